/*
 * Holds one image of a screen block: its URL, width and height.
 */
package ru.privitro.mega.data

data class ImageElement(
        override var blockId: String,
        override val type: String,
        override val priority: Int,
        val url: String,
        val width: Int,
        val height: Int
) : BaseElement
