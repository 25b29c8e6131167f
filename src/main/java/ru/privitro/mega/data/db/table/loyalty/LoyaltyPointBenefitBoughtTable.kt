/*
 * Points tied to bought benefits, with point name, type, mall and company image. One row is kept
 * per benefitId, benefit_type and pointId triple, and a repeat replaces it.
 */
package ru.privitro.mega.data.db.table.loyalty

object LoyaltyPointBenefitBoughtTable {
    const val TABLE_NAME = "loyalty_benefits_bought_point"
    const val COLUMN_BENEFIT_ID = "benefitId"
    /**
     * benefit_type and point_type are snake_case while pointId and mallId are camelCase, unlike
     * point_id and mall_id in LoyaltyBenefitsPointTable.
     */
    const val COLUMN_BENEFIT_TYPE = "benefit_type"
    const val COLUMN_POINT_ID = "pointId"
    const val COLUMN_POINT_NAME = "pointName"
    const val COLUMN_POINT_TYPE = "point_type"
    const val COLUMN_MALL_ID = "mallId"
    const val COLUMN_COMPANY_IMAGE_URL = "companyImageUrl"

    @JvmStatic
    val createSqlString =
        """CREATE TABLE $TABLE_NAME (
                    $COLUMN_BENEFIT_ID TEXT,
                    $COLUMN_BENEFIT_TYPE TEXT,
                    $COLUMN_POINT_ID INTEGER,
                    $COLUMN_POINT_NAME TEXT,
                    $COLUMN_POINT_TYPE INTEGER,
                    $COLUMN_MALL_ID INTEGER,
                    $COLUMN_COMPANY_IMAGE_URL TEXT,
                    UNIQUE ($COLUMN_BENEFIT_ID, $COLUMN_BENEFIT_TYPE, $COLUMN_POINT_ID)
                    ON CONFLICT REPLACE )""".trimIndent()
}
