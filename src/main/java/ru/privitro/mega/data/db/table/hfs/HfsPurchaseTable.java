/*
 * Builds the hfs_purchase CREATE TABLE. Unlike the other tables, its column names are literals
 * here, so code that reads it must spell them the same way.
 */
package ru.privitro.mega.data.db.table.hfs;

public class HfsPurchaseTable {

    public static final String TABLE_NAME = "hfs_purchase";

    /**
     * A purchase is keyed by (mallId, barcode). Storing the same barcode for the same mall again
     * replaces the whole row, while the same barcode in another mall is kept apart. Dates are
     * TEXT, amounts are REAL, and haveElevator is an INTEGER.
     */
    public static String getCreateSqlString() {
        return "CREATE TABLE " + TABLE_NAME + " ( " +
                "mallId INTEGER, " +
                "barcode TEXT, " +
                "placeId INTEGER, " +
                "stateId INTEGER, " +
                "oversizeType TEXT, " +
                "admissionDate TEXT, " +
                "changeStateDate TEXT, " +
                "deliveryPlaceId INTEGER, " +
                "deliveryType TEXT, " +
                "sla INTEGER, " +
                "timer INTEGER, " +
                "orderNum INTEGER, " +
                "deliveryAmount REAL, " +
                "recipient TEXT, " +
                "additionalPhone TEXT, " +
                "kladr TEXT, " +
                "postIndex TEXT, " +
                "house TEXT, " +
                "apartment TEXT, " +
                "level TEXT, " +
                "entrance TEXT, " +
                "haveElevator INTEGER, " +
                "intercom TEXT, " +
                "deliveryTimeStart TEXT, " +
                "deliveryTimeDuration INTEGER, " +
                "address TEXT, " +
                "debt REAL, " +
                "UNIQUE " + " (mallId, barcode) ON CONFLICT REPLACE " +
                " )";
    }
}
