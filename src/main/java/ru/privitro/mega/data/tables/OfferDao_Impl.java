/*
 * Stores and reads offers in a Room database: offer rows live in the offer table, and their links
 * to malls and points live in offer_mall and offer_points_id. Writes go through insertion
 * adapters, deletion adapters and shared delete statements that the constructor builds once and
 * each call reuses, with every write wrapped in its own transaction. List reads work in stages.
 * They run a filtered join and collect the offer ids it returns. They then load every link row for
 * those ids with an IN query per table and attach the links to each Offer. Several methods instead
 * open a transaction and hand this instance to the OfferDao default bodies, so the DAO calls those
 * bodies make run inside that transaction.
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

/**
 * Holds one RoomDatabase and the adapters bound to it. Every method runs its SQL synchronously on
 * the calling thread and returns only after the cursor or statement has been closed or released.
 */
public final class OfferDao_Impl implements OfferDao {
  /**
   * The database every adapter and query here runs against. The constructor passes this same
   * instance to each adapter, so their statements are compiled against it and join its current
   * transaction.
   */
  private final RoomDatabase __db;

  /**
   * Upserts whole offer rows. Its bind writes all 15 columns, so a replaced row takes every field
   * from the new entity, including nulls that overwrite earlier values.
   */
  private final EntityInsertionAdapter<OfferEntity> __insertionAdapterOfOfferEntity;

  /**
   * Upserts offer-to-mall links as (offerId, mallId) pairs, one row per pair.
   */
  private final EntityInsertionAdapter<OfferMall> __insertionAdapterOfOfferMall;

  /**
   * Upserts offer-to-point links as (offerId, pointId) pairs, one row per pair.
   */
  private final EntityInsertionAdapter<OfferPointsId> __insertionAdapterOfOfferPointsId;

  /**
   * Deletes an offer_mall row only when both its offerId and mallId equal the given link's values.
   */
  private final EntityDeletionOrUpdateAdapter<OfferMall> __deletionAdapterOfOfferMall;

  /**
   * Deletes an offer_points_id row only when both its offerId and pointId equal the given link's
   * values.
   */
  private final EntityDeletionOrUpdateAdapter<OfferPointsId> __deletionAdapterOfOfferPointsId;

  /**
   * Reusable DELETE of one offer by id. It is acquired and released around each call, so one
   * compiled statement serves repeated calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reusable statement that empties the offer table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOffer;

  /**
   * Reusable statement that empties the offer_mall link table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOfferMall;

  /**
   * Reusable statement that empties the offer_points_id link table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOfferPoint;

  /**
   * Deletes one offer_mall link from two plain long arguments rather than from an OfferMall
   * object.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfferForMall;

  public OfferDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in this INSERT fixes the bind indexes below: id is 1, title 2, and so on up
    // to birthdayMf at 15. Adding or moving a column means renumbering every later bind.
    this.__insertionAdapterOfOfferEntity = new EntityInsertionAdapter<OfferEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a conflict on an existing key into delete-then-insert instead of a
        // constraint error, so createOrUpdate and insertAllOffers need no lookup first.
        return "INSERT OR REPLACE INTO `offer` (`id`,`title`,`summary`,`logoUrl`,`pictureUrl`,`content`,`from`,`to`,`published`,`forBankCardHolders`,`forFamily`,`deleted`,`sort`,`color`,`birthdayMf`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfferEntity value) {
        // id is a primitive long, so it is bound directly with no null branch.
        stmt.bindLong(1, value.getId());
        // A nullable string binds as SQL NULL rather than as text. This keeps IS NULL checks on
        // these columns, such as `to` IS NULL in the read queries, meaningful.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSummary());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogoUrl());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPictureUrl());
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        // from and to are stored as text. The read queries compare `to` against a date string, so
        // the stored format decides how that comparison orders values.
        if (value.getFrom() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFrom());
        }
        if (value.getTo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTo());
        }
        // Binding NULL here keeps the offer out of every list and count query in this DAO, because
        // each of them filters on published IS NOT NULL.
        if (value.getPublished() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPublished());
        }
        // Booleans are stored as integers, true as 1 and false as 0. The bank-card, family and
        // birthday queries test their flag column with = 1.
        final int _tmp;
        _tmp = value.getForBankCardHolders() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getForFamily() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        // sort is a nullable Integer. A present value is widened to long for binding, and null
        // becomes SQL NULL.
        if (value.getSort() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSort());
        }
        if (value.getColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getColor());
        }
        // A stored 1 in birthdayMf is what _getAllForBirthday and getCountForBirthday select on.
        final int _tmp_3;
        _tmp_3 = value.getBirthdayMf() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
      }
    };
    // Link rows have only two long columns with no null case, so bind needs no branches.
    this.__insertionAdapterOfOfferMall = new EntityInsertionAdapter<OfferMall>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `offer_mall` (`offerId`,`mallId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfferMall value) {
        stmt.bindLong(1, value.getOfferId());
        stmt.bindLong(2, value.getMallId());
      }
    };
    this.__insertionAdapterOfOfferPointsId = new EntityInsertionAdapter<OfferPointsId>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `offer_points_id` (`offerId`,`pointId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfferPointsId value) {
        stmt.bindLong(1, value.getOfferId());
        stmt.bindLong(2, value.getPointId());
      }
    };
    // Unlike insertion, deletion matches on both columns. Removing one link therefore leaves the
    // same offer's links to other malls in place.
    this.__deletionAdapterOfOfferMall = new EntityDeletionOrUpdateAdapter<OfferMall>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `offer_mall` WHERE `offerId` = ? AND `mallId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfferMall value) {
        stmt.bindLong(1, value.getOfferId());
        stmt.bindLong(2, value.getMallId());
      }
    };
    // Both columns must match, so deleting one point link leaves the offer's other point links in
    // place.
    this.__deletionAdapterOfOfferPointsId = new EntityDeletionOrUpdateAdapter<OfferPointsId>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `offer_points_id` WHERE `offerId` = ? AND `pointId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfferPointsId value) {
        stmt.bindLong(1, value.getOfferId());
        stmt.bindLong(2, value.getPointId());
      }
    };
    // The single id placeholder is bound per call in deleteById; the statement text itself never
    // changes.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offer WHERE id = ?";
        return _query;
      }
    };
    // This statement touches only the offer table. The link tables have their own clear statements
    // below.
    this.__preparedStmtOfDeleteAllOffer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offer";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllOfferMall = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offer_mall";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllOfferPoint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offer_points_id";
        return _query;
      }
    };
    // Parameters are offerId first and mallId second, which is the bind order deleteOfferForMall
    // uses.
    this.__preparedStmtOfDeleteOfferForMall = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE \n"
                + "        FROM offer_mall\n"
                + "        WHERE offerId=?\n"
                + "        AND mallId=?";
        return _query;
      }
    };
  }

  /**
   * Upserts one offer inside a transaction. setTransactionSuccessful is reached only if insert
   * returns normally, so if insert throws, endTransaction in finally rolls the write back.
   */
  @Override
  public void createOrUpdate(final OfferEntity event) {
    // Throws when the calling thread is inside a suspending Room transaction, where a blocking
    // call like this is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfferEntity.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts a single offer-to-mall link with the same transaction pattern as the offer upsert.
   */
  @Override
  public void createOrUpdate(final OfferMall event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfferMall.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts a single offer-to-point link with the same transaction pattern as the offer upsert.
   */
  @Override
  public void createOrUpdate(final OfferPointsId event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfferPointsId.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either every offer is written or none is. An
   * empty list commits with no rows written. Two entries with id 5, titled A then B, leave one row
   * titled B, because the second replaces the first.
   */
  @Override
  public void insertAllOffers(final List<OfferEntity> event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfferEntity.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every link in one transaction. A repeated pair is replaced rather than rejected, due to
   * OR REPLACE.
   */
  @Override
  public void insertAllOfferMall(final List<OfferMall> event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfferMall.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every point link in one transaction; a failure on any element rolls back all of them.
   */
  @Override
  public void insertAllOfferPoints(final List<OfferPointsId> event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfferPointsId.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the two-column DELETE once per element, all in one transaction. A pair that matches no
   * row affects zero rows and raises no error. The deleted-row count returned by handleMultiple is
   * dropped.
   */
  @Override
  public void deleteAllOfferMallBy(final List<OfferMall> event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOfferMall.handleMultiple(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same per-element delete as deleteAllOfferMallBy, applied to point links. An empty list still
   * opens and commits an empty transaction.
   */
  @Override
  public void deleteAllOfferPointsIdBy(final List<OfferPointsId> event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOfferPointsId.handleMultiple(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Opens a transaction and runs the OfferDao default body for getAll with this instance. The
   * body's result is returned only after the commit flag is set, and a throw from the body rolls
   * back instead.
   */
  @Override
  public List<Offer> getAll(final long mallId) {
    __db.beginTransaction();
    try {
      List<Offer> _result = OfferDao.DefaultImpls.getAll(OfferDao_Impl.this, mallId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the default getAllForBankCardHolders body inside one transaction opened here.
   */
  @Override
  public List<Offer> getAllForBankCardHolders(final long mallId) {
    __db.beginTransaction();
    try {
      List<Offer> _result = OfferDao.DefaultImpls.getAllForBankCardHolders(OfferDao_Impl.this, mallId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the default getAllForFamily body inside one transaction opened here.
   */
  @Override
  public List<Offer> getAllForFamily(final long mallId) {
    __db.beginTransaction();
    try {
      List<Offer> _result = OfferDao.DefaultImpls.getAllForFamily(OfferDao_Impl.this, mallId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the default getAllForBirthday body inside one transaction opened here.
   */
  @Override
  public List<Offer> getAllForBirthday(final long mallId) {
    __db.beginTransaction();
    try {
      List<Offer> _result = OfferDao.DefaultImpls.getAllForBirthday(OfferDao_Impl.this, mallId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the default createOrUpdate(Offer) body in one transaction. If that body writes several
   * tables through this DAO, a throw part way rolls all of those writes back together.
   */
  @Override
  public void createOrUpdate(final Offer event) {
    __db.beginTransaction();
    try {
      OfferDao.DefaultImpls.createOrUpdate(OfferDao_Impl.this, event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Passes the varargs array through as given and wraps whatever the default insertAll body does
   * in a single transaction.
   */
  @Override
  public void insertAll(final Offer... event) {
    __db.beginTransaction();
    try {
      OfferDao.DefaultImpls.insertAll(OfferDao_Impl.this, event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the offer row with this id. A null id binds NULL, and id = NULL is never true in SQL,
   * so that call deletes nothing and still commits.
   */
  @Override
  public void deleteById(final Long id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The finally block releases it even if the
    // delete throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is dropped; it would be 0 for an id with no row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Empties the offer table in one statement. Rows in offer_mall and offer_points_id are not
   * touched by this statement.
   */
  @Override
  public void deleteAllOffer() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOffer.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOffer.release(_stmt);
    }
  }

  /**
   * Empties offer_mall in one statement, removing every offer-to-mall link at once.
   */
  @Override
  public void deleteAllOfferMall() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOfferMall.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOfferMall.release(_stmt);
    }
  }

  /**
   * Empties offer_points_id in one statement, removing every offer-to-point link at once.
   */
  @Override
  public void deleteAllOfferPoint() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOfferPoint.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOfferPoint.release(_stmt);
    }
  }

  /**
   * Removes the single link between one offer and one mall; the offer row and its other links
   * stay.
   */
  @Override
  public void deleteOfferForMall(final long offerId, final long mallId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfferForMall.acquire();
    int _argIndex = 1;
    // offerId fills the first placeholder, matching WHERE offerId=?.
    _stmt.bindLong(_argIndex, offerId);
    _argIndex = 2;
    // mallId fills the second placeholder, matching AND mallId=?.
    _stmt.bindLong(_argIndex, mallId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOfferForMall.release(_stmt);
    }
  }

  /**
   * Counts offers visible in a mall at a date. An offer counts if it has a published value, has an
   * offer_mall link to the mall, and links to at least one point whose point_mall_id is the same
   * mall. Its `to` must also be absent or later than date.
   */
  @Override
  public int getOffersCount(final long mallId, final String date) {
    // DISTINCT(id) collapses the join fan-out. An offer linked to two points in the mall yields
    // two joined rows but counts once. `to` > ? compares text character by character, so dates
    // only order correctly in a fixed-width format.
    final String _sql = "\n"
            + "        SELECT COUNT(DISTINCT(id)) FROM offer \n"
            + "        JOIN offer_mall ON offer.id = offer_mall.offerId \n"
            + "        JOIN offer_points_id ON offer.id = offer_points_id.offerId \n"
            + "        JOIN point ON offer_points_id.pointId = point.point_id\n"
            + "        WHERE published IS NOT NULL \n"
            + "        AND mallId=? \n"
            + "        AND pointId IS NOT NULL \n"
            + "        AND point_mall_id=? \n"
            + "        AND (`to` IS NULL OR `to` > ?) ";
    // Three placeholders: mallId fills both mallId=? and point_mall_id=?, and date fills the `to`
    // comparison.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 2;
    // The same mallId is bound a second time for point_mall_id, so only points belonging to that
    // mall let an offer through.
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 3;
    // With a null date, `to` > NULL is unknown rather than true, so only offers whose `to` is NULL
    // are counted.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is read in a transaction opened here, committed only after the value has been
      // read.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        // COUNT returns one row; the 0 fallback only covers a cursor with no rows.
        if (_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled query object are freed before endTransaction runs in the outer
        // finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads the offer with this id together with all of its mall and point links, or returns null
   * when no row has that id.
   */
  @Override
  public Offer getById(final long id) {
    // SELECT * gives no fixed column order. Indexes are therefore looked up by name, and
    // getColumnIndexOrThrow fails immediately if a column is missing.
    final String _sql = "SELECT * FROM offer WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The main query and both relation queries run in this one transaction, so the links come from
    // the same database state as the offer row.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
        final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
        final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
        final int _cursorIndexOfForBankCardHolders = CursorUtil.getColumnIndexOrThrow(_cursor, "forBankCardHolders");
        final int _cursorIndexOfForFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "forFamily");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
        final int _cursorIndexOfBirthdayMf = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayMf");
        // Keyed by offer id. Each key gets an empty list now, and the relation fetch fills that
        // list afterwards.
        final androidx.collection.LongSparseArray<ArrayList<OfferMall>> _collectionOfferMall = new androidx.collection.LongSparseArray<ArrayList<OfferMall>>();
        final androidx.collection.LongSparseArray<ArrayList<OfferPointsId>> _collectionOfferPointId = new androidx.collection.LongSparseArray<ArrayList<OfferPointsId>>();
        // The first pass only registers ids; no rows are turned into objects yet.
        while(_cursor.moveToNext()) {
          // A row with a NULL id gets no entry and later ends up with empty link lists.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<OfferMall> _tmpOffMallsCollection = _collectionOfferMall.get(_tmpKey);
            if (_tmpOffMallsCollection == null) {
              _tmpOffMallsCollection = new ArrayList<OfferMall>();
              _collectionOfferMall.put(_tmpKey, _tmpOffMallsCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<OfferPointsId> _tmpOffPointIdCollection = _collectionOfferPointId.get(_tmpKey_1);
            if (_tmpOffPointIdCollection == null) {
              _tmpOffPointIdCollection = new ArrayList<OfferPointsId>();
              _collectionOfferPointId.put(_tmpKey_1, _tmpOffPointIdCollection);
            }
          }
        }
        // Rewinds the cursor so the mapping step starts from the first row again.
        _cursor.moveToPosition(-1);
        // Both fetches fill the lists already stored in the two maps in place, so the lookups
        // below see the loaded links.
        __fetchRelationshipofferMallAsruPrivitroMegaDataTablesOfferMall(_collectionOfferMall);
        __fetchRelationshipofferPointsIdAsruPrivitroMegaDataTablesOfferPointsId(_collectionOfferPointId);
        final Offer _result;
        // Only the first row is mapped; any further rows in the cursor are ignored.
        if(_cursor.moveToFirst()) {
          final OfferEntity _tmpOffer;
          // A row where every column is NULL maps to a null OfferEntity, while the Offer wrapper
          // around it is still built.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfPictureUrl) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfPublished) && _cursor.isNull(_cursorIndexOfForBankCardHolders) && _cursor.isNull(_cursorIndexOfForFamily) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfBirthdayMf)) {
            _tmpOffer = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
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
            final String _tmpPublished;
            if (_cursor.isNull(_cursorIndexOfPublished)) {
              _tmpPublished = null;
            } else {
              _tmpPublished = _cursor.getString(_cursorIndexOfPublished);
            }
            // Integer flags read as true for any non-zero value, the reverse of the 1/0 encoding
            // used by bind.
            final boolean _tmpForBankCardHolders;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForBankCardHolders);
            _tmpForBankCardHolders = _tmp != 0;
            final boolean _tmpForFamily;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfForFamily);
            _tmpForFamily = _tmp_1 != 0;
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_2 != 0;
            // sort stays null when the column is NULL instead of defaulting to 0.
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final boolean _tmpBirthdayMf;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBirthdayMf);
            _tmpBirthdayMf = _tmp_3 != 0;
            _tmpOffer = new OfferEntity(_tmpId,_tmpTitle,_tmpSummary,_tmpLogoUrl,_tmpPictureUrl,_tmpContent,_tmpFrom,_tmpTo,_tmpPublished,_tmpForBankCardHolders,_tmpForFamily,_tmpDeleted,_tmpSort,_tmpColor,_tmpBirthdayMf);
          }
          final ArrayList<OfferMall> _tmpOffMallsCollection_1;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            _tmpOffMallsCollection_1 = _collectionOfferMall.get(_tmpKey_2);
          } else {
            _tmpOffMallsCollection_1 = null;
          }
          // An id with no map entry gets a fresh empty list, so mallIds and pointsId are never
          // null on the returned Offer.
          final List<OfferMall> _tmpMallIds = _tmpOffMallsCollection_1 == null ? new ArrayList<OfferMall>() : _tmpOffMallsCollection_1;
          final ArrayList<OfferPointsId> _tmpOffPointIdCollection_1;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _tmpOffPointIdCollection_1 = _collectionOfferPointId.get(_tmpKey_3);
          } else {
            _tmpOffPointIdCollection_1 = null;
          }
          final List<OfferPointsId> _tmpPointsId = _tmpOffPointIdCollection_1 == null ? new ArrayList<OfferPointsId>() : _tmpOffPointIdCollection_1;
          // The Offer is assembled through setters: the entity first, then its two link lists.
          _result = new Offer();
          _result.setOffer(_tmpOffer);
          _result.setMallIds(_tmpMallIds);
          _result.setPointsId(_tmpPointsId);
        } else {
          // When no row has the id the result is null, and the transaction still commits.
          _result = null;
        }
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
   * Lists offers in a mall that link to one point id, with the published and end-date filters used
   * elsewhere. Each offer carries its full link lists.
   */
  @Override
  public List<Offer> getByPointId(final long mallId, final long id, final String date) {
    // This query has no join to point, so point_mall_id is not checked. The point is chosen
    // directly through offer_points_id.pointId, and there is one joined row per matching
    // offer_mall and offer_points_id pair.
    final String _sql = "\n"
            + "        SELECT offer.id, offer.title, offer.summary, offer.logoUrl, offer.pictureUrl, offer.content, \n"
            + "        offer.'from', offer.'to', offer.published, offer.forBankCardHolders,\n"
            + "        offer.forFamily, offer.deleted, offer.sort, offer.color, offer.birthdayMf FROM offer\n"
            + "        JOIN offer_mall ON offer.id = offer_mall.offerId \n"
            + "        JOIN offer_points_id ON offer.id = offer_points_id.offerId \n"
            + "        WHERE published IS NOT NULL \n"
            + "        AND mallId=? \n"
            + "        AND offer_points_id.pointId=?\n"
            + "        AND pointId IS NOT NULL \n"
            + "        AND (`to` IS NULL OR `to` > ?)";
    // Parameters in order: mallId, then the point id, then date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    _argIndex = 3;
    // A null date leaves only offers whose `to` is NULL, since the comparison with NULL is never
    // true.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // The main query and both relation queries share this transaction, which commits only after
    // the whole list is built.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Fixed indexes follow the order of the SELECT list, from id at 0 through birthdayMf at
        // 14. Reordering that list means renumbering these.
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfTitle = 1;
        final int _cursorIndexOfSummary = 2;
        final int _cursorIndexOfLogoUrl = 3;
        final int _cursorIndexOfPictureUrl = 4;
        final int _cursorIndexOfContent = 5;
        final int _cursorIndexOfFrom = 6;
        final int _cursorIndexOfTo = 7;
        final int _cursorIndexOfPublished = 8;
        final int _cursorIndexOfForBankCardHolders = 9;
        final int _cursorIndexOfForFamily = 10;
        final int _cursorIndexOfDeleted = 11;
        final int _cursorIndexOfSort = 12;
        final int _cursorIndexOfColor = 13;
        final int _cursorIndexOfBirthdayMf = 14;
        // An offer id that occurs on several joined rows maps to a single entry. Its links are
        // fetched once, and those rows share the same list objects.
        final androidx.collection.LongSparseArray<ArrayList<OfferMall>> _collectionOfferMall = new androidx.collection.LongSparseArray<ArrayList<OfferMall>>();
        final androidx.collection.LongSparseArray<ArrayList<OfferPointsId>> _collectionOfferPointId = new androidx.collection.LongSparseArray<ArrayList<OfferPointsId>>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<OfferMall> _tmpOffMallsCollection = _collectionOfferMall.get(_tmpKey);
            if (_tmpOffMallsCollection == null) {
              _tmpOffMallsCollection = new ArrayList<OfferMall>();
              _collectionOfferMall.put(_tmpKey, _tmpOffMallsCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<OfferPointsId> _tmpOffPointIdCollection = _collectionOfferPointId.get(_tmpKey_1);
            if (_tmpOffPointIdCollection == null) {
              _tmpOffPointIdCollection = new ArrayList<OfferPointsId>();
              _collectionOfferPointId.put(_tmpKey_1, _tmpOffPointIdCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        // The fetched links are every offer_mall and offer_points_id row for each id, not only
        // those matching this mall or point.
        __fetchRelationshipofferMallAsruPrivitroMegaDataTablesOfferMall(_collectionOfferMall);
        __fetchRelationshipofferPointsIdAsruPrivitroMegaDataTablesOfferPointsId(_collectionOfferPointId);
        // Capacity is the joined row count, which equals the number of items added, since every
        // row yields one Offer.
        final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
        // The second pass maps each row to an Offer in cursor order.
        while(_cursor.moveToNext()) {
          final Offer _item;
          final OfferEntity _tmpOffer;
          // An all-NULL row gives a null entity but still adds an Offer with empty link lists.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfPictureUrl) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfPublished) && _cursor.isNull(_cursorIndexOfForBankCardHolders) && _cursor.isNull(_cursorIndexOfForFamily) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfBirthdayMf)) {
            _tmpOffer = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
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
            final String _tmpPublished;
            if (_cursor.isNull(_cursorIndexOfPublished)) {
              _tmpPublished = null;
            } else {
              _tmpPublished = _cursor.getString(_cursorIndexOfPublished);
            }
            final boolean _tmpForBankCardHolders;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForBankCardHolders);
            _tmpForBankCardHolders = _tmp != 0;
            final boolean _tmpForFamily;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfForFamily);
            _tmpForFamily = _tmp_1 != 0;
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_2 != 0;
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final boolean _tmpBirthdayMf;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBirthdayMf);
            _tmpBirthdayMf = _tmp_3 != 0;
            _tmpOffer = new OfferEntity(_tmpId,_tmpTitle,_tmpSummary,_tmpLogoUrl,_tmpPictureUrl,_tmpContent,_tmpFrom,_tmpTo,_tmpPublished,_tmpForBankCardHolders,_tmpForFamily,_tmpDeleted,_tmpSort,_tmpColor,_tmpBirthdayMf);
          }
          final ArrayList<OfferMall> _tmpOffMallsCollection_1;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            _tmpOffMallsCollection_1 = _collectionOfferMall.get(_tmpKey_2);
          } else {
            _tmpOffMallsCollection_1 = null;
          }
          // An id missing from the map yields a new empty list rather than null.
          final List<OfferMall> _tmpMallIds = _tmpOffMallsCollection_1 == null ? new ArrayList<OfferMall>() : _tmpOffMallsCollection_1;
          final ArrayList<OfferPointsId> _tmpOffPointIdCollection_1;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _tmpOffPointIdCollection_1 = _collectionOfferPointId.get(_tmpKey_3);
          } else {
            _tmpOffPointIdCollection_1 = null;
          }
          final List<OfferPointsId> _tmpPointsId = _tmpOffPointIdCollection_1 == null ? new ArrayList<OfferPointsId>() : _tmpOffPointIdCollection_1;
          _item = new Offer();
          _item.setOffer(_tmpOffer);
          _item.setMallIds(_tmpMallIds);
          _item.setPointsId(_tmpPointsId);
          // Every row adds one item, so the list size equals the joined row count.
          _result.add(_item);
        }
        // The commit flag is set only once the whole list has been built, so a throw while mapping
        // rolls back.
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
   * Returns the offers matched by the same filters as getOffersCount, one item per joined row. It
   * opens no transaction of its own, so the main query and the two relation queries are separate
   * reads unless the caller already holds a transaction.
   */
  @Override
  public List<Offer> _getAll(final long mallId, final String date) {
    final String _sql = "\n"
            + "        SELECT offer.id, offer.title, offer.summary, offer.logoUrl, offer.pictureUrl, offer.content, \n"
            + "        offer.'from', offer.'to', offer.published, offer.forBankCardHolders,\n"
            + "        offer.forFamily, offer.deleted, offer.sort, offer.color, offer.birthdayMf FROM offer \n"
            + "        JOIN offer_mall ON offer.id = offer_mall.offerId \n"
            + "        JOIN offer_points_id ON offer.id = offer_points_id.offerId\n"
            + "        JOIN point ON offer_points_id.pointId = point.point_id\n"
            + "        WHERE published IS NOT NULL \n"
            + "        AND mallId=? \n"
            + "        AND pointId IS NOT NULL \n"
            + "        AND point_mall_id=?\n"
            + "        AND (`to` IS NULL OR `to` > ?)";
    // mallId is bound twice, for offer_mall.mallId and point_mall_id, and date is bound third.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is opened outside any transaction started here; the finally block below still
    // closes it and releases the statement.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Index constants mirror the SELECT list order, from id at 0 to birthdayMf at 14.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfSummary = 2;
      final int _cursorIndexOfLogoUrl = 3;
      final int _cursorIndexOfPictureUrl = 4;
      final int _cursorIndexOfContent = 5;
      final int _cursorIndexOfFrom = 6;
      final int _cursorIndexOfTo = 7;
      final int _cursorIndexOfPublished = 8;
      final int _cursorIndexOfForBankCardHolders = 9;
      final int _cursorIndexOfForFamily = 10;
      final int _cursorIndexOfDeleted = 11;
      final int _cursorIndexOfSort = 12;
      final int _cursorIndexOfColor = 13;
      final int _cursorIndexOfBirthdayMf = 14;
      // Both maps start empty. The first pass gives each distinct id one entry with an empty list.
      final androidx.collection.LongSparseArray<ArrayList<OfferMall>> _collectionOfferMall = new androidx.collection.LongSparseArray<ArrayList<OfferMall>>();
      final androidx.collection.LongSparseArray<ArrayList<OfferPointsId>> _collectionOfferPointId = new androidx.collection.LongSparseArray<ArrayList<OfferPointsId>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<OfferMall> _tmpOffMallsCollection = _collectionOfferMall.get(_tmpKey);
          if (_tmpOffMallsCollection == null) {
            _tmpOffMallsCollection = new ArrayList<OfferMall>();
            _collectionOfferMall.put(_tmpKey, _tmpOffMallsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<OfferPointsId> _tmpOffPointIdCollection = _collectionOfferPointId.get(_tmpKey_1);
          if (_tmpOffPointIdCollection == null) {
            _tmpOffPointIdCollection = new ArrayList<OfferPointsId>();
            _collectionOfferPointId.put(_tmpKey_1, _tmpOffPointIdCollection);
          }
        }
      }
      // Rewinds before the relation fetch so the second loop starts at the first row.
      _cursor.moveToPosition(-1);
      // The links loaded here ignore the mall and point filters of the main query: every link row
      // for each offer id is attached.
      __fetchRelationshipofferMallAsruPrivitroMegaDataTablesOfferMall(_collectionOfferMall);
      __fetchRelationshipofferPointsIdAsruPrivitroMegaDataTablesOfferPointsId(_collectionOfferPointId);
      // Presized to the joined row count, which is also the number of items added.
      final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Offer _item;
        final OfferEntity _tmpOffer;
        // When every selected column is NULL, the entity is left null.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfPictureUrl) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfPublished) && _cursor.isNull(_cursorIndexOfForBankCardHolders) && _cursor.isNull(_cursorIndexOfForFamily) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfBirthdayMf)) {
          _tmpOffer = null;
        } else {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpSummary;
          if (_cursor.isNull(_cursorIndexOfSummary)) {
            _tmpSummary = null;
          } else {
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
          }
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          }
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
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
          final String _tmpPublished;
          if (_cursor.isNull(_cursorIndexOfPublished)) {
            _tmpPublished = null;
          } else {
            _tmpPublished = _cursor.getString(_cursorIndexOfPublished);
          }
          final boolean _tmpForBankCardHolders;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfForBankCardHolders);
          _tmpForBankCardHolders = _tmp != 0;
          final boolean _tmpForFamily;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfForFamily);
          _tmpForFamily = _tmp_1 != 0;
          final boolean _tmpDeleted;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp_2 != 0;
          final Integer _tmpSort;
          if (_cursor.isNull(_cursorIndexOfSort)) {
            _tmpSort = null;
          } else {
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
          }
          final String _tmpColor;
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          final boolean _tmpBirthdayMf;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfBirthdayMf);
          _tmpBirthdayMf = _tmp_3 != 0;
          _tmpOffer = new OfferEntity(_tmpId,_tmpTitle,_tmpSummary,_tmpLogoUrl,_tmpPictureUrl,_tmpContent,_tmpFrom,_tmpTo,_tmpPublished,_tmpForBankCardHolders,_tmpForFamily,_tmpDeleted,_tmpSort,_tmpColor,_tmpBirthdayMf);
        }
        final ArrayList<OfferMall> _tmpOffMallsCollection_1;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          _tmpOffMallsCollection_1 = _collectionOfferMall.get(_tmpKey_2);
        } else {
          _tmpOffMallsCollection_1 = null;
        }
        // The link lists default to empty lists when an id had no map entry.
        final List<OfferMall> _tmpMallIds = _tmpOffMallsCollection_1 == null ? new ArrayList<OfferMall>() : _tmpOffMallsCollection_1;
        final ArrayList<OfferPointsId> _tmpOffPointIdCollection_1;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          _tmpOffPointIdCollection_1 = _collectionOfferPointId.get(_tmpKey_3);
        } else {
          _tmpOffPointIdCollection_1 = null;
        }
        final List<OfferPointsId> _tmpPointsId = _tmpOffPointIdCollection_1 == null ? new ArrayList<OfferPointsId>() : _tmpOffPointIdCollection_1;
        _item = new Offer();
        _item.setOffer(_tmpOffer);
        _item.setMallIds(_tmpMallIds);
        _item.setPointsId(_tmpPointsId);
        // Each joined row becomes its own Offer, even when its id repeats.
        _result.add(_item);
      }
      // No commit step here, because this method opened no transaction.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the distinct offers that _getAll would list, using the same joins and the same three
   * parameters. DISTINCT offer.id makes an offer count once however many points it joins through.
   */
  @Override
  public int getCount(final long mallId, final String date) {
    final String _sql = "\n"
            + "        SELECT COUNT( DISTINCT offer.id) FROM offer \n"
            + "        JOIN offer_mall ON offer.id = offer_mall.offerId \n"
            + "        JOIN offer_points_id ON offer.id = offer_points_id.offerId\n"
            + "        JOIN point ON offer_points_id.pointId = point.point_id\n"
            + "        WHERE published IS NOT NULL \n"
            + "        AND mallId=? \n"
            + "        AND pointId IS NOT NULL \n"
            + "        AND point_mall_id=?\n"
            + "        AND (`to` IS NULL OR `to` > ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 2;
    // The second bind repeats mallId for point_mall_id=?.
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // The count runs in its own transaction and commits after the value is read.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        // A COUNT query returns one row; an empty cursor falls back to 0.
        if (_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
        }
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
   * Adds offer.forBankCardHolders = 1 to the _getAll filters. Because bind stores true as 1,
   * offers saved with that flag true are the ones that match.
   */
  @Override
  public List<Offer> _getAllForBankCardHolders(final long mallId, final String date) {
    final String _sql = "\n"
            + "        SELECT offer.id, offer.title, offer.summary, offer.logoUrl, offer.pictureUrl, offer.content, \n"
            + "        offer.'from', offer.'to', offer.published, offer.forBankCardHolders,\n"
            + "        offer.forFamily, offer.deleted, offer.sort, offer.color, offer.birthdayMf FROM offer \n"
            + "        JOIN offer_mall ON offer.id = offer_mall.offerId \n"
            + "        JOIN offer_points_id ON offer.id = offer_points_id.offerId\n"
            + "        JOIN point ON offer_points_id.pointId = point.point_id\n"
            + "        WHERE published IS NOT NULL \n"
            + "        AND mallId=? \n"
            + "        AND pointId IS NOT NULL \n"
            + "        AND offer.forBankCardHolders = 1\n"
            + "        AND point_mall_id=?\n"
            + "        AND (`to` IS NULL OR `to` > ?)";
    // Three placeholders, bound the same way as in _getAll: mallId, mallId again, then date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // Read without a transaction of its own, like _getAll; the main and relation queries are
    // separate reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfSummary = 2;
      final int _cursorIndexOfLogoUrl = 3;
      final int _cursorIndexOfPictureUrl = 4;
      final int _cursorIndexOfContent = 5;
      final int _cursorIndexOfFrom = 6;
      final int _cursorIndexOfTo = 7;
      final int _cursorIndexOfPublished = 8;
      final int _cursorIndexOfForBankCardHolders = 9;
      final int _cursorIndexOfForFamily = 10;
      final int _cursorIndexOfDeleted = 11;
      final int _cursorIndexOfSort = 12;
      final int _cursorIndexOfColor = 13;
      final int _cursorIndexOfBirthdayMf = 14;
      // One map entry per distinct offer id, with an empty list for the links fetched below.
      final androidx.collection.LongSparseArray<ArrayList<OfferMall>> _collectionOfferMall = new androidx.collection.LongSparseArray<ArrayList<OfferMall>>();
      final androidx.collection.LongSparseArray<ArrayList<OfferPointsId>> _collectionOfferPointId = new androidx.collection.LongSparseArray<ArrayList<OfferPointsId>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<OfferMall> _tmpOffMallsCollection = _collectionOfferMall.get(_tmpKey);
          if (_tmpOffMallsCollection == null) {
            _tmpOffMallsCollection = new ArrayList<OfferMall>();
            _collectionOfferMall.put(_tmpKey, _tmpOffMallsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<OfferPointsId> _tmpOffPointIdCollection = _collectionOfferPointId.get(_tmpKey_1);
          if (_tmpOffPointIdCollection == null) {
            _tmpOffPointIdCollection = new ArrayList<OfferPointsId>();
            _collectionOfferPointId.put(_tmpKey_1, _tmpOffPointIdCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Fills the link lists in place. The bank-card filter applies only to the offers, not to
      // which links are loaded.
      __fetchRelationshipofferMallAsruPrivitroMegaDataTablesOfferMall(_collectionOfferMall);
      __fetchRelationshipofferPointsIdAsruPrivitroMegaDataTablesOfferPointsId(_collectionOfferPointId);
      // The result gets one item per joined row, in cursor order.
      final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Offer _item;
        final OfferEntity _tmpOffer;
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfPictureUrl) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfPublished) && _cursor.isNull(_cursorIndexOfForBankCardHolders) && _cursor.isNull(_cursorIndexOfForFamily) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfBirthdayMf)) {
          _tmpOffer = null;
        } else {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpSummary;
          if (_cursor.isNull(_cursorIndexOfSummary)) {
            _tmpSummary = null;
          } else {
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
          }
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          }
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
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
          final String _tmpPublished;
          if (_cursor.isNull(_cursorIndexOfPublished)) {
            _tmpPublished = null;
          } else {
            _tmpPublished = _cursor.getString(_cursorIndexOfPublished);
          }
          final boolean _tmpForBankCardHolders;
          final int _tmp;
          // The stored flag is read back as non-zero equals true; every row here passed the = 1
          // filter.
          _tmp = _cursor.getInt(_cursorIndexOfForBankCardHolders);
          _tmpForBankCardHolders = _tmp != 0;
          final boolean _tmpForFamily;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfForFamily);
          _tmpForFamily = _tmp_1 != 0;
          final boolean _tmpDeleted;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp_2 != 0;
          final Integer _tmpSort;
          if (_cursor.isNull(_cursorIndexOfSort)) {
            _tmpSort = null;
          } else {
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
          }
          final String _tmpColor;
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          final boolean _tmpBirthdayMf;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfBirthdayMf);
          _tmpBirthdayMf = _tmp_3 != 0;
          _tmpOffer = new OfferEntity(_tmpId,_tmpTitle,_tmpSummary,_tmpLogoUrl,_tmpPictureUrl,_tmpContent,_tmpFrom,_tmpTo,_tmpPublished,_tmpForBankCardHolders,_tmpForFamily,_tmpDeleted,_tmpSort,_tmpColor,_tmpBirthdayMf);
        }
        final ArrayList<OfferMall> _tmpOffMallsCollection_1;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          _tmpOffMallsCollection_1 = _collectionOfferMall.get(_tmpKey_2);
        } else {
          _tmpOffMallsCollection_1 = null;
        }
        // An id with no entry falls back to an empty list rather than null.
        final List<OfferMall> _tmpMallIds = _tmpOffMallsCollection_1 == null ? new ArrayList<OfferMall>() : _tmpOffMallsCollection_1;
        final ArrayList<OfferPointsId> _tmpOffPointIdCollection_1;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          _tmpOffPointIdCollection_1 = _collectionOfferPointId.get(_tmpKey_3);
        } else {
          _tmpOffPointIdCollection_1 = null;
        }
        final List<OfferPointsId> _tmpPointsId = _tmpOffPointIdCollection_1 == null ? new ArrayList<OfferPointsId>() : _tmpOffPointIdCollection_1;
        _item = new Offer();
        _item.setOffer(_tmpOffer);
        _item.setMallIds(_tmpMallIds);
        _item.setPointsId(_tmpPointsId);
        _result.add(_item);
      }
      // Returned with no commit step, because no transaction was opened in this method.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Distinct count of the offers _getAllForBankCardHolders returns, using the same join, flag
   * filter and parameters.
   */
  @Override
  public int getCountForBankCardHolders(final long mallId, final String date) {
    final String _sql = "\n"
            + "        SELECT COUNT(DISTINCT offer.id) FROM offer \n"
            + "        JOIN offer_mall ON offer.id = offer_mall.offerId \n"
            + "        JOIN offer_points_id ON offer.id = offer_points_id.offerId\n"
            + "        JOIN point ON offer_points_id.pointId = point.point_id\n"
            + "        WHERE published IS NOT NULL \n"
            + "        AND mallId=? \n"
            + "        AND pointId IS NOT NULL \n"
            + "        AND offer.forBankCardHolders = 1\n"
            + "        AND point_mall_id=?\n"
            + "        AND (`to` IS NULL OR `to` > ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 2;
    // The second mallId bind serves point_mall_id=?.
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // The count is read inside a transaction opened here and committed after the read.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        // The 0 fallback covers only a cursor with no rows.
        if (_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
        }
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
   * Same as _getAll with offer.forFamily = 1 added, so only offers stored with that flag true are
   * listed.
   */
  @Override
  public List<Offer> _getAllForFamily(final long mallId, final String date) {
    final String _sql = "\n"
            + "        SELECT offer.id, offer.title, offer.summary, offer.logoUrl, offer.pictureUrl, offer.content, \n"
            + "        offer.'from', offer.'to', offer.published, offer.forBankCardHolders,\n"
            + "        offer.forFamily, offer.deleted, offer.sort, offer.color, offer.birthdayMf FROM offer \n"
            + "        JOIN offer_mall ON offer.id = offer_mall.offerId \n"
            + "        JOIN offer_points_id ON offer.id = offer_points_id.offerId\n"
            + "        JOIN point ON offer_points_id.pointId = point.point_id\n"
            + "        WHERE published IS NOT NULL \n"
            + "        AND mallId=? \n"
            + "        AND pointId IS NOT NULL \n"
            + "        AND offer.forFamily = 1\n"
            + "        AND point_mall_id=?\n"
            + "        AND (`to` IS NULL OR `to` > ?)";
    // Parameters: mallId for offer_mall.mallId, mallId again for point_mall_id, then date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 3;
    // With a null date only offers whose `to` is NULL pass the end-date filter.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // No transaction is opened here; the finally block still frees the cursor and the statement.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfSummary = 2;
      final int _cursorIndexOfLogoUrl = 3;
      final int _cursorIndexOfPictureUrl = 4;
      final int _cursorIndexOfContent = 5;
      final int _cursorIndexOfFrom = 6;
      final int _cursorIndexOfTo = 7;
      final int _cursorIndexOfPublished = 8;
      final int _cursorIndexOfForBankCardHolders = 9;
      final int _cursorIndexOfForFamily = 10;
      final int _cursorIndexOfDeleted = 11;
      final int _cursorIndexOfSort = 12;
      final int _cursorIndexOfColor = 13;
      final int _cursorIndexOfBirthdayMf = 14;
      // Distinct ids get one entry each, and rows that share an id share the same lists.
      final androidx.collection.LongSparseArray<ArrayList<OfferMall>> _collectionOfferMall = new androidx.collection.LongSparseArray<ArrayList<OfferMall>>();
      final androidx.collection.LongSparseArray<ArrayList<OfferPointsId>> _collectionOfferPointId = new androidx.collection.LongSparseArray<ArrayList<OfferPointsId>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<OfferMall> _tmpOffMallsCollection = _collectionOfferMall.get(_tmpKey);
          if (_tmpOffMallsCollection == null) {
            _tmpOffMallsCollection = new ArrayList<OfferMall>();
            _collectionOfferMall.put(_tmpKey, _tmpOffMallsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<OfferPointsId> _tmpOffPointIdCollection = _collectionOfferPointId.get(_tmpKey_1);
          if (_tmpOffPointIdCollection == null) {
            _tmpOffPointIdCollection = new ArrayList<OfferPointsId>();
            _collectionOfferPointId.put(_tmpKey_1, _tmpOffPointIdCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Loads every link row for the collected ids; the family filter does not narrow which links
      // are loaded.
      __fetchRelationshipofferMallAsruPrivitroMegaDataTablesOfferMall(_collectionOfferMall);
      __fetchRelationshipofferPointsIdAsruPrivitroMegaDataTablesOfferPointsId(_collectionOfferPointId);
      // Sized to the joined row count.
      final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Offer _item;
        final OfferEntity _tmpOffer;
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfPictureUrl) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfPublished) && _cursor.isNull(_cursorIndexOfForBankCardHolders) && _cursor.isNull(_cursorIndexOfForFamily) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfBirthdayMf)) {
          _tmpOffer = null;
        } else {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpSummary;
          if (_cursor.isNull(_cursorIndexOfSummary)) {
            _tmpSummary = null;
          } else {
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
          }
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          }
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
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
          final String _tmpPublished;
          if (_cursor.isNull(_cursorIndexOfPublished)) {
            _tmpPublished = null;
          } else {
            _tmpPublished = _cursor.getString(_cursorIndexOfPublished);
          }
          final boolean _tmpForBankCardHolders;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfForBankCardHolders);
          _tmpForBankCardHolders = _tmp != 0;
          final boolean _tmpForFamily;
          final int _tmp_1;
          // forFamily is read back as true for any non-zero value.
          _tmp_1 = _cursor.getInt(_cursorIndexOfForFamily);
          _tmpForFamily = _tmp_1 != 0;
          final boolean _tmpDeleted;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp_2 != 0;
          final Integer _tmpSort;
          if (_cursor.isNull(_cursorIndexOfSort)) {
            _tmpSort = null;
          } else {
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
          }
          final String _tmpColor;
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          final boolean _tmpBirthdayMf;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfBirthdayMf);
          _tmpBirthdayMf = _tmp_3 != 0;
          _tmpOffer = new OfferEntity(_tmpId,_tmpTitle,_tmpSummary,_tmpLogoUrl,_tmpPictureUrl,_tmpContent,_tmpFrom,_tmpTo,_tmpPublished,_tmpForBankCardHolders,_tmpForFamily,_tmpDeleted,_tmpSort,_tmpColor,_tmpBirthdayMf);
        }
        final ArrayList<OfferMall> _tmpOffMallsCollection_1;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          _tmpOffMallsCollection_1 = _collectionOfferMall.get(_tmpKey_2);
        } else {
          _tmpOffMallsCollection_1 = null;
        }
        // Missing entries become empty lists, so no Offer has null links.
        final List<OfferMall> _tmpMallIds = _tmpOffMallsCollection_1 == null ? new ArrayList<OfferMall>() : _tmpOffMallsCollection_1;
        final ArrayList<OfferPointsId> _tmpOffPointIdCollection_1;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          _tmpOffPointIdCollection_1 = _collectionOfferPointId.get(_tmpKey_3);
        } else {
          _tmpOffPointIdCollection_1 = null;
        }
        final List<OfferPointsId> _tmpPointsId = _tmpOffPointIdCollection_1 == null ? new ArrayList<OfferPointsId>() : _tmpOffPointIdCollection_1;
        _item = new Offer();
        _item.setOffer(_tmpOffer);
        _item.setMallIds(_tmpMallIds);
        _item.setPointsId(_tmpPointsId);
        _result.add(_item);
      }
      // The list is returned without a commit, since no transaction was opened here.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as _getAll with offer.birthdayMf = 1 added, so only offers stored with that flag true are
   * listed.
   */
  @Override
  public List<Offer> _getAllForBirthday(final long mallId, final String date) {
    final String _sql = "\n"
            + "        SELECT offer.id, offer.title, offer.summary, offer.logoUrl, offer.pictureUrl, offer.content, \n"
            + "        offer.'from', offer.'to', offer.published, offer.forBankCardHolders,\n"
            + "        offer.forFamily, offer.deleted, offer.sort, offer.color, offer.birthdayMf FROM offer \n"
            + "        JOIN offer_mall ON offer.id = offer_mall.offerId \n"
            + "        JOIN offer_points_id ON offer.id = offer_points_id.offerId\n"
            + "        JOIN point ON offer_points_id.pointId = point.point_id\n"
            + "        WHERE published IS NOT NULL \n"
            + "        AND mallId=? \n"
            + "        AND pointId IS NOT NULL \n"
            + "        AND offer.birthdayMf = 1\n"
            + "        AND point_mall_id=?\n"
            + "        AND (`to` IS NULL OR `to` > ?)";
    // Parameters: mallId, mallId again for point_mall_id, then date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // Read without its own transaction; the cursor and the statement are released in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfSummary = 2;
      final int _cursorIndexOfLogoUrl = 3;
      final int _cursorIndexOfPictureUrl = 4;
      final int _cursorIndexOfContent = 5;
      final int _cursorIndexOfFrom = 6;
      final int _cursorIndexOfTo = 7;
      final int _cursorIndexOfPublished = 8;
      final int _cursorIndexOfForBankCardHolders = 9;
      final int _cursorIndexOfForFamily = 10;
      final int _cursorIndexOfDeleted = 11;
      final int _cursorIndexOfSort = 12;
      final int _cursorIndexOfColor = 13;
      final int _cursorIndexOfBirthdayMf = 14;
      // One entry per distinct id, to be filled by the two relation fetches.
      final androidx.collection.LongSparseArray<ArrayList<OfferMall>> _collectionOfferMall = new androidx.collection.LongSparseArray<ArrayList<OfferMall>>();
      final androidx.collection.LongSparseArray<ArrayList<OfferPointsId>> _collectionOfferPointId = new androidx.collection.LongSparseArray<ArrayList<OfferPointsId>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<OfferMall> _tmpOffMallsCollection = _collectionOfferMall.get(_tmpKey);
          if (_tmpOffMallsCollection == null) {
            _tmpOffMallsCollection = new ArrayList<OfferMall>();
            _collectionOfferMall.put(_tmpKey, _tmpOffMallsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<OfferPointsId> _tmpOffPointIdCollection = _collectionOfferPointId.get(_tmpKey_1);
          if (_tmpOffPointIdCollection == null) {
            _tmpOffPointIdCollection = new ArrayList<OfferPointsId>();
            _collectionOfferPointId.put(_tmpKey_1, _tmpOffPointIdCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Loads all link rows for each id, regardless of the birthday filter.
      __fetchRelationshipofferMallAsruPrivitroMegaDataTablesOfferMall(_collectionOfferMall);
      __fetchRelationshipofferPointsIdAsruPrivitroMegaDataTablesOfferPointsId(_collectionOfferPointId);
      // One item per joined row, presized to the row count.
      final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Offer _item;
        final OfferEntity _tmpOffer;
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfPictureUrl) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfPublished) && _cursor.isNull(_cursorIndexOfForBankCardHolders) && _cursor.isNull(_cursorIndexOfForFamily) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfBirthdayMf)) {
          _tmpOffer = null;
        } else {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpSummary;
          if (_cursor.isNull(_cursorIndexOfSummary)) {
            _tmpSummary = null;
          } else {
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
          }
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          }
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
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
          final String _tmpPublished;
          if (_cursor.isNull(_cursorIndexOfPublished)) {
            _tmpPublished = null;
          } else {
            _tmpPublished = _cursor.getString(_cursorIndexOfPublished);
          }
          final boolean _tmpForBankCardHolders;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfForBankCardHolders);
          _tmpForBankCardHolders = _tmp != 0;
          final boolean _tmpForFamily;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfForFamily);
          _tmpForFamily = _tmp_1 != 0;
          final boolean _tmpDeleted;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp_2 != 0;
          final Integer _tmpSort;
          if (_cursor.isNull(_cursorIndexOfSort)) {
            _tmpSort = null;
          } else {
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
          }
          final String _tmpColor;
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          final boolean _tmpBirthdayMf;
          final int _tmp_3;
          // birthdayMf is read back as true for any non-zero value.
          _tmp_3 = _cursor.getInt(_cursorIndexOfBirthdayMf);
          _tmpBirthdayMf = _tmp_3 != 0;
          _tmpOffer = new OfferEntity(_tmpId,_tmpTitle,_tmpSummary,_tmpLogoUrl,_tmpPictureUrl,_tmpContent,_tmpFrom,_tmpTo,_tmpPublished,_tmpForBankCardHolders,_tmpForFamily,_tmpDeleted,_tmpSort,_tmpColor,_tmpBirthdayMf);
        }
        final ArrayList<OfferMall> _tmpOffMallsCollection_1;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          _tmpOffMallsCollection_1 = _collectionOfferMall.get(_tmpKey_2);
        } else {
          _tmpOffMallsCollection_1 = null;
        }
        // Falls back to an empty list so mallIds is never null.
        final List<OfferMall> _tmpMallIds = _tmpOffMallsCollection_1 == null ? new ArrayList<OfferMall>() : _tmpOffMallsCollection_1;
        final ArrayList<OfferPointsId> _tmpOffPointIdCollection_1;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          _tmpOffPointIdCollection_1 = _collectionOfferPointId.get(_tmpKey_3);
        } else {
          _tmpOffPointIdCollection_1 = null;
        }
        final List<OfferPointsId> _tmpPointsId = _tmpOffPointIdCollection_1 == null ? new ArrayList<OfferPointsId>() : _tmpOffPointIdCollection_1;
        _item = new Offer();
        _item.setOffer(_tmpOffer);
        _item.setMallIds(_tmpMallIds);
        _item.setPointsId(_tmpPointsId);
        _result.add(_item);
      }
      // Returned with no commit, as no transaction was opened in this method.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Distinct count of the offers _getAllForBirthday returns, using the same filters and bind
   * order.
   */
  @Override
  public int getCountForBirthday(final long mallId, final String date) {
    final String _sql = "\n"
            + "        SELECT COUNT(DISTINCT offer.id) FROM offer \n"
            + "        JOIN offer_mall ON offer.id = offer_mall.offerId \n"
            + "        JOIN offer_points_id ON offer.id = offer_points_id.offerId\n"
            + "        JOIN point ON offer_points_id.pointId = point.point_id\n"
            + "        WHERE published IS NOT NULL \n"
            + "        AND mallId=? \n"
            + "        AND pointId IS NOT NULL \n"
            + "        AND offer.birthdayMf = 1\n"
            + "        AND point_mall_id=?\n"
            + "        AND (`to` IS NULL OR `to` > ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 2;
    // The repeated mallId serves point_mall_id=?.
    _statement.bindLong(_argIndex, mallId);
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // The count is read inside a transaction opened here and committed after the read.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        // The one COUNT row is read at index 0; an empty cursor gives 0.
        if (_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
        }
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
   * Returns an empty list because every column maps straight to long, int, String or a 0/1
   * integer, so no TypeConverter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in _map with the offer_mall rows whose offerId equals that list's key. The
   * lists are the same objects the callers read afterwards, which is why this method returns
   * nothing.
   */
  private void __fetchRelationshipofferMallAsruPrivitroMegaDataTablesOfferMall(
      final androidx.collection.LongSparseArray<ArrayList<OfferMall>> _map) {
    // No ids means no query.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches of at most 999 keys
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch copies the key and the list reference, not the list contents, so filling a
      // batch fills the caller's lists. For example, 2,500 ids run as batches of 999, 999 and 502.
      LongSparseArray<ArrayList<OfferMall>> _tmpInnerMap = new LongSparseArray<ArrayList<OfferMall>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch goes to a recursive call, which takes the direct path since its size equals
        // the limit; then a new batch starts.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipofferMallAsruPrivitroMegaDataTablesOfferMall(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<OfferMall>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch. It is skipped when the id count is an exact multiple of
      // the limit, as with 1,998 ids, which make two full batches.
      if(_tmpIndex > 0) {
        __fetchRelationshipofferMallAsruPrivitroMegaDataTablesOfferMall(_tmpInnerMap);
      }
      return;
    }
    // Builds IN (...) with one placeholder per key; three keys give IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `offerId`,`mallId` FROM `offer_mall` WHERE `offerId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No other parameters precede the keys, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind in the map's ascending key order, starting at index 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Found by name. A result of -1 means the cursor has no offerId column, and the lists stay
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "offerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // offerId and mallId sit at 0 and 1 because the SELECT lists them in that order.
      final int _cursorIndexOfOfferId = 0;
      final int _cursorIndexOfMallId = 1;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Each row is appended to the list for its offerId. An offer linked to three malls gets
          // three OfferMall entries, in cursor order.
          final ArrayList<OfferMall> _tmpRelation = _map.get(_tmpKey);
          // A row whose offerId has no list in this map is skipped.
          if (_tmpRelation != null) {
            final OfferMall _item_1;
            final long _tmpOfferId;
            _tmpOfferId = _cursor.getLong(_cursorIndexOfOfferId);
            final long _tmpMallId;
            _tmpMallId = _cursor.getLong(_cursorIndexOfMallId);
            _item_1 = new OfferMall(_tmpOfferId,_tmpMallId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map with the offer_points_id rows whose offerId equals its key, in place.
   * It batches and binds exactly as the offer_mall fetch does.
   */
  private void __fetchRelationshipofferPointsIdAsruPrivitroMegaDataTablesOfferPointsId(
      final androidx.collection.LongSparseArray<ArrayList<OfferPointsId>> _map) {
    // An empty map issues no query.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches of at most 999 keys
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches share list references with _map. For example, 1,000 ids run as one batch of 999
      // and one of 1.
      LongSparseArray<ArrayList<OfferPointsId>> _tmpInnerMap = new LongSparseArray<ArrayList<OfferPointsId>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is fetched recursively and then replaced with a fresh, empty one.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipofferPointsIdAsruPrivitroMegaDataTablesOfferPointsId(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<OfferPointsId>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends any remainder left after the last full batch.
      if(_tmpIndex > 0) {
        __fetchRelationshipofferPointsIdAsruPrivitroMegaDataTablesOfferPointsId(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `offerId`,`pointId` FROM `offer_points_id` WHERE `offerId` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key; five keys give IN (?,?,?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The i-th key in ascending order binds at index i + 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the cursor has no offerId column, the method returns and the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "offerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // offerId is column 0 and pointId column 1, per the SELECT list.
      final int _cursorIndexOfOfferId = 0;
      final int _cursorIndexOfPointId = 1;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Appends each link to its offer's list. An offer with two point links gets two
          // OfferPointsId entries.
          final ArrayList<OfferPointsId> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final OfferPointsId _item_1;
            final long _tmpOfferId;
            _tmpOfferId = _cursor.getLong(_cursorIndexOfOfferId);
            final long _tmpPointId;
            _tmpPointId = _cursor.getLong(_cursorIndexOfPointId);
            _item_1 = new OfferPointsId(_tmpOfferId,_tmpPointId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
