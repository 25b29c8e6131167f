/*
 * Stores and reads work-time rows in a Room SQLite database, together with their link rows to
 * malls and points, and rebuilds each work-time row with its linked point and mall. Writes go
 * through insertion or deletion adapters or shared prepared statements, each in its own
 * transaction. getAll, getWorkTimeForMall and insertAll run the interface's DefaultImpls bodies
 * inside one transaction, while the WorkTime overloads of createOrUpdate and delete hand off to
 * DefaultImpls directly. Reads make a first pass over the cursor to gather work_time_id keys, fill
 * those keys in batches through the private relationship fetchers, rewind, and then build one
 * WorkTime per row. The mall fetcher in turn gathers mall ids and loads their social network rows
 * before it builds each Mall, and the converter fields are shared by all of these reads.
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
 * Implements WorkTimeDao over a single RoomDatabase; every adapter and shared statement is built
 * once in the constructor and reused by all later calls on the instance.
 */
@SuppressWarnings({"unchecked", "deprecation", "CanBeFinal"})
public final class WorkTimeDao_Impl implements WorkTimeDao {

    // Database every adapter, shared statement, query and transaction in this class runs against;
    // the constructor passes it to each adapter so they compile on it.
    private final RoomDatabase __db;

    // Turns the stored categories text of a point row into the value given to Point.setCategories.
    private final CategoriesConverter __categoriesConverter = new CategoriesConverter();

    // Parses the socialUrls column of a point row before it is set on the Point.
    private final SocialConverter __socialConverter = new SocialConverter();

    // Used for two point columns, phones and tags; both are passed through toPhones.
    private final PhoneConverter __phoneConverter = new PhoneConverter();

    // Parses the position column of a point and the mallCoordinates column of a mall into
    // Coordinates.
    private final CoordinatesConverter __coordinatesConverter = new CoordinatesConverter();

    // Writes one work_time row; on a key collision the existing row is replaced rather than the
    // insert failing.
    private final EntityInsertionAdapter<WorkTimeTable> __insertionAdapterOfWorkTimeTable;

    // Writes one work time to mall link row, replacing a colliding row.
    private final EntityInsertionAdapter<WorkTimeMallCrossRef> __insertionAdapterOfWorkTimeMallCrossRef;

    // Writes one work time to point link row, replacing a colliding row.
    private final EntityInsertionAdapter<WorkTimePointCrossRef> __insertionAdapterOfWorkTimePointCrossRef;

    // Deletes a work_time row chosen only by its id.
    private final EntityDeletionOrUpdateAdapter<WorkTimeTable> __deletionAdapterOfWorkTimeTable;

    // Clears the whole work time to mall link table; used by the no-argument deleteMallWorkTime.
    private final SharedSQLiteStatement __preparedStmtOfDeleteMallWorkTime;

    // Clears the mall links of one mall; its single placeholder is bound per call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteMallWorkTime_1;

    // Clears the point links of one point; its single placeholder is bound per call.
    private final SharedSQLiteStatement __preparedStmtOfDeletePointWorkTime;

    // Builds every adapter and shared statement up front; each one only runs SQL when a DAO method
    // uses it.
    public WorkTimeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWorkTimeTable = new EntityInsertionAdapter<WorkTimeTable>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite picks a new row id; any other
                // id is written as given, and OR REPLACE removes an existing row with that id
                // first. For example, id 0 inserts a fresh row, while id 42 replaces row 42 if it
                // exists.
                return "INSERT OR REPLACE INTO `work_time` (`work_time_id`,`work_time_mall_id`,`work_time_point_id`,`worktimeName`,`from`,`to`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WorkTimeTable value) {
                // Placeholders are bound by position in the INSERT column order; the three ids are
                // primitives and always bound, and each text column becomes NULL when its getter
                // returns null.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getMallId());
                stmt.bindLong(3, value.getPointId());
                if (value.getWorktimeName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getWorktimeName());
                }
                if (value.getFrom() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFrom());
                }
                if (value.getTo() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTo());
                }
            }
        };
        this.__insertionAdapterOfWorkTimeMallCrossRef = new EntityInsertionAdapter<WorkTimeMallCrossRef>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, inserting a pair that collides with an existing key replaces
                // that row instead of throwing.
                return "INSERT OR REPLACE INTO `work_time_mall_cross_ref` (`work_time_id`,`mall_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WorkTimeMallCrossRef value) {
                // Position 1 is work_time_id and position 2 is mall_id, matching the column list
                // in the query above.
                stmt.bindLong(1, value.getWorkTimeId());
                stmt.bindLong(2, value.getMallId());
            }
        };
        this.__insertionAdapterOfWorkTimePointCrossRef = new EntityInsertionAdapter<WorkTimePointCrossRef>(__db) {
            @Override
            public String createQuery() {
                // Same replace-on-conflict rule as the mall link insert, for point links.
                return "INSERT OR REPLACE INTO `work_time_point_cross_ref` (`work_time_id`,`point_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WorkTimePointCrossRef value) {
                stmt.bindLong(1, value.getWorkTimeId());
                stmt.bindLong(2, value.getPointId());
            }
        };
        this.__deletionAdapterOfWorkTimeTable = new EntityDeletionOrUpdateAdapter<WorkTimeTable>(__db) {
            @Override
            public String createQuery() {
                // Only the id of the passed row takes part in the match; an id with no matching
                // row deletes nothing and does not throw.
                return "DELETE FROM `work_time` WHERE `work_time_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WorkTimeTable value) {
                // The other fields of the passed row are ignored.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfDeleteMallWorkTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only link rows are removed; the work_time rows stay in place.
                return "DELETE FROM work_time_mall_cross_ref";
            }
        };
        this.__preparedStmtOfDeleteMallWorkTime_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only link rows whose mall_id equals the bound value are removed.
                return "DELETE FROM work_time_mall_cross_ref WHERE mall_id=?";
            }
        };
        this.__preparedStmtOfDeletePointWorkTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only link rows whose point_id equals the bound value are removed; work_time rows
                // stay.
                return "DELETE FROM work_time_point_cross_ref WHERE point_id=?";
            }
        };
    }

    @Override
    public void createOrUpdate(final WorkTimeTable workTime) {
        // Throws when called inside a suspending transaction, then wraps the single insert so it
        // commits or rolls back as one unit.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWorkTimeTable.insert(workTime);
            // Marking success before endTransaction is what lets the commit happen; if insert
            // throws, this line is skipped and endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs even when insert throws, so the transaction is always closed.
            __db.endTransaction();
        }
    }

    @Override
    public void createOrUpdate(final WorkTimeMallCrossRef mallCrossRef) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same transaction pattern as the WorkTimeTable overload, for one mall link row.
            __insertionAdapterOfWorkTimeMallCrossRef.insert(mallCrossRef);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void createOrUpdate(final WorkTimePointCrossRef pointCrossRef) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same transaction pattern, for one point link row.
            __insertionAdapterOfWorkTimePointCrossRef.insert(pointCrossRef);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final WorkTimeTable worktime) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the delete for the passed row's id inside this transaction.
            __deletionAdapterOfWorkTimeTable.handle(worktime);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<WorkTime> getAll() {
        // Runs the interface's default getAll body inside one transaction so all database reads it
        // makes see the same state.
        __db.beginTransaction();
        try {
            // The result is captured before setTransactionSuccessful so a throw in the default
            // body ends the transaction without marking it successful.
            List<WorkTime> _result = WorkTimeDao.DefaultImpls.getAll(WorkTimeDao_Impl.this);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<WorkTime> getWorkTimeForMall(final long mallId) {
        __db.beginTransaction();
        try {
            // Same wrapping as getAll, passing mallId through unchanged.
            List<WorkTime> _result = WorkTimeDao.DefaultImpls.getWorkTimeForMall(WorkTimeDao_Impl.this, mallId);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final WorkTime... workTimes) {
        // All writes made by the default insertAll body commit together; if any of them throws,
        // none of them is kept.
        __db.beginTransaction();
        try {
            WorkTimeDao.DefaultImpls.insertAll(WorkTimeDao_Impl.this, workTimes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteMallWorkTime() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released after
        // endTransaction in finally, so it is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMallWorkTime.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteMallWorkTime.release(_stmt);
        }
    }

    @Override
    public void deleteMallWorkTime(final long mallId) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is reused across calls, so its argument is bound again on every
        // call before execution.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMallWorkTime_1.acquire();
        int _argIndex = 1;
        // Bound at index 1, the only placeholder in the query.
        _stmt.bindLong(_argIndex, mallId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after the transaction ends so the statement can be handed out to the next
            // caller.
            __preparedStmtOfDeleteMallWorkTime_1.release(_stmt);
        }
    }

    @Override
    public void deletePointWorkTime(final long pointId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePointWorkTime.acquire();
        int _argIndex = 1;
        // Binds the point id at the single placeholder before the transaction starts.
        _stmt.bindLong(_argIndex, pointId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeletePointWorkTime.release(_stmt);
        }
    }

    // Loads every work_time row together with the point and mall linked to it through the two link
    // tables.
    @Override
    public List<WorkTime> _getAll() {
        final String _sql = "SELECT * FROM work_time";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The query handle is pooled; it and the cursor are both released in the finally block
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            // Positions are looked up by name, so the column order of SELECT * does not matter; a
            // missing column throws here before any row is read.
            final int _cursorIndexOfWorkTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time_id");
            final int _cursorIndexOfWorkTimeMallId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time_mall_id");
            final int _cursorIndexOfWorkTimePointId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time_point_id");
            final int _cursorIndexOfWorktimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "worktimeName");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
            // Both maps are keyed by work_time_id; values start as null placeholders that the
            // fetchers below replace with the loaded Point or Mall.
            final LongSparseArray<Point> _collectionPoint = new LongSparseArray<Point>();
            final LongSparseArray<Mall> _collectionMall = new LongSparseArray<Mall>();
            // The first pass only collects keys; a row whose work_time_id is NULL adds no key and
            // will get no point or mall.
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                if (!_cursor.isNull(_cursorIndexOfWorkTimeId)) {
                    _tmpKey = _cursor.getLong(_cursorIndexOfWorkTimeId);
                    // Putting the same key twice leaves one entry, so duplicate ids lead to a
                    // single fetch.
                    _collectionPoint.put(_tmpKey, null);
                }
                final long _tmpKey_1;
                if (!_cursor.isNull(_cursorIndexOfWorkTimeId)) {
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfWorkTimeId);
                    _collectionMall.put(_tmpKey_1, null);
                }
            }
            // Rewinds to before the first row so the second pass starts at row 0; without it the
            // next moveToNext would return false and the result would be empty.
            _cursor.moveToPosition(-1);
            // Both fetchers fill their maps in place; a key with no link row keeps its null value.
            __fetchRelationshippointAsruPrivitroMegaDataTablesPoint(_collectionPoint);
            __fetchRelationshipmallAsruPrivitroMegaDataTablesMall(_collectionMall);
            // Sized to the row count because the loop below adds exactly one WorkTime per row.
            final List<WorkTime> _result = new ArrayList<WorkTime>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WorkTimeTable _tmpWorkTime;
                // The WorkTimeTable part is null only when all six columns are NULL; if at least
                // one column holds a value, the object is built from whatever the columns hold.
                if (!(_cursor.isNull(_cursorIndexOfWorkTimeId) && _cursor.isNull(_cursorIndexOfWorkTimeMallId) && _cursor.isNull(_cursorIndexOfWorkTimePointId) && _cursor.isNull(_cursorIndexOfWorktimeName) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo))) {
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfWorkTimeId);
                    final long _tmpMallId;
                    _tmpMallId = _cursor.getLong(_cursorIndexOfWorkTimeMallId);
                    final long _tmpPointId;
                    _tmpPointId = _cursor.getLong(_cursorIndexOfWorkTimePointId);
                    final String _tmpWorktimeName;
                    // The three text columns keep NULL as null rather than turning it into an
                    // empty string.
                    if (_cursor.isNull(_cursorIndexOfWorktimeName)) {
                        _tmpWorktimeName = null;
                    } else {
                        _tmpWorktimeName = _cursor.getString(_cursorIndexOfWorktimeName);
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
                    _tmpWorkTime = new WorkTimeTable(_tmpId,_tmpMallId,_tmpPointId,_tmpWorktimeName,_tmpFrom,_tmpTo);
                } else  {
                    _tmpWorkTime = null;
                }
                final Point _tmpPointRelation;
                final long _tmpKey_2;
                // Looked up by the same work_time_id used in the first pass, so a work time with
                // no point link gets null here.
                if (!_cursor.isNull(_cursorIndexOfWorkTimeId)) {
                    _tmpKey_2 = _cursor.getLong(_cursorIndexOfWorkTimeId);
                    _tmpPointRelation = _collectionPoint.get(_tmpKey_2);
                } else {
                    _tmpPointRelation = null;
                }
                final Mall _tmpMall;
                final long _tmpKey_3;
                // The mall is found the same way, keyed by work_time_id rather than by
                // work_time_mall_id.
                if (!_cursor.isNull(_cursorIndexOfWorkTimeId)) {
                    _tmpKey_3 = _cursor.getLong(_cursorIndexOfWorkTimeId);
                    _tmpMall = _collectionMall.get(_tmpKey_3);
                } else {
                    _tmpMall = null;
                }
                // Every row yields a WorkTime, even when its table part, point and mall are all
                // null.
                _result.add(new WorkTime(_tmpWorkTime,_tmpPointRelation,_tmpMall));
            }
            return _result;
        } finally {
            // Runs also when building a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Loads the work times that belong to one mall, each with its linked point and mall.
    @Override
    public List<WorkTime> _getWorkTimeForMall(final long mallId) {
        // Union of two sets: work times whose work_time_mall_id is the mall, and work times
        // attached to points of that mall with isAnchorTenant = 1. UNION drops duplicate rows, so
        // a work time matching both conditions is returned once.
        final String _sql = "\n" + "        SELECT work_time_id, work_time_mall_id, work_time_point_id, worktimeName, `from`, `to` \n" + "        FROM work_time  WHERE work_time_mall_id=? \n" + "        UNION \n" + "        SELECT work_time_id, work_time_mall_id, work_time_point_id, worktimeName, `from`, `to` FROM work_time\n" + "        JOIN point ON work_time.work_time_point_id = point.point_id\n" + "        WHERE work_time.work_time_point_id = point.point_id \n" + "        AND point.point_mall_id=?\n" + "        AND point.isAnchorTenant = 1 ";
        // Two placeholders, both bound to the same mallId: the first filters work_time directly,
        // the second filters point.point_mall_id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, mallId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, mallId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            // The SELECT list fixes work_time_id at column 0, so keys here are read by position
            // rather than by name.
            final LongSparseArray<Point> _collectionPoint = new LongSparseArray<Point>();
            final LongSparseArray<Mall> _collectionMall = new LongSparseArray<Mall>();
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                if (!_cursor.isNull(0)) {
                    _tmpKey = _cursor.getLong(0);
                    _collectionPoint.put(_tmpKey, null);
                }
                final long _tmpKey_1;
                if (!_cursor.isNull(0)) {
                    _tmpKey_1 = _cursor.getLong(0);
                    _collectionMall.put(_tmpKey_1, null);
                }
            }
            // Rewind for the second pass, as in _getAll.
            _cursor.moveToPosition(-1);
            __fetchRelationshippointAsruPrivitroMegaDataTablesPoint(_collectionPoint);
            __fetchRelationshipmallAsruPrivitroMegaDataTablesMall(_collectionMall);
            final List<WorkTime> _result = new ArrayList<WorkTime>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WorkTimeTable _tmpWorkTime;
                // Positions 0 to 5 follow the SELECT list order; the table part is null only when
                // all six are NULL.
                if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5))) {
                    final long _tmpId;
                    _tmpId = _cursor.getLong(0);
                    final long _tmpMallId;
                    _tmpMallId = _cursor.getLong(1);
                    final long _tmpPointId;
                    _tmpPointId = _cursor.getLong(2);
                    final String _tmpWorktimeName;
                    if (_cursor.isNull(3)) {
                        _tmpWorktimeName = null;
                    } else {
                        _tmpWorktimeName = _cursor.getString(3);
                    }
                    final String _tmpFrom;
                    if (_cursor.isNull(4)) {
                        _tmpFrom = null;
                    } else {
                        _tmpFrom = _cursor.getString(4);
                    }
                    final String _tmpTo;
                    if (_cursor.isNull(5)) {
                        _tmpTo = null;
                    } else {
                        _tmpTo = _cursor.getString(5);
                    }
                    _tmpWorkTime = new WorkTimeTable(_tmpId,_tmpMallId,_tmpPointId,_tmpWorktimeName,_tmpFrom,_tmpTo);
                } else  {
                    _tmpWorkTime = null;
                }
                final Point _tmpPointRelation;
                final long _tmpKey_2;
                // Same work_time_id lookup as in the first pass; a NULL id gives a null point and
                // mall.
                if (!_cursor.isNull(0)) {
                    _tmpKey_2 = _cursor.getLong(0);
                    _tmpPointRelation = _collectionPoint.get(_tmpKey_2);
                } else {
                    _tmpPointRelation = null;
                }
                final Mall _tmpMall;
                final long _tmpKey_3;
                if (!_cursor.isNull(0)) {
                    _tmpKey_3 = _cursor.getLong(0);
                    _tmpMall = _collectionMall.get(_tmpKey_3);
                } else {
                    _tmpMall = null;
                }
                _result.add(new WorkTime(_tmpWorkTime,_tmpPointRelation,_tmpMall));
            }
            return _result;
        } finally {
            // Runs also when building a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void createOrUpdate(final WorkTime workTime) {
        // No transaction is opened here; the default body decides what it runs.
        WorkTimeDao.DefaultImpls.createOrUpdate(WorkTimeDao_Impl.this, workTime);
    }

    @Override
    public void delete(final WorkTime worktime) {
        // Also hands off to the default body without a transaction of its own.
        WorkTimeDao.DefaultImpls.delete(WorkTimeDao_Impl.this, worktime);
    }

    // Reports no converters that must be supplied to the database; the four converter fields are
    // created directly in this class.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Fills _map, keyed by work_time_id, with the Point joined through work_time_point_cross_ref;
    // returns at once on an empty map.
    private void __fetchRelationshippointAsruPrivitroMegaDataTablesPoint(
            final LongSparseArray<Point> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Above 999 keys, the keys are split into chunks of RoomDatabase.MAX_BIND_PARAMETER_CNT so
        // no single query binds more parameters than that limit; each chunk is fetched
        // recursively. For example, 2100 keys run as chunks of 999, 999 and 102.
        if (_map.size() > 999) {
            final LongSparseArray<Point> _tmpInnerMap = new LongSparseArray<Point>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The inner map gets the key with a null value; the recursive call fills it.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshippointAsruPrivitroMegaDataTablesPoint(_tmpInnerMap);
                    // The inner map is a separate object, so its filled values are copied back
                    // before it is cleared for the next chunk.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap.clear();
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial chunk; skipped when the key count is an exact multiple of the
            // chunk size.
            if (_tmpIndex > 0) {
                __fetchRelationshippointAsruPrivitroMegaDataTablesPoint(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The link table's work_time_id is selected last, as column 28, so each point row can be
        // matched back to the work time that asked for it.
        _stringBuilder.append("SELECT `point`.`point_id` AS `point_id`,`point`.`point_mall_id` AS `point_mall_id`,`point`.`pointType` AS `pointType`,`point`.`isAnchorTenant` AS `isAnchorTenant`,`point`.`categories` AS `categories`,`point`.`name` AS `name`,`point`.`description` AS `description`,`point`.`companyName` AS `companyName`,`point`.`deleted` AS `deleted`,`point`.`hfsOversize` AS `hfsOversize`,`point`.`hfsOversizeOut` AS `hfsOversizeOut`,`point`.`hfsCart` AS `hfsCart`,`point`.`hfsCartOut` AS `hfsCartOut`,`point`.`visioglobeId` AS `visioglobeId`,`point`.`hfsSupport` AS `hfsSupport`,`point`.`taxFree` AS `taxFree`,`point`.`percentsMf` AS `percentsMf`,`point`.`sort` AS `sort`,`point`.`megafriendsCompensation` AS `megafriendsCompensation`,`point`.`megafriendsAccrual` AS `megafriendsAccrual`,`point`.`socialUrls` AS `socialUrls`,`point`.`phones` AS `phones`,`point`.`logoUrl` AS `logoUrl`,`point`.`pictureUrl` AS `pictureUrl`,`point`.`siteUrl` AS `siteUrl`,`point`.`companyId` AS `companyId`,`point`.`position` AS `position`,`point`.`tags` AS `tags`,_junction.`work_time_id` FROM `work_time_point_cross_ref` AS _junction INNER JOIN `point` ON (_junction.`point_id` = `point`.`point_id`) WHERE _junction.`work_time_id` IN (");
        final int _inputSize = _map.size();
        // Appends one placeholder per key, matching the bind loop below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the map's own order; the order does not change the result because rows
        // are matched back by key.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Fixed positions taken from the order of the SELECT list above; changing that list
            // means changing these numbers.
            final int _itemKeyIndex = 28;
            final int _cursorIndexOfPointId = 0;
            final int _cursorIndexOfPointMallId = 1;
            final int _cursorIndexOfPointPointType = 2;
            final int _cursorIndexOfPointIsAnchorTenant = 3;
            final int _cursorIndexOfPointCategories = 4;
            final int _cursorIndexOfPointName = 5;
            final int _cursorIndexOfPointDescription = 6;
            final int _cursorIndexOfPointCompanyName = 7;
            final int _cursorIndexOfPointDeleted = 8;
            final int _cursorIndexOfPointHfsOversize = 9;
            final int _cursorIndexOfPointHfsOversizeOut = 10;
            final int _cursorIndexOfPointHfsCart = 11;
            final int _cursorIndexOfPointHfsCartOut = 12;
            final int _cursorIndexOfPointVisioglobeId = 13;
            final int _cursorIndexOfPointHfsSupport = 14;
            final int _cursorIndexOfPointTaxFree = 15;
            final int _cursorIndexOfPointPercentsMf = 16;
            final int _cursorIndexOfPointSort = 17;
            final int _cursorIndexOfPointMegafriendsCompensation = 18;
            final int _cursorIndexOfPointMegafriendsAccrual = 19;
            final int _cursorIndexOfPointSocialUrls = 20;
            final int _cursorIndexOfPointPhones = 21;
            final int _cursorIndexOfPointLogoUrl = 22;
            final int _cursorIndexOfPointPictureUrl = 23;
            final int _cursorIndexOfPointSiteUrl = 24;
            final int _cursorIndexOfPointCompanyId = 25;
            final int _cursorIndexOfPointPosition = 26;
            final int _cursorIndexOfPointTags = 27;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                // Rows whose link key is NULL are skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Rows for a key that was not requested are skipped, so only keys in _map get
                // filled.
                if (!_map.containsKey(_tmpKey)) {
                    continue;
                }
                // Each Point is filled through setters, one column at a time.
                final Point _item_1 = new Point();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfPointId);
                _item_1.setId(_tmpId);
                final long _tmpMallId;
                _tmpMallId = _cursor.getLong(_cursorIndexOfPointMallId);
                _item_1.setMallId(_tmpMallId);
                final long _tmpPointType;
                _tmpPointType = _cursor.getLong(_cursorIndexOfPointPointType);
                _item_1.setPointType(_tmpPointType);
                final boolean _tmpIsAnchorTenant;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPointIsAnchorTenant);
                // Booleans are stored as integers: 0 reads as false and any other value as true,
                // so 1 and 2 both give true.
                _tmpIsAnchorTenant = _tmp != 0;
                _item_1.setAnchorTenant(_tmpIsAnchorTenant);
                final String _tmpCategories_1;
                if (_cursor.isNull(_cursorIndexOfPointCategories)) {
                    _tmpCategories_1 = null;
                } else {
                    _tmpCategories_1 = _cursor.getString(_cursorIndexOfPointCategories);
                }
                // The converter is called even when the column is NULL and receives null in that
                // case.
                _item_1.setCategories(__categoriesConverter.toCategories(_tmpCategories_1));
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfPointName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfPointName);
                }
                _item_1.setName(_tmpName);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfPointDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfPointDescription);
                }
                _item_1.setDescription(_tmpDescription);
                final String _tmpCompanyName;
                if (_cursor.isNull(_cursorIndexOfPointCompanyName)) {
                    _tmpCompanyName = null;
                } else {
                    _tmpCompanyName = _cursor.getString(_cursorIndexOfPointCompanyName);
                }
                _item_1.setCompanyName(_tmpCompanyName);
                final boolean _tmpDeleted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfPointDeleted);
                _tmpDeleted = _tmp_1 != 0;
                _item_1.setDeleted(_tmpDeleted);
                final boolean _tmpHfsOversize;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPointHfsOversize);
                _tmpHfsOversize = _tmp_2 != 0;
                _item_1.setHfsOversize(_tmpHfsOversize);
                final boolean _tmpHfsOversizeOut;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfPointHfsOversizeOut);
                _tmpHfsOversizeOut = _tmp_3 != 0;
                _item_1.setHfsOversizeOut(_tmpHfsOversizeOut);
                final boolean _tmpHfsCart;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfPointHfsCart);
                _tmpHfsCart = _tmp_4 != 0;
                _item_1.setHfsCart(_tmpHfsCart);
                final boolean _tmpHfsCartOut;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfPointHfsCartOut);
                _tmpHfsCartOut = _tmp_5 != 0;
                _item_1.setHfsCartOut(_tmpHfsCartOut);
                final String _tmpVisioglobeId;
                if (_cursor.isNull(_cursorIndexOfPointVisioglobeId)) {
                    _tmpVisioglobeId = null;
                } else {
                    _tmpVisioglobeId = _cursor.getString(_cursorIndexOfPointVisioglobeId);
                }
                _item_1.setVisioglobeId(_tmpVisioglobeId);
                final boolean _tmpHfsSupport;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfPointHfsSupport);
                _tmpHfsSupport = _tmp_6 != 0;
                _item_1.setHfsSupport(_tmpHfsSupport);
                final boolean _tmpTaxFree;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfPointTaxFree);
                _tmpTaxFree = _tmp_7 != 0;
                _item_1.setTaxFree(_tmpTaxFree);
                final int _tmpPercentsMf;
                _tmpPercentsMf = _cursor.getInt(_cursorIndexOfPointPercentsMf);
                _item_1.setPercentsMf(_tmpPercentsMf);
                // sort is nullable, so NULL stays null instead of becoming 0.
                final Integer _tmpSort;
                if (_cursor.isNull(_cursorIndexOfPointSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = _cursor.getInt(_cursorIndexOfPointSort);
                }
                _item_1.setSort(_tmpSort);
                final boolean _tmpMegafriendsCompensation;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfPointMegafriendsCompensation);
                _tmpMegafriendsCompensation = _tmp_8 != 0;
                _item_1.setMegafriendsCompensation(_tmpMegafriendsCompensation);
                final boolean _tmpMegafriendsAccrual;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfPointMegafriendsAccrual);
                _tmpMegafriendsAccrual = _tmp_9 != 0;
                _item_1.setMegafriendsAccrual(_tmpMegafriendsAccrual);
                final String _tmpSocialUrls_1;
                if (_cursor.isNull(_cursorIndexOfPointSocialUrls)) {
                    _tmpSocialUrls_1 = null;
                } else {
                    _tmpSocialUrls_1 = _cursor.getString(_cursorIndexOfPointSocialUrls);
                }
                // The socialUrls text, or null, goes through the social converter before it is
                // set.
                _item_1.setSocialUrls(__socialConverter.toSocialUrls(_tmpSocialUrls_1));
                final String _tmpPhones_1;
                if (_cursor.isNull(_cursorIndexOfPointPhones)) {
                    _tmpPhones_1 = null;
                } else {
                    _tmpPhones_1 = _cursor.getString(_cursorIndexOfPointPhones);
                }
                _item_1.setPhones(__phoneConverter.toPhones(_tmpPhones_1));
                final String _tmpLogoUrl;
                if (_cursor.isNull(_cursorIndexOfPointLogoUrl)) {
                    _tmpLogoUrl = null;
                } else {
                    _tmpLogoUrl = _cursor.getString(_cursorIndexOfPointLogoUrl);
                }
                _item_1.setLogoUrl(_tmpLogoUrl);
                final String _tmpPictureUrl;
                if (_cursor.isNull(_cursorIndexOfPointPictureUrl)) {
                    _tmpPictureUrl = null;
                } else {
                    _tmpPictureUrl = _cursor.getString(_cursorIndexOfPointPictureUrl);
                }
                _item_1.setPictureUrl(_tmpPictureUrl);
                final String _tmpSiteUrl;
                if (_cursor.isNull(_cursorIndexOfPointSiteUrl)) {
                    _tmpSiteUrl = null;
                } else {
                    _tmpSiteUrl = _cursor.getString(_cursorIndexOfPointSiteUrl);
                }
                _item_1.setSiteUrl(_tmpSiteUrl);
                final long _tmpCompanyId;
                // companyId is read as a primitive long, with no NULL check.
                _tmpCompanyId = _cursor.getLong(_cursorIndexOfPointCompanyId);
                _item_1.setCompanyId(_tmpCompanyId);
                final String _tmpPosition_1;
                if (_cursor.isNull(_cursorIndexOfPointPosition)) {
                    _tmpPosition_1 = null;
                } else {
                    _tmpPosition_1 = _cursor.getString(_cursorIndexOfPointPosition);
                }
                final Coordinates _tmpPosition_2;
                // The converter receives null when position is NULL; its result is set as
                // returned.
                _tmpPosition_2 = __coordinatesConverter.toCoordinates(_tmpPosition_1);
                _item_1.setPosition(_tmpPosition_2);
                final String _tmpTags_1;
                if (_cursor.isNull(_cursorIndexOfPointTags)) {
                    _tmpTags_1 = null;
                } else {
                    _tmpTags_1 = _cursor.getString(_cursorIndexOfPointTags);
                }
                // The tags column is parsed by the same phone converter used for phones above.
                _item_1.setTags(__phoneConverter.toPhones(_tmpTags_1));
                // When several link rows share a work_time_id, each put overwrites the last, so
                // the map ends with the point from the final such row.
                _map.put(_tmpKey, _item_1);
            }
        } finally {
            _cursor.close();
        }
    }

    // Appends to each list in _map, keyed by mall id, the social_network rows whose mallId
    // matches; the lists must already be in the map.
    private void __fetchRelationshipsocialNetworkAsruPrivitroMegaDataTablesSocialNetwork(
            final LongSparseArray<ArrayList<SocialNetwork>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Unlike the point and mall fetchers, chunking copies the list values, not null, into the
        // inner map, so the recursive call appends straight into the caller's lists and no putAll
        // is needed.
        if (_map.size() > 999) {
            final LongSparseArray<ArrayList<SocialNetwork>> _tmpInnerMap = new LongSparseArray<ArrayList<SocialNetwork>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipsocialNetworkAsruPrivitroMegaDataTablesSocialNetwork(_tmpInnerMap);
                    // Clearing the inner map leaves the caller's lists intact, since only
                    // references were copied.
                    _tmpInnerMap.clear();
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipsocialNetworkAsruPrivitroMegaDataTablesSocialNetwork(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Matched directly on social_network.mallId, with no link table.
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
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The key column is found by name; if the result has no mallId column, the method
            // returns and the lists stay as they were.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mallId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfMallId = 1;
            final int _cursorIndexOfTitle = 2;
            final int _cursorIndexOfUrl = 3;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // A mall id with no list in the map is skipped; a mall with several social rows
                // gets each one appended, in cursor order.
                final ArrayList<SocialNetwork> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final SocialNetwork _item_1;
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final Long _tmpMallId;
                    // mallId is read as a nullable Long, so NULL stays null.
                    if (_cursor.isNull(_cursorIndexOfMallId)) {
                        _tmpMallId = null;
                    } else {
                        _tmpMallId = _cursor.getLong(_cursorIndexOfMallId);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpUrl;
                    if (_cursor.isNull(_cursorIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                    }
                    _item_1 = new SocialNetwork(_tmpId,_tmpMallId,_tmpTitle,_tmpUrl);
                    // The row is added to the list held in _map, so callers holding the same list
                    // see it.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Fills _map, keyed by work_time_id, with the Mall joined through work_time_mall_cross_ref,
    // including that mall's social links.
    private void __fetchRelationshipmallAsruPrivitroMegaDataTablesMall(
            final LongSparseArray<Mall> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Same chunking and copy-back as the point fetcher.
        if (_map.size() > 999) {
            final LongSparseArray<Mall> _tmpInnerMap = new LongSparseArray<Mall>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipmallAsruPrivitroMegaDataTablesMall(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap.clear();
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipmallAsruPrivitroMegaDataTablesMall(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Column 9 is the link table's work_time_id; columns 0 to 8 are the mall columns in the
        // order listed.
        _stringBuilder.append("SELECT `mall`.`mall_id` AS `mall_id`,`mall`.`cityId` AS `cityId`,`mall`.`mall_name` AS `mall_name`,`mall`.`mallCoordinates` AS `mallCoordinates`,`mall`.`marketingArea` AS `marketingArea`,`mall`.`address` AS `address`,`mall`.`phone` AS `phone`,`mall`.`visioglobeHash` AS `visioglobeHash`,`mall`.`visioglobeUrl` AS `visioglobeUrl`,_junction.`work_time_id` FROM `work_time_mall_cross_ref` AS _junction INNER JOIN `mall` ON (_junction.`mall_id` = `mall`.`mall_id`) WHERE _junction.`work_time_id` IN (");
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
            _argIndex ++;
        }
        // The cursor is walked twice, first for mall ids and then to build each Mall.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = 9;
            // Keyed by mall_id, not work_time_id: the first pass gives each distinct mall one
            // empty list that the social fetcher then fills.
            final LongSparseArray<ArrayList<SocialNetwork>> _collectionSocialLinks = new LongSparseArray<ArrayList<SocialNetwork>>();
            while(_cursor.moveToNext()) {
                final long _tmpKey;
                // Rows with a NULL mall_id get no list and so no social links.
                if (_cursor.isNull(0)) {
                    continue;
                    }
                _tmpKey = _cursor.getLong(0);
                ArrayList<SocialNetwork> _tmpMemberList = _collectionSocialLinks.get(_tmpKey);
                // A mall that appears on several rows reuses the list made for its first row.
                if (_tmpMemberList == null) {
                    _tmpMemberList = new ArrayList<SocialNetwork>();
                    _collectionSocialLinks.put(_tmpKey, _tmpMemberList);
                }
            }
            // Rewinds so the second pass starts at the first row again.
            _cursor.moveToPosition(-1);
            // Must run before the second pass, which reads the filled lists.
            __fetchRelationshipsocialNetworkAsruPrivitroMegaDataTablesSocialNetwork(_collectionSocialLinks);
            while (_cursor.moveToNext()) {
                final long _tmpKey_1;
                // Rows whose link key is NULL, or whose key was not requested, are skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                if (!_map.containsKey(_tmpKey_1)) {
                    continue;
                }
                final MallTable _tmpMall;
                // MallTable is null only when all nine mall columns are NULL; otherwise it is
                // built from whatever they hold.
                if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8))) {
                    final long _tmpId;
                    _tmpId = _cursor.getLong(0);
                    final long _tmpCityId;
                    _tmpCityId = _cursor.getLong(1);
                    final String _tmpMallName;
                    if (_cursor.isNull(2)) {
                        _tmpMallName = null;
                    } else {
                        _tmpMallName = _cursor.getString(2);
                    }
                    final String _tmpMallCoordinates_1;
                    if (_cursor.isNull(3)) {
                        _tmpMallCoordinates_1 = null;
                    } else {
                        _tmpMallCoordinates_1 = _cursor.getString(3);
                    }
                    final Coordinates _tmpMallCoordinates_2;
                    // The converter receives null when mallCoordinates is NULL.
                    _tmpMallCoordinates_2 = __coordinatesConverter.toCoordinates(_tmpMallCoordinates_1);
                    final String _tmpMarketingArea;
                    if (_cursor.isNull(4)) {
                        _tmpMarketingArea = null;
                    } else {
                        _tmpMarketingArea = _cursor.getString(4);
                    }
                    final String _tmpAddress;
                    if (_cursor.isNull(5)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = _cursor.getString(5);
                    }
                    final String _tmpPhone;
                    if (_cursor.isNull(6)) {
                        _tmpPhone = null;
                    } else {
                        _tmpPhone = _cursor.getString(6);
                    }
                    final String _tmpVisioglobeHash;
                    if (_cursor.isNull(7)) {
                        _tmpVisioglobeHash = null;
                    } else {
                        _tmpVisioglobeHash = _cursor.getString(7);
                    }
                    final String _tmpVisioglobeUrl;
                    if (_cursor.isNull(8)) {
                        _tmpVisioglobeUrl = null;
                    } else {
                        _tmpVisioglobeUrl = _cursor.getString(8);
                    }
                    _tmpMall = new MallTable(_tmpId,_tmpCityId,_tmpMallName,_tmpMallCoordinates_2,_tmpMarketingArea,_tmpAddress,_tmpPhone,_tmpVisioglobeHash,_tmpVisioglobeUrl);
                } else  {
                    _tmpMall = null;
                }
                final ArrayList<SocialNetwork> _tmpSocialLinksCollection;
                final long _tmpKey_2;
                // Social links are found by mall_id at column 0, the same key used in the first
                // pass.
                if (!_cursor.isNull(0)) {
                    _tmpKey_2 = _cursor.getLong(0);
                    _tmpSocialLinksCollection = _collectionSocialLinks.get(_tmpKey_2);
                } else {
                    _tmpSocialLinksCollection = null;
                }
                final ArrayList<SocialNetwork> _tmpSocialLinks;
                // Falls back to a new empty list, so a Mall never gets null social links.
                if (_tmpSocialLinksCollection != null) {
                    _tmpSocialLinks = _tmpSocialLinksCollection;
                } else {
                    _tmpSocialLinks = new ArrayList<SocialNetwork>();
                }
                // Each Mall wraps the MallTable and its social links and is built through setters.
                final Mall _item_1 = new Mall();
                _item_1.setMall(_tmpMall);
                _item_1.setSocialLinks(_tmpSocialLinks);
                // When several link rows share a work_time_id, the last one wins, as with points.
                _map.put(_tmpKey_1, _item_1);
            }
        } finally {
            // The cursor is closed even when the social fetch or a row build throws.
            _cursor.close();
        }
    }
}
