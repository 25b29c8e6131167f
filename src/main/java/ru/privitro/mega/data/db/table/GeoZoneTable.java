/*
 * Defines the geo_zone table, which stores one row per GeoZone. The centre coordinates go in REAL
 * columns, and the radius and interval of the transfer and storing zones go in INTEGER columns,
 * matching GeoZone's fields one to one.
 */
package ru.privitro.mega.data.db.table;

public class GeoZoneTable {

    public static final String TABLE_NAME = "geo_zone";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_CENTER_LATITUDE = "center_latitude";
    public static final String COLUMN_CENTER_LONGITUDE = "center_longitude";
    public static final String COLUMN_TRANSFER_ZONE_RADIUS = "transfer_zone_radius";
    public static final String COLUMN_TRANSFER_ZONE_INTERVAL = "transfer_zone_interval";
    public static final String COLUMN_STORING_ZONE_RADIUS = "storing_zone_radius";
    public static final String COLUMN_STORING_ZONE_INTERVAL = "storing_zone_interval";

    /**
     * id is the primary key, so each zone id can appear only once. REAL columns carry the double
     * coordinates, and INTEGER columns carry the int radii and the long intervals.
     */
    public static String getCreateSqlString() {
        return "CREATE TABLE " + TABLE_NAME + " ( " +
                COLUMN_ID + " INTEGER PRIMARY KEY, " +
                COLUMN_CENTER_LATITUDE + " REAL, " +
                COLUMN_CENTER_LONGITUDE + " REAL, " +
                COLUMN_TRANSFER_ZONE_RADIUS + " INTEGER, " +
                COLUMN_TRANSFER_ZONE_INTERVAL + " INTEGER, " +
                COLUMN_STORING_ZONE_RADIUS + " INTEGER, " +
                COLUMN_STORING_ZONE_INTERVAL + " INTEGER" +
                " )";
    }
}
