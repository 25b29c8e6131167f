/*
 * An immutable value holding a button's title, enabled flag and alert texts.
 */
package ru.privitro.mega.data.tables

data class ResearchButton(
    val title: String,
    val enabled: Boolean,
    val alertText: String,
    val alertButtonText: String
)
