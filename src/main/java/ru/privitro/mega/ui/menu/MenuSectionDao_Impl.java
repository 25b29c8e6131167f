/*
 * Carries out MenuSectionDao against the RoomDatabase. Inserts go through one insertion adapter,
 * deleteAll through one shared prepared statement, and getAll builds each MenuSection from a
 * cursor. Every write runs in a transaction, and saveAll's outer transaction makes all its inserts
 * commit together or not at all.
 */
package ru.privitro.mega.ui.menu;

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
 * DAO implementation for the menu_section table. Buttons are stored through MenuButtonConverter;
 * a button that fails to parse is left out.
 */
@SuppressWarnings("unchecked")
public final class MenuSectionDao_Impl implements MenuSectionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MenuSection> __insertionAdapterOfMenuSection;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MenuSectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenuSection = new EntityInsertionAdapter<MenuSection>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the database assigns a new id. Any other id
        // replaces the row that already holds it.
        return "INSERT OR REPLACE INTO `menu_section` (`id`,`deleted`,`lastUpdateDate`,`sort`,`section`,`mallId`,`buttons`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuSection entity) {
        stmt.bindLong(1, entity.getId());
        // Booleans are stored as 1 or 0, and getAll reads any non-zero value as true.
        stmt.bindLong(2, entity.getDeleted() ? 1 : 0);
        stmt.bindString(3, entity.getLastUpdateDate());
        // A null sort is stored as NULL and read back as null. SQLite orders NULL before any
        // number, so such sections come first in getAll.
        if (entity.getSort() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getSort());
        }
        stmt.bindString(5, entity.getSection());
        stmt.bindLong(6, entity.getMallId());
        // All of a section's buttons go into one text column through MenuButtonConverter.
        stmt.bindString(7, MenuButtonConverter.INSTANCE.fromButtons(entity.getButtons()));
      }
    };
    // One prepared statement is reused by every deleteAll call; acquire and release share it
    // between calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM menu_section WHERE mallId = ?";
      }
    };
  }

  @Override
  public void deleteAll(final long mallId) {
    // These blocking calls refuse to run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    _stmt.bindLong(1, mallId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction and release run even on failure, and without setTransactionSuccessful the
      // delete is rolled back.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(final MenuSection section) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuSection.insert(section);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<MenuSection> sections, final long mallId) {
    __db.beginTransaction();
    try {
      // Each insert in the default method opens its own transaction nested inside this one, so one
      // failing insert rolls back the whole list.
      MenuSectionDao.super.saveAll(sections, mallId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MenuSection> getAll(final long mallId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `id`, `deleted`, `lastUpdateDate`, `sort`, `section`, `mallId`, `buttons` FROM menu_section WHERE mallId = ? AND deleted = 0 ORDER BY sort", 1);
    _statement.bindLong(1, mallId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MenuSection> _result = new ArrayList<MenuSection>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final List<MenuButton> _tmpButtons = new ArrayList<MenuButton>();
        // Column indexes follow the SELECT list, from 0 for id to 6 for buttons. Changing that
        // list means changing these indexes too.
        for (MenuButton button : MenuButtonConverter.INSTANCE.toButtons(_cursor.getString(6))) {
          if (button != null) {
            _tmpButtons.add(button);
          }
        }
        // deleted is true for any non-zero value, and a NULL sort becomes null rather than 0.
        _result.add(new MenuSection(_cursor.getInt(0), _cursor.getInt(1) != 0, _cursor.getString(2),
            _cursor.isNull(3) ? null : _cursor.getInt(3), _cursor.getString(4), _cursor.getLong(5), _tmpButtons));
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters have to be supplied from outside for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
