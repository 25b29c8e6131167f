/*
 * Names the button_element SQL table and its columns, and builds the CREATE TABLE statement for
 * it. Beside the columns matching ButtonElement's fields it has screen and mall id columns, and
 * the action is kept only as an id.
 */
package ru.privitro.mega.data

object ButtonElementTable {
    const val TABLE_NAME = "button_element"

    const val COLUMN_SCREEN = "screen"
    const val COLUMN_BLOCK_ID = "block_id"
    const val COLUMN_MALL_ID = "mallId"
    const val COLUMN_TYPE = "type"
    const val COLUMN_PRIORITY = "priority"
    const val COLUMN_TEXT = "text"
    const val COLUMN_ACTION_ID = "action_id"

    @JvmStatic
    fun getCreateSqlString(): String {
        // No column is NOT NULL and there is no key, so the schema itself allows duplicate and
        // null rows.
        return """CREATE TABLE $TABLE_NAME (
                    $COLUMN_SCREEN TEXT,
                    $COLUMN_BLOCK_ID TEXT,
                    $COLUMN_MALL_ID INTEGER,
                    $COLUMN_TYPE TEXT,
                    $COLUMN_PRIORITY INTEGER,
                    $COLUMN_TEXT TEXT,
                    $COLUMN_ACTION_ID TEXT)"""
    }
}
