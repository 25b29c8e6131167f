/*
 * Holds one counter animation with its type and parsed date range.
 */
package ru.privitro.mega.ui

import java.util.Date

data class Counter(
    val type: CounterType,
    val lottieUrl: String,
    val startDate: Date,
    val endDate: Date
)
