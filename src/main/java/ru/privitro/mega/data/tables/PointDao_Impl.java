/*
 * Persists mall points in table point and reads them back, plus work times with their related
 * points and malls. Writes use three statements built in the constructor: an insert-or-replace
 * adapter for all 28 columns, an entity delete and a delete by id. Most reads bind arguments into
 * a pooled query, copy each cursor row into a new Point through the converter fields, and release
 * cursor and query in finally blocks. Work-time reads walk their cursor twice: first to gather
 * work_time_id keys for the fetch helpers, which load points and malls in batches of up to 999,
 * then to build results.
 */
package ru.privitro.mega.data.tables;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.privitro.mega.data.Coordinates;
import ru.privitro.mega.data.tables.visual.CategoriesConverter;
import ru.privitro.mega.data.tables.visual.PhoneConverter;

/**
 * Implements PointDao over one RoomDatabase, and every method runs synchronously on the calling
 * thread. Prepared write statements and converter instances live in fields, so repeated calls
 * reuse them instead of rebuilding them. The unchecked suppression covers the generic casts and
 * raw collection use across the whole class.
 */
@SuppressWarnings("unchecked")
public final class PointDao_Impl implements PointDao {
  /**
   * The database that every statement and query here runs against. Transactions begin and end on
   * this object. On Android they nest on one thread: if an inner transaction ends without being
   * marked successful, the outer one rolls back too.
   */
  private final RoomDatabase __db;

  /**
   * Binds a Point to the 28-placeholder insert text. createOrUpdate uses it for one entity and
   * insertAll for a list, and it reuses its compiled statement for each row.
   */
  private final EntityInsertionAdapter<Point> __insertionAdapterOfPoint;

  /**
   * Deletes by id only. Its bind callback reads just getId(), so the other fields of a Point
   * passed to deleteAll have no effect on which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Point> __deletionAdapterOfPoint;

  /**
   * Holds the compiled delete-by-id statement. deleteById must acquire it, bind its one argument
   * and release it afterwards, because the object hands out a single reusable statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Turns the categories value into the text stored in column categories and back again. One
   * instance serves both the insert binding and every read mapping, so writes and reads agree on
   * one format.
   */
  private final CategoriesConverter __categoriesConverter = new CategoriesConverter();

  /**
   * Converts socialUrls to and from the text stored in column socialUrls. The insert binding and
   * every Point read share this instance.
   */
  private final SocialConverter __socialConverter = new SocialConverter();

  /**
   * Converts the phones value to and from its stored text. The instance is shared by all reads and
   * writes in this class.
   */
  private final PhoneConverter __phoneConverter = new PhoneConverter();

  /**
   * Converts Coordinates to and from text. It is used for the point position column and, in the
   * mall fetch helper, for mallCoordinates, so both columns share one text form.
   */
  private final CoordinatesConverter __coordinatesConverter = new CoordinatesConverter();

  /**
   * Wires up the three write statements against the given database. Nothing executes here: each
   * object only pairs SQL text with the code that binds its values.
   */
  public PointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoint = new EntityInsertionAdapter<Point>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholders line up one to one, 28 of each, and bind below
        // fills them by position 1 to 28. Adding a column means changing this text and the bind
        // indices together. OR REPLACE means a row that clashes on the table's primary or unique
        // key is deleted and rewritten instead of failing. This is how createOrUpdate updates an
        // existing point.
        return "INSERT OR REPLACE INTO `point` (`point_id`,`point_mall_id`,`pointType`,`isAnchorTenant`,`categories`,`name`,`description`,`companyName`,`deleted`,`hfsOversize`,`hfsOversizeOut`,`hfsCart`,`hfsCartOut`,`visioglobeId`,`hfsSupport`,`taxFree`,`percentsMf`,`sort`,`megafriendsCompensation`,`megafriendsAccrual`,`socialUrls`,`phones`,`logoUrl`,`pictureUrl`,`siteUrl`,`companyId`,`position`,`tags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 28 placeholders from a Point in column order. Each nullable value goes through
      // bindNull when absent, because bindString does not accept a null argument.
      @Override
      public void bind(SupportSQLiteStatement stmt, Point entity) {
        // Indexes 1 to 3 are primitive longs (id, mall id, point type), bound directly with no
        // null case.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getMallId());
        stmt.bindLong(3, entity.getPointType());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0, and readers turn any
        // nonzero value back into true. For example, isAnchorTenant true binds 1 at index 4.
        _tmp = entity.isAnchorTenant() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // The converter's text, not the categories object, is what gets stored. A null result from
        // the converter becomes SQL NULL in column 5.
        final String _tmp_1 = __categoriesConverter.fromCategories(entity.getCategories());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // name, description and companyName (indexes 6 to 8) are plain nullable strings. Each is
        // bound as NULL when missing.
        if (entity.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getName());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getDescription());
        }
        if (entity.getCompanyName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getCompanyName());
        }
        final int _tmp_2;
        // Indexes 9 to 13 hold five flags, deleted first and then the four hfs ones, each written
        // as 0 or 1. The deleted value written here is what the point queries below test with
        // deleted = 0.
        _tmp_2 = entity.getDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getHfsOversize() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.getHfsOversizeOut() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5;
        _tmp_5 = entity.getHfsCart() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.getHfsCartOut() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        // visioglobeId is a nullable string at index 14.
        if (entity.getVisioglobeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getVisioglobeId());
        }
        final int _tmp_7;
        // hfsSupport and taxFree take indexes 15 and 16 as 0 or 1.
        _tmp_7 = entity.getHfsSupport() ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
        final int _tmp_8;
        _tmp_8 = entity.getTaxFree() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        // percentsMf is a primitive int, widened to long for binding at index 17.
        stmt.bindLong(17, entity.getPercentsMf());
        // sort is a nullable Integer. Null becomes NULL, otherwise the unboxed value is stored, so
        // a sort of 5 binds as 5 at index 18. The reads restore NULL as null rather than 0.
        if (entity.getSort() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, entity.getSort());
        }
        final int _tmp_9;
        // Indexes 19 and 20 store the two megafriends flags as 0 or 1.
        _tmp_9 = entity.getMegafriendsCompensation() ? 1 : 0;
        stmt.bindLong(19, _tmp_9);
        final int _tmp_10;
        _tmp_10 = entity.getMegafriendsAccrual() ? 1 : 0;
        stmt.bindLong(20, _tmp_10);
        // socialUrls is stored as the converter's text at index 21, or as NULL when the converter
        // returns null.
        final String _tmp_11 = __socialConverter.fromSocialUrls(entity.getSocialUrls());
        if (_tmp_11 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_11);
        }
        // phones go through the phone converter into index 22, with NULL when the converter yields
        // null.
        final String _tmp_12 = __phoneConverter.fromPhones(entity.getPhones());
        if (_tmp_12 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_12);
        }
        // logoUrl, pictureUrl and siteUrl are nullable strings at indexes 23 to 25.
        if (entity.getLogoUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, entity.getLogoUrl());
        }
        if (entity.getPictureUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, entity.getPictureUrl());
        }
        if (entity.getSiteUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, entity.getSiteUrl());
        }
        // companyId is a primitive long at index 26 and is always bound.
        stmt.bindLong(26, entity.getCompanyId());
        // position is turned into text by the coordinates converter at index 27. toCoordinates
        // reverses this on every read.
        final String _tmp_13 = __coordinatesConverter.fromCoordinates(entity.getPosition());
        if (_tmp_13 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_13);
        }
        // Index 28 is the last placeholder. After this every ? in the insert text has a value, so
        // the statement can execute.
        final String _tmp_14 = __phoneConverter.fromPhones(entity.getTags());
        if (_tmp_14 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_14);
        }
      }
    };
    // Builds the delete adapter. handleMultiple runs its one statement once per Point, rebinding
    // only the id each time.
    this.__deletionAdapterOfPoint = new EntityDeletionOrUpdateAdapter<Point>(__db) {
      @Override
      public String createQuery() {
        // Matches rows by point_id. A Point whose id has no row deletes nothing and raises no
        // error.
        return "DELETE FROM `point` WHERE `point_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Point entity) {
        // Only the id is bound; every other field of the Point is ignored for deletion.
        stmt.bindLong(1, entity.getId());
      }
    };
    // Shared delete statement used by deleteById, which binds a raw id instead of a Point.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same condition as the entity delete, written without backticks. Both target the point
        // table and its point_id column.
        final String _query = "DELETE FROM point WHERE point_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one point inside its own transaction. A failure while binding or executing
   * leaves the table as it was.
   */
  @Override
  public void createOrUpdate(final Point point) {
    // Throws when the caller carries a suspending Room transaction that this thread is not part
    // of. This makes the blocking call fail fast instead of running outside that transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction opens before the insert, so the insert and the success mark below commit
    // together.
    __db.beginTransaction();
    try {
      // Binds the point through the adapter and executes the insert-or-replace once.
      __insertionAdapterOfPoint.insert(point);
      // Marking success here, after the insert has returned, is what lets endTransaction commit.
      // An exception skips this line and the change rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so a transaction is never left open on this thread.
      __db.endTransaction();
    }
  }

  /**
   * Writes every point of the list in one transaction, so either all rows land or none do. For
   * example, if the 30th of 50 points throws while binding, the first 29 inserts roll back as
   * well.
   */
  @Override
  public void insertAll(final List<Point> points) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list, rebinding and executing its one compiled statement for
      // each point. An empty list executes nothing and still commits.
      __insertionAdapterOfPoint.insert(points);
      // Reached only after every point was written without an exception.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed point by its id within one transaction. Ids with no row are skipped
   * silently, and the number of deleted rows is not returned.
   */
  @Override
  public void deleteAll(final List<Point> points) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple executes the delete once per point and sums the affected rows. That sum is
      // dropped here.
      __deletionAdapterOfPoint.handleMultiple(points);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by a raw id through the shared statement. A null id binds NULL, and point_id = NULL is
   * never true in SQL, so nothing is deleted in that case.
   */
  @Override
  public void deleteById(final Long id) {
    __db.assertNotSuspendingTransaction();
    // Acquire comes before binding. The shared statement hands out its cached compiled statement
    // when it is free, and it must be returned with release in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, id);
    }
    // The delete and its success mark run in one transaction, so the change is committed only if
    // executeUpdateDelete returns normally.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this void method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in the finally block returns the statement for reuse even when execution throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Runs the interface's default body from PointDao.DefaultImpls inside a transaction. Whatever
   * database work that body does through this DAO therefore commits or rolls back as one unit. Its
   * return value, possibly null, is passed through unchanged.
   */
  @Override
  public Point getById(final Long id) {
    Point __result = null;
    __db.beginTransaction();
    try {
      // Passing this lets the default body call this DAO's other methods. Those calls then run on
      // the same thread inside the transaction opened above.
      __result = PointDao.DefaultImpls.getById(this, id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    // __result stays null only if the default body returned null. An exception skips this line
    // after the rollback.
    return __result;
  }

  /**
   * Same wrapper as getById for a mall id. The default body runs in one transaction, and its list
   * is returned as is.
   */
  @Override
  public java.util.List<Point> getAll(final long mallId) {
    java.util.List<Point> __result = null;
    __db.beginTransaction();
    try {
      // The default body gets this DAO and the mall id. Any exception it throws ends the
      // transaction unmarked, so its writes, if any, roll back.
      __result = PointDao.DefaultImpls.getAll(this, mallId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return __result;
  }

  /**
   * Same transaction wrapper for the work-time list. The result comes straight from the default
   * body.
   */
  @Override
  public java.util.List<WorkTime> getWorkTimeForMall(final long mallId) {
    java.util.List<WorkTime> __result = null;
    __db.beginTransaction();
    try {
      __result = PointDao.DefaultImpls.getWorkTimeForMall(this, mallId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return __result;
  }

  /**
   * Reads one non-deleted point by id without opening a transaction. Returns null when no row
   * matches or when the row's deleted flag is nonzero.
   */
  @Override
  public Point _getById(final long id) {
    // deleted = 0 hides soft-deleted rows. A point whose flag is 1 is reported as absent here even
    // though its row still exists.
    final String _sql = "SELECT * FROM point WHERE deleted = 0 AND point_id = ?";
    // Takes a pooled query sized for one argument. It must be released, which the finally block
    // does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument 1 is the id as a long. The parameter is primitive, so there is no null case.
    _statement.bindLong(_argIndex, id);
    // Checked before the query, so a call from an unjoined suspending transaction throws before it
    // touches the database.
    __db.assertNotSuspendingTransaction();
    // false means no in-memory copy of the cursor is requested, since this method reads at most
    // one row once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. Each lookup throws if
      // SELECT * ever lacks one of these 28 columns. The mapping below then uses plain int
      // indexes.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_id");
      final int _cursorIndexOfMallId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_mall_id");
      final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
      final int _cursorIndexOfAnchorTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnchorTenant");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfHfsOversize = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversize");
      final int _cursorIndexOfHfsOversizeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversizeOut");
      final int _cursorIndexOfHfsCart = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCart");
      final int _cursorIndexOfHfsCartOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCartOut");
      final int _cursorIndexOfVisioglobeId = CursorUtil.getColumnIndexOrThrow(_cursor, "visioglobeId");
      final int _cursorIndexOfHfsSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsSupport");
      final int _cursorIndexOfTaxFree = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFree");
      final int _cursorIndexOfPercentsMf = CursorUtil.getColumnIndexOrThrow(_cursor, "percentsMf");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfMegafriendsCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsCompensation");
      final int _cursorIndexOfMegafriendsAccrual = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsAccrual");
      final int _cursorIndexOfSocialUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "socialUrls");
      final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      // Declared final with branches, so each path below assigns _result exactly once.
      final Point _result;
      // Only the first row is mapped, and any further rows would be ignored. An empty cursor takes
      // the null branch.
      if (_cursor.moveToFirst()) {
        // Point is built with its no-argument constructor and filled through setters, one column
        // at a time in table order.
        _result = new Point();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpMallId;
        _tmpMallId = _cursor.getLong(_cursorIndexOfMallId);
        _result.setMallId(_tmpMallId);
        final long _tmpPointType;
        _tmpPointType = _cursor.getLong(_cursorIndexOfPointType);
        _result.setPointType(_tmpPointType);
        final boolean _tmpIsAnchorTenant;
        final int _tmp;
        // Flags are read as int and any nonzero value counts as true, matching the 0/1 written by
        // the insert binding. A stored 2 would also read as true.
        _tmp = _cursor.getInt(_cursorIndexOfAnchorTenant);
        _tmpIsAnchorTenant = _tmp != 0;
        _result.setAnchorTenant(_tmpIsAnchorTenant);
        final String _tmpCategories;
        // The null check comes before getString, so a NULL column becomes a Java null, which is
        // then handed to the converter.
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmpCategories = null;
        } else {
          _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
        }
        // toCategories receives the raw text or null and returns the object stored on the Point.
        _result.setCategories(__categoriesConverter.toCategories(_tmpCategories));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _result.setCompanyName(_tmpCompanyName);
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _result.setDeleted(_tmpDeleted);
        final boolean _tmpHfsOversize;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHfsOversize);
        _tmpHfsOversize = _tmp_2 != 0;
        _result.setHfsOversize(_tmpHfsOversize);
        final boolean _tmpHfsOversizeOut;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHfsOversizeOut);
        _tmpHfsOversizeOut = _tmp_3 != 0;
        _result.setHfsOversizeOut(_tmpHfsOversizeOut);
        final boolean _tmpHfsCart;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHfsCart);
        _tmpHfsCart = _tmp_4 != 0;
        _result.setHfsCart(_tmpHfsCart);
        final boolean _tmpHfsCartOut;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHfsCartOut);
        _tmpHfsCartOut = _tmp_5 != 0;
        _result.setHfsCartOut(_tmpHfsCartOut);
        final String _tmpVisioglobeId;
        if (_cursor.isNull(_cursorIndexOfVisioglobeId)) {
          _tmpVisioglobeId = null;
        } else {
          _tmpVisioglobeId = _cursor.getString(_cursorIndexOfVisioglobeId);
        }
        _result.setVisioglobeId(_tmpVisioglobeId);
        final boolean _tmpHfsSupport;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHfsSupport);
        _tmpHfsSupport = _tmp_6 != 0;
        _result.setHfsSupport(_tmpHfsSupport);
        final boolean _tmpTaxFree;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfTaxFree);
        _tmpTaxFree = _tmp_7 != 0;
        _result.setTaxFree(_tmpTaxFree);
        final int _tmpPercentsMf;
        _tmpPercentsMf = _cursor.getInt(_cursorIndexOfPercentsMf);
        _result.setPercentsMf(_tmpPercentsMf);
        // sort uses Integer so that NULL survives as null. getInt alone could not report NULL
        // because it returns a primitive.
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _result.setSort(_tmpSort);
        final boolean _tmpMegafriendsCompensation;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfMegafriendsCompensation);
        _tmpMegafriendsCompensation = _tmp_8 != 0;
        _result.setMegafriendsCompensation(_tmpMegafriendsCompensation);
        final boolean _tmpMegafriendsAccrual;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfMegafriendsAccrual);
        _tmpMegafriendsAccrual = _tmp_9 != 0;
        _result.setMegafriendsAccrual(_tmpMegafriendsAccrual);
        final String _tmpSocialUrls;
        if (_cursor.isNull(_cursorIndexOfSocialUrls)) {
          _tmpSocialUrls = null;
        } else {
          _tmpSocialUrls = _cursor.getString(_cursorIndexOfSocialUrls);
        }
        _result.setSocialUrls(__socialConverter.toSocialUrls(_tmpSocialUrls));
        final String _tmpPhones;
        if (_cursor.isNull(_cursorIndexOfPhones)) {
          _tmpPhones = null;
        } else {
          _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
        }
        _result.setPhones(__phoneConverter.toPhones(_tmpPhones));
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _result.setLogoUrl(_tmpLogoUrl);
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _result.setPictureUrl(_tmpPictureUrl);
        final String _tmpSiteUrl;
        if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
          _tmpSiteUrl = null;
        } else {
          _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
        }
        _result.setSiteUrl(_tmpSiteUrl);
        final long _tmpCompanyId;
        // companyId is a primitive long, read directly with no null check.
        _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        // The stored text, or null, becomes a Coordinates object through the same converter the
        // insert used.
        final Coordinates _tmpPosition_1 = __coordinatesConverter.toCoordinates(_tmpPosition);
        _result.setPosition(_tmpPosition_1);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(__phoneConverter.toPhones(_tmpTags));
      } else {
        // No matching row: the method returns null instead of throwing.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed in finally, so neither leaks when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the first non-deleted point with this exact name in one mall, or returns null. Like
   * _getById, it runs without a transaction.
   */
  @Override
  public Point _getByName(final String name, final long mallId) {
    final String _sql = "SELECT * FROM point WHERE deleted = 0 AND name = ? AND point_mall_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name binds NULL, and name = NULL is never true in SQL. So a null name always yields
    // null rather than a point whose name is missing.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Argument 2 follows the order of the ? marks in the SQL: name first, then point_mall_id.
    _argIndex = 2;
    _statement.bindLong(_argIndex, mallId);
    __db.assertNotSuspendingTransaction();
    // Read once at most for one row, so no cursor copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_id");
      final int _cursorIndexOfMallId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_mall_id");
      final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
      final int _cursorIndexOfAnchorTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnchorTenant");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfHfsOversize = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversize");
      final int _cursorIndexOfHfsOversizeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversizeOut");
      final int _cursorIndexOfHfsCart = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCart");
      final int _cursorIndexOfHfsCartOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCartOut");
      final int _cursorIndexOfVisioglobeId = CursorUtil.getColumnIndexOrThrow(_cursor, "visioglobeId");
      final int _cursorIndexOfHfsSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsSupport");
      final int _cursorIndexOfTaxFree = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFree");
      final int _cursorIndexOfPercentsMf = CursorUtil.getColumnIndexOrThrow(_cursor, "percentsMf");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfMegafriendsCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsCompensation");
      final int _cursorIndexOfMegafriendsAccrual = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsAccrual");
      final int _cursorIndexOfSocialUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "socialUrls");
      final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final Point _result;
      // Several points with the same name in the mall would all match. Only the row the cursor
      // returns first is mapped.
      if (_cursor.moveToFirst()) {
        _result = new Point();
        final long _tmpId;
        // Field mapping from here on is the same as in _getById: primitives read directly,
        // nullable text checked for NULL first, and converted columns passed through the converter
        // fields.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpMallId;
        _tmpMallId = _cursor.getLong(_cursorIndexOfMallId);
        _result.setMallId(_tmpMallId);
        final long _tmpPointType;
        _tmpPointType = _cursor.getLong(_cursorIndexOfPointType);
        _result.setPointType(_tmpPointType);
        final boolean _tmpIsAnchorTenant;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAnchorTenant);
        _tmpIsAnchorTenant = _tmp != 0;
        _result.setAnchorTenant(_tmpIsAnchorTenant);
        final String _tmpCategories;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmpCategories = null;
        } else {
          _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
        }
        // The categories text, or null, is decoded by the shared categories converter before being
        // set.
        _result.setCategories(__categoriesConverter.toCategories(_tmpCategories));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _result.setCompanyName(_tmpCompanyName);
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _result.setDeleted(_tmpDeleted);
        final boolean _tmpHfsOversize;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHfsOversize);
        _tmpHfsOversize = _tmp_2 != 0;
        _result.setHfsOversize(_tmpHfsOversize);
        final boolean _tmpHfsOversizeOut;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHfsOversizeOut);
        _tmpHfsOversizeOut = _tmp_3 != 0;
        _result.setHfsOversizeOut(_tmpHfsOversizeOut);
        final boolean _tmpHfsCart;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHfsCart);
        _tmpHfsCart = _tmp_4 != 0;
        _result.setHfsCart(_tmpHfsCart);
        final boolean _tmpHfsCartOut;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHfsCartOut);
        _tmpHfsCartOut = _tmp_5 != 0;
        _result.setHfsCartOut(_tmpHfsCartOut);
        final String _tmpVisioglobeId;
        if (_cursor.isNull(_cursorIndexOfVisioglobeId)) {
          _tmpVisioglobeId = null;
        } else {
          _tmpVisioglobeId = _cursor.getString(_cursorIndexOfVisioglobeId);
        }
        _result.setVisioglobeId(_tmpVisioglobeId);
        final boolean _tmpHfsSupport;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHfsSupport);
        _tmpHfsSupport = _tmp_6 != 0;
        _result.setHfsSupport(_tmpHfsSupport);
        final boolean _tmpTaxFree;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfTaxFree);
        _tmpTaxFree = _tmp_7 != 0;
        _result.setTaxFree(_tmpTaxFree);
        final int _tmpPercentsMf;
        _tmpPercentsMf = _cursor.getInt(_cursorIndexOfPercentsMf);
        _result.setPercentsMf(_tmpPercentsMf);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _result.setSort(_tmpSort);
        final boolean _tmpMegafriendsCompensation;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfMegafriendsCompensation);
        _tmpMegafriendsCompensation = _tmp_8 != 0;
        _result.setMegafriendsCompensation(_tmpMegafriendsCompensation);
        final boolean _tmpMegafriendsAccrual;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfMegafriendsAccrual);
        _tmpMegafriendsAccrual = _tmp_9 != 0;
        _result.setMegafriendsAccrual(_tmpMegafriendsAccrual);
        final String _tmpSocialUrls;
        if (_cursor.isNull(_cursorIndexOfSocialUrls)) {
          _tmpSocialUrls = null;
        } else {
          _tmpSocialUrls = _cursor.getString(_cursorIndexOfSocialUrls);
        }
        _result.setSocialUrls(__socialConverter.toSocialUrls(_tmpSocialUrls));
        final String _tmpPhones;
        if (_cursor.isNull(_cursorIndexOfPhones)) {
          _tmpPhones = null;
        } else {
          _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
        }
        // The phones text is decoded by the phone converter, so a NULL column reaches the
        // converter as null.
        _result.setPhones(__phoneConverter.toPhones(_tmpPhones));
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _result.setLogoUrl(_tmpLogoUrl);
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _result.setPictureUrl(_tmpPictureUrl);
        final String _tmpSiteUrl;
        if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
          _tmpSiteUrl = null;
        } else {
          _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
        }
        _result.setSiteUrl(_tmpSiteUrl);
        final long _tmpCompanyId;
        _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        final Coordinates _tmpPosition_1 = __coordinatesConverter.toCoordinates(_tmpPosition);
        _result.setPosition(_tmpPosition_1);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(__phoneConverter.toPhones(_tmpTags));
      } else {
        // Null means no non-deleted point has this name in this mall.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the first non-deleted point in a mall whose stored categories text matches a LIKE
   * pattern. The caller supplies any % or _ wildcards inside category. Without them, the match is
   * a whole-text comparison that SQLite makes case-insensitive for ASCII letters.
   */
  @Override
  public Point _getByCategory(final String category, final long mallId) {
    // LIKE runs on the converter's stored text, not on the decoded categories, so a pattern must
    // match that text form. For example, the pattern %5% matches any stored text that contains the
    // character 5.
    final String _sql = "SELECT * FROM point WHERE deleted = 0 AND categories LIKE ? AND point_mall_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null pattern binds NULL. LIKE NULL yields NULL, which WHERE treats as false, so the method
    // returns null.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, mallId);
    __db.assertNotSuspendingTransaction();
    // A single forward read, so no cursor copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_id");
      final int _cursorIndexOfMallId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_mall_id");
      final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
      final int _cursorIndexOfAnchorTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnchorTenant");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfHfsOversize = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversize");
      final int _cursorIndexOfHfsOversizeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversizeOut");
      final int _cursorIndexOfHfsCart = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCart");
      final int _cursorIndexOfHfsCartOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCartOut");
      final int _cursorIndexOfVisioglobeId = CursorUtil.getColumnIndexOrThrow(_cursor, "visioglobeId");
      final int _cursorIndexOfHfsSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsSupport");
      final int _cursorIndexOfTaxFree = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFree");
      final int _cursorIndexOfPercentsMf = CursorUtil.getColumnIndexOrThrow(_cursor, "percentsMf");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfMegafriendsCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsCompensation");
      final int _cursorIndexOfMegafriendsAccrual = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsAccrual");
      final int _cursorIndexOfSocialUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "socialUrls");
      final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final Point _result;
      // A broad pattern can match many points, but only the first row the cursor gives is
      // returned.
      if (_cursor.moveToFirst()) {
        _result = new Point();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpMallId;
        _tmpMallId = _cursor.getLong(_cursorIndexOfMallId);
        _result.setMallId(_tmpMallId);
        final long _tmpPointType;
        _tmpPointType = _cursor.getLong(_cursorIndexOfPointType);
        _result.setPointType(_tmpPointType);
        final boolean _tmpIsAnchorTenant;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAnchorTenant);
        _tmpIsAnchorTenant = _tmp != 0;
        _result.setAnchorTenant(_tmpIsAnchorTenant);
        final String _tmpCategories;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmpCategories = null;
        } else {
          _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
        }
        // Categories are decoded after the row has matched, so the LIKE test and the returned
        // object both come from the same stored text.
        _result.setCategories(__categoriesConverter.toCategories(_tmpCategories));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _result.setCompanyName(_tmpCompanyName);
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _result.setDeleted(_tmpDeleted);
        final boolean _tmpHfsOversize;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHfsOversize);
        _tmpHfsOversize = _tmp_2 != 0;
        _result.setHfsOversize(_tmpHfsOversize);
        final boolean _tmpHfsOversizeOut;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHfsOversizeOut);
        _tmpHfsOversizeOut = _tmp_3 != 0;
        _result.setHfsOversizeOut(_tmpHfsOversizeOut);
        final boolean _tmpHfsCart;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHfsCart);
        _tmpHfsCart = _tmp_4 != 0;
        _result.setHfsCart(_tmpHfsCart);
        final boolean _tmpHfsCartOut;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHfsCartOut);
        _tmpHfsCartOut = _tmp_5 != 0;
        _result.setHfsCartOut(_tmpHfsCartOut);
        final String _tmpVisioglobeId;
        if (_cursor.isNull(_cursorIndexOfVisioglobeId)) {
          _tmpVisioglobeId = null;
        } else {
          _tmpVisioglobeId = _cursor.getString(_cursorIndexOfVisioglobeId);
        }
        _result.setVisioglobeId(_tmpVisioglobeId);
        final boolean _tmpHfsSupport;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHfsSupport);
        _tmpHfsSupport = _tmp_6 != 0;
        _result.setHfsSupport(_tmpHfsSupport);
        final boolean _tmpTaxFree;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfTaxFree);
        _tmpTaxFree = _tmp_7 != 0;
        _result.setTaxFree(_tmpTaxFree);
        final int _tmpPercentsMf;
        _tmpPercentsMf = _cursor.getInt(_cursorIndexOfPercentsMf);
        _result.setPercentsMf(_tmpPercentsMf);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _result.setSort(_tmpSort);
        final boolean _tmpMegafriendsCompensation;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfMegafriendsCompensation);
        _tmpMegafriendsCompensation = _tmp_8 != 0;
        _result.setMegafriendsCompensation(_tmpMegafriendsCompensation);
        final boolean _tmpMegafriendsAccrual;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfMegafriendsAccrual);
        _tmpMegafriendsAccrual = _tmp_9 != 0;
        _result.setMegafriendsAccrual(_tmpMegafriendsAccrual);
        final String _tmpSocialUrls;
        if (_cursor.isNull(_cursorIndexOfSocialUrls)) {
          _tmpSocialUrls = null;
        } else {
          _tmpSocialUrls = _cursor.getString(_cursorIndexOfSocialUrls);
        }
        _result.setSocialUrls(__socialConverter.toSocialUrls(_tmpSocialUrls));
        final String _tmpPhones;
        if (_cursor.isNull(_cursorIndexOfPhones)) {
          _tmpPhones = null;
        } else {
          _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
        }
        _result.setPhones(__phoneConverter.toPhones(_tmpPhones));
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _result.setLogoUrl(_tmpLogoUrl);
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _result.setPictureUrl(_tmpPictureUrl);
        final String _tmpSiteUrl;
        if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
          _tmpSiteUrl = null;
        } else {
          _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
        }
        _result.setSiteUrl(_tmpSiteUrl);
        final long _tmpCompanyId;
        _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        final Coordinates _tmpPosition_1 = __coordinatesConverter.toCoordinates(_tmpPosition);
        _result.setPosition(_tmpPosition_1);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(__phoneConverter.toPhones(_tmpTags));
      } else {
        // Null means no non-deleted point in this mall has categories text matching the pattern.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts non-deleted points of one type in one mall inside a transaction. It always returns a
   * number, 0 when nothing matches.
   */
  @Override
  public int getPointsCount(final long mallId, final int pointType) {
    // COUNT(point_id) counts matching rows whose point_id is not NULL. With three matching rows,
    // the single result row holds 3.
    final String _sql = "SELECT COUNT(point_id) FROM point WHERE deleted = 0 AND point_mall_id=? AND pointType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 2;
    // pointType is an int parameter bound as long, and the column is compared to it numerically.
    _statement.bindLong(_argIndex, pointType);
    __db.assertNotSuspendingTransaction();
    // Unlike _getById, this read opens a transaction. Called inside an outer transaction on the
    // same thread, it nests there and sees that transaction's uncommitted writes.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final Integer _result;
        // An aggregate without GROUP BY returns one row even when no point matches, holding 0, so
        // moveToFirst succeeds. The else branch still covers an empty cursor.
        if (_cursor.moveToFirst()) {
          final Integer _tmp;
          // Reading through Integer lets a NULL first column map to null, which the return below
          // turns into 0.
          if (_cursor.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(0);
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        // Success is marked inside the inner try, before the return. The transaction then commits
        // when endTransaction runs in the outer finally.
        __db.setTransactionSuccessful();
        // Unboxing guard: a null result returns 0 instead of throwing NullPointerException.
        return _result == null ? 0 : _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads one non-deleted point by both mall and id inside a transaction. Returns null when the id
   * exists only in another mall or the point is soft-deleted.
   */
  @Override
  public Point getByMallAndId(final long mallId, final long id) {
    // The extra point_mall_id test means a point of mall 2 is not found when asked for under mall
    // 3 with the same id.
    final String _sql = "SELECT * FROM point WHERE deleted = 0 AND point_mall_id=? AND point_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 2;
    // Arguments bind in SQL order: 1 is mallId, 2 is id.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor lives inside the transaction: it is opened after beginTransaction and closed in
      // the inner finally before endTransaction runs.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_id");
        final int _cursorIndexOfMallId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_mall_id");
        final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
        final int _cursorIndexOfAnchorTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnchorTenant");
        final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfHfsOversize = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversize");
        final int _cursorIndexOfHfsOversizeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversizeOut");
        final int _cursorIndexOfHfsCart = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCart");
        final int _cursorIndexOfHfsCartOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCartOut");
        final int _cursorIndexOfVisioglobeId = CursorUtil.getColumnIndexOrThrow(_cursor, "visioglobeId");
        final int _cursorIndexOfHfsSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsSupport");
        final int _cursorIndexOfTaxFree = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFree");
        final int _cursorIndexOfPercentsMf = CursorUtil.getColumnIndexOrThrow(_cursor, "percentsMf");
        final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
        final int _cursorIndexOfMegafriendsCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsCompensation");
        final int _cursorIndexOfMegafriendsAccrual = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsAccrual");
        final int _cursorIndexOfSocialUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "socialUrls");
        final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
        final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
        final int _cursorIndexOfSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final Point _result;
        // First row only; an empty cursor gives null.
        if (_cursor.moveToFirst()) {
          _result = new Point();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final long _tmpMallId;
          _tmpMallId = _cursor.getLong(_cursorIndexOfMallId);
          _result.setMallId(_tmpMallId);
          final long _tmpPointType;
          _tmpPointType = _cursor.getLong(_cursorIndexOfPointType);
          _result.setPointType(_tmpPointType);
          final boolean _tmpIsAnchorTenant;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfAnchorTenant);
          _tmpIsAnchorTenant = _tmp != 0;
          _result.setAnchorTenant(_tmpIsAnchorTenant);
          final String _tmpCategories;
          if (_cursor.isNull(_cursorIndexOfCategories)) {
            _tmpCategories = null;
          } else {
            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
          }
          _result.setCategories(__categoriesConverter.toCategories(_tmpCategories));
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _result.setName(_tmpName);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _result.setDescription(_tmpDescription);
          final String _tmpCompanyName;
          if (_cursor.isNull(_cursorIndexOfCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
          }
          _result.setCompanyName(_tmpCompanyName);
          final boolean _tmpDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp_1 != 0;
          _result.setDeleted(_tmpDeleted);
          final boolean _tmpHfsOversize;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHfsOversize);
          _tmpHfsOversize = _tmp_2 != 0;
          _result.setHfsOversize(_tmpHfsOversize);
          final boolean _tmpHfsOversizeOut;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHfsOversizeOut);
          _tmpHfsOversizeOut = _tmp_3 != 0;
          _result.setHfsOversizeOut(_tmpHfsOversizeOut);
          final boolean _tmpHfsCart;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfHfsCart);
          _tmpHfsCart = _tmp_4 != 0;
          _result.setHfsCart(_tmpHfsCart);
          final boolean _tmpHfsCartOut;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHfsCartOut);
          _tmpHfsCartOut = _tmp_5 != 0;
          _result.setHfsCartOut(_tmpHfsCartOut);
          final String _tmpVisioglobeId;
          if (_cursor.isNull(_cursorIndexOfVisioglobeId)) {
            _tmpVisioglobeId = null;
          } else {
            _tmpVisioglobeId = _cursor.getString(_cursorIndexOfVisioglobeId);
          }
          _result.setVisioglobeId(_tmpVisioglobeId);
          final boolean _tmpHfsSupport;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfHfsSupport);
          _tmpHfsSupport = _tmp_6 != 0;
          _result.setHfsSupport(_tmpHfsSupport);
          final boolean _tmpTaxFree;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfTaxFree);
          _tmpTaxFree = _tmp_7 != 0;
          _result.setTaxFree(_tmpTaxFree);
          final int _tmpPercentsMf;
          _tmpPercentsMf = _cursor.getInt(_cursorIndexOfPercentsMf);
          _result.setPercentsMf(_tmpPercentsMf);
          final Integer _tmpSort;
          if (_cursor.isNull(_cursorIndexOfSort)) {
            _tmpSort = null;
          } else {
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
          }
          _result.setSort(_tmpSort);
          final boolean _tmpMegafriendsCompensation;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfMegafriendsCompensation);
          _tmpMegafriendsCompensation = _tmp_8 != 0;
          _result.setMegafriendsCompensation(_tmpMegafriendsCompensation);
          final boolean _tmpMegafriendsAccrual;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfMegafriendsAccrual);
          _tmpMegafriendsAccrual = _tmp_9 != 0;
          _result.setMegafriendsAccrual(_tmpMegafriendsAccrual);
          final String _tmpSocialUrls;
          if (_cursor.isNull(_cursorIndexOfSocialUrls)) {
            _tmpSocialUrls = null;
          } else {
            _tmpSocialUrls = _cursor.getString(_cursorIndexOfSocialUrls);
          }
          _result.setSocialUrls(__socialConverter.toSocialUrls(_tmpSocialUrls));
          final String _tmpPhones;
          if (_cursor.isNull(_cursorIndexOfPhones)) {
            _tmpPhones = null;
          } else {
            _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
          }
          _result.setPhones(__phoneConverter.toPhones(_tmpPhones));
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          }
          _result.setLogoUrl(_tmpLogoUrl);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          _result.setPictureUrl(_tmpPictureUrl);
          final String _tmpSiteUrl;
          if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
            _tmpSiteUrl = null;
          } else {
            _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
          }
          _result.setSiteUrl(_tmpSiteUrl);
          final long _tmpCompanyId;
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
          _result.setCompanyId(_tmpCompanyId);
          final String _tmpPosition;
          if (_cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
          }
          final Coordinates _tmpPosition_1 = __coordinatesConverter.toCoordinates(_tmpPosition);
          _result.setPosition(_tmpPosition_1);
          final String _tmpTags;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
          }
          _result.setTags(__phoneConverter.toPhones(_tmpTags));
        } else {
          _result = null;
        }
        // Reached only when mapping finished without an exception. A throw skips it, and the
        // read-only transaction ends with a rollback that changes nothing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lists non-deleted points visible for a mall: its own points, points with mall id 0, and every
   * point of pointType 7 whatever its mall. No transaction is opened.
   */
  @Override
  public java.util.List<Point> _getAll(final long mallId) {
    // The OR group is in parentheses, so deleted = 0 applies to all three cases. For mallId 5, a
    // point of mall 5, a point of mall 0 and a type-7 point of mall 9 all qualify; a deleted point
    // of any kind does not.
    final String _sql = "SELECT * FROM point WHERE deleted = 0 AND (point_mall_id=? OR point_mall_id=0 OR pointType=7)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    __db.assertNotSuspendingTransaction();
    // Walked once, so no in-memory copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_id");
      final int _cursorIndexOfMallId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_mall_id");
      final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
      final int _cursorIndexOfAnchorTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnchorTenant");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfHfsOversize = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversize");
      final int _cursorIndexOfHfsOversizeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversizeOut");
      final int _cursorIndexOfHfsCart = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCart");
      final int _cursorIndexOfHfsCartOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCartOut");
      final int _cursorIndexOfVisioglobeId = CursorUtil.getColumnIndexOrThrow(_cursor, "visioglobeId");
      final int _cursorIndexOfHfsSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsSupport");
      final int _cursorIndexOfTaxFree = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFree");
      final int _cursorIndexOfPercentsMf = CursorUtil.getColumnIndexOrThrow(_cursor, "percentsMf");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfMegafriendsCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsCompensation");
      final int _cursorIndexOfMegafriendsAccrual = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsAccrual");
      final int _cursorIndexOfSocialUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "socialUrls");
      final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      // Presized from the row count, so the list does not grow while being filled. An empty cursor
      // gives an empty list, never null.
      final java.util.List<Point> _result = new ArrayList<Point>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once. The order is
      // whatever SQLite returns, since the query has no ORDER BY.
      while(_cursor.moveToNext()) {
        final Point _item;
        _item = new Point();
        final long _tmpId;
        // The per-row mapping matches the single-point reads, but it is applied to every row into
        // a new _item.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpMallId;
        _tmpMallId = _cursor.getLong(_cursorIndexOfMallId);
        _item.setMallId(_tmpMallId);
        final long _tmpPointType;
        _tmpPointType = _cursor.getLong(_cursorIndexOfPointType);
        _item.setPointType(_tmpPointType);
        final boolean _tmpIsAnchorTenant;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAnchorTenant);
        _tmpIsAnchorTenant = _tmp != 0;
        _item.setAnchorTenant(_tmpIsAnchorTenant);
        final String _tmpCategories;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmpCategories = null;
        } else {
          _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
        }
        // The categories text, or null, is decoded row by row through the one shared converter.
        _item.setCategories(__categoriesConverter.toCategories(_tmpCategories));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item.setCompanyName(_tmpCompanyName);
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpDeleted);
        final boolean _tmpHfsOversize;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHfsOversize);
        _tmpHfsOversize = _tmp_2 != 0;
        _item.setHfsOversize(_tmpHfsOversize);
        final boolean _tmpHfsOversizeOut;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHfsOversizeOut);
        _tmpHfsOversizeOut = _tmp_3 != 0;
        _item.setHfsOversizeOut(_tmpHfsOversizeOut);
        final boolean _tmpHfsCart;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHfsCart);
        _tmpHfsCart = _tmp_4 != 0;
        _item.setHfsCart(_tmpHfsCart);
        final boolean _tmpHfsCartOut;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHfsCartOut);
        _tmpHfsCartOut = _tmp_5 != 0;
        _item.setHfsCartOut(_tmpHfsCartOut);
        final String _tmpVisioglobeId;
        if (_cursor.isNull(_cursorIndexOfVisioglobeId)) {
          _tmpVisioglobeId = null;
        } else {
          _tmpVisioglobeId = _cursor.getString(_cursorIndexOfVisioglobeId);
        }
        _item.setVisioglobeId(_tmpVisioglobeId);
        final boolean _tmpHfsSupport;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHfsSupport);
        _tmpHfsSupport = _tmp_6 != 0;
        _item.setHfsSupport(_tmpHfsSupport);
        final boolean _tmpTaxFree;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfTaxFree);
        _tmpTaxFree = _tmp_7 != 0;
        _item.setTaxFree(_tmpTaxFree);
        final int _tmpPercentsMf;
        _tmpPercentsMf = _cursor.getInt(_cursorIndexOfPercentsMf);
        _item.setPercentsMf(_tmpPercentsMf);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          // A NULL sort stays null on this point, while a stored 0 becomes 0. The two cases remain
          // distinct.
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _item.setSort(_tmpSort);
        final boolean _tmpMegafriendsCompensation;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfMegafriendsCompensation);
        _tmpMegafriendsCompensation = _tmp_8 != 0;
        _item.setMegafriendsCompensation(_tmpMegafriendsCompensation);
        final boolean _tmpMegafriendsAccrual;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfMegafriendsAccrual);
        _tmpMegafriendsAccrual = _tmp_9 != 0;
        _item.setMegafriendsAccrual(_tmpMegafriendsAccrual);
        final String _tmpSocialUrls;
        if (_cursor.isNull(_cursorIndexOfSocialUrls)) {
          _tmpSocialUrls = null;
        } else {
          _tmpSocialUrls = _cursor.getString(_cursorIndexOfSocialUrls);
        }
        _item.setSocialUrls(__socialConverter.toSocialUrls(_tmpSocialUrls));
        final String _tmpPhones;
        if (_cursor.isNull(_cursorIndexOfPhones)) {
          _tmpPhones = null;
        } else {
          _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
        }
        _item.setPhones(__phoneConverter.toPhones(_tmpPhones));
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _item.setLogoUrl(_tmpLogoUrl);
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _item.setPictureUrl(_tmpPictureUrl);
        final String _tmpSiteUrl;
        if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
          _tmpSiteUrl = null;
        } else {
          _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
        }
        _item.setSiteUrl(_tmpSiteUrl);
        final long _tmpCompanyId;
        _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        // Each row's position text is decoded separately, so points never share a Coordinates
        // object created here.
        final Coordinates _tmpPosition_1 = __coordinatesConverter.toCoordinates(_tmpPosition);
        _item.setPosition(_tmpPosition_1);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(__phoneConverter.toPhones(_tmpTags));
        // Each row yields a fresh Point. Points are neither shared nor deduplicated between rows.
        _result.add(_item);
      }
      // Returns an empty list when nothing matched.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists non-deleted points of one mall that have exactly one pointType, inside a transaction.
   * Unlike _getAll, points of mall 0 and of other malls are not included.
   */
  @Override
  public java.util.List<Point> getAllWithPointType(final long mallId, final long pointType) {
    // Plain AND conditions: for mallId 5 and pointType 3, only rows of mall 5 with type 3 come
    // back.
    final String _sql = "SELECT * FROM point WHERE deleted = 0 AND point_mall_id=? AND pointType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pointType);
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the query and the whole mapping loop, and is committed only after the
    // last row is added.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_id");
        final int _cursorIndexOfMallId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_mall_id");
        final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
        final int _cursorIndexOfAnchorTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnchorTenant");
        final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfHfsOversize = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversize");
        final int _cursorIndexOfHfsOversizeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversizeOut");
        final int _cursorIndexOfHfsCart = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCart");
        final int _cursorIndexOfHfsCartOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCartOut");
        final int _cursorIndexOfVisioglobeId = CursorUtil.getColumnIndexOrThrow(_cursor, "visioglobeId");
        final int _cursorIndexOfHfsSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsSupport");
        final int _cursorIndexOfTaxFree = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFree");
        final int _cursorIndexOfPercentsMf = CursorUtil.getColumnIndexOrThrow(_cursor, "percentsMf");
        final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
        final int _cursorIndexOfMegafriendsCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsCompensation");
        final int _cursorIndexOfMegafriendsAccrual = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsAccrual");
        final int _cursorIndexOfSocialUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "socialUrls");
        final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
        final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
        final int _cursorIndexOfSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        // Sized from getCount before the loop; an empty match yields an empty list.
        final java.util.List<Point> _result = new ArrayList<Point>(_cursor.getCount());
        // One Point per row, in the order SQLite returns them.
        while(_cursor.moveToNext()) {
          final Point _item;
          _item = new Point();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final long _tmpMallId;
          _tmpMallId = _cursor.getLong(_cursorIndexOfMallId);
          _item.setMallId(_tmpMallId);
          final long _tmpPointType;
          _tmpPointType = _cursor.getLong(_cursorIndexOfPointType);
          _item.setPointType(_tmpPointType);
          final boolean _tmpIsAnchorTenant;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfAnchorTenant);
          _tmpIsAnchorTenant = _tmp != 0;
          _item.setAnchorTenant(_tmpIsAnchorTenant);
          final String _tmpCategories;
          if (_cursor.isNull(_cursorIndexOfCategories)) {
            _tmpCategories = null;
          } else {
            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
          }
          _item.setCategories(__categoriesConverter.toCategories(_tmpCategories));
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          final String _tmpCompanyName;
          if (_cursor.isNull(_cursorIndexOfCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
          }
          _item.setCompanyName(_tmpCompanyName);
          final boolean _tmpDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp_1 != 0;
          _item.setDeleted(_tmpDeleted);
          final boolean _tmpHfsOversize;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHfsOversize);
          _tmpHfsOversize = _tmp_2 != 0;
          _item.setHfsOversize(_tmpHfsOversize);
          final boolean _tmpHfsOversizeOut;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHfsOversizeOut);
          _tmpHfsOversizeOut = _tmp_3 != 0;
          _item.setHfsOversizeOut(_tmpHfsOversizeOut);
          final boolean _tmpHfsCart;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfHfsCart);
          _tmpHfsCart = _tmp_4 != 0;
          _item.setHfsCart(_tmpHfsCart);
          final boolean _tmpHfsCartOut;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHfsCartOut);
          _tmpHfsCartOut = _tmp_5 != 0;
          _item.setHfsCartOut(_tmpHfsCartOut);
          final String _tmpVisioglobeId;
          if (_cursor.isNull(_cursorIndexOfVisioglobeId)) {
            _tmpVisioglobeId = null;
          } else {
            _tmpVisioglobeId = _cursor.getString(_cursorIndexOfVisioglobeId);
          }
          _item.setVisioglobeId(_tmpVisioglobeId);
          final boolean _tmpHfsSupport;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfHfsSupport);
          _tmpHfsSupport = _tmp_6 != 0;
          _item.setHfsSupport(_tmpHfsSupport);
          final boolean _tmpTaxFree;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfTaxFree);
          _tmpTaxFree = _tmp_7 != 0;
          _item.setTaxFree(_tmpTaxFree);
          final int _tmpPercentsMf;
          _tmpPercentsMf = _cursor.getInt(_cursorIndexOfPercentsMf);
          _item.setPercentsMf(_tmpPercentsMf);
          final Integer _tmpSort;
          if (_cursor.isNull(_cursorIndexOfSort)) {
            _tmpSort = null;
          } else {
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
          }
          _item.setSort(_tmpSort);
          final boolean _tmpMegafriendsCompensation;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfMegafriendsCompensation);
          _tmpMegafriendsCompensation = _tmp_8 != 0;
          _item.setMegafriendsCompensation(_tmpMegafriendsCompensation);
          final boolean _tmpMegafriendsAccrual;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfMegafriendsAccrual);
          _tmpMegafriendsAccrual = _tmp_9 != 0;
          _item.setMegafriendsAccrual(_tmpMegafriendsAccrual);
          final String _tmpSocialUrls;
          if (_cursor.isNull(_cursorIndexOfSocialUrls)) {
            _tmpSocialUrls = null;
          } else {
            _tmpSocialUrls = _cursor.getString(_cursorIndexOfSocialUrls);
          }
          _item.setSocialUrls(__socialConverter.toSocialUrls(_tmpSocialUrls));
          final String _tmpPhones;
          if (_cursor.isNull(_cursorIndexOfPhones)) {
            _tmpPhones = null;
          } else {
            _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
          }
          _item.setPhones(__phoneConverter.toPhones(_tmpPhones));
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          }
          _item.setLogoUrl(_tmpLogoUrl);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          _item.setPictureUrl(_tmpPictureUrl);
          final String _tmpSiteUrl;
          if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
            _tmpSiteUrl = null;
          } else {
            _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
          }
          _item.setSiteUrl(_tmpSiteUrl);
          final long _tmpCompanyId;
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
          _item.setCompanyId(_tmpCompanyId);
          final String _tmpPosition;
          if (_cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
          }
          final Coordinates _tmpPosition_1 = __coordinatesConverter.toCoordinates(_tmpPosition);
          _item.setPosition(_tmpPosition_1);
          final String _tmpTags;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
          }
          _item.setTags(__phoneConverter.toPhones(_tmpTags));
          _result.add(_item);
        }
        // Marked successful after all rows are mapped. An exception while converting a row leaves
        // it unmarked, and the read transaction ends with a rollback.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lists non-deleted points of one mall whose pointType is any of the given values. The SQL is
   * assembled on each call, because the number of IN placeholders depends on the list size.
   */
  @Override
  public java.util.List<Point> getAllWithPointTypes(final long mallId, final java.util.List<Long> pointTypes) {
    // The fixed prefix, the mall placeholder and the IN opening are appended in the same order in
    // which their arguments are bound.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM point WHERE deleted = 0 AND point_mall_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND pointType IN (");
    // The list must not be null; size() on null throws before any query runs.
    final int _inputSize = pointTypes.size();
    // Appends one ? per element, separated by commas. For pointTypes [2, 5] the SQL ends with IN
    // (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // With an empty list the text becomes IN (), which SQLite accepts as an empty set. No row
    // matches, and the result is an empty list.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument for the mall plus one per type. For [2, 5] that makes 3: index 1 for mallId,
    // and 2 and 3 for the types.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    // Type arguments start at index 2 because index 1 already holds mallId.
    _argIndex = 2;
    // List order decides bind order, and duplicates simply repeat a value inside IN. A null
    // element binds NULL, which matches no row, since comparison with NULL is never true.
    for (Long _item : pointTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      // Advanced after every element, null or not, keeping bind indexes aligned with the
      // placeholders.
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The transaction covers the query and the full mapping loop below.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_id");
        final int _cursorIndexOfMallId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_mall_id");
        final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
        final int _cursorIndexOfAnchorTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnchorTenant");
        final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfHfsOversize = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversize");
        final int _cursorIndexOfHfsOversizeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversizeOut");
        final int _cursorIndexOfHfsCart = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCart");
        final int _cursorIndexOfHfsCartOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCartOut");
        final int _cursorIndexOfVisioglobeId = CursorUtil.getColumnIndexOrThrow(_cursor, "visioglobeId");
        final int _cursorIndexOfHfsSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsSupport");
        final int _cursorIndexOfTaxFree = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFree");
        final int _cursorIndexOfPercentsMf = CursorUtil.getColumnIndexOrThrow(_cursor, "percentsMf");
        final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
        final int _cursorIndexOfMegafriendsCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsCompensation");
        final int _cursorIndexOfMegafriendsAccrual = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsAccrual");
        final int _cursorIndexOfSocialUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "socialUrls");
        final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
        final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
        final int _cursorIndexOfSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        // Presized from the cursor count; no match gives an empty list.
        final java.util.List<Point> _result = new ArrayList<Point>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Point _item_1;
          _item_1 = new Point();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpMallId;
          _tmpMallId = _cursor.getLong(_cursorIndexOfMallId);
          _item_1.setMallId(_tmpMallId);
          final long _tmpPointType;
          _tmpPointType = _cursor.getLong(_cursorIndexOfPointType);
          _item_1.setPointType(_tmpPointType);
          final boolean _tmpIsAnchorTenant;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfAnchorTenant);
          _tmpIsAnchorTenant = _tmp != 0;
          _item_1.setAnchorTenant(_tmpIsAnchorTenant);
          final String _tmpCategories;
          if (_cursor.isNull(_cursorIndexOfCategories)) {
            _tmpCategories = null;
          } else {
            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
          }
          _item_1.setCategories(__categoriesConverter.toCategories(_tmpCategories));
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item_1.setDescription(_tmpDescription);
          final String _tmpCompanyName;
          if (_cursor.isNull(_cursorIndexOfCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
          }
          _item_1.setCompanyName(_tmpCompanyName);
          final boolean _tmpDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp_1 != 0;
          _item_1.setDeleted(_tmpDeleted);
          final boolean _tmpHfsOversize;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHfsOversize);
          _tmpHfsOversize = _tmp_2 != 0;
          _item_1.setHfsOversize(_tmpHfsOversize);
          final boolean _tmpHfsOversizeOut;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHfsOversizeOut);
          _tmpHfsOversizeOut = _tmp_3 != 0;
          _item_1.setHfsOversizeOut(_tmpHfsOversizeOut);
          final boolean _tmpHfsCart;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfHfsCart);
          _tmpHfsCart = _tmp_4 != 0;
          _item_1.setHfsCart(_tmpHfsCart);
          final boolean _tmpHfsCartOut;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHfsCartOut);
          _tmpHfsCartOut = _tmp_5 != 0;
          _item_1.setHfsCartOut(_tmpHfsCartOut);
          final String _tmpVisioglobeId;
          if (_cursor.isNull(_cursorIndexOfVisioglobeId)) {
            _tmpVisioglobeId = null;
          } else {
            _tmpVisioglobeId = _cursor.getString(_cursorIndexOfVisioglobeId);
          }
          _item_1.setVisioglobeId(_tmpVisioglobeId);
          final boolean _tmpHfsSupport;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfHfsSupport);
          _tmpHfsSupport = _tmp_6 != 0;
          _item_1.setHfsSupport(_tmpHfsSupport);
          final boolean _tmpTaxFree;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfTaxFree);
          _tmpTaxFree = _tmp_7 != 0;
          _item_1.setTaxFree(_tmpTaxFree);
          final int _tmpPercentsMf;
          _tmpPercentsMf = _cursor.getInt(_cursorIndexOfPercentsMf);
          _item_1.setPercentsMf(_tmpPercentsMf);
          final Integer _tmpSort;
          if (_cursor.isNull(_cursorIndexOfSort)) {
            _tmpSort = null;
          } else {
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
          }
          _item_1.setSort(_tmpSort);
          final boolean _tmpMegafriendsCompensation;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfMegafriendsCompensation);
          _tmpMegafriendsCompensation = _tmp_8 != 0;
          _item_1.setMegafriendsCompensation(_tmpMegafriendsCompensation);
          final boolean _tmpMegafriendsAccrual;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfMegafriendsAccrual);
          _tmpMegafriendsAccrual = _tmp_9 != 0;
          _item_1.setMegafriendsAccrual(_tmpMegafriendsAccrual);
          final String _tmpSocialUrls;
          if (_cursor.isNull(_cursorIndexOfSocialUrls)) {
            _tmpSocialUrls = null;
          } else {
            _tmpSocialUrls = _cursor.getString(_cursorIndexOfSocialUrls);
          }
          _item_1.setSocialUrls(__socialConverter.toSocialUrls(_tmpSocialUrls));
          final String _tmpPhones;
          if (_cursor.isNull(_cursorIndexOfPhones)) {
            _tmpPhones = null;
          } else {
            _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
          }
          _item_1.setPhones(__phoneConverter.toPhones(_tmpPhones));
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          }
          _item_1.setLogoUrl(_tmpLogoUrl);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          _item_1.setPictureUrl(_tmpPictureUrl);
          final String _tmpSiteUrl;
          if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
            _tmpSiteUrl = null;
          } else {
            _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
          }
          _item_1.setSiteUrl(_tmpSiteUrl);
          final long _tmpCompanyId;
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
          _item_1.setCompanyId(_tmpCompanyId);
          final String _tmpPosition;
          if (_cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
          }
          final Coordinates _tmpPosition_1 = __coordinatesConverter.toCoordinates(_tmpPosition);
          _item_1.setPosition(_tmpPosition_1);
          final String _tmpTags;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
          }
          _item_1.setTags(__phoneConverter.toPhones(_tmpTags));
          _result.add(_item_1);
        }
        // Commits only after every matching row was mapped without error.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Like getAllWithPointTypes, with one extra filter: only points whose hfsOversize flag is set.
   */
  @Override
  public java.util.List<Point> getHfsOversizePoint(final long mallId,
      final java.util.List<Long> pointTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM point WHERE deleted = 0 AND point_mall_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND pointType IN (");
    final int _inputSize = pointTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The IN list is closed first and then the flag test appended. Since flags are stored as 0 or
    // 1, = 1 picks exactly the points whose hfsOversize was true when written.
    _stringBuilder.append(") AND hfsOversize = 1");
    final String _sql = _stringBuilder.toString();
    // The flag test has no placeholder, so the argument count stays at 1 plus the number of types.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 2;
    // Bound in list order from index 2. Null elements bind NULL and match nothing.
    for (Long _item : pointTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_id");
        final int _cursorIndexOfMallId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_mall_id");
        final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
        final int _cursorIndexOfAnchorTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnchorTenant");
        final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfHfsOversize = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversize");
        final int _cursorIndexOfHfsOversizeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversizeOut");
        final int _cursorIndexOfHfsCart = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCart");
        final int _cursorIndexOfHfsCartOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCartOut");
        final int _cursorIndexOfVisioglobeId = CursorUtil.getColumnIndexOrThrow(_cursor, "visioglobeId");
        final int _cursorIndexOfHfsSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsSupport");
        final int _cursorIndexOfTaxFree = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFree");
        final int _cursorIndexOfPercentsMf = CursorUtil.getColumnIndexOrThrow(_cursor, "percentsMf");
        final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
        final int _cursorIndexOfMegafriendsCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsCompensation");
        final int _cursorIndexOfMegafriendsAccrual = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsAccrual");
        final int _cursorIndexOfSocialUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "socialUrls");
        final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
        final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
        final int _cursorIndexOfSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final java.util.List<Point> _result = new ArrayList<Point>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Point _item_1;
          _item_1 = new Point();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpMallId;
          _tmpMallId = _cursor.getLong(_cursorIndexOfMallId);
          _item_1.setMallId(_tmpMallId);
          final long _tmpPointType;
          _tmpPointType = _cursor.getLong(_cursorIndexOfPointType);
          _item_1.setPointType(_tmpPointType);
          final boolean _tmpIsAnchorTenant;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfAnchorTenant);
          _tmpIsAnchorTenant = _tmp != 0;
          _item_1.setAnchorTenant(_tmpIsAnchorTenant);
          final String _tmpCategories;
          if (_cursor.isNull(_cursorIndexOfCategories)) {
            _tmpCategories = null;
          } else {
            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
          }
          _item_1.setCategories(__categoriesConverter.toCategories(_tmpCategories));
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item_1.setDescription(_tmpDescription);
          final String _tmpCompanyName;
          if (_cursor.isNull(_cursorIndexOfCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
          }
          _item_1.setCompanyName(_tmpCompanyName);
          final boolean _tmpDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp_1 != 0;
          _item_1.setDeleted(_tmpDeleted);
          final boolean _tmpHfsOversize;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHfsOversize);
          _tmpHfsOversize = _tmp_2 != 0;
          _item_1.setHfsOversize(_tmpHfsOversize);
          final boolean _tmpHfsOversizeOut;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHfsOversizeOut);
          _tmpHfsOversizeOut = _tmp_3 != 0;
          _item_1.setHfsOversizeOut(_tmpHfsOversizeOut);
          final boolean _tmpHfsCart;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfHfsCart);
          _tmpHfsCart = _tmp_4 != 0;
          _item_1.setHfsCart(_tmpHfsCart);
          final boolean _tmpHfsCartOut;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHfsCartOut);
          _tmpHfsCartOut = _tmp_5 != 0;
          _item_1.setHfsCartOut(_tmpHfsCartOut);
          final String _tmpVisioglobeId;
          if (_cursor.isNull(_cursorIndexOfVisioglobeId)) {
            _tmpVisioglobeId = null;
          } else {
            _tmpVisioglobeId = _cursor.getString(_cursorIndexOfVisioglobeId);
          }
          _item_1.setVisioglobeId(_tmpVisioglobeId);
          final boolean _tmpHfsSupport;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfHfsSupport);
          _tmpHfsSupport = _tmp_6 != 0;
          _item_1.setHfsSupport(_tmpHfsSupport);
          final boolean _tmpTaxFree;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfTaxFree);
          _tmpTaxFree = _tmp_7 != 0;
          _item_1.setTaxFree(_tmpTaxFree);
          final int _tmpPercentsMf;
          _tmpPercentsMf = _cursor.getInt(_cursorIndexOfPercentsMf);
          _item_1.setPercentsMf(_tmpPercentsMf);
          final Integer _tmpSort;
          if (_cursor.isNull(_cursorIndexOfSort)) {
            _tmpSort = null;
          } else {
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
          }
          _item_1.setSort(_tmpSort);
          final boolean _tmpMegafriendsCompensation;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfMegafriendsCompensation);
          _tmpMegafriendsCompensation = _tmp_8 != 0;
          _item_1.setMegafriendsCompensation(_tmpMegafriendsCompensation);
          final boolean _tmpMegafriendsAccrual;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfMegafriendsAccrual);
          _tmpMegafriendsAccrual = _tmp_9 != 0;
          _item_1.setMegafriendsAccrual(_tmpMegafriendsAccrual);
          final String _tmpSocialUrls;
          if (_cursor.isNull(_cursorIndexOfSocialUrls)) {
            _tmpSocialUrls = null;
          } else {
            _tmpSocialUrls = _cursor.getString(_cursorIndexOfSocialUrls);
          }
          _item_1.setSocialUrls(__socialConverter.toSocialUrls(_tmpSocialUrls));
          final String _tmpPhones;
          if (_cursor.isNull(_cursorIndexOfPhones)) {
            _tmpPhones = null;
          } else {
            _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
          }
          _item_1.setPhones(__phoneConverter.toPhones(_tmpPhones));
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          }
          _item_1.setLogoUrl(_tmpLogoUrl);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          _item_1.setPictureUrl(_tmpPictureUrl);
          final String _tmpSiteUrl;
          if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
            _tmpSiteUrl = null;
          } else {
            _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
          }
          _item_1.setSiteUrl(_tmpSiteUrl);
          final long _tmpCompanyId;
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
          _item_1.setCompanyId(_tmpCompanyId);
          final String _tmpPosition;
          if (_cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
          }
          final Coordinates _tmpPosition_1 = __coordinatesConverter.toCoordinates(_tmpPosition);
          _item_1.setPosition(_tmpPosition_1);
          final String _tmpTags;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
          }
          _item_1.setTags(__phoneConverter.toPhones(_tmpTags));
          _result.add(_item_1);
        }
        // Commits the read transaction once every row has been mapped.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same query shape as getHfsOversizePoint, filtering on the hfsOversizeOut flag instead.
   */
  @Override
  public java.util.List<Point> getHfsOversizeOutPoint(final long mallId,
      final java.util.List<Long> pointTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM point WHERE deleted = 0 AND point_mall_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND pointType IN (");
    // pointTypes must be non-null. Its size fixes both the placeholder count and the argument
    // count.
    final int _inputSize = pointTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // hfsOversizeOut = 1 selects points written with that flag true. The hfsOversize flag plays no
    // part here.
    _stringBuilder.append(") AND hfsOversizeOut = 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 2;
    for (Long _item : pointTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_id");
        final int _cursorIndexOfMallId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_mall_id");
        final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
        final int _cursorIndexOfAnchorTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnchorTenant");
        final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfHfsOversize = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversize");
        final int _cursorIndexOfHfsOversizeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversizeOut");
        final int _cursorIndexOfHfsCart = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCart");
        final int _cursorIndexOfHfsCartOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCartOut");
        final int _cursorIndexOfVisioglobeId = CursorUtil.getColumnIndexOrThrow(_cursor, "visioglobeId");
        final int _cursorIndexOfHfsSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsSupport");
        final int _cursorIndexOfTaxFree = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFree");
        final int _cursorIndexOfPercentsMf = CursorUtil.getColumnIndexOrThrow(_cursor, "percentsMf");
        final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
        final int _cursorIndexOfMegafriendsCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsCompensation");
        final int _cursorIndexOfMegafriendsAccrual = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsAccrual");
        final int _cursorIndexOfSocialUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "socialUrls");
        final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
        final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
        final int _cursorIndexOfSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final java.util.List<Point> _result = new ArrayList<Point>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Point _item_1;
          _item_1 = new Point();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpMallId;
          _tmpMallId = _cursor.getLong(_cursorIndexOfMallId);
          _item_1.setMallId(_tmpMallId);
          final long _tmpPointType;
          _tmpPointType = _cursor.getLong(_cursorIndexOfPointType);
          _item_1.setPointType(_tmpPointType);
          final boolean _tmpIsAnchorTenant;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfAnchorTenant);
          _tmpIsAnchorTenant = _tmp != 0;
          _item_1.setAnchorTenant(_tmpIsAnchorTenant);
          final String _tmpCategories;
          if (_cursor.isNull(_cursorIndexOfCategories)) {
            _tmpCategories = null;
          } else {
            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
          }
          _item_1.setCategories(__categoriesConverter.toCategories(_tmpCategories));
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item_1.setDescription(_tmpDescription);
          final String _tmpCompanyName;
          if (_cursor.isNull(_cursorIndexOfCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
          }
          _item_1.setCompanyName(_tmpCompanyName);
          final boolean _tmpDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp_1 != 0;
          _item_1.setDeleted(_tmpDeleted);
          final boolean _tmpHfsOversize;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHfsOversize);
          _tmpHfsOversize = _tmp_2 != 0;
          _item_1.setHfsOversize(_tmpHfsOversize);
          final boolean _tmpHfsOversizeOut;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHfsOversizeOut);
          _tmpHfsOversizeOut = _tmp_3 != 0;
          _item_1.setHfsOversizeOut(_tmpHfsOversizeOut);
          final boolean _tmpHfsCart;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfHfsCart);
          _tmpHfsCart = _tmp_4 != 0;
          _item_1.setHfsCart(_tmpHfsCart);
          final boolean _tmpHfsCartOut;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHfsCartOut);
          _tmpHfsCartOut = _tmp_5 != 0;
          _item_1.setHfsCartOut(_tmpHfsCartOut);
          final String _tmpVisioglobeId;
          if (_cursor.isNull(_cursorIndexOfVisioglobeId)) {
            _tmpVisioglobeId = null;
          } else {
            _tmpVisioglobeId = _cursor.getString(_cursorIndexOfVisioglobeId);
          }
          _item_1.setVisioglobeId(_tmpVisioglobeId);
          final boolean _tmpHfsSupport;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfHfsSupport);
          _tmpHfsSupport = _tmp_6 != 0;
          _item_1.setHfsSupport(_tmpHfsSupport);
          final boolean _tmpTaxFree;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfTaxFree);
          _tmpTaxFree = _tmp_7 != 0;
          _item_1.setTaxFree(_tmpTaxFree);
          final int _tmpPercentsMf;
          _tmpPercentsMf = _cursor.getInt(_cursorIndexOfPercentsMf);
          _item_1.setPercentsMf(_tmpPercentsMf);
          final Integer _tmpSort;
          if (_cursor.isNull(_cursorIndexOfSort)) {
            _tmpSort = null;
          } else {
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
          }
          _item_1.setSort(_tmpSort);
          final boolean _tmpMegafriendsCompensation;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfMegafriendsCompensation);
          _tmpMegafriendsCompensation = _tmp_8 != 0;
          _item_1.setMegafriendsCompensation(_tmpMegafriendsCompensation);
          final boolean _tmpMegafriendsAccrual;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfMegafriendsAccrual);
          _tmpMegafriendsAccrual = _tmp_9 != 0;
          _item_1.setMegafriendsAccrual(_tmpMegafriendsAccrual);
          final String _tmpSocialUrls;
          if (_cursor.isNull(_cursorIndexOfSocialUrls)) {
            _tmpSocialUrls = null;
          } else {
            _tmpSocialUrls = _cursor.getString(_cursorIndexOfSocialUrls);
          }
          _item_1.setSocialUrls(__socialConverter.toSocialUrls(_tmpSocialUrls));
          final String _tmpPhones;
          if (_cursor.isNull(_cursorIndexOfPhones)) {
            _tmpPhones = null;
          } else {
            _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
          }
          _item_1.setPhones(__phoneConverter.toPhones(_tmpPhones));
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          }
          _item_1.setLogoUrl(_tmpLogoUrl);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          _item_1.setPictureUrl(_tmpPictureUrl);
          final String _tmpSiteUrl;
          if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
            _tmpSiteUrl = null;
          } else {
            _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
          }
          _item_1.setSiteUrl(_tmpSiteUrl);
          final long _tmpCompanyId;
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
          _item_1.setCompanyId(_tmpCompanyId);
          final String _tmpPosition;
          if (_cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
          }
          final Coordinates _tmpPosition_1 = __coordinatesConverter.toCoordinates(_tmpPosition);
          _item_1.setPosition(_tmpPosition_1);
          final String _tmpTags;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
          }
          _item_1.setTags(__phoneConverter.toPhones(_tmpTags));
          _result.add(_item_1);
        }
        // Success is marked only after the loop completes, so a failed row mapping rolls the
        // transaction back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same query shape again, filtering on the hfsCart flag.
   */
  @Override
  public java.util.List<Point> getHfsCartPoint(final long mallId,
      final java.util.List<Long> pointTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM point WHERE deleted = 0 AND point_mall_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND pointType IN (");
    final int _inputSize = pointTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Only rows with hfsCart stored as 1 qualify. A point with hfsCart true but of a type missing
    // from pointTypes is still excluded.
    _stringBuilder.append(") AND hfsCart = 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 2;
    for (Long _item : pointTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_id");
        final int _cursorIndexOfMallId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_mall_id");
        final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
        final int _cursorIndexOfAnchorTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnchorTenant");
        final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfHfsOversize = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversize");
        final int _cursorIndexOfHfsOversizeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversizeOut");
        final int _cursorIndexOfHfsCart = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCart");
        final int _cursorIndexOfHfsCartOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCartOut");
        final int _cursorIndexOfVisioglobeId = CursorUtil.getColumnIndexOrThrow(_cursor, "visioglobeId");
        final int _cursorIndexOfHfsSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsSupport");
        final int _cursorIndexOfTaxFree = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFree");
        final int _cursorIndexOfPercentsMf = CursorUtil.getColumnIndexOrThrow(_cursor, "percentsMf");
        final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
        final int _cursorIndexOfMegafriendsCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsCompensation");
        final int _cursorIndexOfMegafriendsAccrual = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsAccrual");
        final int _cursorIndexOfSocialUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "socialUrls");
        final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
        final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
        final int _cursorIndexOfSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final java.util.List<Point> _result = new ArrayList<Point>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Point _item_1;
          _item_1 = new Point();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpMallId;
          _tmpMallId = _cursor.getLong(_cursorIndexOfMallId);
          _item_1.setMallId(_tmpMallId);
          final long _tmpPointType;
          _tmpPointType = _cursor.getLong(_cursorIndexOfPointType);
          _item_1.setPointType(_tmpPointType);
          final boolean _tmpIsAnchorTenant;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfAnchorTenant);
          _tmpIsAnchorTenant = _tmp != 0;
          _item_1.setAnchorTenant(_tmpIsAnchorTenant);
          final String _tmpCategories;
          if (_cursor.isNull(_cursorIndexOfCategories)) {
            _tmpCategories = null;
          } else {
            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
          }
          _item_1.setCategories(__categoriesConverter.toCategories(_tmpCategories));
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item_1.setDescription(_tmpDescription);
          final String _tmpCompanyName;
          if (_cursor.isNull(_cursorIndexOfCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
          }
          _item_1.setCompanyName(_tmpCompanyName);
          final boolean _tmpDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp_1 != 0;
          _item_1.setDeleted(_tmpDeleted);
          final boolean _tmpHfsOversize;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHfsOversize);
          _tmpHfsOversize = _tmp_2 != 0;
          _item_1.setHfsOversize(_tmpHfsOversize);
          final boolean _tmpHfsOversizeOut;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHfsOversizeOut);
          _tmpHfsOversizeOut = _tmp_3 != 0;
          _item_1.setHfsOversizeOut(_tmpHfsOversizeOut);
          final boolean _tmpHfsCart;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfHfsCart);
          _tmpHfsCart = _tmp_4 != 0;
          _item_1.setHfsCart(_tmpHfsCart);
          final boolean _tmpHfsCartOut;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHfsCartOut);
          _tmpHfsCartOut = _tmp_5 != 0;
          _item_1.setHfsCartOut(_tmpHfsCartOut);
          final String _tmpVisioglobeId;
          if (_cursor.isNull(_cursorIndexOfVisioglobeId)) {
            _tmpVisioglobeId = null;
          } else {
            _tmpVisioglobeId = _cursor.getString(_cursorIndexOfVisioglobeId);
          }
          _item_1.setVisioglobeId(_tmpVisioglobeId);
          final boolean _tmpHfsSupport;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfHfsSupport);
          _tmpHfsSupport = _tmp_6 != 0;
          _item_1.setHfsSupport(_tmpHfsSupport);
          final boolean _tmpTaxFree;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfTaxFree);
          _tmpTaxFree = _tmp_7 != 0;
          _item_1.setTaxFree(_tmpTaxFree);
          final int _tmpPercentsMf;
          _tmpPercentsMf = _cursor.getInt(_cursorIndexOfPercentsMf);
          _item_1.setPercentsMf(_tmpPercentsMf);
          final Integer _tmpSort;
          if (_cursor.isNull(_cursorIndexOfSort)) {
            _tmpSort = null;
          } else {
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
          }
          _item_1.setSort(_tmpSort);
          final boolean _tmpMegafriendsCompensation;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfMegafriendsCompensation);
          _tmpMegafriendsCompensation = _tmp_8 != 0;
          _item_1.setMegafriendsCompensation(_tmpMegafriendsCompensation);
          final boolean _tmpMegafriendsAccrual;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfMegafriendsAccrual);
          _tmpMegafriendsAccrual = _tmp_9 != 0;
          _item_1.setMegafriendsAccrual(_tmpMegafriendsAccrual);
          final String _tmpSocialUrls;
          if (_cursor.isNull(_cursorIndexOfSocialUrls)) {
            _tmpSocialUrls = null;
          } else {
            _tmpSocialUrls = _cursor.getString(_cursorIndexOfSocialUrls);
          }
          _item_1.setSocialUrls(__socialConverter.toSocialUrls(_tmpSocialUrls));
          final String _tmpPhones;
          if (_cursor.isNull(_cursorIndexOfPhones)) {
            _tmpPhones = null;
          } else {
            _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
          }
          _item_1.setPhones(__phoneConverter.toPhones(_tmpPhones));
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          }
          _item_1.setLogoUrl(_tmpLogoUrl);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          _item_1.setPictureUrl(_tmpPictureUrl);
          final String _tmpSiteUrl;
          if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
            _tmpSiteUrl = null;
          } else {
            _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
          }
          _item_1.setSiteUrl(_tmpSiteUrl);
          final long _tmpCompanyId;
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
          _item_1.setCompanyId(_tmpCompanyId);
          final String _tmpPosition;
          if (_cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
          }
          final Coordinates _tmpPosition_1 = __coordinatesConverter.toCoordinates(_tmpPosition);
          _item_1.setPosition(_tmpPosition_1);
          final String _tmpTags;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
          }
          _item_1.setTags(__phoneConverter.toPhones(_tmpTags));
          _result.add(_item_1);
        }
        // Reached after the last row is added to the list.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same query shape again, filtering on the hfsCartOut flag.
   */
  @Override
  public java.util.List<Point> getHfsCartOutPoint(final long mallId,
      final java.util.List<Long> pointTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM point WHERE deleted = 0 AND point_mall_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND pointType IN (");
    final int _inputSize = pointTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // hfsCartOut = 1 is the only flag test. Rows with 0 there are left out whatever their other
    // flags say.
    _stringBuilder.append(") AND hfsCartOut = 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 2;
    for (Long _item : pointTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_id");
        final int _cursorIndexOfMallId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_mall_id");
        final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
        final int _cursorIndexOfAnchorTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnchorTenant");
        final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfHfsOversize = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversize");
        final int _cursorIndexOfHfsOversizeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversizeOut");
        final int _cursorIndexOfHfsCart = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCart");
        final int _cursorIndexOfHfsCartOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCartOut");
        final int _cursorIndexOfVisioglobeId = CursorUtil.getColumnIndexOrThrow(_cursor, "visioglobeId");
        final int _cursorIndexOfHfsSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsSupport");
        final int _cursorIndexOfTaxFree = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFree");
        final int _cursorIndexOfPercentsMf = CursorUtil.getColumnIndexOrThrow(_cursor, "percentsMf");
        final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
        final int _cursorIndexOfMegafriendsCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsCompensation");
        final int _cursorIndexOfMegafriendsAccrual = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsAccrual");
        final int _cursorIndexOfSocialUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "socialUrls");
        final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
        final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
        final int _cursorIndexOfSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final java.util.List<Point> _result = new ArrayList<Point>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Point _item_1;
          _item_1 = new Point();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpMallId;
          _tmpMallId = _cursor.getLong(_cursorIndexOfMallId);
          _item_1.setMallId(_tmpMallId);
          final long _tmpPointType;
          _tmpPointType = _cursor.getLong(_cursorIndexOfPointType);
          _item_1.setPointType(_tmpPointType);
          final boolean _tmpIsAnchorTenant;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfAnchorTenant);
          _tmpIsAnchorTenant = _tmp != 0;
          _item_1.setAnchorTenant(_tmpIsAnchorTenant);
          final String _tmpCategories;
          if (_cursor.isNull(_cursorIndexOfCategories)) {
            _tmpCategories = null;
          } else {
            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
          }
          _item_1.setCategories(__categoriesConverter.toCategories(_tmpCategories));
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item_1.setDescription(_tmpDescription);
          final String _tmpCompanyName;
          if (_cursor.isNull(_cursorIndexOfCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
          }
          _item_1.setCompanyName(_tmpCompanyName);
          final boolean _tmpDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp_1 != 0;
          _item_1.setDeleted(_tmpDeleted);
          final boolean _tmpHfsOversize;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHfsOversize);
          _tmpHfsOversize = _tmp_2 != 0;
          _item_1.setHfsOversize(_tmpHfsOversize);
          final boolean _tmpHfsOversizeOut;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHfsOversizeOut);
          _tmpHfsOversizeOut = _tmp_3 != 0;
          _item_1.setHfsOversizeOut(_tmpHfsOversizeOut);
          final boolean _tmpHfsCart;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfHfsCart);
          _tmpHfsCart = _tmp_4 != 0;
          _item_1.setHfsCart(_tmpHfsCart);
          final boolean _tmpHfsCartOut;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHfsCartOut);
          _tmpHfsCartOut = _tmp_5 != 0;
          _item_1.setHfsCartOut(_tmpHfsCartOut);
          final String _tmpVisioglobeId;
          if (_cursor.isNull(_cursorIndexOfVisioglobeId)) {
            _tmpVisioglobeId = null;
          } else {
            _tmpVisioglobeId = _cursor.getString(_cursorIndexOfVisioglobeId);
          }
          _item_1.setVisioglobeId(_tmpVisioglobeId);
          final boolean _tmpHfsSupport;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfHfsSupport);
          _tmpHfsSupport = _tmp_6 != 0;
          _item_1.setHfsSupport(_tmpHfsSupport);
          final boolean _tmpTaxFree;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfTaxFree);
          _tmpTaxFree = _tmp_7 != 0;
          _item_1.setTaxFree(_tmpTaxFree);
          final int _tmpPercentsMf;
          _tmpPercentsMf = _cursor.getInt(_cursorIndexOfPercentsMf);
          _item_1.setPercentsMf(_tmpPercentsMf);
          final Integer _tmpSort;
          if (_cursor.isNull(_cursorIndexOfSort)) {
            _tmpSort = null;
          } else {
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
          }
          _item_1.setSort(_tmpSort);
          final boolean _tmpMegafriendsCompensation;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfMegafriendsCompensation);
          _tmpMegafriendsCompensation = _tmp_8 != 0;
          _item_1.setMegafriendsCompensation(_tmpMegafriendsCompensation);
          final boolean _tmpMegafriendsAccrual;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfMegafriendsAccrual);
          _tmpMegafriendsAccrual = _tmp_9 != 0;
          _item_1.setMegafriendsAccrual(_tmpMegafriendsAccrual);
          final String _tmpSocialUrls;
          if (_cursor.isNull(_cursorIndexOfSocialUrls)) {
            _tmpSocialUrls = null;
          } else {
            _tmpSocialUrls = _cursor.getString(_cursorIndexOfSocialUrls);
          }
          _item_1.setSocialUrls(__socialConverter.toSocialUrls(_tmpSocialUrls));
          final String _tmpPhones;
          if (_cursor.isNull(_cursorIndexOfPhones)) {
            _tmpPhones = null;
          } else {
            _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
          }
          _item_1.setPhones(__phoneConverter.toPhones(_tmpPhones));
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          }
          _item_1.setLogoUrl(_tmpLogoUrl);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          _item_1.setPictureUrl(_tmpPictureUrl);
          final String _tmpSiteUrl;
          if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
            _tmpSiteUrl = null;
          } else {
            _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
          }
          _item_1.setSiteUrl(_tmpSiteUrl);
          final long _tmpCompanyId;
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
          _item_1.setCompanyId(_tmpCompanyId);
          final String _tmpPosition;
          if (_cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
          }
          final Coordinates _tmpPosition_1 = __coordinatesConverter.toCoordinates(_tmpPosition);
          _item_1.setPosition(_tmpPosition_1);
          final String _tmpTags;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
          }
          _item_1.setTags(__phoneConverter.toPhones(_tmpTags));
          _result.add(_item_1);
        }
        // Commits once all rows with hfsCartOut set have been mapped.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns points that have both hfsOversize and hfsCart set, for the given mall and types.
   */
  @Override
  public java.util.List<Point> getHfsOversizeAndCartPoint(final long mallId,
      final java.util.List<Long> pointTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM point WHERE deleted = 0 AND point_mall_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND pointType IN (");
    final int _inputSize = pointTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Both flags must be 1, so a point with hfsOversize 1 and hfsCart 0 is excluded. The result is
    // the intersection of what getHfsOversizePoint and getHfsCartPoint return for the same
    // arguments.
    _stringBuilder.append(") AND hfsOversize = 1 AND hfsCart = 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 2;
    for (Long _item : pointTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_id");
        final int _cursorIndexOfMallId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_mall_id");
        final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
        final int _cursorIndexOfAnchorTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnchorTenant");
        final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfHfsOversize = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversize");
        final int _cursorIndexOfHfsOversizeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversizeOut");
        final int _cursorIndexOfHfsCart = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCart");
        final int _cursorIndexOfHfsCartOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCartOut");
        final int _cursorIndexOfVisioglobeId = CursorUtil.getColumnIndexOrThrow(_cursor, "visioglobeId");
        final int _cursorIndexOfHfsSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsSupport");
        final int _cursorIndexOfTaxFree = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFree");
        final int _cursorIndexOfPercentsMf = CursorUtil.getColumnIndexOrThrow(_cursor, "percentsMf");
        final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
        final int _cursorIndexOfMegafriendsCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsCompensation");
        final int _cursorIndexOfMegafriendsAccrual = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsAccrual");
        final int _cursorIndexOfSocialUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "socialUrls");
        final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
        final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
        final int _cursorIndexOfSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final java.util.List<Point> _result = new ArrayList<Point>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Point _item_1;
          _item_1 = new Point();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpMallId;
          _tmpMallId = _cursor.getLong(_cursorIndexOfMallId);
          _item_1.setMallId(_tmpMallId);
          final long _tmpPointType;
          _tmpPointType = _cursor.getLong(_cursorIndexOfPointType);
          _item_1.setPointType(_tmpPointType);
          final boolean _tmpIsAnchorTenant;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfAnchorTenant);
          _tmpIsAnchorTenant = _tmp != 0;
          _item_1.setAnchorTenant(_tmpIsAnchorTenant);
          final String _tmpCategories;
          if (_cursor.isNull(_cursorIndexOfCategories)) {
            _tmpCategories = null;
          } else {
            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
          }
          _item_1.setCategories(__categoriesConverter.toCategories(_tmpCategories));
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item_1.setDescription(_tmpDescription);
          final String _tmpCompanyName;
          if (_cursor.isNull(_cursorIndexOfCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
          }
          _item_1.setCompanyName(_tmpCompanyName);
          final boolean _tmpDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp_1 != 0;
          _item_1.setDeleted(_tmpDeleted);
          final boolean _tmpHfsOversize;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHfsOversize);
          _tmpHfsOversize = _tmp_2 != 0;
          _item_1.setHfsOversize(_tmpHfsOversize);
          final boolean _tmpHfsOversizeOut;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHfsOversizeOut);
          _tmpHfsOversizeOut = _tmp_3 != 0;
          _item_1.setHfsOversizeOut(_tmpHfsOversizeOut);
          final boolean _tmpHfsCart;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfHfsCart);
          _tmpHfsCart = _tmp_4 != 0;
          _item_1.setHfsCart(_tmpHfsCart);
          final boolean _tmpHfsCartOut;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHfsCartOut);
          _tmpHfsCartOut = _tmp_5 != 0;
          _item_1.setHfsCartOut(_tmpHfsCartOut);
          final String _tmpVisioglobeId;
          if (_cursor.isNull(_cursorIndexOfVisioglobeId)) {
            _tmpVisioglobeId = null;
          } else {
            _tmpVisioglobeId = _cursor.getString(_cursorIndexOfVisioglobeId);
          }
          _item_1.setVisioglobeId(_tmpVisioglobeId);
          final boolean _tmpHfsSupport;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfHfsSupport);
          _tmpHfsSupport = _tmp_6 != 0;
          _item_1.setHfsSupport(_tmpHfsSupport);
          final boolean _tmpTaxFree;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfTaxFree);
          _tmpTaxFree = _tmp_7 != 0;
          _item_1.setTaxFree(_tmpTaxFree);
          final int _tmpPercentsMf;
          _tmpPercentsMf = _cursor.getInt(_cursorIndexOfPercentsMf);
          _item_1.setPercentsMf(_tmpPercentsMf);
          final Integer _tmpSort;
          if (_cursor.isNull(_cursorIndexOfSort)) {
            _tmpSort = null;
          } else {
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
          }
          _item_1.setSort(_tmpSort);
          final boolean _tmpMegafriendsCompensation;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfMegafriendsCompensation);
          _tmpMegafriendsCompensation = _tmp_8 != 0;
          _item_1.setMegafriendsCompensation(_tmpMegafriendsCompensation);
          final boolean _tmpMegafriendsAccrual;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfMegafriendsAccrual);
          _tmpMegafriendsAccrual = _tmp_9 != 0;
          _item_1.setMegafriendsAccrual(_tmpMegafriendsAccrual);
          final String _tmpSocialUrls;
          if (_cursor.isNull(_cursorIndexOfSocialUrls)) {
            _tmpSocialUrls = null;
          } else {
            _tmpSocialUrls = _cursor.getString(_cursorIndexOfSocialUrls);
          }
          _item_1.setSocialUrls(__socialConverter.toSocialUrls(_tmpSocialUrls));
          final String _tmpPhones;
          if (_cursor.isNull(_cursorIndexOfPhones)) {
            _tmpPhones = null;
          } else {
            _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
          }
          _item_1.setPhones(__phoneConverter.toPhones(_tmpPhones));
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          }
          _item_1.setLogoUrl(_tmpLogoUrl);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          _item_1.setPictureUrl(_tmpPictureUrl);
          final String _tmpSiteUrl;
          if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
            _tmpSiteUrl = null;
          } else {
            _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
          }
          _item_1.setSiteUrl(_tmpSiteUrl);
          final long _tmpCompanyId;
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
          _item_1.setCompanyId(_tmpCompanyId);
          final String _tmpPosition;
          if (_cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
          }
          final Coordinates _tmpPosition_1 = __coordinatesConverter.toCoordinates(_tmpPosition);
          _item_1.setPosition(_tmpPosition_1);
          final String _tmpTags;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
          }
          _item_1.setTags(__phoneConverter.toPhones(_tmpTags));
          _result.add(_item_1);
        }
        // Commits after every row matching both flags has been mapped.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns points that have both hfsOversizeOut and hfsCartOut set, for the given mall and types.
   */
  @Override
  public java.util.List<Point> getHfsOversizeOutAndCartOutPoint(final long mallId,
      final java.util.List<Long> pointTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM point WHERE deleted = 0 AND point_mall_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND pointType IN (");
    final int _inputSize = pointTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Both out flags must be 1, so the result is a subset of what getHfsOversizeOutPoint returns
    // for the same arguments.
    _stringBuilder.append(") AND hfsOversizeOut = 1 AND hfsCartOut = 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 2;
    for (Long _item : pointTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_id");
        final int _cursorIndexOfMallId = CursorUtil.getColumnIndexOrThrow(_cursor, "point_mall_id");
        final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
        final int _cursorIndexOfAnchorTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnchorTenant");
        final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfHfsOversize = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversize");
        final int _cursorIndexOfHfsOversizeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsOversizeOut");
        final int _cursorIndexOfHfsCart = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCart");
        final int _cursorIndexOfHfsCartOut = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsCartOut");
        final int _cursorIndexOfVisioglobeId = CursorUtil.getColumnIndexOrThrow(_cursor, "visioglobeId");
        final int _cursorIndexOfHfsSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsSupport");
        final int _cursorIndexOfTaxFree = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFree");
        final int _cursorIndexOfPercentsMf = CursorUtil.getColumnIndexOrThrow(_cursor, "percentsMf");
        final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
        final int _cursorIndexOfMegafriendsCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsCompensation");
        final int _cursorIndexOfMegafriendsAccrual = CursorUtil.getColumnIndexOrThrow(_cursor, "megafriendsAccrual");
        final int _cursorIndexOfSocialUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "socialUrls");
        final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
        final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
        final int _cursorIndexOfSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final java.util.List<Point> _result = new ArrayList<Point>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Point _item_1;
          _item_1 = new Point();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpMallId;
          _tmpMallId = _cursor.getLong(_cursorIndexOfMallId);
          _item_1.setMallId(_tmpMallId);
          final long _tmpPointType;
          _tmpPointType = _cursor.getLong(_cursorIndexOfPointType);
          _item_1.setPointType(_tmpPointType);
          final boolean _tmpIsAnchorTenant;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfAnchorTenant);
          _tmpIsAnchorTenant = _tmp != 0;
          _item_1.setAnchorTenant(_tmpIsAnchorTenant);
          final String _tmpCategories;
          if (_cursor.isNull(_cursorIndexOfCategories)) {
            _tmpCategories = null;
          } else {
            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
          }
          _item_1.setCategories(__categoriesConverter.toCategories(_tmpCategories));
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item_1.setDescription(_tmpDescription);
          final String _tmpCompanyName;
          if (_cursor.isNull(_cursorIndexOfCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
          }
          _item_1.setCompanyName(_tmpCompanyName);
          final boolean _tmpDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp_1 != 0;
          _item_1.setDeleted(_tmpDeleted);
          final boolean _tmpHfsOversize;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHfsOversize);
          _tmpHfsOversize = _tmp_2 != 0;
          _item_1.setHfsOversize(_tmpHfsOversize);
          final boolean _tmpHfsOversizeOut;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHfsOversizeOut);
          _tmpHfsOversizeOut = _tmp_3 != 0;
          _item_1.setHfsOversizeOut(_tmpHfsOversizeOut);
          final boolean _tmpHfsCart;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfHfsCart);
          _tmpHfsCart = _tmp_4 != 0;
          _item_1.setHfsCart(_tmpHfsCart);
          final boolean _tmpHfsCartOut;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHfsCartOut);
          _tmpHfsCartOut = _tmp_5 != 0;
          _item_1.setHfsCartOut(_tmpHfsCartOut);
          final String _tmpVisioglobeId;
          if (_cursor.isNull(_cursorIndexOfVisioglobeId)) {
            _tmpVisioglobeId = null;
          } else {
            _tmpVisioglobeId = _cursor.getString(_cursorIndexOfVisioglobeId);
          }
          _item_1.setVisioglobeId(_tmpVisioglobeId);
          final boolean _tmpHfsSupport;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfHfsSupport);
          _tmpHfsSupport = _tmp_6 != 0;
          _item_1.setHfsSupport(_tmpHfsSupport);
          final boolean _tmpTaxFree;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfTaxFree);
          _tmpTaxFree = _tmp_7 != 0;
          _item_1.setTaxFree(_tmpTaxFree);
          final int _tmpPercentsMf;
          _tmpPercentsMf = _cursor.getInt(_cursorIndexOfPercentsMf);
          _item_1.setPercentsMf(_tmpPercentsMf);
          final Integer _tmpSort;
          if (_cursor.isNull(_cursorIndexOfSort)) {
            _tmpSort = null;
          } else {
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
          }
          _item_1.setSort(_tmpSort);
          final boolean _tmpMegafriendsCompensation;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfMegafriendsCompensation);
          _tmpMegafriendsCompensation = _tmp_8 != 0;
          _item_1.setMegafriendsCompensation(_tmpMegafriendsCompensation);
          final boolean _tmpMegafriendsAccrual;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfMegafriendsAccrual);
          _tmpMegafriendsAccrual = _tmp_9 != 0;
          _item_1.setMegafriendsAccrual(_tmpMegafriendsAccrual);
          final String _tmpSocialUrls;
          if (_cursor.isNull(_cursorIndexOfSocialUrls)) {
            _tmpSocialUrls = null;
          } else {
            _tmpSocialUrls = _cursor.getString(_cursorIndexOfSocialUrls);
          }
          _item_1.setSocialUrls(__socialConverter.toSocialUrls(_tmpSocialUrls));
          final String _tmpPhones;
          if (_cursor.isNull(_cursorIndexOfPhones)) {
            _tmpPhones = null;
          } else {
            _tmpPhones = _cursor.getString(_cursorIndexOfPhones);
          }
          _item_1.setPhones(__phoneConverter.toPhones(_tmpPhones));
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          }
          _item_1.setLogoUrl(_tmpLogoUrl);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          _item_1.setPictureUrl(_tmpPictureUrl);
          final String _tmpSiteUrl;
          if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
            _tmpSiteUrl = null;
          } else {
            _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
          }
          _item_1.setSiteUrl(_tmpSiteUrl);
          final long _tmpCompanyId;
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
          _item_1.setCompanyId(_tmpCompanyId);
          final String _tmpPosition;
          if (_cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
          }
          final Coordinates _tmpPosition_1 = __coordinatesConverter.toCoordinates(_tmpPosition);
          _item_1.setPosition(_tmpPosition_1);
          final String _tmpTags;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
          }
          _item_1.setTags(__phoneConverter.toPhones(_tmpTags));
          _result.add(_item_1);
        }
        // Commits only after the full result list is built.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the id of a non-deleted point of one fixed pointType in a mall, or null when there is
   * none. Only the id column is read.
   */
  @Override
  public Long getDrivePointId(final long mallId) {
    // The pointType value is fixed in the SQL text, so nothing is bound for it; the mall id is the
    // only parameter. If several points match, only the first row's id is used.
    final String _sql = "SELECT point_id FROM point WHERE deleted = 0 AND point_mall_id = ? AND pointType = 12775";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    __db.assertNotSuspendingTransaction();
    // A transaction wraps this single read, so it nests inside any outer transaction on the same
    // thread.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final Long _result;
        // Column 0 is point_id, the only selected column.
        if (_cursor.moveToFirst()) {
          // An empty cursor and a NULL value both give null, so callers receive the same answer in
          // both cases.
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            _result = _cursor.getLong(0);
          }
        } else {
          _result = null;
        }
        // Marked successful before returning, so endTransaction in the outer finally commits.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports whether a non-deleted point with this id exists, without opening a transaction.
   */
  @Override
  public boolean idExists(final long pointsId) {
    // The count comes back in one row and is read as int below: 0 means false, and any positive
    // count, such as 1, means true. A soft-deleted point counts as absent.
    final String _sql = "SELECT CAST(COUNT(*) AS bit) FROM point WHERE deleted = 0 AND point_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pointsId);
    __db.assertNotSuspendingTransaction();
    // A one-row read, so no cursor copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // An aggregate always returns one row, so this branch runs. The else branch only covers an
      // empty cursor.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every work time of a mall, each paired with a related point and mall fetched through the
   * cross-reference tables. It walks the cursor twice: once to collect keys, and again to build
   * results after the fetch helpers have filled the maps.
   */
  @Override
  public java.util.List<WorkTime> _getWorkTimeForMall(final long mallId) {
    // WHERE restricts to work_time_mall_id. Because the joins are inner joins, a work time with no
    // cross-ref row to a point drops out, and one linked to two points appears in two rows.
    final String _sql = "\n"
            + "        SELECT * FROM work_time \n"
            + "        JOIN work_time_point_cross_ref ON work_time.work_time_id = work_time_point_cross_ref.work_time_id \n"
            + "        JOIN point ON work_time_point_cross_ref.point_id = point.point_id \n"
            + "        WHERE work_time_mall_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    __db.assertNotSuspendingTransaction();
    // true asks Room to copy the cursor into memory when its rows do not fit in one window. The
    // two passes below then read the same complete rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Looked up by name in the joined result. These six columns build the WorkTimeTable part of
      // each result.
      final int _cursorIndexOfWorkTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time_id");
      final int _cursorIndexOfWorkTimeMallId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time_mall_id");
      final int _cursorIndexOfWorkTimePointId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time_point_id");
      final int _cursorIndexOfWorkTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "worktimeName");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      // Keyed by work_time_id. Values start as null and are filled in by the point fetch helper.
      androidx.collection.LongSparseArray<ru.privitro.mega.data.tables.Point> _collectionPoint = new androidx.collection.LongSparseArray<ru.privitro.mega.data.tables.Point>();
      // Uses the same keys as the point map. The mall fetch helper replaces each null with a Mall
      // when one is linked.
      androidx.collection.LongSparseArray<ru.privitro.mega.data.tables.Mall> _collectionMall = new androidx.collection.LongSparseArray<ru.privitro.mega.data.tables.Mall>();
      // First pass: every non-null work_time_id becomes a key. Putting the same id again only
      // overwrites a null with a null, so each work time is fetched once.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfWorkTimeId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfWorkTimeId);
          _collectionPoint.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfWorkTimeId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfWorkTimeId);
          _collectionMall.put(_tmpKey_1, null);
        }
      }
      // Rewinds to before the first row, so the second loop's moveToNext starts again at row one.
      _cursor.moveToPosition(-1);
      // Must run before the second pass. It replaces the map's null values with Points, and the
      // lookups below read those values.
      __fetchRelationshippointAsruPrivitroMegaDataTablesPoint(_collectionPoint);
      // Loads malls for the same keys. Afterwards, a key with no linked mall still maps to null.
      __fetchRelationshipmallAsruPrivitroMegaDataTablesMall(_collectionMall);
      // Sized to the joined row count, so duplicate rows for one work time each produce their own
      // WorkTime.
      final java.util.List<WorkTime> _result = new ArrayList<WorkTime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkTime _item;
        final ru.privitro.mega.data.tables.WorkTimeTable _tmpWorkTime;
        // The embedded WorkTimeTable is null only when all six of its columns are NULL. If any one
        // of them has a value, the table object is built.
        if (!(_cursor.isNull(_cursorIndexOfWorkTimeId) && _cursor.isNull(_cursorIndexOfWorkTimeMallId) && _cursor.isNull(_cursorIndexOfWorkTimePointId) && _cursor.isNull(_cursorIndexOfWorkTimeName) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo))) {
          final long _tmpWorkTimeId;
          // Ids are primitive longs, read with getLong and no null check.
          _tmpWorkTimeId = _cursor.getLong(_cursorIndexOfWorkTimeId);
          final long _tmpWorkTimeMallId;
          _tmpWorkTimeMallId = _cursor.getLong(_cursorIndexOfWorkTimeMallId);
          final long _tmpWorkTimePointId;
          _tmpWorkTimePointId = _cursor.getLong(_cursorIndexOfWorkTimePointId);
          final String _tmpWorkTimeName;
          // The name and the from and to values are nullable text, each checked for NULL before
          // getString.
          if (_cursor.isNull(_cursorIndexOfWorkTimeName)) {
            _tmpWorkTimeName = null;
          } else {
            _tmpWorkTimeName = _cursor.getString(_cursorIndexOfWorkTimeName);
          }
          final String _tmpFrom;
          if (_cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (_cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
          }
          // Constructor order: id, mall id, point id, name, from, to.
          _tmpWorkTime = new ru.privitro.mega.data.tables.WorkTimeTable(_tmpWorkTimeId,_tmpWorkTimeMallId,_tmpWorkTimePointId,_tmpWorkTimeName,_tmpFrom,_tmpTo);
        }  else  {
          _tmpWorkTime = null;
        }
        // Looked up by work_time_id, not by the row's point_id column. Null when the id is NULL or
        // no point was found for it.
        ru.privitro.mega.data.tables.Point _tmpPointsItem = null;
        if (!_cursor.isNull(_cursorIndexOfWorkTimeId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfWorkTimeId);
          _tmpPointsItem = _collectionPoint.get(_tmpKey_2);
        }
        // The mall is found the same way, by work_time_id through the mall cross-ref, and may be
        // null.
        ru.privitro.mega.data.tables.Mall _tmpMallsItem = null;
        if (!_cursor.isNull(_cursorIndexOfWorkTimeId)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfWorkTimeId);
          _tmpMallsItem = _collectionMall.get(_tmpKey_3);
        }
        // Any of the three parts may be null, and WorkTime receives them as they are.
        _item = new WorkTime(_tmpWorkTime,_tmpPointsItem,_tmpMallsItem);
        _result.add(_item);
      }
      // An empty list when the mall has no joined work times.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads work times attached to one point through work_time_point_id, with the same two-pass
   * relation loading as _getWorkTimeForMall.
   */
  @Override
  public java.util.List<WorkTime> _getWorkTimeForPoint(final long pointId) {
    // This join uses the point id stored on work_time itself. The related point and mall below
    // still come through the cross-ref tables keyed by work_time_id, not from this join.
    final String _sql = "\n"
            + "        SELECT * FROM work_time\n"
            + "        JOIN point ON work_time.work_time_point_id = point.point_id\n"
            + "        WHERE work_time.work_time_point_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the point id is bound; a point without work times yields an empty list.
    _statement.bindLong(_argIndex, pointId);
    __db.assertNotSuspendingTransaction();
    // The cursor is copied when it exceeds one window, for the same two-pass reason as in
    // _getWorkTimeForMall.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfWorkTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time_id");
      final int _cursorIndexOfWorkTimeMallId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time_mall_id");
      final int _cursorIndexOfWorkTimePointId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time_point_id");
      final int _cursorIndexOfWorkTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "worktimeName");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      androidx.collection.LongSparseArray<ru.privitro.mega.data.tables.Point> _collectionPoint = new androidx.collection.LongSparseArray<ru.privitro.mega.data.tables.Point>();
      androidx.collection.LongSparseArray<ru.privitro.mega.data.tables.Mall> _collectionMall = new androidx.collection.LongSparseArray<ru.privitro.mega.data.tables.Mall>();
      // First pass over the rows, collecting work_time_id keys into both maps.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfWorkTimeId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfWorkTimeId);
          _collectionPoint.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfWorkTimeId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfWorkTimeId);
          _collectionMall.put(_tmpKey_1, null);
        }
      }
      // Rewinds so the result loop starts from the first row.
      _cursor.moveToPosition(-1);
      // Fills both maps before any row is turned into a WorkTime.
      __fetchRelationshippointAsruPrivitroMegaDataTablesPoint(_collectionPoint);
      __fetchRelationshipmallAsruPrivitroMegaDataTablesMall(_collectionMall);
      final java.util.List<WorkTime> _result = new ArrayList<WorkTime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkTime _item;
        final ru.privitro.mega.data.tables.WorkTimeTable _tmpWorkTime;
        // The same all-NULL test as in _getWorkTimeForMall decides whether the embedded
        // WorkTimeTable exists.
        if (!(_cursor.isNull(_cursorIndexOfWorkTimeId) && _cursor.isNull(_cursorIndexOfWorkTimeMallId) && _cursor.isNull(_cursorIndexOfWorkTimePointId) && _cursor.isNull(_cursorIndexOfWorkTimeName) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo))) {
          final long _tmpWorkTimeId;
          _tmpWorkTimeId = _cursor.getLong(_cursorIndexOfWorkTimeId);
          final long _tmpWorkTimeMallId;
          _tmpWorkTimeMallId = _cursor.getLong(_cursorIndexOfWorkTimeMallId);
          final long _tmpWorkTimePointId;
          _tmpWorkTimePointId = _cursor.getLong(_cursorIndexOfWorkTimePointId);
          final String _tmpWorkTimeName;
          if (_cursor.isNull(_cursorIndexOfWorkTimeName)) {
            _tmpWorkTimeName = null;
          } else {
            _tmpWorkTimeName = _cursor.getString(_cursorIndexOfWorkTimeName);
          }
          final String _tmpFrom;
          if (_cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (_cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
          }
          _tmpWorkTime = new ru.privitro.mega.data.tables.WorkTimeTable(_tmpWorkTimeId,_tmpWorkTimeMallId,_tmpWorkTimePointId,_tmpWorkTimeName,_tmpFrom,_tmpTo);
        }  else  {
          _tmpWorkTime = null;
        }
        // Point and mall lookups use work_time_id as the key, matching how the maps were filled.
        ru.privitro.mega.data.tables.Point _tmpPointsItem = null;
        if (!_cursor.isNull(_cursorIndexOfWorkTimeId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfWorkTimeId);
          _tmpPointsItem = _collectionPoint.get(_tmpKey_2);
        }
        ru.privitro.mega.data.tables.Mall _tmpMallsItem = null;
        if (!_cursor.isNull(_cursorIndexOfWorkTimeId)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfWorkTimeId);
          _tmpMallsItem = _collectionMall.get(_tmpKey_3);
        }
        // One WorkTime per joined row.
        _item = new WorkTime(_tmpWorkTime,_tmpPointsItem,_tmpMallsItem);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no converter instance has to be supplied to this DAO from outside.
   * The four converters it uses are constructed as its own fields.
   */
  public static java.util.List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills _map, keyed by work_time_id, with the Point linked to each work time through
   * work_time_point_cross_ref. Keys with no linked point keep their null value. Large key sets are
   * split recursively.
   */
  private void __fetchRelationshippointAsruPrivitroMegaDataTablesPoint(
      final LongSparseArray<Point> _map) {
    // With no keys there is nothing to look up, and returning early avoids building an empty IN
    // query.
    if (_map.isEmpty()) {
      return;
    }
    // Above 999 keys the work is split, keeping each query within 999 bound parameters, the limit
    // older SQLite builds set by default. For 2500 keys the batches are 999, 999 and 502.
    if (_map.size() > 999) {
      LongSparseArray<Point> _tmpInnerMap = new LongSparseArray<Point>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batch values start as null, since only the keys matter for the query.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // Each full batch of 999 recurses, fits under the limit, and then has its filled values
          // copied into _map with putAll, overwriting the nulls for those keys.
          __fetchRelationshippointAsruPrivitroMegaDataTablesPoint(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          // A fresh map starts the next batch, so no key is queried twice.
          _tmpInnerMap = new LongSparseArray<Point>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the remaining partial batch, such as the final 502 keys in the 2500 example.
      if (_tmpIndex > 0) {
        __fetchRelationshippointAsruPrivitroMegaDataTablesPoint(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // The split path has already filled _map through putAll and must not fall through to the
      // single query below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects all 28 point columns at positions 0 to 27, then _junction.work_time_id at position
    // 28. The fixed indexes below depend on this order, so the column list and those numbers must
    // change together.
    _stringBuilder.append("SELECT `point`.`point_id` AS `point_id`,`point`.`point_mall_id` AS `point_mall_id`,`point`.`pointType` AS `pointType`,`point`.`isAnchorTenant` AS `isAnchorTenant`,`point`.`categories` AS `categories`,`point`.`name` AS `name`,`point`.`description` AS `description`,`point`.`companyName` AS `companyName`,`point`.`deleted` AS `deleted`,`point`.`hfsOversize` AS `hfsOversize`,`point`.`hfsOversizeOut` AS `hfsOversizeOut`,`point`.`hfsCart` AS `hfsCart`,`point`.`hfsCartOut` AS `hfsCartOut`,`point`.`visioglobeId` AS `visioglobeId`,`point`.`hfsSupport` AS `hfsSupport`,`point`.`taxFree` AS `taxFree`,`point`.`percentsMf` AS `percentsMf`,`point`.`sort` AS `sort`,`point`.`megafriendsCompensation` AS `megafriendsCompensation`,`point`.`megafriendsAccrual` AS `megafriendsAccrual`,`point`.`socialUrls` AS `socialUrls`,`point`.`phones` AS `phones`,`point`.`logoUrl` AS `logoUrl`,`point`.`pictureUrl` AS `pictureUrl`,`point`.`siteUrl` AS `siteUrl`,`point`.`companyId` AS `companyId`,`point`.`position` AS `position`,`point`.`tags` AS `tags`,_junction.`work_time_id` FROM `work_time_point_cross_ref` AS _junction INNER JOIN `point` ON (_junction.`point_id` = `point`.`point_id`)");
    // Restricts the result to junction rows for the requested work times.
    _stringBuilder.append(" WHERE _junction.`work_time_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No argument besides the keys, hence zero plus the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the sparse array's ascending key order; the order does not change the IN
    // result.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This cursor is walked once, so no in-memory copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.work_time_id;
      final int _itemKeyIndex = 28;
      // Positions 0 to 27 follow the SELECT list one for one. The work_time_id key read at
      // position 28 is the 29th column, placed after them.
      final int _cursorIndexOfPointIdTmp = 0;
      final int _cursorIndexOfMallIdTmp = 1;
      final int _cursorIndexOfTypeTmp = 2;
      final int _cursorIndexOfAnchorTenantTmp = 3;
      final int _cursorIndexOfCategoriesTmp = 4;
      final int _cursorIndexOfNameTmp = 5;
      final int _cursorIndexOfDescriptionTmp = 6;
      final int _cursorIndexOfCompanyNameTmp = 7;
      final int _cursorIndexOfDeletedTmp = 8;
      final int _cursorIndexOfHfsOversizeTmp = 9;
      final int _cursorIndexOfHfsOversizeOutTmp = 10;
      final int _cursorIndexOfHfsCartTmp = 11;
      final int _cursorIndexOfHfsCartOutTmp = 12;
      final int _cursorIndexOfVisioglobeIdTmp = 13;
      final int _cursorIndexOfHfsSupportTmp = 14;
      final int _cursorIndexOfTaxFreeTmp = 15;
      final int _cursorIndexOfPercentsMfTmp = 16;
      final int _cursorIndexOfSortTmp = 17;
      final int _cursorIndexOfMegafriendsCompensationTmp = 18;
      final int _cursorIndexOfMegafriendsAccrualTmp = 19;
      final int _cursorIndexOfSocialUrlsTmp = 20;
      final int _cursorIndexOfPhonesTmp = 21;
      final int _cursorIndexOfLogoUrlTmp = 22;
      final int _cursorIndexOfPictureUrlTmp = 23;
      final int _cursorIndexOfSiteUrlTmp = 24;
      final int _cursorIndexOfCompanyIdTmp = 25;
      final int _cursorIndexOfPositionTmp = 26;
      final int _cursorIndexOfTagsTmp = 27;
      // Single pass: each row is one junction link between a work time and a point.
      while (_cursor.moveToNext()) {
        // A row whose key is NULL cannot be placed in the map and is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Checks that the row's key was one of those requested; rows for other keys are ignored.
          if (_map.containsKey(_tmpKey)) {
            final Point _item_1;
            _item_1 = new Point();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfPointIdTmp);
            _item_1.setId(_tmpId);
            final long _tmpMallId;
            _tmpMallId = _cursor.getLong(_cursorIndexOfMallIdTmp);
            _item_1.setMallId(_tmpMallId);
            final long _tmpPointType;
            _tmpPointType = _cursor.getLong(_cursorIndexOfTypeTmp);
            _item_1.setPointType(_tmpPointType);
            final boolean _tmpIsAnchorTenant;
            final int _tmp;
            // The flag is read as int, and nonzero means true, as in the direct point reads.
            _tmp = _cursor.getInt(_cursorIndexOfAnchorTenantTmp);
            _tmpIsAnchorTenant = _tmp != 0;
            _item_1.setAnchorTenant(_tmpIsAnchorTenant);
            final String _tmpCategories;
            if (_cursor.isNull(_cursorIndexOfCategoriesTmp)) {
              _tmpCategories = null;
            } else {
              _tmpCategories = _cursor.getString(_cursorIndexOfCategoriesTmp);
            }
            _item_1.setCategories(__categoriesConverter.toCategories(_tmpCategories));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfNameTmp)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfNameTmp);
            }
            _item_1.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescriptionTmp)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescriptionTmp);
            }
            _item_1.setDescription(_tmpDescription);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyNameTmp)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyNameTmp);
            }
            _item_1.setCompanyName(_tmpCompanyName);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeletedTmp);
            _tmpDeleted = _tmp_1 != 0;
            _item_1.setDeleted(_tmpDeleted);
            final boolean _tmpHfsOversize;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHfsOversizeTmp);
            _tmpHfsOversize = _tmp_2 != 0;
            _item_1.setHfsOversize(_tmpHfsOversize);
            final boolean _tmpHfsOversizeOut;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHfsOversizeOutTmp);
            _tmpHfsOversizeOut = _tmp_3 != 0;
            _item_1.setHfsOversizeOut(_tmpHfsOversizeOut);
            final boolean _tmpHfsCart;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHfsCartTmp);
            _tmpHfsCart = _tmp_4 != 0;
            _item_1.setHfsCart(_tmpHfsCart);
            final boolean _tmpHfsCartOut;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHfsCartOutTmp);
            _tmpHfsCartOut = _tmp_5 != 0;
            _item_1.setHfsCartOut(_tmpHfsCartOut);
            final String _tmpVisioglobeId;
            if (_cursor.isNull(_cursorIndexOfVisioglobeIdTmp)) {
              _tmpVisioglobeId = null;
            } else {
              _tmpVisioglobeId = _cursor.getString(_cursorIndexOfVisioglobeIdTmp);
            }
            _item_1.setVisioglobeId(_tmpVisioglobeId);
            final boolean _tmpHfsSupport;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHfsSupportTmp);
            _tmpHfsSupport = _tmp_6 != 0;
            _item_1.setHfsSupport(_tmpHfsSupport);
            final boolean _tmpTaxFree;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfTaxFreeTmp);
            _tmpTaxFree = _tmp_7 != 0;
            _item_1.setTaxFree(_tmpTaxFree);
            final int _tmpPercentsMf;
            _tmpPercentsMf = _cursor.getInt(_cursorIndexOfPercentsMfTmp);
            _item_1.setPercentsMf(_tmpPercentsMf);
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSortTmp)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSortTmp);
            }
            _item_1.setSort(_tmpSort);
            final boolean _tmpMegafriendsCompensation;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfMegafriendsCompensationTmp);
            _tmpMegafriendsCompensation = _tmp_8 != 0;
            _item_1.setMegafriendsCompensation(_tmpMegafriendsCompensation);
            final boolean _tmpMegafriendsAccrual;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfMegafriendsAccrualTmp);
            _tmpMegafriendsAccrual = _tmp_9 != 0;
            _item_1.setMegafriendsAccrual(_tmpMegafriendsAccrual);
            final String _tmpSocialUrls;
            if (_cursor.isNull(_cursorIndexOfSocialUrlsTmp)) {
              _tmpSocialUrls = null;
            } else {
              _tmpSocialUrls = _cursor.getString(_cursorIndexOfSocialUrlsTmp);
            }
            _item_1.setSocialUrls(__socialConverter.toSocialUrls(_tmpSocialUrls));
            final String _tmpPhones;
            if (_cursor.isNull(_cursorIndexOfPhonesTmp)) {
              _tmpPhones = null;
            } else {
              _tmpPhones = _cursor.getString(_cursorIndexOfPhonesTmp);
            }
            _item_1.setPhones(__phoneConverter.toPhones(_tmpPhones));
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrlTmp)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrlTmp);
            }
            _item_1.setLogoUrl(_tmpLogoUrl);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrlTmp)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrlTmp);
            }
            _item_1.setPictureUrl(_tmpPictureUrl);
            final String _tmpSiteUrl;
            if (_cursor.isNull(_cursorIndexOfSiteUrlTmp)) {
              _tmpSiteUrl = null;
            } else {
              _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrlTmp);
            }
            _item_1.setSiteUrl(_tmpSiteUrl);
            final long _tmpCompanyId;
            _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyIdTmp);
            _item_1.setCompanyId(_tmpCompanyId);
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPositionTmp)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPositionTmp);
            }
            final Coordinates _tmpPosition_1 = __coordinatesConverter.toCoordinates(_tmpPosition);
            _item_1.setPosition(_tmpPosition_1);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTagsTmp)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTagsTmp);
            }
            _item_1.setTags(__phoneConverter.toPhones(_tmpTags));
            // put overwrites existing entries. When several points link to one work time, the map
            // ends up holding the last such row the cursor returns.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closes the cursor even when mapping a row throws.
      _cursor.close();
    }
  }

  /**
   * Appends SocialNetwork rows from social_network to the list stored under each mall id key in
   * _map. The lists must already exist as values; a key whose value is null gets nothing.
   */
  private void __fetchRelationshipsocialNetworkAsruPrivitroMegaDataTablesSocialNetwork(
      final LongSparseArray<ArrayList<SocialNetwork>> _map) {
    // An empty map needs no query.
    if (_map.isEmpty()) {
      return;
    }
    // Same 999-key batching as the point fetch, but each batch also copies the values. The batch
    // holds the same list objects, so filling them fills _map's lists and no putAll is needed.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<SocialNetwork>> _tmpInnerMap = new LongSparseArray<ArrayList<SocialNetwork>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies the key and a reference to its list, not a new list.
        _tmpInnerMap.put(_map.keyAt(_mapIndex),_map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsocialNetworkAsruPrivitroMegaDataTablesSocialNetwork(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SocialNetwork>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsocialNetworkAsruPrivitroMegaDataTablesSocialNetwork(_tmpInnerMap);
      }
      // The batches have already appended into the shared lists.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Four columns in fixed order: id at 0, mallId at 1, title at 2, url at 3. The index constants
    // below assume this order.
    _stringBuilder.append("SELECT `id`,`mallId`,`title`,`url` FROM `social_network` WHERE `mallId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Read once, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the key column by name. A result of -1 would mean the column is absent, and the
      // method then returns without adding anything.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mallId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions that mirror the SELECT list above.
      final int _cursorIndexOfIdTmp = 0;
      final int _cursorIndexOfMallIdTmp = 1;
      final int _cursorIndexOfTitleTmp = 2;
      final int _cursorIndexOfUrlTmp = 3;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Looks up the list for this mall id. A null list means the id was not requested, and
          // the row is skipped.
          final ArrayList<SocialNetwork> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SocialNetwork _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfIdTmp);
            final Long _tmpMallId;
            // mallId is nullable in SocialNetwork, so a NULL would stay null. Rows reaching this
            // point have a non-null key in this column.
            if (_cursor.isNull(_cursorIndexOfMallIdTmp)) {
              _tmpMallId = null;
            } else {
              _tmpMallId = _cursor.getLong(_cursorIndexOfMallIdTmp);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitleTmp)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitleTmp);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrlTmp)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrlTmp);
            }
            // Constructor order is id, mall id, title, url.
            _item_1 = new SocialNetwork(_tmpId,_tmpMallId,_tmpTitle,_tmpUrl);
            // Rows are appended in cursor order, so each mall's links keep the order SQLite
            // returned.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even if building a SocialNetwork throws.
      _cursor.close();
    }
  }

  /**
   * Fills _map, keyed by work_time_id, with a Mall built from the mall linked through
   * work_time_mall_cross_ref, including its social links. Keys with no linked mall keep null.
   */
  private void __fetchRelationshipmallAsruPrivitroMegaDataTablesMall(
      final LongSparseArray<Mall> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batching is identical to the point fetch: null-valued batches of up to 999 keys, each merged
    // back into _map with putAll.
    if (_map.size() > 999) {
      LongSparseArray<Mall> _tmpInnerMap = new LongSparseArray<Mall>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys are copied into the batch; the merged values replace them after each batch's
        // query.
        _tmpInnerMap.put(_map.keyAt(_mapIndex),null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmallAsruPrivitroMegaDataTablesMall(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Mall>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmallAsruPrivitroMegaDataTablesMall(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine mall columns sit at positions 0 to 8 and the junction work_time_id at 9. The fixed
    // indexes below, including position 0 used as the mall id key for social links, depend on this
    // order.
    _stringBuilder.append("SELECT `mall`.`mall_id` AS `mall_id`,`mall`.`cityId` AS `cityId`,`mall`.`mall_name` AS `mall_name`,`mall`.`mallCoordinates` AS `mallCoordinates`,`mall`.`marketingArea` AS `marketingArea`,`mall`.`address` AS `address`,`mall`.`phone` AS `phone`,`mall`.`visioglobeHash` AS `visioglobeHash`,`mall`.`visioglobeUrl` AS `visioglobeUrl`,_junction.`work_time_id` FROM `work_time_mall_cross_ref` AS _junction INNER JOIN `mall` ON (_junction.`mall_id` = `mall`.`mall_id`)");
    _stringBuilder.append(" WHERE _junction.`work_time_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true requests an in-memory copy when the result exceeds one window, because this cursor is
    // walked twice: once for social-link keys and once for malls.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Keyed by mall id. Each value is an empty list created here and filled by the social
      // network fetch.
      final LongSparseArray<ArrayList<SocialNetwork>> _collectionSocialLinks = new LongSparseArray<ArrayList<SocialNetwork>>();
      // Position 0 is mall_id in the SELECT list above, so social links are grouped per mall, not
      // per work time.
      final int _socialLinksItemKeyIndex = 0;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_socialLinksItemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_socialLinksItemKeyIndex);
          // A mall linked to several work times appears in several rows. Checking with get before
          // put creates its list only once.
          ArrayList<SocialNetwork> _tmpRelation = _collectionSocialLinks.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<SocialNetwork>();
            _collectionSocialLinks.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Rewinds so the mall-building pass starts again at the first row.
      _cursor.moveToPosition(-1);
      // Fills the per-mall lists before any Mall is built below.
      __fetchRelationshipsocialNetworkAsruPrivitroMegaDataTablesSocialNetwork(_collectionSocialLinks);
      // _junction.work_time_id;
      final int _itemKeyIndex = 9;
      // The key at position 9 is _junction.work_time_id, the tenth column; the nine mall columns
      // take positions 0 to 8.
      final int _cursorIndexOfMallIdTmp = 0;
      final int _cursorIndexOfMallCityIdTmp = 1;
      final int _cursorIndexOfMallNameTmp = 2;
      final int _cursorIndexOfMallCoordsTmp = 3;
      final int _cursorIndexOfMallMarketingAreaTmp = 4;
      final int _cursorIndexOfMallAddressTmp = 5;
      final int _cursorIndexOfMallPhoneTmp = 6;
      final int _cursorIndexOfMallVisioglobeHashTmp = 7;
      final int _cursorIndexOfMallVisioglobeUrlTmp = 8;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Only rows for requested work time keys are mapped.
          if (_map.containsKey(_tmpKey_1)) {
            final Mall _item_1;
            final MallTable _tmpMall;
            // MallTable is left null only when all nine mall columns are NULL. Otherwise it is
            // built, even if some of those columns are NULL.
            if ((_cursor.isNull(_cursorIndexOfMallIdTmp) && _cursor.isNull(_cursorIndexOfMallCityIdTmp) && _cursor.isNull(_cursorIndexOfMallNameTmp) && _cursor.isNull(_cursorIndexOfMallCoordsTmp) && _cursor.isNull(_cursorIndexOfMallMarketingAreaTmp) && _cursor.isNull(_cursorIndexOfMallAddressTmp) && _cursor.isNull(_cursorIndexOfMallPhoneTmp) && _cursor.isNull(_cursorIndexOfMallVisioglobeHashTmp) && _cursor.isNull(_cursorIndexOfMallVisioglobeUrlTmp))) {
              _tmpMall = null;
            } else {
              final long _tmpMallId;
              // mall_id and cityId are primitive longs, read directly.
              _tmpMallId = _cursor.getLong(_cursorIndexOfMallIdTmp);
              final long _tmpCityId;
              _tmpCityId = _cursor.getLong(_cursorIndexOfMallCityIdTmp);
              final String _tmpMallTitle;
              if (_cursor.isNull(_cursorIndexOfMallNameTmp)) {
                _tmpMallTitle = null;
              } else {
                _tmpMallTitle = _cursor.getString(_cursorIndexOfMallNameTmp);
              }
              final String _tmpCoordinates;
              if (_cursor.isNull(_cursorIndexOfMallCoordsTmp)) {
                _tmpCoordinates = null;
              } else {
                _tmpCoordinates = _cursor.getString(_cursorIndexOfMallCoordsTmp);
              }
              // The mallCoordinates text goes through the same coordinates converter as point
              // positions.
              final Coordinates _tmpCoordinates_1 = __coordinatesConverter.toCoordinates(_tmpCoordinates);
              final String _tmpMarketingArea;
              if (_cursor.isNull(_cursorIndexOfMallMarketingAreaTmp)) {
                _tmpMarketingArea = null;
              } else {
                _tmpMarketingArea = _cursor.getString(_cursorIndexOfMallMarketingAreaTmp);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfMallAddressTmp)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfMallAddressTmp);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfMallPhoneTmp)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfMallPhoneTmp);
              }
              final String _tmpVisioglobeHash;
              if (_cursor.isNull(_cursorIndexOfMallVisioglobeHashTmp)) {
                _tmpVisioglobeHash = null;
              } else {
                _tmpVisioglobeHash = _cursor.getString(_cursorIndexOfMallVisioglobeHashTmp);
              }
              final String _tmpVisioglobeUrl;
              if (_cursor.isNull(_cursorIndexOfMallVisioglobeUrlTmp)) {
                _tmpVisioglobeUrl = null;
              } else {
                _tmpVisioglobeUrl = _cursor.getString(_cursorIndexOfMallVisioglobeUrlTmp);
              }
              // Constructor order: id, city id, name, coordinates, marketing area, address, phone,
              // visioglobe hash, visioglobe url.
              _tmpMall = new MallTable(_tmpMallId,_tmpCityId,_tmpMallTitle,_tmpCoordinates_1,_tmpMarketingArea,_tmpAddress,_tmpPhone,_tmpVisioglobeHash,_tmpVisioglobeUrl);
            }
            final ArrayList<SocialNetwork> _tmpSocialLinksCollection;
            // Social links are looked up by the row's mall id. A NULL mall id gives no collection.
            if (!_cursor.isNull(_cursorIndexOfMallIdTmp)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfMallIdTmp);
              _tmpSocialLinksCollection = _collectionSocialLinks.get(_tmpKey_2);
            }  else  {
              _tmpSocialLinksCollection = null;
            }
            ArrayList<SocialNetwork> _tmpSocialLinks = null;
            // A mall with no social rows gets an empty list rather than null.
            if (_tmpSocialLinksCollection == null) {
              _tmpSocialLinks = new ArrayList<SocialNetwork>();
            }  else  {
              _tmpSocialLinks = _tmpSocialLinksCollection;
            }
            // The Mall is filled through setters with the embedded table and its links.
            _item_1 = new Mall();
            _item_1.setMall(_tmpMall);
            _item_1.setSocialLinks(_tmpSocialLinks);
            // put overwrites, so when one work time links to several malls the last row wins.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      // Closes the cursor whether or not mapping threw.
      _cursor.close();
    }
  }
}
