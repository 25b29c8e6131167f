/*
 * Pairs display text with an optional action, without id, malls or level.
 */
package ru.privitro.mega.api

import ru.privitro.mega.data.tables.screen.Action

data class MainScreenLabel(
        val text: String,
        val action: Action?
)
