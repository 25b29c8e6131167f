/*
 * Implements the main-screen DAO on a RoomDatabase. Insert adapters for section and block rows and
 * three reusable DELETE statements are built once in the constructor. Single-row writes and
 * deletes each run in their own transaction. The Section-level createOrUpdate, getAllByMall and
 * deleteByMall open an outer transaction and call into those, so the inner transactions nest and
 * all steps commit or roll back together. A block's View and Action are turned into JSON by one
 * shared Gson on write and parsed back on read; the params columns are written but never read by
 * these queries.
 */
package ru.privitro.mega.data.tables.screen;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO implementation for the section and block tables. A block's view and action are stored as
 * JSON text; the action's params mall id and text id are also columns of their own.
 */
@SuppressWarnings("unchecked")
public final class HomeSectionsDao_Impl implements HomeSectionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SectionEntity> __insertionAdapterOfSectionEntity;

  private final EntityInsertionAdapter<Block> __insertionAdapterOfBlock;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBlocksByMall;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSectionsByMall;

  /**
   * One Gson instance is reused for every block written or read.
   */
  private final Gson __gson = new Gson();

  public HomeSectionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSectionEntity = new EntityInsertionAdapter<SectionEntity>(__db) {
      @Override
      public String createQuery() {
        // A row whose key already exists is replaced, with all eleven columns rewritten.
        return "INSERT OR REPLACE INTO `section` (`id`,`position`,`mallId`,`type`,`backgroundColor`,`backupColor`,`backgroundImageUrl`,`backgroundImageOrientation`,`height`,`width`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectionEntity entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getPosition());
        stmt.bindLong(3, entity.getMallId());
        // Text columns go through bindString, which stores NULL for a null value.
        bindString(stmt, 4, entity.getType());
        bindString(stmt, 5, entity.getBackgroundColor());
        bindString(stmt, 6, entity.getBackupColor());
        bindString(stmt, 7, entity.getBackgroundImageUrl());
        bindString(stmt, 8, entity.getBackgroundImageOrientation());
        // height and width are nullable; NULL is stored when they are unset and read back as null.
        if (entity.getHeight() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getHeight());
        }
        if (entity.getWidth() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getWidth());
        }
        // isDeleted is stored as 1 or 0 and read back as true for any nonzero value.
        stmt.bindLong(11, entity.isDeleted() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfBlock = new EntityInsertionAdapter<Block>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `block` (`blockId`,`sectionId`,`blockMallId`,`blockPosition`,`blockImageUrl`,`blockTitle`,`view`,`action`,`paramsMallId`,`param_text_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Block entity) {
        stmt.bindLong(1, entity.getBlockId());
        stmt.bindLong(2, entity.getSectionId());
        stmt.bindLong(3, entity.getBlockMallId());
        stmt.bindLong(4, entity.getBlockPosition());
        bindString(stmt, 5, entity.getBlockImageUrl());
        bindString(stmt, 6, entity.getBlockTitle());
        // The view is kept as its Gson JSON text; a null view stays NULL.
        bindString(stmt, 7, entity.getView() == null ? null : __gson.toJson(entity.getView()));
        final Action _action = entity.getAction();
        bindString(stmt, 8, _action == null ? null : __gson.toJson(_action));
        // Params come from the action. With no action or no params, both params columns are NULL;
        // otherwise they hold paramsMallId and textId next to the JSON copy.
        final Params _params = _action == null ? null : _action.getParams();
        if (_params == null) {
          stmt.bindNull(9);
          stmt.bindNull(10);
        } else {
          stmt.bindLong(9, _params.getParamsMallId());
          bindString(stmt, 10, _params.getTextId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM section WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteBlocksByMall = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Finds the blocks through the mall's section rows, so it must run while those rows still
        // exist.
        return "DELETE FROM block WHERE sectionId IN (SELECT id FROM section WHERE mallId = ?)";
      }
    };
    this.__preparedStmtOfDeleteSectionsByMall = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM section WHERE mallId = ?";
      }
    };
  }

  /**
   * A null-tolerant bind used for every optional text column.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void createOrUpdate(final SectionEntity section) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSectionEntity.insert(section);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void createOrUpdate(final Block block) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlock.insert(block);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void createOrUpdate(final Section section) {
    // Opens an outer transaction around the default method. For example, a section with three
    // blocks gives four upserts, and a failure on the third block also rolls back the section and
    // the first two blocks.
    __db.beginTransaction();
    try {
      // Runs the interface's default body, which calls the single-row createOrUpdate methods of
      // this class.
      HomeSectionsDao.super.createOrUpdate(section);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    // Only the section table is touched; this statement deletes no block rows.
    execute(__preparedStmtOfDeleteById, id);
  }

  @Override
  public void deleteByMall(final long mallId) {
    __db.beginTransaction();
    try {
      // Blocks go first: once the sections are gone, the subquery finds no ids and the blocks
      // would be left behind.
      execute(__preparedStmtOfDeleteBlocksByMall, mallId);
      execute(__preparedStmtOfDeleteSectionsByMall, mallId);
      // Marked successful only after both deletes, so a failure in either one rolls back both.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Shared by the single-argument DELETE statements. It binds the value to placeholder 1 and runs
   * the statement in its own transaction, which nests when a caller already opened one. It
   * releases the statement even on failure.
   */
  private void execute(final SharedSQLiteStatement statement, final long arg) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    _stmt.bindLong(1, arg);
    __db.beginTransaction();
    try {
      // The number of deleted rows is not used, so zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  @Override
  public List<Section> getAllByMall(final long mallId) {
    // Keeps the section read and every per-section block read in one transaction, so they all see
    // the same data.
    __db.beginTransaction();
    try {
      final List<Section> _result = HomeSectionsDao.super.getAllByMall(mallId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SectionEntity> getSectionsByMall(final long mallId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `id`,`position`,`mallId`,`type`,`backgroundColor`,`backupColor`,`backgroundImageUrl`,`backgroundImageOrientation`,`height`,`width`,`isDeleted` FROM section WHERE mallId = ? ORDER BY position", 1);
    _statement.bindLong(1, mallId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SectionEntity> _result = new ArrayList<SectionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Indexes follow the SELECT list. Columns 3 to 9 may be NULL and then become null, and
        // isDeleted is true for any nonzero value.
        _result.add(new SectionEntity(_cursor.getLong(0), _cursor.getLong(1), _cursor.getLong(2),
            _cursor.isNull(3) ? null : _cursor.getString(3),
            _cursor.isNull(4) ? null : _cursor.getString(4),
            _cursor.isNull(5) ? null : _cursor.getString(5),
            _cursor.isNull(6) ? null : _cursor.getString(6),
            _cursor.isNull(7) ? null : _cursor.getString(7),
            _cursor.isNull(8) ? null : _cursor.getInt(8),
            _cursor.isNull(9) ? null : _cursor.getInt(9),
            _cursor.getInt(10) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Block> getBlocksBySection(final long sectionId) {
    // Reads only the first eight columns; paramsMallId and param_text_id are left out.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `blockId`,`sectionId`,`blockMallId`,`blockPosition`,`blockImageUrl`,`blockTitle`,`view`,`action` FROM block WHERE sectionId = ? ORDER BY blockPosition", 1);
    _statement.bindLong(1, sectionId);
    return queryBlocks(_statement);
  }

  @Override
  public List<Block> getBlocksByMall(final long mallId) {
    // There is no ORDER BY here, so blocks come back in whatever order SQLite returns them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `blockId`,`sectionId`,`blockMallId`,`blockPosition`,`blockImageUrl`,`blockTitle`,`view`,`action` FROM block WHERE blockMallId = ?", 1);
    _statement.bindLong(1, mallId);
    return queryBlocks(_statement);
  }

  /**
   * Shared mapper for both block queries. It expects the eight-column SELECT order and parses the
   * view and action JSON back with the shared Gson.
   */
  private List<Block> queryBlocks(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Block> _result = new ArrayList<Block>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Block _item = new Block();
        _item.setBlockId(_cursor.getLong(0));
        _item.setSectionId(_cursor.getLong(1));
        _item.setBlockMallId(_cursor.getLong(2));
        _item.setBlockPosition(_cursor.getInt(3));
        _item.setBlockImageUrl(_cursor.isNull(4) ? null : _cursor.getString(4));
        _item.setBlockTitle(_cursor.isNull(5) ? null : _cursor.getString(5));
        // NULL JSON columns stay null. Non-null text must parse as a View or an Action, otherwise
        // Gson throws, and the finally block still closes the cursor and releases the query.
        _item.setView(_cursor.isNull(6) ? null : __gson.fromJson(_cursor.getString(6), View.class));
        _item.setAction(_cursor.isNull(7) ? null : __gson.fromJson(_cursor.getString(7), Action.class));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because JSON conversion is done in this class with Gson rather than through Room type
    // converters.
    return Collections.emptyList();
  }
}
