/*
 * Holds one button of a screen block: its label text and an optional action, which may be null.
 */
package ru.privitro.mega.data

import ru.privitro.mega.data.tables.screen.Action

data class ButtonElement(
        override var blockId: String,
        override val type: String,
        override val priority: Int,
        val text: String,
        var action: Action?
) : BaseElement
