/*
 * Carries out CityDao. A city is written as one row, with its centre turned into a string by the
 * converter. It is read back by mapping each cursor row and then attaching malls from the mall
 * DAO. The malls are not part of the city row, so saving a city writes only city columns and only
 * getAll puts the malls back.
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

/**
 * DAO implementation for the city table. The centre is stored through CoordinatesConverter; a
 * loaded city gets its malls from the mall table.
 */
@SuppressWarnings("unchecked")
public final class CityDao_Impl implements CityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<City> __insertionAdapterOfCity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance serves both directions, so coordinates are written and parsed by the
   * same code.
   */
  private final CoordinatesConverter __coordinatesConverter = new CoordinatesConverter();

  public CityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCity = new EntityInsertionAdapter<City>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `city` (`cityId`,`cityName`,`moreThanOneMall`,`cityCoordinates`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, City entity) {
        stmt.bindLong(1, entity.getCityId());
        if (entity.getCityName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getCityName());
        }
        stmt.bindLong(3, entity.hasMoreThanOneMall() ? 1 : 0);
        stmt.bindString(4, __coordinatesConverter.fromCoordinates(entity.getCityCoordinates()));
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM city";
      }
    };
  }

  @Override
  public void createOrUpdate(final City city) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCity.insert(city);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<City> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM city", 0);
    __db.assertNotSuspendingTransaction();
    final List<City> _result = new ArrayList<City>();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfMoreThanOneMall = CursorUtil.getColumnIndexOrThrow(_cursor, "moreThanOneMall");
      final int _cursorIndexOfCityCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCoordinates");
      while (_cursor.moveToNext()) {
        final City _item = new City();
        _item.setCityId(_cursor.getLong(_cursorIndexOfCityId));
        _item.setCityName(_cursor.isNull(_cursorIndexOfCityName) ? null : _cursor.getString(_cursorIndexOfCityName));
        _item.setMoreThanOneMall(_cursor.getInt(_cursorIndexOfMoreThanOneMall) != 0);
        // A NULL coordinates column skips the converter and leaves the city's coordinates as the
        // City constructor set them.
        if (!_cursor.isNull(_cursorIndexOfCityCoordinates)) {
          _item.setCityCoordinates(__coordinatesConverter.toCoordinates(_cursor.getString(_cursorIndexOfCityCoordinates)));
        }
        _result.add(_item);
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    // The malls relation: each city gets the rows of mall that carry its id.
    for (Mall _mall : ((AppDatabase) __db).mallDao().getAll()) {
      for (City _city : _result) {
        // Malls without a city id are skipped, and the Long is unboxed for the compare. For
        // example, a mall with city id 7 is added to the city whose id is 7 and to no other; a
        // city with no matching mall gets nothing added.
        if (_mall.getCityId() != null && _city.getCityId() == _mall.getCityId()) {
          _city.getMalls().add(_mall);
        }
      }
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
