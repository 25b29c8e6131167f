/*
 * Binds the app's storage layer into the dependency graph: one Room database, several preference
 * wrappers, the DAOs read from that database, a second group of loyalty and hobby-club DAOs built
 * over DBHelper, and a loyalty repository assembled from four of those DAOs. Every method except
 * the phone-confirmation interactor is marked @Singleton, so each of those objects is built once
 * per component and then shared. The Room DAO methods depend on provideRoomDatabase, and the
 * repository depends on the loyalty DAO methods, so the graph builds those first.
 */
package ru.privitro.mega.di.module;

import androidx.room.Room;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.business.confirm_phone.ConfirmPhoneInteractor;
import ru.privitro.mega.business.confirm_phone.ConfirmPhoneInteractorImpl;
import ru.privitro.mega.coords.settings.CoordsSettings;
import ru.privitro.mega.coords.settings.CoordsSettingsImpl;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.LoyaltyInfoScreenDao;
import ru.privitro.mega.data.LoyaltyInfoScreenDaoImpl;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.MegaPrefImpl;
import ru.privitro.mega.data.SentPhone;
import ru.privitro.mega.data.chat.message.ChatMessageDao;
import ru.privitro.mega.data.db.dao.LoyaltyBenefitDao;
import ru.privitro.mega.data.db.dao.LoyaltyBenefitDaoImpl;
import ru.privitro.mega.data.db.dao.LoyaltyDao;
import ru.privitro.mega.data.db.dao.LoyaltyDaoImpl;
import ru.privitro.mega.data.db.dao.LoyaltyReceiptDao;
import ru.privitro.mega.data.db.dao.LoyaltyReceiptDaoImpl;
import ru.privitro.mega.data.db.dao.LoyaltyTransactionDao;
import ru.privitro.mega.data.db.dao.LoyaltyTransactionDaoImpl;
import ru.privitro.mega.data.db.dao.MyHobbyClubsDao;
import ru.privitro.mega.data.db.dao.MyHobbyClubsDaoImpl;
import ru.privitro.mega.data.loyalty.LoyaltyPref;
import ru.privitro.mega.data.loyalty.repository.LoyaltyDataRepository;
import ru.privitro.mega.data.loyalty.repository.LoyaltyDataRepositoryImpl;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.data.preferences.MallPreferences;
import ru.privitro.mega.data.preferences.PhoneConfirmSettings;
import ru.privitro.mega.data.tables.AppDatabase;
import ru.privitro.mega.data.tables.AppDatabaseKt;
import ru.privitro.mega.data.tables.AppSettingsSectionsDao;
import ru.privitro.mega.data.tables.RouteDao;
import ru.privitro.mega.data.tables.SearchQueriesDao;
import ru.privitro.mega.data.tables.SearchQueriesOutDao;
import ru.privitro.mega.data.tables.TransportDao;
import ru.privitro.mega.data.tables.UserCoordinatesDao;
import ru.privitro.mega.data.taxi.TaxiPref;
import ru.privitro.mega.data.visialglobe.VisioglobePref;

/**
 * The module has no fields, and every provider is an instance method, so the component needs a
 * DataModule object to call them on.
 */
@Module
public class DataModule {

    @Provides
    @Singleton
    public AppDatabase provideRoomDatabase(MegaApplication app) {
        // The file name fixes where the data lives, so changing it makes Room create and open a
        // new, empty file. allowMainThreadQueries turns off Room's check that otherwise throws
        // when a query runs on the main thread. The migrations form an unbroken chain from version
        // 1 to 9: a device still on version 3 gets MIGRATION_3_4 through MIGRATION_8_9 applied in
        // order on first open, and a gap in the chain would leave that stored version with no
        // upgrade path.
        AppDatabase roomDB = Room.databaseBuilder(app, AppDatabase.class, "mega_room.db")
                .allowMainThreadQueries()
                .addMigrations(
                        AppDatabaseKt.MIGRATION_1_2,
                        AppDatabaseKt.MIGRATION_2_3,
                        AppDatabaseKt.MIGRATION_3_4,
                        AppDatabaseKt.MIGRATION_4_5,
                        AppDatabaseKt.MIGRATION_5_6,
                        AppDatabaseKt.MIGRATION_6_7,
                        AppDatabaseKt.MIGRATION_7_8,
                        AppDatabaseKt.MIGRATION_8_9)
                .build();
        return roomDB;
    }


    @Provides
    @Singleton
    public MegaPref provideMegaPref(MegaApplication app) {
        // The preference wrappers receive the application context, so these singletons hold only a
        // context that lives as long as the process.
        return new MegaPrefImpl(app.getApplicationContext());
    }

    @Provides
    @Singleton
    public VisioglobePref provideVisialglobePref(MegaApplication app) {
        return new VisioglobePref(app.getApplicationContext());
    }

    @Provides
    @Singleton
    public TaxiPref provideTaxiPref(MegaApplication app) {
        return new TaxiPref(app.getApplicationContext());
    }

    @Provides
    @Singleton
    public AppPreferences provideAppPreferences(MegaApplication context) {
        return new AppPreferences(context.getApplicationContext());
    }

    @Provides
    @Singleton
    public PhoneConfirmSettings providePhoneConfirmSettings(MegaApplication context) {
        return new PhoneConfirmSettings(context.getApplicationContext());
    }

    /**
     * Left unscoped, so every injection site gets a fresh ConfirmPhoneInteractorImpl, while the
     * PhoneConfirmSettings it wraps is the shared singleton from the method above.
     */
    @Provides
    ConfirmPhoneInteractor provideConfirmPhoneInteractor(
            PhoneConfirmSettings settings,
            SentPhone sentPhone
    ) {
        return new ConfirmPhoneInteractorImpl(settings, sentPhone);
    }

    @Provides
    @Singleton
    public MallPreferences provideMallPreferences(MegaApplication context) {
        return new MallPreferences(context.getApplicationContext());
    }

    @Provides
    @Singleton
    public LoyaltyPref provideLoyaltyPref(MegaApplication application) {
        return new LoyaltyPref(application.getApplicationContext());
    }

    @Provides
    @Singleton
    public CoordsSettings provideCoordsSettings(MegaApplication context) {
        return new CoordsSettingsImpl(context.getApplicationContext());
    }


    // Database Dao instance Provides
    @Provides
    @Singleton
    public RouteDao provideRouteDao(AppDatabase roomDB) {
        // Each Room DAO accessor returns the DAO of the singleton AppDatabase, so all of them work
        // on that one database and its migrations.
        return roomDB.routeDao();
    }

    @Provides
    @Singleton
    public TransportDao provideTransportDao(AppDatabase roomDB) {
        return roomDB.transportDao();
    }

    @Provides
    @Singleton
    public UserCoordinatesDao provideSpyCoordinatesDao(AppDatabase roomDB) {
        return roomDB.userCoordinatesDao();
    }

    @Provides
    @Singleton
    public AppSettingsSectionsDao provideAppSettingsSectionsDao(AppDatabase roomDB) {
        return roomDB.appSettingsSectionsDao();
    }

    @Provides
    @Singleton
    public ChatMessageDao provideChatMessageDao(AppDatabase roomDB) {
        return roomDB.chatMessageDao();
    }

    @Provides
    @Singleton
    public SearchQueriesDao provideSearchQueriesDao(AppDatabase roomDB) {
        return roomDB.searchQueriesDao();
    }

    @Provides
    @Singleton
    public SearchQueriesOutDao provideSearchQueriesOutDao(AppDatabase roomDB) {
        return roomDB.searchQueriesOutDao();
    }

    /**
     * The loyalty DAOs, and the hobby-club DAO at the end, are constructed over DBHelper instead
     * of being taken from AppDatabase.
     */
    @Provides
    @Singleton
    public LoyaltyDao provideLoyaltyDao(DBHelper dbHelper) {
        return new LoyaltyDaoImpl(dbHelper);
    }

    @Provides
    @Singleton
    public LoyaltyTransactionDao provideLoyaltyTransactionDao(DBHelper dbHelper) {
        return new LoyaltyTransactionDaoImpl(dbHelper);
    }

    @Provides
    @Singleton
    public LoyaltyInfoScreenDao provideLoyaltyInfoScreenDao(DBHelper dbHelper) {
        return new LoyaltyInfoScreenDaoImpl(dbHelper);
    }

    @Provides
    @Singleton
    public LoyaltyReceiptDao provideLoyaltyReceiptDao(DBHelper dbHelper) {
        return new LoyaltyReceiptDaoImpl(dbHelper);
    }

    @Provides
    @Singleton
    public LoyaltyBenefitDao provideLoyaltyBenefitDao(DBHelper dbHelper) {
        return new LoyaltyBenefitDaoImpl(dbHelper);
    }

    /**
     * Depends on four singleton DAOs, so the repository and any direct user of those DAOs see the
     * same instances.
     */
    @Provides
    @Singleton
    LoyaltyDataRepository provideLoyaltyDataRepository(
            LoyaltyDao loyaltyDao,
            LoyaltyTransactionDao loyaltyTransactionDao,
            LoyaltyReceiptDao loyaltyReceiptDao,
            LoyaltyBenefitDao loyaltyBenefitDao
    ) {
        // The DAOs are passed as benefit, loyalty, receipt, transaction, not in the order this
        // method receives them; keep that order when editing the call.
        return new LoyaltyDataRepositoryImpl(loyaltyBenefitDao, loyaltyDao, loyaltyReceiptDao, loyaltyTransactionDao);
    }

    @Provides
    @Singleton
    public MyHobbyClubsDao provideMyHobbyClubDao(DBHelper dbHelper) {
        // Same DBHelper-backed pattern as the loyalty DAOs, with one instance per component.
        return new MyHobbyClubsDaoImpl(dbHelper);
    }
}
