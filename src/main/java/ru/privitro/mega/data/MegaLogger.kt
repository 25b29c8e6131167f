/*
 * Extension functions that turn any value's toString text into log strings, either spread over
 * lines for Logcat or with personal entries replaced for crash reports; a null receiver gives
 * "Null".
 */
package ru.privitro.mega.data

import kotlin.text.Regex

/**
 * Example: "A{b=1,c=2}" becomes "A", "{", "b=1,", "c=2", "}" on separate lines, while an empty
 * "{}" is first spread out and then folded back to "{}".
 */
fun Any?.forLogcat(): String =
        this?.toString()
                ?.replace("{", "\n{\n")
                ?.replace(",", ",\n")
                ?.replace("}", "\n}")
                ?.replace("\\\"", "\"")
                ?.replace("\n{\n\n}", "{}")
        ?: "Null";



fun Any?.forLogcatDeleteField(): String =
        this?.toString()
                ?.replace("{", "\n{\n")
                ?.replace(",", ",\n")
                ?.replace("}", "\n}")
                ?.replace("\\\"", "\"")
                ?.replace("\n{\n\n}", "{}")
                ?.replaceFirst(Regex("\"?customLang\"?: +\"[^\"]*\""), "")



        ?: "Null";

 /**
  * Each pattern replaces only its first match, and an object match ends at the first closing
  * brace.
  */
 fun Any?.forCrashlytics(): String =
         this?.toString()
                 ?.replaceFirst(Regex("\"?profile\"?: +\\{[^}]*\\}"), "profile deleted for log")
                 ?.replaceFirst(Regex("\"?data\"?: +\\{[^}]*\\}"), "data deleted for log")
                 ?.replaceFirst(Regex("\"?emails\"?: +\\{[^}]*\\}"), "emails deleted for log")
                 ?.replaceFirst(Regex("\"?phoneNumber\"?: +\"[^\"]*\""), "phoneNumber deleted for log")
                 ?: "Null";
