/*
 * Builds the parking CREATE TABLE from the column constants. With (id, mallId) unique and ON
 * CONFLICT REPLACE, a second row with id 5 for mall 1 replaces the first, while id 5 for mall 2 is
 * a separate row.
 */
package ru.privitro.mega.data.db.table;

public class ParkingTable {

    public static final String TABLE_NAME = "parking";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_MALL_ID = "mallId";
    public static final String COLUMN_NUMBER = "number";

    public static String getCreateSqlString() {
        return "CREATE TABLE " + TABLE_NAME + " ( " +
                COLUMN_ID + " INTEGER, " +
                COLUMN_MALL_ID + " INTEGER, " +
                COLUMN_NUMBER + " TEXT, " +
                "UNIQUE " + " (" + COLUMN_ID + ", " + COLUMN_MALL_ID + ") ON CONFLICT REPLACE " +
                " )";
    }
}
