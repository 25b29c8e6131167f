/*
 * Stores a name, explanation and order value per couponType; a repeated couponType replaces its
 * row.
 */
package ru.privitro.mega.data.db.table.loyalty

object LoyaltyCouponTypeTable {
    const val TABLE_NAME = "loyalty_coupon_types"
    const val COLUMN_COUPON_TYPE = "couponType"
    const val COLUMN_COUPON_NAME = "couponTypeName"
    const val COLUMN_COUPON_EXPLANATION = "explanation"
    /**
     * couponOrder is INTEGER, so sorting by it in SQL is numeric rather than textual.
     */
    const val COLUMN_COUPON_ORDER = "couponOrder"

    @JvmStatic
    val createSqlString =
        """CREATE TABLE $TABLE_NAME (
                    $COLUMN_COUPON_TYPE TEXT,
                    $COLUMN_COUPON_NAME TEXT,
                    $COLUMN_COUPON_EXPLANATION TEXT,
                    $COLUMN_COUPON_ORDER INTEGER,
                    UNIQUE ($COLUMN_COUPON_TYPE)
                    ON CONFLICT REPLACE )""".trimIndent()
}
