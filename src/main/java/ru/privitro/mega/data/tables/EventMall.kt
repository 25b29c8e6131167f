/*
 * Join row tying an event to a mall; the composite key allows one row per pair, and both columns
 * are indexed for lookups from either side.
 */
package ru.privitro.mega.data.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

@Entity(
        tableName = "event_mall",
        primaryKeys = ["eventId", "mallId"],
        indices = [Index("mallId"), Index("eventId")]
)
data class EventMall(
        @ColumnInfo(name = "eventId")
        var eventId: Long,
        @ColumnInfo(name = "mallId")
        override var mallId: Long
) : MallId {
}
