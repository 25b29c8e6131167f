/*
 * Implements the transport DAO on a RoomDatabase, with an INSERT OR REPLACE adapter and a DELETE
 * adapter built once in the constructor and reused on every call. Each write runs in its own
 * transaction that commits only after the adapter returns. getAll runs one SELECT and maps every
 * cursor row to a Transport in column order.
 */
package ru.privitro.mega.data.tables;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO implementation for the transport table. Routes are not columns of it.
 */
@SuppressWarnings("unchecked")
public final class TransportDao_Impl implements TransportDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Transport> __insertionAdapterOfTransport;

  private final EntityDeletionOrUpdateAdapter<Transport> __deletionAdapterOfTransport;

  public TransportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransport = new EntityInsertionAdapter<Transport>(__db) {
      @Override
      public String createQuery() {
        // A row whose key already exists is replaced whole, so all four columns are rewritten from
        // the passed object.
        return "INSERT OR REPLACE INTO `transport` (`id`,`mallId`,`name`,`isDeleted`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transport entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getMallId());
        stmt.bindString(3, entity.getName());
        // SQLite has no boolean type, so isDeleted is stored as 1 or 0 and read back by comparing
        // with 0.
        stmt.bindLong(4, entity.isDeleted() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfTransport = new EntityDeletionOrUpdateAdapter<Transport>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id only, so the other fields of the passed Transport are ignored. An
        // id with no row deletes nothing.
        return "DELETE FROM `transport` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transport entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void createOrUpdate(final Transport transport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransport.insert(transport);
      // Success is marked only after the insert returned; if it throws, this is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Transport transport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTransport.handle(transport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Transport> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `id`, `mallId`, `name`, `isDeleted` FROM transport", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The row count only sizes the list; an empty table yields an empty list, never null.
      final List<Transport> _result = new ArrayList<Transport>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Indexes 0 to 3 follow the SELECT column order, so changing that list means changing
        // these indexes.
        _result.add(new Transport(_cursor.getInt(0), _cursor.getLong(1), _cursor.getString(2), _cursor.getInt(3) != 0));
      }
      return _result;
    } finally {
      // Runs even when mapping throws, closing the cursor and returning the pooled query object.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is a plain number or string.
    return Collections.emptyList();
  }
}
