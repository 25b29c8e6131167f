/*
 * Declares the app's Room database and the raw-SQL migrations that carry an existing database file
 * from schema version 1 up to 9. Room generates the DAO bodies from the abstract accessors and
 * builds each entity's table from the entities list. The type converters let list and object
 * fields fit in single columns. Each Migration rewrites tables in place, and each covers exactly
 * one version step, so a Room builder given all of them can chain an old file step by step to the
 * current version. The 3-to-4 and 4-to-5 steps also reset mall-data flags in MegaPref.
 */
package ru.privitro.mega.data.tables

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.google.firebase.crashlytics.FirebaseCrashlytics

import ru.privitro.mega.api.MainScreenLabelDao
import ru.privitro.mega.api.MainScreenLabelEntity
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.chat.message.ChatMessage
import ru.privitro.mega.data.chat.message.ChatMessageDao
import ru.privitro.mega.data.tables.map.MapDao
import ru.privitro.mega.data.tables.map.MegaMapTable
import ru.privitro.mega.data.tables.screen.Action
import ru.privitro.mega.data.tables.screen.SectionEntity
import ru.privitro.mega.data.tables.visual.CategoriesConverter
import ru.privitro.mega.data.tables.visual.PhoneConverter
import ru.privitro.mega.data.tables.screen.HomeSectionsDao
import ru.privitro.mega.di.scopes.AppScopeProvider
import ru.privitro.mega.ui.menu.MenuSection
import ru.privitro.mega.ui.menu.MenuSectionDao

/**
 * The version must equal the end version of the last migration below; raising it needs a new
 * Migration(9, 10). Without one, Room cannot open an existing version-9 file unless a destructive
 * fallback is configured.
 */
@Database(entities = [ChatMessage::class, Hint::class, Point::class,
    Category::class, PointType::class, City::class, Mall::class,
    WorkTimeTable::class, WorkTimePointCrossRef::class, Route::class, Transport::class,
    Action::class, OfferEntity::class,
    EventEntity::class, EventMall::class, OfferMall::class, OfferPointsId::class,
    SearchQuery::class, SearchQueryOut::class, UserCoordinates::class, AppSettingsSections::class,
    MainScreenLabelEntity::class, SectionEntity::class, SocialNetwork::class, MenuSection::class,
    MegaMapTable::class],
    version = 9)

/**
 * These converters let Room store phone and tag lists, category ids, social links and coordinates
 * as single columns. Removing one breaks Room's code generation for entities that use that type.
 */
@TypeConverters(PhoneConverter::class, CategoriesConverter::class, SocialConverter::class, CoordinatesConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun appSettingsSectionsDao() : AppSettingsSectionsDao

    abstract fun chatMessageDao(): ChatMessageDao

    abstract fun hintDao(): HintDao

    abstract fun pointDao(): PointDao

    abstract fun cityDao(): CityDao

    abstract fun mallDao(): MallDao

    abstract fun categoryDao(): CategoryDao

    abstract fun routeDao(): RouteDao

    abstract fun transportDao(): TransportDao

    abstract fun workTimeDao(): WorkTimeDao

    abstract fun eventDao(): EventDao

    abstract fun offerDao(): OfferDao

    abstract fun pointTypeDao(): PointTypeDao

    abstract fun rawDao(): RawDao

    abstract fun searchQueriesDao(): SearchQueriesDao

    abstract fun searchQueriesOutDao(): SearchQueriesOutDao

    abstract fun userCoordinatesDao(): UserCoordinatesDao

    abstract fun mainScreenAlertDao(): MainScreenLabelDao

    abstract fun homeSectionsDao(): HomeSectionsDao

    abstract fun menuSectionDao() : MenuSectionDao

    abstract fun mapDao() : MapDao
}

@JvmField
val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows get NULL in the new column, since it is nullable and has no default.
        database.execSQL("ALTER TABLE 'action' ADD COLUMN paramsMallId INTEGER")
        database.execSQL("ALTER TABLE 'block' ADD COLUMN paramsMallId INTEGER")
    }
}

@JvmField
val MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The offer table is rebuilt by create, copy, drop and rename. Only the columns named in
        // the INSERT survive, and the copy has to run before the DROP or the rows are lost.
        database.execSQL("CREATE TABLE IF NOT EXISTS offer_new (`id` INTEGER NOT NULL, `title` TEXT, `summary` TEXT, `logoUrl` TEXT, `pictureUrl` TEXT, `content` TEXT, `from` TEXT, `to` TEXT, `published` TEXT, `forBankCardHolders` INTEGER NOT NULL, `forFamily` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `sort` INTEGER, `color` TEXT, `birthdayMf` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        database.execSQL("INSERT INTO offer_new (`id`, `title`, `summary`, `logoUrl`, `pictureUrl`, `content`, `from`,`to`, `published`,  `forBankCardHolders`, `forFamily`, `deleted`, `sort`, `color`, `birthdayMf`) SELECT `id`, `title`, `summary`, `logoUrl`, `pictureUrl`, `content`, `from`,`to`, `published`,  `forBankCardHolders`, `forFamily`, `deleted`, `sort`, `color`, `birthdayMf` FROM offer")
        database.execSQL("DROP TABLE offer")
        // The rename can only follow the DROP, because the name offer must be free before
        // offer_new can take it.
        database.execSQL("ALTER TABLE offer_new RENAME TO offer")
        database.execSQL("CREATE TABLE IF NOT EXISTS event_new (`id` INTEGER NOT NULL, `title` TEXT, `summary` TEXT, `logoUrl` TEXT, `pictureUrl` TEXT, `content` TEXT, `from` TEXT, `to` TEXT, `published` TEXT, `isForBankCardHolders` INTEGER NOT NULL, `isForFamily` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `sort` INTEGER, `color` TEXT, PRIMARY KEY(`id`))")
        database.execSQL("INSERT INTO event_new (`id`, `title`, `summary`, `logoUrl`, `pictureUrl`, `content`, `from`,`to`, `published`,  `isForBankCardHolders`, `isForFamily`, `deleted`, `sort`, `color`) SELECT `id`, `title`, `summary`, `logoUrl`, `pictureUrl`, `content`, `from`,`to`, `published`, `isForBankCardHolders`, `isForFamily`, `deleted`, `sort`, `color` FROM event")
        database.execSQL("DROP TABLE event")
        database.execSQL("ALTER TABLE event_new RENAME TO event")
        // Unlike event and offer, virtual_partner is dropped outright with no copy, so its rows
        // are discarded.
        database.execSQL("DROP TABLE virtual_partner")
    }
}

@JvmField
val MIGRATION_3_4: Migration = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // This runs while Room opens the database, so AppScopeProvider must already supply
        // MegaPref at that point. The three calls mark mall data as not loaded and not in the
        // database.
        val pref: MegaPref = AppScopeProvider.get().provideMegaPref()
        pref.resetMallDataUpdate()
        pref.setMallDataInDb(false)
        pref.setMallDataLoaded(false)
        database.execSQL("ALTER TABLE 'action' ADD COLUMN param_text_id TEXT")
        database.execSQL("ALTER TABLE 'block' ADD COLUMN param_text_id TEXT")
        // SQLite requires a non-null default when adding a NOT NULL column, so existing rows get 0
        // for each of these three flags.
        database.execSQL("ALTER TABLE 'point' ADD COLUMN taxFree INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE 'point' ADD COLUMN percentsMf INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE 'point' ADD COLUMN megafriendsAccrual INTEGER NOT NULL DEFAULT 0")
        // The offer_points_id and work_time_point_cross_ref link rows are cleared along with the
        // point, event and offer rows they join. The event_mall and offer_mall tables are left as
        // they are.
        database.execSQL("DELETE FROM 'point'")
        database.execSQL("DELETE FROM 'event'")
        database.execSQL("DELETE FROM 'offer'")
        database.execSQL("DELETE FROM 'offer_points_id'")
        database.execSQL("DELETE FROM 'work_time_point_cross_ref'")
    }
}

@JvmField
val MIGRATION_4_5: Migration = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val pref: MegaPref = AppScopeProvider.get().provideMegaPref()
        pref.resetMallDataUpdate()
        pref.setMallDataInDb(false)
        pref.setMallDataLoaded(false)
        // Unlike the 3-to-4 step, this one also clears the saved mall data update date.
        pref.saveMallDataUpdateDate(null)
        // IF EXISTS keeps these drops from throwing when a table was never created on this
        // install.
        database.execSQL("DROP TABLE IF EXISTS 'visual_category'")
        database.execSQL("DROP TABLE IF EXISTS 'visual_category_bindings'")
        database.execSQL("DROP TABLE IF EXISTS 'shopping_item'")
        database.execSQL("ALTER TABLE 'mall' ADD COLUMN phone TEXT")
        database.execSQL("ALTER TABLE 'point' ADD COLUMN socialUrls TEXT")
        // These CREATE statements must match the SocialNetwork and MenuSection entities exactly.
        // Room compares the migrated schema with the entities after migrating and fails on any
        // difference.
        database.execSQL("CREATE TABLE IF NOT EXISTS `social_network` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mallId` INTEGER, `title` TEXT NOT NULL, `url` TEXT)")
        database.execSQL("CREATE TABLE IF NOT EXISTS `menu_section` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deleted` INTEGER NOT NULL, `lastUpdateDate` TEXT NOT NULL, `sort` INTEGER, `section` TEXT NOT NULL, `mallId` INTEGER NOT NULL, `buttons` TEXT NOT NULL)")
    }
}

@JvmField
val MIGRATION_5_6: Migration = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // NULL param_text_id values, which the 3-to-4 step left in existing rows, are replaced
        // with the text 0.
        database.execSQL("UPDATE 'action' SET param_text_id=\"0\" WHERE param_text_id IS NULL")
        database.execSQL("UPDATE 'block' SET param_text_id=\"0\" WHERE param_text_id IS NULL")
    }
}

@JvmField
val MIGRATION_6_7: Migration = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Each link table is rebuilt with a composite primary key. INSERT OR IGNORE drops
        // duplicate pairs: two old rows with eventId 5 and mallId 1 become one, where a plain
        // INSERT would abort the migration.
        database.execSQL("CREATE TABLE IF NOT EXISTS event_mall_new (`eventId` INTEGER NOT NULL, `mallId` INTEGER NOT NULL, PRIMARY KEY (`eventId`, `mallId`))")
        database.execSQL("INSERT OR IGNORE INTO event_mall_new (`eventId`,  `mallId`) SELECT `eventId`, `mallId` FROM event_mall")
        database.execSQL("DROP TABLE event_mall")
        database.execSQL(" ALTER TABLE event_mall_new RENAME TO event_mall")
        database.execSQL("CREATE TABLE IF NOT EXISTS offer_mall_new (`offerId` INTEGER NOT NULL, `mallId` INTEGER NOT NULL, PRIMARY KEY (`offerId`, `mallId`))")
        database.execSQL("INSERT OR IGNORE INTO offer_mall_new (`offerId`,  `mallId`) SELECT `offerId`, `mallId` FROM offer_mall")
        database.execSQL("DROP TABLE offer_mall")
        database.execSQL(" ALTER TABLE offer_mall_new RENAME TO offer_mall")
        database.execSQL("CREATE TABLE IF NOT EXISTS offer_points_id_new (`offerId` INTEGER NOT NULL, `pointId` INTEGER NOT NULL, PRIMARY KEY (`offerId`, `pointId`))")
        database.execSQL("INSERT OR IGNORE INTO offer_points_id_new (`offerId`,  `pointId`) SELECT `offerId`, `pointId` FROM offer_points_id")
        database.execSQL("DROP TABLE offer_points_id")
        database.execSQL(" ALTER TABLE offer_points_id_new RENAME TO offer_points_id")
    }
}

@JvmField
val MIGRATION_7_8: Migration = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // This step only creates the table and copies nothing, so the table starts empty on
        // upgraded installs.
        database.execSQL("CREATE TABLE IF NOT EXISTS main_screen_label (`id` INTEGER NOT NULL, `malls` TEXT NOT NULL, `text` TEXT NOT NULL, `level` TEXT NOT NULL, `authorizedUser` INTEGER, `action` TEXT, PRIMARY KEY(`id`))")
    }
}

@JvmField
val MIGRATION_8_9: Migration = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // DROP TABLE without IF EXISTS throws when a table is missing. The catch records that to
        // Crashlytics and lets the upgrade finish, but if the first drop throws, favorite_object
        // is not dropped.
        try {
            database.execSQL("DROP TABLE 'favorite';")
            database.execSQL("DROP TABLE 'favorite_object';")
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
