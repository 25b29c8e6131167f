/*
 * Holds the section_permissions table and column names, and builds the table's CREATE TABLE
 * statement.
 */
package ru.privitro.mega.data.tables

object SectionPermissionTableNew {
    val TABLE_NAME = "section_permissions"

    val COLUMN_MALL_ID = "mallId"
    val COLUMN_SECTION_NAME = "sectionName"
    val COLUMN_LEVEL = "level"
    val COLUMN_MESSAGE = "message"
    val COLUMN_VERSION = "version"

    /**
     * The UNIQUE pair of mall id and section name with ON CONFLICT REPLACE makes a second insert
     * for the same pair replace the earlier row.
     */
    val createSqlString: String
        get() = ("CREATE TABLE " + TABLE_NAME + " ( " + COLUMN_MALL_ID + " INTEGER, "
                + COLUMN_SECTION_NAME + " TEXT, "
                + COLUMN_LEVEL + " TEXT, "
                + COLUMN_MESSAGE + " TEXT, "
                + COLUMN_VERSION + " TEXT, "
                + "UNIQUE (" + COLUMN_MALL_ID + ", " + COLUMN_SECTION_NAME + ") ON CONFLICT REPLACE " + " )")
}
