/*
 * Loyalty receipts, one row per id, each with point and mall ids, a type, a status, amounts and
 * two timestamps; a repeated id replaces the row.
 */
package ru.privitro.mega.data.db.table.loyalty

object LoyaltyReceiptsTable {
    const val TABLE_NAME = "loyalty_receipts"
    const val COLUMN_ID = "id"
    const val COLUMN_POINT_ID = "pointId"
    const val COLUMN_POINT_NAME = "pointName"
    const val COLUMN_MALL_ID = "mallId"
    const val COLUMN_TYPE = "type"
    const val COLUMN_STATUS = "status"
    const val COLUMN_STATUS_TEXT = "statusText"
    /**
     * totalSum and balance are REAL, so amounts are stored as floating point.
     */
    const val COLUMN_TOTAL_SUM = "totalSum"
    const val COLUMN_BALANCE = "balance"
    /**
     * scanDateTime and dateTime are INTEGER, so they compare and sort numerically; the schema does
     * not fix their unit.
     */
    const val COLUMN_SCAN_DATE_TIME = "scanDateTime"
    const val COLUMN_DATE_TIME = "dateTime"

    @JvmStatic
    val createSqlString = """CREATE TABLE $TABLE_NAME (
                    $COLUMN_ID TEXT,
                    $COLUMN_POINT_ID INTEGER,
                    $COLUMN_POINT_NAME TEXT,
                    $COLUMN_MALL_ID INTEGER,
                    $COLUMN_TYPE TEXT,
                    $COLUMN_STATUS TEXT,
                    $COLUMN_STATUS_TEXT TEXT,
                    $COLUMN_TOTAL_SUM REAL,
                    $COLUMN_BALANCE REAL,
                    $COLUMN_SCAN_DATE_TIME INTEGER,
                    $COLUMN_DATE_TIME INTEGER,
                    UNIQUE ($COLUMN_ID) ON CONFLICT REPLACE )"""

}
