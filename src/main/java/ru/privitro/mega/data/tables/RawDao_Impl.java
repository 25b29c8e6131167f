/*
 * Runs the given query on the database and reduces its result to one int.
 */
package ru.privitro.mega.data.tables;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Collections;
import java.util.List;

/**
 * DAO implementation that runs a statement given at run time and steps through its result.
 */
@SuppressWarnings("unchecked")
public final class RawDao_Impl implements RawDao {
  private final RoomDatabase __db;

  public RawDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns the first column of the first result row, or 0 when the statement returns no rows.
   */
  @Override
  public int executeQuery(final SupportSQLiteQuery query) {
    // Throws when called inside a suspending Room transaction, because the read blocks.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Also gives 0 when the result has no columns; a first cell holding 5 returns 5.
      return _cursor.moveToFirst() && _cursor.getColumnCount() > 0 ? _cursor.getInt(0) : 0;
    } finally {
      // Only the cursor is closed here; the query object stays with the caller.
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
