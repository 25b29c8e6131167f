/*
 * Names the SQLite table and columns for stored text elements and builds its CREATE statement;
 * besides TextElement's fields it keeps screen and mall id columns.
 */
package ru.privitro.mega.data

import kotlin.jvm.JvmStatic

object TextElementTable {

    const val TABLE_NAME = "text_element"

    const val COLUMN_SCREEN = "screen"
    const val COLUMN_BLOCK_ID = "block_id"
    const val COLUMN_TYPE = "type"
    const val COLUMN_PRIORITY = "priority"
    const val COLUMN_TEXT = "text"
    const val COLUMN_MALL_ID = "mallId"


    @JvmStatic
    fun getCreateSqlString(): String {
        // No primary key or constraints are declared, so identical rows can be inserted.
        return """CREATE TABLE $TABLE_NAME (
                    $COLUMN_SCREEN TEXT,
                    $COLUMN_BLOCK_ID TEXT,
                    $COLUMN_MALL_ID INTEGER,
                    $COLUMN_TYPE TEXT,
                    $COLUMN_PRIORITY INTEGER,
                    $COLUMN_TEXT TEXT)"""
    }
}
