/*
 * Holds one menu entry. Its size or style is kept as a raw string and checked against
 * MenuButtonType names.
 */
package ru.privitro.mega.ui.menu

import ru.privitro.mega.data.tables.screen.Action

data class MenuButton(
    var id:Int = 0,
    val deleted: Boolean,
    val title: String,
    val image: String?,
    val buttonType: String?,
    val sort: Int?,
    val action: Action?
) {
    /**
     * Exact, case-sensitive match on the enum name. When buttonType is null or unknown, all three
     * checks return false.
     */
    fun isNormal() = buttonType == MenuButtonType.normal.name
    fun isSmall() = buttonType == MenuButtonType.small.name
    fun isText() = buttonType == MenuButtonType.text.name
}
