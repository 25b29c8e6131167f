/*
 * Keeps the app's raw SQLite database next to the Room AppDatabase and acts as a data gateway for
 * the rest of the app. It creates and migrates the raw tables, hands out Room DAOs, fills and
 * searches the full-text virtual tables, and stores and reads hfs purchase, state, delivery,
 * receiving, section permission, parking, geo zone and meetup rows. Raw tables go through
 * getWritableDatabase or getReadableDatabase. Room tables go through roomDB, its rawDao and its
 * query method. Many purchase reads join the two stores by looking up each row's placeId in
 * PointDao. Methods that take no mall id read the current mall from megaPref, so they depend on
 * that preference already being set.
 */
package ru.privitro.mega.data;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import javax.inject.Singleton;
import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.db.table.GeoZoneTable;
import ru.privitro.mega.data.db.table.ParkingTable;
import ru.privitro.mega.data.db.table.SectionPermissionTable;
import ru.privitro.mega.data.db.table.hfs.HfsCourierChillZoneTable;
import ru.privitro.mega.data.db.table.hfs.HfsHomeScreenTable;
import ru.privitro.mega.data.db.table.hfs.HfsPurchaseStateTable;
import ru.privitro.mega.data.db.table.hfs.HfsPurchaseTable;
import ru.privitro.mega.data.db.table.hfs.HfsTable;
import ru.privitro.mega.data.db.table.hfs.delivery.DeliveryTable;
import ru.privitro.mega.data.db.table.hfs.delivery.ReceivingTable;
import ru.privitro.mega.data.db.table.loyalty.LoyaltyBalanceTable;
import ru.privitro.mega.data.db.table.loyalty.LoyaltyBenefitsBoughtTable;
import ru.privitro.mega.data.db.table.loyalty.LoyaltyBenefitsPointTable;
import ru.privitro.mega.data.db.table.loyalty.LoyaltyBenefitsTypeTable;
import ru.privitro.mega.data.db.table.loyalty.LoyaltyCouponCategoryTable;
import ru.privitro.mega.data.db.table.loyalty.LoyaltyCouponTypeTable;
import ru.privitro.mega.data.db.table.loyalty.LoyaltyPointBenefitBoughtTable;
import ru.privitro.mega.data.db.table.loyalty.LoyaltyReceiptsItemTable;
import ru.privitro.mega.data.db.table.loyalty.LoyaltyReceiptsTable;
import ru.privitro.mega.data.db.table.loyalty.LoyaltyRequiredActionTable;
import ru.privitro.mega.data.db.table.loyalty.LoyaltyTierTable;
import ru.privitro.mega.data.db.table.loyalty.LoyaltyTransactionsBenefitNameTable;
import ru.privitro.mega.data.db.table.loyalty.LoyaltyTransactionsTable;
import ru.privitro.mega.data.db.table.loyalty.LoyaltyUserInfoTable;
import ru.privitro.mega.data.db.table.meetup.ClubTable;
import ru.privitro.mega.data.db.table.meetup.MeetUpTable;
import ru.privitro.mega.data.db.table.meetup.MyHobbyClubTable;
import ru.privitro.mega.data.db.table.meetup.MyMeetUpTables;
import ru.privitro.mega.data.db.table.meetup.MyTimeSlotTables;
import ru.privitro.mega.data.db.table.meetup.ProgramTable;
import ru.privitro.mega.data.db.table.meetup.TimeSlotTable;
import ru.privitro.mega.data.loyalty.LoyaltyPref;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.data.tables.AppDatabase;
import ru.privitro.mega.events.DBEvent;
import ru.privitro.mega.ui.ChatScreenTable;
import ru.privitro.mega.ui.CounterTable;
import ru.privitro.mega.ui.NotificationActionTable;
import ru.privitro.mega.ui.NotificationBlockTable;
import ru.privitro.mega.ui.TabbarTable;
import ru.privitro.mega.utils.Badge;
import android.util.Log;
import androidx.sqlite.db.SimpleSQLiteQuery;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import ru.privitro.mega.data.tables.RawDao;
import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.LongSparseArray;
import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import kotlin.Pair;
import ru.privitro.mega.api.MainScreenLabelDao;
import ru.privitro.mega.data.db.Db;
import ru.privitro.mega.data.model.Delivery;
import ru.privitro.mega.data.model.Hfs;
import ru.privitro.mega.data.model.HfsHomeScreen;
import ru.privitro.mega.data.model.Receiving;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.tables.Category;
import ru.privitro.mega.data.tables.CategoryDao;
import ru.privitro.mega.data.tables.City;
import ru.privitro.mega.data.tables.CityDao;
import ru.privitro.mega.data.tables.Event;
import ru.privitro.mega.data.tables.EventDao;
import ru.privitro.mega.data.tables.EventMall;
import ru.privitro.mega.data.tables.HintDao;
import ru.privitro.mega.data.tables.Mall;
import ru.privitro.mega.data.tables.MallDao;
import ru.privitro.mega.data.tables.Offer;
import ru.privitro.mega.data.tables.OfferDao;
import ru.privitro.mega.data.tables.OfferMall;
import ru.privitro.mega.data.tables.Point;
import ru.privitro.mega.data.tables.PointDao;
import ru.privitro.mega.data.tables.PointTypeDao;
import ru.privitro.mega.data.tables.SearchQueriesOutDao;
import ru.privitro.mega.data.tables.SearchQueryOut;
import ru.privitro.mega.data.tables.WorkTime;
import ru.privitro.mega.data.tables.WorkTimeDao;
import ru.privitro.mega.data.tables.map.MapDao;
import ru.privitro.mega.data.tables.screen.Action;
import ru.privitro.mega.data.tables.screen.Block;
import ru.privitro.mega.data.tables.screen.HomeSectionsDao;
import ru.privitro.mega.data.tables.screen.Section;
import ru.privitro.mega.data.tables.screen.View;
import ru.privitro.mega.data.tables.virtual.IVirtualPoint;
import ru.privitro.mega.data.tables.virtual.VirtualSection;
import ru.privitro.mega.utils.PointTypeConsts;
import ru.privitro.mega.utils.StringUtils;
import android.database.DatabaseUtils;
import java.util.Arrays;
import java.util.HashMap;
import ru.privitro.mega.data.geo_zone.GeoZone;
import ru.privitro.mega.data.model.HfsSectionPermission;
import ru.privitro.mega.data.model.PurchaseState;
import ru.privitro.mega.data.model.SectionPermission;
import ru.privitro.mega.ui.hfs.delivery.DeliveryType;
import ru.privitro.mega.ui.hfs.delivery.ReceivingType;
import android.database.SQLException;
import ru.privitro.mega.data.hfs.model.HfsCourierTimerChillZoneDb;
import ru.privitro.mega.data.hfs.model.HfsHomeDeliveryTimeSlotModel;
import ru.privitro.mega.data.model.Purchase;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem;
import java.util.Set;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_pack.PurchaseItem;
import ru.privitro.mega.ui.hfs.purchase_chooser.adapter.HfsPurchasesChooserDeliveryIndicatorsEnum;
import androidx.annotation.Nullable;
import ru.privitro.mega.data.model.Parking;
import ru.privitro.mega.data.tables.AppSettingsSections;
import ru.privitro.mega.data.tables.CoordinatesConverter;
import ru.privitro.mega.utils.UtilsKt;
import java.util.Collections;
import java.util.Map;
import ru.privitro.mega.R;
import ru.privitro.mega.data.meetup.model.Club;
import ru.privitro.mega.data.meetup.model.Program;
import ru.privitro.mega.data.model.HfsSpecial;
import ru.privitro.mega.ui.hfs.support_hfs_list.item.HfsSupportHeaderItem;
import ru.privitro.mega.ui.hfs.support_hfs_list.item.HfsSupportSectionableItem;
import ru.privitro.mega.ui.hfs.support_hfs_list.screen.PointsSupportHfsAdapter;

/**
 * A single injected instance keeps one SQLiteOpenHelper, and so one connection pool, for mega.db
 * per process.
 *
 * SQLite helper whose onUpgrade brings the schema up step by step. Several steps also reset stored
 * preferences through megaPref, appPreferences and loyaltyPref.
 *
 * Writes each run in their own transaction. Single-row reads take only the first matching row, and
 * try-with-resources closes every cursor.
 *
 * Reads purchase, state and delivery data with raw SQL on this helper's database and resolves
 * pickup points through the Room PointDao. The mall id is always a long concatenated into the SQL
 * text. The barcode in getPurchaseItem is the only value bound as a parameter.
 */
@Singleton
public class DBHelper extends SQLiteOpenHelper {
    private static final String TAG = "DBHelper";
    /**
     * File name of the raw database opened by this helper; the Room tables live in the file named
     * by DATABASE_NAME_ROOM.
     */
    private static final String DATABASE_NAME = "mega.db";
    /**
     * Name of the separate Room database file. It is public and is not used by any query in this
     * class.
     */
    public static final String DATABASE_NAME_ROOM = "mega_room.db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file, calls onCreate when
     * there is no file and onUpgrade when the stored value is lower. onUpgrade records the literal
     * 60 in appPreferences instead of reading this constant, so the two agree only while this
     * stays 60.
     */
    public static final int DATABASE_VERSION = 60;


    /**
     * isTaxiAvailableAtScreen and getHfsHomeScreen read the mall id from this, so it must be
     * assigned before they run.
     *
     * megaPref, appPreferences, loyaltyPref and roomDB must all be set before the database is
     * first opened at an older version. onUpgrade dereferences each of them and has no null
     * checks.
     */
    private MegaPref megaPref;
    private Badge badge;
    private AppPreferences appPreferences;
    private LoyaltyPref loyaltyPref;
    /**
     * Room database holding the tables reached through DAOs, rawDao and roomDB.query. It is
     * public, so other classes can reach Room through this helper as well.
     */
    public AppDatabase roomDB;

    /**
     * Built by the injector, which passes every collaborator in; nothing here opens the database
     * yet.
     */
    @Inject
    public DBHelper(MegaApplication app, MegaPref megaPref, AppPreferences appPreferences, LoyaltyPref loyaltyPref, Badge badge, AppDatabase roomDB) {
        // No CursorFactory is given, so rawQuery returns the platform's default cursor.
        // SQLiteOpenHelper opens the file lazily, so onCreate or onUpgrade runs on the first
        // getWritableDatabase or getReadableDatabase call, not in this constructor.
        super(app.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
        this.megaPref = megaPref;
        this.badge = badge;
        this.appPreferences = appPreferences;
        this.loyaltyPref = loyaltyPref;
        this.roomDB = roomDB;
    }

    /**
     * Called by SQLiteOpenHelper only when mega.db does not exist yet, inside the transaction it
     * opens for creation. It posts DBEvent(55), the same value onUpgrade posts, so subscribers get
     * the same event after a fresh install and after an upgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // appPreferences keeps its own copy of the schema version, separate from the version
        // SQLiteOpenHelper stores in the file once onCreate returns.
        appPreferences.setDatabaseVersion(DATABASE_VERSION);
        createAll(db);
        // The post happens before SQLiteOpenHelper commits its creation transaction, because
        // onCreate is still running.
        EventBus.getDefault().post(new DBEvent(55));
    }

    /**
     * Creates every raw table of a fresh install in one pass, each from the CREATE text of its
     * table class. Fresh installs take only this path and upgraded installs take only onUpgrade,
     * so any table added here also needs a matching step in onUpgrade.
     */
    private void createAll(SQLiteDatabase db) {
        // hfs tables: settings, delivery and receiving options, courier timer, purchases and
        // purchase states, followed by geo zones, parking and section permissions.
        db.execSQL(HfsTable.getCreateSqlString());
        db.execSQL(DeliveryTable.getCreateSqlString());
        db.execSQL(ReceivingTable.createSqlString());
        db.execSQL(HfsCourierChillZoneTable.createSqlString());
        db.execSQL(HfsPurchaseTable.getCreateSqlString());
        db.execSQL(HfsPurchaseStateTable.getCreateSqlString());
        db.execSQL(GeoZoneTable.getCreateSqlString());
        db.execSQL(ParkingTable.getCreateSqlString());
        db.execSQL(SectionPermissionTable.getCreateSqlString());
        // Loyalty tables for balance, user info, required actions, benefit types and points,
        // tiers, transactions, receipts, bought benefits and coupon types.
        db.execSQL(LoyaltyBalanceTable.getCreateSqlString());
        db.execSQL(LoyaltyUserInfoTable.getCreateSqlString());
        db.execSQL(LoyaltyRequiredActionTable.getCreateSqlString());
        db.execSQL(LoyaltyBenefitsTypeTable.getCreateSqlString());
        db.execSQL(LoyaltyBenefitsPointTable.getCreateSqlString());
        db.execSQL(LoyaltyTierTable.getCreateSqlString());
        db.execSQL(LoyaltyTransactionsTable.getCreateSqlString());
        db.execSQL(LoyaltyReceiptsTable.getCreateSqlString());
        db.execSQL(LoyaltyReceiptsItemTable.getCreateSqlString());
        db.execSQL(LoyaltyTransactionsBenefitNameTable.getCreateSqlString());
        db.execSQL(LoyaltyBenefitsBoughtTable.getCreateSqlString());
        db.execSQL(LoyaltyPointBenefitBoughtTable.getCreateSqlString());
        db.execSQL(LoyaltyCouponTypeTable.getCreateSqlString());
        // Meetup tables: meetups and time slots, the user's future and past copies of both, clubs,
        // hobby clubs and programs, then the hfs home screen and coupon categories.
        db.execSQL(MeetUpTable.getCreateSqlString());
        db.execSQL(TimeSlotTable.getCreateSqlString());
        db.execSQL(MyMeetUpTables.getCreateFutureTableSqlString());
        db.execSQL(MyMeetUpTables.getCreatePastTableSqlString());
        db.execSQL(MyTimeSlotTables.getCreateFutureTableSqlString());
        db.execSQL(MyTimeSlotTables.getCreatePastTableSqlString());
        db.execSQL(ClubTable.getCreateSqlString());
        db.execSQL(MyHobbyClubTable.getCreateSqlString());
        db.execSQL(ProgramTable.getCreateSqlString());
        db.execSQL(HfsHomeScreenTable.getCreateSqlString());
        db.execSQL(LoyaltyCouponCategoryTable.getCreateSqlString());

        // BaseUiBlockTable and the element tables have no import, so Java resolves them in this
        // class's own package; the screen, notification, tab bar and counter tables come from the
        // ui package.
        db.execSQL(BaseUiBlockTable.getCreateSqlString());
        db.execSQL(TextElementTable.getCreateSqlString());
        db.execSQL(AsteriskElementTable.getCreateSqlString());
        db.execSQL(ImageElementTable.getCreateSqlString());
        db.execSQL(ButtonElementTable.getCreateSqlString());
        db.execSQL(ChatScreenTable.getCreateSqlString());
        db.execSQL(NotificationBlockTable.getCreateSqlString());
        db.execSQL(NotificationActionTable.getCreateSqlString());
        db.execSQL(TabbarTable.getCreateSqlString());
        db.execSQL(CounterTable.getCreateSqlString());
    }

    /*
     * Runs every migration step that applies to the version being upgraded
     * from, then records the new database version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The event is built first and posted only after every block has run, so subscribers are
        // notified once, with the final schema.
        DBEvent event = new DBEvent(55);
        // rawDao sends its statements to the Room database, not to db. ALTER statements passed to
        // it therefore change Room's tables and sit outside the transaction SQLiteOpenHelper holds
        // on db.
        RawDao rawDao = roomDB.rawDao();
        // Each block tests only oldVersion, never newVersion, so an install at version 30 runs
        // every block from here to the end in ascending order. A failure inside a block is caught,
        // and the next block still runs.
        if (oldVersion < 31) {
            megaPref.resetMallDataUpdate();
            appPreferences.setTutorialShown(false);
            appPreferences.setNewTutorialShown(false);
            // One try covers all nine statements, so the first one that throws, for example an
            // ALTER on a column that already exists, also skips every CREATE after it in this
            // block.
            try {
                rawDao.executeQuery(new SimpleSQLiteQuery("ALTER TABLE 'app_settings_sections' ADD COLUMN hfsEnabled INTEGER;"));
                rawDao.executeQuery(new SimpleSQLiteQuery("ALTER TABLE 'point' ADD COLUMN hfsOverSize INTEGER;"));
                rawDao.executeQuery(new SimpleSQLiteQuery("ALTER TABLE 'user_coordinates' ADD COLUMN accuracy DOUBLE;"));
                db.execSQL(HfsTable.getCreateSqlString());
                db.execSQL(DeliveryTable.getCreateSqlString());
                db.execSQL(HfsPurchaseTable.getCreateSqlString());
                db.execSQL(HfsPurchaseStateTable.getCreateSqlString());
                db.execSQL(GeoZoneTable.getCreateSqlString());
                db.execSQL(ParkingTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist
            }
        }
        if (oldVersion < 32) {
            try {
                // The same point column that the block above sent through rawDao is added here on
                // db. When it already exists the ALTER throws and only a log line results.
                db.execSQL("ALTER TABLE 'point' ADD COLUMN hfsOverSize INTEGER;");
            } catch (Exception e) {
                Log.e("DBHelper", "table point already has column hfsOverSize");
            }
            try {
                db.execSQL("ALTER TABLE 'point' RENAME TO tmp_table_name;");
                db.execSQL("INSERT INTO point SELECT * FROM tmp_table_name;");
                db.execSQL("DROP TABLE tmp_table_name;");
            } catch (Exception e) {
                Log.e("DBHelper", "smth goes wrong");
            }
            // drop table hfs to recreate it with new columns
            try {
                // DROP then CREATE discards every stored hfs row so the table takes the column set
                // HfsTable defines now. The block ends with megaPref.resetMallDataUpdate, as
                // several later blocks do after reshaping mall data.
                db.execSQL("DROP TABLE IF EXISTS hfs;");
                db.execSQL(HfsTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist
            }
            // drop table hfs_purchase to recreate columns
            try {
                // hfs_purchase is rebuilt the same way, so stored purchases are lost at this step.
                db.execSQL("DROP TABLE IF EXISTS hfs_purchase;");
                db.execSQL(HfsPurchaseTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist
            }
            megaPref.resetMallDataUpdate();
        }
        if (oldVersion < 33) {
            try {
                // ADD COLUMN without a default leaves mallId NULL on every existing
                // user_coordinates row.
                db.execSQL("ALTER TABLE 'user_coordinates' ADD COLUMN mallId INTEGER;");
            } catch (Exception e) {
                //already exist column
            }
        }
        if (oldVersion < 35) {
            // Clears the new-tutorial flag, as the blocks for versions below 31 and 36 also do,
            // and creates the section_permissions table introduced at this version.
            appPreferences.setNewTutorialShown(false);
            // create new table for section permissions
            try {
                db.execSQL(SectionPermissionTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist
            }
        }

        if (oldVersion < 36) {
            try {
                // A try of its own, so a failure here does not skip the hfs_purchase change that
                // follows.
                db.execSQL("ALTER TABLE 'mall' ADD COLUMN visioglobeHash TEXT;");
            } catch (Exception e) {
                //already exist column
            }
            try {
                // The UPDATE copies the older oversize flag into the new text column: rows with
                // oversize = 1 get 'oversized' and all others keep NULL. Both statements share one
                // try, so when oversizeType already exists the copy is skipped too.
                db.execSQL("ALTER TABLE 'hfs_purchase' ADD COLUMN oversizeType TEXT;");
                db.execSQL("UPDATE 'hfs_purchase' SET oversizeType = 'oversized' WHERE oversize = 1;");
            } catch (Exception e) {
                //already exist column
            }
            megaPref.resetMallDataUpdate();
            appPreferences.setTutorialShown(false);
            appPreferences.setNewTutorialShown(false);
        }

        if (oldVersion < 37) {
            try {
                // Three point columns under one try: if hfsSupport already exists, hfsOversizeOut
                // and hfsCartOut are not attempted.
                db.execSQL("ALTER TABLE 'point' ADD COLUMN hfsSupport INTEGER;");
                db.execSQL("ALTER TABLE 'point' ADD COLUMN hfsOversizeOut INTEGER;");
                db.execSQL("ALTER TABLE 'point' ADD COLUMN hfsCartOut INTEGER;");
            } catch (Exception e) {
                //already exist column
            }
            try {
                // sla and timer are added together, and the grouped purchase reads later return
                // both columns.
                db.execSQL("ALTER TABLE 'hfs_purchase' ADD COLUMN sla INTEGER");
                db.execSQL("ALTER TABLE 'hfs_purchase' ADD COLUMN timer INTEGER");
            } catch (Exception e) {
                //already exist column
            }
            try {
                // Three hfs flags under one try; returnAvailable and newTimerEnabled are the
                // columns addHfs writes and getHfsReturnAvailable and isNewHfsTimerAvailable read.
                db.execSQL("ALTER TABLE 'hfs' ADD COLUMN returnAvailable INTEGER;");
                db.execSQL("ALTER TABLE 'hfs' ADD COLUMN newTimerEnabled INTEGER;");
                db.execSQL("ALTER TABLE 'hfs' ADD COLUMN announce INTEGER;");
            } catch (Exception e) {
                //already exist column
            }
            // Clears the mall update marker and also passes null as the saved malls update date.
            megaPref.resetMallDataUpdate();
            megaPref.saveMallsUpdateDate(null);
        }

        if (oldVersion < 38) {
            try {
                // The routes rows are deleted but the table is kept, and the saved routes update
                // date is set to null right after.
                db.execSQL("DELETE FROM 'routes';");
            } catch (Exception e) {
                //already deleted
            }
            megaPref.saveRoutesUpdateDate(null);
        }
        if (oldVersion < 39) {
            try {
                // category gains a text code column, and the mall update marker is reset
                // afterwards.
                db.execSQL("ALTER TABLE 'category' ADD COLUMN code TEXT;");
            } catch (Exception e) {
                //already exist column
            }
            megaPref.resetMallDataUpdate();
        }

        if (oldVersion < 40) {
            try {
                // orderNum later becomes a GROUP BY key in getGroupedPurchases and
                // getGroupedArchivePurchases. Rows already stored when this runs hold NULL there.
                db.execSQL("ALTER TABLE 'hfs_purchase' ADD COLUMN orderNum INTEGER;");
            } catch (Exception e) {
                //already exist column
            }
        }

        if (oldVersion < 41) {
            // Clears the stored user, then empties purchases and favorites and drops the three
            // older card and benefit tables before creating the loyalty tables.
            megaPref.setUser(null);
            try {
                db.execSQL("DELETE FROM 'hfs_purchase';");
            } catch (Exception e) {
                //already deleted
            }
            try {
                db.execSQL("DELETE FROM 'favorite';");
            } catch (Exception e) {
                //already deleted
            }
            try {
                db.execSQL("DROP TABLE IF EXISTS 'megacard';");
            } catch (Exception e) {
                //already deleted
            }
            try {
                db.execSQL("DROP TABLE IF EXISTS 'benefits';");
            } catch (Exception e) {
                //already deleted
            }
            try {
                db.execSQL("DROP TABLE IF EXISTS 'benefit_with_points';");
            } catch (Exception e) {
                //already deleted
            }
            try {
                // Ten CREATE statements share one try, so the first one that throws stops the
                // rest. The three tables after this each have their own try, so a clash among them
                // does not skip the others.
                db.execSQL(LoyaltyBalanceTable.getCreateSqlString());
                db.execSQL(LoyaltyUserInfoTable.getCreateSqlString());
                db.execSQL(LoyaltyTransactionsTable.getCreateSqlString());
                db.execSQL(LoyaltyReceiptsTable.getCreateSqlString());
                db.execSQL(LoyaltyReceiptsItemTable.getCreateSqlString());
                db.execSQL(LoyaltyBenefitsBoughtTable.getCreateSqlString());
                db.execSQL(LoyaltyPointBenefitBoughtTable.getCreateSqlString());
                db.execSQL(LoyaltyTransactionsBenefitNameTable.getCreateSqlString());
                db.execSQL(LoyaltyTierTable.getCreateSqlString());
                db.execSQL(LoyaltyCouponTypeTable.getCreateSqlString());

            } catch (Exception e) {
                //already created table
            }
            try {
                db.execSQL(LoyaltyRequiredActionTable.getCreateSqlString());
            } catch (Exception e) {
                //already created table
            }
            try {
                db.execSQL(LoyaltyBenefitsTypeTable.getCreateSqlString());
            } catch (Exception e) {
                //already created table
            }
            try {
                db.execSQL(LoyaltyBenefitsPointTable.getCreateSqlString());
            } catch (Exception e) {
                //already created table
            }
            try {
                // app_settings_sections is altered through rawDao, on the Room database.
                rawDao.executeQuery(new SimpleSQLiteQuery("ALTER TABLE 'app_settings_sections' ADD COLUMN loyalty INTEGER;"));
            } catch (Exception e) {
                //already exist column
            }
            try {
                db.execSQL("ALTER TABLE 'mall' ADD COLUMN marketingArea TEXT;");
            } catch (Exception e) {
                //already exist column
            }
            try {
                // Adds nullable latitude and longitude to interaction; a clash on the first column
                // skips the second.
                db.execSQL("ALTER TABLE 'interaction' ADD COLUMN latitude REAL;");
                db.execSQL("ALTER TABLE 'interaction' ADD COLUMN longitude REAL;");
            } catch (Exception e) {
                //already exist column
            }
        }

        if (oldVersion < 42) {
            try {
                // These fifteen columns match the keys that addHfsPurchasesList, addHfsNewPurchase
                // and the grouped purchase reads use. They share one try, so the first ALTER that
                // throws skips all the columns listed after it.
                db.execSQL("ALTER TABLE 'hfs_purchase' ADD COLUMN deliveryAmount REAL");
                db.execSQL("ALTER TABLE 'hfs_purchase' ADD COLUMN recipient TEXT");
                db.execSQL("ALTER TABLE 'hfs_purchase' ADD COLUMN additionalPhone TEXT");
                db.execSQL("ALTER TABLE 'hfs_purchase' ADD COLUMN kladr TEXT");
                db.execSQL("ALTER TABLE 'hfs_purchase' ADD COLUMN postIndex TEXT");
                db.execSQL("ALTER TABLE 'hfs_purchase' ADD COLUMN house TEXT");
                db.execSQL("ALTER TABLE 'hfs_purchase' ADD COLUMN apartment TEXT");
                db.execSQL("ALTER TABLE 'hfs_purchase' ADD COLUMN level TEXT");
                db.execSQL("ALTER TABLE 'hfs_purchase' ADD COLUMN entrance TEXT");
                db.execSQL("ALTER TABLE 'hfs_purchase' ADD COLUMN haveElevator INTEGER");
                db.execSQL("ALTER TABLE 'hfs_purchase' ADD COLUMN intercom TEXT");
                db.execSQL("ALTER TABLE 'hfs_purchase' ADD COLUMN deliveryTimeStart TEXT");
                db.execSQL("ALTER TABLE 'hfs_purchase' ADD COLUMN deliveryTimeDuration INTEGER");
                db.execSQL("ALTER TABLE 'hfs_purchase' ADD COLUMN address TEXT");
                db.execSQL("ALTER TABLE 'hfs_purchase' ADD COLUMN debt REAL");
            } catch (Exception e) {
                //already exist columns
            }

            try {
                // hfs gains deliveryPhones, the column that addHfsDeliverySupportPhone updates and
                // getHfsDeliverySupportPhones splits.
                db.execSQL("ALTER TABLE 'hfs' ADD COLUMN deliveryPhones TEXT;");
            } catch (Exception e) {
                //already exist columns
            }

            try {
                // Only the rows of interaction are removed here; the table itself is dropped by
                // the block for versions below 60.
                db.execSQL("DELETE FROM 'interaction';");
            } catch (Exception e) {
                //already deleted
            }
        }

        if (oldVersion < 43) {
            try {
                // Each loyalty column below gets its own try, so one existing column does not
                // block the others.
                db.execSQL("ALTER TABLE 'loyalty_benefits_bought' ADD COLUMN couponType TEXT;");
            } catch (Exception e) {
                //already exist columns
            }
            try {
                db.execSQL("ALTER TABLE 'loyalty_receipts' ADD COLUMN dateTime INTEGER");
            } catch (Exception e) {
                //already exist columns
            }
            try {
                db.execSQL("ALTER TABLE 'loyalty_receipt_items' ADD COLUMN quantity REAL");
            } catch (Exception e) {
                //already exist columns
            }
        }

        if (oldVersion < 44) {
            try {
                // Meetup tables as in createAll, one try per table or future and past pair.
                db.execSQL(MeetUpTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist table
            }
            try {
                db.execSQL(TimeSlotTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist table
            }
            try {
                db.execSQL(MyMeetUpTables.getCreateFutureTableSqlString());
                db.execSQL(MyMeetUpTables.getCreatePastTableSqlString());
            } catch (Exception e) {
                //already exist table
            }
            try {
                db.execSQL(MyTimeSlotTables.getCreateFutureTableSqlString());
                db.execSQL(MyTimeSlotTables.getCreatePastTableSqlString());
            } catch (Exception e) {
                //already exist table
            }
            try {
                db.execSQL(ClubTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist table
            }
            try {
                db.execSQL(MyHobbyClubTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist table
            }
            try {
                db.execSQL(ProgramTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist table
            }
            try {
                // receiving and hfs_courier_timer share one try, so an existing receiving table
                // stops the courier timer CREATE as well.
                db.execSQL(ReceivingTable.createSqlString());
                db.execSQL(HfsCourierChillZoneTable.createSqlString());
            } catch (Exception e) {
                //already exist table
            }
                try {
                // Adds eventProductId to interaction, a table the version 60 block drops later.
                db.execSQL("ALTER TABLE 'interaction' ADD COLUMN eventProductId TEXT;");
            } catch (Exception e) {
                //already exist column
            }
        }

        if (oldVersion < 45) {
            try {
                // The past time slot copy gains review text and a review value; an existing
                // review_content column skips review_value.
                db.execSQL("ALTER TABLE 'my_past_meetup_time_slot' ADD COLUMN review_content TEXT;");
                db.execSQL("ALTER TABLE 'my_past_meetup_time_slot' ADD COLUMN review_value INTEGER;");
            } catch (Exception e) {
                //already exist column
            }
        }

        if (oldVersion < 46) {
            try {
                // The hfs home screen table read by getHfsHomeScreen is created here for upgraded
                // installs.
                db.execSQL(HfsHomeScreenTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist table
            }
        }

        if (oldVersion < 47) {
            try {
                // From this version on, caught exceptions are also sent to Crashlytics, so a
                // failing step shows in crash reports while the upgrade carries on.
                db.execSQL(LoyaltyCouponCategoryTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist table
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                // recreate table
                db.execSQL("DROP TABLE loyalty_required_action");
                // Dropping and recreating loyalty_required_action discards its rows and gives it
                // the schema LoyaltyRequiredActionTable defines now; the block for versions below
                // 51 repeats this step.
                db.execSQL(LoyaltyRequiredActionTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist table
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        if (oldVersion < 48) {
            // Resets the mall update marker before adding the refund and external link columns.
            megaPref.resetMallDataUpdate();

            try {
                db.execSQL("ALTER TABLE 'app_settings_sections' ADD COLUMN hfsRefundActive INTEGER;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            try {
                db.execSQL("ALTER TABLE 'loyalty_benefits_bought' ADD COLUMN externalUrlLink TEXT;");
                db.execSQL("ALTER TABLE 'loyalty_benefits_bought' ADD COLUMN externalUrlText TEXT;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                // bankLoyalty is added through rawDao, on the Room database, unlike
                // hfsRefundActive above, which goes through db.
                rawDao.executeQuery(new SimpleSQLiteQuery("ALTER TABLE 'app_settings_sections' ADD COLUMN bankLoyalty INTEGER;"));
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                // loyalty_userinfo is rebuilt, so stored user info is dropped; the version 51
                // block then adds tierExpireAt to the rebuilt table.
                db.execSQL("DROP TABLE loyalty_userinfo");
                db.execSQL(LoyaltyUserInfoTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist table
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        if (oldVersion < 49) {
            try {
                // Benefit types gain the same external link pair that loyalty_benefits_bought
                // gained in the previous block.
                db.execSQL("ALTER TABLE 'loyalty_benefits_type' ADD COLUMN externalUrlLink TEXT;");
                db.execSQL("ALTER TABLE 'loyalty_benefits_type' ADD COLUMN externalUrlText TEXT;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        if (oldVersion < 50) {
            // megaPref.clearPreferencesWithoutLogout also runs in the blocks for versions below 55
            // and 56, so an install upgraded from below 50 calls it three times in one onUpgrade.
            megaPref.clearPreferencesWithoutLogout();
            try {
                db.execSQL("ALTER TABLE 'loyalty_benefits_type' ADD COLUMN sort INTEGER;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        if (oldVersion < 51) {
            // Sets the saved app settings ETag to null.
            megaPref.setAppSettingsETag(null);

            try {
                // Seven tier columns under one try; if tier_group already exists none of the other
                // six are attempted.
                db.execSQL("ALTER TABLE 'loyalty_tiers' ADD COLUMN tier_group TEXT;");
                db.execSQL("ALTER TABLE 'loyalty_tiers' ADD COLUMN short_description TEXT;");
                db.execSQL("ALTER TABLE 'loyalty_tiers' ADD COLUMN summary TEXT;");
                db.execSQL("ALTER TABLE 'loyalty_tiers' ADD COLUMN lifetime INTEGER;");
                db.execSQL("ALTER TABLE 'loyalty_tiers' ADD COLUMN recalc_interval INTEGER;");
                db.execSQL("ALTER TABLE 'loyalty_tiers' ADD COLUMN main_color TEXT;");
                db.execSQL("ALTER TABLE 'loyalty_tiers' ADD COLUMN secondary_color TEXT;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                // recreate table
                db.execSQL("DROP TABLE loyalty_required_action");
                db.execSQL(LoyaltyRequiredActionTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist table
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                db.execSQL("ALTER TABLE 'loyalty_benefits_type' ADD COLUMN requiredTiers TEXT;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                db.execSQL("ALTER TABLE 'loyalty_benefits_bought' ADD COLUMN requiredTiers TEXT;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                db.execSQL("ALTER TABLE 'loyalty_coupon_types' ADD COLUMN explanation TEXT;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                db.execSQL("ALTER TABLE 'loyalty_userinfo' ADD COLUMN tierExpireAt INTEGER;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                // Two asterisk fields are added through rawDao; this catch does not report to
                // Crashlytics, unlike the catches around it.
                rawDao.executeQuery(new SimpleSQLiteQuery("ALTER TABLE 'app_settings_sections' ADD COLUMN asteriskField TEXT;"));
                rawDao.executeQuery(new SimpleSQLiteQuery("ALTER TABLE 'app_settings_sections' ADD COLUMN secondAsteriskField TEXT;"));
            } catch (Exception e) {
                //already exist column
            }
        }

        if (oldVersion < 52) {
            try {
                // malls is added to bought benefits and to benefit types, each in its own try.
                db.execSQL("ALTER TABLE 'loyalty_benefits_bought' ADD COLUMN malls TEXT;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                db.execSQL("ALTER TABLE 'loyalty_benefits_type' ADD COLUMN malls TEXT;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                // UI block and element tables are created one per try.
                db.execSQL(BaseUiBlockTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist table
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                db.execSQL(TextElementTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist table
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                db.execSQL(ImageElementTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist table
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                db.execSQL(ButtonElementTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist table
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                // point_type gains vgColor; getColorOfPointType later reads point type colors
                // through PointTypeDao.
                db.execSQL("ALTER TABLE 'point_type' ADD COLUMN vgColor TEXT;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                db.execSQL("DROP TABLE meetup");
                // Recreating meetup discards stored meetups, and the block for versions below 59
                // empties the meetup tables again.
                db.execSQL(MeetUpTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist table
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                // Both of the user's meetup copies gain a webinar flag, each in its own try.
                db.execSQL("ALTER TABLE 'my_future_meetup' ADD COLUMN webinar INTEGER;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                db.execSQL("ALTER TABLE 'my_past_meetup' ADD COLUMN webinar INTEGER;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                // Chat screen and the two notification tables share one try, as do the tab bar and
                // counter tables below.
                db.execSQL(ChatScreenTable.getCreateSqlString());
                db.execSQL(NotificationBlockTable.getCreateSqlString());
                db.execSQL(NotificationActionTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist table
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                db.execSQL(TabbarTable.getCreateSqlString());
                db.execSQL(CounterTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist table
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        if (oldVersion < 53) {
            // Marks mall data as not loaded and sets its update date to null.
            megaPref.setMallDataLoaded(false);
            megaPref.saveMallDataUpdateDate(null);
        }
        if (oldVersion < 54) {
            megaPref.setMallDataLoaded(false);
            // Repeats the not-loaded flag together with resetMallDataUpdate, then adds expiration
            // columns: TEXT on the balance, INTEGER on transactions.
            megaPref.resetMallDataUpdate();
            try {
                db.execSQL("ALTER TABLE 'loyalty_balance' ADD COLUMN expiration TEXT;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                db.execSQL("ALTER TABLE 'loyalty_transactions' ADD COLUMN expiration INTEGER;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        if (oldVersion < 55) {
            megaPref.clearPreferencesWithoutLogout();
        }
        if (oldVersion < 56) {
            // Empties Room's event and offer tables, including their mall and point link tables,
            // through the DAOs before clearing preferences. These calls are not wrapped in a try,
            // so an exception here ends onUpgrade.
            getEventDao().deleteAllEvent();
            getEventDao().deleteAllEventMall();
            getOfferDao().deleteAllOffer();
            getOfferDao().deleteAllOfferMall();
            getOfferDao().deleteAllOfferPoint();
            megaPref.clearPreferencesWithoutLogout();
        }
        if (oldVersion < 57) {
            try {
                // Three interaction columns under one try, for a table the version 60 block drops.
                db.execSQL("ALTER TABLE 'interaction' ADD COLUMN tags TEXT;");
                db.execSQL("ALTER TABLE 'interaction' ADD COLUMN marketingOfferId TEXT;");
                db.execSQL("ALTER TABLE 'interaction' ADD COLUMN boughtBenefitId TEXT;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                db.execSQL("ALTER TABLE 'loyalty_benefits_type' ADD COLUMN marketingOfferId TEXT;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                db.execSQL("ALTER TABLE 'loyalty_benefits_bought' ADD COLUMN marketingOfferId TEXT;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        if (oldVersion < 58) {
            try {
                // total_seats is added to all three time slot tables, each in its own try.
                db.execSQL("ALTER TABLE 'my_future_meetup_time_slot' ADD COLUMN total_seats INTEGER;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                db.execSQL("ALTER TABLE 'my_past_meetup_time_slot' ADD COLUMN total_seats INTEGER;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                db.execSQL("ALTER TABLE 'meetup_time_slot' ADD COLUMN total_seats INTEGER;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        if (oldVersion < 59) {
            try {
                // meetups
                db.execSQL("DELETE FROM meetup");
                // Empties, but keeps, all six meetup tables in one try, so the first statement
                // that throws stops the rest.
                db.execSQL("DELETE FROM meetup_time_slot");
                db.execSQL("DELETE FROM my_future_meetup");
                db.execSQL("DELETE FROM my_past_meetup");
                db.execSQL("DELETE FROM my_future_meetup_time_slot");
                db.execSQL("DELETE FROM my_past_meetup_time_slot");
            } catch (Exception e) {
            }
            try {
                // loyalty benefits
                loyaltyPref.saveLoyaltyBenefitUpdateDate(null);
                db.execSQL("DELETE FROM loyalty_benefits_type");
                db.execSQL("DELETE FROM loyalty_benefits_bought");
            } catch (Exception e) {
            }

        }
        if (oldVersion < 60) {
            try {
                // interaction
                db.execSQL("DROP TABLE IF EXISTS interaction;");
            } catch (Exception e) {
            }
        }
        // Stores the literal 60 as the database version in appPreferences.
        appPreferences.setDatabaseVersion(60);
        // Posted while SQLiteOpenHelper's upgrade transaction on db is still open; it commits
        // after onUpgrade returns.
        EventBus.getDefault().post(event);

    }

    public CategoryDao getCategoryDao() {
        // Each DAO getter asks roomDB for its DAO on every call; nothing is cached in this class.
        return roomDB.categoryDao();
    }

    public EventDao getEventDao() {
        return roomDB.eventDao();
    }

    public HomeSectionsDao getSectionDao() {
        return roomDB.homeSectionsDao();
    }

    public CityDao getCityDao() {
        return roomDB.cityDao();
    }

    public MapDao getMegaMapDao() {
        return roomDB.mapDao();
    }

    public WorkTimeDao getWorkTimeDao() {
        return roomDB.workTimeDao();
    }

    public OfferDao getOfferDao() {
        return roomDB.offerDao();
    }

    public PointDao getPointDao() {
        // getPointDao serves point lookups such as getChillZonePoint; the purchase reads call
        // roomDB.pointDao() directly instead.
        return roomDB.pointDao();
    }

    public PointTypeDao getPointTypeDao() {
        return roomDB.pointTypeDao();
    }

    public HintDao getHintDao() {
        return roomDB.hintDao();
    }

    public MainScreenLabelDao getMainScreenAlertDao() {
        return roomDB.mainScreenAlertDao();
    }

    public SearchQueriesOutDao getSearchQueryOutDao() {
        return roomDB.searchQueriesOutDao();
    }

//region Virtual
    public void saveVirtualPoint(Point point, PointsRepository pointRepo) {
        // VirtualConverter builds the search row from the point; when it returns null, nothing is
        // written.
        IVirtualPoint virtualPoint = VirtualConverter.virtualFromPoint(point, pointRepo);
        if (virtualPoint == null) return;
        // toKeyValuePairs gives parallel arrays: column names first, then values in the same
        // order. createInsert and the bound arguments depend on that order matching.
        Pair<String[], String[]> keyValuePairs = virtualPoint.toKeyValuePairs();

        // Defaults to virtual_shop. Types 3, 5 and 6 choose their own table, so a point of type 7
        // or any other type without a case lands in virtual_shop.
        String table = "virtual_shop";
        switch ((int) point.getPointType()) {
            case 2:
                table = "virtual_shop";
                break;
            case 3:
                table = "virtual_food";
                break;
            case 5:
                table = "virtual_service";
                break;
            case 6:
                table = "virtual_entertainment";
                break;
        }
        try {
            // Values are bound as arguments; only the table and column names are formatted into
            // the SQL text.
            SimpleSQLiteQuery query = new SimpleSQLiteQuery(createInsert(table, keyValuePairs.getFirst()), keyValuePairs.getSecond());

            // createInsert uses INSERT OR IGNORE, so a row that clashes with an existing key
            // leaves the old row in place and raises no error.
            roomDB.rawDao().executeQuery(query);
        } catch (Exception e) {
            // Failures are logged with Log.wtf and not rethrown, so the caller sees nothing beyond
            // the log.
            Log.wtf("saveVirtualPoint", e);
        }
    }

    public void saveVirtualOffer(Offer offer, PointsRepository pointRepo) {
        try {
            // Unlike saveVirtualPoint, the converter call sits inside the try, so an exception
            // from the converter is logged too.
            Pair<String[], String[]> keyValuePairs = VirtualConverter.fromOffer(offer, pointRepo).toKeyValuePairs();
            SimpleSQLiteQuery query = new SimpleSQLiteQuery(createInsert("virtual_offer", keyValuePairs.getFirst()), keyValuePairs.getSecond());
            roomDB.rawDao().executeQuery(query);
        } catch (Exception e) {
            Log.wtf("saveVirtualOffer", e);
        }
    }

    public void saveVirtualEvent(Event event) {
        try {
            // Events have no type switch and always go to virtual_event.
            Pair<String[], String[]> keyValuePairs = VirtualConverter.fromEvent(event).toKeyValuePairs();
            SimpleSQLiteQuery query = new SimpleSQLiteQuery(createInsert("virtual_event", keyValuePairs.getFirst()), keyValuePairs.getSecond());
            roomDB.rawDao().executeQuery(query);
        } catch (Exception e) {
            Log.wtf("saveVirtualEvent", e);
        }
    }

    public void saveVirtualSection(long sectionId, String name, String... tags) {
        try {
            // Tags are passed as varargs to the converter. search later reads this table's lcname
            // and lctags columns with LIKE, not MATCH.
            Pair<String[], String[]> keyValuePairs = VirtualConverter.toVirtualSection(sectionId, name, tags).toKeyValuePairs();
            SimpleSQLiteQuery query = new SimpleSQLiteQuery(createInsert("virtual_section", keyValuePairs.getFirst()), keyValuePairs.getSecond());

            roomDB.rawDao().executeQuery(query);
        } catch (Exception e) {
            Log.wtf("saveVirtualSection", e);
        }
    }

    public void saveVirtualCategory(Category category) {
        try {
            // Categories go to virtual_category and hfs categories to virtual_hfs. Both are
            // searched only on lcname.
            Pair<String[], String[]> keyValuePairs = VirtualConverter.toVirtualCategory(category).toKeyValuePairs();
            SimpleSQLiteQuery query = new SimpleSQLiteQuery(createInsert("virtual_category", keyValuePairs.getFirst()), keyValuePairs.getSecond());

            roomDB.rawDao().executeQuery(query);
        } catch (Exception e) {
            Log.wtf("saveVirtualCategory", e);
        }
    }

    public void saveVirtualHfsCategory(Category category) {
        try {
            Pair<String[], String[]> keyValuePairs = VirtualConverter.toVirtualHfs(category).toKeyValuePairs();
            SimpleSQLiteQuery query = new SimpleSQLiteQuery(createInsert("virtual_hfs", keyValuePairs.getFirst()), keyValuePairs.getSecond());

            roomDB.rawDao().executeQuery(query);
        } catch (Exception e) {
            Log.wtf("saveVirtualHfsCategory", e);
        }
    }

    public void optimizeVirtualTables(String[] tables) {
        // Inserting 'optimize' into the column named after the table is the SQLite FTS command
        // that merges the table's index segments; it stores no row. The names are concatenated
        // into SQL, so only known table names belong in the array.
        for (String table : tables) {
            roomDB.query(new SimpleSQLiteQuery("INSERT INTO " + table + " (" + table + ") VALUES('optimize');"));
        }
    }

    private String createInsert(String table, String... columns) {
        // Builds INSERT OR IGNORE with one ? per column. Two columns name and description give two
        // question marks, joined by StringUtils.join the same way as the column names.
        String[] questionTokens = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            questionTokens[i] = "?";
        }
        return String.format("INSERT OR IGNORE INTO %s(%s) VALUES(%s);",
                table,
                StringUtils.join(columns),
                StringUtils.join(questionTokens));
    }

    @NonNull
    public List<Pair<Long, String>> search(@NonNull String[] values, @NonNull String table) {
        // Chooses the columns to search in the given table. A table with no case keeps the table's
        // own name as its column, and in an FTS MATCH that name searches every column.
        String[] columns = new String[]{table};
        switch (table) {
            // The three LIKE tables are searched on lcname, with sections also on lctags. The
            // overload below treats these three by name and never runs MATCH on them.
            case "virtual_category":
                columns = new String[]{"lcname"};
                break;
            case "virtual_hfs":
                columns = new String[]{"lcname"};
                break;
            case "virtual_section":
                columns = new String[]{
                        "lcname",
                        "lctags"};
                break;
            case "virtual_shop":
            case "virtual_food":
            case "virtual_entertainment":
            case "virtual_service":
                // Column order matters: the overload walks columns in this order and keeps only
                // the first hit per docid. A shop found by name therefore appears with its name
                // snippet and not again under categories or tags.
                columns = new String[]{
                        "name",
                        "categories",
                        "tags",
                        "description"};
                break;
            case "virtual_event":
                columns = new String[]{
                        "name",
                        "description"};
                break;
            case "virtual_offer":
                columns = new String[]{
                        "name",
                        "categories",
                        "description"};
                break;
        }

        return search(values, table, columns);
    }

    @NonNull
    public List<Pair<Long, String>> search(@NonNull String[] values, @NonNull String table, String... columns) {
        // Runs one query per column and value pair, columns outer and values inner, so three
        // values over four columns issue twelve queries, with results in that order.
        List<Pair<Long, String>> result = new ArrayList<>();
        // mapIds deduplicates docids across all the queries, so the first query that finds a row
        // decides the text reported for it.
        HashSet<Long> mapIds = new HashSet<>();
        // An empty value array returns an empty list before any query runs.
        if (values.length == 0) return result;
        for (String column : columns) {
            for (String value : values) {
                String query;
                // For the LIKE tables the column is prefixed with a space through ' ' || column,
                // which lets a pattern anchor on word starts.
                if ("virtual_section".equals(table) || "virtual_hfs".equals(table) || "virtual_category".equals(table)) {
                    query = "SELECT docid FROM " + table + " WHERE ' ' || " +
                            column + " LIKE ?;";
                } else {
                    // Name searches are ranked: state 0 for an exact name, 1 when the name starts
                    // with the value, 2 otherwise, then alphabetically by name.
                    if (column.equals("name")) {
                        // the value is inlined into SQL literals, so single quotes are doubled
                        String escapedValue = value.replace("'", "''");
                        // snippet marks hits with <b> and </b>, puts ... at cut points, may draw
                        // from any column (-1) and keeps about 5 tokens. For cof*, MATCH treats
                        // the star as a prefix query while the LIKE test becomes cof%, so Coffee
                        // Bar ranks 1, since SQLite LIKE ignores ASCII case.
                        query = "SELECT docid, snippet(" + table + ", '<b>', '</b>', '...', -1, 5)," +
                                " CASE WHEN name = '" + escapedValue + "' THEN 0" +
                                " WHEN name LIKE '" + escapedValue.replace("*", "") + "%' THEN 1" +
                                " ELSE 2 " +
                                "END as state" +
                                " FROM " + table + " WHERE " + column + " MATCH ?" +
                                " ORDER BY state ASC, name ASC;";
                    } else {
                        // Other MATCH columns are sorted by name only; name is selected for that
                        // ORDER BY, and just docid and the snippet are read.
                        query = "SELECT docid, snippet(" + table + ", '<b>', '</b>', '...', -1, 5), name" +
                                " FROM " + table + " WHERE " + column + " MATCH ?" +
                                " ORDER BY name ASC";
                    }
                }
                // The value becomes '% value%', which with the leading space matches the value at
                // the start of any word: burger finds burger and hot burger but not cheeseburger.
                if ("virtual_section".equals(table) || "virtual_category".equals(table) || "virtual_hfs".equals(table)) {
                    value = "% " + value + "%";
                }
                // Every query and its bound value are logged at wtf level.
                Log.wtf("search", query + " | " + value);
                // The value is bound as the only argument; it fills the LIKE or MATCH placeholder,
                // never the inlined name comparisons.
                Cursor c = roomDB.query(new SimpleSQLiteQuery(query, new String[]{value}));

                while (c.moveToNext()) {
                    // docid is read as text and parsed to a long; it keys both the result pairs
                    // and the dedup set.
                    long mapId = Long.parseLong(c.getString(0));
                    if (!mapIds.contains(mapId)) {
                        mapIds.add(mapId);
                        String found = "";
                        // The reported text is the column name for categories and tags hits, the
                        // snippet for other MATCH hits, and an empty string for the LIKE tables,
                        // which select only docid.
                        if (column.equals("categories") || column.equals("tags")) {
                            found = column;
                        } else if (!"virtual_section".equals(table) && !"virtual_category".equals(table) && !"virtual_hfs".equals(table)) {
                            found = c.getString(1);
                        }
                        Log.wtf("search result", found + mapId);
                        result.add(new Pair<>(mapId, found));
                    }
                }

                c.close();
            }
        }

        return result;
    }

    public void clearVirtual() {
        // Each DELETE runs as its own statement through rawDao. If one throws, the tables cleared
        // before it stay empty and the ones after it are untouched.
        RawDao rawDao = roomDB.rawDao();
        rawDao.executeQuery(new SimpleSQLiteQuery("DELETE FROM virtual_entertainment"));
        rawDao.executeQuery(new SimpleSQLiteQuery("DELETE FROM virtual_food"));
        rawDao.executeQuery(new SimpleSQLiteQuery("DELETE FROM virtual_service"));
        rawDao.executeQuery(new SimpleSQLiteQuery("DELETE FROM virtual_shop"));
        rawDao.executeQuery(new SimpleSQLiteQuery("DELETE FROM virtual_hfs"));
        rawDao.executeQuery(new SimpleSQLiteQuery("DELETE FROM virtual_category"));
        rawDao.executeQuery(new SimpleSQLiteQuery("DELETE FROM virtual_section"));
        rawDao.executeQuery(new SimpleSQLiteQuery("DELETE FROM virtual_event"));
        rawDao.executeQuery(new SimpleSQLiteQuery("DELETE FROM virtual_offer"));
    }

    @NonNull
    public Map<Long, VirtualSection> getVirtualSections(List<Long> sections) {
        // Reads every section row and filters in Java with List.contains. The cost therefore grows
        // with rows times list length, and ids not in the table are simply absent from the map.
        String sql = "SELECT docid, name, tags FROM virtual_section;";
        Cursor c = roomDB.query(sql, new String[0]);
        Map<Long, VirtualSection> result = new HashMap<>();
        while (c.moveToNext()) {
            long id = Long.parseLong(c.getString(0));
            if (sections.contains(id)) {
                String sectionName = c.getString(1);
                String tags = c.getString(2);
                VirtualSection section = new VirtualSection();
                section.setRowid(id);
                section.setName(sectionName);
                section.setTags(tags);
                result.put(id, section);
            }
        }
        return result;
    }

    public String getVirtualSectionName(Long id) {
        // The Long id is concatenated. A null id gives docid =null, which matches no row, so the
        // method returns an empty string.
        String sql = "SELECT docid, name FROM virtual_section WHERE docid =" + id + " ;";
        Cursor c = roomDB.query(sql, new String[0]);
        try {
            if (c != null && c.moveToFirst()) {
                return Db.getString(c, "name");
            }
        } finally {
            if (c != null)
                c.close();
        }
        return "";
    }

//endregion


//region Offers & events filters

    public List<Offer> getItemsForCurrentMallAndNotExpired(OfferDao dao) {
        // Keeps offers that have started, have not ended and are linked to the current mall from
        // megaPref. dao.getAll receives the mall id, and the loop checks the OfferMall links
        // against it again.
        List<Offer> result = new ArrayList<>();
        long currentMalId = megaPref.getMallId();
        List<Offer> offers = dao.getAll(currentMalId);
        Calendar now = Calendar.getInstance();
        for (Offer item : offers) {
            List<OfferMall> mallIds = item.getMallIds();
            Calendar calendarTo = item.getCalendarTo();
            Calendar calendarPublished = item.getCalendarPublished();
            for (OfferMall id : mallIds) {
                // Both bounds are inclusive and optional: a null end date never expires and a null
                // publish date counts as published. An offer ending at 18:00 is kept when checked
                // at 17:59 and dropped at 18:01.
                if (id.getMallId() == currentMalId &&
                        (calendarTo == null || calendarTo.getTimeInMillis() >= now.getTimeInMillis())
                        && (calendarPublished == null || calendarPublished.getTimeInMillis() <= now.getTimeInMillis())) {
                    result.add(item);
                    // break stops at the first matching link, so an offer linked to the mall twice
                    // is added once.
                    break;
                }
            }
        }

        return result;
    }

    public List<Event> getItemsForCurrentMallAndNotExpired(EventDao dao) {
        // Same mall and date filter as the Offer overload, applied to events and their EventMall
        // links.
        List<Event> result = new ArrayList<>();
        long currentMalId = megaPref.getMallId();
        List<Event> events = dao.getAll(currentMalId);
        Calendar now = Calendar.getInstance();
        for (Event item : events) {
            List<EventMall> mallIds = item.getMallIds();
            Calendar calendarTo = item.getCalendarTo();
            Calendar calendarPublished = item.getCalendarPublished();
            for (EventMall id : mallIds) {
                if (id.getMallId() == currentMalId &&
                        (calendarTo == null || calendarTo.getTimeInMillis() >= now.getTimeInMillis())
                        && (calendarPublished == null || calendarPublished.getTimeInMillis() <= now.getTimeInMillis())) {
                    result.add(item);
                    break;
                }
            }
        }

        return result;
    }

//endregion

//region Common

    public void addHint(String hint) {
        roomDB.hintDao().createHint(hint);
    }

    public void addSearchQueryOut(String query) {
        // Empty queries and those under three characters are not stored: ab is dropped, abc is
        // saved against the current mall id.
        if (!TextUtils.isEmpty(query) && query.length() >= 3) {
            getSearchQueryOutDao().createOrUpdate(new SearchQueryOut(megaPref.getMallId(), query));
        }
    }

//endregion

public void addHfs(long mallId, @NonNull Hfs hfs) {
    // Writes the hfs settings row in its own transaction, then calls addDelivery, addReceiving and
    // addHfsHomeScreen, each with its own transaction. A failure in a later call leaves the
    // earlier rows committed.
    SQLiteDatabase db = this.getWritableDatabase();
    try {
        db.beginTransaction();
        ContentValues values = new ContentValues();
        values.put("mallId", mallId);
        values.put("enabled", hfs.getEnabled());
        values.put("announce", hfs.getAnnounce());
        values.put("refreshInterval", hfs.getRefreshInterval());
        values.put("instructionLink", hfs.getInstructionLink());
        values.put("questionnaireLink", hfs.getQuestionnaireLink());
        values.put("supportPhones", hfs.getSupportPhonesCommaDelimited());
        // ContentValues stores booleans as SQLite integers 1 and 0, which Db.getBoolean reads back
        // in getHfsReturnAvailable and isNewHfsTimerAvailable.
        values.put("returnAvailable", hfs.isReturnAvailable());
        values.put("newTimerEnabled", hfs.isNewTimerEnabled());
        // replace works as INSERT OR REPLACE: a row that conflicts on one of HfsTable's unique
        // keys is deleted and this one inserted.
        db.replace("hfs", null, values);
        db.setTransactionSuccessful();
    } finally {
        db.endTransaction();
    }

    // Null delivery, receiving or home screen parts are skipped, so rows stored earlier for them
    // stay as they were.
    if (hfs.getDeliveries() != null) {
        for (Delivery delivery:hfs.getDeliveries()) {
            addDelivery(mallId, delivery);
        }
    }
    if (hfs.getReceiving() != null) {
        for (Receiving receiving:hfs.getReceiving()) {
            addReceiving(mallId, receiving);
        }
    }
    HfsHomeScreen homeScreen = hfs.getHomeScreen();
    if (homeScreen != null) {
        addHfsHomeScreen(mallId, homeScreen);
    }
}

//region City & mall


    /**
     * The rewrite is one transaction: a reader (the mall choice) sees the old rows or the new ones,
     * never the tables half rewritten.
     */
    public boolean saveCitiesWithMalls(Collection<City> cities) {
        // runInTransaction returns the helper's result. The helper catches its own exceptions and
        // returns false, so the transaction commits even when false comes back.
        return roomDB.runInTransaction(() -> saveCitiesWithMallsRows(cities));
    }

    private boolean saveCitiesWithMallsRows(Collection<City> cities) {
        try {
            CityDao cityDao = roomDB.cityDao();
            MallDao mallDao = roomDB.mallDao();
            WorkTimeDao workTimeDao = getWorkTimeDao();
            // Clears work times, cities and malls first. A failure here is only reported, and the
            // inserts below still run over whatever rows remain.
            try {
                workTimeDao.deleteMallWorkTime();
                cityDao.deleteAll();
                mallDao.deleteAll();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().setCustomKey("Database", "delete worktimes, cities and malls");
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            for (City city : cities) {
                // Each city is written before its malls and again after them.
                cityDao.createOrUpdate(city);
                for (Mall mall : city.getMalls()) {
                    try {
                        // The mall takes its city's id before it is saved, which links the two
                        // rows.
                        mall.setCityId(city.getCityId());
                        mallDao.createOrUpdate(mall);
                        try {
                            if (mall.getMall() != null) {
                                // Old work times of this mall are removed by its inner mall id
                                // before new ones go in; errors from that delete are ignored.
                                workTimeDao.deleteMallWorkTime(mall.getMall().getId());
                            }
                        } catch (Exception ignore) {
                        }
                        for (WorkTime workTime : mall.getWorkTime()) {
                            // Work times point to the inner mall id, or 0 when the mall has no
                            // inner mall object.
                            workTime.setMallId(mall.getMall() != null ? mall.getMall().getId() : 0L);
                            workTime.setMall(mall);
                            workTimeDao.createOrUpdate(workTime);
                        }
                        // The mall is written a second time after its work times.
                        mallDao.createOrUpdate(mall);
                    } catch (Exception e1) {
                        // A failure on one mall is reported with its id, and the loop goes on with
                        // the next mall and the same city.
                        FirebaseCrashlytics.getInstance().setCustomKey("Database", "save mall " + (mall != null ? mall.getId() : "null"));
                        FirebaseCrashlytics.getInstance().recordException(e1);
                    }
                }
                cityDao.createOrUpdate(city);
            }
            return true;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().setCustomKey("Database", "save cities");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

//endregion


//region Sections

    public boolean saveScreenSections(List<Section> sections) {
        try {
            HomeSectionsDao dao = getSectionDao();
            // Sections belong to the current mall in megaPref. That mall's old sections are
            // deleted first, and a failure of the delete is ignored so saving still goes ahead.
            long mallId = megaPref.getMallId();
            try {
                dao.deleteByMall(mallId);
            } catch (Exception e) {
            }

            for (Section section : sections) {
                // Blocks come from content.blocks when present, otherwise from the section's own
                // blocks. saveBlock rewrites each one in place before the section is saved, so the
                // stored section carries the new id and image fields.
                if (section.getContent() != null && section.getContent().getBlocks() != null) {
                    for (Block block : section.getContent().getBlocks()) {
                        saveBlock(block);
                    }
                } else if (section.getBlocks() != null) {
                    for (Block block : section.getBlocks()) {
                        saveBlock(block);
                    }
                }
                dao.createOrUpdate(section);
            }

        } catch (Exception e) {

            // Any exception, including one from saveBlock, makes the method return false; no
            // transaction wraps this loop.
            return false;
        }

        return true;
    }

    private void saveBlock(Block block) {
        // Changes the block in place: it sets the action's id param and an image url on both the
        // view and the block. Action and view are dereferenced without checks, so both must be
        // non-null.
        Action blockAction = block.getAction();
        if (blockAction.getParams() != null) {
            String textId = blockAction.getParams().getTextId();
            // A non-empty textId wins over the numeric id: params with textId sale and id 12 give
            // idParam sale.
            if (textId == null || textId.isEmpty()) {
                blockAction.setIdParam(blockAction.getParams().getId());
            } else {
                blockAction.setIdParam(textId);
            }
        }
        String uri = "";
        View view = block.getView();
        // The wide image url is used when the view has one; otherwise the url falls back to a
        // placeholder.
        if (view.getWideImage() != null) {
            uri = view.getWideImage().getWideImageUrl();
        }
        // Singular and plural link names map to the same type and unknown links give -1. A null
        // link makes the String switch throw NullPointerException.
        if (TextUtils.isEmpty(uri)) {
            // point type whose placeholder logo is used when the block has no image
            int pointType;
            switch (blockAction.getLink()) {
                case "shops":
                case "shop":
                    pointType = 2;
                    break;
                case "cafes":
                case "cafe":
                    pointType = 3;
                    break;
                case "services":
                case "service":
                    pointType = 5;
                    break;
                case "entertainments":
                case "entertainment":
                    pointType = 6;
                    break;
                case "partner":
                case "partners":
                    pointType = 7;
                    break;
                default:
                    pointType = -1;
                    break;
            }
            // The chosen type is looked up in PointTypeConsts.LOGO_HOLDER, and the drawable
            // resource id is turned into a uri string.
            uri = StringUtils.drawableResourceToUri(PointTypeConsts.LOGO_HOLDER.get(pointType));
        }
        // The same url goes to both the view and the block.
        view.setViewImageUrl(uri);
        block.setBlockImageUrl(uri);
    }

    public void addHfsDeliverySupportPhone(long mallId, String phones) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.beginTransaction();
            // Updates the mall's existing hfs row only, so nothing is stored when no row exists.
            // String.valueOf turns a null phones value into the text null, not SQL NULL.
            db.execSQL("UPDATE hfs SET deliveryPhones = ?" +
                    " WHERE mallId = " + mallId,
                    new Object[]{String.valueOf(phones)});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<String> getHfsDeliverySupportPhones(long mallId) {
        // Splits deliveryPhones on commas without trimming: a,b gives [a, b] and a, b gives [a,
        // b]. No row or a NULL column gives an empty list, and the list from Arrays.asList cannot
        // grow.
        String query = "SELECT * FROM hfs WHERE mallId = " + mallId;
        SQLiteDatabase db = getReadableDatabase();
        List<String> arr = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(query, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String phones = Db.getString(cursor, "deliveryPhones");
                if (phones != null) {
                    arr = Arrays.asList(phones.split(","));
                }
            }
        }
        return arr;
    }

    public void addSectionPermissions(long mallId, List<SectionPermission> permissions) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.beginTransaction();
            // One ContentValues is reused for every permission. Each pass overwrites all five
            // keys, so no value carries over from the previous row.
            ContentValues content = new ContentValues();

            for (SectionPermission permission : permissions) {
                content.put("mallId", mallId);
                content.put("sectionName", permission.getSectionName());
                content.put("level", permission.getLevel());
                content.put("message", permission.getMessage());
                // Every row is stamped 5.5.0. getHfsSectionPermission,
                // getSectionPermissionsBySectionName and isAppVersionChanged compare against the
                // same literal, so a row with another stamp counts as stale.
                content.put("version", "5.5.0");

                // replace removes any row that conflicts on a unique key of section_permissions
                // before inserting.
                db.replace("section_permissions", null, content);
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deleteSectionPermissions(long mallId) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.beginTransaction();

            // Removes all of the mall's permissions in one statement.
            db.execSQL("DELETE FROM section_permissions WHERE mallId = " + mallId);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private HashMap<String, SectionPermission> getSectionPermissions(long mallId) {
        // Maps section name to permission for one mall; when two rows share a name, the later row
        // read replaces the earlier one.
        HashMap<String, SectionPermission> map = new HashMap<>();
        String query = "SELECT * FROM section_permissions WHERE mallId = " + mallId;
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.rawQuery(query, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    map.put(
                            Db.getString(cursor, "sectionName"),
                            new SectionPermission(
                                    Db.getString(cursor, "sectionName"),
                                    Db.getString(cursor, "level"),
                                    Db.getString(cursor, "message")
                            )
                    );
                    cursor.moveToNext();
                }
            }
        }
        return map;
    }

    public HfsSectionPermission getHfsSectionPermission(long mallId, boolean checkVersion) {
        // Joins the mall's hfs permission with its hfs row, so a mall without an hfs row returns
        // null even when the permission exists. LIKE without wildcards matches hfs exactly apart
        // from ASCII case.
        String query =
                "SELECT sp.mallId, sp.level, sp.message, sp.version, h.announce, h.enabled" +
                        " FROM section_permissions sp" +
                        " JOIN hfs h ON h.mallId = sp.mallId WHERE sp.mallId =  " +
                        mallId +
                        " AND sectionName" +
                        " LIKE" +
                        " '" +
                        "hfs" +
                        "'";
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.rawQuery(query, null)) {
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    // With checkVersion set, a row stamped with anything other than 5.5.0, or with
                    // no stamp, counts as absent: the exception is thrown and caught just below
                    // and becomes null.
                    if (checkVersion) {
                        String version = Db.getString(cursor, "version");
                        if (TextUtils.isEmpty(version) || !version.equals("5.5.0")) {
                            throw new IllegalStateException("Old app versionName in database");
                        }
                    }

                    return new HfsSectionPermission(
                            Db.getBoolean(cursor, "enabled"),
                            Db.getBoolean(cursor, "announce"),
                            Db.getString(cursor, "level"),
                            Db.getString(cursor, "message")
                    );
                }
            } catch (IllegalStateException e) {
                return null;
            }
        }

        return null;
    }

    public SectionPermission getSectionPermissionsBySectionName(long mallId, String sectionName, boolean checkVersion) {
        // sectionName is bound, so quotes in it are safe. LIKE still reads % and _ in it as
        // wildcards, and only the first matching row is used.
        String query =
                "SELECT * FROM section_permissions WHERE mallId = " +
                mallId +
                " AND sectionName" +
                " LIKE ?";
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(sectionName)})) {
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    if (checkVersion) {
                        String version = Db.getString(cursor, "version");
                        if (TextUtils.isEmpty(version) || !version.equals("5.5.0")) {
                            throw new IllegalStateException("Old app versionName in database");
                        }
                    }

                    return new SectionPermission(
                            Db.getString(cursor, "sectionName"),
                            Db.getString(cursor, "level"),
                            Db.getString(cursor, "message")
                    );
                }
            } catch (IllegalStateException e) {
                return null;
            }
        }

        return null;
    }

    public boolean isOldMapAvailable() {
        // Counts rows across all malls, not just the current one: true as soon as any mall has
        // this section at a level other than ALLOW.
        String query = "SELECT count(*) FROM section_permissions WHERE sectionName LIKE 'visioglobe' AND level != 'ALLOW'";
        return DatabaseUtils.longForQuery(getReadableDatabase(), query, null) > 0;
    }

    public boolean isTaxiAvailableAtScreen(String screen) {
        // Uses the current mall from megaPref and is true when that mall has an ALLOW row for the
        // given screen; == in SQLite means the same as =.
        String query =
                "SELECT count(*) FROM section_permissions WHERE mallId = " +
                megaPref.getMallId() +
                " AND sectionName" +
                " LIKE ?" +
                " AND level == 'ALLOW'";
        return DatabaseUtils.longForQuery(getReadableDatabase(), query, new String[]{String.valueOf(screen)}) > 0;
    }

    public boolean isAppVersionChanged(long mallId) {
        // Reads the stamp on the mall's mainscreen permission. Only a non-empty stamp other than
        // 5.5.0 gives true; no row or an empty stamp gives false.
        String query =
                "SELECT version FROM section_permissions WHERE mallId = " +
                        mallId +
                        " AND sectionName" +
                        " LIKE" +
                        " 'mainscreen'";
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.rawQuery(query, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String versionName = Db.getString(cursor, "version");
                return !TextUtils.isEmpty(versionName) && !versionName.equals("5.5.0");
            }
        }

        return false;
    }

    public String getHfsSupportPhones(long mallId) {
        // This getter and the four after it each read one column of the mall's first hfs row and
        // fall back to an empty string or false when there is none.
        String query = "SELECT * FROM hfs where mallId = " + mallId;
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.rawQuery(query, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return Db.getString(cursor, "supportPhones");
            }
        }

        return "";
    }

    public String getHfsInfoLink(long mallId) {
        String query = "SELECT * FROM hfs where mallId = " + mallId;
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.rawQuery(query, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return Db.getString(cursor, "instructionLink");
            }
        }

        return "";
    }

    public String getHfsFeedbackLink(long mallId) {
        String query = "SELECT * FROM hfs where mallId = " + mallId;
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.rawQuery(query, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return Db.getString(cursor, "questionnaireLink");
            }
        }

        return "";
    }

    public boolean getHfsReturnAvailable(long mallId) {
        String query = "SELECT * FROM hfs where mallId = " + mallId;
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.rawQuery(query, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return Db.getBoolean(cursor, "returnAvailable");
            }
        }

        return false;
    }

    public boolean isNewHfsTimerAvailable(long mallId) {
        String query = "SELECT * FROM hfs where mallId = " + mallId;
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.rawQuery(query, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return Db.getBoolean(cursor, "newTimerEnabled");
            }
        }

        return false;
    }

    public void addReceiving(long mallId, Receiving receiving) {
        // Replaces a receiving row in its own transaction; how many types a mall can keep depends
        // on ReceivingTable's unique key.
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.beginTransaction();
            ContentValues content = new ContentValues();

            content.put("mallId", mallId);
            content.put("enabled", receiving.getEnabled());
            content.put("type", receiving.getType());
            content.put("sla", receiving.getSla());

            db.replace("receiving", null, content);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public Integer getReceivingSla(long mallId, ReceivingType type) {
        // -1 is returned when the mall has no receiving row of this type; otherwise the stored sla
        // is returned.
        Integer sla = -1;
        String query =
                "SELECT sla, type FROM receiving WHERE mallId = " +
                mallId +
                " AND type like ('" +
                type.name() +
                "')";
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.rawQuery(query, null)) {

            if (cursor != null && cursor.moveToFirst()) {
                sla = Db.getInt(cursor, "sla");
            }

        }
        return sla;
    }

    public boolean isReceivingEnabledByType(long mallId, ReceivingType type) {
        String query =
                "SELECT enabled, type FROM receiving WHERE mallId = " +
                mallId +
                " AND type like ('" +
                type.toString() +
                "')";
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.rawQuery(query, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return Db.getBoolean(cursor, "enabled");
            }
        }
        return false;
    }

    public void addDelivery(long mallId, Delivery delivery) {
        // Same pattern as addReceiving for delivery rows, keyed by mallId and type.
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.beginTransaction();
            ContentValues content = new ContentValues();

            content.put("mallId", mallId);
            content.put("enabled", delivery.getEnabled());
            content.put("type", delivery.getType());
            content.put("sla", delivery.getSla());

            db.replace("delivery", null, content);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void addHfsHomeScreen(long mallId, HfsHomeScreen hfsHomeScreen) {
        // One home screen row per replace; getHfsHomeScreen later reads the row of the current
        // mall.
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.beginTransaction();
            ContentValues content = new ContentValues();

            content.put("mallId", mallId);
            content.put("homeImageUrl", hfsHomeScreen.getHomeImageUrl());
            content.put("title", hfsHomeScreen.getTitle());
            content.put("subtitle", hfsHomeScreen.getSubtitle());

            db.replace("hfs_home_screen_table", null, content);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public HfsHomeScreen getHfsHomeScreen() {
        // Reads the current mall from megaPref instead of taking a mall id the way
        // addHfsHomeScreen does; null when nothing is stored.
        String query = "SELECT * FROM hfs_home_screen_table WHERE mallId = " + megaPref.getMallId();
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.rawQuery(query, null)) {

            if (cursor != null && cursor.moveToFirst()) {
                return new HfsHomeScreen(
                        Db.getString(cursor, "homeImageUrl"),
                        Db.getString(cursor, "title"),
                        Db.getString(cursor, "subtitle")
                );
            }
        }
        return null;
    }

    public Integer getDeliverySla(long mallId, int deliveryType) {
        // deliveryType is an index into DeliveryType.values(); an index equal to or above the
        // number of constants returns null before any query runs.
        if (deliveryType >= DeliveryType.values().length) {
            return null;
        } else {
            String query =
                    "SELECT sla, type FROM delivery WHERE mallId = " +
                    mallId +
                    " AND type like ('" +
                    DeliveryType.values()[deliveryType].toString() +
                    "')";
            SQLiteDatabase db = getReadableDatabase();
            try (Cursor cursor = db.rawQuery(query, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return Db.getInt(cursor, "sla");
                }
            }
            // null also when the mall has no delivery row of that type, so callers cannot tell the
            // two cases apart.
            return null;
        }
    }

    public boolean isDeliveryEnabledByType(long mallId, DeliveryType type) {

        // Like isReceivingEnabledByType, false when no row exists and otherwise the stored enabled
        // flag.
        String query =
                "SELECT enabled, type FROM delivery WHERE mallId = " +
                mallId +
                " AND type like ('" +
                type.toString() +
                "')";
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.rawQuery(query, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return Db.getBoolean(cursor, "enabled");
            }
        }
        return false;
    }

    public void putGeoZoneList(List<GeoZone> list) {
        // A null list is ignored. Zones are replaced by id inside one transaction, so the batch is
        // committed whole or not at all.
        if (list == null) {
            return;
        }
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.beginTransaction();
            for (GeoZone m : list) {
                ContentValues content = new ContentValues();
                content.put("id", m.getId());
                content.put("center_latitude", m.getCenterLatitude());
                content.put("center_longitude", m.getCenterLongitude());
                content.put("transfer_zone_radius", m.getTransferZoneRadius());
                content.put("transfer_zone_interval", m.getTransferZoneInterval());
                content.put("storing_zone_radius", m.getStoringZoneRadius());
                content.put("storing_zone_interval", m.getStoringZoneInterval());
                db.replace("geo_zone", null, content);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deleteGeoZones() {
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.beginTransaction();
            // Empties geo_zone. If the DELETE throws, the catch checks sqlite_master and creates
            // the table when no geo_zone entry exists.
            db.execSQL("DELETE FROM geo_zone");
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // The table may be missing; recreate it if so.
            try {

                long exists = DatabaseUtils.longForQuery(
                        db,
                        "SELECT count(name) FROM sqlite_master WHERE name='geo_zone'",
                        null
                );

                if (exists == 0) {
                    db.execSQL(GeoZoneTable.getCreateSqlString());
                }

            } catch (Exception e1) {
            }

        } finally {
            db.endTransaction();
        }
    }

    public void addHfsPurchaseStatesList(long mallId, List<PurchaseState> list) {
        if (list == null) {
            return;
        }
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.beginTransaction();
            // Replaces all states of the mall inside one transaction, so once it commits readers
            // see the full new set. A null list returns before touching the table; an empty list
            // deletes every state.
            db.execSQL("DELETE FROM hfs_state WHERE mallId = " + mallId);

            for (PurchaseState m : list) {
                ContentValues content = new ContentValues();
                content.put("mallId", mallId);
                content.put("id", m.getId());
                content.put("name", m.getName());
                content.put("type", m.getType());
                db.insert("hfs_state", null, content);
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

	public boolean addHfsPurchasesList(long mallId, List<Purchase> purchasesList, String shippingTypeCommaDelimited) {
		if (purchasesList == null) {
			return false;
		}
		// Becomes true when the stored rows matching these state types outnumber the incoming
		// purchases: 5 stored and 3 incoming give true, while 3 and 3 give false.
		boolean hasHiddenPurchRows = false;
		SQLiteDatabase db = getWritableDatabase();
		// WHERE fragment shared by the count and the delete: the mall's purchases whose state has
		// one of the given types. shippingTypeCommaDelimited is pasted in as SQL text, so it must
		// already be quoted, like 'new','wait'.
		String query = "hfs_purchase WHERE hfs_purchase.mallId = " + mallId + " AND hfs_purchase.stateId in ( SELECT id FROM hfs_state WHERE hfs_state.mallId = " + mallId + " AND hfs_state.type in (" + shippingTypeCommaDelimited + "))";
		try {
			// if we have previously added state-specific purchases we need to
			// delete them
			db.beginTransaction();
			String queryAdditionalBasket = "SELECT * FROM "+query;
			try {
                Cursor c = db.rawQuery(queryAdditionalBasket, null);
                if (c != null) {
                    if ( c.moveToFirst() ) {
                        if (c.getCount() > purchasesList.size()) {
                            hasHiddenPurchRows = true;
                        }
                        c.close();
                    }
                }
            } catch (SQLException e) {
				Log.e("DBHelper", "can't count how much purchases will be deleted. e -> "+ e.toString());
			}

			// Only purchases in the listed state types are deleted; the mall's purchases in other
			// states stay.
			String queryDeleteMainFromBasket = "DELETE FROM " + query;
			try {
				db.execSQL(queryDeleteMainFromBasket);
			} catch (SQLException e) {
				Log.e("DBHelper", "delete purchases failed. e -> " + e.toString());
			}

			// insert returns -1 instead of throwing on a constraint clash, so a clashing purchase
			// is skipped without an error.
			for (Purchase purchasesListModel : purchasesList
			) {
				ContentValues values = new ContentValues();
				values.put("mallId", mallId);
				values.put("barcode", purchasesListModel.getBarcode());
				values.put("placeId", purchasesListModel.getPlaceId());
				values.put("stateId", purchasesListModel.getStateId());
				values.put("oversizeType", purchasesListModel.getOversizeType());
				values.put("admissionDate", purchasesListModel.getAdmissionDate());
				values.put("changeStateDate", purchasesListModel.getChangeStateDate());
				values.put("deliveryPlaceId", purchasesListModel.getDeliveryPlaceId());
				values.put("deliveryType", purchasesListModel.getDeliveryType());
				values.put("sla", purchasesListModel.getSLA());
				values.put("timer", purchasesListModel.getTimer());
				values.put("orderNum", purchasesListModel.getOrderNum());
				values.put("deliveryAmount", purchasesListModel.getAmount());
				values.put("recipient", purchasesListModel.getRecipient());
				values.put("additionalPhone", purchasesListModel.getAdditionalPhone());
				values.put("kladr", purchasesListModel.getKladr());
				values.put("postIndex", purchasesListModel.getPostIndex());
				values.put("house", purchasesListModel.getHouse());
				values.put("apartment", purchasesListModel.getApartment());
				values.put("level", purchasesListModel.getLevel());
				values.put("entrance", purchasesListModel.getEntrance());
				values.put("haveElevator", purchasesListModel.getHaveElevator());
				values.put("apartment", purchasesListModel.getApartment());
				values.put("intercom", purchasesListModel.getIntercom());
				// deliveryTimeStart and deliveryTimeDuration come from the two components of
				// getDeliveryTime; with no delivery time both are stored as NULL.
				values.put("deliveryTimeStart", purchasesListModel.getDeliveryTime() != null ? purchasesListModel.getDeliveryTime().component1() : null);
				values.put("deliveryTimeDuration", purchasesListModel.getDeliveryTime() != null ? purchasesListModel.getDeliveryTime().component2() : null);
				values.put("address", purchasesListModel.getAddress());
				values.put("debt", purchasesListModel.getDebt());
				db.insert("hfs_purchase", null, values);
			}
			db.setTransactionSuccessful();
		}
		finally {
			db.endTransaction();
		}
		return hasHiddenPurchRows;
	}

	/**
	 * Unlike the filtered overload, this one deletes nothing and uses replace: a purchase that
	 * clashes with a stored row overwrites it, and all other rows stay.
	 */
	public void addHfsPurchasesList(long mallId, List<Purchase> purchasesList) {
		if (purchasesList == null) {
			return;
		}
		SQLiteDatabase db = getWritableDatabase();
		try {
			db.beginTransaction();

			for (Purchase purchasesListModel : purchasesList
			) {
				ContentValues values = new ContentValues();
				values.put("mallId", mallId);
				values.put("barcode", purchasesListModel.getBarcode());
				values.put("placeId", purchasesListModel.getPlaceId());
				values.put("stateId", purchasesListModel.getStateId());
				values.put("oversizeType", purchasesListModel.getOversizeType());
				values.put("admissionDate", purchasesListModel.getAdmissionDate());
				values.put("changeStateDate", purchasesListModel.getChangeStateDate());
				values.put("deliveryPlaceId", purchasesListModel.getDeliveryPlaceId());
				values.put("deliveryType", purchasesListModel.getDeliveryType());
				values.put("sla", purchasesListModel.getSLA());
				values.put("timer", purchasesListModel.getTimer());
				values.put("orderNum", purchasesListModel.getOrderNum());
				values.put("deliveryAmount", purchasesListModel.getAmount());
				values.put("recipient", purchasesListModel.getRecipient());
				values.put("additionalPhone", purchasesListModel.getAdditionalPhone());
				values.put("kladr", purchasesListModel.getKladr());
				values.put("postIndex", purchasesListModel.getPostIndex());
				values.put("house", purchasesListModel.getHouse());
				values.put("apartment", purchasesListModel.getApartment());
				values.put("level", purchasesListModel.getLevel());
				values.put("entrance", purchasesListModel.getEntrance());
				values.put("haveElevator", purchasesListModel.getHaveElevator());
				values.put("apartment", purchasesListModel.getApartment());
				values.put("intercom", purchasesListModel.getIntercom());
				values.put("deliveryTimeStart", purchasesListModel.getDeliveryTime() != null ? purchasesListModel.getDeliveryTime().component1() : null);
				values.put("deliveryTimeDuration", purchasesListModel.getDeliveryTime() != null ? purchasesListModel.getDeliveryTime().component2() : null);
				values.put("address", purchasesListModel.getAddress());
				values.put("debt", purchasesListModel.getDebt());
				db.replace("hfs_purchase", null, values);
			}
			db.setTransactionSuccessful();
		}
		finally {
			db.endTransaction();
		}
	}

	/**
	 * Inserts a single purchase with the same column mapping; a null purchase is ignored, and
	 * insert leaves any clashing row untouched.
	 */
	public void addHfsNewPurchase(long mallId, Purchase purchasesListModel) {
		if (purchasesListModel == null) {
			return;
		}
		SQLiteDatabase db = getWritableDatabase();
		try {
			db.beginTransaction();
				ContentValues values = new ContentValues();
				values.put("mallId", mallId);
				values.put("barcode", purchasesListModel.getBarcode());
				values.put("placeId", purchasesListModel.getPlaceId());
				values.put("stateId", purchasesListModel.getStateId());
				values.put("oversizeType", purchasesListModel.getOversizeType());
				values.put("admissionDate", purchasesListModel.getAdmissionDate());
				values.put("changeStateDate", purchasesListModel.getChangeStateDate());
				values.put("deliveryPlaceId", purchasesListModel.getDeliveryPlaceId());
				values.put("deliveryType", purchasesListModel.getDeliveryType());
				values.put("sla", purchasesListModel.getSLA());
				values.put("timer", purchasesListModel.getTimer());
				values.put("orderNum", purchasesListModel.getOrderNum());
				values.put("deliveryAmount", purchasesListModel.getAmount());
				values.put("recipient", purchasesListModel.getRecipient());
				values.put("additionalPhone", purchasesListModel.getAdditionalPhone());
				values.put("kladr", purchasesListModel.getKladr());
				values.put("postIndex", purchasesListModel.getPostIndex());
				values.put("house", purchasesListModel.getHouse());
				values.put("apartment", purchasesListModel.getApartment());
				values.put("level", purchasesListModel.getLevel());
				values.put("entrance", purchasesListModel.getEntrance());
				values.put("haveElevator", purchasesListModel.getHaveElevator());
				values.put("apartment", purchasesListModel.getApartment());
				values.put("intercom", purchasesListModel.getIntercom());
				values.put("deliveryTimeStart", purchasesListModel.getDeliveryTime() != null ? purchasesListModel.getDeliveryTime().component1() : null);
				values.put("deliveryTimeDuration", purchasesListModel.getDeliveryTime() != null ? purchasesListModel.getDeliveryTime().component2() : null);
				values.put("address", purchasesListModel.getAddress());
				values.put("debt", purchasesListModel.getDebt());
				db.insert("hfs_purchase", null, values);
			db.setTransactionSuccessful();
		}
		finally {
			db.endTransaction();
		}
	}

	public List<GeoZone> getGeoZones() {
		List<GeoZone> list = new ArrayList<>();
		try {
			// Any exception, including a query on a database without geo_zone, is swallowed, and
			// the zones read so far, possibly none, are returned.
			SQLiteDatabase db = getWritableDatabase();
			String query = "SELECT * FROM geo_zone";
			try (Cursor cursor = db.rawQuery(query, null)) {
				if (cursor != null && cursor.moveToFirst()) {
					while (!cursor.isAfterLast()) {

						list.add(new GeoZone(
								Db.getInt(cursor,"id"),
								Db.getDouble(cursor,"center_latitude"),
								Db.getDouble(cursor,"center_longitude"),
								Db.getInt(cursor,"transfer_zone_radius"),
								Db.getLong(cursor,"transfer_zone_interval"),
								Db.getInt(cursor,"storing_zone_radius"),
								Db.getLong(cursor,"storing_zone_interval")
						));

						cursor.moveToNext();
					}
				}

			}
		} catch (Exception e) {
		}
		return list;
	}
	public Double getDebtValue(long mallId) {
		// MAX over the mall's debt returns one row even when there are no purchases, holding NULL,
		// so the 0.0 fallback applies only when the cursor is null.
		String query = "SELECT MAX(debt) as debt FROM hfs_purchase WHERE mallId = " + mallId;
		try (Cursor cursor = getReadableDatabase().rawQuery(query, null)) {
			if (cursor != null && cursor.moveToFirst()) {
				return Db.getDouble(cursor, "debt");
			}
		}
		return 0.0;
	}

	public void saveCourierChillZoneTimer(final long mallId, HfsCourierTimerChillZoneDb courierTimerChillZoneDb) {
		if (courierTimerChillZoneDb == null) {
			return;
		}
		// The sla column takes getTimerSLA and updated the update time, the same names
		// getCourierTimerChillZone reads back.
		final SQLiteDatabase db = getWritableDatabase();
		try {
			db.beginTransaction();
			ContentValues values = new ContentValues();
			values.put("mallId", mallId);
			values.put("timer", courierTimerChillZoneDb.getTimer());
			values.put("sla", courierTimerChillZoneDb.getTimerSLA());
			values.put("placeId", courierTimerChillZoneDb.getPlaceId());
			values.put("updated", courierTimerChillZoneDb.getUpdatedTime());
			db.insert("hfs_courier_timer", null, values);
			db.setTransactionSuccessful();
		}
		finally {
			db.endTransaction();
		}
	}

	public HfsCourierTimerChillZoneDb getCourierTimerChillZone(long mallId) {
		final SQLiteDatabase db = getWritableDatabase();
		// Returns the first stored timer row of the mall, or null when there is none.
		String query = "SELECT * FROM " + "hfs_courier_timer WHERE mallId = " + mallId;

		try (Cursor cursor = db.rawQuery(query, null)) {
			if (cursor != null && cursor.moveToFirst() ) {
				return new HfsCourierTimerChillZoneDb(
				        Db.getInt(cursor, "timer"),
						Db.getInt(cursor, "sla"),
						Db.getString(cursor, "placeId"),
						Db.getLong(cursor, "updated")
				);
			}
		}
		return null;
	}

	public void deleteCourierTimerChillZone(long mallId) {
		String queryDeleteOwner = "DELETE FROM hfs_courier_timer WHERE mallId = " + mallId;
		SQLiteDatabase db = getWritableDatabase();
		try {
			db.beginTransaction();
			// A failing DELETE is logged and the transaction is still marked successful, so the
			// caller sees no error.
			try {
				db.execSQL(queryDeleteOwner);
			} catch (SQLException e) {
				Log.e("DBHelper", "Failed to clean courier timer data. e -> " + e.toString());
			}
			db.setTransactionSuccessful();
		}
		finally {
			db.endTransaction();
		}
	}
	public ArrayList<PurchaseListItem> getGroupedPurchases(long mallId, String filter) {
		// Groups by order, shop and state, so each item counts the barcodes that share all three.
		String groupBy = " GROUP BY p.orderNum, p.placeId, p.stateId";
		String orderBy;
		// The filter is compared character for character, spaces included, with one literal list
		// of active state types. Only that exact text sorts oldest state change first; anything
		// else sorts by newest admission.
		boolean orderByChangeStateDate = filter.equals(" 'delivery','wait','delivery_auto','cost_check','in_transit','wait_for_delivery','wait_for_approve','wait_for_call' ");
		if (orderByChangeStateDate) {
			orderBy = " ORDER BY p.changeStateDate ASC";
		} else {
			orderBy = " ORDER BY admDate DESC";
		}
		// With exactly one max() in the select list, SQLite fills bare columns such as p.sla and
		// p.recipient from the row with the latest admissionDate in each group. filter is pasted
		// in as SQL text, as in addHfsPurchasesList.
		String selectQuery = "SELECT s.name as statusName, " +
				" s.id as stateId," +
				" count(p.barcode) as purchCount," +
				" max(p.admissionDate) as admDate," +
				" group_concat(p.oversizeType) as oversizeTypeConcat," +
				" p.placeId," +
				" p.deliveryType," +
				" p.deliveryPlaceId," +
				" p.orderNum," +
				" p.sla," +
				" p.timer," +
				" p.changeStateDate," +
				" p.deliveryAmount," +
				" p.recipient," +
				" p.additionalPhone," +
				" p.kladr," +
				" p.postIndex," +
				" p.house," +
				" p.apartment," +
				" p.level," +
				" p.haveElevator," +
				" p.intercom," +
				" p.entrance," +
				" p.deliveryTimeStart," +
				" p.deliveryTimeDuration," +
				" p.address," +
				" p.debt" +
				" FROM hfs_purchase p" +
				" JOIN hfs_state s ON s.id = p.stateId AND s.mallId = p.mallId" +
				" WHERE p.mallId = " + mallId + " AND s.type in (" + filter + ")" +
				groupBy +
				orderBy;
		Log.d("DBHelper", "query -> " + selectQuery);
		SQLiteDatabase db = getReadableDatabase();
		final PointDao pointDao = roomDB.pointDao();

		ArrayList<PurchaseListItem> models = new ArrayList<>();
		try (Cursor cursor = db.rawQuery(selectQuery, null)) {
			if (cursor != null && cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {

					// Each group's shop is looked up in Room by placeId; groups whose point is not
					// found are left out of the result.
					Point point = pointDao.getById(Db.getLong(cursor,"placeId"));

					if (point != null) {
						// changeStateDate fills the slot that the barcode overloads leave empty,
						// and the following empty string fills the slot the archive read uses for
						// filterDate.
						PurchaseListItem item = new PurchaseListItem(
								point != null ? point.getId() : 0L,
								point != null ? point.getName() : "",
								point != null ? point.getLogoUrl() : "",
								Db.getString(cursor,"statusName"),
								Db.getLong(cursor,"stateId"),
								Db.getInt(cursor,"purchCount"),
								Db.getString(cursor,"changeStateDate"),
								"",
								Db.getString(cursor,"oversizeTypeConcat"),
								Db.getInt(cursor,"deliveryType"),
								Db.getString(cursor,"deliveryPlaceId"),
								point != null ? point.getName() : "",
								Db.getLong(cursor,"sla"),
								Db.getLong(cursor,"timer"),
								Db.getInt(cursor,"orderNum"),
								Db.getDouble(cursor,"deliveryAmount"),
								Db.getString(cursor,"recipient"),
								Db.getString(cursor,"additionalPhone"),
								Db.getString(cursor,"kladr"),
								Db.getString(cursor,"postIndex"),
								Db.getString(cursor,"house"),
								Db.getString(cursor,"apartment"),
								Db.getString(cursor,"level"),
								Db.getBoolean(cursor,"haveElevator"),
								Db.getString(cursor,"intercom"),
								Db.getString(cursor,"entrance"),
								new HfsHomeDeliveryTimeSlotModel(
										Db.getString(cursor,"deliveryTimeStart") != null ? Db.getString(cursor,"deliveryTimeStart") : "",
										Db.getInt(cursor,"deliveryTimeDuration")
								),
								Db.getString(cursor,"address"),
								Db.getDouble(cursor,"debt")
						);
						models.add(item);
					}

					cursor.moveToNext();
				}
			}
		}
		return models;
	}
	public ArrayList<PurchaseListItem> getGroupedPurchases(String... barcodesList) {
		// Selects by barcode with no mall filter and groups only by shop and state, so purchases
		// of different orders in one shop and state merge into one item.
		String groupBy = " GROUP BY p.placeId, p.stateId";
		String orderBy = " ORDER BY admDate DESC";

		// placeholders gives one ? per barcode. A null or empty array gives IN (), which SQLite
		// accepts and which matches nothing.
		String selectQuery = "SELECT s.name as statusName, " +
				" s.id as stateId," +
				" count(p.barcode) as purchCount," +
				" max(p.admissionDate) as admDate," +
				" group_concat(p.oversizeType) as oversizeTypeConcat," +
				" p.deliveryType," +
				" p.deliveryPlaceId," +
				" p.placeId," +
				" p.orderNum," +
				" p.sla," +
				" p.timer," +
				" p.deliveryAmount," +
				" p.recipient," +
				" p.additionalPhone," +
				" p.kladr," +
				" p.postIndex," +
				" p.house," +
				" p.apartment," +
				" p.level," +
				" p.haveElevator," +
				" p.intercom," +
				" p.entrance," +
				" p.deliveryTimeStart," +
				" p.deliveryTimeDuration," +
				" p.address," +
				" p.debt" +
				" FROM hfs_purchase p" +
				" JOIN hfs_state s ON s.id = p.stateId AND s.mallId = p.mallId WHERE p.barcode in (" + placeholders(barcodesList != null ? barcodesList.length : 0) + ")" +
				groupBy +
				orderBy;
		Log.d("DBHelper", "query -> " + selectQuery);
		SQLiteDatabase db = getReadableDatabase();
		final PointDao pointDao = roomDB.pointDao();

		ArrayList<PurchaseListItem> models = new ArrayList<>();
		// The same array supplies the bound values, one per placeholder, in order.
		try (Cursor cursor = db.rawQuery(selectQuery, barcodesList)) {
			if (cursor != null && cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					// NULL time fields become an empty string and 0 before the time slot model is
					// built.
					String deliveryTimeStart = Db.getString(cursor,"deliveryTimeStart");
					Integer deliveryTimeDuration = Db.getInt(cursor,"deliveryTimeDuration");
					Point point = pointDao.getById(Db.getLong(cursor,"placeId"));

					if (point != null) {
						models.add (new PurchaseListItem(
								point.getId(),
								point.getName(),
								point.getLogoUrl(),
								Db.getString(cursor, "statusName"),
								Db.getLong(cursor, "stateId"),
								Db.getInt(cursor, "purchCount"),
								"",
								"",
								Db.getString(cursor, "oversizeTypeConcat"),
								Db.getInt(cursor, "deliveryType"),
								Db.getString(cursor, "deliveryPlaceId"),
								point.getName(),
								Db.getLong(cursor, "sla"),
								Db.getLong(cursor, "timer"),
								Db.getInt(cursor, "orderNum"),
								Db.getDouble(cursor, "deliveryAmount"),
								Db.getString(cursor, "recipient"),
								Db.getString(cursor, "additionalPhone"),
								Db.getString(cursor, "kladr"),
								Db.getString(cursor, "postIndex"),
								Db.getString(cursor, "house"),
								Db.getString(cursor, "apartment"),
								Db.getString(cursor, "level"),
								Db.getBoolean(cursor, "haveElevator"),
								Db.getString(cursor, "intercom"),
								Db.getString(cursor, "entrance"),
								new HfsHomeDeliveryTimeSlotModel(
										deliveryTimeStart != null ? deliveryTimeStart : "",
										deliveryTimeDuration != null ? deliveryTimeDuration : 0
								),
								Db.getString(cursor, "address"),
								Db.getDouble(cursor, "debt")
						));
					}
					cursor.moveToNext();
				}
			}
		}
		return models;
	}

	private static String placeholders(int count) {
		// Builds the IN list text: 3 gives ?,?,? and 0 gives an empty string.
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < count; i++) {
			if (i > 0) {
				sb.append(',');
			}
			sb.append('?');
		}
		return sb.toString();
	}

    /**
     * Создание списка сгруппированных покупок
     */
    public ArrayList<PurchaseListItem> getGroupedPurchases(List<String> barcodes) {
        // Same query as the varargs overload, built from a List. size() is called on barcodes, so
        // the list must be non-null.
        String query = "SELECT s.name as statusName, "
                + " s.id as stateId, "
                + "count(p.barcode) as purchCount, "
                + "max(p.admissionDate) as admDate, "
                + "group_concat(p.oversizeType) as oversizeTypeConcat, "
                + "p.deliveryType, "
                + "p.deliveryPlaceId, "
                + "p.placeId, "
                + "p.orderNum, "
                + "p.sla, "
                + "p.timer, "
                + "p.deliveryAmount, "
                + "p.recipient, "
                + "p.additionalPhone, "
                + "p.kladr, "
                + "p.postIndex, "
                + "p.house, "
                + "p.apartment, "
                + "p.level, "
                + "p.haveElevator, "
                + "p.intercom, "
                + "p.entrance, "
                + "p.deliveryTimeStart, "
                + "p.deliveryTimeDuration, "
                + "p.address, "
                + "p.debt "
                + "FROM hfs_purchase p "
                + "JOIN hfs_state s ON s.id = p.stateId AND s.mallId = p.mallId "
                + "WHERE p.barcode in (" + placeholders(barcodes.size()) + ") "
                + "GROUP BY p.placeId, p.stateId "
                + "ORDER BY admDate DESC";

        Log.d("DBHelper", "query -> " + query);
        SQLiteDatabase db = getReadableDatabase();
        PointDao pointDao = roomDB.pointDao();
        ArrayList<PurchaseListItem> retList = new ArrayList<>();
        // Values are bound in list order, one per placeholder.
        Cursor cursor = db.rawQuery(query, barcodes.toArray(new String[0]));
        try {

            // A null start time or duration is replaced with an empty string or 0 before the time
            // slot model is built, as in the varargs overload.
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {

                    String startTime = Db.getString(cursor, "deliveryTimeStart");
                    if (startTime == null) startTime = "";

                    Integer duration = Db.getInt(cursor, "deliveryTimeDuration");
                    if (duration == null) duration = 0;

                    Point point = pointDao.getById(Db.getLong(cursor, "placeId"));
                    if (point != null) {
                        PurchaseListItem pi = new PurchaseListItem(
                                point.getId(),
                                point.getName(),
                                point.getLogoUrl(),
                                Db.getString(cursor, "statusName"),
                                Db.getLong(cursor, "stateId"),
                                Db.getInt(cursor, "purchCount"),
                                "",
                                "",
                                Db.getString(cursor, "oversizeTypeConcat"),
                                Db.getInt(cursor, "deliveryType"),
                                Db.getString(cursor, "deliveryPlaceId"),
                                point.getName(),
                                Db.getLong(cursor, "sla"),
                                Db.getLong(cursor, "timer"),
                                Db.getInt(cursor, "orderNum"),
                                Db.getDouble(cursor, "deliveryAmount"),
                                Db.getString(cursor, "recipient"),
                                Db.getString(cursor, "additionalPhone"),
                                Db.getString(cursor, "kladr"),
                                Db.getString(cursor, "postIndex"),
                                Db.getString(cursor, "house"),
                                Db.getString(cursor, "apartment"),
                                Db.getString(cursor, "level"),
                                Db.getBoolean(cursor, "haveElevator"),
                                Db.getString(cursor, "intercom"),
                                Db.getString(cursor, "entrance"),
                                new HfsHomeDeliveryTimeSlotModel(startTime, duration),
                                Db.getString(cursor, "address"),
                                Db.getDouble(cursor, "debt")
                        );
                        retList.add(pi);
                    }
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return retList;
    }

    /**
     * Создание списка архивных покупок
     *
     * @param mallId                ID торгового комплекса
     * @param stateTypesCommaDelimited Типы состояний
     */
    public ArrayList<PurchaseListItem> getGroupedArchivePurchases(long mallId, String stateTypesCommaDelimited) {
        // For a text stamp whose first ten characters are the calendar day, substr(x, 0, 11)
        // returns those ten: SQLite counts from 1, and a start of 0 shortens the length by one.
        // Grouping by that day splits one order's purchases in the same shop and state into one
        // item per day.
        String query = " SELECT "
                + " s.name as statusName, "
                + "  s.id as stateId, "
                + "count(p.barcode) as purchCount, "
                + "max(p.changeStateDate) as changeStateDate, "
                + "substr(p.changeStateDate, 0, 11) as filterDate, "
                + "group_concat(p.oversizeType) as oversizeTypeConcat, "
                + "p.placeId, "
                + "p.deliveryType, "
                + "p.deliveryPlaceId, "
                + "p.orderNum, "
                + "p.sla, "
                + "p.timer, "
                + "p.deliveryAmount, "
                + "p.recipient, "
                + "p.additionalPhone, "
                + "p.kladr, "
                + "p.postIndex, "
                + "p.house, "
                + "p.apartment, "
                + "p.level, "
                + "p.haveElevator, "
                + "p.intercom, "
                + "p.entrance, "
                + "p.deliveryTimeStart, "
                + "p.deliveryTimeDuration, "
                + "p.address, "
                + "p.debt "
                + "FROM hfs_purchase p "
                + " JOIN hfs_state s ON s.id = p.stateId AND s.mallId = p.mallId "
                + " WHERE p.mallId = " + mallId + " AND s.type in (" + stateTypesCommaDelimited + ") "
                + " GROUP BY p.orderNum, filterDate, p.stateId, p.placeId"
                + " ORDER BY p.orderNum DESC, filterDate DESC, p.changeStateDate DESC";

        Log.d("DBHelper", "query -> " + query);
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<PurchaseListItem> retList = new ArrayList<>();
        Cursor cursor = db.rawQuery(query, null);
        PointDao pointDao = roomDB.pointDao();
        try {

            // max(changeStateDate) is the only max here, so the bare columns come from each
            // group's latest state change.
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    // The point is looked up before the null check, and rows without a stored
                    // point are skipped.
                    Point point = pointDao.getById(Db.getLong(cursor, "placeId"));
                    String startTime = Db.getString(cursor, "deliveryTimeStart");
                    if (startTime == null) startTime = "";

                    Integer duration = Db.getInt(cursor, "deliveryTimeDuration");
                    if (duration == null) duration = 0;

                    if (point != null) {
                        PurchaseListItem pi = new PurchaseListItem(
                                point.getId(),
                                point.getName(),
                                point.getLogoUrl(),
                                Db.getString(cursor, "statusName"),
                                Db.getLong(cursor, "stateId"),
                                Db.getInt(cursor, "purchCount"),
                                Db.getString(cursor, "changeStateDate"),
                                Db.getString(cursor, "filterDate"),
                                Db.getString(cursor, "oversizeTypeConcat"),
                                Db.getInt(cursor, "deliveryType"),
                                Db.getString(cursor, "deliveryPlaceId"),
                                point.getName(),
                                Db.getLong(cursor, "sla"),
                                Db.getLong(cursor, "timer"),
                                Db.getInt(cursor, "orderNum"),
                                Db.getDouble(cursor, "deliveryAmount"),
                                Db.getString(cursor, "recipient"),
                                Db.getString(cursor, "additionalPhone"),
                                Db.getString(cursor, "kladr"),
                                Db.getString(cursor, "postIndex"),
                                Db.getString(cursor, "house"),
                                Db.getString(cursor, "apartment"),
                                Db.getString(cursor, "level"),
                                Db.getBoolean(cursor, "haveElevator"),
                                Db.getString(cursor, "intercom"),
                                Db.getString(cursor, "entrance"),
                                new HfsHomeDeliveryTimeSlotModel(startTime, duration),
                                Db.getString(cursor, "address"),
                                Db.getDouble(cursor, "debt")
                        );
                        retList.add(pi);
                    }
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return retList;
    }

    /**
     * Проверка возможности доставки домой для покупок
     *
     * @param mallId   ID торгового комплекса
     * @param barcodes Штрихкоды
     * @return Возможна ли доставка домой; null, если запрос не вернул строк
     */
    public Boolean checkPointForHomeDelivery(long mallId, Set<String> barcodes) {
        // Collects the oversize types of purchases found for this mall. Barcodes with no stored
        // purchase are skipped here but still count in barcodes.size() below.
        List<PurchaseItem> purchaseItems = new ArrayList<>();
        Set<String> oversizeTypes = new HashSet<>();
        List<Point> points = new ArrayList<>();
        for (String barcode : barcodes) {
            PurchaseItem tmp = getPurchaseItem(mallId, barcode);
            if (tmp != null) {
                purchaseItems.add(tmp);
                oversizeTypes.add(tmp.getOversizeType());
            }
        }

        List<Long> pointTypes = new ArrayList<>();
        // Home delivery points are found by this single point type id.
        pointTypes.add(28503L);

        PointDao pointDao = roomDB.pointDao();
        // Cart and oversized together need points offering both, one of them alone needs points
        // offering that service, and otherwise any point of the type counts.
        if (oversizeTypes.contains("cart") && oversizeTypes.contains("oversized")) {
            points.addAll(pointDao.getHfsOversizeOutAndCartOutPoint(mallId, pointTypes));
        } else if (oversizeTypes.contains("cart")) {
            points.addAll(pointDao.getHfsCartOutPoint(mallId, pointTypes));
        } else if (oversizeTypes.contains("oversized")) {
            points.addAll(pointDao.getHfsOversizeOutPoint(mallId, pointTypes));
        } else {
            points.addAll(pointDao.getAllWithPointTypes(mallId, pointTypes));
        }
        // COUNT(DISTINCT barcode) >= size is 1 only when every requested barcode is among the
        // mall's stored purchases: three requested and two stored give 0. The HOME delivery row
        // must also pass the nested enabled check.
        String query = "SELECT COUNT (DISTINCT hp.barcode) >= " + barcodes.size() + " as deliveryOpportunity " +
                "FROM delivery d " +
                " JOIN hfs_purchase hp " +
                " ON d.mallId = hp.mallId " +
                " WHERE d.mallId = " + mallId + " AND d.type = '" + DeliveryType.HOME.name() + "'" +
                " AND d.enabled = (SELECT " +
                " CASE " +
                " WHEN COUNT(*) > 0 " +
                " THEN IFNULL(d.enabled,0) " +
                " ELSE 0 " +
                " END " +
                " FROM delivery d " +
                " WHERE d.mallId = " + mallId + " AND d.type = '" + DeliveryType.HOME.name() + "')" +
                " AND hp.barcode IN (" + placeholders(barcodes.size()) + ")";

        SQLiteDatabase db = getReadableDatabase();
        Boolean response = null;
        Cursor cursor = db.rawQuery(query, barcodes.toArray(new String[0]));
        try {
            if (cursor != null && cursor.moveToFirst()) {
                // True only if the SQL check passes and at least one suitable point exists; null
                // when the cursor has no row.
                response = Db.getBoolean(cursor, "deliveryOpportunity") && !points.isEmpty();
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return response;
    }

    /**
     * Получение посылок для конкретной точки, состояния и отфильтрованных штрихкодов
     *
     * @param mallId                ID торгового центра
     * @param pointId               ID торговой точки
     * @param stateId               ID состояния
     * @param cutDate               Дата
     * @param filteredBarcodesJoin Список штрихкодов
     * @return Коллекция покупок
     */
    public ArrayList<PurchaseItem> getPurchasePackByShopAndStateFilteredBarcodes(long mallId, long pointId, long stateId, String cutDate, String filteredBarcodesJoin) {
        // filteredBarcodesJoin is pasted inside IN (...) as SQL text, so it must already be SQL
        // values. Shop data comes from a join on the point table in this database, not from
        // PointDao.
        String query = "SELECT po.id as pointId, po.name as pointName, po.logoUrl, s.name as statusName, s.id as stateId, p.barcode, p.admissionDate, p.changeStateDate, s.type, p.oversizeType, p.deliveryPlaceId, p.orderNum, "
                + "substr(p.changeStateDate, 0, 11) as cutDate, "
                + " p.deliveryType "
                + " FROM hfs_purchase p "
                + " JOIN hfs_state s ON s.id = p.stateId AND s.mallId = p.mallId "
                + " JOIN point po ON po.id = p.placeId AND po.mallId = p.mallId "
                + " WHERE p.barcode IN (" + filteredBarcodesJoin + ") AND p.mallId = " + mallId + " AND pointId = " + pointId + " AND stateId = " + stateId + (TextUtils.isEmpty(cutDate) ? "" : " AND cutDate like ? || '%'")
                + " ORDER BY CASE WHEN s.type like 'archive' THEN p.changeStateDate ELSE p.admissionDate END DESC, p.barcode ASC";

        // A non-empty cutDate adds cutDate like ? || '%', matching purchases whose day prefix
        // starts with the bound text; an empty or null cutDate drops the condition and binds
        // nothing.
        Log.d("DBHelper", "query (purchase pack) -> " + query);
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<PurchaseItem> retList = new ArrayList<>();
        // Archive states sort by change date and others by admission date, newest first, ties by
        // barcode.
        Cursor cursor = db.rawQuery(query, TextUtils.isEmpty(cutDate) ? null : new String[]{cutDate});
        try {

            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    PurchaseItem pi = new PurchaseItem(
                            Db.getLong(cursor, "pointId"),
                            Db.getString(cursor, "pointName"),
                            Db.getString(cursor, "logoUrl"),
                            Db.getString(cursor, "statusName"),
                            Db.getLong(cursor, "stateId"),
                            Db.getString(cursor, "barcode"),
                            Db.getString(cursor, "admissionDate"),
                            Db.getString(cursor, "changeStateDate"),
                            Db.getString(cursor, "type"),
                            Db.getString(cursor, "oversizeType"),
                            Db.getString(cursor, "deliveryPlaceId"),
                            Db.getInt(cursor, "deliveryType"),
                            "",
                            Db.getLong(cursor, "orderNum")
                    );
                    retList.add(pi);
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return retList;
    }

    /**
     * Получение покупок
     *
     * @param mallId  ID торгового центра
     * @param shopId  ID точки продажи
     * @param stateId ID состояния
     * @param cutDate Дата
     */
    public ArrayList<PurchaseItem> getPurchasePackByShopAndState(long mallId, long shopId, long stateId, String cutDate) {
        // Same filters without the barcode list; the shop is resolved through PointDao, and rows
        // whose point is not found are skipped.
        String query = "SELECT s.name as statusName, s.id as stateId, p.placeId, p.barcode, p.admissionDate, p.changeStateDate, s.type, p.oversizeType, p.deliveryPlaceId, p.orderNum, "
                + "substr(p.changeStateDate, 0, 11) as cutDate, "
                + " p.deliveryType "
                + " FROM hfs_purchase p "
                + " JOIN hfs_state s ON s.id = p.stateId AND s.mallId = p.mallId "
                + " WHERE p.mallId = " + mallId + " AND placeId = " + shopId + " AND stateId = " + stateId + (TextUtils.isEmpty(cutDate) ? "" : " AND cutDate like ? || '%'")
                + " ORDER BY CASE WHEN s.type like 'archive' THEN p.changeStateDate ELSE p.admissionDate END DESC, p.barcode ASC";

        SQLiteDatabase db = getReadableDatabase();
        PointDao pointDao = roomDB.pointDao();
        ArrayList<PurchaseItem> retList = new ArrayList<>();
        Cursor cursor = db.rawQuery(query, TextUtils.isEmpty(cutDate) ? null : new String[]{cutDate});
        try {

            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    Point point = pointDao.getById(Db.getLong(cursor, "placeId"));
                    if (point != null) {
                        PurchaseItem pi = new PurchaseItem(
                                point.getId(),
                                point.getName(),
                                point.getLogoUrl(),
                                Db.getString(cursor, "statusName"),
                                Db.getLong(cursor, "stateId"),
                                Db.getString(cursor, "barcode"),
                                Db.getString(cursor, "admissionDate"),
                                Db.getString(cursor, "changeStateDate"),
                                Db.getString(cursor, "type"),
                                Db.getString(cursor, "oversizeType"),
                                Db.getString(cursor, "deliveryPlaceId"),
                                Db.getInt(cursor, "deliveryType"),
                                "",
                                Db.getLong(cursor, "orderNum")
                        );
                        retList.add(pi);
                    }
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return retList;
    }


    /**
     * Получение покупок
     *
     * @param mallId   ID торгового центра
     * @param shopId   ID точки
     * @param stateId  ID состояния
     * @param cutDate  Дата
     * @param orderNum Номер заказа
     * @return Коллекция покупок
     */
    public ArrayList<PurchaseItem> getPurchasePackByShopAndState(long mallId, long shopId, long stateId, String cutDate, Integer orderNum) {
        // orderNum is concatenated, so a null Integer gives p.orderNum = null, which matches no
        // row.
        String query = "SELECT s.name as statusName, s.id as stateId, p.placeId, p.barcode, p.admissionDate, p.changeStateDate, s.type, p.oversizeType, p.deliveryPlaceId, p.orderNum, "
                + "substr(p.changeStateDate, 0, 11) as cutDate, "
                + " p.deliveryType "
                + " FROM hfs_purchase p "
                + " JOIN hfs_state s ON s.id = p.stateId AND s.mallId = p.mallId "
                + " WHERE p.mallId = " + mallId + " AND placeId = " + shopId + " AND stateId = " + stateId + (TextUtils.isEmpty(cutDate) ? "" : " AND cutDate like ? || '%'")
                + " AND p.orderNum = " + orderNum
                + " ORDER BY CASE WHEN s.type like 'archive' THEN p.changeStateDate ELSE p.admissionDate END DESC, p.barcode ASC";

        Log.d("DBHelper", "query (purchase pack) -> " + query);
        SQLiteDatabase db = getReadableDatabase();
        PointDao pointDao = roomDB.pointDao();
        ArrayList<PurchaseItem> retList = new ArrayList<>();
        Cursor cursor = db.rawQuery(query, TextUtils.isEmpty(cutDate) ? null : new String[]{cutDate});
        try {
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    Point point = pointDao.getById(Db.getLong(cursor, "placeId"));
                    if (point != null) {
                        PurchaseItem pi = new PurchaseItem(
                                point.getId(),
                                point.getName(),
                                point.getLogoUrl(),
                                Db.getString(cursor, "statusName"),
                                Db.getLong(cursor, "stateId"),
                                Db.getString(cursor, "barcode"),
                                Db.getString(cursor, "admissionDate"),
                                Db.getString(cursor, "changeStateDate"),
                                Db.getString(cursor, "type"),
                                Db.getString(cursor, "oversizeType"),
                                Db.getString(cursor, "deliveryPlaceId"),
                                Db.getInt(cursor, "deliveryType"),
                                "",
                                Db.getLong(cursor, "orderNum")
                        );
                        retList.add(pi);
                    }
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return retList;
    }


    public PurchaseItem getPurchaseItem(long mallId, String barcode) {

        // LEFT OUTER JOIN keeps the purchase when no parking row matches deliveryPlaceId, leaving
        // pA.number NULL. The barcode is bound and the mall id is concatenated.
        String SQL_CITIES_QUERY = "SELECT s.id as stateId, s.name as statusName,  p.barcode, p.admissionDate, p.changeStateDate, s.type, p.placeId " +
                ", p.oversizeType,  p.deliveryType,  p.deliveryPlaceId, p.orderNum, pA.number  " +
                "FROM hfs_purchase p  " +
                "JOIN hfs_state s ON s.id = p.stateId AND s.mallId = p.mallId  " +
                "LEFT OUTER JOIN parking pA on pA.id = p.deliveryPlaceId AND pA.mallId = p.mallId " +
                "WHERE p.mallId = " + mallId + " AND p.barcode = ?";
        SQLiteDatabase db = getReadableDatabase();

        PointDao pointDao = roomDB.pointDao();

        PurchaseItem purchaseItem = null;
        try (Cursor cursor = db.rawQuery(SQL_CITIES_QUERY, new String[]{String.valueOf(barcode)})) {
            // No row means an unknown barcode for this mall, and null is returned.
            if (cursor == null || !cursor.moveToFirst()) return null;

            Point point = pointDao.getById(Db.getLong(cursor, "placeId"));
            // deliveryType picks what the delivery place name holds: 1 and unknown types use the
            // shop name, and 3 uses a fixed label.
            Long deliveryType = Db.getLong(cursor, "deliveryType");
            if (point != null) {

                long pointId = point.getId();
                String pointName = point.getName();
                String pointIconUrl = point.getLogoUrl();
                String cl_statusName = Db.getString(cursor, "statusName");
                long cl_statusId = Db.getLong(cursor, "stateId");
                String cl_barcode = Db.getString(cursor, "barcode");
                String cl_admissionDate = Db.getString(cursor, "admissionDate");
                String cl_changeStateDate = Db.getString(cursor, "changeStateDate");
                String cl_type = Db.getString(cursor, "type");
                String cl_oversizeType = Db.getString(cursor, "oversizeType");
                String cl_deliveryPlaceId = Db.getString(cursor, "deliveryPlaceId");
                int cl_deliveryType = Db.getInt(cursor, "deliveryType");
                String cl_deliveryPlaceName;

                if (deliveryType == 1L) {
                    cl_deliveryPlaceName = point.getName();
                } else if (deliveryType == 2L) {
                    cl_deliveryPlaceName = Db.getString(cursor, "pA.number");
                } else if (deliveryType == 3L) {
                    cl_deliveryPlaceName = ("'Пример Драйв'");
                } else if (deliveryType == 4L) {
                    cl_deliveryPlaceName = Db.getString(cursor, "address");
                } else {
                    cl_deliveryPlaceName = point.getName();
                }

                long cl_orderNum = Db.getLong(cursor, "orderNum");

                purchaseItem = new PurchaseItem(pointId, pointName, pointIconUrl, cl_statusName, cl_statusId,
                        cl_barcode, cl_admissionDate, cl_changeStateDate, cl_type, cl_oversizeType, cl_deliveryPlaceId, cl_deliveryType,
                        cl_deliveryPlaceName, cl_orderNum);

            } else {
                // A purchase whose shop is not in PointDao is treated as not found.
                return null;
            }
        }
        return purchaseItem;
    }

    public boolean isNewPurchaseExist(long mallId) {


        // True when the mall has any purchase in one of the listed active states; a successful
        // moveToFirst already means getCount is above zero.
        String SQL_CITIES_QUERY = "SELECT *  " +
                "FROM hfs_purchase p  " +
                "JOIN hfs_state s ON s.id = p.stateId AND s.mallId = p.mallId " +
                "WHERE p.mallId = " + mallId + " AND s.type in ('new','delivery','delivery_auto','wait','cost_check','in_transit','wait_for_delivery','wait_for_approve')";


        SQLiteDatabase db = getReadableDatabase();

        try (Cursor cursor = db.rawQuery(SQL_CITIES_QUERY, null)) {
            if (cursor == null
                    || !cursor.moveToFirst())
                return false;
            return cursor.getCount() > 0;

        }
    }

    public boolean isOnlyNewPurchaseExist(long mallId) {


        // Same test restricted to state type new, with the cursor closed in finally.
        String SQL_CITIES_QUERY = "SELECT *  " +
                "FROM hfs_purchase p  " +
                "JOIN hfs_state s ON s.id = p.stateId AND s.mallId = p.mallId " +
                "WHERE p.mallId = " + mallId + " AND s.type = 'new'";
        SQLiteDatabase db = getReadableDatabase();

        Cursor cursor = null;
        try {
            cursor = db.rawQuery(SQL_CITIES_QUERY, null);
            if (cursor == null
                    || !cursor.moveToFirst())
                return false;
            return cursor.getCount() > 0;

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public Set<HfsPurchasesChooserDeliveryIndicatorsEnum> getGetDeliveryIndicatorsSet() {

        String mallId = String.valueOf(megaPref.getMallId());
        // One row of five 0 or 1 flags, one per delivery type, each 1 when the current mall has an
        // enabled delivery row of that type.
        String SQL_CITIES_QUERY = "SELECT DISTINCT EXISTS (SELECT enabled FROM delivery d  WHERE d.mallId = " + mallId + " AND d.type = '" + DeliveryType.POINT.name() + "' AND d.enabled = 1) as point" +
                ", EXISTS (SELECT enabled FROM delivery d  WHERE d.mallId = " + mallId + " AND d.type = '" + DeliveryType.IN_MALL.name() + "' AND d.enabled = 1) as inMall" +
                ", EXISTS (SELECT enabled FROM delivery d  WHERE d.mallId = " + mallId + " AND d.type = '" + DeliveryType.HOME.name() + "' AND d.enabled = 1) as home" +
                ", EXISTS (SELECT enabled  FROM delivery d  WHERE d.mallid = " + mallId + " AND d.type = '" + DeliveryType.PARKING.name() + "' AND d.enabled = 1) as parking" +
                ", EXISTS (SELECT enabled  FROM delivery d  WHERE d.mallId = " + mallId + " AND d.type = '" + DeliveryType.DELIVERY.name() + "' AND d.enabled = 1) as drive";

        SQLiteDatabase db = getReadableDatabase();

        PointDao pointDao = roomDB.pointDao();

        try (Cursor cursor = db.rawQuery(SQL_CITIES_QUERY, null)) {
            Set<HfsPurchasesChooserDeliveryIndicatorsEnum> deliveryIndicatorsSet = new HashSet<>();

            List<Long> deliveryPointTypes = new ArrayList<>();
            deliveryPointTypes.add(7930L);
            deliveryPointTypes.add(7931L);

            List<Long> deliveryParkingTypes = new ArrayList<>();
            deliveryParkingTypes.add(28502L);

            List<Long> deliveryDriveTypes = new ArrayList<>();
            deliveryDriveTypes.add(12775L);

            List<Long> deliveryHomeTypes = new ArrayList<>();
            deliveryHomeTypes.add(28503L);

            List<Long> deliveryInMallTypes = new ArrayList<>();
            deliveryInMallTypes.add(28504L);

            // Without a row the indicator set stays empty.
            if (!cursor.moveToFirst()) return deliveryIndicatorsSet;

            // An enabled type adds its base indicator when points of the matching type ids exist.
            // It adds the CART and OVERSIZE variants when getHfsCartOutPoint or
            // getHfsOversizeOutPoint returns points for those ids.
            if (Db.getBoolean(cursor, "point")) {
                List<Point> deliveryPoints = pointDao.getAllWithPointTypes(megaPref.getMallId(), deliveryPointTypes);
                if (!deliveryPoints.isEmpty())
                    deliveryIndicatorsSet.add(HfsPurchasesChooserDeliveryIndicatorsEnum.POINT);
                List<Point> deliveryCarts = pointDao.getHfsCartOutPoint(megaPref.getMallId(), deliveryPointTypes);
                if (!deliveryCarts.isEmpty())
                    deliveryIndicatorsSet.add(HfsPurchasesChooserDeliveryIndicatorsEnum.POINT_CART);
                List<Point> deliveryOversizes = pointDao.getHfsOversizeOutPoint(megaPref.getMallId(), deliveryPointTypes);
                if (!deliveryOversizes.isEmpty())
                    deliveryIndicatorsSet.add(HfsPurchasesChooserDeliveryIndicatorsEnum.POINT_OVERSIZE);
            }

            if (Db.getBoolean(cursor, "parking")) {
                List<Point> deliveryPoints = pointDao.getAllWithPointTypes(megaPref.getMallId(), deliveryParkingTypes);
                if (!deliveryPoints.isEmpty())
                    deliveryIndicatorsSet.add(HfsPurchasesChooserDeliveryIndicatorsEnum.PARKING);
                List<Point> deliveryCarts = pointDao.getHfsCartOutPoint(megaPref.getMallId(), deliveryParkingTypes);
                if (!deliveryCarts.isEmpty())
                    deliveryIndicatorsSet.add(HfsPurchasesChooserDeliveryIndicatorsEnum.PARKING_CART);
                List<Point> deliveryOversizes = pointDao.getHfsOversizeOutPoint(megaPref.getMallId(), deliveryParkingTypes);
                if (!deliveryOversizes.isEmpty())
                    deliveryIndicatorsSet.add(HfsPurchasesChooserDeliveryIndicatorsEnum.PARKING_OVERSIZE);
            }


            if (Db.getBoolean(cursor, "drive")) {
                List<Point> deliveryPoints = pointDao.getAllWithPointTypes(megaPref.getMallId(), deliveryDriveTypes);
                if (!deliveryPoints.isEmpty())
                    deliveryIndicatorsSet.add(HfsPurchasesChooserDeliveryIndicatorsEnum.DRIVE);
                List<Point> deliveryCarts = pointDao.getHfsCartOutPoint(megaPref.getMallId(), deliveryDriveTypes);
                if (!deliveryCarts.isEmpty())
                    deliveryIndicatorsSet.add(HfsPurchasesChooserDeliveryIndicatorsEnum.DRIVE_CART);
                List<Point> deliveryOversizes = pointDao.getHfsOversizeOutPoint(megaPref.getMallId(), deliveryDriveTypes);
                if (!deliveryOversizes.isEmpty())
                    deliveryIndicatorsSet.add(HfsPurchasesChooserDeliveryIndicatorsEnum.DRIVE_OVERSIZE);
            }

            if (Db.getBoolean(cursor, "inMall")) {
                List<Point> deliveryPoints = pointDao.getAllWithPointTypes(megaPref.getMallId(), deliveryInMallTypes);
                if (!deliveryPoints.isEmpty())
                    deliveryIndicatorsSet.add(HfsPurchasesChooserDeliveryIndicatorsEnum.IN_MALL);
                List<Point> deliveryCarts = pointDao.getHfsCartOutPoint(megaPref.getMallId(), deliveryInMallTypes);
                if (!deliveryCarts.isEmpty())
                    deliveryIndicatorsSet.add(HfsPurchasesChooserDeliveryIndicatorsEnum.IN_MALL_CART);
                List<Point> deliveryOversizes = pointDao.getHfsOversizeOutPoint(megaPref.getMallId(), deliveryInMallTypes);
                if (!deliveryOversizes.isEmpty())
                    deliveryIndicatorsSet.add(HfsPurchasesChooserDeliveryIndicatorsEnum.IN_MALL_OVERSIZE);
            }

            if (Db.getBoolean(cursor, "home")) {
                List<Point> deliveryPoints = pointDao.getAllWithPointTypes(megaPref.getMallId(), deliveryHomeTypes);
                if (!deliveryPoints.isEmpty())
                    deliveryIndicatorsSet.add(HfsPurchasesChooserDeliveryIndicatorsEnum.HOME);
                List<Point> deliveryCarts = pointDao.getHfsCartOutPoint(megaPref.getMallId(), deliveryHomeTypes);
                if (!deliveryCarts.isEmpty())
                    deliveryIndicatorsSet.add(HfsPurchasesChooserDeliveryIndicatorsEnum.HOME_CART);
                List<Point> deliveryOversizes = pointDao.getHfsOversizeOutPoint(megaPref.getMallId(), deliveryHomeTypes);
                if (!deliveryOversizes.isEmpty())
                    deliveryIndicatorsSet.add(HfsPurchasesChooserDeliveryIndicatorsEnum.HOME_OVERSIZE);
            }

            return deliveryIndicatorsSet;
        }
    }

    public Set<DeliveryType> getOpportunityForDeliveryRegister(Set<String> purchases) {

        String mallId = String.valueOf(megaPref.getMallId());
        String purchasesParamter = "";
        // With no purchases the barcode filter is dropped and each count only has to reach 1.
        if (purchases.size() > 0)
            purchasesParamter = " AND hp.barcode IN (" + StringUtils.joinNumbers(purchases) + ")";
        // Each subquery yields 1 when the type is enabled for the mall and the distinct matching
        // barcodes reach the count asked for: two barcodes of which one is stored give 0.
        // oversizeTypes collects distinct types over every stored purchase, not just those in the
        // set.
        String SQL_CITIES_QUERY = "SELECT (SELECT COUNT (DISTINCT hp.barcode) >= " + (purchases.size() == 0 ? 1 : purchases.size()) + " FROM delivery d  JOIN hfs_purchase hp  WHERE d.mallId = " + mallId + " AND d.type = '" + DeliveryType.POINT.name() + "' AND d.enabled = 1 " + purchasesParamter + ") as pointDeliveryAllow" +
                ", (SELECT COUNT (DISTINCT hp.barcode) >= " + (purchases.size() == 0 ? 1 : purchases.size()) + " FROM delivery d  JOIN hfs_purchase hp  WHERE d.mallId = " + mallId + " AND d.type = '" + DeliveryType.PARKING.name() + "' AND d.enabled = 1 " + purchasesParamter + ") as parkingDeliveryAllow" +
                ", (SELECT COUNT (DISTINCT hp.barcode) >= " + (purchases.size() == 0 ? 1 : purchases.size()) + " FROM delivery d  JOIN hfs_purchase hp  WHERE d.mallId = " + mallId + " AND d.type = '" + DeliveryType.DELIVERY.name() + "' AND d.enabled = 1 " + purchasesParamter + ") as megaDriveDeliveryAllow" +
                ",(SELECT COUNT (DISTINCT hp.barcode) >= " + (purchases.size() == 0 ? 1 : purchases.size()) + " FROM delivery d  JOIN hfs_purchase hp  WHERE d.mallId = " + mallId + " AND d.type = '" + DeliveryType.HOME.name() + "' AND d.enabled = (SELECT  CASE  WHEN COUNT(*) > 0  THEN IFNULL(d.enabled,0)  ELSE 0  END  FROM delivery d  WHERE d.mallId = " + mallId + " AND d.type = '" + DeliveryType.HOME.name() + "')" + purchasesParamter + ") as homeDeliveryAllow" +
                ",(SELECT COUNT (DISTINCT hp.barcode) >= " + (purchases.size() != 0 ? purchases.size() : 1) + " FROM delivery d  JOIN hfs_purchase hp  WHERE d.mallId = " + mallId + " AND d.type = '" + DeliveryType.IN_MALL.name() + "' AND d.enabled = 1 " + purchasesParamter + ") as mallDeliveryAllow" +
                ", (SELECT GROUP_CONCAT(DISTINCT hp.oversizeType) FROM hfs_purchase hp) as oversizeTypes";

        SQLiteDatabase db = getReadableDatabase();

        PointDao pointDao = roomDB.pointDao();

        try (Cursor cursor = db.rawQuery(SQL_CITIES_QUERY, null)) {
            Set<DeliveryType> deliveryOpportunitySet = new HashSet<>();
            if (!cursor.moveToFirst()) return deliveryOpportunitySet;

            List<Long> deliveryPointTypes = new ArrayList<>();
            deliveryPointTypes.add(7930L);
            deliveryPointTypes.add(7931L);

            List<Long> deliveryParkingTypes = new ArrayList<>();
            deliveryParkingTypes.add(28502L);

            List<Long> deliveryDriveTypes = new ArrayList<>();
            deliveryDriveTypes.add(12775L);

            List<Long> deliveryHomeTypes = new ArrayList<>();
            deliveryHomeTypes.add(28503L);

            List<Long> deliveryInMallTypes = new ArrayList<>();
            deliveryInMallTypes.add(28504L);

            List<Point> deliveryPoints = null;
            List<Point> deliveryParkings = null;
            List<Point> deliveryDrives = null;
            List<Point> deliveryHome = null;
            List<Point> deliveryInMall = null;
            String oversizesTypes = Db.getString(cursor, "oversizeTypes");
            boolean isOversized = oversizesTypes.contains("oversized");
            boolean isCart = oversizesTypes.contains("cart");
            // The oversize types found decide which DAO query selects points for all five delivery
            // types at once.
            if (isOversized && isCart) {
                deliveryPoints = pointDao.getHfsOversizeOutAndCartOutPoint(megaPref.getMallId(), deliveryPointTypes);
                deliveryParkings = pointDao.getHfsOversizeOutAndCartOutPoint(megaPref.getMallId(), deliveryParkingTypes);
                deliveryDrives = pointDao.getHfsOversizeOutAndCartOutPoint(megaPref.getMallId(), deliveryDriveTypes);
                deliveryHome = pointDao.getHfsOversizeOutAndCartOutPoint(megaPref.getMallId(), deliveryHomeTypes);
                deliveryInMall = pointDao.getHfsOversizeOutAndCartOutPoint(megaPref.getMallId(), deliveryInMallTypes);
            } else if (isOversized) {
                deliveryPoints = pointDao.getHfsOversizeOutPoint(megaPref.getMallId(), deliveryPointTypes);
                deliveryParkings = pointDao.getHfsOversizeOutPoint(megaPref.getMallId(), deliveryParkingTypes);
                deliveryDrives = pointDao.getHfsOversizeOutPoint(megaPref.getMallId(), deliveryDriveTypes);
                deliveryHome = pointDao.getHfsOversizeOutPoint(megaPref.getMallId(), deliveryHomeTypes);
                deliveryInMall = pointDao.getHfsOversizeOutPoint(megaPref.getMallId(), deliveryInMallTypes);
            } else if (isCart) {
                deliveryPoints = pointDao.getHfsCartOutPoint(megaPref.getMallId(), deliveryPointTypes);
                deliveryParkings = pointDao.getHfsCartOutPoint(megaPref.getMallId(), deliveryParkingTypes);
                deliveryDrives = pointDao.getHfsCartOutPoint(megaPref.getMallId(), deliveryDriveTypes);
                deliveryHome = pointDao.getHfsCartOutPoint(megaPref.getMallId(), deliveryHomeTypes);
                deliveryInMall = pointDao.getHfsCartOutPoint(megaPref.getMallId(), deliveryInMallTypes);
            } else {
                deliveryPoints = pointDao.getAllWithPointTypes(megaPref.getMallId(), deliveryPointTypes);
                deliveryParkings = pointDao.getAllWithPointTypes(megaPref.getMallId(), deliveryParkingTypes);
                deliveryDrives = pointDao.getAllWithPointTypes(megaPref.getMallId(), deliveryDriveTypes);
                deliveryHome = pointDao.getAllWithPointTypes(megaPref.getMallId(), deliveryHomeTypes);
                deliveryInMall = pointDao.getAllWithPointTypes(megaPref.getMallId(), deliveryInMallTypes);
            }


            // A type is offered only when its SQL flag is 1 and at least one point was found for
            // it.
            if (Db.getBoolean(cursor, "homeDeliveryAllow") && !deliveryHome.isEmpty())
                deliveryOpportunitySet.add(DeliveryType.HOME);
            if (Db.getBoolean(cursor, "pointDeliveryAllow") && !deliveryPoints.isEmpty())
                deliveryOpportunitySet.add(DeliveryType.POINT);
            if (Db.getBoolean(cursor, "parkingDeliveryAllow") && !deliveryParkings.isEmpty())
                deliveryOpportunitySet.add(DeliveryType.PARKING);
            if (Db.getBoolean(cursor, "megaDriveDeliveryAllow") && !deliveryDrives.isEmpty())
                deliveryOpportunitySet.add(DeliveryType.DELIVERY);
            if (Db.getBoolean(cursor, "mallDeliveryAllow") && !deliveryInMall.isEmpty())
                deliveryOpportunitySet.add(DeliveryType.IN_MALL);
            return deliveryOpportunitySet;
        }

    }

    public ArrayList<String> getBarcodesForDeliveryRegister() {

        // Barcodes of the current mall's purchases in state new, in cursor order.
        String SQL_CITIES_QUERY = "SELECT p.barcode " +
                "FROM hfs_purchase p  " +
                "JOIN hfs_state s ON s.id = p.stateId AND s.mallId = p.mallId  " +
                " WHERE p.mallId = " + megaPref.getMallId() + " AND s.type in ('new')";
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<String> barcodes = new ArrayList<>();

        Cursor cursor = null;
        try {
            cursor = db.rawQuery(SQL_CITIES_QUERY, null);
            if (cursor == null
                    || !cursor.moveToFirst())
                return barcodes;


            while (!cursor.isAfterLast()) {
                String barcode = Db.getString(cursor, "barcode");
                barcodes.add(barcode);
                cursor.moveToNext();
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return barcodes;
    }

    public ArrayList<String> getBarcodesForHomeDeliveryRegister(Integer orderNumber) {
        // orderNumber must be non-null, since toString is called on it.
        String query = "SELECT p.barcode"
                + " FROM hfs_purchase p"
                + " JOIN hfs_state s ON s.id = p.stateId AND s.mallId = p.mallId"
                + " WHERE p.mallId = " + megaPref.getMallId() +
                " AND s.type in ('wait_for_approve')"
                + " AND p.orderNum = " + orderNumber.toString();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        ArrayList<String> purchaseOrData = new ArrayList<>();

        try {
            c = db.rawQuery(query, null);
            if (c != null && c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    purchaseOrData.add(Db.getString(c, "barcode"));
                    c.moveToNext();
                }
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return purchaseOrData;
    }


    public List<PurchaseItem> getPurchasesForDeliveryRegister(long mallId) {
        // Purchases in state new for the mall, newest admission first; rows whose shop is not in
        // PointDao are skipped.
        String query = "SELECT"
                + " s.name as statusName"
                + ", s.id as stateId"
                + ", p.placeId"
                + ", p.barcode"
                + ", p.admissionDate"
                + ", p.changeStateDate"
                + ", s.type"
                + ", p.oversizeType"
                + ", p.deliveryPlaceId"
                + ", p.orderNum"
                + ", substr(p.changeStateDate, 0, 11) as cutDate "
                + ", p.deliveryType "
                + " FROM hfs_purchase p"
                + " JOIN hfs_state s ON s.id = p.stateId AND s.mallId = p.mallId"
                + " WHERE p.mallId = " + mallId + " AND s.type = 'new'"
                + " ORDER BY p.admissionDate DESC, p.barcode ASC";

        SQLiteDatabase db = getReadableDatabase();

        PointDao pointDao = roomDB.pointDao();
        Cursor c = null;
        List<PurchaseItem> purchaseOrData = new ArrayList<>();

        try {
            c = db.rawQuery(query, null);
            if (c != null && c.moveToFirst()) {
                while (!c.isAfterLast()) {
                        Point currentPoint = pointDao.getById(Db.getLong(c,"placeId"));
                        if (currentPoint != null) {
                            purchaseOrData.add(new PurchaseItem(
                                    currentPoint.getId(),
                                    currentPoint.getName(),
                                    currentPoint.getLogoUrl(),
                                    Db.getString(c, "statusName"),
                                    Db.getLong(c, "stateId"),
                                    Db.getString(c, "barcode"),
                                    Db.getString(c, "admissionDate"),
                                    Db.getString(c, "changeStateDate"),
                                    Db.getString(c, "type"),
                                    Db.getString(c, "oversizeType"),
                                    Db.getString(c, "deliveryPlaceId"),
                                    Db.getInt(c, "deliveryType"),
                                            "",Db.getLong(c, "orderNum")));
                        }
                        c.moveToNext();
                }
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return purchaseOrData;
    }

    public HashSet<String> getBarcodesForCancelDelivery(Integer orderNumber) {
        // All barcodes of the order in the current mall, whatever their state, gathered into a
        // set.
        String query = "SELECT p.barcode"
                + " FROM hfs_purchase p"
                + " JOIN hfs_state s ON s.id = p.stateId AND s.mallId = p.mallId"
                + " WHERE p.mallId = " + String.valueOf(megaPref.getMallId())
                + " AND p.orderNum = " + orderNumber.toString();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        HashSet<String> purchaseOrData = new HashSet<>();

        try {
            c = db.rawQuery(query, null);
            if (c != null && c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    purchaseOrData.add(Db.getString(c, "barcode"));
                    c.moveToNext();
                }
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return purchaseOrData;
    }

    public String getPurchasesForCancelDeliveryStatus(Set<String> barcodes) {
        // Returns the state type of the last row read among the listed active states, or null when
        // none match.
        String query = "SELECT p.barcode, s.type"
                + " FROM hfs_purchase p"
                + " JOIN hfs_state s ON s.id = p.stateId AND s.mallId = p.mallId"
                + " WHERE p.mallId = " + megaPref.getMallId()
                + " AND s.type in ("
                + "'delivery',"
                + "'delivery_auto',"
                + "'wait',"
                + "'cost_check',"
                + "'wait_for_delivery',"
                + "'wait_for_approve',"
                + "'wait_for_call')"
                + " AND p.barcode IN (" +
                StringUtils.joinNumbers(barcodes) +
                ")";

        SQLiteDatabase db = this.getReadableDatabase();
        String type = null;
        Cursor c = db.rawQuery(query, null);

        try {
            if (c != null && c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    type = Db.getString(c, "type");
                    c.moveToNext();
                }
            }

            return type;

        } catch (Exception e) {
            return type;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    public boolean existsAnotherPurchasesForCancelDelivery(Set<String> barcodes) {
        // The same state list, counting purchases outside the given barcodes; getCount runs the
        // query without moving the cursor.
        String query = "SELECT p.barcode, s.type"
                + " FROM hfs_purchase p"
                + " JOIN hfs_state s ON s.id = p.stateId AND s.mallId = p.mallId"
                + " WHERE p.mallId = " + megaPref.getMallId()
                + " AND s.type IN ("
                + "'delivery',"
                + "'delivery_auto',"
                + "'wait',"
                + "'cost_check',"
                + "'wait_for_delivery',"
                + "'wait_for_approve',"
                + "'wait_for_call')"
                + " AND p.barcode NOT IN (" +
                StringUtils.joinNumbers(barcodes) +
                ")";


        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(query, null);

        try {
            return c.getCount() > 0;

        } catch (Exception e) {
            return false;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    public boolean hasActivePurchases(long mallId) {
        // COUNT over the active state types always returns one row, so longForQuery reads a number
        // even when the mall has no purchases.
        String query = "SELECT COUNT (*) "
                + " FROM hfs_purchase p"
                + " JOIN hfs_state s ON s.id = p.stateId AND s.mallId = p.mallId"
                + " WHERE p.mallId = " + mallId
                + " AND s.type in ("
                + "'delivery',"
                + "'delivery_auto',"
                + "'wait',"
                + "'new',"
                + "'cost_check',"
                + "'in_transit',"
                + "'wait_for_delivery',"
                + "'wait_for_approve')";
        SQLiteDatabase db = this.getReadableDatabase();

        long icount = DatabaseUtils.longForQuery(db, query, null);
        return (icount > 0);
    }

    /*
     * Сохранение списка парковок для текущего ТЦ в DB
     */
    public void putParkingList(@Nullable List<Parking> parkingList, long mallId) {
        if (parkingList == null) {
            return;
        }

        SQLiteDatabase db = getWritableDatabase();
        // beginTransaction comes before try, so the finally block's endTransaction always has a
        // matching start. Rows flagged deleted are skipped here and removed by deleteParking.
        db.beginTransaction();
        try {
            for (Parking parking : parkingList) {
                if (!parking.isDeleted()) {
                    ContentValues cv = new ContentValues();
                    cv.put("id", parking.getId());
                    cv.put("mallId", mallId);
                    cv.put("number", parking.getNumber());

                    db.replace("parking", null, cv);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /*
     * Удаление помеченных удалёнными парковок из списка parkingList для текущего ТЦ из DB
     */
    public void deleteParking(@Nullable List<Parking> parkingList, long mallId) {
        if (parkingList == null || parkingList.size() == 0) {
            return;
        }

        // idList.toString() gives [1, 2], which becomes 1, 2 once the brackets are stripped. With
        // nothing flagged deleted the text reads IN (), which matches no row.
        List<Long> idList = new ArrayList<>();
        for (Parking parking : parkingList) {
            if (parking.isDeleted()) {
                idList.add(parking.getId());
            }
        }
        String query = "DELETE FROM parking" + " WHERE mallId = " + mallId + " and id in ("
                + idList.toString().replace("[","")
                .replace("]","") + ")";

        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            try {
                db.execSQL(query);
            } catch (SQLException e) {
                Log.e("DBHelper", "Failed to clean parking data. e -> " + e.toString());
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

    }

    /*
     * Получение всех парковочных мест для текущего ТЦ из DB
     */
    public List<Parking> getParkingList(long mallId) {
        SQLiteDatabase db;
        Cursor c = null;
        List<Parking> parkingList;

        // Returns the mall's parking rows, keeping only those Parking.isValid accepts.
        String query = "SELECT * FROM parking"
                + " WHERE mallId = " + mallId;

        db = getWritableDatabase();

        try {
            parkingList = new ArrayList<>();
            c = db.rawQuery(query, null);
            if (c != null && c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    long id = Db.getLong(c, "id");
                    String number = Db.getString(c, "number");
                    Parking parking = new Parking(id, number, mallId);
                    if (parking.isValid()) {
                        parkingList.add(parking);
                    }
                    c.moveToNext();
                }
            }
            return parkingList;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * метод для получения номера парковочного места по ИД из БД
     *
     * @param mallId ИД текущего TЦ
     * @param pointIdString ИД парковочного места
     */
    @Nullable
    public String getParkingPlaceNameById(long mallId, String pointIdString) {
        SQLiteDatabase db;
        Cursor c = null;

        // a null id matches no row
        if (pointIdString == null) {
            return null;
        }

        // The id is bound as text and the loop returns on its first pass, so the number of the
        // first matching row is returned.
        String query = "SELECT * FROM parking"
                + " WHERE mallId = " + mallId + " AND id = ?";

        db = getWritableDatabase();

        try {
            c = db.rawQuery(query, new String[]{pointIdString});
            if (c != null && c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    long id = Db.getLong(c, "id");
                    String number = Db.getString(c, "number");
                    Parking parking = new Parking(id, number, mallId);
                    return parking.getNumber();
                }
            }
            return null;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    public void clearPurchaseData(long mallId) {
        SQLiteDatabase db = getWritableDatabase();
        // Deletes purchases first, then states, in one transaction.
        String queryPurchase = "DELETE FROM hfs_purchase WHERE mallId = " + mallId;
        String queryState = "DELETE FROM hfs_state WHERE mallId = " + mallId;

        db.beginTransaction();
        try {
            try {
                db.execSQL(queryPurchase);
                db.execSQL(queryState);
            } catch (SQLException e) {
                Log.e("DBHelper", "Failed to clean purchases data. e -> " + e.toString());
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<Mall> getAllMalls() {
        List<Mall> result = roomDB.mallDao().getAll();
        // A null list from the DAO is replaced by an empty one.
        return result == null ? new ArrayList<>() : result;
    }

    public Mall getMallById(long mallId) {
        return roomDB.mallDao().getMallById(mallId);
    }

    public AppSettingsSections getAppSettingSections(long mallId) {
        // Attaches the mega.db permission map to the Room settings row. When Room has no row for
        // the mall, the call on null throws inside the try, the error is reported, and an empty
        // AppSettingsSections without permissions is returned.
        HashMap<String, SectionPermission> result = getSectionPermissions(mallId);
        AppSettingsSections sections = roomDB.appSettingsSectionsDao().get(mallId);
        try {
            sections.setSectionPermissions(result);
        } catch (Throwable t) {
            FirebaseCrashlytics.getInstance().recordException(t);
            sections = new AppSettingsSections();
        }

        return sections;
    }

    public ArrayList<Long> getMallsHfsEnabledAndHasPermissions() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Room's settings list is loaded once. Malls with an hfs permission of ALLOW or ALERT are
        // kept only when UtilsKt.containsMallId finds them in that list.
        List<AppSettingsSections> mallsAndSections = roomDB.appSettingsSectionsDao().getAll();
        String query = "SELECT sp.mallId"
                + " FROM "
                + " section_permissions sp "
                + " WHERE"
                + " sp.sectionName = 'hfs' AND sp.level IN ('ALLOW','ALERT')";
        Cursor c = null;
        ArrayList<Long> result = new ArrayList<>();
        long mallId;

        try {
            c = db.rawQuery(query, null);
            if (c != null && c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    mallId = Db.getLong(c, "mallId");
                    if (UtilsKt.containsMallId(mallsAndSections, mallId)) {
                        result.add(mallId);
                    }
                    c.moveToNext();
                }
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return result;
    }

    public boolean isHomeDeliveryEnabled(long mallId) {
        final SQLiteDatabase db = this.getReadableDatabase();
        // The last HOME row read decides: enabled equal to 1 gives true, and no row gives false.
        final String query = "SELECT enabled FROM delivery WHERE type = 'HOME' "
                + " AND mallId = " + mallId;
        Cursor c = db.rawQuery(query, null);
        boolean isEnabled = false;
        try {
            if (c != null && c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    final int enabled = Db.getInt(c, "enabled");
                    isEnabled = enabled == 1;
                    c.moveToNext();
                }
            }
            return isEnabled;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    public long getDrivePointId(long mallId) {
        try {
            // -1 is returned when the DAO lookup throws.
            return roomDB.pointDao().getDrivePointId(mallId);
        } catch (Exception e) {
            return -1;
        }
    }

    public boolean hasHfsPointHandleDebtPurchase(long mallId, ArrayList<Integer> debtPointIdList) {
        // An empty id list returns false without a query.
        if (debtPointIdList.isEmpty()) {
            return false;
        }
        SQLiteDatabase db = this.getReadableDatabase();
        final String query = "SELECT count(*) as count "
                + " FROM point "
                + " WHERE "
                + " point_mall_id = " + mallId
                + " AND id IN (" + StringUtils.joinNumbers(debtPointIdList) + ")";

        try (Cursor c = db.rawQuery(query, null);) {
            if (c != null && c.moveToFirst()) {
                return Db.getInt(c, "count") > 0;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public ArrayList<Point> getChillZonePoint(long mallId) {
        ArrayList<Point> chillZoneArray = new ArrayList<>();
        try {
            // Points of type 8 whose categories include HFS_CHILLZONE. The inner loop does not
            // break, so a point listing that category twice is added twice.
            List<Point> allWithPointType = getPointDao().getAllWithPointType(mallId, 8L);
            for (Point ePoint : allWithPointType) {
                for (Long cat : ePoint.getCategories()) {
                    if (cat.longValue() == Category.HFS_CHILLZONE) {
                        chillZoneArray.add(ePoint);
                    }
                }
            }
        } catch (Exception e) {
            return chillZoneArray;
        }
        return chillZoneArray;
    }

    public ArrayList<Point> getHfsCutPointsByTypes(
            long mallId,
            ArrayList<Long> types,
            @Nullable ArrayList<Integer> debtPointIdList,
            boolean isHfsOversize,
            boolean isHfsCart,
            boolean isOut) {
        this.getReadableDatabase();
        // isOut chooses the pick-up columns over the drop-off ones for both the ranking and the
        // filter.
        String oversize = isOut ? "hfsOversizeOut" : "hfsOversize";
        // orderingCol ranks services: neither 0, oversize only 1, cart only 2, both 3. With both
        // requested only points having both get activeCol 0, with only cart any point with cart
        // gets 0, and with neither requested every point gets 0. A non-null debtPointIdList
        // replaces the type filter with those point ids.
        String cart = isOut ? "hfsCartOut" : "hfsCart";
        // activeCol is 0 for points that offer the requested services, so they come first
        String query = "SELECT point_id, pointType, name, hfsOversize, hfsOversizeOut, hfsCart,"
                + " hfsCartOut, pictureUrl, position, visioglobeId,"
                + " CASE "
                + "WHEN " + oversize + " = 0 AND " + cart + " = 0 THEN 0 "
                + "WHEN " + oversize + " = 1 AND " + cart + " = 0 THEN 1 "
                + "WHEN " + oversize + " = 0 AND " + cart + " = 1 THEN 2 "
                + "WHEN " + oversize + " = 1 AND " + cart + " = 1 THEN 3 "
                + "END as orderingCol,"
                + " CASE "
                + (isHfsOversize && isHfsCart ? ("WHEN " + oversize + " = 0 AND " + cart + " = 0 THEN 1 "
                    + "WHEN " + oversize + " = 1 AND " + cart + " = 0 THEN 1 "
                    + "WHEN " + oversize + " = 0 AND " + cart + " = 1 THEN 1 "
                    + "WHEN " + oversize + " = 1 AND " + cart + " = 1 THEN 0 ")
                    : (isHfsOversize ? ("WHEN " + oversize + " = 0 AND " + cart + " = 0 THEN 1 "
                    + "WHEN " + oversize + " = 1 AND " + cart + " = 0 THEN 0 "
                    + "WHEN " + oversize + " = 0 AND " + cart + " = 1 THEN 1 "
                    + "WHEN " + oversize + " = 1 AND " + cart + " = 1 THEN 0 ")
                    : (isHfsCart ? ("WHEN " + oversize + " = 0 AND " + cart + " = 0 THEN 1 "
                    + "WHEN " + oversize + " = 1 AND " + cart + " = 0 THEN 1 "
                    + "WHEN " + oversize + " = 0 AND " + cart + " = 1 THEN 0 "
                    + "WHEN " + oversize + " = 1 AND " + cart + " = 1 THEN 0 ")
                    : "WHEN 1 THEN 0 "))) + "END as activeCol"
                + " FROM point"
                + " WHERE "
                + " point_mall_id = " + mallId
                + (debtPointIdList != null ? " AND id IN (" + StringUtils.joinNumbers(debtPointIdList) + ")"
                : " AND pointType IN (" + StringUtils.joinNumbers(types) + ")")
                + " ORDER BY activeCol ASC, pointType ASC, orderingCol ASC, name ASC";
        // Runs on Room's database, and rows are mapped by hand into Points with only the selected
        // fields set.
        Cursor c = roomDB.query(query, null);

        ArrayList<Point> pointArray = new ArrayList<>();
        CoordinatesConverter converter = new CoordinatesConverter();
        try {
            if (c != null && c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    Point point = new Point();
                    point.setId(Db.getLong(c, "point_id"));
                    point.setPointType(Db.getLong(c, "pointType"));
                    point.setName(Db.getString(c, "name"));
                    point.setHfsOversize(Db.getBoolean(c, "hfsOversize"));
                    point.setHfsOversizeOut(Db.getBoolean(c, "hfsOversizeOut"));
                    point.setHfsCart(Db.getBoolean(c, "hfsCart"));
                    point.setHfsCartOut(Db.getBoolean(c, "hfsCartOut"));
                    point.setPictureUrl(Db.getString(c, "pictureUrl"));

                    String positionString = Db.getString(c, "position");
                    // CoordinatesConverter turns the stored position text back into coordinates.
                    point.setPosition(converter.toCoordinates(positionString));
                    point.setVisioglobeId(Db.getString(c, "visioglobeId"));
                    pointArray.add(point);
                    c.moveToNext();
                }
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return pointArray;
    }



    public boolean isHfsGetPointsExistByAttributes(long point_mall_id, boolean isDrive, boolean hfsOversizeOut, boolean hfsCartOut) {
        getReadableDatabase();

        boolean res = false;
        // isDrive counts points of type 12775 and ignores both flags; otherwise each requested
        // flag adds a condition on types 7930 and 7931.
        String query = "SELECT count(point_id) as pointCount FROM point WHERE "
                + " point_mall_id = " +point_mall_id
                + (isDrive ? " AND pointType = 12775"
                : (hfsOversizeOut ? " AND hfsOversizeOut = 1 " : "") + (hfsCartOut ? " AND hfsCartOut = 1 " : "") + " AND pointType IN (7930,7931)")
                ;


        Cursor cursor =  roomDB.query(query, null);
        if(Db.getInt(cursor, "pointCount") > 0){
            res = true;
        }
        return res;
    }

    public boolean isDrivePointCanHandlePurchases(long point_mall_id, boolean hfsOversizeOut, boolean hfsCartOut) {
        getReadableDatabase();

        boolean res = false;
        // Counts drive type points of the mall, narrowed by each requested flag.
        String query = "SELECT count(point_id) as pointCount FROM point WHERE "
                + " point_mall_id = " + point_mall_id
                + " AND pointType = 12775"
                + (hfsOversizeOut ? " AND hfsOversizeOut = 1 " : "")
                + (hfsCartOut ? " AND hfsCartOut = 1 " : "");
        Cursor cursor =  roomDB.query(query, null);
        if(Db.getInt(cursor, "pointCount") > 0){
            res = true;
        }
        return res;
    }


    public boolean isAnyPointCanHandleMyPurchases(long point_mall_id, ArrayList<Integer> mask, boolean hfsOversizeOut, boolean hfsCartOut) {

        getReadableDatabase();

        boolean res = false;
        // Like the method above, but the types come from mask, concatenated through joinNumbers.
        String query = "SELECT count(point_id) as pointCount FROM point WHERE "
                + " point_mall_id = " + point_mall_id
                + (hfsOversizeOut ? " AND hfsOversizeOut = 1 " : "")
                + (hfsCartOut ? " AND hfsCartOut = 1 " : "")
                + " AND pointType IN (" + StringUtils.joinNumbers(mask) + ")";
        Cursor cursor =  roomDB.query(query, null);
        if(Db.getInt(cursor, "pointCount") > 0){
            res = true;
        }
        return res;
    }

    public HfsSpecial getHfsSpecialDropOff() {
        // Sums the drop-off flags over points of types 7929 and 7931 in the current mall; a
        // positive sum turns that capability on.
        final String query = "SELECT sum(hfsOversize) AS overSize, sum(hfsCart) AS cart FROM point WHERE pointType in (7929, 7931) " +
                "AND point_mall_id =" + megaPref.getMallId();
        Cursor cursor = roomDB.query(query, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                return new HfsSpecial(Db.getInt(cursor, "overSize") > 0, Db.getInt(cursor, "cart") > 0);
            }

            return new HfsSpecial(false, false);

        } catch (Exception e) {
            return new HfsSpecial(false, false);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public HfsSpecial getHfsSpecialPickUp() {
        // Same for pick-up flags on types 7930 and 7931; errors give a HfsSpecial with both flags
        // false.
        final String query = "SELECT sum(hfsOversizeOut) AS overSize, sum(hfsCartOut) AS cart FROM point WHERE pointType in (7930, 7931) " +
                "AND point_mall_id =" + megaPref.getMallId();
        Cursor cursor = roomDB.query(query, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                return new HfsSpecial(Db.getInt(cursor, "overSize") > 0, Db.getInt(cursor, "cart") > 0);
            }

            return new HfsSpecial(false, false);

        } catch (Exception e) {
            return new HfsSpecial(false, false);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public String getDeliveryPointIdByPointType(long pointType) {
        try {
            // Returns the largest id among points of the type in the current mall, as text, or -1
            // when there are none or the lookup throws.
            List<Point> points = getPointDao().getAllWithPointType(megaPref.getMallId(), pointType);
            if(!points.isEmpty()) {
                List<Long> ids = new ArrayList<>();
                for (Point p : points) {
                    ids.add(p.getId());
                }
                return String.valueOf(Collections.max(ids));
            }
        }catch (Exception ignored){}
        return "-1";
    }


    public void savePoints(final ArrayList<Point> mPoint, long mallId) {


        PointDao points = roomDB.pointDao();
        WorkTimeDao workTimeDao = getWorkTimeDao();



        if (mPoint != null) {
            for (Point point : mPoint) {

                // Deleted points are removed by id; the rest are normalized and upserted.
                if (point.getDeleted()) {

                    points.deleteById(point.getId());
                } else {

                    // Тип 1 сохраняется как тип 2 с признаком якорного арендатора
                    if (point.getPointType() == 1L) {
                        point.setPointType(2L);
                        point.setAnchorTenant(true);
                    }

                    // Picture, logo, company and site are dereferenced, so each must be non-null
                    // for a point that is not deleted.
                    point.setPictureUrl(point.getPicture().getUrl());
                    point.setLogoUrl(point.getLogo().getUrl());
                    point.setCompanyName(point.getCompany().getName());
                    point.setSiteUrl(point.getSite().getUrl());
                    point.setMallId(mallId);

                    points.createOrUpdate(point);

                    try {
                        // Удаляем режим работы, загруженный ранее для данного объекта
                        workTimeDao.deletePointWorkTime(point.getId());
                    } catch (Exception e) {
                    }

                    // Если есть режим работы добавляем его
                    for (WorkTime mWorkTime : point.getWorkTime()) {

                        mWorkTime.setPoint(point);
                        mWorkTime.setWorktimePointId(point.getId());
                        // getMallById is called once per work time.
                        mWorkTime.setMall(getMallById(mallId));

                        workTimeDao.createOrUpdate(mWorkTime);

                    }
                }
            }
        }
    }

    public List<HfsSupportHeaderItem> getHfsSupportGroupItem(PointsSupportHfsAdapter.Listener listener) {
        // Builds up to four header groups in a fixed order, each only when points of its type
        // exist, then adds every point as a sub item of its header.
        long mall_id = megaPref.getMallId();
        PointDao dao = getPointDao();
        List<Point> points;
        final List<HfsSupportHeaderItem> result = new ArrayList<>();

        points = dao.getAllWithPointType(mall_id, 2L);
        if (points.size() != 0) {
            result.add(
                    new HfsSupportHeaderItem(
                            ru.privitro.mega.ui.search.Section.Shop.getTitleId(),
                            R.drawable.icn_shop_search,
                            points, listener, false)
            );
        }

        points = dao.getAllWithPointType(mall_id, 3L);
        if (points.size() != 0) {
            result.add(
                    new HfsSupportHeaderItem(
                            ru.privitro.mega.ui.search.Section.Food.getTitleId(),
                            R.drawable.icn_food_search,
                            points, listener, false)
            );
        }

        points = dao.getAllWithPointType(mall_id, 5L);
        if (points.size() != 0) {
            result.add(
                    new HfsSupportHeaderItem(
                            ru.privitro.mega.ui.search.Section.Service.getTitleId(),
                            R.drawable.icn_service,
                            points, listener, false)
            );
        }

        points = dao.getAllWithPointType(mall_id, 6L);
        if (points.size() != 0) {
            result.add(
                    new HfsSupportHeaderItem(
                            ru.privitro.mega.ui.search.Section.Entertainment.getTitleId(),
                            R.drawable.icn_popcorn_search,
                            points, listener, false)
            );
        }

        for (HfsSupportHeaderItem headerItem : result) {
            for (Point point : headerItem.getPoints()) {
                headerItem.addSubItem(new HfsSupportSectionableItem(headerItem, listener, point));
            }
        }

        return result;
    }

    public long getMallId(final String marketingArea) {
        // -1 when the area is null or the DAO lookup throws.
        if (marketingArea == null) {
            return -1;
        }

        long mallId = -1;
        try {
            mallId = roomDB.mallDao().getMallIdForArea(marketingArea);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mallId;
    }



    public void clearMyMeetUps() {
        // Empties the user's four meetup copies in one transaction and keeps the shared meetup
        // tables.
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.beginTransaction();
            db.execSQL("DELETE FROM my_future_meetup");
            db.execSQL("DELETE FROM my_past_meetup");
            db.execSQL("DELETE FROM my_future_meetup_time_slot");
            db.execSQL("DELETE FROM my_past_meetup_time_slot");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public Program getProgram(final String programId) {
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT * FROM  program WHERE id = ?";
        // The id is bound; null is returned when no program has it.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(programId)});
        try {
            if ((cursor != null) && cursor.moveToFirst()) {
                return new Program(Db.getString(cursor, "id"),
                        Db.getString(cursor, "name"),
                        Db.getString(cursor, "description"),
                        Db.getLong(cursor, "mall_id"));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public Club getClub(final String clubId) {
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT * FROM  club WHERE id = ?";
        // Same lookup for clubs.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(clubId)});
        try {
            if ((cursor != null) && cursor.moveToFirst()) {
                return new Club(Db.getString(cursor, "id"),
                        Db.getString(cursor, "name"),
                        Db.getString(cursor, "picture_url"),
                        Db.getString(cursor, "logo_url"),
                        Db.getString(cursor, "description"),
                        Db.getLong(cursor, "mall_id"));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public long getMeetupCount() {
        SQLiteDatabase db = getReadableDatabase();
        // Counts meetups of the current mall from megaPref.
        final String query = "SELECT count(*) FROM meetup WHERE mall_id = " + megaPref.getMallId();
        return DatabaseUtils.longForQuery(db, query, null);
    }

    public Map<Long, Integer> getColorOfPointType() {
        return   roomDB.pointTypeDao().getColorOfPointType();
    }


    public void clearAllData() {
        // Empties these raw tables but keeps their schemas; Room tables are not touched.
        SQLiteDatabase db = getWritableDatabase();
        final List<String> tables = Arrays.asList(

                "asterisk_element",
                "base_ui_block",
                "button_element",
                "chat_screen",
                "club",
                "counter_animation",
                "delivery",
                "geo_zone",
                "hfs",
                "hfs_courier_timer",
                "hfs_home_screen_table",
                "hfs_purchase",
                "hfs_state",
                "image_element",
                "loyalty_balance",
                "loyalty_benefits_bought",
                "loyalty_benefits_bought_point",
                "loyalty_benefits_points",
                "loyalty_benefits_type",
                "loyalty_coupon_category",
                "loyalty_coupon_types",
                "loyalty_receipt_items",
                "loyalty_receipts",
                "loyalty_required_action",
                "loyalty_tiers",
                "loyalty_transactions",
                "loyalty_transactions_benefit_name",
                "loyalty_userinfo",
                "meetup",
                "meetup_time_slot",
                "my_future_meetup",
                "my_future_meetup_time_slot",
                "my_past_meetup",
                "my_past_meetup_time_slot",
                "my_hobby_club",
                "notification_action",
                "notification_block",
                "parking",
                "program",
                "receiving",
                "section_permissions",
                "tabbar",
                "text_element"
        );

                try {
                    db.beginTransaction();
                    // A DELETE that throws is logged, and the transaction then ends without being
                    // marked successful, so every delete in this call is rolled back.
                    for (int i = 0; i < tables.size(); i++) {
                        db.execSQL("DELETE FROM " + tables.get(i));
                    }
                    db.setTransactionSuccessful();
                } catch (Exception e) {
                    Log.wtf("DBHelper", "clearAllData", e);
                }
                finally {
                    db.endTransaction();
                }
    }
}
