/*
 * Reads and replaces the tabbar and counter tables in SQLite. Each save clears its table and
 * inserts the new rows between beginTransaction and endTransaction. Each read walks a raw cursor
 * and converts its rows through the table helpers.
 */
package ru.privitro.mega.ui

import javax.inject.Inject
import ru.privitro.mega.data.BottomNavItem
import ru.privitro.mega.data.DBHelper

class EasterDaoImpl @Inject constructor(
    private val dDBHelper: DBHelper
) : EasterDao {

    override fun getBottomNavBar(): Map<NavBar, BottomNavItem> {
        val map = mutableMapOf<NavBar, BottomNavItem>()

        dDBHelper.readableDatabase.rawQuery(
            "SELECT * FROM tabbar",
            null
        ).use { cursor ->
            cursor.moveToFirst()
            // On an empty result, moveToFirst leaves the cursor after the last row, so the loop is
            // skipped and an empty map is returned.
            while (!cursor.isAfterLast) {
                val item = TabbarTable.getTabbarFromCursor(cursor)
                // Rows whose type maps to the same NavBar overwrite one another, so the last row
                // read wins.
                map[NavBar.create(item.type)] = item
                cursor.moveToNext()
            }
        }

        return map
    }

    override fun saveBottomNavBar(bottomNavItems: List<BottomNavItem>?) {

        val db = dDBHelper.writableDatabase

        try {

            db.beginTransaction()
            clearTabbar()
            // A null list only clears the table.
            bottomNavItems?.forEach { item ->
                db.insertOrThrow(
                    "tabbar",
                    null,
                    TabbarTable.mapTabbarToContentValue(item)
                )
            }
            // This is reached only if every insert succeeded. Otherwise endTransaction in finally
            // rolls the transaction back and the exception propagates.
            db.setTransactionSuccessful()

        } finally {
            db.endTransaction()
        }
    }

    override fun saveCounter(counterData: List<CounterData>?) {

        val db = dDBHelper.writableDatabase

        try {

            db.beginTransaction()
            clearCounters()
            // A null or empty list leaves the counter table cleared and nothing inserted.
            counterData?.forEach { item ->
                db.insertOrThrow(
                    CounterTable.TABLE_NAME,
                    null,
                    CounterTable.mapCounterToContentValue(item)
                )
            }
            db.setTransactionSuccessful()

        } finally {
            db.endTransaction()
        }
    }

    override fun getCounters(): List<CounterData> {
        val list = mutableListOf<CounterData>()
        dDBHelper.readableDatabase.rawQuery(
            "SELECT * FROM ${CounterTable.TABLE_NAME}",
            null
        ).use { cursor ->
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val item = CounterTable.getCounterFromCursor(cursor)
                list.add(item)
                cursor.moveToNext()
            }
        }

        return list
    }

    private fun clearTabbar() {
        dDBHelper.writableDatabase.execSQL("""DELETE FROM tabbar""")
    }

    private fun clearCounters() {
        dDBHelper.writableDatabase.execSQL("""DELETE FROM ${CounterTable.TABLE_NAME}""")
    }
}
