package ru.privitro.mega.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import javax.inject.Singleton;

import kotlin.Pair;
import ru.privitro.mega.api.MainScreenLabelDao;
import ru.privitro.mega.data.db.Db;
import ru.privitro.mega.data.model.Delivery;
import ru.privitro.mega.data.model.Hfs;
import ru.privitro.mega.data.model.HfsHomeScreen;
import ru.privitro.mega.data.model.Receiving;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.tables.AppDatabase;
import ru.privitro.mega.data.tables.Category;
import ru.privitro.mega.data.tables.CategoryDao;
import ru.privitro.mega.data.tables.City;
import ru.privitro.mega.data.tables.CityDao;
import ru.privitro.mega.data.tables.Event;
import ru.privitro.mega.data.tables.EventDao;
import ru.privitro.mega.data.tables.EventMall;
import ru.privitro.mega.data.tables.HintDao;
import ru.privitro.mega.data.tables.Mall;
import ru.privitro.mega.data.tables.MallDao;
import ru.privitro.mega.data.tables.Offer;
import ru.privitro.mega.data.tables.OfferDao;
import ru.privitro.mega.data.tables.OfferMall;
import ru.privitro.mega.data.tables.Point;
import ru.privitro.mega.data.tables.PointDao;
import ru.privitro.mega.data.tables.PointTypeDao;
import ru.privitro.mega.data.tables.RawDao;
import ru.privitro.mega.data.tables.SearchQueriesOutDao;
import ru.privitro.mega.data.tables.SearchQueryOut;
import ru.privitro.mega.data.tables.WorkTime;
import ru.privitro.mega.data.tables.WorkTimeDao;
import ru.privitro.mega.data.tables.map.MapDao;
import ru.privitro.mega.data.tables.screen.Action;
import ru.privitro.mega.data.tables.screen.Block;
import ru.privitro.mega.data.tables.screen.HomeSectionsDao;
import ru.privitro.mega.data.tables.screen.Section;
import ru.privitro.mega.data.tables.screen.View;
import ru.privitro.mega.data.tables.virtual.IVirtualPoint;
import ru.privitro.mega.data.tables.virtual.VirtualSection;
import ru.privitro.mega.utils.PointTypeConsts;
import ru.privitro.mega.utils.StringUtils;

@Singleton
public class DBHelper extends SQLiteOpenHelper {

    public AppDatabase roomDB;

    private MegaPref megaPref;

    public CategoryDao getCategoryDao() {
        return roomDB.categoryDao();
    }

    public EventDao getEventDao() {
        return roomDB.eventDao();
    }

    public HomeSectionsDao getSectionDao() {
        return roomDB.homeSectionsDao();
    }

    public CityDao getCityDao() {
        return roomDB.cityDao();
    }

    public MapDao getMegaMapDao() {
        return roomDB.mapDao();
    }

    public WorkTimeDao getWorkTimeDao() {
        return roomDB.workTimeDao();
    }

    public OfferDao getOfferDao() {
        return roomDB.offerDao();
    }

    public PointDao getPointDao() {
        return roomDB.pointDao();
    }

    public PointTypeDao getPointTypeDao() {
        return roomDB.pointTypeDao();
    }

    public HintDao getHintDao() {
        return roomDB.hintDao();
    }

    public MainScreenLabelDao getMainScreenAlertDao() {
        return roomDB.mainScreenAlertDao();
    }

    public SearchQueriesOutDao getSearchQueryOutDao() {
        return roomDB.searchQueriesOutDao();
    }

//region Virtual
    public void saveVirtualPoint(Point point, PointsRepository pointRepo) {
        IVirtualPoint virtualPoint = VirtualConverter.virtualFromPoint(point, pointRepo);
        // Points the converter cannot map are skipped without writing anything.
        if (virtualPoint == null) return;
        Pair<String[], Object[]> keyValuePairs = virtualPoint.toKeyValuePairs();

        // Point types other than 2, 3, 5 and 6 fall through and are stored in virtual_shop.
        String table = "virtual_shop";
        switch ((int) point.getPointType()) {
            case 2:
                table = "virtual_shop";
                break;
            case 3:
                table = "virtual_food";
                break;
            case 5:
                table = "virtual_service";
                break;
            case 6:
                table = "virtual_entertainment";
                break;
        }
        try {
            SimpleSQLiteQuery query = new SimpleSQLiteQuery(createInsert(table, keyValuePairs.getFirst()), keyValuePairs.getSecond());

            roomDB.rawDao().executeQuery(query);
        } catch (Exception e) {
            Log.wtf("saveVirtualPoint", e);
        }
    }

    public void saveVirtualOffer(Offer offer, PointsRepository pointRepo) {
        try {
            Pair<String[], Object[]> keyValuePairs = VirtualConverter.fromOffer(offer, pointRepo).toKeyValuePairs();
            SimpleSQLiteQuery query = new SimpleSQLiteQuery(createInsert("virtual_offer", keyValuePairs.getFirst()), keyValuePairs.getSecond());
            roomDB.rawDao().executeQuery(query);
        } catch (Exception e) {
            Log.wtf("saveVirtualOffer", e);
        }
    }

    public void saveVirtualEvent(Event event) {
        try {
            Pair<String[], Object[]> keyValuePairs = VirtualConverter.fromEvent(event).toKeyValuePairs();
            SimpleSQLiteQuery query = new SimpleSQLiteQuery(createInsert("virtual_event", keyValuePairs.getFirst()), keyValuePairs.getSecond());
            roomDB.rawDao().executeQuery(query);
        } catch (Exception e) {
            Log.wtf("saveVirtualEvent", e);
        }
    }

    public void saveVirtualSection(long sectionId, String name, String... tags) {
        try {
            Pair<String[], Object[]> keyValuePairs = VirtualConverter.toVirtualSection(sectionId, name, tags).toKeyValuePairs();
            SimpleSQLiteQuery query = new SimpleSQLiteQuery(createInsert("virtual_section", keyValuePairs.getFirst()), keyValuePairs.getSecond());

            roomDB.rawDao().executeQuery(query);
        } catch (Exception e) {
            Log.wtf("saveVirtualSection", e);
        }
    }

    public void saveVirtualCategory(Category category) {
        try {
            Pair<String[], Object[]> keyValuePairs = VirtualConverter.toVirtualCategory(category).toKeyValuePairs();
            SimpleSQLiteQuery query = new SimpleSQLiteQuery(createInsert("virtual_category", keyValuePairs.getFirst()), keyValuePairs.getSecond());

            roomDB.rawDao().executeQuery(query);
        } catch (Exception e) {
            Log.wtf("saveVirtualCategory", e);
        }
    }

    public void saveVirtualHfsCategory(Category category) {
        try {
            Pair<String[], Object[]> keyValuePairs = VirtualConverter.toVirtualHfs(category).toKeyValuePairs();
            SimpleSQLiteQuery query = new SimpleSQLiteQuery(createInsert("virtual_hfs", keyValuePairs.getFirst()), keyValuePairs.getSecond());

            roomDB.rawDao().executeQuery(query);
        } catch (Exception e) {
            Log.wtf("saveVirtualHfsCategory", e);
        }
    }

    public void optimizeVirtualTables(String[] tables) {
        for (String table : tables) {
            // In SQLite FTS3/FTS4, inserting the text 'optimize' into the hidden column named
            // after the table merges the full-text index instead of adding a row.
            roomDB.query(new SimpleSQLiteQuery("INSERT INTO " + table + " (" + table + ") VALUES('optimize');"));
        }
    }

    /**
     * Builds one "?" per column, so three columns give three placeholders. Because of OR IGNORE, a
     * row whose key already exists is silently skipped, so saving the same item again never
     * updates it.
     */
    private String createInsert(String table, String... columns) {
        String[] questionTokens = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            questionTokens[i] = "?";
        }
        return String.format("INSERT OR IGNORE INTO %s(%s) VALUES(%s);",
                table,
                StringUtils.join(columns),
                StringUtils.join(questionTokens));
    }

    @NonNull
    public List<Pair<Long, String>> search(@NonNull String[] values, @NonNull String table) {
        // A table not listed below falls back to the hidden column named after the table. MATCH on
        // that column searches every column of the FTS table.
        String[] columns = new String[]{table};
        switch (table) {
            case "virtual_category":
                columns = new String[]{"lcname"};
                break;
            case "virtual_hfs":
                columns = new String[]{"lcname"};
                break;
            case "virtual_section":
                columns = new String[]{
                        "lcname",
                        "lctags"};
                break;
            case "virtual_shop":
            case "virtual_food":
            case "virtual_entertainment":
            case "virtual_service":
                columns = new String[]{
                        "name",
                        "categories",
                        "tags",
                        "description"};
                break;
            case "virtual_event":
                columns = new String[]{
                        "name",
                        "description"};
                break;
            case "virtual_offer":
                columns = new String[]{
                        "name",
                        "categories",
                        "description"};
                break;
        }

        return search(values, table, columns);
    }

    @NonNull
    public List<Pair<Long, String>> search(@NonNull String[] values, @NonNull String table, String... columns) {
        List<Pair<Long, String>> result = new ArrayList<>();
        HashSet<Long> mapIds = new HashSet<>();
        if (values.length == 0) return result;
        for (String column : columns) {
            for (String value : values) {
                String query;
                if ("virtual_section".equals(table) || "virtual_hfs".equals(table) || "virtual_category".equals(table)) {
                    // Prepending a space and wrapping the value as "% value%" matches only at a
                    // word start. For example, "bar" matches "sports bar" and "barista" but not
                    // "crowbar".
                    query = "SELECT docid FROM " + table + " WHERE ' ' || " +
                            column + " LIKE ?;";
                } else {
                    if (column.equals("name")) {
                        // the value is inlined into SQL literals, so single quotes are doubled
                        String escapedValue = value.replace("'", "''");
                        // Ranks exact name matches 0, name prefix matches 1 and other MATCH hits
                        // 2. The '*' prefix operator is stripped only from the LIKE pattern, so
                        // "cof*" still prefix-matches in MATCH and becomes LIKE 'cof%'. snippet()
                        // with -1 takes the fragment from whichever column matched, about five
                        // tokens long.
                        query = "SELECT docid, snippet(" + table + ", '<b>', '</b>', '...', -1, 5)," +
                                " CASE WHEN name = '" + escapedValue + "' THEN 0" +
                                " WHEN name LIKE '" + escapedValue.replace("*", "") + "%' THEN 1" +
                                " ELSE 2 " +
                                "END as state" +
                                " FROM " + table + " WHERE " + column + " MATCH ?" +
                                " ORDER BY state ASC, name ASC;";
                    } else {
                        query = "SELECT docid, snippet(" + table + ", '<b>', '</b>', '...', -1, 5), name" +
                                " FROM " + table + " WHERE " + column + " MATCH ?" +
                                " ORDER BY name ASC";
                    }
                }
                if ("virtual_section".equals(table) || "virtual_category".equals(table) || "virtual_hfs".equals(table)) {
                    value = "% " + value + "%";
                }
                Log.wtf("search", query + " | " + value);
                Cursor c = roomDB.query(new SimpleSQLiteQuery(query, new String[]{value}));

                while (c.moveToNext()) {
                    // The docid is read as text and parsed, so a non-numeric value throws
                    // NumberFormatException out of search.
                    long mapId = Long.parseLong(c.getString(0));
                    if (!mapIds.contains(mapId)) {
                        mapIds.add(mapId);
                        String found = "";
                        // For categories and tags the column name itself is returned as the found
                        // text, not a snippet. Section, category and hfs hits carry an empty
                        // string because their query selects no snippet.
                        if (column.equals("categories") || column.equals("tags")) {
                            found = column;
                        } else if (!"virtual_section".equals(table) && !"virtual_category".equals(table) && !"virtual_hfs".equals(table)) {
                            found = c.getString(1);
                        }
                        Log.wtf("search result", found + mapId);
                        result.add(new Pair<>(mapId, found));
                    }
                }

                c.close();
            }
        }

        return result;
    }

    public void clearVirtual() {
        RawDao rawDao = roomDB.rawDao();
        rawDao.executeQuery(new SimpleSQLiteQuery("DELETE FROM virtual_entertainment"));
        rawDao.executeQuery(new SimpleSQLiteQuery("DELETE FROM virtual_food"));
        rawDao.executeQuery(new SimpleSQLiteQuery("DELETE FROM virtual_service"));
        rawDao.executeQuery(new SimpleSQLiteQuery("DELETE FROM virtual_shop"));
        rawDao.executeQuery(new SimpleSQLiteQuery("DELETE FROM virtual_hfs"));
        rawDao.executeQuery(new SimpleSQLiteQuery("DELETE FROM virtual_category"));
        rawDao.executeQuery(new SimpleSQLiteQuery("DELETE FROM virtual_section"));
        rawDao.executeQuery(new SimpleSQLiteQuery("DELETE FROM virtual_event"));
        rawDao.executeQuery(new SimpleSQLiteQuery("DELETE FROM virtual_offer"));
    }

    /**
     * Reads the whole virtual_section table and filters in memory against the list. Requested ids
     * with no row are absent from the result.
     */
    @NonNull
    public LongSparseArray<VirtualSection> getVirtualSections(List<Long> sections) {
        String sql = "SELECT docid, name, tags FROM virtual_section;";
        Cursor c = roomDB.query(sql, new String[0]);
        LongSparseArray<VirtualSection> result = new LongSparseArray<>();
        while (c.moveToNext()) {
            long id = Long.parseLong(c.getString(0));
            if (sections.contains(id)) {
                String sectionName = c.getString(1);
                String tags = c.getString(2);
                VirtualSection section = new VirtualSection();
                section.setRowid(id);
                section.setName(sectionName);
                section.setTags(tags);
                result.put(id, section);
            }
        }
        return result;
    }

    public String getVirtualSectionName(Long id) {
        // A null id yields "docid =null", which matches no row, so the method returns "".
        String sql = "SELECT docid, name FROM virtual_section WHERE docid =" + id + " ;";
        Cursor c = roomDB.query(sql, new String[0]);
        try {
            if (c != null && c.moveToFirst()) {
                return Db.getString(c, "name");
            }
        } finally {
            if (c != null)
                c.close();
        }
        return "";
    }

//endregion


//region Offers & events filters

    public List<Offer> getItemsForCurrentMallAndNotExpired(OfferDao dao) {
        List<Offer> result = new ArrayList<>();
        long currentMalId = megaPref.getMallId();
        List<Offer> offers = dao.getAll(currentMalId);
        Calendar now = Calendar.getInstance();
        for (Offer item : offers) {
            List<OfferMall> mallIds = item.getMallIds();
            Calendar calendarTo = item.getCalendarTo();
            Calendar calendarPublished = item.getCalendarPublished();
            // An item is kept only if one of its malls is the current mall. Its end time must not
            // have passed, with equality kept, and its publish time must not be in the future. A
            // null bound counts as open. The break adds each item at most once, and an item with
            // no mall links is dropped.
            for (OfferMall id : mallIds) {
                if (id.getMallId() == currentMalId &&
                        (calendarTo == null || calendarTo.getTimeInMillis() >= now.getTimeInMillis())
                        && (calendarPublished == null || calendarPublished.getTimeInMillis() <= now.getTimeInMillis())) {
                    result.add(item);
                    break;
                }
            }
        }

        return result;
    }

    public List<Event> getItemsForCurrentMallAndNotExpired(EventDao dao) {
        List<Event> result = new ArrayList<>();
        long currentMalId = megaPref.getMallId();
        List<Event> events = dao.getAll(currentMalId);
        Calendar now = Calendar.getInstance();
        for (Event item : events) {
            List<EventMall> mallIds = item.getMallIds();
            Calendar calendarTo = item.getCalendarTo();
            Calendar calendarPublished = item.getCalendarPublished();
            for (EventMall id : mallIds) {
                if (id.getMallId() == currentMalId &&
                        (calendarTo == null || calendarTo.getTimeInMillis() >= now.getTimeInMillis())
                        && (calendarPublished == null || calendarPublished.getTimeInMillis() <= now.getTimeInMillis())) {
                    result.add(item);
                    break;
                }
            }
        }

        return result;
    }

//endregion

//region Common

    public void addHint(String hint) {
        roomDB.hintDao().createHint(hint);
    }

    public void addSearchQueryOut(String query) {
        // Queries shorter than three characters are not recorded. Stored queries are tied to the
        // current mall.
        if (!TextUtils.isEmpty(query) && query.length() >= 3) {
            getSearchQueryOutDao().createOrUpdate(new SearchQueryOut(megaPref.getMallId(), query));
        }
    }

//endregion

public void addHfs(long mallId, @NonNull Hfs hfs) {
    SQLiteDatabase db = this.getWritableDatabase();
    try {
        db.beginTransaction();
        ContentValues values = new ContentValues();
        values.put("mallId", mallId);
        values.put("enabled", hfs.getEnabled());
        values.put("announce", hfs.getAnnounce());
        values.put("refreshInterval", hfs.getRefreshInterval());
        values.put("instructionLink", hfs.getInstructionLink());
        values.put("questionnaireLink", hfs.getQuestionnaireLink());
        values.put("supportPhones", hfs.getSupportPhonesCommaDelimited());
        values.put("returnAvailable", hfs.isReturnAvailable());
        values.put("newTimerEnabled", hfs.isNewTimerEnabled());
        // replace() deletes any row that conflicts on a unique key and then inserts, so the mall's
        // previous hfs settings are overwritten.
        db.replace("hfs", null, values);
        db.setTransactionSuccessful();
    } finally {
        db.endTransaction();
    }

    // Deliveries, receiving points and the home screen are written after the hfs transaction has
    // committed and outside it. A failure here leaves the new hfs row in place.
    if (hfs.getDeliveries() != null) {
        for (Delivery delivery:hfs.getDeliveries()) {
            addDelivery(mallId, delivery);
        }
    }
    if (hfs.getReceiving() != null) {
        for (Receiving receiving:hfs.getReceiving()) {
            addReceiving(mallId, receiving);
        }
    }
    HfsHomeScreen homeScreen = hfs.getHomeScreen();
    if (homeScreen != null) {
        addHfsHomeScreen(mallId, homeScreen);
    }
}

//region City & mall


    public boolean saveCitiesWithMalls(Collection<City> cities) {
        try {
            CityDao cityDao = roomDB.cityDao();
            MallDao mallDao = roomDB.mallDao();
            WorkTimeDao workTimeDao = getWorkTimeDao();
            try {
                // Existing work times, cities and malls are wiped before saving. A failed delete
                // is only reported and saving continues on top of the old rows.
                workTimeDao.deleteMallWorkTime();
                cityDao.deleteAll();
                mallDao.deleteAll();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().setCustomKey("Database", "delete worktimes, cities and malls");
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            for (City city : cities) {
                // The city row is written before its malls, which carry its id, and written again
                // once they are done.
                cityDao.createOrUpdate(city);
                for (Mall mall : city.getMalls()) {
                    try {
                        mall.setCityId(city.getCityId());
                        mallDao.createOrUpdate(mall);
                        try {
                            if (mall.getMall() != null) {
                                workTimeDao.deleteMallWorkTime(mall.getMall().getId());
                            }
                        } catch (Exception ignore) {
                        }
                        for (WorkTime workTime : mall.getWorkTime()) {
                            // A mall without a nested mall object gets its work times stored under
                            // mall id 0.
                            workTime.setMallId(mall.getMall() != null ? mall.getMall().getId() : 0L);
                            workTime.setMall(mall);
                            workTimeDao.createOrUpdate(workTime);
                        }
                        mallDao.createOrUpdate(mall);
                    } catch (Exception e1) {
                        FirebaseCrashlytics.getInstance().setCustomKey("Database", "save mall " + (mall != null ? mall.getId() : "null"));
                        FirebaseCrashlytics.getInstance().recordException(e1);
                    }
                }
                cityDao.createOrUpdate(city);
            }
            return true;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().setCustomKey("Database", "save cities");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

//endregion


//region Sections

    public boolean saveScreenSections(List<Section> sections) {
        try {
            HomeSectionsDao dao = getSectionDao();
            long mallId = megaPref.getMallId();
            try {
                // A failed delete of the current mall's sections is ignored, and the new sections
                // are written on top.
                dao.deleteByMall(mallId);
            } catch (Exception e) {
            }

            for (Section section : sections) {
                // Blocks under content take precedence, and top-level blocks are used only when
                // content or its block list is null.
                if (section.getContent() != null && section.getContent().getBlocks() != null) {
                    for (Block block : section.getContent().getBlocks()) {
                        // saveBlock only fills fields on the block objects. It runs before the
                        // section is written so those values are present when it is saved.
                        saveBlock(block);
                    }
                } else if (section.getBlocks() != null) {
                    for (Block block : section.getBlocks()) {
                        saveBlock(block);
                    }
                }
                dao.createOrUpdate(section);
            }

        } catch (Exception e) {

            return false;
        }

        return true;
    }

    private void saveBlock(Block block) {
        Action blockAction = block.getAction();
        if (blockAction.getParams() != null) {
            String textId = blockAction.getParams().getTextId();
            // A non-empty textId wins over the numeric id. With no params, idParam is left
            // unchanged.
            if (textId == null || textId.isEmpty()) {
                blockAction.setIdParam(blockAction.getParams().getId());
            } else {
                blockAction.setIdParam(textId);
            }
        }
        String uri = "";
        View view = block.getView();
        // The wide image URL is used when present. Otherwise a placeholder logo is chosen from the
        // action link.
        if (view.getWideImage() != null) {
            uri = view.getWideImage().getWideImageUrl();
        }
        if (TextUtils.isEmpty(uri)) {
            // point type whose placeholder logo is used when the block has no image
            int pointType;
            // Switching on a null link throws NullPointerException. That exception ends
            // saveScreenSections with false.
            switch (blockAction.getLink()) {
                case "shops":
                case "shop":
                    pointType = 2;
                    break;
                case "cafes":
                case "cafe":
                    pointType = 3;
                    break;
                case "services":
                case "service":
                    pointType = 5;
                    break;
                case "entertainments":
                case "entertainment":
                    pointType = 6;
                    break;
                case "partner":
                case "partners":
                    pointType = 7;
                    break;
                default:
                    // -1 is the lookup key for links not listed above.
                    pointType = -1;
                    break;
            }
            uri = StringUtils.drawableResourceToUri(PointTypeConsts.LOGO_HOLDER.get(pointType));
        }
        // The view and the block receive the same URL.
        view.setViewImageUrl(uri);
        block.setBlockImageUrl(uri);
    }

}
