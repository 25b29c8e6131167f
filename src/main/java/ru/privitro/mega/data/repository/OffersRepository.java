/*
 * Keeps an in-memory set of mall offers, points and categories, and turns per-point-type
 * MegaFilter settings into a sorted list of matching offers. setData loads points, categories and
 * offers, keeping only offers tied to a point of a supported type. It does not rebuild the
 * filtered list: only saveTempFilters, resetFilters or setFiltersForCategories do that. Filters
 * exist twice: filtersTemp is an edit buffer copied from and back into the live filters, and the
 * live filters drive processFiltering. A second path filters offers read from the Room database
 * against a filter map built by the caller, and every public method is synchronized on the
 * repository instance.
 */
package ru.privitro.mega.data.repository;

import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.privitro.mega.dao.OffersData;
import ru.privitro.mega.data.MegaFilter;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.tables.AppDatabase;
import ru.privitro.mega.data.tables.Category;
import ru.privitro.mega.data.tables.Offer;
import ru.privitro.mega.data.tables.OfferPointsId;
import ru.privitro.mega.data.tables.Point;
import ru.privitro.mega.utils.date.DateUtils;

@Singleton
public class OffersRepository {

    /**
     * Point types that each get a filter. setData and getPointsExcludes test the same five values
     * inline, so a change here must be repeated there.
     */
    public static final int[] SUPPORTED_POINT_TYPES = {2, 3, 6, 5, 7};

    /**
     * Set by the members injector after the constructor runs, so neither injected field may be
     * used from the constructor.
     */
    @Inject
    MegaPref pref;
    @Inject
    AppDatabase roomDB;

    /**
     * Offers from the last setData that link at least one point of a supported type, with no equal
     * duplicates; the source for in-memory filtering.
     */
    private ArrayList<Offer> offers = new ArrayList<>();
    /**
     * Rebuilt in place by processFiltering and handed out by getOffers as the same object, so
     * callers holding it see later rebuilds. It stays empty after setData until a filter change
     * runs processFiltering.
     */
    private ArrayList<Offer> offersFiltered = new ArrayList<>();
    /**
     * Filled in setData only with ids of supported-type points that some offer links to;
     * getCategories uses it to hide categories of points without offers.
     */
    private Set<Long> pointWithOfferIds = new HashSet<>(); //Список id Points с офферами

    /**
     * Points by id, including points of unsupported types; setData replaces the whole map.
     */
    private Map<Long, Point> pointsMap = new HashMap<>();
    private LongSparseArray<Category> categories = new LongSparseArray<>();

    /**
     * Live filters, one per supported type, created in the constructor so lookups by a supported
     * type never return null.
     */
    private HashMap<Integer, MegaFilter> filters = new HashMap<>();
    /**
     * Edit buffer with the same keys; its contents reach the live filters only through
     * saveTempFilters.
     */
    private HashMap<Integer, MegaFilter> filtersTemp = new HashMap<>();

    /**
     * Orders offers by sort value ascending, with offers lacking one placed last, then by date
     * newest first, then by id ascending. The date is the from value, or the published value when
     * from is empty. Example: sort 1 comes before sort 2 and before a null sort; two null sorts
     * fall through to the dates, where the later date sorts first.
     */
    private Comparator<Offer> comparator = (lhs, rhs) -> {
        String lhsDate;
        if (TextUtils.isEmpty(lhs.getFrom()))
            lhsDate = lhs.getPublished();
        else
            lhsDate = lhs.getFrom();

        String rhsDate;
        if (TextUtils.isEmpty(rhs.getFrom()))
            rhsDate = rhs.getPublished();
        else
            rhsDate = rhs.getFrom();

        Integer lhsSort = lhs.getSort();
        Integer rhsSort = rhs.getSort();

        if (lhsSort == null && rhsSort != null) return 1;
        if (rhsSort == null && lhsSort != null) return -1;
        if (lhsSort != null && lhsSort > rhsSort) return 1;
        if (lhsSort != null && lhsSort < rhsSort) return -1;

        DateUtils.parseDateServerFormat(lhsDate);
        DateUtils.parseDateServerFormat(rhsDate);
        // Negating the date comparison puts later dates first; equal dates fall back to the id so
        // the order does not depend on input order.
        int diff = DateUtils.parseDateServerFormat(lhsDate).compareTo(DateUtils.parseDateServerFormat(rhsDate)) * (-1);
        if (diff == 0)
            diff = Long.compare(lhs.getId(), rhs.getId());

        return diff;
    };


    /**
     * Creates a live and a temp filter for each supported type; the injected fields are not yet
     * set at this point.
     */
    @Inject
    public OffersRepository() {
        for (int type : SUPPORTED_POINT_TYPES) {
            filters.put(type, new MegaFilter(type));
            filtersTemp.put(type, new MegaFilter(type));
        }
    }

    /**
     * Replaces points, categories and offers from the given snapshot. Points are indexed first
     * because each offer's point links are resolved through pointsMap. An offer is kept when any
     * linked point exists and has a supported type, and every such point id is recorded in
     * pointWithOfferIds. offersFiltered is not touched, so a filter method must run before
     * getOffers shows the new data.
     */
    public synchronized void setData(OffersData data) {
        pointsMap.clear();
        for (Point point : data.getPoints()) {
            pointsMap.put(point.getId(), point);
        }

        categories.clear();
        for (Category category : data.getCategories()) {
            categories.put(category.getId(), category);
        }

        offers.clear();
        pointWithOfferIds.clear();
        for (Offer offer : data.getOffers()) {

            boolean contains = false;
            List<OfferPointsId> pointsId = offer.getPointsId();
            for (OfferPointsId pointLink : pointsId) {
                Point point = pointsMap.get(pointLink.getPointId());
                if (point != null && (point.getPointType() == 2L ||
                        point.getPointType() == 3L ||
                        point.getPointType() == 6L ||
                        point.getPointType() == 5L ||
                        point.getPointType() == 7L)) {
                    contains = true;
                    // добавляем точку в список с офферами
                    pointWithOfferIds.add(pointLink.getPointId());
                }
            }

            // contains relies on Offer.equals; an offer already in the list also takes the else
            // branch and is logged the same way as one with no supported point.
            if (contains && !offers.contains(offer)) {
                offers.add(offer);
            } else {
                Log.e("OfferRepo", "offer doesnt contains point: " + offer.getId());
            }
        }
    }

    /**
     * Reports on the unfiltered offers, so it can be false while getOffers returns an empty list.
     */
    public synchronized boolean isEmpty() {
        return offers.isEmpty();
    }

    public synchronized ArrayList<Offer> getOffers() {
        return offersFiltered;
    }

    public synchronized LongSparseArray<Category> getCategories() {
        return categories;
    }

    /**
     * Concatenates category ids over all supported types in array order, so a category present on
     * points of two types appears twice.
     */
    public synchronized List<Long> getAllFilterCategories() {
        List<Long> categoryIds = new ArrayList<>();
        for (int type : SUPPORTED_POINT_TYPES) {
            for (Category category : getCategories(type)) {
                categoryIds.add(category.getId());
            }
        }
        return categoryIds;
    }

    // Список категорий для поинта ТОЛЬКО с оффером
    public synchronized ArrayList<Category> getCategories(long pointType) {
        // Delegates with onlyWithOffer true, so points missing from pointWithOfferIds contribute
        // nothing.
        return getCategories(pointType, true);
    }

    // Список категорий для поинта БЕЗ оффера
    public synchronized ArrayList<Category> getCategoriesEvenWithoutOffers(long pointType) {
        ArrayList<Category> cats = new ArrayList<>();
        for (Category category : getCategories(pointType, false)) {
            // Category.OTHER is dropped in this variant, while the with-offer variant may include
            // it.
            if (category.getId() != Category.OTHER)
                cats.add(category);
        }
        return cats;
    }

    /*
     * getCategories с учетом только поинтов с оффером и всех поинтов
     */
    private synchronized ArrayList<Category> getCategories(long pointType, boolean onlyWithOffer) {
        ArrayList<Category> cats = new ArrayList<>();

        // Walks every point of the requested type and, for each category id it lists, may add
        // OTHER and then that category, keeping first-seen order. pointsMap is a HashMap, so that
        // order is not fixed. A point with a null or empty category list adds nothing here, not
        // even OTHER.
        for (Point point : pointsMap.values()) {
            if (point.getPointType() != pointType) continue;
            for (Long id : (point.getCategories() != null) ? point.getCategories() : new ArrayList<Long>()) {
                if (onlyWithOffer && !pointWithOfferIds.contains(point.getId())) continue;

                // If the categories lack an OTHER entry, every iteration is skipped and the method
                // returns an empty list for any type.
                Category category = categories.get((int) Category.OTHER);
                if (category == null) continue;
                if (checkOtherCategory(point) && !cats.contains(category)) { // добавлять ли другое
                    cats.add(category);
                }
                category = categories.get(id);
                // Categories whose name contains ## are hidden; checkOtherCategory uses the same
                // marker to decide that a category does not count as a real one.
                if (category != null
                        && !cats.contains(category)
                        && !category.getName().contains("##")) {
                    cats.add(category);
                }
            }
        }
        return cats;
    }

    // добавлять ли категорию другое
    private synchronized boolean checkOtherCategory(final Point point) {
        boolean contains = true;
        boolean noOnlyOther = false;
        // noOnlyOther is set once any listed category is known and its name lacks ##. The result
        // is true when the point has no categories or none of them qualifies. Example: a point
        // with one category named with ## and one id missing from categories gets true; adding a
        // known plain category makes it false.
        for (Long id : (point.getCategories() != null) ? point.getCategories() : new ArrayList<Long>()) {
            Category category = categories.get(id);
            if (category == null) continue;
            if (category.getName().contains("##")) continue;
            noOnlyOther = true;
        }
        //если категорий нет то так же добавляем
        contains = point.getCategories() == null || point.getCategories().size() == 0 || !noOnlyOther;
        return contains;
    }

    /**
     * Returns the known points of supported types for the given ids, in id order and with
     * duplicates kept. Unknown ids and other types are skipped, and null ids gives an empty list.
     */
    public synchronized ArrayList<Point> getPointsExcludes(long[] ids) {
        ArrayList<Point> points = new ArrayList<>();
        if (ids != null) {
            for (long id : ids) {
                Point point = pointsMap.get(id);
                if (point != null && (point.getPointType() == 2L ||
                        point.getPointType() == 3L ||
                        point.getPointType() == 6L ||
                        point.getPointType() == 5L ||
                        point.getPointType() == 7L))
                    points.add(point);
            }
        }
        return points;
    }

    /**
     * Same as getPointsExcludes, but points of every type are kept.
     */
    public synchronized ArrayList<Point> getPoints(long[] ids) {
        ArrayList<Point> points = new ArrayList<>();
        if (ids != null) {
            for (long id : ids) {
                Point point = pointsMap.get(id);
                if (point != null)
                    points.add(point);
            }
        }
        return points;
    }

    /**
     * Each known id overwrites the previous match, so the point for the last known id in the array
     * is returned; the result is null when no id is known or ids is null.
     */
    public synchronized Point getFirstContainsPoint(long[] ids) {
        if (ids == null) return null;
        Point point = null;
        for (long id : ids) {
            Point contains = pointsMap.get(id);
            if (contains != null)
                point = contains;
        }
        return point;
    }

    /**
     * Same rule over offer point links: the last link whose point is in pointsMap wins.
     */
    public synchronized Point getFirstContainsPoint(List<OfferPointsId> ids) {
        if (ids == null) return null;
        Point point = null;
        for (OfferPointsId id : ids) {
            Point contains = pointsMap.get(id.getPointId());
            if (contains != null)
                point = contains;
        }
        return point;
    }

    /**
     * Collects the distinct types of all points, supported or not, whose category list contains
     * the id, in first-seen order; callers ignore types that have no filter.
     */
    public synchronized ArrayList<Long> getPointTypeForCategory(long id) {
        ArrayList<Long> pointTypes = new ArrayList<>();
        for (Point point : pointsMap.values()) {
            for (Long categoryId : (point.getCategories() != null) ? point.getCategories() : new ArrayList<Long>()) {
                if (id == categoryId && !pointTypes.contains(point.getPointType())) {
                    pointTypes.add(point.getPointType());
                }
            }
        }
        return pointTypes;
    }

    /**
     * Applies bank-card-holder filters to offers read from the database rather than to the
     * in-memory offers.
     */
    public synchronized List<Offer> getOffersForMegafriends() {
        return getOffersForFilters(getFiltersForBankCardHolder());
    }

    // Get offer position by offer id
    public synchronized int getOfferPosition(long offerId) {
        List<Offer> offersFiltered = getOffers();
        for (int i = 0; i < offersFiltered.size(); i++) {
            if (offerId == offersFiltered.get(i).getId())
                return i;
        }
        return 0;
    }

    /**
     * Looks in the database first and falls back to the in-memory offers from setData; returns
     * null when neither has the id.
     */
    public synchronized Offer getOfferById(long id) {
        Offer offer = roomDB.offerDao().getById(id);
        if (offer != null)
            return offer;
        for (Offer each : offers) {
            if (id == each.getId())
                return each;
        }
        return null;
    }

    /**
     * True when any live filter has a positive filter count.
     */
    public synchronized boolean isFiltersEnabled() {
        boolean filtersEnabled = false;
        for (int type : SUPPORTED_POINT_TYPES) {
            if (filters.get(type).getFiltersCount() > 0)
                filtersEnabled = true;
        }
        return filtersEnabled;
    }

    /**
     * Copies each live filter into its temp counterpart, so edits start from the current state.
     */
    public synchronized void createTempFilters() {
        for (int type : SUPPORTED_POINT_TYPES) {
            filtersTemp.get(type).fromFilter(filters.get(type));
        }
    }

    /**
     * Empties the temp filters only; the live filters and offersFiltered stay as they are.
     */
    public synchronized void clearTempFilters() {
        for (int type : SUPPORTED_POINT_TYPES) {
            filtersTemp.get(type).clear();
        }
    }

    /**
     * Commits the temp filters and lets each filter compare its selection with the number of
     * categories that have offers for its type. It then rebuilds offersFiltered.
     */
    public synchronized void saveTempFilters() {
        for (int type : SUPPORTED_POINT_TYPES) {
            MegaFilter filter = filters.get(type);
            filter.fromFilter(filtersTemp.get(type));
            filter.compareAllSelected(getCategories(type).size());
        }
        processFiltering();
    }

    /**
     * With all live filters cleared, no type is suppressed in getFilteredOffers, so each type is
     * matched by its flags and points alone.
     */
    public synchronized void resetFilters() {
        for (int type : SUPPORTED_POINT_TYPES) {
            MegaFilter filter = filters.get(type);
            filter.clear();
        }
        processFiltering();
    }

    public synchronized MegaFilter getRealFilter(int type) {
        return filters.get(type);
    }

    public synchronized MegaFilter getTempFilter(int type) {
        return filtersTemp.get(type);
    }

    public synchronized HashMap<Integer, MegaFilter> getFilters() {
        return filters;
    }

    /**
     * Replaces the live selection: every filter is cleared, then each category id is added to the
     * filter of every point type that lists it, skipping types without a filter. Example: category
     * 5 on points of types 2 and 9 goes into filter 2 only. Temp filters are not changed.
     */
    public synchronized void setFiltersForCategories(long[] categoriesIds) {
        for (int type : SUPPORTED_POINT_TYPES) {
            filters.get(type).clear();
        }

        for (long catId : categoriesIds) {
            ArrayList<Long> pointTypes = getPointTypeForCategory(catId);
            for (long point_type : pointTypes) {
                MegaFilter megaFilter = this.filters.get((int) point_type);
                if (megaFilter != null)
                    megaFilter.addCategoryId(catId);
            }
        }
        processFiltering();
    }

    /**
     * Unions the matches of each supported type in array order, skipping equal offers already
     * present, then sorts with the comparator.
     */
    private synchronized void processFiltering() {
        offersFiltered.clear();
        for (int type : SUPPORTED_POINT_TYPES) {
            for (Offer offer : getFilteredOffers(filters.get(type), offers)) {
                if (!offersFiltered.contains(offer))
                    offersFiltered.add(offer);
            }
        }
        Collections.sort(offersFiltered, comparator);
    }

    /**
     * Previews a temp filter. When this filter is empty but any counted temp filter has a
     * selection, it reports 0; otherwise it counts matching in-memory offers. Example: an empty
     * filter for type 3 while temp type 2 holds one category gives 0.
     */
    public synchronized int getFilteredSizeTemp(MegaFilter megaFilter) {
        for (int size : getFilersSizesTemp()) {
            if (megaFilter.getFiltersCount() == 0 && size > 0) return 0;
        }
        return filterOffers(megaFilter, offers).size();
    }

    private synchronized int[] getFilersSizesTemp() {
        // Sizes follow the order of MegaFilter.TYPES; TYPE_ADDITIONAL and TYPE_HFS stay at 0, so a
        // selection in them never suppresses other types.
        int[] sizes = new int[MegaFilter.TYPES.length];
        for (int i = 0; i < MegaFilter.TYPES.length; i++) {
            if (MegaFilter.TYPES[i] != MegaFilter.TYPE_ADDITIONAL && MegaFilter.TYPES[i] != MegaFilter.TYPE_HFS) {
                sizes[i] = getTempFilter(MegaFilter.TYPES[i]).getFiltersCount();
            }
        }
        return sizes;
    }

    /**
     * Same as getFilersSizesTemp, but read from the live filters.
     */
    private synchronized int[] getFilersSizes() {
        int[] sizes = new int[MegaFilter.TYPES.length];
        for (int i = 0; i < MegaFilter.TYPES.length; i++) {
            if (MegaFilter.TYPES[i] != MegaFilter.TYPE_ADDITIONAL && MegaFilter.TYPES[i] != MegaFilter.TYPE_HFS) {
                sizes[i] = getRealFilter(MegaFilter.TYPES[i]).getFiltersCount();
            }
        }
        return sizes;
    }

    /**
     * Once any counted live filter has a selection, types whose own filter is empty contribute no
     * offers; with no selection anywhere, every type goes through filterOffers.
     */
    private synchronized List<Offer> getFilteredOffers(MegaFilter megaFilter, List<Offer> offers) {
        for (int size : getFilersSizes()) {
            if (megaFilter.getFiltersCount() == 0 && size > 0) return new ArrayList<>();
        }
        return filterOffers(megaFilter, offers);
    }

    /**
     * Keeps the offers that pass every enabled flag of the filter and link at least one point of
     * the filter's type that meets its category rule. Points are loaded from the database by id
     * here, not from pointsMap.
     */
    private synchronized List<Offer> filterOffers(MegaFilter filter, List<Offer> os) {
        List<Offer> list = new ArrayList<>();
        for (Offer o : os) {
            boolean isRight = true;

            // Each enabled flag requires the same flag on the offer, and the first failing flag
            // skips the offer.
            if (filter.isForBankCardHolders()) {
                isRight = o.getForBankCardHolders();
            }
            if (!isRight) continue;
            if (filter.isForFamily()) {
                isRight = o.getForFamily();
            }
            if (!isRight) continue;
            if (filter.isBirthday()) {
                isRight = o.getBirthdayMf();
            }
            if (!isRight) continue;
            // The current check drops an offer whose end date is before today, and only when both
            // its start and end dates parse; otherwise the offer passes.
            if (filter.isCurrent()) {
                Calendar now = Calendar.getInstance();
                Calendar from = DateUtils.parseDateServerFormat(o.getFrom());
                Calendar to = DateUtils.parseDateServerFormat(o.getTo());
                if (from != null && to != null) {
                    if (DateUtils.daysBetween(now, to) < 0) isRight = false;
                }
            }

            if (isRight) {
                // точки, по которым мы нашли оффер
                boolean hasInPoints = false;
                for (OfferPointsId offerPointId : o.getPointsId()) {
                    // Links whose point is not in the database, and points of other types, are
                    // skipped, so an offer without a point of this type is never listed.
                    Point p = roomDB.pointDao().getById(offerPointId.getPointId());
                    if (p == null) continue;
                    long f_type = filter.getFilterType();
                    if (f_type != p.getPointType()) continue;

                    boolean matchedBefore = hasInPoints;
                    if (checkOtherCategory(p)) hasInPoints = true;
                    // Фильтр по точке
                    if (p.getPointType() == f_type || f_type < 0) {
                        // This branch is always entered because the type was checked above. With a
                        // partial, non-empty category selection, the point counts only through its
                        // own categories; matchedBefore keeps a match from an earlier point.
                        // Otherwise any point of this type matches. Example: for filter type 2
                        // with category 5 selected, a point with categories 5 and 7 matches, and a
                        // point with only 7 does not.
                        if (!filter.isAllSelected() && filter.getCategoriesIds().size() != 0) {
                            hasInPoints = matchedBefore;  //по умолчанию ничего не показываем
                        } else hasInPoints = true;

                        // Фильтр по категории
                        for (Long category : (p.getCategories() != null) ?
                                p.getCategories() : new ArrayList<Long>()) {
                            if (filter.getCategoriesIds().contains(category)) {
                                hasInPoints = true;
                            }
                        }
                    }
                }

                if (hasInPoints) {
                    list.add(o);
                }
            }
        }
        return list;
    }

    /**
     * Clears all temp filters, then sets the category lists for keys that name a supported type;
     * other keys are ignored, and the live filters change only on saveTempFilters.
     */
    public synchronized void setFiltersForCategoriesSettings(Map<Integer, ArrayList<Long>> filter_temp_categories) {

        for (int filter : SUPPORTED_POINT_TYPES) {
            filtersTemp.get(filter).clear();
        }

        for (Map.Entry<Integer, ArrayList<Long>> entry : filter_temp_categories.entrySet()) {

            MegaFilter filter = filtersTemp.get(entry.getKey());
            if (filter != null)
                filter.setCategoriesIds(entry.getValue());
        }
    }

    /*
     * Filters
     */

    public synchronized List<Offer> getAllOffers() {
        // Reads offers for the mall id stored in preferences straight from the database on each
        // call.
        return roomDB.offerDao().getAll(pref.getMallId());
    }

    /**
     * Same union and sort as processFiltering, but over database offers and the caller's filters,
     * returning a new list. The map needs a filter for every supported type and every counted
     * type, or a NullPointerException follows. getAllOffers runs once per supported type.
     */
    public synchronized List<Offer> getOffersForFilters(Map<Integer, MegaFilter> filters) {
        List<Offer> filteredOffers = new ArrayList<>();
        for (int type : SUPPORTED_POINT_TYPES) {
            for (Offer offer : getFilteredOffers(filters.get(type), getAllOffers(), filters)) {
                if (!filteredOffers.contains(offer))
                    filteredOffers.add(offer);
            }
        }
        Collections.sort(filteredOffers, comparator);
        return filteredOffers;
    }

    /**
     * Starts from empty filters and turns on the bank-card-holder flag only for types that have
     * categories with offers.
     */
    public synchronized Map<Integer, MegaFilter> getFiltersForBankCardHolder() {
        Map<Integer, MegaFilter> filters = getFiltersForCategories(new long[]{});
        for (int type : SUPPORTED_POINT_TYPES) {
            filters.get(type).setForBankCardHolders(getCategories(type).size() > 0);
        }
        return filters;
    }

    /**
     * Builds a new filter map independent of the live filters. Null ids yields empty filters, and
     * each id is assigned to point types as in setFiltersForCategories.
     */
    public synchronized Map<Integer, MegaFilter> getFiltersForCategories(long[] categoriesIds) {
        Map<Integer, MegaFilter> filtersMap = new HashMap<>();
        for (int type : SUPPORTED_POINT_TYPES) {
            filtersMap.put(type, new MegaFilter(type));
        }
        if (categoriesIds == null)
            return filtersMap;
        for (long catId : categoriesIds) {
            ArrayList<Long> pointTypes = getPointTypeForCategory(catId);
            for (long point_type : pointTypes) {
                MegaFilter megaFilter = filtersMap.get((int) point_type);
                if (megaFilter != null)
                    megaFilter.addCategoryId(catId);
            }
        }
        return filtersMap;
    }

    /**
     * Same suppression rule as the live variant, but the sizes come from the given map.
     */
    private synchronized List<Offer> getFilteredOffers(MegaFilter megaFilter, List<Offer> offers, Map<Integer, MegaFilter> filters) {
        for (int size : getFilersSizes(filters)) {
            if (megaFilter.getFiltersCount() == 0 && size > 0) return new ArrayList<>();
        }
        return filterOffers(megaFilter, offers);
    }

    /**
     * Sizes come from the given map while matching runs over the in-memory offers, not the
     * database.
     */
    public synchronized int getFilteredSize(MegaFilter megaFilter, Map<Integer, MegaFilter> filters) {
        for (int size : getFilersSizes(filters)) {
            if (megaFilter.getFiltersCount() == 0 && size > 0) return 0;
        }
        return filterOffers(megaFilter, offers).size();
    }

    /**
     * Returns the matches unsorted, in the order of the in-memory offers.
     */
    public synchronized List<Offer> getFiltered(MegaFilter megaFilter, Map<Integer, MegaFilter> filters) {
        for (int size : getFilersSizes(filters)) {
            if (megaFilter.getFiltersCount() == 0 && size > 0) return new ArrayList<>();
        }
        return filterOffers(megaFilter, offers);
    }

    private synchronized int[] getFilersSizes(Map<Integer, MegaFilter> filters) {
        int[] sizes = new int[MegaFilter.TYPES.length];
        for (int i = 0; i < MegaFilter.TYPES.length; i++) {
            if (MegaFilter.TYPES[i] != MegaFilter.TYPE_ADDITIONAL && MegaFilter.TYPES[i] != MegaFilter.TYPE_HFS) {
                // requireNonNull throws when the map lacks a counted type.
                sizes[i] = Objects.requireNonNull(filters.get(MegaFilter.TYPES[i])).getFiltersCount();
            }
        }
        return sizes;
    }

    /**
     * Index in the given list; a missing id returns 0, like the first position.
     */
    public synchronized int getOfferPosition(long offerId, List<Offer> offers) {
        for (int i = 0; i < offers.size(); i++) {
            if (offerId == offers.get(i).getId())
                return i;
        }
        return 0;
    }

}
