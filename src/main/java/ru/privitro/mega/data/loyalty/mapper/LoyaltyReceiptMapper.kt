/*
 * Declares conversions for loyalty receipts and their items between API, database and business
 * shapes. The methods are overloaded by argument type.
 */
package ru.privitro.mega.data.loyalty.mapper

import ru.privitro.mega.api.loyalty.LoyaltyReceipt
import ru.privitro.mega.api.loyalty.LoyaltyReceiptItem
import ru.privitro.mega.business.loyalty.model.LoyaltyReceiptItemModel
import ru.privitro.mega.business.loyalty.model.LoyaltyReceiptModel
import ru.privitro.mega.business.loyalty.model.LoyaltyReceiptsModel
import ru.privitro.mega.data.loyalty.model.LoyaltyReceiptDb
import ru.privitro.mega.data.loyalty.model.LoyaltyReceiptItemDb

interface LoyaltyReceiptMapper {
    /**
     * Wraps a whole receipt list into one domain container.
     */
    fun map(from: List<LoyaltyReceipt>): LoyaltyReceiptsModel
    fun map(from: LoyaltyReceipt): LoyaltyReceiptModel
    fun map(from: LoyaltyReceiptItem): LoyaltyReceiptItemModel
    /**
     * Produces the stored form of a receipt, including its items.
     */
    fun mapToDb(from: LoyaltyReceipt): LoyaltyReceiptDb
    fun mapToDb(from: LoyaltyReceiptItem): LoyaltyReceiptItemDb
    /**
     * Rebuilds the domain container from stored receipt rows.
     */
    fun mapDbToDomain(from: List<LoyaltyReceiptDb>): LoyaltyReceiptsModel
    fun mapDbToDomain(from: LoyaltyReceiptDb): LoyaltyReceiptModel
    fun mapDbToDomain(from: LoyaltyReceiptItemDb): LoyaltyReceiptItemModel
}
