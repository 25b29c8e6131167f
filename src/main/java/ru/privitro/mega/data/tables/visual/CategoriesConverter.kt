/*
 * Converts category id lists to and from one text column for Room.
 */
package ru.privitro.mega.data.tables.visual

import androidx.room.TypeConverter

/**
 * Stores a list of category ids as one column, e.g. [3, 7] as "3,7".
 */
class CategoriesConverter {

    @TypeConverter
    fun fromCategories(categories: List<Long>?): String? = categories?.joinToString(",")

    @TypeConverter
    fun toCategories(data: String?): List<Long> =
            data?.split(",")?.mapNotNull { it.trim().toLongOrNull() } ?: emptyList()
}
