/*
 * Links a benefit type to a point, with the point's name, type, mall and company image. One row is
 * kept per benefit_type and point_id pair, and a repeat replaces it.
 */
package ru.privitro.mega.data.db.table.loyalty

object LoyaltyBenefitsPointTable {
    const val TABLE_NAME = "loyalty_benefits_points"
    const val COLUMN_BENEFIT_TYPE = "benefit_type"
    /**
     * The column is point_id here but pointId in LoyaltyPointBenefitBoughtTable, so queries across
     * both must use each table's own constants.
     */
    const val COLUMN_POINT_ID = "point_id"
    const val COLUMN_POINT_NAME = "point_name"
    const val COLUMN_POINT_TYPE = "point_type"
    const val COLUMN_MALL_ID = "mall_id"
    const val COLUMN_COMPANY_IMAGE_URL = "company_image_url"

    @JvmStatic
    val createSqlString = """CREATE TABLE $TABLE_NAME (
                    $COLUMN_BENEFIT_TYPE TEXT,
                    $COLUMN_POINT_ID INTEGER,
                    $COLUMN_POINT_NAME TEXT,
                    $COLUMN_POINT_TYPE INTEGER,
                    $COLUMN_MALL_ID INTEGER,
                    $COLUMN_COMPANY_IMAGE_URL TEXT,
                    UNIQUE ($COLUMN_BENEFIT_TYPE, $COLUMN_POINT_ID) ON CONFLICT REPLACE )"""

}
