/*
 * Actions required per tier, each with a description, a type, and actual and target values. One
 * row is kept per type_tier, name_action and sequence, and a repeat replaces it.
 */
package ru.privitro.mega.data.db.table.loyalty

object LoyaltyRequiredActionTable {
    const val TABLE_NAME = "loyalty_required_action"
    const val COLUMN_TYPE_TIER = "type_tier"
    const val COLUMN_NAME_ACTION = "name_action"
    const val COLUMN_DESCRIPTION_ACTION = "description_action"
    const val COLUMN_TYPE_ACTION = "type_action"
    /**
     * actualValue and targetValue are REAL, so a pair such as 3 and 5 is stored as 3.0 and 5.0,
     * and fractional values are kept.
     */
    const val COLUMN_ACTUAL_VALUE = "actualValue"
    const val COLUMN_TARGET_VALUE = "targetValue"
    const val COLUMN_SEQUENCE = "sequence"

    @JvmStatic
    val createSqlString =
            """CREATE TABLE $TABLE_NAME (
                    $COLUMN_TYPE_TIER TEXT,
                    $COLUMN_NAME_ACTION TEXT,
                    $COLUMN_DESCRIPTION_ACTION TEXT,
                    $COLUMN_TYPE_ACTION TEXT,
                    $COLUMN_ACTUAL_VALUE REAL,
                    $COLUMN_TARGET_VALUE REAL,
                    $COLUMN_SEQUENCE INTEGER,
                    UNIQUE ($COLUMN_TYPE_TIER, $COLUMN_NAME_ACTION, $COLUMN_SEQUENCE)
                    ON CONFLICT REPLACE )""".trimIndent()
}
