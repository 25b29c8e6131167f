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

/**
 * A single injected instance keeps one SQLiteOpenHelper, and so one connection pool, for mega.db
 * per process.
 */
@Singleton
public class DBHelper extends SQLiteOpenHelper {
    private static final String TAG = "DBHelper";
    private static final String DATABASE_NAME = "mega.db";
    /**
     * Room keeps its data in this separate file; it is never opened or versioned through this
     * helper.
     */
    public static final String DATABASE_NAME_ROOM = "mega_room.db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file. onCreate runs only when
     * the file does not exist yet, so a table added later must also reach existing installs
     * through the upgrade path.
     */
    public static final int DATABASE_VERSION = 60;


    private MegaPref megaPref;
    private Badge badge;
    private AppPreferences appPreferences;
    private LoyaltyPref loyaltyPref;
    public AppDatabase roomDB;

    @Inject
    public DBHelper(MegaApplication app, MegaPref megaPref, AppPreferences appPreferences, LoyaltyPref loyaltyPref, Badge badge, AppDatabase roomDB) {
        // The application context lets this singleton live as long as the process without holding
        // an Activity. The null factory gives default cursors.
        super(app.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
        this.megaPref = megaPref;
        this.badge = badge;
        this.appPreferences = appPreferences;
        this.loyaltyPref = loyaltyPref;
        this.roomDB = roomDB;
    }

    /**
     * SQLiteOpenHelper calls this inside a transaction on the first getWritableDatabase or
     * getReadableDatabase, on whichever thread made that call.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The version in preferences is written before any table exists.
        appPreferences.setDatabaseVersion(DATABASE_VERSION);
        createAll(db);
        // Posted only after createAll returns, so subscribers can query every table.
        EventBus.getDefault().post(new DBEvent(55));
    }

    /**
     * Each statement runs in list order within onCreate's transaction. If one throws, none of the
     * tables are kept and onCreate runs again on the next open. A new table needs its statement
     * here as well as in the upgrade path.
     */
    private void createAll(SQLiteDatabase db) {
        db.execSQL(HfsTable.getCreateSqlString());
        db.execSQL(DeliveryTable.getCreateSqlString());
        db.execSQL(ReceivingTable.createSqlString());
        db.execSQL(HfsCourierChillZoneTable.createSqlString());
        db.execSQL(HfsPurchaseTable.getCreateSqlString());
        db.execSQL(HfsPurchaseStateTable.getCreateSqlString());
        db.execSQL(GeoZoneTable.getCreateSqlString());
        db.execSQL(ParkingTable.getCreateSqlString());
        db.execSQL(SectionPermissionTable.getCreateSqlString());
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
        db.execSQL(MeetUpTable.getCreateSqlString());
        db.execSQL(TimeSlotTable.getCreateSqlString());
        // These tables each produce a future and a past table, so each needs two statements.
        db.execSQL(MyMeetUpTables.getCreateFutureTableSqlString());
        db.execSQL(MyMeetUpTables.getCreatePastTableSqlString());
        db.execSQL(MyTimeSlotTables.getCreateFutureTableSqlString());
        db.execSQL(MyTimeSlotTables.getCreatePastTableSqlString());
        db.execSQL(ClubTable.getCreateSqlString());
        db.execSQL(MyHobbyClubTable.getCreateSqlString());
        db.execSQL(ProgramTable.getCreateSqlString());
        db.execSQL(HfsHomeScreenTable.getCreateSqlString());
        db.execSQL(LoyaltyCouponCategoryTable.getCreateSqlString());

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
}
