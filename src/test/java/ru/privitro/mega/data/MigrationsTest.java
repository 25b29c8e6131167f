/*
 * Builds database files as an older version of the app would leave them, then opens them through
 * the app's own helpers to check the upgrade. oldFile creates an SQLite file at the app's database
 * path with only its user_version set. Each test then adds the tables its migration touches.
 * hasTable looks a name up in sqlite_master. Unlike the other test classes, this one does not
 * extend AppTestSupport and uses no backend.
 */
package ru.privitro.mega.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.db.table.GeoZoneTable;
import ru.privitro.mega.data.db.table.ParkingTable;
import ru.privitro.mega.data.db.table.hfs.HfsPurchaseStateTable;
import ru.privitro.mega.data.db.table.hfs.HfsPurchaseTable;
import ru.privitro.mega.data.db.table.hfs.HfsTable;
import ru.privitro.mega.data.db.table.hfs.delivery.DeliveryTable;
import ru.privitro.mega.data.loyalty.LoyaltyPref;
import ru.privitro.mega.data.tables.AppDatabase;
import ru.privitro.mega.data.tables.AppDatabaseKt;
import ru.privitro.mega.di.app.AppComponent;

/** The first commit's migrations run on stores of an older version. */
@RunWith(RobolectricTestRunner.class)
public class MigrationsTest {

    /**
     * sqlite_master lists indexes, views and triggers as well as tables, so an object of the same
     * name would also count. moveToFirst is true when at least one row matched.
     */
    private static boolean hasTable(SQLiteDatabase db, String name) {
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE name = ?", new String[]{name})) {
            return c.moveToFirst();
        }
    }

    /**
     * openOrCreateDatabase reuses a file that already exists, so a name used twice would keep its
     * earlier tables. setVersion writes the user_version that SQLiteOpenHelper compares with its
     * own version to decide on onUpgrade.
     */
    private static SQLiteDatabase oldFile(String name, int version) {
        File file = RuntimeEnvironment.getApplication().getDatabasePath(name);
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.setVersion(version);
        return db;
    }

    @Test
    public void megaDbOfVersion31IsUpgradedTo60() {
        // Version 31 with these six tables already present. Opening through DBHelper must upgrade
        // over them, and the asserts check the version and the tables afterwards.
        SQLiteDatabase old = oldFile("mega.db", 31);
        for (String sql : new String[]{HfsTable.getCreateSqlString(), DeliveryTable.getCreateSqlString(),
                HfsPurchaseTable.getCreateSqlString(), HfsPurchaseStateTable.getCreateSqlString(),
                GeoZoneTable.getCreateSqlString(), ParkingTable.getCreateSqlString()}) {
            old.execSQL(sql);
        }
        // Closed so that DBHelper opens the file itself.
        old.close();

        MegaApplication app = (MegaApplication) RuntimeEnvironment.getApplication();
        AppComponent component = MegaApplication.getComponent();
        // The Room database handed to DBHelper lives in memory, so mega.db is the only file this
        // test writes.
        AppDatabase room = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
        DBHelper helper = new DBHelper(app, component.provideMegaPref(), component.provideAppPreferences(),
                new LoyaltyPref(app), component.provideBadge(), room);
        // getWritableDatabase is what triggers the upgrade from 31; nothing runs before this call.
        SQLiteDatabase db = helper.getWritableDatabase();

        assertEquals(DBHelper.DATABASE_VERSION, db.getVersion());
        for (String table : new String[]{"hfs", "hfs_purchase", "parking", "geo_zone", "delivery"}) {
            assertTrue(table, hasTable(db, table));
        }
    }

    @Test
    public void roomStoreOfVersion8DropsTheFavouritesOnItsWayTo9() {
        // Version 8 with the two favourites tables that the migration from 8 to 9 is expected to
        // drop.
        SQLiteDatabase old = oldFile("old_room.db", 8);
        old.execSQL("CREATE TABLE favorite (id INTEGER)");
        old.execSQL("CREATE TABLE favorite_object (id INTEGER)");
        old.close();

        // Only MIGRATION_8_9 is registered and there is no destructive fallback. Room therefore
        // opens the file only if that one step reaches its schema version, which the assert below
        // checks.
        AppDatabase room = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "old_room.db")
                .allowMainThreadQueries().addMigrations(AppDatabaseKt.MIGRATION_8_9).build();
        // Room opens and migrates lazily; getWritableDatabase forces that to happen here.
        androidx.sqlite.db.SupportSQLiteDatabase db = room.getOpenHelper().getWritableDatabase();
        assertEquals(9, db.getVersion());
        for (String table : new String[]{"favorite", "favorite_object"}) {
            try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE name = ?", new Object[]{table})) {
                assertFalse(table, c.moveToFirst());
            }
        }
        // Closing releases the file, so a later test can open it again.
        room.close();
    }
}
