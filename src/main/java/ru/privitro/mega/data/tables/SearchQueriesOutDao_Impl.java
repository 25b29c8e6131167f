/*
 * Stores and reads search_query_out rows (mall id, text, nullable id) for one RoomDatabase. The
 * constructor compiles two insert adapters, one that replaces a conflicting row and one that
 * aborts, plus two reusable delete statements. Each write method wraps its statement in a
 * transaction, and each read method runs a query and loops over the cursor to build SearchQueryOut
 * objects. Each database call first asserts it is not inside a suspending transaction and then
 * runs synchronously on the calling thread. The list overload of insertAll does not touch the
 * database itself but passes the list to the default body declared on SearchQueriesOutDao.
 */
package ru.privitro.mega.data.tables;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchQueriesOutDao_Impl implements SearchQueriesOutDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SearchQueryOut> __insertionAdapterOfSearchQueryOut;

  private final EntityInsertionAdapter<SearchQueryOut> __insertionAdapterOfSearchQueryOut_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMallId;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public SearchQueriesOutDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // Used by createOrUpdate: OR REPLACE means a row clashing on a unique or primary key is
    // deleted and the new one written, so saving an entity whose id already exists overwrites it
    // instead of failing.
    this.__insertionAdapterOfSearchQueryOut = new EntityInsertionAdapter<SearchQueryOut>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `search_query_out` (`mallId`,`text`,`id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchQueryOut value) {
        // Placeholders are filled in column order mallId, text, id; text and id are nullable
        // objects and are bound as SQL NULL when absent, while mallId is a primitive and always
        // bound.
        stmt.bindLong(1, value.getMallId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
      }
    };
    // Used by the varargs insertAll: OR ABORT makes a key conflict throw, and because insertAll
    // has not yet marked its transaction successful, rows already inserted in that call are rolled
    // back as well.
    this.__insertionAdapterOfSearchQueryOut_1 = new EntityInsertionAdapter<SearchQueryOut>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `search_query_out` (`mallId`,`text`,`id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchQueryOut value) {
        stmt.bindLong(1, value.getMallId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
      }
    };
    // Shared statements are compiled once and lent out through acquire and release, so the delete
    // methods must hand them back in finally even when execution throws.
    this.__preparedStmtOfDeleteByMallId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_query_out WHERE mallId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_query_out";
        return _query;
      }
    };
  }

  @Override
  public void createOrUpdate(final SearchQueryOut searchQuery) {
    this.db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfSearchQueryOut.insert(searchQuery);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertAll(final SearchQueryOut... searchQuery) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // All varargs rows go through one transaction: with three entities where the second clashes
      // on its key, the exception skips the success flag and none of the three is committed.
      this.__insertionAdapterOfSearchQueryOut_1.insert(searchQuery);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteByMallId(final long mallId) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByMallId.acquire();
    int _argIndex = 1;
    // The mall id is bound before the transaction opens; rows of other malls are untouched, and an
    // id with no rows simply deletes nothing.
    _stmt.bindLong(_argIndex, mallId);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      // Release comes after endTransaction, so the statement is returned on success and on failure
      // alike.
      this.__preparedStmtOfDeleteByMallId.release(_stmt);
    }
  }

  @Override
  public void removeAll() {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfRemoveAll.acquire();
    this.db.beginTransaction();
    try {
      // Clears every row of the table regardless of mall.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public List<SearchQueryOut> getByMallId(final long mallId) {
    final String _sql = "SELECT * FROM search_query_out WHERE mallId = ?";
    // The pooled query object is sized for one argument and is released in finally after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    this.db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copied one, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfMallId = CursorUtil.getColumnIndexOrThrow(_cursor, "mallId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized to the row count; an unmatched mall id returns an empty list, never null.
      final List<SearchQueryOut> _result = new ArrayList<SearchQueryOut>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchQueryOut _item;
        final long _tmpMallId;
        _tmpMallId = _cursor.getLong(_cursorIndexOfMallId);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        // The constructor takes only mallId and text, so id is applied afterwards through setId,
        // keeping a NULL column as a null Long rather than 0.
        _item = new SearchQueryOut(_tmpMallId,_tmpText);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SearchQueryOut getById(final long queryId) {
    final String _sql = "SELECT * FROM search_query_out WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queryId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfMallId = CursorUtil.getColumnIndexOrThrow(_cursor, "mallId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SearchQueryOut _result;
      // Only the first row is read; with no row for the id the method returns null, so callers
      // must handle a missing query.
      if(_cursor.moveToFirst()) {
        final long _tmpMallId;
        _tmpMallId = _cursor.getLong(_cursorIndexOfMallId);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _result = new SearchQueryOut(_tmpMallId,_tmpText);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchQueryOut> getUniqueQueries() {
    // DISTINCT compares all three columns including id, so two rows with the same mall and text
    // but different ids both come back.
    final String _sql = "SELECT DISTINCT * FROM search_query_out ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfMallId = CursorUtil.getColumnIndexOrThrow(_cursor, "mallId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<SearchQueryOut> _result = new ArrayList<SearchQueryOut>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchQueryOut _item;
        final long _tmpMallId;
        _tmpMallId = _cursor.getLong(_cursorIndexOfMallId);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item = new SearchQueryOut(_tmpMallId,_tmpText);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<SearchQueryOut> searchQuery) {
    // Passes this DAO and the list to the default body on SearchQueriesOutDao, so what happens per
    // item depends on that body.
    SearchQueriesOutDao.DefaultImpls.insertAll(SearchQueriesOutDao_Impl.this, searchQuery);
  }

  // Empty because every column maps directly to a long, Long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
