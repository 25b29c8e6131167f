/*
 * Carries out SearchQueriesDao on search_query. The delete by mall uses one shared statement, and
 * insertAll writes the whole list in one transaction with INSERT OR REPLACE. getById reads a
 * single row by column position.
 */
package ru.privitro.mega.data.tables;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * DAO implementation for the search_query table.
 */
@SuppressWarnings("unchecked")
public final class SearchQueriesDao_Impl implements SearchQueriesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchQuery> __insertionAdapterOfSearchQuery;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMallId;

  public SearchQueriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchQuery = new EntityInsertionAdapter<SearchQuery>(__db) {
      @Override
      public String createQuery() {
        // A row whose key is already stored is replaced rather than failing the insert.
        return "INSERT OR REPLACE INTO `search_query` (`id`,`mallId`,`position`,`text`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchQuery entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getMallId());
        stmt.bindLong(3, entity.getPosition());
        stmt.bindString(4, entity.getText());
      }
    };
    this.__preparedStmtOfDeleteByMallId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM search_query WHERE mallId = ?";
      }
    };
  }

  @Override
  public void deleteByMallId(final long mallId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction, and released in finally even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMallId.acquire();
    _stmt.bindLong(1, mallId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMallId.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<SearchQuery> queries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits or rolls back together.
      __insertionAdapterOfSearchQuery.insert(queries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SearchQuery getById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `id`, `mallId`, `position`, `text` FROM search_query WHERE id = ?", 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row counts; when there is no row, the result is null.
      return _cursor.moveToFirst()
          ? new SearchQuery(_cursor.getLong(0), _cursor.getLong(1), _cursor.getLong(2), _cursor.getString(3))
          : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
