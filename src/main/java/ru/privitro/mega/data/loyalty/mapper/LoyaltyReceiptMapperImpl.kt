/*
 * Implements the receipt conversions, turning API receipts into rows or models and turning rows
 * back into models. List conversions map each receipt and then order the results by scan time,
 * newest first. The mall name is never stored. Both paths into a model look it up from the mall id
 * through LoyaltyAppResolver, so the name reflects the resolver at the time of mapping. Nested
 * items are converted with the matching item overload.
 */
package ru.privitro.mega.data.loyalty.mapper

import javax.inject.Inject

import ru.privitro.mega.api.loyalty.LoyaltyReceipt
import ru.privitro.mega.api.loyalty.LoyaltyReceiptItem
import ru.privitro.mega.business.loyalty.model.LoyaltyReceiptItemModel
import ru.privitro.mega.business.loyalty.model.LoyaltyReceiptModel
import ru.privitro.mega.business.loyalty.model.LoyaltyReceiptsModel
import ru.privitro.mega.data.loyalty.extra.LoyaltyAppResolver
import ru.privitro.mega.data.loyalty.model.LoyaltyReceiptDb
import ru.privitro.mega.data.loyalty.model.LoyaltyReceiptItemDb
import ru.privitro.mega.di.scopes.LoyaltyScope

/**
 * Annotated with LoyaltyScope, so within that scope the injector hands out one shared instance.
 */
@LoyaltyScope
class LoyaltyReceiptMapperImpl @Inject constructor(
    private val loyaltyAppResolver: LoyaltyAppResolver
) : LoyaltyReceiptMapper {

    /**
     * Maps every receipt, then sorts by scanDateTime in descending order. For example, scan times
     * 1, 3, 2 come out as 3, 2, 1. The sort is stable, so receipts with equal times keep their
     * input order.
     */
    override fun map(from: List<LoyaltyReceipt>): LoyaltyReceiptsModel {
        return from.map { map(it) }.sortedByDescending { it.scanDateTime }.let { LoyaltyReceiptsModel(it) }
    }

    /**
     * mallName is resolved only when mallId is non-null; otherwise it stays null. A null point
     * name, type, status or status text becomes "".
     */
    override fun map(from: LoyaltyReceipt): LoyaltyReceiptModel {
        return from.run {
            LoyaltyReceiptModel(
                id = this.id,
                pointId = this.pointId,
                pointName = this.pointName ?: "",
                mallId = this.mallId,
                mallName = this.mallId?.let { loyaltyAppResolver.getMallNameById(it) },
                type = this.type ?: "",
                status = this.status ?: "",
                statusText = this.statusText ?: "",
                totalSum = this.totalSum,
                balance = this.balance,
                scanDateTime = this.scanDateTime,
                dateTime = this.dateTime,
                receiptItems = this.receiptItems.map { map(it) }
            )
        }
    }

    /**
     * A null item name becomes "". Quantity and value pass through unchanged.
     */
    override fun map(from: LoyaltyReceiptItem): LoyaltyReceiptItemModel {
        return from.run {
            LoyaltyReceiptItemModel(
                name = this.name ?: "",
                quantity = this.quantity,
                value = this.value
            )
        }
    }

    /**
     * Uses the same "" defaults as map but omits mallName, which mapDbToDomain resolves again on
     * read.
     */
    override fun mapToDb(from: LoyaltyReceipt): LoyaltyReceiptDb {
        return from.run {
            LoyaltyReceiptDb(
                id = this.id,
                pointId = this.pointId,
                pointName = this.pointName ?: "",
                mallId = this.mallId,
                type = this.type ?: "",
                status = this.status ?: "",
                statusText = this.statusText ?: "",
                totalSum = this.totalSum,
                balance = this.balance,
                scanDateTime = this.scanDateTime,
                dateTime = this.dateTime,
                receiptItems = this.receiptItems.map { mapToDb(it) }
            )
        }
    }

    override fun mapToDb(from: LoyaltyReceiptItem): LoyaltyReceiptItemDb {
        return from.run {
            LoyaltyReceiptItemDb(
                name = this.name ?: "",
                quantity = this.quantity,
                value = this.value
            )
        }
    }

    /**
     * Applies the same newest-first ordering as the API list overload, so cached and fresh lists
     * sort alike.
     */
    override fun mapDbToDomain(from: List<LoyaltyReceiptDb>): LoyaltyReceiptsModel {
        return from.map { mapDbToDomain(it) }.sortedByDescending { it.scanDateTime }.let { LoyaltyReceiptsModel(it) }
    }

    /**
     * The stored strings are already non-null and are copied directly. The mall name is looked up
     * again from mallId.
     */
    override fun mapDbToDomain(from: LoyaltyReceiptDb): LoyaltyReceiptModel {
        return from.run {
            LoyaltyReceiptModel(
                id = this.id,
                pointId = this.pointId,
                pointName = this.pointName,
                mallId = this.mallId,
                mallName = this.mallId?.let { loyaltyAppResolver.getMallNameById(it) },
                type = this.type,
                status = this.status,
                statusText = this.statusText,
                totalSum = this.totalSum,
                balance = this.balance,
                scanDateTime = this.scanDateTime,
                dateTime = this.dateTime,
                receiptItems = this.receiptItems.map { mapDbToDomain(it) }
            )
        }
    }

    /**
     * Copies the stored item fields directly, since they were defaulted when the row was written.
     */
    override fun mapDbToDomain(from: LoyaltyReceiptItemDb): LoyaltyReceiptItemModel {
        return from.run {
            LoyaltyReceiptItemModel(
                name = this.name,
                quantity = this.quantity,
                value = this.value
            )
        }
    }

}
