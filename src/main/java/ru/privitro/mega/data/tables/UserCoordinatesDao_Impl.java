/*
 * Implements the location queue on a RoomDatabase with an insert adapter and a delete-by-id
 * adapter created once in the constructor. insert adds one row in its own transaction and aborts
 * on a duplicate key. delete removes a whole list in a single transaction, and getAll reads every
 * row in column order. Because deletion goes by id, passing the objects returned by getAll to
 * delete removes exactly those rows, even if newer ones were inserted in between.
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
 * DAO implementation for the user_coordinates table. An id of 0 lets SQLite assign the next id.
 */
@SuppressWarnings("unchecked")
public final class UserCoordinatesDao_Impl implements UserCoordinatesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserCoordinates> __insertionAdapterOfUserCoordinates;

  private final EntityDeletionOrUpdateAdapter<UserCoordinates> __deletionAdapterOfUserCoordinates;

  public UserCoordinatesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserCoordinates = new EntityInsertionAdapter<UserCoordinates>(__db) {
      @Override
      public String createQuery() {
        // A nonzero id is kept as given. For example, id 5 when row 5 already exists makes OR
        // ABORT fail the statement, which throws and rolls back this insert's transaction.
        return "INSERT OR ABORT INTO `user_coordinates` (`id`,`latitude`,`longitude`,`accuracy`,`date`,`mallId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCoordinates entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindDouble(2, entity.getLatitude());
        stmt.bindDouble(3, entity.getLongitude());
        stmt.bindDouble(4, entity.getAccuracy());
        // date may be null and is then stored as SQL NULL; getAll maps that back to null.
        if (entity.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getDate());
        }
        stmt.bindLong(6, entity.getMallId());
      }
    };
    this.__deletionAdapterOfUserCoordinates = new EntityDeletionOrUpdateAdapter<UserCoordinates>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so objects read from getAll carry everything needed to delete
        // them.
        return "DELETE FROM `user_coordinates` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCoordinates entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insert(final UserCoordinates coordinates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserCoordinates.insert(coordinates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<UserCoordinates> coordinates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per list element inside this one transaction. Either all listed rows
      // go or, on an exception, none do; an empty list deletes nothing.
      __deletionAdapterOfUserCoordinates.handleMultiple(coordinates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserCoordinates> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `id`, `latitude`, `longitude`, `accuracy`, `date`, `mallId` FROM user_coordinates", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UserCoordinates> _result = new ArrayList<UserCoordinates>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Column indexes follow the SELECT list order. A NULL date is checked first so it stays
        // null rather than being read as text.
        _result.add(new UserCoordinates(_cursor.getInt(0), _cursor.getDouble(1), _cursor.getDouble(2),
            _cursor.getDouble(3), _cursor.isNull(4) ? null : _cursor.getString(4), _cursor.getLong(5)));
      }
      return _result;
    } finally {
      // Closed and released even on failure, so the cursor and the pooled query are not leaked.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
