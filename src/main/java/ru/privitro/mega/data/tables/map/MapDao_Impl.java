/*
 * Implements the floor-map DAO on a RoomDatabase with an upsert adapter and a reusable DELETE
 * statement, both made once in the constructor. createOrUpdate and deleteAll each run in their own
 * transaction. getAllRows binds the mall id, runs the ordered SELECT and maps each row to a
 * MegaMapTable in column order.
 */
package ru.privitro.mega.data.tables.map;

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
 * DAO implementation for the mega_map table.
 */
@SuppressWarnings("unchecked")
public final class MapDao_Impl implements MapDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MegaMapTable> __insertionAdapterOfMegaMapTable;

  /**
   * Compiled once and shared between calls. acquire and release bracket each use, so a concurrent
   * caller gets its own statement instead of binding over this one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MapDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMegaMapTable = new EntityInsertionAdapter<MegaMapTable>(__db) {
      @Override
      public String createQuery() {
        // A row whose key already exists is replaced with all four columns rewritten.
        return "INSERT OR REPLACE INTO `mega_map` (`id`,`mallId`,`floor`,`baseUrl`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MegaMapTable entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getMallId());
        stmt.bindLong(3, entity.getFloor());
        // baseUrl is optional and is stored as NULL when absent.
        if (entity.getBaseUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getBaseUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM mega_map WHERE mallId = ?";
      }
    };
  }

  @Override
  public void createOrUpdate(final MegaMapTable map) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaMapTable.insert(map);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final long mallId) {
    __db.assertNotSuspendingTransaction();
    // The mall id is bound before the transaction starts. The release in the finally block returns
    // the statement even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    _stmt.bindLong(1, mallId);
    __db.beginTransaction();
    try {
      // Removes every floor of the mall in one statement; a mall with no rows leaves the table
      // unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MegaMapTable> getAllRows(final long mallId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `id`, `mallId`, `floor`, `baseUrl` FROM mega_map WHERE mallId = ? ORDER BY floor", 1);
    // The single placeholder, hence the count of 1 in acquire, takes the mall id.
    _statement.bindLong(1, mallId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MegaMapTable> _result = new ArrayList<MegaMapTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // floor is read as an int and baseUrl may be null; the indexes follow the SELECT list.
        _result.add(new MegaMapTable(_cursor.getLong(0), _cursor.getLong(1), _cursor.getInt(2),
            _cursor.isNull(3) ? null : _cursor.getString(3)));
      }
      return _result;
    } finally {
      // Always runs, so a failed read still closes the cursor and returns the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is a number or text.
    return Collections.emptyList();
  }
}
