/*
 * Raw counter record as read from JSON or the database, with dates still held as strings.
 */
package ru.privitro.mega.ui

import com.google.gson.annotations.SerializedName

data class CounterData(
    val type: String,
    @SerializedName("object")
    val lottieUrl: String,
    val startDate: String,
    val endDate: String
)
