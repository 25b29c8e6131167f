/*
 * Example: " 7 , ,x " gives ["7"], and null gives an empty list.
 */
package ru.privitro.mega.ui.hfs

/**
 * Support phones are stored comma-delimited ("1,2"); blank entries and entries without digits are
 * dropped.
 */
fun checkHfsPhones(phones: String?): List<String> =
    phones?.split(",")?.map { it.trim() }?.filter { phone -> phone.any { it.isDigit() } } ?: emptyList()

/**
 * Given its own JVM name because both functions would otherwise compile to the same static
 * signature.
 */
@JvmName("checkHfsPhonesOf")
fun String?.checkHfsPhones(): List<String> = checkHfsPhones(this)
