/*
 * Lookup from benefitType to benefitName. Only benefitType is UNIQUE, so storing a type again
 * replaces its name, while names may repeat across types.
 */
package ru.privitro.mega.data.db.table.loyalty

object LoyaltyTransactionsBenefitNameTable {
    const val TABLE_NAME = "loyalty_transactions_benefit_name"
    const val COLUMN_BENEFIT_NAME = "benefitName"
    const val COLUMN_BENEFIT_TYPE = "benefitType"

    @JvmStatic
    val createSqlString = """CREATE TABLE $TABLE_NAME (
                    $COLUMN_BENEFIT_NAME TEXT,
                    $COLUMN_BENEFIT_TYPE TEXT,
                    UNIQUE ($COLUMN_BENEFIT_TYPE) ON CONFLICT REPLACE )"""

}
