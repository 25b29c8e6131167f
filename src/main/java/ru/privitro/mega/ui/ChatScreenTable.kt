/*
 * Defines the SQLite chat_screen table and converts between its rows and ChatScreen objects. Each
 * row holds a screen id, the mall and action ids taken from the screen's action, and a viewed
 * flag.
 */
package ru.privitro.mega.ui

import android.content.ContentValues
import android.database.Cursor
import java.util.ArrayList
import kotlin.jvm.JvmStatic
import ru.privitro.mega.data.db.Db

object ChatScreenTable {
    const val TABLE_NAME = "chat_screen"

    const val COLUMN_SCREEN_ID = "screen_id"
    const val COLUMN_MALL_ID = "mall_id"
    const val COLUMN_ACTION = "action_id"
    const val COLUMN_VIEWED = "viewed"

    @JvmStatic
    fun getCreateSqlString(): String {
        // screen_id is unique per mall_id with ON CONFLICT IGNORE, so a second insert for the same
        // pair is dropped silently and the stored row, including its viewed flag, is kept.
        return """CREATE TABLE $TABLE_NAME (
                    $COLUMN_SCREEN_ID TEXT,
                    $COLUMN_MALL_ID INTEGER,
                    $COLUMN_ACTION INTEGER,
                    $COLUMN_VIEWED INTEGER,
                    FOREIGN KEY($COLUMN_ACTION) REFERENCES action(id)
                    UNIQUE ($COLUMN_SCREEN_ID, $COLUMN_MALL_ID) ON CONFLICT IGNORE )"""
    }

    fun getChatScreenFromCursor(cursor: Cursor): ChatScreen {
        // Only id and viewed are restored; action stays null and blocks empty.
        return ChatScreen(
                id = Db.getInt(cursor, COLUMN_SCREEN_ID),
                action = null,
                blocks = ArrayList(),
                viewed = Db.getBoolean(cursor, COLUMN_VIEWED),
        )

    }

    fun mapChatScreenToContentValue(screen: ChatScreen): ContentValues {
        val values = ContentValues()
        values.put(COLUMN_SCREEN_ID, screen.id)
        // When the screen has no action, both the mall and action columns are written as null.
        values.put(COLUMN_MALL_ID, screen.action?.actionMallId)
        values.put(COLUMN_ACTION, screen.action?.actionId)
        // A null viewed is stored as 0.
        values.put(COLUMN_VIEWED, if (screen.viewed == true) 1 else 0)
        return values
    }
}
