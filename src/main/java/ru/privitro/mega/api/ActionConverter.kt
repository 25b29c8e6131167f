/*
 * Room converter that stores an Action as JSON text; a null Action becomes an empty string.
 */
package ru.privitro.mega.api

import androidx.room.TypeConverter
import ru.privitro.mega.data.tables.screen.Action
import ru.privitro.mega.utils.gson

object ActionConverter {
    @TypeConverter
    fun fromButtons(action: Action?): String {
        return action?.let {
            gson.toJson(action)
        } ?: ""
    }

    @TypeConverter
    fun toButtons(data: String): Action? {
        return try {
            gson.fromJson(data, Action::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
