package ru.privitro.mega.data.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The stored row of an event; Event reads and writes it through toDB and fromDb.
 */
@Entity(tableName = "event")
data class EventEntity(
        @PrimaryKey var id: Long,
        var title: String?,
        var summary: String?,
        var logoUrl: String?,
        var pictureUrl: String?,
        var content: String?,
        var from: String?,
        var to: String?,
        var published: String?,
        var isForBankCardHolders: Boolean,
        var isForFamily: Boolean,
        var deleted: Boolean,
        var sort: Int?,
        var color: String?
)
