/*
 * Keeps one balance and expiration row per userId, and inserting for a userId already present
 * replaces its row; balance is REAL, so fractional amounts survive.
 */
package ru.privitro.mega.data.db.table.loyalty

object LoyaltyBalanceTable {
    const val TABLE_NAME = "loyalty_balance"
    const val COLUMN_USER_ID = "userId"
    const val COLUMN_BALANCE = "balance"
    const val COLUMN_EXPIRATION = "expiration"

    @JvmStatic
    val createSqlString =
            """CREATE TABLE $TABLE_NAME (
                    $COLUMN_USER_ID TEXT,
                    $COLUMN_BALANCE REAL,
                    $COLUMN_EXPIRATION TEXT,
                    UNIQUE ($COLUMN_USER_ID) ON CONFLICT REPLACE )""".trimIndent()
}
