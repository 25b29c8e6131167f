/*
 * Names the table and columns for the client's current loyalty status and builds its CREATE TABLE
 * statement from those constants.
 */
package ru.privitro.mega.data.db.table.loyalty

import kotlin.jvm.JvmStatic

/** Таблица для хранения информации о текущем статусе клиента  */
object LoyaltyUserInfoTable {
    const val TABLE_NAME = "loyalty_userinfo"
    const val COLUMN_USER_ID = "userId"
    const val COLUMN_TYPE = "type"
    const val COLUMN_DESCRIPTION = "description"
    const val COLUMN_NEXT_TIER_RECALC = "nextTierRecalc"
    const val COLUMN_TIER_EXPIRE_AT = "tierExpireAt"
    const val COLUMN_STATUS = "status"
    const val COLUMN_STATUS_TEXT = "statusText"
    const val COLUMN_TIER_SEQUENCE = "tierSequense"

    @JvmStatic
    fun getCreateSqlString(): String {
        // With userId unique and ON CONFLICT REPLACE, there is at most one row per non-null
        // userId: inserting a known userId again deletes the old row first, so any column missing
        // from the new insert becomes NULL instead of keeping its old value.
        return "CREATE TABLE " + TABLE_NAME + " (\n" +
                COLUMN_USER_ID + " TEXT,\n" +
                COLUMN_TYPE + " TEXT,\n" +
                COLUMN_DESCRIPTION + " TEXT,\n" +
                COLUMN_NEXT_TIER_RECALC + " INTEGER,\n" +
                COLUMN_TIER_EXPIRE_AT + " INTEGER,\n" +
                COLUMN_STATUS + " TEXT,\n" +
                COLUMN_STATUS_TEXT + " TEXT,\n" +
                COLUMN_TIER_SEQUENCE + " INTEGER,\n" +
                "UNIQUE (" + COLUMN_USER_ID + ") ON CONFLICT REPLACE )"
    }
}
