/*
 * Carries out PointTypeDao against point_type. createOrUpdate and deleteById each run one
 * statement inside their own transaction. getAll reads every row by column position, including
 * rows whose deleted flag is set. The delete statement is shared, so it is acquired and released
 * around each use.
 */
package ru.privitro.mega.data.tables;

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
 * DAO implementation for the point_type table.
 */
@SuppressWarnings("unchecked")
public final class PointTypeDao_Impl implements PointTypeDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a type whose id is already stored replaces its row.
   */
  private final EntityInsertionAdapter<PointType> __insertionAdapterOfPointType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public PointTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPointType = new EntityInsertionAdapter<PointType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `point_type` (`id`,`name`,`vgColor`,`deleted`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PointType entity) {
        stmt.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        if (entity.getVgColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getVgColor());
        }
        // The boolean is stored as 1 or 0; getAll turns any non-zero value back into true.
        stmt.bindLong(4, entity.getDeleted() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM point_type WHERE id = ?";
      }
    };
  }

  @Override
  public void createOrUpdate(final PointType pointType) {
    __db.assertNotSuspendingTransaction();
    // When nested in a transaction the caller already holds, this write commits only together with
    // that outer transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPointType.insert(pointType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound for each call and handed back in finally, even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<PointType> getAll() {
    // Columns are listed explicitly, so the indices 0 to 3 below follow this order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `id`, `name`, `vgColor`, `deleted` FROM point_type", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PointType> _result = new ArrayList<PointType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new PointType(_cursor.getLong(0), _cursor.isNull(1) ? null : _cursor.getString(1),
            _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.getInt(3) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
