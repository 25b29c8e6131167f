package ru.privitro.mega.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Singleton;
import ru.privitro.mega.data.db.Db;
import ru.privitro.mega.data.geo_zone.GeoZone;
import ru.privitro.mega.data.hfs.model.HfsCourierTimerChillZoneDb;
import ru.privitro.mega.data.hfs.model.HfsHomeDeliveryTimeSlotModel;
import ru.privitro.mega.data.model.Purchase;
import ru.privitro.mega.data.tables.AppDatabase;
import ru.privitro.mega.data.tables.Point;
import ru.privitro.mega.data.tables.PointDao;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem;
import ru.privitro.mega.utils.StringUtils;

@Singleton
public class DBHelper extends SQLiteOpenHelper {

	public AppDatabase roomDB;

	/**
	 * Replaces the mall's stored purchases whose state type is in the given list with
	 * purchasesList, in one transaction. Returns false for a null list without touching the
	 * database; otherwise returns whether rows were dropped beyond the incoming count.
	 */
	public boolean addHfsPurchasesList(long mallId, List<Purchase> purchasesList, String shippingTypeCommaDelimited) {
		if (purchasesList == null) {
			return false;
		}
		boolean hasHiddenPurchRows = false;
		SQLiteDatabase db = getWritableDatabase();
		// One fragment serves both the count and the delete, so they always cover the same rows.
		// shippingTypeCommaDelimited is pasted into SQL as-is and must already be a list of quoted
		// values, like 'delivery','wait'.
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
                        // Set only when more rows were stored for these states than are arriving,
                        // e.g. 5 stored and 3 incoming gives true; 3 stored and 5 incoming gives
                        // false. The count is taken before the delete below, so it reflects the
                        // old contents.
                        if (c.getCount() > purchasesList.size()) {
                            hasHiddenPurchRows = true;
                        }
                        c.close();
                    }
                }
            } catch (SQLException e) {
				Log.e("DBHelper", "can't count how much purchases will be deleted. e -> "+ e.toString());
			}

			// A failed delete is only logged; the transaction goes on, so the inserts below still
			// commit next to the old rows.
			String queryDeleteMainFromBasket = "DELETE FROM " + query;
			try {
				db.execSQL(queryDeleteMainFromBasket);
			} catch (SQLException e) {
				Log.e("DBHelper", "delete purchases failed. e -> " + e.toString());
			}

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
				// Start and duration come from the same delivery time pair; when it is null both
				// columns are stored as null.
				values.put("deliveryTimeStart", purchasesListModel.getDeliveryTime() != null ? purchasesListModel.getDeliveryTime().component1() : null);
				values.put("deliveryTimeDuration", purchasesListModel.getDeliveryTime() != null ? purchasesListModel.getDeliveryTime().component2() : null);
				values.put("address", purchasesListModel.getAddress());
				values.put("debt", purchasesListModel.getDebt());
				db.insert("hfs_purchase", null, values);
			}
			db.setTransactionSuccessful();
		}
		finally {
			// Runs even when an exception escapes. Without setTransactionSuccessful having run,
			// all the deletes and inserts are rolled back together.
			db.endTransaction();
		}
		return hasHiddenPurchRows;
	}

	/**
	 * Writes purchases without deleting anything first; a null list is ignored.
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
				// replace drops any existing row that collides on a unique constraint before
				// inserting, so repeated calls overwrite rather than fail.
				db.replace("hfs_purchase", null, values);
			}
			db.setTransactionSuccessful();
		}
		finally {
			db.endTransaction();
		}
	}

	/**
	 * Single-row insert; a null purchase is ignored.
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
		// Any exception while reading ends the loop silently, and the rows read so far are
		// returned.
		try {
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
		// An aggregate with no GROUP BY always yields one row, NULL when the mall has no
		// purchases. So the 0.0 below applies only when the cursor cannot be positioned.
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
		final SQLiteDatabase db = getWritableDatabase();
		try {
			db.beginTransaction();
			ContentValues values = new ContentValues();
			values.put("mallId", mallId);
			values.put("timer", courierTimerChillZoneDb.getTimer());
			values.put("sla", courierTimerChillZoneDb.getTimerSLA());
			values.put("placeId", courierTimerChillZoneDb.getPlaceId());
			values.put("updated", courierTimerChillZoneDb.getUpdatedTime());
			// Each call adds a new row. Reading returns only the first row the query yields, and
			// deleteCourierTimerChillZone removes all rows for the mall.
			db.insert("hfs_courier_timer", null, values);
			db.setTransactionSuccessful();
		}
		finally {
			db.endTransaction();
		}
	}

	public HfsCourierTimerChillZoneDb getCourierTimerChillZone(long mallId) {
		final SQLiteDatabase db = getWritableDatabase();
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
		// No stored timer for this mall.
		return null;
	}

	public void deleteCourierTimerChillZone(long mallId) {
		String queryDeleteOwner = "DELETE FROM hfs_courier_timer WHERE mallId = " + mallId;
		SQLiteDatabase db = getWritableDatabase();
		try {
			db.beginTransaction();
			try {
				db.execSQL(queryDeleteOwner);
			} catch (SQLException e) {
				Log.e("DBHelper", "Failed to clean courier timer data. e -> " + e.toString());
			}
			// Marked successful even when the delete failed, since there is nothing else in the
			// transaction to undo.
			db.setTransactionSuccessful();
		}
		finally {
			db.endTransaction();
		}
	}
	public ArrayList<PurchaseListItem> getGroupedPurchases(long mallId, String filter) {
		// One result row per order, place and state. count and group_concat fold the group's
		// barcodes and oversize types. The other plain columns come from one row of that group.
		String groupBy = " GROUP BY p.orderNum, p.placeId, p.stateId";
		String orderBy;
		// Exact string match, spaces and quotes included. Only this list orders by oldest state
		// change first; any other filter orders by newest admission first.
		boolean orderByChangeStateDate = filter.equals(" 'delivery','wait','delivery_auto','cost_check','in_transit','wait_for_delivery','wait_for_approve','wait_for_call' ");
		if (orderByChangeStateDate) {
			orderBy = " ORDER BY p.changeStateDate ASC";
		} else {
			orderBy = " ORDER BY admDate DESC";
		}
		// filter is pasted into the IN clause as-is and must be a ready list of quoted state
		// types.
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
		// roomDB must be assigned before this runs.
		final PointDao pointDao = roomDB.pointDao();

		ArrayList<PurchaseListItem> models = new ArrayList<>();
		try (Cursor cursor = db.rawQuery(selectQuery, null)) {
			if (cursor != null && cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {

					// Each row triggers a lookup by placeId. Rows whose place has no Point are
					// skipped, so the result can be shorter than the cursor.
					Point point = pointDao.getById(Db.getLong(cursor,"placeId"));

					if (point != null) {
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
	/**
	 * Looks up purchases by barcode across all malls.
	 */
	public ArrayList<PurchaseListItem> getGroupedPurchases(String... barcodesList) {
		// Groups only by place and state, so purchases from different orders at the same place and
		// state merge into one item. changeStateDate is not selected here, and the item gets ""
		// instead.
		String groupBy = " GROUP BY p.placeId, p.stateId";
		String orderBy = " ORDER BY admDate DESC";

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
		// Barcodes go in as bind arguments, one per generated placeholder, so the two counts
		// always match. A null or empty array gives an empty IN list, which SQLite treats as
		// false, so no rows come back.
		try (Cursor cursor = db.rawQuery(selectQuery, barcodesList)) {
			if (cursor != null && cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					String deliveryTimeStart = Db.getString(cursor,"deliveryTimeStart");
					// Read once so that a missing start or duration can default to "" and 0 in the
					// slot below.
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

	/**
	 * Builds the comma-separated ? list for an IN clause: 3 gives "?,?,?" and 0 gives "".
	 */
	private static String placeholders(int count) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < count; i++) {
			if (i > 0) {
				sb.append(',');
			}
			sb.append('?');
		}
		return sb.toString();
	}
}
