package ru.privitro.mega.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import javax.inject.Singleton;
import ru.privitro.mega.data.db.Db;
import ru.privitro.mega.data.db.table.GeoZoneTable;
import ru.privitro.mega.data.geo_zone.GeoZone;
import ru.privitro.mega.data.model.Delivery;
import ru.privitro.mega.data.model.HfsHomeScreen;
import ru.privitro.mega.data.model.HfsSectionPermission;
import ru.privitro.mega.data.model.PurchaseState;
import ru.privitro.mega.data.model.Receiving;
import ru.privitro.mega.data.model.SectionPermission;
import ru.privitro.mega.ui.hfs.delivery.DeliveryType;
import ru.privitro.mega.ui.hfs.delivery.ReceivingType;

/**
 * Writes each run in their own transaction. Single-row reads take only the first matching row, and
 * try-with-resources closes every cursor.
 */
@Singleton
public class DBHelper extends SQLiteOpenHelper {
    /**
     * isTaxiAvailableAtScreen and getHfsHomeScreen read the mall id from this, so it must be
     * assigned before they run.
     */
    private MegaPref megaPref;

    public void addHfsDeliverySupportPhone(long mallId, String phones) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.beginTransaction();
            // This overwrites the whole comma-separated phone string for the mall. If the mall has
            // no hfs row, nothing is inserted.
            db.execSQL("UPDATE hfs SET deliveryPhones = ?" +
                    " WHERE mallId = " + mallId,
                    new Object[]{String.valueOf(phones)});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<String> getHfsDeliverySupportPhones(long mallId) {
        String query = "SELECT * FROM hfs WHERE mallId = " + mallId;
        SQLiteDatabase db = getReadableDatabase();
        // Stays empty when the mall has no hfs row or the column is null.
        List<String> arr = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(query, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String phones = Db.getString(cursor, "deliveryPhones");
                if (phones != null) {
                    // Arrays.asList returns a fixed-size list, so callers cannot add or remove
                    // items. "1,2" gives ["1","2"], spaces around commas are kept, and an empty
                    // string gives one empty element.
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
            // One ContentValues is reused. Every key is put again on each pass, so no value leaks
            // from the previous permission.
            ContentValues content = new ContentValues();

            for (SectionPermission permission : permissions) {
                content.put("mallId", mallId);
                content.put("sectionName", permission.getSectionName());
                content.put("level", permission.getLevel());
                content.put("message", permission.getMessage());
                // This version stamp must equal the string compared in getHfsSectionPermission,
                // getSectionPermissionsBySectionName and isAppVersionChanged. Rows stamped
                // otherwise read back as stale.
                content.put("version", "5.5.0");

                // replace inserts the row or, on a unique-key conflict, deletes the old row and
                // inserts this one.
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

            db.execSQL("DELETE FROM section_permissions WHERE mallId = " + mallId);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private HashMap<String, SectionPermission> getSectionPermissions(long mallId) {
        HashMap<String, SectionPermission> map = new HashMap<>();
        String query = "SELECT * FROM section_permissions WHERE mallId = " + mallId;
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.rawQuery(query, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    // Rows with the same sectionName overwrite each other, so the last row read
                    // wins.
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
        // The JOIN drops the row when the mall has no hfs entry, which also yields null. LIKE
        // without wildcards still matches ASCII case-insensitively in SQLite, so 'HFS' matches
        // too.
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
                    if (checkVersion) {
                        String version = Db.getString(cursor, "version");
                        if (TextUtils.isEmpty(version) || !version.equals("5.5.0")) {
                            // The exception only jumps to the catch below, so a null, empty or
                            // different version gives null, the same as no row.
                            throw new IllegalStateException("Old app versionName in database");
                        }
                    }

                    // enabled and announce come from the hfs row, and level and message come from
                    // section_permissions.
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
        // sectionName is bound as a LIKE pattern, so % or _ inside it act as wildcards, and
        // matching ignores ASCII case.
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
        // This is not filtered by mallId, so a non-ALLOW visioglobe row for any mall makes this
        // true. With no such row it returns false.
        String query = "SELECT count(*) FROM section_permissions WHERE sectionName LIKE 'visioglobe' AND level != 'ALLOW'";
        return DatabaseUtils.longForQuery(getReadableDatabase(), query, null) > 0;
    }

    public boolean isTaxiAvailableAtScreen(String screen) {
        // Uses the current mall from megaPref rather than a parameter. == is equality in SQLite.
        String query =
                "SELECT count(*) FROM section_permissions WHERE mallId = " +
                megaPref.getMallId() +
                " AND sectionName" +
                " LIKE ?" +
                " AND level == 'ALLOW'";
        return DatabaseUtils.longForQuery(getReadableDatabase(), query, new String[]{String.valueOf(screen)}) > 0;
    }

    public boolean isAppVersionChanged(long mallId) {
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
                // A null or empty version counts as unchanged here. The checkVersion lookups treat
                // the same row as old and return null.
                return !TextUtils.isEmpty(versionName) && !versionName.equals("5.5.0");
            }
        }

        return false;
    }

    public String getHfsSupportPhones(long mallId) {
        String query = "SELECT * FROM hfs where mallId = " + mallId;
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.rawQuery(query, null)) {
            // Returns "" only when the mall has no hfs row.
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

    /**
     * This matches on type.name(), while isReceivingEnabledByType matches on type.toString(). Both
     * find the same stored row only while the enum's toString returns its name.
     */
    public Integer getReceivingSla(long mallId, ReceivingType type) {
        // -1 is returned when no row matches the mall and type.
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
        // The mall comes from megaPref, so this follows whichever mall is currently selected.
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

    /**
     * deliveryType is an index into DeliveryType.values(). For example, with two constants, 1
     * selects the second and 2 returns null. A negative index throws
     * ArrayIndexOutOfBoundsException instead. A missing row also gives null, unlike
     * getReceivingSla, which gives -1.
     */
    public Integer getDeliverySla(long mallId, int deliveryType) {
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
            return null;
        }
    }

    public boolean isDeliveryEnabledByType(long mallId, DeliveryType type) {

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
        // A null list changes nothing, and an empty list commits an empty transaction.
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
                // A zone whose id conflicts with a stored one is replaced rather than duplicated.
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
            // Reaching setTransactionSuccessful only after the delete means a failed delete is not
            // committed.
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
            // Clearing and re-inserting in one transaction makes the list the mall's full set of
            // states. A null list leaves existing rows untouched, and an empty list clears them.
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

}
