package ru.privitro.mega.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.inject.Singleton;
import ru.privitro.mega.data.db.Db;
import ru.privitro.mega.data.hfs.model.HfsHomeDeliveryTimeSlotModel;
import ru.privitro.mega.data.tables.AppDatabase;
import ru.privitro.mega.data.tables.Point;
import ru.privitro.mega.data.tables.PointDao;
import ru.privitro.mega.ui.hfs.delivery.DeliveryType;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_pack.PurchaseItem;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem;
import ru.privitro.mega.utils.StringUtils;

@Singleton
public class DBHelper extends SQLiteOpenHelper {
    public AppDatabase roomDB;

    private static String placeholders(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) sb.append(',');
            sb.append('?');
        }
        return sb.toString();
    }

    /**
     * Создание списка сгруппированных покупок
     */
    public ArrayList<PurchaseListItem> getGroupedPurchases(List<String> barcodes) {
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
        Cursor cursor = db.rawQuery(query, barcodes.toArray(new String[0]));
        try {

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

            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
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
        pointTypes.add(28503L);

        PointDao pointDao = roomDB.pointDao();
        if (oversizeTypes.contains("cart") && oversizeTypes.contains("oversized")) {
            points.addAll(pointDao.getHfsOversizeOutAndCartOutPoint(mallId, pointTypes));
        } else if (oversizeTypes.contains("cart")) {
            points.addAll(pointDao.getHfsCartOutPoint(mallId, pointTypes));
        } else if (oversizeTypes.contains("oversized")) {
            points.addAll(pointDao.getHfsOversizeOutPoint(mallId, pointTypes));
        } else {
            points.addAll(pointDao.getAllWithPointTypes(mallId, pointTypes));
        }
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
        String query = "SELECT po.id as pointId, po.name as pointName, po.logoUrl, s.name as statusName, s.id as stateId, p.barcode, p.admissionDate, p.changeStateDate, s.type, p.oversizeType, p.deliveryPlaceId, p.orderNum, "
                + "substr(p.changeStateDate, 0, 11) as cutDate, "
                + " p.deliveryType "
                + " FROM hfs_purchase p "
                + " JOIN hfs_state s ON s.id = p.stateId AND s.mallId = p.mallId "
                + " JOIN point po ON po.id = p.placeId AND po.mallId = p.mallId "
                + " WHERE p.barcode IN (" + filteredBarcodesJoin + ") AND p.mallId = " + mallId + " AND pointId = " + pointId + " AND stateId = " + stateId + (TextUtils.isEmpty(cutDate) ? "" : " AND cutDate like ? || '%'")
                + " ORDER BY CASE WHEN s.type like 'archive' THEN p.changeStateDate ELSE p.admissionDate END DESC, p.barcode ASC";

        Log.d("DBHelper", "query (purchase pack) -> " + query);
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<PurchaseItem> retList = new ArrayList<>();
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

}
