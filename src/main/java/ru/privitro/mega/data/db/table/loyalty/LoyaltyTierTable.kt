/*
 * Loyalty tiers, one row per type, with group, descriptions, summary, sequence, lifetime,
 * recalculation interval and two colours; a repeated type replaces its row.
 */
package ru.privitro.mega.data.db.table.loyalty

object LoyaltyTierTable {
    const val TABLE_NAME = "loyalty_tiers"
    const val COLUMN_TYPE = "type"
    const val COLUMN_TIER_GROUP = "tier_group"
    const val COLUMN_DESCRIPTION = "description"
    const val COLUMN_SHORT_DESCRIPTION = "short_description"
    const val COLUMN_SUMMARY = "summary"
    /**
     * sequence, lifetime and recalc_interval are INTEGER, so SQL compares and sorts them
     * numerically; the schema does not fix a unit for lifetime or recalc_interval.
     */
    const val COLUMN_SEQUENCE = "sequence"
    const val COLUMN_LIFETIME = "lifetime"
    const val COLUMN_RECALC_INTERVAL = "recalc_interval"
    /**
     * Colours are TEXT, so their format is whatever the writer stores.
     */
    const val COLUMN_MAIN_COLOR = "main_color"
    const val COLUMN_SECONDARY_COLOR = "secondary_color"

    @JvmStatic
    val createSqlString =
        """CREATE TABLE $TABLE_NAME (
                    $COLUMN_TYPE TEXT,
                    $COLUMN_TIER_GROUP TEXT,
                    $COLUMN_DESCRIPTION TEXT,
                    $COLUMN_SHORT_DESCRIPTION TEXT,
                    $COLUMN_SUMMARY TEXT,
                    $COLUMN_SEQUENCE INTEGER,
                    $COLUMN_LIFETIME INTEGER,
                    $COLUMN_RECALC_INTERVAL INTEGER,
                    $COLUMN_MAIN_COLOR TEXT,
                    $COLUMN_SECONDARY_COLOR TEXT,
                    UNIQUE ($COLUMN_TYPE)
                    ON CONFLICT REPLACE )""".trimIndent()
}
