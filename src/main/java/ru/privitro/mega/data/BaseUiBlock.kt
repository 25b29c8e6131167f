/*
 * UI block with position, type, id and element lists; only asteriskFieldList and button may be
 * null.
 */
package ru.privitro.mega.data

data class BaseUiBlock(
    val position: Int,
    val type: String,
    var blockId: String,
    var textList: MutableList<TextElement>,
    var asteriskFieldList: MutableList<TextElement>?,
    var button: MutableList<ButtonElement>?,
    var image: MutableList<ImageElement>
)
