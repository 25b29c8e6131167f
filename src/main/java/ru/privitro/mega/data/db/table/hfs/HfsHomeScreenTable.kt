/*
 * Declares the table for one home-screen image URL, title and subtitle per mall.
 */
package ru.privitro.mega.data.db.table.hfs

class HfsHomeScreenTable {
    companion object {
        const val TABLE_NAME = "hfs_home_screen_table"
        const val COLUMN_MALL_ID = "mallId"
        const val COLUMN_HOME_IMAGE_URL = "homeImageUrl"
        const val COLUMN_HOME_TITLE = "title"
        const val COLUMN_HOME_SUBTITLE = "subtitle"

        /**
         * UNIQUE on mallId has no ON CONFLICT clause, so a plain insert that repeats a mall fails
         * rather than replacing the row.
         */
        @JvmStatic
        fun getCreateSqlString() = """CREATE TABLE $TABLE_NAME (
                        $COLUMN_MALL_ID INTEGER,
                        $COLUMN_HOME_IMAGE_URL TEXT,
                        $COLUMN_HOME_TITLE TEXT,
                        $COLUMN_HOME_SUBTITLE TEXT,
                        UNIQUE ($COLUMN_MALL_ID))"""
    }

}
