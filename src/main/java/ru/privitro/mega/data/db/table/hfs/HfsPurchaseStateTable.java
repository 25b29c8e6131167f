/*
 * Builds the hfs_state CREATE TABLE from the column constants. The key is (mallId, id): a new row
 * with the same mall and id replaces the old name and type, so the table keeps one state per id
 * for each mall.
 */
package ru.privitro.mega.data.db.table.hfs;

public class HfsPurchaseStateTable {

    public static final String TABLE_NAME = "hfs_state";

    public static final String COLUMN_MALL_ID = "mallId";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_TYPE = "type";

    public static String getCreateSqlString() {
        return "CREATE TABLE " + TABLE_NAME + " ( " +
                COLUMN_MALL_ID + " INTEGER, " +
                COLUMN_ID + " INTEGER, " +
                COLUMN_NAME + " TEXT, " +
                COLUMN_TYPE + " TEXT, " +
                "UNIQUE " + " (" + COLUMN_MALL_ID + ", " + COLUMN_ID + ") ON CONFLICT REPLACE " +
                " )";
    }
}
