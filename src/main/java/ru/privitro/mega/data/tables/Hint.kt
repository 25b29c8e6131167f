package ru.privitro.mega.data.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A search text the user entered: how many times, and when last (server date format).
 */
@Entity(tableName = "hint")
data class Hint(
        @PrimaryKey var text: String,
        var count: Int,
        var date: String?
)
