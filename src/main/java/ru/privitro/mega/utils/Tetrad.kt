package ru.privitro.mega.utils

/**
 * Four values, like Pair and Triple.
 */
data class Tetrad<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
