/*
 * Room converters that write a string list as Gson JSON and parse it back.
 */
package ru.privitro.mega.data.tables.visual

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of strings (phones, tags) as one JSON column.
 */
class PhoneConverter {

    @TypeConverter
    fun fromPhones(phones: List<String>?): String? = phones?.let { Gson().toJson(it) }

    @TypeConverter
    fun toPhones(data: String?): List<String> {
        // A null or empty column reads as an empty list, never null, while a null list is stored
        // as NULL.
        if (data.isNullOrEmpty()) return emptyList()
        return Gson().fromJson(data, object : TypeToken<List<String>>() {}.type)
    }
}
