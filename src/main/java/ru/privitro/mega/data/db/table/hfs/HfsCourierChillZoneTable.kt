/*
 * Names the columns and builds the CREATE TABLE statement for per-mall, per-place timer rows.
 * Inserting a row whose mallId and placeId match an existing row replaces that row, though NULL in
 * either column never matches.
 */
package ru.privitro.mega.data.db.table.hfs

object HfsCourierChillZoneTable {
	const val TABLE_NAME = "hfs_courier_timer"
	const val COLUMN_MALL_ID = "mallId"
    const val COLUMN_TIMER = "timer"
    const val COLUMN_TIMER_SLA = "sla"
    const val COLUMN_PLACE_ID = "placeId"
	const val COLUMN_UPDATED_TIME = "updated"

	@JvmStatic
	fun createSqlString() = """CREATE TABLE $TABLE_NAME (
                    $COLUMN_MALL_ID INTEGER,
                    $COLUMN_TIMER INTEGER,
                    $COLUMN_TIMER_SLA INTEGER,
                    $COLUMN_PLACE_ID TEXT,
                    $COLUMN_UPDATED_TIME INTEGER,
                    UNIQUE ($COLUMN_MALL_ID,$COLUMN_PLACE_ID) ON CONFLICT REPLACE )"""
}
