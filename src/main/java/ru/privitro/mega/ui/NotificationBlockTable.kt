/*
 * Maps notification blocks to and from rows of the notification_block table. Writing goes through
 * ContentValues, reading goes through a Cursor, and the schema is given as a CREATE TABLE string.
 * The column names are shared by all three, so a column rename has to stay consistent across them.
 */
package ru.privitro.mega.ui

import android.content.ContentValues
import android.database.Cursor
import ru.privitro.mega.data.db.Db

object NotificationBlockTable {
    const val TABLE_NAME = "notification_block"

    const val COLUMN_MALL_ID = "mall_id"
    const val COLUMN_SCREEN_ID = "screen_id"
    const val COLUMN_ACTION_ID = "action_id"
    const val COLUMN_CONTENT_TYPE = "content_type"
    const val COLUMN_POSITION = "position"
    const val COLUMN_TITLE = "title"
    const val COLUMN_TEXT = "text"
    const val COLUMN_IMAGE = "image"

    /**
     * The mall id comes from the caller because the block does not carry it. Only the action's id
     * is stored, never the action itself. A null action or a null mallId puts a null into that
     * column.
     */
    fun mapNotificationBlockToContentValue(block: NotificationBlock, mallId: Long?) = ContentValues().apply {
        put(COLUMN_MALL_ID, mallId)
        put(COLUMN_SCREEN_ID, block.screenId)
        put(COLUMN_ACTION_ID, block.action?.actionId)
        put(COLUMN_CONTENT_TYPE, block.contentType)
        put(COLUMN_POSITION, block.position)
        put(COLUMN_TITLE, block.title)
        put(COLUMN_TEXT, block.text)
        put(COLUMN_IMAGE, block.imageUrl)
    }

    /**
     * Reading does not return mall_id or action_id. Action and bitmap come back as null, so a
     * caller that needs them has to set them on the returned block.
     */
    fun getNotificationBlockFromCursor(cursor: Cursor): NotificationBlock {
        val contentType = Db.getString(cursor, COLUMN_CONTENT_TYPE)
        val screenId = Db.getInt(cursor, COLUMN_SCREEN_ID)
        val position = Db.getInt(cursor, COLUMN_POSITION)
        val title = Db.getString(cursor, COLUMN_TITLE)
        val text = Db.getString(cursor, COLUMN_TEXT)
        val image = Db.getString(cursor, COLUMN_IMAGE)
        return NotificationBlock(
                contentType,
                screenId,
                position,
                title,
                text,
                image,
                null,
                null
        )
    }

    /**
     * The uniqueness on screen_id plus position with ON CONFLICT REPLACE matches the equality rule
     * of NotificationBlock. Inserting a block for an existing screen and position replaces the old
     * row instead of failing.
     */
    @JvmStatic
    fun getCreateSqlString() = """CREATE TABLE $TABLE_NAME (
                    $COLUMN_MALL_ID INTEGER,
                    $COLUMN_SCREEN_ID INTEGER,
                    $COLUMN_CONTENT_TYPE TEXT,
                    $COLUMN_TITLE TEXT,
                    $COLUMN_TEXT TEXT,
                    $COLUMN_IMAGE TEXT,
                    $COLUMN_POSITION INTEGER,
                    $COLUMN_ACTION_ID INTEGER,
                    FOREIGN KEY($COLUMN_ACTION_ID) REFERENCES action(id)
                    UNIQUE ($COLUMN_SCREEN_ID, $COLUMN_POSITION) ON CONFLICT REPLACE )"""
}
