/*
 * Gson fills name from the "name" key; it stays null when that key is missing.
 */
package ru.privitro.mega.data

import com.google.gson.annotations.SerializedName

/**
 * The company a point belongs to; the point keeps only its name.
 */
class Company(@SerializedName("name") private var name: String? = null) {
    fun getName(): String? = name
}
