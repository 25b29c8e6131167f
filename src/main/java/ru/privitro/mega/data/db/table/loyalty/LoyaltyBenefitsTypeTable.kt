/*
 * Schema of the loyalty benefit types table, one row per type string. It holds each type's text,
 * price, discount, tier requirements, validity window, stock, availability, display and link
 * fields, plus a sort value.
 */
package ru.privitro.mega.data.db.table.loyalty

object LoyaltyBenefitsTypeTable {
    const val TABLE_NAME = "loyalty_benefits_type"
    /**
     * type is the sole UNIQUE column: saving a type already stored replaces its whole row, and a
     * NULL type never conflicts.
     */
    const val COLUMN_TYPE = "type"
    const val COLUMN_NAME = "name"
    const val COLUMN_DESCRIPTION = "description"
    const val COLUMN_PRICE = "price"
    const val COLUMN_DISCOUNT = "discount"
    const val COLUMN_REQUIRED_TIER = "requiredTier"
    const val COLUMN_REQUIRED_TIERS = "requiredTiers"
    const val COLUMN_VALID_FROM = "validFrom"
    const val COLUMN_VALID_TO = "validTo"
    /**
     * virtual, oncePerClient, availableForPurchase and needsPrinting default to 0, so rows
     * inserted without them read back 0, not NULL.
     */
    const val COLUMN_VIRTUAL = "virtual"
    const val COLUMN_CATEGORY = "category"
    const val COLUMN_DISCOUNT_UNIT_NAME = "discountUnitName"
    const val COLUMN_ONCE_PER_CLIENT = "oncePerClient"
    const val COLUMN_TERMS_OF_USE = "termsOfUse"
    /**
     * COLUMN_IMAGE and COLUMN_LEFT hold the same strings, imageURL and stockLeft, as
     * COLUMN_IMAGE_URL and COLUMN_STOCK_LEFT in LoyaltyBenefitsBoughtTable, so the two tables
     * share those column names.
     */
    const val COLUMN_IMAGE = "imageURL"
    const val COLUMN_BARCODE_FORMAT = "barcodeFormat"
    const val COLUMN_LEFT = "stockLeft"
    const val COLUMN_AVAILABLE = "availableForPurchase"
    const val COLUMN_UNAVAILABILITY_REASON = "unavailabilityReason"
    const val COLUMN_NEEDS_PRINTING = "needsPrinting"
    const val COLUMN_COUPON_TYPE = "couponType"
    const val COLUMN_EXTERNAL_URL_LINK = "externalUrlLink"
    const val COLUMN_EXTERNAL_URL_TEXT = "externalUrlText"
    /**
     * sort is INTEGER, so ORDER BY on it sorts numerically; rows where it is NULL come first in
     * ascending order in SQLite.
     */
    const val COLUMN_SORT = "sort"
    const val COLUMN_MARKETING_OFFER_ID = "marketingOfferId"
    const val COLUMN_MALLS = "malls"

    @JvmStatic
    val createSqlString = """CREATE TABLE $TABLE_NAME (
                    $COLUMN_TYPE TEXT,
                    $COLUMN_NAME TEXT,
                    $COLUMN_DESCRIPTION TEXT,
                    $COLUMN_PRICE REAL,
                    $COLUMN_DISCOUNT REAL,
                    $COLUMN_DISCOUNT_UNIT_NAME TEXT,
                    $COLUMN_REQUIRED_TIER TEXT,
                    $COLUMN_REQUIRED_TIERS TEXT,
                    $COLUMN_VALID_FROM INTEGER,
                    $COLUMN_VALID_TO INTEGER,
                    $COLUMN_VIRTUAL INTEGER DEFAULT 0,
                    $COLUMN_CATEGORY TEXT,
                    $COLUMN_COUPON_TYPE TEXT,
                    $COLUMN_ONCE_PER_CLIENT INTEGER DEFAULT 0,
                    $COLUMN_TERMS_OF_USE TEXT,
                    $COLUMN_IMAGE TEXT,
                    $COLUMN_BARCODE_FORMAT TEXT,
                    $COLUMN_LEFT INTEGER,
                    $COLUMN_AVAILABLE INTEGER DEFAULT 0,
                    $COLUMN_UNAVAILABILITY_REASON TEXT,
                    $COLUMN_NEEDS_PRINTING INTEGER DEFAULT 0,
                    $COLUMN_EXTERNAL_URL_LINK TEXT,
                    $COLUMN_EXTERNAL_URL_TEXT TEXT,
                    $COLUMN_SORT INTEGER,
                    $COLUMN_MARKETING_OFFER_ID TEXT,
                    $COLUMN_MALLS TEXT,
                    UNIQUE ($COLUMN_TYPE) ON CONFLICT REPLACE )"""

}
