/*
 * Stores loyalty receipts and their line items in two SQLite tables through the shared DBHelper,
 * and reads them back into LoyaltyReceiptDb objects. Saving writes each receipt row and then its
 * items, which are linked by the receipt's id in a receiptId column. Loading reads all receipt
 * rows with empty item lists and then fills each list with one query per receipt. The
 * ContentValues mappers and the cursor readers use the same column names, so renaming a column in
 * one means renaming it in the other.
 */
package ru.privitro.mega.data.db.dao

import android.content.ContentValues
import android.database.Cursor

import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.db.Db
import ru.privitro.mega.data.loyalty.model.LoyaltyReceiptDb
import ru.privitro.mega.data.loyalty.model.LoyaltyReceiptItemDb

class LoyaltyReceiptDaoImpl(
    private val dDBHelper: DBHelper
) : LoyaltyReceiptDao {

    /**
     * Writes every receipt and its items in one outer transaction. saveAllReceiptItems opens a
     * nested transaction on the same connection, and on Android a nested transaction that ends
     * without being marked successful makes the outer one roll back as well.
     */
    override fun saveAll(list: List<LoyaltyReceiptDb>) {
        if (list.isEmpty()) return

        val db = dDBHelper.writableDatabase
        try {
            db.beginTransaction()

            list.forEach {
                // SQLiteDatabase.insert reports a rejected row by returning -1 instead of
                // throwing, so that row is skipped and the loop and the commit carry on.
                db.insert(
                    "loyalty_receipts",
                    null,
                    mapToContentValues(it)
                )
                // Items are linked by the receipt id passed here, not by anything stored on the
                // item itself.
                saveAllReceiptItems(it.receiptItems, it.id)
            }

            // Reached only when no exception was thrown; endTransaction in finally then commits,
            // and otherwise it rolls back every row written in this call.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Returns receipts in cursor order; an empty table gives an empty list and runs no item
     * queries.
     */
    override fun getAll(): List<LoyaltyReceiptDb> {
        val db = dDBHelper.readableDatabase
        val receipts: MutableList<LoyaltyReceiptDb> = mutableListOf()
        db.rawQuery("SELECT * FROM loyalty_receipts ", null).use {
            // moveToFirst is false for an empty result, so the loop is skipped; otherwise rows are
            // read until the cursor passes the last one.
            if (it != null && it.moveToFirst()) {
                while (!it.isAfterLast) {
                    receipts.add(getRequirementModelFromCursor(it))
                    it.moveToNext()
                }
            }
        }
        // Receipt rows carry no items, so this second step runs one items query per receipt: three
        // receipts mean three more queries.
        getReceiptItems(receipts)
        return receipts
    }

    /**
     * Replaces each receipt's receiptItems in place, which relies on that property being mutable;
     * the list passed in is the same one getAll returns.
     */
    private fun getReceiptItems(receipts: MutableList<LoyaltyReceiptDb>) {
        if (receipts.isEmpty()) return

        receipts.forEach {
            it.receiptItems = getAllReceiptItemsByReceiptId(it.id)
        }
    }

    /**
     * Clears only the receipts table; item rows are removed separately by deleteAllReceiptItems.
     */
    override fun deleteAll() {
        val mDatabase = dDBHelper.writableDatabase
        try {
            mDatabase.beginTransaction()
            mDatabase.execSQL("DELETE FROM loyalty_receipts ")
            mDatabase.setTransactionSuccessful()
        } finally {
            mDatabase.endTransaction()
        }
    }

    /**
     * Can run on its own or nested inside the transaction of saveAll; an empty list returns before
     * the database is opened.
     */
    override fun saveAllReceiptItems(list: List<LoyaltyReceiptItemDb>, receiptId: String) {
        if (list.isEmpty()) return

        val db = dDBHelper.writableDatabase
        try {
            db.beginTransaction()

            list.forEach {
                db.insert("loyalty_receipt_items", null, mapReceiptItemsToContentValues(it, receiptId))
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Reads every item row across all receipts without grouping them, and the returned items hold
     * no receipt id.
     */
    override fun getAllReceiptItems(): List<LoyaltyReceiptItemDb> {
        val db = dDBHelper.readableDatabase
        val items: MutableList<LoyaltyReceiptItemDb> = mutableListOf()
        db.rawQuery("SELECT * FROM loyalty_receipt_items ", null).use {
            if (it != null && it.moveToFirst()) {
                while (!it.isAfterLast) {
                    items.add(getReceiptItemsRequirementModelFromCursor(it))
                    it.moveToNext()
                }
            }
        }
        return items
    }

    override fun getAllReceiptItemsByReceiptId(receiptId: String): List<LoyaltyReceiptItemDb> {
        val db = dDBHelper.readableDatabase
        val items: MutableList<LoyaltyReceiptItemDb> = mutableListOf()

        // trimMargin finds no margin prefix here, so the indentation stays in the SQL, where
        // SQLite treats it as whitespace.
        val query = """
            SELECT *
            FROM loyalty_receipt_items
            WHERE receiptId = ?""".trimMargin()

        // The id is bound as a query argument, so it is matched as a value and never spliced into
        // the SQL text.
        db.rawQuery(query, arrayOf(receiptId)).use {
            if (it != null && it.moveToFirst()) {
                while (!it.isAfterLast) {
                    items.add(getReceiptItemsRequirementModelFromCursor(it))
                    it.moveToNext()
                }
            }
        }
        return items
    }

    override fun deleteAllReceiptItems() {
        val mDatabase = dDBHelper.writableDatabase
        try {
            mDatabase.beginTransaction()
            mDatabase.execSQL("DELETE FROM loyalty_receipt_items ")
            mDatabase.setTransactionSuccessful()
        } finally {
            mDatabase.endTransaction()
        }
    }

    /**
     * These column names must match the ones read in getRequirementModelFromCursor; receiptItems
     * is not part of the row.
     */
    private fun mapToContentValues(receipt: LoyaltyReceiptDb): ContentValues {
        return ContentValues().apply {
            put("id", receipt.id)
            put("pointId", receipt.pointId)
            put("pointName", receipt.pointName)
            put("mallId", receipt.mallId)
            put("type", receipt.type)
            put("status", receipt.status)
            put("statusText", receipt.statusText)
            put("totalSum", receipt.totalSum)
            put("balance", receipt.balance)
            put("scanDateTime", receipt.scanDateTime)
            put("dateTime", receipt.dateTime)
        }
    }

    private fun getRequirementModelFromCursor(cursor: Cursor): LoyaltyReceiptDb {
        val id = Db.getString(cursor, "id")
        val pointId = Db.getInt(cursor, "pointId")
        val pointName = Db.getString(cursor, "pointName")
        val mallId = Db.getInt(cursor, "mallId")
        val type = Db.getString(cursor, "type")
        val status = Db.getString(cursor, "status")
        val statusText = Db.getString(cursor, "statusText")
        val totalSum = Db.getDouble(cursor, "totalSum")
        val balance = Db.getDouble(cursor, "balance")
        val scanDateTime = Db.getLong(cursor, "scanDateTime")
        val dateTime = Db.getLong(cursor, "dateTime")

        // Items start as an empty list and are filled in by getReceiptItems when receipts are
        // loaded through getAll.
        return LoyaltyReceiptDb(
            id, pointId, pointName, mallId, type, status, statusText, totalSum, balance, scanDateTime, dateTime, emptyList()
        )
    }

    /**
     * receiptId comes from the caller because the item model is written without it.
     */
    private fun mapReceiptItemsToContentValues(reviewItem: LoyaltyReceiptItemDb, receiptId: String): ContentValues {
        return ContentValues().apply {
            put("receiptId", receiptId)
            put("name", reviewItem.name)
            put("quantity", reviewItem.quantity)
            put("value", reviewItem.value)
        }
    }

    /**
     * Reads only the item's own columns, so the receiptId column is dropped when mapping back.
     */
    private fun getReceiptItemsRequirementModelFromCursor(cursor: Cursor): LoyaltyReceiptItemDb {
        val name = Db.getString(cursor, "name")
        val quantity = Db.getDouble(cursor, "quantity")
        val value = Db.getDouble(cursor, "value")
        return LoyaltyReceiptItemDb(name, quantity, value)
    }
}
