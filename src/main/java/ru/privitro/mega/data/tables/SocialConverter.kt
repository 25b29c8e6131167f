/*
 * Lets Room turn a point's list of SocialUrls into JSON text and back again with Gson.
 */
package ru.privitro.mega.data.tables

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a point's social links as one JSON column.
 */
class SocialConverter {

    /**
     * A null list is stored as NULL.
     */
    @TypeConverter
    fun fromSocialUrls(urls: List<SocialUrls>?): String? = urls?.let { Gson().toJson(it) }

    @TypeConverter
    fun toSocialUrls(data: String?): List<SocialUrls> {
        // A null or empty column gives an empty list, never null.
        if (data.isNullOrEmpty()) return emptyList()
        return Gson().fromJson(data, object : TypeToken<List<SocialUrls>>() {}.type)
    }
}
