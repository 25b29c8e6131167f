/*
 * Holds the chat message table name and its six column names as constants. Unlike the other table
 * classes, it defines no CREATE statement.
 */
package ru.privitro.mega.data.db.table;

public class ChatMessageTable {

    public static final String NAME = "chat_messages";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_SYNCED = "synced";
    public static final String COLUMN_TIME = "time";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_TEXT = "text";
    public static final String COLUMN_ATTACHMENT_URL = "attachmentUrl";

}
