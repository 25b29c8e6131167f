/*
 * Holds one text item with its block id, type and priority, as a BaseElement.
 */
package ru.privitro.mega.data

data class TextElement(
        override var blockId: String,
        override val type: String,
        override val priority: Int,
        val text: String
) : BaseElement
