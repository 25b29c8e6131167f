/*
 * Carries out CategoryDao against SQLite. Writes go through a prepared insertion or deletion
 * adapter inside a transaction. All three reads share one query helper that turns cursor rows into
 * Category objects. Every query statement is acquired from Room's pool and must be released, which
 * the helper does in its finally block along with closing the cursor.
 */
package ru.privitro.mega.data.tables;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO implementation for the category table. Booleans are stored as 1 or 0.
 */
@SuppressWarnings("unchecked")
public final class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  private final EntityDeletionOrUpdateAdapter<Category> __deletionAdapterOfCategory;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the four columns in the order the INSERT lists them; the null checks route a missing
    // name or code to bindNull.
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes saving an existing id remove the old row and insert the new one, so
        // every column takes the new value.
        return "INSERT OR REPLACE INTO `category` (`id`,`name`,`code`,`deleted`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category entity) {
        stmt.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        if (entity.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getCode());
        }
        stmt.bindLong(4, entity.getDeleted() ? 1 : 0);
      }
    };
    // Deletion matches on id only, so any Category carrying the right id removes the stored row
    // whatever its other fields hold.
    this.__deletionAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void createOrUpdate(final Category category) {
    // Fails fast if called inside a suspending transaction. Each write then runs in its own
    // transaction that commits only when setTransactionSuccessful is reached, so an exception
    // rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Category category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Category> getAll() {
    return query(RoomSQLiteQuery.acquire("SELECT * FROM category", 0));
  }

  @Override
  public Category getCategoryWithId(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM category WHERE id = ?", 1);
    _statement.bindLong(1, id);
    final List<Category> _result = query(_statement);
    // The id is the key, so at most one row comes back; an empty list gives null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<Category> getCategoryWithCode(final String code) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM category WHERE code = ?", 1);
    // A null code binds NULL, and since = NULL is never true in SQL, the list comes back empty.
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    return query(_statement);
  }

  private List<Category> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Category _item = new Category();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setCode(_cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode));
        // Any non-zero deleted value reads as true.
        _item.setDeleted(_cursor.getInt(_cursorIndexOfDeleted) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on failure, so the cursor and the pooled statement are always given
      // back.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
