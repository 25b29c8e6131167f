/*
 * Carries out EventDao for events and their links to malls. Events live in the event table, and
 * each mall link is an event_mall row of event id and mall id. A read joins the two on the mall
 * and then fetches each found event's links in a second query. Writes and deletes each run in
 * their own transaction. The getters without an underscore wrap the interface's default bodies in
 * one transaction. Date filters take now as a string and compare it with the stored from and to as
 * text.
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
 * DAO implementation for the event and event_mall tables. Dates are compared as ISO 8601 strings;
 * a loaded Event carries its stored row and its mall links.
 */
@SuppressWarnings("unchecked")
public final class EventDao_Impl implements EventDao {
  /**
   * The select list for every event read. queryEvents reads the cursor by position, so index 0
   * must stay id, 13 must stay color, and so on. A new column has to be added here and in
   * queryEvents at the same position.
   */
  private static final String __columns = "event.`id`, event.`title`, event.`summary`, event.`logoUrl`, event.`pictureUrl`, event.`content`, event.`from`, event.`to`, event.`published`, event.`isForBankCardHolders`, event.`isForFamily`, event.`deleted`, event.`sort`, event.`color`";

  /**
   * Keeps an event when from is null or not earlier than now, and likewise for to. The text
   * compare orders dates correctly only while both sides share one fixed-width format. Its two
   * placeholders are bound second and third, after the mall id.
   */
  private static final String __dateFilter = "AND (event.`from` IS NULL OR event.`from` >= ?) AND (event.`to` IS NULL OR event.`to` >= ?) ";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

  private final EntityInsertionAdapter<EventMall> __insertionAdapterOfEventMall;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEventMall;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEventForMall;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `event` (`id`,`title`,`summary`,`logoUrl`,`pictureUrl`,`content`,`from`,`to`,`published`,`isForBankCardHolders`,`isForFamily`,`deleted`,`sort`,`color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventEntity value) {
        stmt.bindLong(1, value.getId());
        // Text columns go through the null-safe helper; the three flags below become 1 or 0.
        bindString(stmt, 2, value.getTitle());
        bindString(stmt, 3, value.getSummary());
        bindString(stmt, 4, value.getLogoUrl());
        bindString(stmt, 5, value.getPictureUrl());
        bindString(stmt, 6, value.getContent());
        bindString(stmt, 7, value.getFrom());
        bindString(stmt, 8, value.getTo());
        bindString(stmt, 9, value.getPublished());
        stmt.bindLong(10, value.isForBankCardHolders() ? 1 : 0);
        stmt.bindLong(11, value.isForFamily() ? 1 : 0);
        stmt.bindLong(12, value.getDeleted() ? 1 : 0);
        // sort is nullable, so a missing sort is stored as NULL rather than 0.
        if (value.getSort() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSort());
        }
        bindString(stmt, 14, value.getColor());
      }
    };
    this.__insertionAdapterOfEventMall = new EntityInsertionAdapter<EventMall>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `event_mall` (`eventId`,`mallId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventMall value) {
        stmt.bindLong(1, value.getEventId());
        stmt.bindLong(2, value.getMallId());
      }
    };
    this.__preparedStmtOfDeleteAllEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM event";
      }
    };
    this.__preparedStmtOfDeleteAllEventMall = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM event_mall";
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM event WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteEventForMall = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM event_mall WHERE eventId = ? AND mallId = ?";
      }
    };
  }

  /**
   * Shared null-safe binder for the nullable string columns of the insert.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Runs one shared delete with its long arguments bound to placeholders 1, 2 and so on in order;
   * e.g. deleteEventForMall(4, 9) binds eventId 4 and mallId 9. The statement is acquired before
   * the transaction and released after it, even on failure.
   */
  private void execute(final SharedSQLiteStatement statement, final long... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    for (int i = 0; i < args.length; i++) {
      _stmt.bindLong(i + 1, args[i]);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  @Override
  public void insertAllEvent(final List<EventEntity> event) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any insert throws, none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventEntity.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllEventMall(final List<EventMall> event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventMall.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void createOrUpdate(final EventEntity offer) {
    // A null entity is ignored without opening a transaction.
    if (offer == null) {
      return;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventEntity.insert(offer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void createOrUpdate(final EventMall eventMall) {
    if (eventMall == null) {
      return;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventMall.insert(eventMall);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllEvent() {
    // Clears events only; event_mall rows stay until deleteAllEventMall runs, and the other way
    // round.
    execute(__preparedStmtOfDeleteAllEvent);
  }

  @Override
  public void deleteAllEventMall() {
    execute(__preparedStmtOfDeleteAllEventMall);
  }

  @Override
  public void deleteById(final long id) {
    // Removes the event row only and leaves its event_mall links in place.
    execute(__preparedStmtOfDeleteById, id);
  }

  @Override
  public void deleteEventForMall(final long eventId, final long mallId) {
    execute(__preparedStmtOfDeleteEventForMall, eventId, mallId);
  }

  @Override
  public Event _getById(final long id) {
    // Rows flagged deleted are not returned, so a soft-deleted id gives null just like a missing
    // one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT " + __columns + " FROM event WHERE event.deleted = 0 AND event.id = ?", 1);
    _statement.bindLong(1, id);
    final List<Event> _result = queryEvents(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<Event> _getAll(final long mallId, final String now) {
    // The three lists split events by the two flags. Plain events have neither flag, and the other
    // two lists need exactly one flag set. A row with both flags set appears in none of them.
    return queryForMall("AND event.isForBankCardHolders = 0 AND event.isForFamily = 0 ", mallId, now);
  }

  @Override
  public List<Event> _getAllForBankCardHolders(final long mallId, final String now) {
    return queryForMall("AND event.isForBankCardHolders = 1 AND event.isForFamily = 0 ", mallId, now);
  }

  @Override
  public List<Event> _getAllForFamily(final long mallId, final String now) {
    return queryForMall("AND event.isForBankCardHolders = 0 AND event.isForFamily = 1 ", mallId, now);
  }

  private List<Event> queryForMall(final String filter, final long mallId, final String now) {
    // The inner join puts the mall id in its ON clause, so only events linked to that mall are
    // kept. The filter string goes in before the date filter, so it must begin with AND and end
    // with a space. Rows are sorted by sort and then by start text; SQLite puts NULL sort values
    // first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT " + __columns + " FROM event"
        + " INNER JOIN event_mall em ON event.id = em.eventId AND em.mallId = ?"
        + " WHERE event.deleted = 0 " + filter + __dateFilter
        + "ORDER BY event.sort ASC, event.`from` ASC", 3);
    // Bind order follows the placeholders: the mall id in the join, then now for from, then now
    // for to.
    _statement.bindLong(1, mallId);
    bindNow(_statement, 2, now);
    bindNow(_statement, 3, now);
    return queryEvents(_statement);
  }

  private static void bindNow(final RoomSQLiteQuery statement, final int index, final String now) {
    // A null now binds NULL, and a compare with NULL is never true, so only events whose from and
    // to are both null pass.
    if (now == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, now);
    }
  }

  @Override
  public int getCount(final long mallId, final String now) {
    // With an empty filter, every non-deleted event of the mall is counted, whatever its flags.
    return count("", mallId, now);
  }

  @Override
  public int getEventsCount(final long mallId, final String now) {
    return count("AND event.isForBankCardHolders = 0 AND event.isForFamily = 0 ", mallId, now);
  }

  @Override
  public int getCountForBankCardHolders(final long mallId, final String now) {
    // Counts card-holder events whether or not the family flag is also set.
    return count("AND event.isForBankCardHolders = 1 ", mallId, now);
  }

  private int count(final String filter, final long mallId, final String now) {
    // DISTINCT id counts an event once even if the join yields it more than once. The date compare
    // here requires strictly later than now, so an event whose from or to equals now is not
    // counted.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(DISTINCT id) FROM event"
        + " INNER JOIN event_mall em ON event.id = em.eventId AND em.mallId = ?"
        + " WHERE event.deleted = 0 " + filter
        + "AND (event.`from` IS NULL OR event.`from` > ?) AND (event.`to` IS NULL OR event.`to` > ?)", 3);
    _statement.bindLong(1, mallId);
    bindNow(_statement, 2, now);
    bindNow(_statement, 3, now);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT yields one row; the zero fallback covers a cursor with none.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<Event> queryEvents(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final List<Event> _result = new ArrayList<Event>();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      while (_cursor.moveToNext()) {
        // Columns are read by position as laid out in __columns. Nullable text and sort columns
        // become null, and the flags become true for any non-zero value.
        final EventEntity _entity = new EventEntity(_cursor.getLong(0),
            _cursor.isNull(1) ? null : _cursor.getString(1),
            _cursor.isNull(2) ? null : _cursor.getString(2),
            _cursor.isNull(3) ? null : _cursor.getString(3),
            _cursor.isNull(4) ? null : _cursor.getString(4),
            _cursor.isNull(5) ? null : _cursor.getString(5),
            _cursor.isNull(6) ? null : _cursor.getString(6),
            _cursor.isNull(7) ? null : _cursor.getString(7),
            _cursor.isNull(8) ? null : _cursor.getString(8),
            _cursor.getInt(9) != 0,
            _cursor.getInt(10) != 0,
            _cursor.getInt(11) != 0,
            _cursor.isNull(12) ? null : _cursor.getInt(12),
            _cursor.isNull(13) ? null : _cursor.getString(13));
        // The Event starts with an empty mall list and null for its other parts; the links are
        // filled in below.
        _result.add(new Event(_entity, null, Collections.<Long>emptyList(), null, null));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    // Links are fetched only after the main cursor is closed, with one extra query per event, so a
    // list of n events costs n + 1 queries.
    for (Event event : _result) {
      event.setMallIds(getMallIds(event.getEvent().getId()));
    }
    return _result;
  }

  /**
   * Returns the event's link rows rather than bare mall ids; an event without links gets an empty
   * list.
   */
  private List<EventMall> getMallIds(final long eventId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `eventId`, `mallId` FROM event_mall WHERE eventId = ?", 1);
    _statement.bindLong(1, eventId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EventMall> _result = new ArrayList<EventMall>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new EventMall(_cursor.getLong(0), _cursor.getLong(1)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void createOrUpdate(final Event event) {
    // Delegates to the interface's default body without opening a transaction here.
    EventDao.DefaultImpls.createOrUpdate(this, event);
  }

  @Override
  public Event getById(final long id) {
    // The default body runs inside one transaction that commits only if it returns; an exception
    // skips setTransactionSuccessful and rolls back.
    __db.beginTransaction();
    try {
      final Event _result = EventDao.DefaultImpls.getById(this, id);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Event> getAll(final long mallId) {
    __db.beginTransaction();
    try {
      final List<Event> _result = EventDao.DefaultImpls.getAll(this, mallId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Offer> getAllOffers(final long mallId) {
    __db.beginTransaction();
    try {
      final List<Offer> _result = EventDao.DefaultImpls.getAllOffers(this, mallId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Offer> getAllForBankCardHolders(final long mallId) {
    __db.beginTransaction();
    try {
      final List<Offer> _result = EventDao.DefaultImpls.getAllForBankCardHolders(this, mallId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Offer> getAllForFamily(final long mallId) {
    __db.beginTransaction();
    try {
      final List<Offer> _result = EventDao.DefaultImpls.getAllForFamily(this, mallId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Event... event) {
    // Every event in the array is written within one transaction, so a failure part-way keeps none
    // of them.
    __db.beginTransaction();
    try {
      EventDao.DefaultImpls.insertAll(this, event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
