/*
 * Opens the app's SQLite file through Room and hands out one DAO object per table group.
 * createOpenHelper ties a RoomOpenHelper delegate to the file. On a new file it runs
 * CREATE_STATEMENTS and writes IDENTITY_HASH. After migrations it runs the same statements again,
 * on a destructive fallback it drops everything, and on every open it gives the connection to the
 * invalidation tracker. TABLES and VIRTUAL_TABLES name what dropAllTables and clearAllTables
 * touch, while only TABLES is tracked for change notifications.
 */
package ru.privitro.mega.data.tables;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.privitro.mega.api.MainScreenLabelDao;
import ru.privitro.mega.api.MainScreenLabelDao_Impl;
import ru.privitro.mega.data.chat.message.ChatMessageDao;
import ru.privitro.mega.data.chat.message.ChatMessageDao_Impl;
import ru.privitro.mega.data.tables.map.MapDao;
import ru.privitro.mega.data.tables.map.MapDao_Impl;
import ru.privitro.mega.data.tables.screen.HomeSectionsDao;
import ru.privitro.mega.data.tables.screen.HomeSectionsDao_Impl;
import ru.privitro.mega.ui.menu.MenuSectionDao;
import ru.privitro.mega.ui.menu.MenuSectionDao_Impl;

/**
 * The Room database of mega_room.db, version 9. Room.databaseBuilder finds this class by name. The
 * table statements give the schema a new install gets; older files reach it through the migrations
 * passed to the builder.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Room stores this value in room_master_table and compares it with the stored one each time the
  // file opens. It is passed as both the current and the legacy hash, so a stored value equal to
  // it passes and any other value makes opening throw. A file already at version 9 is not migrated
  // again, so changing this string alone stops such files from opening.
  private static final String IDENTITY_HASH = "mega_room_9";

  /**
   * Tables Room tracks and clears. The full-text tables of the search come after them.
   */
  private static final String[] TABLES = {"chat_messages", "hint", "point", "category", "point_type", "city",
      "mall", "work_time", "work_time_point_cross_ref", "work_time_mall_cross_ref", "route", "transport",
      "action", "offer", "event", "event_mall", "offer_mall", "offer_points_id", "search_query",
      "search_query_out", "user_coordinates", "app_settings_sections", "main_screen_label", "section",
      "block", "social_network", "menu_section", "mega_map"};

  // These are the FTS4 search tables. The drop and clear loops handle them after the regular
  // tables, but they are not given to the invalidation tracker, so a write to one of them notifies
  // no observer. A new search table needs both a name here and a statement in CREATE_STATEMENTS,
  // or dropping and clearing pass it by.
  private static final String[] VIRTUAL_TABLES = {"virtual_shop", "virtual_food", "virtual_service",
      "virtual_entertainment", "virtual_offer", "virtual_event", "virtual_section", "virtual_category",
      "virtual_hfs"};

  // Every statement uses IF NOT EXISTS, so running the list on a file that already has some tables
  // only adds the missing ones; this is what lets onPostMigrate reuse it. Composite keys let an id
  // repeat under another parent: point 7 in mall 1 and point 7 in mall 2 are two rows, while a
  // second (7, 1) row collides with the first. Backticks allow columns named from and to, which
  // are SQL keywords. The FTS4 tables declare no key, and their rows are addressed by the implicit
  // rowid.
  private static final String[] CREATE_STATEMENTS = {
      "CREATE TABLE IF NOT EXISTS `chat_messages` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `text` TEXT, `attachmentUrl` TEXT, `time` INTEGER NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `hint` (`text` TEXT NOT NULL, `count` INTEGER NOT NULL, `date` TEXT, PRIMARY KEY(`text`))",
      "CREATE TABLE IF NOT EXISTS `point` (`point_id` INTEGER NOT NULL, `point_mall_id` INTEGER NOT NULL, `pointType` INTEGER NOT NULL, `isAnchorTenant` INTEGER NOT NULL, `categories` TEXT, `name` TEXT, `description` TEXT, `companyName` TEXT, `deleted` INTEGER NOT NULL, `hfsOversize` INTEGER NOT NULL, `hfsOversizeOut` INTEGER NOT NULL, `hfsCart` INTEGER NOT NULL, `hfsCartOut` INTEGER NOT NULL, `visioglobeId` TEXT, `hfsSupport` INTEGER NOT NULL, `taxFree` INTEGER NOT NULL DEFAULT 0, `percentsMf` INTEGER NOT NULL DEFAULT 0, `sort` INTEGER, `megafriendsCompensation` INTEGER NOT NULL, `megafriendsAccrual` INTEGER NOT NULL DEFAULT 0, `socialUrls` TEXT, `phones` TEXT, `logoUrl` TEXT, `pictureUrl` TEXT, `siteUrl` TEXT, `companyId` INTEGER NOT NULL, `position` TEXT, `tags` TEXT, PRIMARY KEY(`point_id`, `point_mall_id`))",
      "CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `name` TEXT, `code` TEXT, `deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `point_type` (`id` INTEGER NOT NULL, `name` TEXT, `vgColor` TEXT, `deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `city` (`cityId` INTEGER NOT NULL, `cityName` TEXT, `moreThanOneMall` INTEGER NOT NULL, `cityCoordinates` TEXT NOT NULL, PRIMARY KEY(`cityId`))",
      "CREATE TABLE IF NOT EXISTS `mall` (`mall_id` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `mall_name` TEXT, `mallCoordinates` TEXT NOT NULL, `marketingArea` TEXT, `address` TEXT, `phone` TEXT, `visioglobeHash` TEXT, `visioglobeUrl` TEXT, PRIMARY KEY(`mall_id`))",
      "CREATE TABLE IF NOT EXISTS `work_time` (`work_time_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `work_time_mall_id` INTEGER NOT NULL, `work_time_point_id` INTEGER NOT NULL, `worktimeName` TEXT, `from` TEXT, `to` TEXT)",
      "CREATE TABLE IF NOT EXISTS `work_time_point_cross_ref` (`work_time_id` INTEGER NOT NULL, `point_id` INTEGER NOT NULL, PRIMARY KEY(`work_time_id`, `point_id`))",
      "CREATE TABLE IF NOT EXISTS `work_time_mall_cross_ref` (`work_time_id` INTEGER NOT NULL, `mall_id` INTEGER NOT NULL, PRIMARY KEY(`work_time_id`, `mall_id`))",
      "CREATE TABLE IF NOT EXISTS `route` (`id` INTEGER NOT NULL, `name` TEXT, `text` TEXT, `description` TEXT, `period` TEXT, `coordinates` TEXT, `type` INTEGER NOT NULL, `mallId` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `transport` (`id` INTEGER NOT NULL, `mallId` INTEGER NOT NULL, `name` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `action` (`actionId` INTEGER NOT NULL, `actionMallId` INTEGER NOT NULL, `actionType` TEXT, `link` TEXT, `programId` TEXT, `clubId` TEXT, `clubName` TEXT, `idParam` TEXT NOT NULL, `paramsMallId` INTEGER, `param_text_id` TEXT, PRIMARY KEY(`actionId`))",
      "CREATE TABLE IF NOT EXISTS `offer` (`id` INTEGER NOT NULL, `title` TEXT, `summary` TEXT, `logoUrl` TEXT, `pictureUrl` TEXT, `content` TEXT, `from` TEXT, `to` TEXT, `published` TEXT, `forBankCardHolders` INTEGER NOT NULL, `forFamily` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `sort` INTEGER, `color` TEXT, `birthdayMf` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER NOT NULL, `title` TEXT, `summary` TEXT, `logoUrl` TEXT, `pictureUrl` TEXT, `content` TEXT, `from` TEXT, `to` TEXT, `published` TEXT, `isForBankCardHolders` INTEGER NOT NULL, `isForFamily` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `sort` INTEGER, `color` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `event_mall` (`eventId` INTEGER NOT NULL, `mallId` INTEGER NOT NULL, PRIMARY KEY (`eventId`, `mallId`))",
      "CREATE TABLE IF NOT EXISTS `offer_mall` (`offerId` INTEGER NOT NULL, `mallId` INTEGER NOT NULL, PRIMARY KEY (`offerId`, `mallId`))",
      "CREATE TABLE IF NOT EXISTS `offer_points_id` (`offerId` INTEGER NOT NULL, `pointId` INTEGER NOT NULL, PRIMARY KEY (`offerId`, `pointId`))",
      "CREATE TABLE IF NOT EXISTS `search_query` (`id` INTEGER NOT NULL, `mallId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `search_query_out` (`mallId` INTEGER NOT NULL, `text` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)",
      "CREATE TABLE IF NOT EXISTS `user_coordinates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `date` TEXT, `mallId` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `app_settings_sections` (`id` INTEGER NOT NULL, `mallId` INTEGER NOT NULL, `asteriskField` TEXT, `secondAsteriskField` TEXT, `hfsRefundActive` INTEGER, `loyalty` INTEGER, `bankLoyalty` INTEGER, `giftcard` INTEGER, `hfsMallId` INTEGER, `enabled` INTEGER, `announce` INTEGER, `refreshInterval` INTEGER, `instructionLink` TEXT, `questionnaireLink` TEXT, `supportPhones` TEXT, `isReturnAvailable` INTEGER, `isNewTimerEnabled` INTEGER, `homeImageUrl` TEXT, `title` TEXT, `subtitle` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `main_screen_label` (`id` INTEGER NOT NULL, `malls` TEXT NOT NULL, `text` TEXT NOT NULL, `level` TEXT NOT NULL, `authorizedUser` INTEGER, `action` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `section` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `mallId` INTEGER NOT NULL, `type` TEXT, `backgroundColor` TEXT, `backupColor` TEXT, `backgroundImageUrl` TEXT, `backgroundImageOrientation` TEXT, `height` INTEGER, `width` INTEGER, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `block` (`blockId` INTEGER NOT NULL, `sectionId` INTEGER NOT NULL, `blockMallId` INTEGER NOT NULL, `blockPosition` INTEGER NOT NULL, `blockImageUrl` TEXT, `blockTitle` TEXT, `view` TEXT, `action` TEXT, `paramsMallId` INTEGER, `param_text_id` TEXT, PRIMARY KEY(`blockId`, `sectionId`))",
      "CREATE TABLE IF NOT EXISTS `social_network` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mallId` INTEGER, `title` TEXT NOT NULL, `url` TEXT)",
      "CREATE TABLE IF NOT EXISTS `menu_section` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deleted` INTEGER NOT NULL, `lastUpdateDate` TEXT NOT NULL, `sort` INTEGER, `section` TEXT NOT NULL, `mallId` INTEGER NOT NULL, `buttons` TEXT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `mega_map` (`id` INTEGER NOT NULL, `mallId` INTEGER NOT NULL, `floor` INTEGER NOT NULL, `baseUrl` TEXT, PRIMARY KEY(`id`))",
      "CREATE VIRTUAL TABLE IF NOT EXISTS `virtual_shop` USING FTS4(`name`, `categories`, `tags`, `description`)",
      "CREATE VIRTUAL TABLE IF NOT EXISTS `virtual_food` USING FTS4(`name`, `categories`, `tags`, `description`)",
      "CREATE VIRTUAL TABLE IF NOT EXISTS `virtual_service` USING FTS4(`name`, `categories`, `tags`, `description`)",
      "CREATE VIRTUAL TABLE IF NOT EXISTS `virtual_entertainment` USING FTS4(`name`, `categories`, `tags`, `description`)",
      "CREATE VIRTUAL TABLE IF NOT EXISTS `virtual_offer` USING FTS4(`name`, `categories`, `description`)",
      "CREATE VIRTUAL TABLE IF NOT EXISTS `virtual_event` USING FTS4(`name`, `description`)",
      "CREATE VIRTUAL TABLE IF NOT EXISTS `virtual_section` USING FTS4(`name`, `tags`, `lcname`, `lctags`)",
      "CREATE VIRTUAL TABLE IF NOT EXISTS `virtual_category` USING FTS4(`name`, `lcname`)",
      "CREATE VIRTUAL TABLE IF NOT EXISTS `virtual_hfs` USING FTS4(`name`, `lcname`)"
  };

  // Each DAO field stays null until its accessor first runs. volatile makes the fully built object
  // visible to threads that read the field outside the lock, and the accessors' unlocked first
  // check relies on that.
  private volatile AppSettingsSectionsDao _appSettingsSectionsDao;

  private volatile ChatMessageDao _chatMessageDao;

  private volatile HintDao _hintDao;

  private volatile PointDao _pointDao;

  private volatile CityDao _cityDao;

  private volatile MallDao _mallDao;

  private volatile CategoryDao _categoryDao;

  private volatile RouteDao _routeDao;

  private volatile TransportDao _transportDao;

  private volatile WorkTimeDao _workTimeDao;

  private volatile EventDao _eventDao;

  private volatile OfferDao _offerDao;

  private volatile PointTypeDao _pointTypeDao;

  private volatile RawDao _rawDao;

  private volatile SearchQueriesDao _searchQueriesDao;

  private volatile SearchQueriesOutDao _searchQueriesOutDao;

  private volatile UserCoordinatesDao _userCoordinatesDao;

  private volatile MainScreenLabelDao _mainScreenLabelDao;

  private volatile HomeSectionsDao _homeSectionsDao;

  private volatile MenuSectionDao _menuSectionDao;

  private volatile MapDao _mapDao;

  // Room calls this while the database object is being built. The returned helper does not touch
  // the file yet; the delegate callbacks run when a connection is first requested, which is also
  // when any migration happens.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 9 given to the delegate is the version SQLite records in the file. A file at a lower
    // version is taken through the builder's migrations, so a schema change here needs this number
    // raised and a migration that reaches the new version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs on a new file and right after dropAllTables, so there is no data to keep. Tables
        // are created in list order.
        for (String _statement : CREATE_STATEMENTS) {
          _db.execSQL(_statement);
        }
        // Room reads the hash from this one-row table on every open. A new file has no such table
        // yet, so it is created here too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so writing the hash a second
        // time overwrites it instead of failing on the primary key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      // Room runs this only when the builder allows destructive fallback and no migration path
      // spans the version change. createAllTables follows, so the file ends up with empty tables
      // of the current shape and every stored row is gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // Dropping an FTS4 table also removes the shadow tables SQLite keeps for its index, so
        // they need no separate drops.
        for (String _table : VIRTUAL_TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // Builder callbacks learn of the loss only after every table is gone, in the order they
        // were added. The null check covers a builder that added none.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only for a new file and only after its tables exist, so a builder callback can seed
      // rows here.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the handle first lets the database report itself open while the tracker and
        // callbacks below run.
        mDatabase = _db;
        // Sets up the invalidation tracker on the connection just opened. Without this step,
        // writes to the names in TABLES would not be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs after the file is opened for an upgrade and before the first migration step. It
        // removes any FTS content-sync triggers Room added, so the steps change tables without
        // those triggers firing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs only after every migration step and the schema check below have passed, and before
      // Room stores the identity hash.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // A migrated file gets the tables that no migration step creates, such as the search
        // tables.
        for (String _statement : CREATE_STATEMENTS) {
          _db.execSQL(_statement);
        }
      }

      /**
       * The schema is not compared column by column: a table that already exists keeps the shape
       * the migrations gave it.
       */
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Room rejects an upgrade only when this result is invalid, and it never is. A table whose
        // columns differ from the entities therefore passes here, and the difference shows only
        // when a query reaches that column.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The file name comes from the builder configuration. Room's open helpers treat a null name as
    // an in-memory database, whose data does not outlive the process.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is the one set on the builder, or Room's framework-based default when none was
    // set.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS table here mirrors a content table and no views are declared. Both maps are therefore
    // empty, and the tracker watches exactly the names in TABLES.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers every delete. If any statement throws, endTransaction rolls all
      // tables back, so no table is left cleared while another still holds its rows.
      super.beginTransaction();
      // DELETE keeps the tables and their schema. room_master_table is not listed, so the stored
      // identity hash survives a clear.
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      for (String _table : VIRTUAL_TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // Without this mark, endTransaction would roll back all the deletes.
      super.setTransactionSuccessful();
    } finally {
      // Because this is in finally, it runs even when a delete threw. The checkpoint and VACUUM
      // below then run too, before the exception leaves the method.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. It is skipped when the caller already held a
      // transaction around this call and endTransaction closed only the inner part.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Room checks this map while the database is built. Every converter class that a DAO's
  // getRequiredConverters lists must have been given to the builder, or building throws. A new DAO
  // needs its own entry here for that check to cover it.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppSettingsSectionsDao.class, AppSettingsSectionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HintDao.class, HintDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PointDao.class, PointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CityDao.class, CityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MallDao.class, MallDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouteDao.class, RouteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransportDao.class, TransportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkTimeDao.class, WorkTimeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfferDao.class, OfferDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PointTypeDao.class, PointTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RawDao.class, RawDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchQueriesDao.class, SearchQueriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchQueriesOutDao.class, SearchQueriesOutDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserCoordinatesDao.class, UserCoordinatesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MainScreenLabelDao.class, MainScreenLabelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeSectionsDao.class, HomeSectionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MenuSectionDao.class, MenuSectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapDao.class, MapDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // This is double-checked lazy creation. The unlocked null check is the fast path once the DAO
  // exists, and the second check inside the lock keeps two threads that both saw null from
  // building two instances. Every accessor below locks the same database object, so first calls to
  // different DAOs wait on one another, while later calls take no lock.
  @Override
  public AppSettingsSectionsDao appSettingsSectionsDao() {
    if (_appSettingsSectionsDao == null) {
      synchronized (this) {
        // The field is read again under the lock, since another thread may have set it while this
        // one waited.
        if (_appSettingsSectionsDao == null) {
          _appSettingsSectionsDao = new AppSettingsSectionsDao_Impl(this);
        }
      }
    }
    return _appSettingsSectionsDao;
  }

  @Override
  public ChatMessageDao chatMessageDao() {
    if (_chatMessageDao == null) {
      synchronized (this) {
        if (_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDao_Impl(this);
        }
      }
    }
    return _chatMessageDao;
  }

  @Override
  public HintDao hintDao() {
    if (_hintDao == null) {
      synchronized (this) {
        if (_hintDao == null) {
          _hintDao = new HintDao_Impl(this);
        }
      }
    }
    return _hintDao;
  }

  @Override
  public PointDao pointDao() {
    if (_pointDao == null) {
      synchronized (this) {
        if (_pointDao == null) {
          _pointDao = new PointDao_Impl(this);
        }
      }
    }
    return _pointDao;
  }

  @Override
  public CityDao cityDao() {
    if (_cityDao == null) {
      synchronized (this) {
        if (_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
      }
    }
    return _cityDao;
  }

  @Override
  public MallDao mallDao() {
    if (_mallDao == null) {
      synchronized (this) {
        if (_mallDao == null) {
          _mallDao = new MallDao_Impl(this);
        }
      }
    }
    return _mallDao;
  }

  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao == null) {
      synchronized (this) {
        if (_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
      }
    }
    return _categoryDao;
  }

  @Override
  public RouteDao routeDao() {
    if (_routeDao == null) {
      synchronized (this) {
        if (_routeDao == null) {
          _routeDao = new RouteDao_Impl(this);
        }
      }
    }
    return _routeDao;
  }

  @Override
  public TransportDao transportDao() {
    if (_transportDao == null) {
      synchronized (this) {
        if (_transportDao == null) {
          _transportDao = new TransportDao_Impl(this);
        }
      }
    }
    return _transportDao;
  }

  @Override
  public WorkTimeDao workTimeDao() {
    if (_workTimeDao == null) {
      synchronized (this) {
        if (_workTimeDao == null) {
          _workTimeDao = new WorkTimeDao_Impl(this);
        }
      }
    }
    return _workTimeDao;
  }

  @Override
  public EventDao eventDao() {
    if (_eventDao == null) {
      synchronized (this) {
        if (_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
      }
    }
    return _eventDao;
  }

  @Override
  public OfferDao offerDao() {
    if (_offerDao == null) {
      synchronized (this) {
        if (_offerDao == null) {
          _offerDao = new OfferDao_Impl(this);
        }
      }
    }
    return _offerDao;
  }

  @Override
  public PointTypeDao pointTypeDao() {
    if (_pointTypeDao == null) {
      synchronized (this) {
        if (_pointTypeDao == null) {
          _pointTypeDao = new PointTypeDao_Impl(this);
        }
      }
    }
    return _pointTypeDao;
  }

  @Override
  public RawDao rawDao() {
    if (_rawDao == null) {
      synchronized (this) {
        if (_rawDao == null) {
          _rawDao = new RawDao_Impl(this);
        }
      }
    }
    return _rawDao;
  }

  @Override
  public SearchQueriesDao searchQueriesDao() {
    if (_searchQueriesDao == null) {
      synchronized (this) {
        if (_searchQueriesDao == null) {
          _searchQueriesDao = new SearchQueriesDao_Impl(this);
        }
      }
    }
    return _searchQueriesDao;
  }

  @Override
  public SearchQueriesOutDao searchQueriesOutDao() {
    if (_searchQueriesOutDao == null) {
      synchronized (this) {
        if (_searchQueriesOutDao == null) {
          _searchQueriesOutDao = new SearchQueriesOutDao_Impl(this);
        }
      }
    }
    return _searchQueriesOutDao;
  }

  @Override
  public UserCoordinatesDao userCoordinatesDao() {
    if (_userCoordinatesDao == null) {
      synchronized (this) {
        if (_userCoordinatesDao == null) {
          _userCoordinatesDao = new UserCoordinatesDao_Impl(this);
        }
      }
    }
    return _userCoordinatesDao;
  }

  // Named mainScreenAlertDao, yet it builds and returns the MainScreenLabelDao held in
  // _mainScreenLabelDao.
  @Override
  public MainScreenLabelDao mainScreenAlertDao() {
    if (_mainScreenLabelDao == null) {
      synchronized (this) {
        if (_mainScreenLabelDao == null) {
          _mainScreenLabelDao = new MainScreenLabelDao_Impl(this);
        }
      }
    }
    return _mainScreenLabelDao;
  }

  @Override
  public HomeSectionsDao homeSectionsDao() {
    if (_homeSectionsDao == null) {
      synchronized (this) {
        if (_homeSectionsDao == null) {
          _homeSectionsDao = new HomeSectionsDao_Impl(this);
        }
      }
    }
    return _homeSectionsDao;
  }

  @Override
  public MenuSectionDao menuSectionDao() {
    if (_menuSectionDao == null) {
      synchronized (this) {
        if (_menuSectionDao == null) {
          _menuSectionDao = new MenuSectionDao_Impl(this);
        }
      }
    }
    return _menuSectionDao;
  }

  @Override
  public MapDao mapDao() {
    if (_mapDao == null) {
      synchronized (this) {
        if (_mapDao == null) {
          _mapDao = new MapDao_Impl(this);
        }
      }
    }
    return _mapDao;
  }
}
