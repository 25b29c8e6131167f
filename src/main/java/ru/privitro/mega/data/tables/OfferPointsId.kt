/*
 * Room link row that ties one offer to one point; the composite key stores each pair only once.
 */
package ru.privitro.mega.data.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

@Entity(
        tableName = "OfferPoint",
        primaryKeys = ["offer_id", "point_id"],
        indices = [Index(value = ["point_id"], name = "offer_point_point_id_index")]
)
data class OfferPointsId(@ColumnInfo(name = "offer_id") var offerId: Long,
                         @ColumnInfo(name = "point_id") var pointId: Long)
