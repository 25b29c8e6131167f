/*
 * Defines the SQLite table that stores notification actions and converts between Action objects
 * and its rows. Callers run the create statement once, write rows built by mapActionToContentValue
 * and read them back with getActionFromCursor, which expects a cursor positioned on a row
 * containing these columns. Inserting an action whose id already exists replaces the old row.
 */
package ru.privitro.mega.ui

import android.content.ContentValues
import android.database.Cursor
import com.google.gson.Gson
import ru.privitro.mega.data.db.Db
import ru.privitro.mega.data.tables.screen.Action

object NotificationActionTable {

    const val TABLE_NAME = "notification_action"
    const val COLUMN_ID = "id"
    const val COLUMN_MALL_ID = "mallId"
    const val COLUMN_TYPE = "type"
    const val COLUMN_LINK = "link"
    const val COLUMN_CATEGORIES_PARAM = "categoriesParam"
    const val COLUMN_PROGRAM_ID = "programId"
    const val COLUMN_CLUB_ID = "clubId"
    const val COLUMN_CLUB_NAME = "clubName"
    const val COLUMN_SPEND_POINTS = "spendPoints"
    const val COLUMN_ID_PARAM = "idParam"

    val gson = Gson()

    /**
     * ON CONFLICT REPLACE removes the existing row with the same id and inserts the new one, so
     * writing an action again overwrites it instead of failing.
     */
    @JvmStatic
    fun getCreateSqlString(): String = """CREATE TABLE $TABLE_NAME (
                    $COLUMN_ID TEXT,
                    $COLUMN_MALL_ID INTEGER,
                    $COLUMN_TYPE TEXT,
                    $COLUMN_LINK TEXT,
                    $COLUMN_CATEGORIES_PARAM TEXT,
                    $COLUMN_PROGRAM_ID TEXT,
                    $COLUMN_CLUB_ID TEXT,
                    $COLUMN_CLUB_NAME TEXT,
                    $COLUMN_SPEND_POINTS INTEGER,
                    $COLUMN_ID_PARAM TEXT,
                    UNIQUE ($COLUMN_ID) ON CONFLICT REPLACE )"""

    /**
     * The id is stored as TEXT, so the cast gives numeric order: with ids "9" and "10" plain text
     * order would return "9", but this returns "10".
     */
    @JvmStatic
    fun getLastIdSqlString(): String = """
                    SELECT $COLUMN_ID 
                    FROM $TABLE_NAME
                    ORDER BY CAST($COLUMN_ID AS INTEGER) DESC LIMIT 1"""

    fun mapActionToContentValue(action: Action): ContentValues {
        val contentValues = ContentValues()
        contentValues.put(COLUMN_ID, action.actionId)
        contentValues.put(COLUMN_MALL_ID, action.actionMallId)
        contentValues.put(COLUMN_TYPE, action.actionType)
        contentValues.put(COLUMN_LINK, action.link)
        contentValues.put(COLUMN_PROGRAM_ID, action.programId)
        contentValues.put(COLUMN_CLUB_ID, action.clubId)
        contentValues.put(COLUMN_CLUB_NAME, action.clubName)
        // When params is null the column is stored as NULL; the value written comes from params,
        // while reading puts it into spendPoints.
        contentValues.put(COLUMN_SPEND_POINTS, action.params?.isSpendPoints)
        contentValues.put(COLUMN_ID_PARAM, action.idParam)

        return contentValues
    }

    fun getActionFromCursor(cursor: Cursor): Action {
        val action = Action()
        action.actionId = Db.getLong(cursor, COLUMN_ID)
        action.actionMallId = Db.getLong(cursor, COLUMN_MALL_ID)
        action.actionType = Db.getString(cursor, COLUMN_TYPE)
        action.link = Db.getString(cursor, COLUMN_LINK)
        action.programId = Db.getString(cursor, COLUMN_PROGRAM_ID)
        action.clubId = Db.getString(cursor, COLUMN_CLUB_ID)
        action.clubName = Db.getString(cursor, COLUMN_CLUB_NAME)
        action.spendPoints = Db.getBoolean(cursor, COLUMN_SPEND_POINTS)
        action.idParam = Db.getString(cursor, COLUMN_ID_PARAM)

        return action
    }
}
