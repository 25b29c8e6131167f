/*
 * Holds the column names and the CREATE TABLE statement for the asterisk_element table, which has
 * six columns.
 */
package ru.privitro.mega.data

object AsteriskElementTable {
    const val TABLE_NAME: String = "asterisk_element"
    const val COLUMN_SCREEN: String = "screen"
    const val COLUMN_BLOCK_ID: String = "block_id"
    const val COLUMN_MALL_ID: String = "mallId"
    const val COLUMN_PRIORITY: String = "priority"
    const val COLUMN_TEXT: String = "text"
    const val COLUMN_TYPE: String = "type"

    /**
     * JvmStatic lets Java call this as a static method. Columns are declared as screen, block_id,
     * mallId, type, priority, text, unlike the constant order. No key or unique constraint exists,
     * so identical rows can coexist.
     */
    @JvmStatic
    fun getCreateSqlString(): String {
        val sbCreateSql = StringBuilder()
        sbCreateSql.append("CREATE TABLE ")
        sbCreateSql.append(TABLE_NAME + " (")
        sbCreateSql.append("\n                    $COLUMN_SCREEN TEXT,")
        sbCreateSql.append("\n                    $COLUMN_BLOCK_ID TEXT,")
        sbCreateSql.append("\n                    $COLUMN_MALL_ID INTEGER,")
        sbCreateSql.append("\n                    $COLUMN_TYPE TEXT,")
        sbCreateSql.append("\n                    $COLUMN_PRIORITY INTEGER,")
        sbCreateSql.append("\n                    $COLUMN_TEXT TEXT)")

        return sbCreateSql.toString()
    }
}
