/*
 * Stores a list of menu buttons as one string: each button is serialized to JSON and joined with a
 * fixed separator.
 */
package ru.privitro.mega.ui.menu

import com.google.gson.Gson

object MenuButtonConverter {
    val gson = Gson()
    const val separator = "~#%#~"

    fun fromButtons(buttons: List<MenuButton>): String =
        buttons.map { gson.toJson(it) }.joinToString(separator)

    /**
     * A piece that Gson cannot parse becomes null, so the list has one entry per piece. Those
     * entries must be filtered by callers.
     */
    fun toButtons(data: String): List<MenuButton?> = data.split(Regex(separator)).map {
        try {
            gson.fromJson(it, MenuButton::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
