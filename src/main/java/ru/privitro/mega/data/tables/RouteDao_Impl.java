/*
 * Carries out RouteDao on the route table. updateAll writes the whole list with INSERT OR REPLACE
 * in one transaction. deleteDeleted builds its DELETE with one placeholder per id, and getRoutes
 * reads rows by column position.
 */
package ru.privitro.mega.data.tables;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO implementation for the route table.
 */
@SuppressWarnings("unchecked")
public final class RouteDao_Impl implements RouteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Route> __insertionAdapterOfRoute;

  public RouteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoute = new EntityInsertionAdapter<Route>(__db) {
      @Override
      public String createQuery() {
        // A conflicting row is replaced rather than failing the insert.
        return "INSERT OR REPLACE INTO `route` (`id`,`name`,`text`,`description`,`period`,`coordinates`,`type`,`mallId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Route entity) {
        stmt.bindLong(1, entity.getId());
        bindString(stmt, 2, entity.getName());
        bindString(stmt, 3, entity.getText());
        bindString(stmt, 4, entity.getDescription());
        bindString(stmt, 5, entity.getPeriod());
        bindString(stmt, 6, entity.getCoordinates());
        // type and mallId are primitives, so they are always bound as numbers.
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getMallId());
      }
    };
  }

  /**
   * Binds NULL for a null string, so each nullable field takes a single call.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void updateAll(final List<Route> routes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All routes are inserted in one transaction, so a failure on any row rolls back the whole
      // list.
      __insertionAdapterOfRoute.insert(routes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDeleted(final List<Long> ids, final long mallId) {
    __db.assertNotSuspendingTransaction();
    // The placeholder count depends on ids.size(), so the statement is compiled on every call
    // rather than shared. For ids [4, 9] and mall 2, the SQL ends in IN (?,?), with 2 bound at
    // index 1 and 4 and 9 at indices 2 and 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM route WHERE mallId = ? AND id IN (");
    // An empty list gives IN (), which matches nothing, so no rows are deleted.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    _stmt.bindLong(1, mallId);
    int _argIndex = 2;
    for (Long _item : ids) {
      // A null id binds NULL, which matches no row in IN.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Route> getRoutes(final long mallId, final int type) {
    // The indices read below follow the column order of this SELECT.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `id`, `name`, `text`, `description`, `period`, `coordinates`, `type`, `mallId` FROM route WHERE mallId = ? AND type = ?", 2);
    _statement.bindLong(1, mallId);
    _statement.bindLong(2, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sizing the list by the cursor's count means it never has to grow while rows are read.
      final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new Route(_cursor.getLong(0),
            _cursor.isNull(1) ? null : _cursor.getString(1),
            _cursor.isNull(2) ? null : _cursor.getString(2),
            _cursor.isNull(3) ? null : _cursor.getString(3),
            _cursor.isNull(4) ? null : _cursor.getString(4),
            _cursor.isNull(5) ? null : _cursor.getString(5),
            _cursor.getInt(6), _cursor.getLong(7)));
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
