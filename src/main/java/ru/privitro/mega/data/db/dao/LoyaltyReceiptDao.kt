/*
 * Declares storage for loyalty receipts and their items. Items are saved under a given receiptId
 * and can be read back all together or filtered by that receipt.
 */
package ru.privitro.mega.data.db.dao

import ru.privitro.mega.data.loyalty.model.LoyaltyReceiptDb
import ru.privitro.mega.data.loyalty.model.LoyaltyReceiptItemDb

interface LoyaltyReceiptDao{
    fun getAll(): List<LoyaltyReceiptDb>
    fun saveAll(receiptsDbModel: List<LoyaltyReceiptDb>)
    fun deleteAll()
    fun getAllReceiptItems(): List<LoyaltyReceiptItemDb>?
    fun getAllReceiptItemsByReceiptId(receiptId: String): List<LoyaltyReceiptItemDb>
    fun saveAllReceiptItems(receiptsItemsDbModel: List<LoyaltyReceiptItemDb>, receiptId: String)
    fun deleteAllReceiptItems()
}
