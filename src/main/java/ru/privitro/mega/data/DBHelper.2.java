package ru.privitro.mega.data;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.greenrobot.event.EventBus;
import javax.inject.Singleton;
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
import ru.privitro.mega.data.tables.RawDao;
import ru.privitro.mega.events.DBEvent;
import ru.privitro.mega.ui.ChatScreenTable;
import ru.privitro.mega.ui.CounterTable;
import ru.privitro.mega.ui.NotificationActionTable;
import ru.privitro.mega.ui.NotificationBlockTable;
import ru.privitro.mega.ui.TabbarTable;

/**
 * SQLite helper whose onUpgrade brings the schema up step by step. Several steps also reset stored
 * preferences through megaPref, appPreferences and loyaltyPref.
 */
@Singleton
public class DBHelper extends SQLiteOpenHelper  {

    /**
     * megaPref, appPreferences, loyaltyPref and roomDB must all be set before the database is
     * first opened at an older version. onUpgrade dereferences each of them and has no null
     * checks.
     */
    private MegaPref megaPref;
    private AppPreferences appPreferences;
    private LoyaltyPref loyaltyPref;
    /**
     * onUpgrade reads rawDao() from this field before any step runs, so the field must already
     * hold a built database.
     */
    public AppDatabase roomDB;

    /*
     * Runs every migration step that applies to the version being upgraded
     * from, then records the new database version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The event is built before any step runs but posted only on the last line. It is posted
        // only if every step either succeeded or had its exception swallowed.
        DBEvent event = new DBEvent(55);
        // Statements sent through rawDao go through roomDB, not the db handle passed in. The two
        // are mixed inside the same try blocks below.
        RawDao rawDao = roomDB.rawDao();
        // Each block is a separate if, not else-if, so every block whose bound is above oldVersion
        // runs, in file order. For example, upgrading from 45 runs the fifteen blocks from "< 46"
        // through "< 60". Later blocks alter tables that earlier blocks create, so new steps go at
        // the end.
        if (oldVersion < 31) {
            megaPref.resetMallDataUpdate();
            appPreferences.setTutorialShown(false);
            appPreferences.setNewTutorialShown(false);
            // Statements that share one try stop at the first one that throws. If the first ALTER
            // here fails, none of the CREATE statements after it run. Keep statements in one try
            // only when they should succeed or fail together.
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
                // This repeats the hfsOverSize add from the block above, in its own try. Its
                // failure is logged and does not stop the steps that follow.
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
                // Dropping and recreating discards every stored hfs row. The table comes back with
                // the columns from HfsTable's current create statement.
                db.execSQL("DROP TABLE IF EXISTS hfs;");
                db.execSQL(HfsTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist
            }
            // drop table hfs_purchase to recreate columns
            try {
                // As with hfs, the recreate empties hfs_purchase of all its rows.
                db.execSQL("DROP TABLE IF EXISTS hfs_purchase;");
                db.execSQL(HfsPurchaseTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist
            }
            megaPref.resetMallDataUpdate();
        }
        if (oldVersion < 33) {
            try {
                db.execSQL("ALTER TABLE 'user_coordinates' ADD COLUMN mallId INTEGER;");
            } catch (Exception e) {
                //already exist column
            }
        }
        if (oldVersion < 35) {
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
                db.execSQL("ALTER TABLE 'mall' ADD COLUMN visioglobeHash TEXT;");
            } catch (Exception e) {
                //already exist column
            }
            try {
                db.execSQL("ALTER TABLE 'hfs_purchase' ADD COLUMN oversizeType TEXT;");
                // The UPDATE runs only if the ADD COLUMN before it succeeded, because both are in
                // the same try. Rows whose oversize is not 1 keep NULL in oversizeType.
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
                db.execSQL("ALTER TABLE 'point' ADD COLUMN hfsSupport INTEGER;");
                db.execSQL("ALTER TABLE 'point' ADD COLUMN hfsOversizeOut INTEGER;");
                db.execSQL("ALTER TABLE 'point' ADD COLUMN hfsCartOut INTEGER;");
            } catch (Exception e) {
                //already exist column
            }
            try {
                db.execSQL("ALTER TABLE 'hfs_purchase' ADD COLUMN sla INTEGER");
                db.execSQL("ALTER TABLE 'hfs_purchase' ADD COLUMN timer INTEGER");
            } catch (Exception e) {
                //already exist column
            }
            try {
                db.execSQL("ALTER TABLE 'hfs' ADD COLUMN returnAvailable INTEGER;");
                db.execSQL("ALTER TABLE 'hfs' ADD COLUMN newTimerEnabled INTEGER;");
                db.execSQL("ALTER TABLE 'hfs' ADD COLUMN announce INTEGER;");
            } catch (Exception e) {
                //already exist column
            }
            megaPref.resetMallDataUpdate();
            megaPref.saveMallsUpdateDate(null);
        }

        if (oldVersion < 38) {
            try {
                db.execSQL("DELETE FROM 'routes';");
            } catch (Exception e) {
                //already deleted
            }
            // The routes update date is cleared in the same block that deletes every row from
            // routes.
            megaPref.saveRoutesUpdateDate(null);
        }
        if (oldVersion < 39) {
            try {
                db.execSQL("ALTER TABLE 'category' ADD COLUMN code TEXT;");
            } catch (Exception e) {
                //already exist column
            }
            megaPref.resetMallDataUpdate();
        }

        if (oldVersion < 40) {
            try {
                db.execSQL("ALTER TABLE 'hfs_purchase' ADD COLUMN orderNum INTEGER;");
            } catch (Exception e) {
                //already exist column
            }
        }

        if (oldVersion < 41) {
            // The stored user is cleared in the same step that empties hfs_purchase and favorite
            // and drops the old loyalty tables.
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
                // These ten creates share one try, so a table that already exists stops the
                // creates after it. The three tables below have their own try blocks and are
                // created regardless.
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
            // Kept in a separate try so an existing loyalty table above cannot block this create.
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
                // The column is added through rawDao, like the other app_settings_sections changes
                // in this method.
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
                db.execSQL("ALTER TABLE 'interaction' ADD COLUMN latitude REAL;");
                db.execSQL("ALTER TABLE 'interaction' ADD COLUMN longitude REAL;");
            } catch (Exception e) {
                //already exist column
            }
        }

        if (oldVersion < 42) {
            try {
                // ADD COLUMN gives existing rows NULL in the new column. After this block, every
                // stored purchase has NULL in all fifteen of these fields until the purchase is
                // written again. If any one ALTER here throws, the columns after it are not added.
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
                db.execSQL("ALTER TABLE 'hfs' ADD COLUMN deliveryPhones TEXT;");
            } catch (Exception e) {
                //already exist columns
            }

            try {
                db.execSQL("DELETE FROM 'interaction';");
            } catch (Exception e) {
                //already deleted
            }
        }

        if (oldVersion < 43) {
            try {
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
                db.execSQL(ReceivingTable.createSqlString());
                db.execSQL(HfsCourierChillZoneTable.createSqlString());
            } catch (Exception e) {
                //already exist table
            }
                try {
                db.execSQL("ALTER TABLE 'interaction' ADD COLUMN eventProductId TEXT;");
            } catch (Exception e) {
                //already exist column
            }
        }

        if (oldVersion < 45) {
            try {
                db.execSQL("ALTER TABLE 'my_past_meetup_time_slot' ADD COLUMN review_content TEXT;");
                db.execSQL("ALTER TABLE 'my_past_meetup_time_slot' ADD COLUMN review_value INTEGER;");
            } catch (Exception e) {
                //already exist column
            }
        }

        if (oldVersion < 46) {
            try {
                db.execSQL(HfsHomeScreenTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist table
            }
        }

        if (oldVersion < 47) {
            try {
                // From this block on, swallowed failures are also sent to Crashlytics instead of
                // only being ignored.
                db.execSQL(LoyaltyCouponCategoryTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist table
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // Recreating loyalty_required_action discards its rows. Block 51 recreates it again,
            // so a device upgrading from below 47 drops it twice.
            try {
                // recreate table
                db.execSQL("DROP TABLE loyalty_required_action");
                db.execSQL(LoyaltyRequiredActionTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist table
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        if (oldVersion < 48) {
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
                rawDao.executeQuery(new SimpleSQLiteQuery("ALTER TABLE 'app_settings_sections' ADD COLUMN bankLoyalty INTEGER;"));
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                db.execSQL("DROP TABLE loyalty_userinfo");
                db.execSQL(LoyaltyUserInfoTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist table
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        if (oldVersion < 49) {
            try {
                db.execSQL("ALTER TABLE 'loyalty_benefits_type' ADD COLUMN externalUrlLink TEXT;");
                db.execSQL("ALTER TABLE 'loyalty_benefits_type' ADD COLUMN externalUrlText TEXT;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        if (oldVersion < 50) {
            megaPref.clearPreferencesWithoutLogout();
            try {
                db.execSQL("ALTER TABLE 'loyalty_benefits_type' ADD COLUMN sort INTEGER;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        if (oldVersion < 51) {
            megaPref.setAppSettingsETag(null);

            try {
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
                rawDao.executeQuery(new SimpleSQLiteQuery("ALTER TABLE 'app_settings_sections' ADD COLUMN asteriskField TEXT;"));
                rawDao.executeQuery(new SimpleSQLiteQuery("ALTER TABLE 'app_settings_sections' ADD COLUMN secondAsteriskField TEXT;"));
            } catch (Exception e) {
                //already exist column
            }
        }

        if (oldVersion < 52) {
            try {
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
                db.execSQL("ALTER TABLE 'point_type' ADD COLUMN vgColor TEXT;");
            } catch (Exception e) {
                //already exist column
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
                // Recreating meetup discards its rows and takes the column set from MeetUpTable's
                // current create statement.
                db.execSQL("DROP TABLE meetup");
                db.execSQL(MeetUpTable.getCreateSqlString());
            } catch (Exception e) {
                //already exist table
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            try {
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
            // Blocks 53 and 54 both mark mall data as not loaded. An upgrade from below 53 runs
            // both.
            megaPref.setMallDataLoaded(false);
            megaPref.saveMallDataUpdateDate(null);
        }
        if (oldVersion < 54) {
            megaPref.setMallDataLoaded(false);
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
            // clearPreferencesWithoutLogout is also called in blocks 50 and 56. An upgrade from
            // below 50 calls it three times.
            megaPref.clearPreferencesWithoutLogout();
        }
        if (oldVersion < 56) {
            // These DAO calls and the preference calls in blocks 53 to 56 are not wrapped in try.
            // An exception from any of them leaves onUpgrade early, so the version is not recorded
            // and the event is not posted. SQLiteOpenHelper rolls back the database changes on
            // such an exception, but preference changes already made stay in place.
            getEventDao().deleteAllEvent();
            getEventDao().deleteAllEventMall();
            getOfferDao().deleteAllOffer();
            getOfferDao().deleteAllOfferMall();
            getOfferDao().deleteAllOfferPoint();
            megaPref.clearPreferencesWithoutLogout();
        }
        if (oldVersion < 57) {
            try {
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
            // The six meetup deletes share one try. A missing table stops the deletes after it.
            try {
                // meetups
                db.execSQL("DELETE FROM meetup");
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
            // The interaction table is dropped last. On an upgrade from an early version, the
            // columns added to it in blocks 41, 42, 44 and 57 are added first and then dropped
            // with the table.
            try {
                // interaction
                db.execSQL("DROP TABLE IF EXISTS interaction;");
            } catch (Exception e) {
            }
        }
        // The stored version is written as a literal, not taken from newVersion. When a block for
        // a later version is added, raise this number with it, or the stored value will lag behind
        // the schema.
        appPreferences.setDatabaseVersion(60);
        EventBus.getDefault().post(event);

    }


}
