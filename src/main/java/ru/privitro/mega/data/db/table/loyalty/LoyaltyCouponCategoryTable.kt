/*
 * Lookup table mapping each couponType to a couponTypeName; storing a couponType already present
 * replaces its name.
 */
package ru.privitro.mega.data.db.table.loyalty

object LoyaltyCouponCategoryTable {
    const val TABLE_NAME = "loyalty_coupon_category"
    const val COLUMN_COUPON_TYPE = "couponType"
    const val COLUMN_COUPON_NAME = "couponTypeName"

    @JvmStatic
    val createSqlString =
        """CREATE TABLE $TABLE_NAME (
                    $COLUMN_COUPON_TYPE TEXT,
                    $COLUMN_COUPON_NAME TEXT,
                    UNIQUE ($COLUMN_COUPON_TYPE)
                    ON CONFLICT REPLACE )""".trimIndent()
}
