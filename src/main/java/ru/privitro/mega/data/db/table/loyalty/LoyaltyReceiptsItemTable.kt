/*
 * Receipt line items keyed by receiptId, name and value. Two items with the same name and value on
 * one receipt collapse into a single row holding the later quantity.
 */
package ru.privitro.mega.data.db.table.loyalty

object LoyaltyReceiptsItemTable {
    const val TABLE_NAME = "loyalty_receipt_items"
    const val COLUMN_RECEIPT_ID = "receiptId"
    const val COLUMN_NAME = "name"
    const val COLUMN_QUANTITY = "quantity"
    const val COLUMN_VALUE = "value"

    @JvmStatic
    val createSqlString = """CREATE TABLE $TABLE_NAME (
                    $COLUMN_RECEIPT_ID TEXT,
                    $COLUMN_NAME TEXT,
                    $COLUMN_QUANTITY REAL,
                    $COLUMN_VALUE REAL,
                    UNIQUE ($COLUMN_RECEIPT_ID,
                    $COLUMN_NAME, $COLUMN_VALUE) ON CONFLICT REPLACE )"""

}
