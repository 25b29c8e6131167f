package ru.privitro.mega.data.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The stored row of an offer; Offer reads and writes it through toDB and fromDb.
 */
@Entity(tableName = "offer")
data class OfferEntity(
        @PrimaryKey var id: Long,
        var title: String?,
        var summary: String?,
        var logoUrl: String?,
        var pictureUrl: String?,
        var content: String?,
        var from: String?,
        var to: String?,
        var published: String?,
        var forBankCardHolders: Boolean,
        var forFamily: Boolean,
        var deleted: Boolean,
        var sort: Int?,
        var color: String?,
        var birthdayMf: Boolean
)
