package ru.privitro.mega.ui

/**
 * Response body. A null counter list is treated downstream as an empty list.
 */
data class Easter(
    val counter: List<CounterData>?
)
