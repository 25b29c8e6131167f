package ru.privitro.mega.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.inject.Singleton;
import ru.privitro.mega.data.db.Db;
import ru.privitro.mega.data.model.Parking;
import ru.privitro.mega.data.model.SectionPermission;
import ru.privitro.mega.data.tables.AppDatabase;
import ru.privitro.mega.data.tables.AppSettingsSections;
import ru.privitro.mega.data.tables.Category;
import ru.privitro.mega.data.tables.CoordinatesConverter;
import ru.privitro.mega.data.tables.Mall;
import ru.privitro.mega.data.tables.Point;
import ru.privitro.mega.data.tables.PointDao;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_pack.PurchaseItem;
import ru.privitro.mega.utils.StringUtils;
import ru.privitro.mega.utils.UtilsKt;

@Singleton
public class DBHelper extends SQLiteOpenHelper {

    public AppDatabase roomDB;

    private MegaPref megaPref;

    public ArrayList<String> getBarcodesForHomeDeliveryRegister(Integer orderNumber) {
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


    /**
     * Purchases in state 'new' are returned newest admission first, with ties broken by barcode.
     */
    public List<PurchaseItem> getPurchasesForDeliveryRegister(long mallId) {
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
                        // This must stay outside the null check. Rows whose placeId has no Point
                        // are skipped, but the cursor still has to advance or the loop never ends.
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

    /**
     * No state filter is applied here, and the set collapses repeated barcodes.
     */
    public HashSet<String> getBarcodesForCancelDelivery(Integer orderNumber) {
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
        // type is overwritten on every row, so the result is the type of the last row read. There
        // is no ORDER BY, so that row follows SQLite's row order. The result is null when no
        // barcode is in one of these states or the query throws.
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

    /**
     * This returns true when the current mall has any purchase in these states whose barcode is
     * outside the given set.
     */
    public boolean existsAnotherPurchasesForCancelDelivery(Set<String> barcodes) {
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
        // rawQuery runs before the try, so only failures in getCount are turned into false.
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
        // This state list also counts 'new' and 'in_transit' and leaves out 'wait_for_call',
        // unlike the cancel-delivery checks.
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
        // All rows are written in one transaction, so a failure part way leaves none of them
        // stored.
        db.beginTransaction();
        try {
            for (Parking parking : parkingList) {
                // Deleted entries are only skipped here. Their rows are removed by deleteParking.
                // replace overwrites an existing row with the same key.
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

        List<Long> idList = new ArrayList<>();
        for (Parking parking : parkingList) {
            if (parking.isDeleted()) {
                idList.add(parking.getId());
            }
        }
        // List.toString gives "[3, 7]", and stripping the brackets leaves "3, 7". When no entry is
        // deleted the list is "IN ()", and nothing is removed.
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
            // This is reached even after a logged SQLException, so the transaction is committed
            // either way.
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
                    // Rows that fail Parking.isValid are dropped rather than returned.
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

        String query = "SELECT * FROM parking"
                + " WHERE mallId = " + mallId + " AND id = ?";

        db = getWritableDatabase();

        try {
            // The id is bound as an argument, while mallId is a long concatenated into the SQL.
            c = db.rawQuery(query, new String[]{pointIdString});
            if (c != null && c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    long id = Db.getLong(c, "id");
                    String number = Db.getString(c, "number");
                    Parking parking = new Parking(id, number, mallId);
                    // This returns on the first row, so the loop body runs at most once.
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
        String queryPurchase = "DELETE FROM hfs_purchase WHERE mallId = " + mallId;
        String queryState = "DELETE FROM hfs_state WHERE mallId = " + mallId;

        db.beginTransaction();
        try {
            try {
                // Purchases are removed before states. If either statement throws, the rest is
                // skipped, but the transaction is still committed with whatever already ran.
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
        // A null result from the DAO becomes an empty list, so callers never get null.
        return result == null ? new ArrayList<>() : result;
    }

    public Mall getMallById(long mallId) {
        return roomDB.mallDao().getMallById(mallId);
    }

    public AppSettingsSections getAppSettingSections(long mallId) {
        HashMap<String, SectionPermission> result = getSectionPermissions(mallId);
        AppSettingsSections sections = roomDB.appSettingsSectionsDao().get(mallId);
        try {
            // A null settings row makes this call throw. The exception is recorded and an empty
            // AppSettingsSections is returned instead.
            sections.setSectionPermissions(result);
        } catch (Throwable t) {
            FirebaseCrashlytics.getInstance().recordException(t);
            sections = new AppSettingsSections();
        }

        return sections;
    }

    public ArrayList<Long> getMallsHfsEnabledAndHasPermissions() {
        SQLiteDatabase db = this.getReadableDatabase();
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
                    // A mall is kept only if it has an 'hfs' permission of ALLOW or ALERT and also
                    // appears in the app settings rows. Several permission rows for one mall add
                    // it more than once.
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
        final String query = "SELECT enabled FROM delivery WHERE type = 'HOME' "
                + " AND mallId = " + mallId;
        Cursor c = db.rawQuery(query, null);
        boolean isEnabled = false;
        try {
            if (c != null && c.moveToFirst()) {
                // The last row wins, and only a stored 1 counts as enabled. No row means false.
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
            return roomDB.pointDao().getDrivePointId(mallId);
        } catch (Exception e) {
            // -1 is returned for any failure of the lookup, so callers must treat it as "no drive
            // point".
            return (long) -1;
        }
    }

    public boolean hasHfsPointHandleDebtPurchase(long mallId, ArrayList<Integer> debtPointIdList) {
        // This returns early so that an empty list never reaches the "IN ()" query.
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
                // This is true when at least one listed id is a point of this mall.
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
            List<Point> allWithPointType = getPointDao().getAllWithPointType(mallId, 8L);
            for (Point ePoint : allWithPointType) {
                // A point is added once per matching category entry, so a repeated category adds
                // it twice.
                for (Long cat : ePoint.getCategories()) {
                    if (cat.longValue() == Category.HFS_CHILLZONE) {
                        chillZoneArray.add(ePoint);
                    }
                }
            }
        } catch (Exception e) {
            // On any failure, the points collected so far are returned.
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
        // The return value is discarded. The query below runs through roomDB, not through this
        // helper's database.
        this.getReadableDatabase();
        // isOut selects the *Out columns for both CASE expressions. All four flag columns are
        // still read into the Point.
        String oversize = isOut ? "hfsOversizeOut" : "hfsOversize";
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
}
