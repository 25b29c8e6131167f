package ru.privitro.mega.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.inject.Singleton;
import ru.privitro.mega.data.db.Db;
import ru.privitro.mega.data.tables.AppDatabase;
import ru.privitro.mega.data.tables.Point;
import ru.privitro.mega.data.tables.PointDao;
import ru.privitro.mega.ui.hfs.delivery.DeliveryType;
import ru.privitro.mega.ui.hfs.purchase_chooser.adapter.HfsPurchasesChooserDeliveryIndicatorsEnum;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_pack.PurchaseItem;
import ru.privitro.mega.utils.StringUtils;

/**
 * Reads purchase, state and delivery data with raw SQL on this helper's database and resolves
 * pickup points through the Room PointDao. The mall id is always a long concatenated into the SQL
 * text. The barcode in getPurchaseItem is the only value bound as a parameter.
 */
@Singleton
public class DBHelper extends SQLiteOpenHelper {


    private MegaPref megaPref;
    public AppDatabase roomDB;


    /**
     * Returns null when no purchase matches mallId and barcode, or when Room has no point for the
     * purchase's placeId. The state join must match on both id and mallId, so a purchase without a
     * state row in its own mall is never returned. The parking join is LEFT OUTER, so purchases
     * without a parking row are still found.
     */
    public PurchaseItem getPurchaseItem(long mallId, String barcode) {

        String SQL_CITIES_QUERY = "SELECT s.id as stateId, s.name as statusName,  p.barcode, p.admissionDate, p.changeStateDate, s.type, p.placeId " +
                ", p.oversizeType,  p.deliveryType,  p.deliveryPlaceId, p.orderNum, pA.number  " +
                "FROM hfs_purchase p  " +
                "JOIN hfs_state s ON s.id = p.stateId AND s.mallId = p.mallId  " +
                "LEFT OUTER JOIN parking pA on pA.id = p.deliveryPlaceId AND pA.mallId = p.mallId " +
                "WHERE p.mallId = " + mallId + " AND p.barcode = ?";
        SQLiteDatabase db = getReadableDatabase();

        PointDao pointDao = roomDB.pointDao();

        PurchaseItem purchaseItem = null;
        // The barcode is bound through "?", not concatenated. String.valueOf turns a null barcode
        // into the text "null", which is then searched for.
        try (Cursor cursor = db.rawQuery(SQL_CITIES_QUERY, new String[]{String.valueOf(barcode)})) {
            // Only the first matching row is used.
            if (cursor == null || !cursor.moveToFirst()) return null;

            // The item's point id, name and logo come from Room, not from the SQL row.
            Point point = pointDao.getById(Db.getLong(cursor, "placeId"));
            // The delivery type is read twice: boxed here for branching, and as an int below for
            // the constructor.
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

                // Delivery place name by type: 1 and any unknown type give the point name, 2 gives
                // the parking number, 3 gives a fixed label, and 4 gives the address column.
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
                return null;
            }
        }
        return purchaseItem;
    }

    /**
     * True when any purchase in the mall is in one of the listed active state types.
     */
    public boolean isNewPurchaseExist(long mallId) {


        String SQL_CITIES_QUERY = "SELECT *  " +
                "FROM hfs_purchase p  " +
                "JOIN hfs_state s ON s.id = p.stateId AND s.mallId = p.mallId " +
                "WHERE p.mallId = " + mallId + " AND s.type in ('new','delivery','delivery_auto','wait','cost_check','in_transit','wait_for_delivery','wait_for_approve')";


        SQLiteDatabase db = getReadableDatabase();

        try (Cursor cursor = db.rawQuery(SQL_CITIES_QUERY, null)) {
            if (cursor == null
                    || !cursor.moveToFirst())
                return false;
            // moveToFirst succeeding already implies at least one row, so this is true whenever it
            // is reached.
            return cursor.getCount() > 0;

        }
    }

    /**
     * Same as isNewPurchaseExist but restricted to state type 'new'.
     */
    public boolean isOnlyNewPurchaseExist(long mallId) {


        String SQL_CITIES_QUERY = "SELECT *  " +
                "FROM hfs_purchase p  " +
                "JOIN hfs_state s ON s.id = p.stateId AND s.mallId = p.mallId " +
                "WHERE p.mallId = " + mallId + " AND s.type = 'new'";
        SQLiteDatabase db = getReadableDatabase();

        // Closed by hand in finally instead of try-with-resources. The cursor stays null if
        // rawQuery throws.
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

    /**
     * Builds chooser indicators for the current mall. Each enabled delivery type is checked
     * against PointDao three times (all points, cart-out, oversize-out), and each non-empty result
     * adds its own indicator independently.
     */
    public Set<HfsPurchasesChooserDeliveryIndicatorsEnum> getGetDeliveryIndicatorsSet() {

        // Mall id comes from preferences, not a parameter, and is concatenated into every
        // subquery.
        String mallId = String.valueOf(megaPref.getMallId());
        // A SELECT with no FROM yields exactly one row. Each EXISTS gives 0 or 1 for whether that
        // delivery type has an enabled row in this mall.
        String SQL_CITIES_QUERY = "SELECT DISTINCT EXISTS (SELECT enabled FROM delivery d  WHERE d.mallId = " + mallId + " AND d.type = '" + DeliveryType.POINT.name() + "' AND d.enabled = 1) as point" +
                ", EXISTS (SELECT enabled FROM delivery d  WHERE d.mallId = " + mallId + " AND d.type = '" + DeliveryType.IN_MALL.name() + "' AND d.enabled = 1) as inMall" +
                ", EXISTS (SELECT enabled FROM delivery d  WHERE d.mallId = " + mallId + " AND d.type = '" + DeliveryType.HOME.name() + "' AND d.enabled = 1) as home" +
                ", EXISTS (SELECT enabled  FROM delivery d  WHERE d.mallid = " + mallId + " AND d.type = '" + DeliveryType.PARKING.name() + "' AND d.enabled = 1) as parking" +
                ", EXISTS (SELECT enabled  FROM delivery d  WHERE d.mallId = " + mallId + " AND d.type = '" + DeliveryType.DELIVERY.name() + "' AND d.enabled = 1) as drive";

        SQLiteDatabase db = getReadableDatabase();

        PointDao pointDao = roomDB.pointDao();

        try (Cursor cursor = db.rawQuery(SQL_CITIES_QUERY, null)) {
            Set<HfsPurchasesChooserDeliveryIndicatorsEnum> deliveryIndicatorsSet = new HashSet<>();

            // Point type ids per delivery kind. Each list is only a filter passed to PointDao.
            List<Long> deliveryPointTypes = new ArrayList<>();
            deliveryPointTypes.add(7930L);
            deliveryPointTypes.add(7931L);

            List<Long> deliveryParkingTypes = new ArrayList<>();
            deliveryParkingTypes.add(28502L);

            List<Long> deliveryDriveTypes = new ArrayList<>();
            deliveryParkingTypes.add(12775L);

            List<Long> deliveryHomeTypes = new ArrayList<>();
            deliveryHomeTypes.add(28503L);

            List<Long> deliveryInMallTypes = new ArrayList<>();
            deliveryInMallTypes.add(28504L);

            // With no row, an empty set is returned and no PointDao query runs.
            if (!cursor.moveToFirst()) return deliveryIndicatorsSet;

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

    /**
     * Returns the delivery types allowed for the given barcodes in the current mall. A type is
     * added only when its SQL flag is true and PointDao returns at least one point for that type's
     * point ids.
     */
    public Set<DeliveryType> getOpportunityForDeliveryRegister(Set<String> purchases) {

        String mallId = String.valueOf(megaPref.getMallId());
        String purchasesParamter = "";
        if (purchases.size() > 0)
            purchasesParamter = " AND hp.barcode IN (" + StringUtils.joinNumbers(purchases) + ")";
        // Each flag is true when the count of distinct barcodes is at least the number requested,
        // so with 3 barcodes all 3 must be found. An empty set drops the IN filter and uses a
        // threshold of 1, which means at least one purchase must exist. The JOIN has no ON clause,
        // so every matching delivery row pairs with every purchase row.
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
            deliveryParkingTypes.add(12775L);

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
            // These are substring checks on the comma-joined list, so "cart,oversized" sets both
            // flags.
            boolean isOversized = oversizesTypes.contains("oversized");
            boolean isCart = oversizesTypes.contains("cart");
            // The combined case has to be tested first, because either single-flag branch would
            // otherwise catch it.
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


            // Both conditions are required: SQL says the delivery is enabled and counts enough
            // purchases, and Room holds a matching point for the current oversize/cart mode.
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

    /**
     * Barcodes of purchases in state 'new' for the current mall. Returns an empty list, never
     * null, when there are none.
     */
    public ArrayList<String> getBarcodesForDeliveryRegister() {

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


            // moveToFirst has already positioned the cursor on row one. The loop stops once
            // moveToNext goes past the last row.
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

}
