/*
 * Defines the delivery table, which records an enabled value and an sla number for each mall and
 * delivery type.
 */
package ru.privitro.mega.data.db.table.hfs.delivery;

public class DeliveryTable {

    public static final String TABLE_NAME = "delivery";

    public static final String COLUMN_MALL_ID = "mallId";
    public static final String COLUMN_ENABLED = "enabled";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_SLA = "sla";

    /**
     * UNIQUE (mallId, type) ON CONFLICT REPLACE keeps one row per pair. A mall can still have
     * several rows, one for each type, and re-inserting an existing pair replaces that row.
     */
    public static String getCreateSqlString() {
        return "CREATE TABLE " + TABLE_NAME + " ( " +
                COLUMN_MALL_ID + " INTEGER, " +
                COLUMN_ENABLED + " INTEGER, " +
                COLUMN_TYPE + " TEXT, " +
                COLUMN_SLA + " INTEGER, " +
                "UNIQUE " + " (" + COLUMN_MALL_ID + ", " + COLUMN_TYPE + ") ON CONFLICT REPLACE " +
                " )";
    }

}
