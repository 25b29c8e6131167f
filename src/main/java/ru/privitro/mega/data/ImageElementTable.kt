/*
 * Names the image_element SQL table and its columns, and builds its CREATE TABLE statement. It
 * adds screen and mall id columns beside the ones matching ImageElement's fields.
 */
package ru.privitro.mega.data

object ImageElementTable {
    const val TABLE_NAME = "image_element"

    const val COLUMN_SCREEN = "screen"
    const val COLUMN_BLOCK_ID = "block_id"
    const val COLUMN_MALL_ID = "mallId"
    const val COLUMN_TYPE = "type"
    const val COLUMN_PRIORITY = "priority"
    const val COLUMN_URL = "url"
    const val COLUMN_WIDTH = "width"
    const val COLUMN_HEIGHT = "height"

    @JvmStatic
    fun getCreateSqlString(): String {
        // Width and height are INTEGER columns. No column is NOT NULL and there is no key, so
        // nothing in the schema stops duplicate rows.
        return """CREATE TABLE $TABLE_NAME (
                    $COLUMN_SCREEN TEXT,
                    $COLUMN_BLOCK_ID TEXT,
                    $COLUMN_MALL_ID INTEGER,
                    $COLUMN_TYPE TEXT,
                    $COLUMN_PRIORITY INTEGER,
                    $COLUMN_URL TEXT,
                    $COLUMN_WIDTH INTEGER,
                    $COLUMN_HEIGHT INTEGER)"""
    }
}
