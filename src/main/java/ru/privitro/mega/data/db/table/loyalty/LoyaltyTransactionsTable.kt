/*
 * Holds the table and column names for stored loyalty transactions and builds the CREATE TABLE
 * statement from those same constants, so the schema and any code using these names agree on the
 * spelling. Columns carry only SQLite type affinities, and none has a default value.
 */
package ru.privitro.mega.data.db.table.loyalty

import kotlin.jvm.JvmStatic

/** Таблица с данными о транзакциях.  */
object LoyaltyTransactionsTable {
    const val TABLE_NAME = "loyalty_transactions"
    const val COLUMN_ID = "id"
    const val COLUMN_POINT_ID = "pointId"
    const val COLUMN_POINT_NAME = "pointName"
    const val COLUMN_MALL_ID = "mallId"
    const val COLUMN_BENEFIT_NAME = "benefitName"
    const val COLUMN_BENEFIT_TYPE = "benefitType"
    const val COLUMN_BALANCE = "balance"
    const val COLUMN_DATE = "date"
    const val COLUMN_TYPE = "type"
    const val COLUMN_TYPE_TEXT = "typeText"
    const val COLUMN_REASON = "reason"
    const val COLUMN_REASON_TEXT = "reasonText"
    const val COLUMN_STATUS = "status"
    const val COLUMN_STATUS_TEXT = "statusText"
    const val COLUMN_EXPIRATION = "expiration"

    @JvmStatic
    fun getCreateSqlString(): String {
        // The unique id with ON CONFLICT REPLACE makes an insert with an existing id delete the
        // old row and store the new one, so a repeated transaction ends up as one row; SQLite
        // treats NULL ids as distinct, so rows without an id are never replaced.
        return "CREATE TABLE " + TABLE_NAME + " (\n" +
                COLUMN_ID + " TEXT,\n" +
                COLUMN_POINT_ID + " INTEGER,\n" +
                COLUMN_POINT_NAME + " TEXT,\n" +
                COLUMN_MALL_ID + " INTEGER,\n" +
                COLUMN_BENEFIT_NAME + " TEXT,\n" +
                COLUMN_BENEFIT_TYPE + " TEXT,\n" +
                COLUMN_BALANCE + " REAL,\n" +
                COLUMN_DATE + " INTEGER,\n" +
                COLUMN_TYPE + " TEXT,\n" +
                COLUMN_TYPE_TEXT + " TEXT,\n" +
                COLUMN_REASON + " TEXT,\n" +
                COLUMN_REASON_TEXT + " TEXT,\n" +
                COLUMN_STATUS + " TEXT,\n" +
                COLUMN_STATUS_TEXT + " TEXT,\n" +
                COLUMN_EXPIRATION + " INTEGER,\n" +
                "UNIQUE (" + COLUMN_ID + ") ON CONFLICT REPLACE )"
    }
}
