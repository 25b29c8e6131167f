/*
 * Carries out HintDao. A save replaces the row with the same text, and both reads share a helper
 * that maps cursor rows to Hint by position. createHint runs the interface's default body in one
 * transaction, so the read and the rewrite of the count happen together.
 */
package ru.privitro.mega.data.tables;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO implementation for the hint table.
 */
@SuppressWarnings("unchecked")
public final class HintDao_Impl implements HintDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Hint> __insertionAdapterOfHint;

  public HintDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHint = new EntityInsertionAdapter<Hint>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `hint` (`text`,`count`,`date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Hint entity) {
        // text is bound without a null check because it is the non-null key of Hint.
        stmt.bindString(1, entity.getText());
        stmt.bindLong(2, entity.getCount());
        if (entity.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getDate());
        }
      }
    };
  }

  @Override
  public void createOrUpdate(final Hint hint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHint.insert(hint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void createHint(final String text) {
    __db.beginTransaction();
    try {
      // Calls the interface's default method body; a failure before setTransactionSuccessful rolls
      // back the new count.
      HintDao.super.createHint(text);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Hint> getAll() {
    // The columns are named in the SELECT so the positional reads in query line up: 0 is text, 1
    // is count, 2 is date.
    return query(RoomSQLiteQuery.acquire("SELECT `text`, `count`, `date` FROM hint", 0));
  }

  @Override
  public Hint getByText(final String text) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `text`, `count`, `date` FROM hint WHERE text = ?", 1);
    // A null text binds NULL, which matches no row, so the result is null.
    if (text == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, text);
    }
    final List<Hint> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  private List<Hint> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Hint> _result = new ArrayList<Hint>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Only date may be null; text and count are read directly.
        _result.add(new Hint(_cursor.getString(0), _cursor.getInt(1), _cursor.isNull(2) ? null : _cursor.getString(2)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
