/*
 * Holds an enabled value and an sla per mall and type; a repeated mallId and type pair replaces
 * the earlier row.
 */
package ru.privitro.mega.data.db.table.hfs.delivery

object ReceivingTable {
    const val TABLE_NAME = "receiving"
    const val COLUMN_MALL_ID = "mallId"
    const val COLUMN_ENABLED = "enabled"
    const val COLUMN_TYPE = "type"
    const val COLUMN_SLA = "sla"

    @JvmStatic
    fun createSqlString() = """CREATE TABLE $TABLE_NAME ( $COLUMN_MALL_ID INTEGER, $COLUMN_ENABLED INTEGER, $COLUMN_TYPE TEXT, $COLUMN_SLA INTEGER, UNIQUE  ($COLUMN_MALL_ID, $COLUMN_TYPE) ON CONFLICT REPLACE  )""".trimIndent()

}
