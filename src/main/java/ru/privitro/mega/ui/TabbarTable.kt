/*
 * Maps bottom navigation items to and from rows of the tabbar table. ContentValues are used for
 * writing and a Cursor for reading. The schema keeps at most one row per tab type. The column
 * constants tie the mapping functions and the CREATE TABLE string together.
 */
package ru.privitro.mega.ui

import android.content.ContentValues
import android.database.Cursor
import ru.privitro.mega.data.BottomNavItem
import ru.privitro.mega.data.db.Db

object TabbarTable {
    const val TABLE_NAME = "tabbar"

    const val COLUMN_TYPE = "type"
    const val COLUMN_NAME = "name"
    const val COLUMN_NAME_COLOR = "name_color"
    const val COLUMN_ACTIVE_ICON = "active_icon"
    const val COLUMN_INACTIVE_ICON = "inactive_icon"

    /**
     * Each field of the item goes into the column of the same meaning. The table is keyed by type,
     * so the item's type decides which row this value set replaces.
     */
    fun mapTabbarToContentValue(bottomNavItem: BottomNavItem) = ContentValues().apply {
        put(COLUMN_TYPE, bottomNavItem.type)
        put(COLUMN_NAME, bottomNavItem.name)
        put(COLUMN_NAME_COLOR, bottomNavItem.nameColor)
        put(COLUMN_ACTIVE_ICON, bottomNavItem.activeIcon)
        put(COLUMN_INACTIVE_ICON, bottomNavItem.inactiveIcon)
    }

    /**
     * A null column becomes an empty string, so BottomNavItem always receives non-null text even
     * for rows written with missing values.
     */
    fun getTabbarFromCursor(cursor: Cursor): BottomNavItem {
        return BottomNavItem(
                Db.getString(cursor, COLUMN_TYPE) ?: "",
                Db.getString(cursor, COLUMN_NAME) ?: "",
                Db.getString(cursor, COLUMN_NAME_COLOR) ?: "",
                Db.getString(cursor, COLUMN_ACTIVE_ICON) ?: "",
                Db.getString(cursor, COLUMN_INACTIVE_ICON) ?: ""
        )
    }

    /**
     * With UNIQUE (type) ON CONFLICT REPLACE, saving an item whose type already exists overwrites
     * that row. Re-saving the whole tab bar therefore updates rows instead of duplicating them.
     */
    @JvmStatic
    fun getCreateSqlString() = """CREATE TABLE $TABLE_NAME (
                    $COLUMN_TYPE TEXT,
                    $COLUMN_NAME TEXT,
                    $COLUMN_NAME_COLOR TEXT,
                    $COLUMN_ACTIVE_ICON TEXT,
                    $COLUMN_INACTIVE_ICON TEXT,
                    UNIQUE ($COLUMN_TYPE) ON CONFLICT REPLACE )"""

}
