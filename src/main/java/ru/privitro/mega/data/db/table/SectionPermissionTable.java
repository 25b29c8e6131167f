/*
 * Defines the section_permissions table, which keeps a level, a message and a version for each
 * mall and section name.
 */
package ru.privitro.mega.data.db.table;

public class SectionPermissionTable {

    public static final String TABLE_NAME = "section_permissions";


    public static final String COLUMN_MALL_ID = "mallId";
    public static final String COLUMN_SECTION_NAME = "sectionName";
    public static final String COLUMN_LEVEL = "level";
    public static final String COLUMN_MESSAGE = "message";
    public static final String COLUMN_VERSION = "version";

    /**
     * The UNIQUE constraint on (mallId, sectionName) uses ON CONFLICT REPLACE. Inserting a row for
     * a pair that already exists drops the old row, so a second insert for mall 5, section "x"
     * still leaves one row.
     */
    public static String getCreateSqlString() {
        return "CREATE TABLE " + TABLE_NAME + " ( " +
                COLUMN_MALL_ID + " INTEGER, " +
                COLUMN_SECTION_NAME + " TEXT, " +
                COLUMN_LEVEL + " TEXT, " +
                COLUMN_MESSAGE + " TEXT, " +
                COLUMN_VERSION + " TEXT, " +
                "UNIQUE (" + COLUMN_MALL_ID + ", " + COLUMN_SECTION_NAME + ")" + " ON CONFLICT REPLACE " +
                " )";
    }
}
