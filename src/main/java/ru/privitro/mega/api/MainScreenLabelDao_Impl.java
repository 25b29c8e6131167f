/*
 * Implements the DAO over RoomDatabase. Inserts go through an insertion adapter and deletes
 * through a shared prepared statement, each inside its own transaction, while reads run lazily
 * inside a Single. One Gson instance writes and reads the JSON columns, so both sides use the same
 * format.
 */
package ru.privitro.mega.api;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Single;
import ru.privitro.mega.data.tables.screen.Action;

/**
 * DAO implementation for the main_screen_label table. The mall list and the action are stored as
 * JSON text.
 */
@SuppressWarnings("unchecked")
public final class MainScreenLabelDao_Impl implements MainScreenLabelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MainScreenLabelEntity> __insertionAdapterOfMainScreenLabelEntity;

  /**
   * Prepared once and reused; each use acquires it and must release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final Gson __gson = new Gson();

  public MainScreenLabelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMainScreenLabelEntity = new EntityInsertionAdapter<MainScreenLabelEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1–6 below and the read indexes 0–5 in
        // getMainScreenLabels.
        return "INSERT OR REPLACE INTO `main_screen_label` (`id`,`malls`,`text`,`level`,`authorizedUser`,`action`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MainScreenLabelEntity entity) {
        stmt.bindLong(1, entity.getId());
        // A list [3, 7] is stored as the text [3,7]; a null list becomes the text null, which
        // reads back as null.
        stmt.bindString(2, __gson.toJson(entity.getMalls()));
        stmt.bindString(3, entity.getText());
        stmt.bindString(4, entity.getLevel());
        if (entity.getAuthorizedUser() == null) {
          stmt.bindNull(5);
        } else {
          // Booleans become 1 or 0, and a missing value stays SQL NULL, so true, false and unknown
          // all survive a round trip.
          stmt.bindLong(5, entity.getAuthorizedUser() ? 1 : 0);
        }
        if (entity.getAction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __gson.toJson(entity.getAction()));
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM main_screen_label";
      }
    };
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the statement goes back to the
    // pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Skipped when the delete throws, so endTransaction then rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public void saveMainScreenLabels(final List<MainScreenLabelEntity> labels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so if one row fails, none is kept.
      __insertionAdapterOfMainScreenLabelEntity.insert(labels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The query runs when the Single is subscribed to, on the subscribing thread.
   */
  @Override
  public Single<List<MainScreenLabelEntity>> getMainScreenLabels() {
    return Single.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `id`, `malls`, `text`, `level`, `authorizedUser`, `action` FROM main_screen_label", 0);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<MainScreenLabelEntity> _result = new ArrayList<MainScreenLabelEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // The TypeToken keeps the element type; read as a raw List, Gson would turn the ids into
          // Doubles.
          final List<Long> _tmpMalls = __gson.fromJson(_cursor.getString(1), new TypeToken<List<Long>>() {}.getType());
          _result.add(new MainScreenLabelEntity(_cursor.getLong(0), _tmpMalls, _cursor.getString(2), _cursor.getString(3),
              _cursor.isNull(4) ? null : _cursor.getInt(4) != 0,
              _cursor.isNull(5) ? null : __gson.fromJson(_cursor.getString(5), Action.class)));
        }
        return _result;
      } finally {
        // Runs even when parsing throws; the exception then ends the Single with an error.
        _cursor.close();
        _statement.release();
      }
    });
  }

  /**
   * Empty because the JSON columns are converted inline rather than through Room type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
