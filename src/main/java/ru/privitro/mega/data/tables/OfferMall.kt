/*
 * Room link row that ties one offer to one mall; the composite key stores each pair only once.
 */
package ru.privitro.mega.data.tables

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
        tableName = "OfferMall",
        primaryKeys = ["offer_id", "mall_id"]
)
data class OfferMall(@ColumnInfo(name = "offer_id") var offerId: Long,
                     @ColumnInfo(name = "mall_id") override var mallId: Long) : MallId
