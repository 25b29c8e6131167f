/*
 * Backs ChatMessageDao with fixed SQL. The insert and the delete each run inside a transaction,
 * and getAll maps each cursor row back into a ChatMessage by column position. The insert and
 * delete statements are built once in the constructor and reused.
 */
package ru.privitro.mega.data.chat.message;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO implementation for the chat_messages table. The type is stored by name.
 */
@SuppressWarnings("unchecked")
public final class ChatMessageDao_Impl implements ChatMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChatMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once; the adapter reuses the compiled INSERT for every message in a list.
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chat_messages` (`id`,`type`,`text`,`attachmentUrl`,`time`,`synced`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage entity) {
        // id and type are bound as plain strings, so both must be non-null; text and attachmentUrl
        // may be null.
        stmt.bindString(1, entity.getId());
        stmt.bindString(2, entity.getType().name());
        if (entity.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getText());
        }
        if (entity.getAttachmentUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getAttachmentUrl());
        }
        stmt.bindLong(5, entity.getTime());
        // synced is stored as 1 or 0; getAll reads any non-zero value as true.
        stmt.bindLong(6, entity.getSynced() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM chat_messages";
      }
    };
  }

  @Override
  public void insertAll(final List<ChatMessage> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All messages go in one transaction. If one insert throws, endTransaction runs without
      // setTransactionSuccessful and the whole list is rolled back.
      __insertionAdapterOfChatMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released after the transaction ends, so the next deleteAll can
      // reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ChatMessage> getAll() {
    // The column order here fixes the indexes 0 to 5 read below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `id`, `type`, `text`, `attachmentUrl`, `time`, `synced` FROM chat_messages ORDER BY time", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The type is read back with the enum's name lookup, so a stored name that matches no
        // constant throws IllegalArgumentException.
        _result.add(new ChatMessage(_cursor.getString(0), ChatMessageType.valueOf(_cursor.getString(1)),
            _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : _cursor.getString(3),
            _cursor.getLong(4), _cursor.getInt(5) != 0));
      }
      return _result;
    } finally {
      // The cursor and the query are released even when a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
