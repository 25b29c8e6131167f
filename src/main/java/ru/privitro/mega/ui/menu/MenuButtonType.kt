/*
 * Names the allowed menu button styles. The constant names are the exact strings stored in
 * MenuButton.buttonType.
 */
package ru.privitro.mega.ui.menu

import kotlin.jvm.JvmStatic

enum class MenuButtonType {
    small,
    normal,
    text;

    companion object{
        @JvmStatic
        fun create(type: String?): MenuButtonType? {
            return when(type){
                small.name -> small
                normal.name -> normal
                text.name -> text
                else -> null
            }
        }
    }
}
