package ru.privitro.mega.data;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import javax.inject.Singleton;
import ru.privitro.mega.R;
import ru.privitro.mega.data.db.Db;
import ru.privitro.mega.data.meetup.model.Club;
import ru.privitro.mega.data.meetup.model.Program;
import ru.privitro.mega.data.model.HfsSpecial;
import ru.privitro.mega.data.tables.AppDatabase;
import ru.privitro.mega.data.tables.Point;
import ru.privitro.mega.data.tables.PointDao;
import ru.privitro.mega.data.tables.WorkTime;
import ru.privitro.mega.data.tables.WorkTimeDao;
import ru.privitro.mega.ui.hfs.support_hfs_list.item.HfsSupportHeaderItem;
import ru.privitro.mega.ui.hfs.support_hfs_list.item.HfsSupportSectionableItem;
import ru.privitro.mega.ui.hfs.support_hfs_list.screen.PointsSupportHfsAdapter;
import ru.privitro.mega.utils.StringUtils;

@Singleton
public class DBHelper extends SQLiteOpenHelper {

    private MegaPref megaPref;
    public AppDatabase roomDB;



    /**
     * When isDrive is true only the pointType 12775 filter applies and both hfs flags are ignored.
     * Otherwise a false flag means "no restriction", not "column must be 0".
     */
    public boolean isHfsGetPointsExistByAttributes(long point_mall_id, boolean isDrive, boolean hfsOversizeOut, boolean hfsCartOut) {
        getReadableDatabase();

        boolean res = false;
        String query = "SELECT count(point_id) as pointCount FROM point WHERE "
                + " point_mall_id = " +point_mall_id
                + (isDrive ? " AND pointType = 12775"
                : (hfsOversizeOut ? " AND hfsOversizeOut = 1 " : "") + (hfsCartOut ? " AND hfsCartOut = 1 " : "") + " AND pointType IN (7930,7931)")
                ;


        Cursor cursor =  roomDB.query(query, null);
        // True when at least one point in the mall matches. A count of zero gives false.
        if(Db.getInt(cursor, "pointCount") > 0){
            res = true;
        }
        return res;
    }

    public boolean isDrivePointCanHandlePurchases(long point_mall_id, boolean hfsOversizeOut, boolean hfsCartOut) {
        getReadableDatabase();

        boolean res = false;
        String query = "SELECT count(point_id) as pointCount FROM point WHERE "
                + " point_mall_id = " + point_mall_id
                + " AND pointType = 12775"
                + (hfsOversizeOut ? " AND hfsOversizeOut = 1 " : "")
                + (hfsCartOut ? " AND hfsCartOut = 1 " : "");
        Cursor cursor =  roomDB.query(query, null);
        if(Db.getInt(cursor, "pointCount") > 0){
            res = true;
        }
        return res;
    }


    /**
     * A false flag adds no condition, so points are then matched by mall and by the types in mask
     * alone.
     */
    public boolean isAnyPointCanHandleMyPurchases(long point_mall_id, ArrayList<Integer> mask, boolean hfsOversizeOut, boolean hfsCartOut) {

        getReadableDatabase();

        boolean res = false;
        String query = "SELECT count(point_id) as pointCount FROM point WHERE "
                + " point_mall_id = " + point_mall_id
                + (hfsOversizeOut ? " AND hfsOversizeOut = 1 " : "")
                + (hfsCartOut ? " AND hfsCartOut = 1 " : "")
                + " AND pointType IN (" + StringUtils.joinNumbers(mask) + ")";
        Cursor cursor =  roomDB.query(query, null);
        if(Db.getInt(cursor, "pointCount") > 0){
            res = true;
        }
        return res;
    }

    /**
     * Sums the flags over every matching point in the current mall, so a single point with a
     * positive value makes that field true. Any exception collapses to (false, false).
     */
    public HfsSpecial getHfsSpecialDropOff() {
        final String query = "SELECT sum(hfsOversize) AS overSize, sum(hfsCart) AS cart FROM point WHERE pointType in (7929, 7931) " +
                "AND point_mall_id =" + megaPref.getMallId();
        Cursor cursor = roomDB.query(query, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                return new HfsSpecial(Db.getInt(cursor, "overSize") > 0, Db.getInt(cursor, "cart") > 0);
            }

            return new HfsSpecial(false, false);

        } catch (Exception e) {
            return new HfsSpecial(false, false);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Uses the *Out columns and types 7930 and 7931. The drop-off variant above uses the plain
     * columns and types 7929 and 7931.
     */
    public HfsSpecial getHfsSpecialPickUp() {
        final String query = "SELECT sum(hfsOversizeOut) AS overSize, sum(hfsCartOut) AS cart FROM point WHERE pointType in (7930, 7931) " +
                "AND point_mall_id =" + megaPref.getMallId();
        Cursor cursor = roomDB.query(query, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                return new HfsSpecial(Db.getInt(cursor, "overSize") > 0, Db.getInt(cursor, "cart") > 0);
            }

            return new HfsSpecial(false, false);

        } catch (Exception e) {
            return new HfsSpecial(false, false);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns the largest id among the mall's points of this type, as a string. For ids 14 and 37
     * it returns "37". It returns "-1" when there are none or the lookup throws.
     */
    public String getDeliveryPointIdByPointType(long pointType) {
        try {
            List<Point> points = getPointDao().getAllWithPointType(megaPref.getMallId(), pointType);
            if(!points.isEmpty()) {
                List<Long> ids = new ArrayList<>();
                for (Point p : points) {
                    ids.add(p.getId());
                }
                return String.valueOf(Collections.max(ids));
            }
        }catch (Exception ignored){}
        return "-1";
    }


    /**
     * A null list is a no-op. Points flagged as deleted are only removed by id. Their work times
     * and nested objects are not touched.
     */
    public void savePoints(final ArrayList<Point> mPoint, long mallId) {


        PointDao points = roomDB.pointDao();
        WorkTimeDao workTimeDao = getWorkTimeDao();



        if (mPoint != null) {
            for (Point point : mPoint) {

                // Deletion is keyed by id alone, so a deleted point with an id absent from the
                // table changes nothing.
                if (point.getDeleted()) {

                    points.deleteById(point.getId());
                } else {

                    // Тип 1 сохраняется как тип 2 с признаком якорного арендатора
                    if (point.getPointType() == 1L) {
                        // Remapped before saving, so stored rows never carry type 1 and queries
                        // for type 2 include anchor tenants.
                        point.setPointType(2L);
                        point.setAnchorTenant(true);
                    }

                    // Picture, logo, company and site are dereferenced unconditionally, so each
                    // must be non-null for a non-deleted point.
                    point.setPictureUrl(point.getPicture().getUrl());
                    point.setLogoUrl(point.getLogo().getUrl());
                    point.setCompanyName(point.getCompany().getName());
                    point.setSiteUrl(point.getSite().getUrl());
                    // The mall comes from the argument, not from the point, so every point in one
                    // call is filed under the same mall.
                    point.setMallId(mallId);

                    points.createOrUpdate(point);

                    // Clearing first keeps slots dropped on the server from staying in the table.
                    // A failed delete is swallowed and the new slots are still written.
                    try {
                        // Удаляем режим работы, загруженный ранее для данного объекта
                        workTimeDao.deletePointWorkTime(point.getId());
                    } catch (Exception e) {
                    }

                    // Если есть режим работы добавляем его
                    for (WorkTime mWorkTime : point.getWorkTime()) {

                        mWorkTime.setPoint(point);
                        mWorkTime.setWorktimePointId(point.getId());
                        mWorkTime.setMall(getMallById(mallId));

                        workTimeDao.createOrUpdate(mWorkTime);

                    }
                }
            }
        }
    }

    /**
     * Headers come out in a fixed order: types 2, 3, 5, then 6. A type with no points in the
     * current mall gets no header.
     */
    public List<HfsSupportHeaderItem> getHfsSupportGroupItem(PointsSupportHfsAdapter.Listener listener) {
        long mall_id = megaPref.getMallId();
        PointDao dao = getPointDao();
        List<Point> points;
        final List<HfsSupportHeaderItem> result = new ArrayList<>();

        points = dao.getAllWithPointType(mall_id, 2L);
        if (points.size() != 0) {
            result.add(
                    new HfsSupportHeaderItem(
                            ru.privitro.mega.ui.search.Section.Shop.getTitleId(),
                            R.drawable.icn_shop_search,
                            points, listener, false)
            );
        }

        points = dao.getAllWithPointType(mall_id, 3L);
        if (points.size() != 0) {
            result.add(
                    new HfsSupportHeaderItem(
                            ru.privitro.mega.ui.search.Section.Food.getTitleId(),
                            R.drawable.icn_food_search,
                            points, listener, false)
            );
        }

        points = dao.getAllWithPointType(mall_id, 5L);
        if (points.size() != 0) {
            result.add(
                    new HfsSupportHeaderItem(
                            ru.privitro.mega.ui.search.Section.Service.getTitleId(),
                            R.drawable.icn_service,
                            points, listener, false)
            );
        }

        points = dao.getAllWithPointType(mall_id, 6L);
        if (points.size() != 0) {
            result.add(
                    new HfsSupportHeaderItem(
                            ru.privitro.mega.ui.search.Section.Entertainment.getTitleId(),
                            R.drawable.icn_popcorn_search,
                            points, listener, false)
            );
        }

        // Sub-items are attached only after all headers are built, one per point, in the order the
        // DAO returned them.
        for (HfsSupportHeaderItem headerItem : result) {
            for (Point point : headerItem.getPoints()) {
                headerItem.addSubItem(new HfsSupportSectionableItem(headerItem, listener, point));
            }
        }

        return result;
    }

    /**
     * Returns -1 for a null area and when the lookup throws.
     */
    public long getMallId(final String marketingArea) {
        if (marketingArea == null) {
            return -1;
        }

        long mallId = -1;
        try {
            mallId = roomDB.mallDao().getMallIdForArea(marketingArea);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mallId;
    }



    public void clearMyMeetUps() {
        SQLiteDatabase db = getWritableDatabase();
        try {
            // All four tables are cleared together. If any DELETE throws, setTransactionSuccessful
            // is skipped and endTransaction rolls the others back.
            db.beginTransaction();
            db.execSQL("DELETE FROM my_future_meetup");
            db.execSQL("DELETE FROM my_past_meetup");
            db.execSQL("DELETE FROM my_future_meetup_time_slot");
            db.execSQL("DELETE FROM my_past_meetup_time_slot");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public Program getProgram(final String programId) {
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT * FROM  program WHERE id = ?";
        // Bound as a parameter rather than concatenated into the SQL.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(programId)});
        try {
            if ((cursor != null) && cursor.moveToFirst()) {
                return new Program(Db.getString(cursor, "id"),
                        Db.getString(cursor, "name"),
                        Db.getString(cursor, "description"),
                        Db.getLong(cursor, "mall_id"));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Null when no program has this id.
        return null;
    }

    public Club getClub(final String clubId) {
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT * FROM  club WHERE id = ?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(clubId)});
        try {
            if ((cursor != null) && cursor.moveToFirst()) {
                return new Club(Db.getString(cursor, "id"),
                        Db.getString(cursor, "name"),
                        Db.getString(cursor, "picture_url"),
                        Db.getString(cursor, "logo_url"),
                        Db.getString(cursor, "description"),
                        Db.getLong(cursor, "mall_id"));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Null when no club has this id.
        return null;
    }

    public long getMeetupCount() {
        SQLiteDatabase db = getReadableDatabase();
        // Counts only meetups of the mall currently held in megaPref.
        final String query = "SELECT count(*) FROM meetup WHERE mall_id = " + megaPref.getMallId();
        return DatabaseUtils.longForQuery(db, query, null);
    }

    public Map<Long, Integer> getColorOfPointType() {
        return   roomDB.pointTypeDao().getColorOfPointType();
    }


    /**
     * Empties only the listed tables. Tables absent from the list, such as point, keep their rows.
     */
    public void clearAllData() {
        SQLiteDatabase db = getWritableDatabase();
        final List<String> tables = Arrays.asList(

                "asterisk_element",
                "base_ui_block",
                "button_element",
                "chat_screen",
                "club",
                "counter_animation",
                "delivery",
                "geo_zone",
                "hfs",
                "hfs_courier_timer",
                "hfs_home_screen_table",
                "hfs_purchase",
                "hfs_state",
                "image_element",
                "loyalty_balance",
                "loyalty_benefits_bought",
                "loyalty_benefits_bought_point",
                "loyalty_benefits_points",
                "loyalty_benefits_type",
                "loyalty_coupon_category",
                "loyalty_coupon_types",
                "loyalty_receipt_items",
                "loyalty_receipts",
                "loyalty_required_action",
                "loyalty_tiers",
                "loyalty_transactions",
                "loyalty_transactions_benefit_name",
                "loyalty_userinfo",
                "meetup",
                "meetup_time_slot",
                "my_future_meetup",
                "my_future_meetup_time_slot",
                "my_past_meetup",
                "my_past_meetup_time_slot",
                "my_hobby_club",
                "notification_action",
                "notification_block",
                "parking",
                "program",
                "receiving",
                "section_permissions",
                "tabbar",
                "text_element"
        );

                // One transaction for every table. On an exception the error is logged, nothing is
                // marked successful, and endTransaction rolls back every DELETE, so the tables are
                // left as they were.
                try {
                    db.beginTransaction();
                    for (int i = 0; i < tables.size(); i++) {
                        db.execSQL("DELETE FROM " + tables.get(i));
                    }
                    db.setTransactionSuccessful();
                } catch (Exception e) {
                    Log.wtf("DBHelper", "clearAllData", e);
                }
                finally {
                    db.endTransaction();
                }
    }
}
