/*
 * Reads and writes malls in the mall table and their links in social_network. Writes go through
 * createOrUpdate, which uses one transaction to store the mall row, clear the mall's old links and
 * insert the current ones with their mallId set. All reads go through query. It turns each cursor
 * row into a MallTable, wraps it in a Mall and, once the cursor is closed, runs one more query per
 * mall to fetch that mall's links. The prepared delete statements are shared, so each use acquires
 * one and releases it afterwards.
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

import ru.privitro.mega.data.Coordinates;

/**
 * DAO implementation for the mall table and the malls' rows in social_network. A loaded Mall gets
 * its row as a MallTable and its social links.
 */
@SuppressWarnings("unchecked")
public final class MallDao_Impl implements MallDao {
  private final RoomDatabase __db;

  /**
   * Writes a whole mall row with INSERT OR REPLACE, so saving a mall whose mall_id is already
   * stored replaces that row.
   */
  private final EntityInsertionAdapter<Mall> __insertionAdapterOfMall;

  private final EntityInsertionAdapter<SocialNetwork> __insertionAdapterOfSocialNetwork;

  /**
   * A reusable DELETE of one mall's links; every acquire must be followed by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSocialLinks;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance serves both directions: Coordinates to mallCoordinates text on write,
   * and back again in query.
   */
  private final CoordinatesConverter __coordinatesConverter = new CoordinatesConverter();

  public MallDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMall = new EntityInsertionAdapter<Mall>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mall` (`mall_id`,`cityId`,`mall_name`,`mallCoordinates`,`marketingArea`,`address`,`phone`,`visioglobeHash`,`visioglobeUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mall entity) {
        stmt.bindLong(1, entity.getId());
        final Long _cityId = entity.getCityId();
        // A null city id is stored as 0, and query reads the column back as a plain long, so such
        // a mall comes back with city id 0.
        stmt.bindLong(2, _cityId == null ? 0 : _cityId);
        bindString(stmt, 3, entity.getName());
        stmt.bindString(4, __coordinatesConverter.fromCoordinates(entity.getMallCoordinates()));
        bindString(stmt, 5, entity.getMarketingArea());
        bindString(stmt, 6, entity.getAddress());
        // The phone comes from the Mall itself when set, otherwise from its wrapped row; with
        // neither, the column is NULL.
        bindString(stmt, 7, entity.getPhone() != null ? entity.getPhone() : (entity.getMall() != null ? entity.getMall().getPhone() : null));
        bindString(stmt, 8, entity.getVisioglobeHash());
        bindString(stmt, 9, entity.getVisioglobeUrl());
      }
    };
    this.__insertionAdapterOfSocialNetwork = new EntityInsertionAdapter<SocialNetwork>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so links without an id are not all written under key
        // 0, where each REPLACE would overwrite the one before.
        return "INSERT OR REPLACE INTO `social_network` (`id`,`mallId`,`title`,`url`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SocialNetwork entity) {
        stmt.bindLong(1, entity.getId());
        // createOrUpdate always sets mallId before inserting, so it reaches this branch with a
        // value.
        if (entity.getMallId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getMallId());
        }
        stmt.bindString(3, entity.getTitle());
        bindString(stmt, 4, entity.getUrl());
      }
    };
    this.__preparedStmtOfDeleteSocialLinks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM social_network WHERE mallId = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM mall";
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

  /**
   * Writes the mall row and replaces the mall's social links, in one transaction.
   */
  @Override
  public void createOrUpdate(final Mall mall) {
    // Throws when called on a thread that is inside a suspending Room transaction, because this
    // blocking write must not run there.
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts; the release in finally hands it back
    // even when a write throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSocialLinks.acquire();
    _stmt.bindLong(1, mall.getId());
    __db.beginTransaction();
    try {
      // The mall row goes first, and REPLACE drops any old row with the same mall_id.
      __insertionAdapterOfMall.insert(mall);
      // Old links are deleted after the mall row and before the new links, so only the links in
      // mall.getSocialLinks() remain; an empty list leaves the mall with none.
      _stmt.executeUpdateDelete();
      for (SocialNetwork link : mall.getSocialLinks()) {
        // Each passed link object is changed to carry the owning mall's id, whatever mallId it had
        // before.
        link.setMallId(mall.getId());
        __insertionAdapterOfSocialNetwork.insert(link);
      }
      // Without this flag, endTransaction rolls back, so if any insert throws, the mall row and
      // its old links stay as they were.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSocialLinks.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Clears only the mall table; rows in social_network are left as they are.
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
  public List<Mall> getAll() {
    // Has no parameters, hence 0 bind slots; query releases the statement.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM mall", 0));
  }

  @Override
  public Mall getMallById(final long mallId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM mall WHERE mall_id = ?", 1);
    _statement.bindLong(1, mallId);
    // Going through query means the result also carries its links; no match gives null, and only
    // the first row is used.
    final List<Mall> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public Long getMallIdForArea(final String marketingArea) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT mall_id FROM mall WHERE marketingArea = ?", 1);
    // A null area binds NULL, and marketingArea = NULL is never true in SQL, so the result is then
    // null.
    if (marketingArea == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, marketingArea);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // If several malls share an area, only the first match counts; no row, or a NULL mall_id,
      // gives null rather than 0.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Shared by getAll and getMallById. It closes the cursor and releases the statement it is given,
   * so callers must not use that statement again.
   */
  private List<Mall> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final List<Mall> _result = new ArrayList<Mall>();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name and a missing one throws, so the table must keep these
      // column names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "mall_id");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "mall_name");
      final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "mallCoordinates");
      final int _cursorIndexOfMarketingArea = CursorUtil.getColumnIndexOrThrow(_cursor, "marketingArea");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfVisioglobeHash = CursorUtil.getColumnIndexOrThrow(_cursor, "visioglobeHash");
      final int _cursorIndexOfVisioglobeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "visioglobeUrl");
      while (_cursor.moveToNext()) {
        // A NULL coordinates column becomes Coordinates(0, 0) rather than null.
        final Coordinates _tmpCoordinates = _cursor.isNull(_cursorIndexOfCoordinates)
            ? new Coordinates(0d, 0d)
            : __coordinatesConverter.toCoordinates(_cursor.getString(_cursorIndexOfCoordinates));
        final MallTable _tmpMall = new MallTable(_cursor.getLong(_cursorIndexOfId),
            _cursor.getLong(_cursorIndexOfCityId),
            _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
            _tmpCoordinates,
            _cursor.isNull(_cursorIndexOfMarketingArea) ? null : _cursor.getString(_cursorIndexOfMarketingArea),
            _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress),
            _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone),
            _cursor.isNull(_cursorIndexOfVisioglobeHash) ? null : _cursor.getString(_cursorIndexOfVisioglobeHash),
            _cursor.isNull(_cursorIndexOfVisioglobeUrl) ? null : _cursor.getString(_cursorIndexOfVisioglobeUrl));
        // Each Mall wraps its row as a MallTable; its links are filled in after the loop.
        final Mall _item = new Mall();
        _item.setMall(_tmpMall);
        _result.add(_item);
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    // Links are loaded after the cursor is closed, with one query per mall, so three malls cost
    // four queries.
    for (Mall mall : _result) {
      mall.setSocialLinks(getSocialLinks(mall.getId()));
    }
    return _result;
  }

  private List<SocialNetwork> getSocialLinks(final long mallId) {
    // The indices 0 to 3 below follow the order of this SELECT list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `id`,`mallId`,`title`,`url` FROM `social_network` WHERE `mallId` = ?", 1);
    _statement.bindLong(1, mallId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sizing the list by the cursor's count means it never has to grow while rows are read.
      final List<SocialNetwork> _result = new ArrayList<SocialNetwork>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new SocialNetwork(_cursor.getLong(0), _cursor.isNull(1) ? null : _cursor.getLong(1),
            _cursor.getString(2), _cursor.isNull(3) ? null : _cursor.getString(3)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists no converter classes; coordinates use the instance field instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
