/*
 * Holds the column names and the CREATE TABLE statement for base_ui_block, which has id, mallId,
 * screen, type and position columns.
 */
package ru.privitro.mega.data

object BaseUiBlockTable {
    const val TABLE_NAME: String = "base_ui_block"
    const val COLUMN_ID: String = "id"
    const val COLUMN_MALL_ID: String = "mallId"
    const val COLUMN_SCREEN: String = "screen"
    const val COLUMN_TYPE: String = "type"
    const val COLUMN_POSITION: String = "position"

    /**
     * JvmStatic lets Java call this as a static method. The newlines and spaces inside the
     * returned text are ignored by SQL.
     */
    @JvmStatic
    fun getCreateSqlString(): String {
        // id is unique; a row with an existing id replaces the old one
        val sbCreateSql = StringBuilder()
        sbCreateSql.append("CREATE TABLE ")
        sbCreateSql.append(TABLE_NAME + " (")
        sbCreateSql.append("\n                    $COLUMN_ID TEXT,")
        sbCreateSql.append("\n                    $COLUMN_MALL_ID INTEGER,")
        sbCreateSql.append("\n                    $COLUMN_SCREEN TEXT,")
        sbCreateSql.append("\n                    $COLUMN_TYPE TEXT,")
        sbCreateSql.append("\n                    $COLUMN_POSITION INTEGER,")
        // Because REPLACE belongs to the constraint, a plain INSERT with a repeated id deletes the
        // earlier row instead of failing.
        sbCreateSql.append("\n                    UNIQUE ($COLUMN_ID) ON CONFLICT REPLACE )")

        return sbCreateSql.toString()
    }
}
