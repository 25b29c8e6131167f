/*
 * Keeps an in-memory copy of a mall's points, categories and offers, and serves lists of points
 * grouped, filtered and sorted by point type. setData replaces the whole copy: it groups points by
 * type, indexes categories by id, collects the ids of points that have offers, reruns each type's
 * stored filter into its filtered list and then notifies the listener. Per-type maps are keyed by
 * the int point type, and mCurrentPointType selects which filtered list and which sorting type the
 * floor, position and comparator methods use. Every public method is synchronized on the instance,
 * so readers and setData never interleave.
 */
package ru.privitro.mega.data.repository;

import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.privitro.mega.dao.PointsData;
import ru.privitro.mega.data.MegaFilter;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.tables.AppDatabase;
import ru.privitro.mega.data.tables.Category;
import ru.privitro.mega.data.tables.Offer;
import ru.privitro.mega.data.tables.OfferPointsId;
import ru.privitro.mega.data.tables.Point;
import ru.privitro.mega.utils.CategoriesUtils;
import ru.privitro.mega.utils.UtilsKt;

@Singleton
public class PointsRepository {

    /**
     * Only these types get entries in the per-type maps, so a point whose type is missing here
     * stays in mPoints but is left out of every per-type list.
     */
    public static final int[] SUPPORTED_POINT_TYPES = new int[] {2, 3, 6, 5, 7, 8};

    /**
     * Types walked, in this order, by getFilersSizesNew and by getPointsForFilters(filters).
     */
    public static final int[] HFS = new int[] {2, 3, 6, 5};

    public static final int[] BANK_LOYALTY = new int[] {2, 3, 6, 5};

    private HashMap<Integer, ArrayList<Point>> mPointsByType = new HashMap<>();
    /**
     * Maps a screen key to per-type point lists. setData fills it through addPointIfMegafriends,
     * and the bank methods read it by screen.
     */
    private Map<String, Map<Integer, List<Point>>> megafrindsPointByType = new HashMap<>();
    /**
     * The lists are cleared and refilled in place by setFilter, so a list handed out by
     * getFilteredPoints reflects later filter changes and data loads.
     */
    private HashMap<Integer, ArrayList<Point>> mFilteredPointsByType = new HashMap<>();
    /**
     * Each stored filter is updated in place by setFilter through fromFilter, except that a null
     * filter swaps in a fresh instance.
     */
    private HashMap<Integer, MegaFilter> mPointsFilterByType = new HashMap<>();
    private List<Point> mPoints = new ArrayList<>();
    private LongSparseArray<Category> mCategories = new LongSparseArray<>();
    private List<Offer> mOffers = new ArrayList<>();
    /**
     * Ids of points named by at least one offer. It is rebuilt in setData and backs the sales
     * check in both filter methods and isPointHaveSales.
     */
    private Set<Long> mPointWithOfferIds = new HashSet<>();
    /**
     * Held as a long but always cast to int when used as a key into the per-type maps.
     */
    private long mCurrentPointType;
    /**
     * Sorting type per point type, 0 by default. Its parity picks ascending or descending names
     * and its range (below 2 or not) picks which alphabet comes first; see getCharacterPriority.
     */
    private HashMap<Integer, Integer> mSortingByType = new HashMap<>();
    private static final Character.UnicodeBlock LAT = Character.UnicodeBlock.BASIC_LATIN;
    private static final Character.UnicodeBlock CYR = Character.UnicodeBlock.CYRILLIC;
    private HashMap<Long, Offer> mOffersByPoint = new HashMap<>();
    private UpdateListener updateListener;
    private int mCurrentFloor = 0;

    /**
     * Used only by getPointById(long); every other lookup reads the in-memory lists.
     */
    @Inject AppDatabase roomDB;

    @Inject MegaPref pref;

    /**
     * Pre-creates a list, a filtered list, a filter and a sorting type for every supported type,
     * because setFilter, sort and several getters call get(type) without checking for null.
     */
    @Inject
    public PointsRepository() {
        for (int type : SUPPORTED_POINT_TYPES) {
            mPointsByType.put(type, new ArrayList<>());
            mFilteredPointsByType.put(type, new ArrayList<>());
            mPointsFilterByType.put(type, new MegaFilter(type));
            mSortingByType.put(type, 0);
        }
    }

    public synchronized void removeUpdateListener() {
        updateListener = null;
    }

    public synchronized void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    /**
     * Order matters: categories and offer ids must be loaded before the filters rerun, because
     * filtering reads mPointWithOfferIds and checkOtherCategory, and setFilter compares against
     * getCategories(type). Each stored filter is passed back into setFilter, so its all-selected
     * flag is recomputed against the new categories.
     */
    public synchronized void setData(PointsData data) {
        mPoints.clear();
        mPoints.addAll(data.getPoints());
        for (ArrayList<Point> points : mPointsByType.values()) {
            points.clear();
        }
        megafrindsPointByType.clear();
        for (Point point : data.getPoints()) {
            // The type is cast to int to match the map keys; for an unsupported type this yields
            // null and the point is only offered to the megafriends grouping.
            List<Point> points = mPointsByType.get((int)point.getPointType());
            PointsRepositoryExtKt.addPointIfMegafriends(megafrindsPointByType, point);
            if (points != null) points.add(point);
        }

        mCategories.clear();
        for (Category category : data.getCategories()) {
            // A later category with the same id replaces the earlier one.
            mCategories.put(category.getId(), category);
        }

        mOffers.clear();
        mOffers.addAll(data.getOffers());
        mPointWithOfferIds.clear();
        // A point named by several offers is stored once, since the target is a set.
        for (Offer offer : mOffers) {
            for (OfferPointsId pointsId : offer.getPointsId()) {
                mPointWithOfferIds.add(pointsId.getPointId());
            }
        }

        for (int type : SUPPORTED_POINT_TYPES) {
            setFilter(mPointsFilterByType.get(type), type);
        }

        // The listener runs while this instance's lock is still held.
        if (updateListener != null) updateListener.updated();
    }


    public synchronized void setCurrentPointType(long currentPointType) {
        this.mCurrentPointType = currentPointType;
    }

    public synchronized long getCurrentPointType() {
        return mCurrentPointType;
    }

    /**
     * Returns the live set, which the next setData clears and refills.
     */
    public synchronized Set<Long> getPointWithOfferIds() {
        return mPointWithOfferIds;
    }

    /**
     * Queries the database for the mall id stored in preferences, so the result can differ from
     * the cached points.
     */
    public synchronized Point getPointById(long id) {
        return roomDB.pointDao().getByMallAndId(pref.getMallId(), id);
    }

    /**
     * Linear scan returning the first point with the id, or null when none matches.
     */
    public synchronized Point getPointById(List<Point> pointList, long id) {
        for (Point point : pointList) {
            if (id == point.getId()) {
                return point;
            }
        }
        return null;
    }

    public synchronized List<Point> getPoints() {
        return mPoints;
    }

    /**
     * Uses the current point type; an unsupported type gives null.
     */
    public synchronized List<Point> getFilteredPoints() {
        return mFilteredPointsByType.get((int)mCurrentPointType);
    }

    /**
     * A point is added once even if it lists the category several times. mapVg chooses whether a
     * point must have a visioglobe id or valid coordinates to count.
     */
    public synchronized List<Point> getPointsByCategory(Category category, long selectedPointType, boolean mapVg) {
        if (category == null) return new ArrayList<Point>();

        List<Point> result = new ArrayList<>();

        for (Point point : mPointsByType.get((int)selectedPointType)) {
            for (long categoryId : point.getCategories()) {
                if (categoryId == category.getId()) {
                    if ((mapVg ? point.hasVisioglobeId() : point.isValidCoordinates()) && !result.contains(point)) {
                        result.add(point);
                    }
                }
            }
        }

        return result;
    }

    /**
     * Keeps only the requested ids that occur on some point of the type, in input order. result
     * mirrors the input by index and 0 marks an unfilled slot, so an id of 0 is never kept.
     * Example: input {5, 9, 7} with points carrying 7 and 5 gives result {5, 0, 7}, realSize 2,
     * returned {5, 7}.
     */
    public synchronized long[] getRealExistingCategory(long[] categories, long selectedPointType) {
        if (categories == null) return new long[]{};
        long[] result = new long[categories.length];
        int realSize = 0;
        for(Point p : mPointsByType.get((int)selectedPointType)) {
            for (long c : p.getCategories()) {
                for (int i = 0; i < categories.length; i++) {
                    if (c == categories[i] && result[i] == 0) {
                        result[i] = categories[i];
                        realSize++;
                    }
                }
            }
        }

        long[] resultNew = new long[realSize];
        int j = 0;
        for (int i = 0; i < result.length; i++) {
            if (result[i] != 0) {
                resultNew[j] = result[i];
                j++;
            }
        }

        return resultNew;
    }

    public synchronized List<Long> getRealExistingCategory(List<Long> categories, long selectedPointType) {
        return UtilsKt.getRealExistingCategory(categories, mPointsByType.get((int)selectedPointType));
    }


    /**
     * The floor argument is one higher than Point.getFloor, so floor 1 matches points whose
     * getFloor() is 0. Reads the current type's filtered list.
     */
    public synchronized List<Point> getPoints(int floor) {
        List<Point> points = new ArrayList<Point>();
        for (Point point : getFilteredPoints()) {
            if (point.getFloor()+1 == floor) {
                points.add(point);
            }
        }
        return points;
    }

    public synchronized List<Point> getPointsForMap(int floor) {
        List<Point> points = new ArrayList<Point>();
        for (Point point : getFilteredPoints()) {
            if (point.getFloor()+1 == floor && point.isValidCoordinates()) {
                points.add(point);
            }
        }
        return points;
    }

    /**
     * Returns the index among the current type's map points on that floor; 0 means either the
     * first point or no match.
     */
    public synchronized int getPointPositionForMap(int floor, Point point) {
        List<Point> points = getPointsForMap(floor);
        if (points == null) return 0;
        for (int i = 0; i < points.size(); i++) {
            if (point.getId() == points.get(i).getId()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * A point is added once if any of its categories is in this fixed id list, even if several
     * match.
     */
    public synchronized ArrayList<Point> getEntrancePoints() {
        ArrayList<Long> entrances = new ArrayList<>(Arrays.asList(47l, 49l, 50l, 51l, 62l, 94l));
        ArrayList<Point> result = new ArrayList<>();
        for (Point point : mPoints) {
            boolean isEntrance = false;
            for (long categoryId : point.getCategories()) {
                if (entrances.contains(categoryId)) isEntrance = true;
            }
            if (isEntrance) {
                result.add(point);
            }
        }
        return result;
    }

    /**
     * Logs the caller's tag at error level on every call. The index is within getPoints(floor),
     * and 0 is returned for both the first point and no match.
     */
    public synchronized int getPointPosition(int floor, Point point, String from) {
        Log.e("getPointPosition", "from: " + from);
        List<Point> points = getPoints(floor);
        if (points == null) return 0;
        for (int i = 0; i < points.size(); i++) {
            if (point.getId() == points.get(i).getId()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns -1 for a null point and 0 when the point is absent or its type has no filtered list.
     */
    public synchronized int getPointPosition(Point point) {
        if (point == null) return -1;

        List<Point> points = mFilteredPointsByType.get((int)point.getPointType());

        if (points == null) return 0;

        for (int i = 0; i < points.size(); i++) {
            if (point.getId() == points.get(i).getId()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Ids of 0 or below give -1; otherwise, as in the other overloads, an absent id and the first
     * position both give 0.
     */
    public synchronized int getPointPosition(long pointId, List<Point> filteredPoints) {
        if (pointId <= 0) return  -1;

        List<Point> points = filteredPoints;

        if (points == null) return 0;

        for (int i = 0; i < points.size(); i++) {
            if (pointId == points.get(i).getId()) {
                return i;
            }
        }
        return 0;
    }

    public synchronized int getPointPosition(long pointId, long selectedPointType) {
        if (pointId <= 0) return  -1;

        List<Point> points = mFilteredPointsByType.get((int)selectedPointType);

        if (points == null) return 0;

        for (int i = 0; i < points.size(); i++) {
            if (pointId == points.get(i).getId()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Matches by id within the unfiltered list of the point's own type and scans the whole list.
     */
    public synchronized boolean isPointContains(Point point) {
        boolean isContains = false;
        for (Point pointFilter : mPointsByType.get((int)point.getPointType())) {
            if (pointFilter.getId() == point.getId()) {
                isContains = true;
            }
        }
        return isContains;
    }

    /**
     * Each offer is added at most once, however many times it names the point.
     */
    public synchronized ArrayList<Offer> getOffersByPoint(Point point) {
        ArrayList<Offer> offers = new ArrayList<>();
        for (Offer offer : mOffers) {
            boolean pointInOffer = false;
            for (OfferPointsId pointsId : offer.getPointsId()) {
                if (pointsId.getPointId() == point.getId()) pointInOffer = true;
            }
            if (pointInOffer) {
                offers.add(offer);
            }
        }
        return offers;
    }

    public synchronized boolean isPointHaveSales(Point point) {
        return mPointWithOfferIds.contains(point.getId());
    }

    public synchronized LongSparseArray<Category> getCategories() {
        return mCategories;
    }

    /**
     * Categories drawn from all points of the type, not only the filtered ones.
     */
    public synchronized ArrayList<Category> getCategories(int selectedPointType) {
        return getCategories(mPointsByType.get(selectedPointType));
    }

    /**
     * Categories are kept in order of first appearance, skipping ones already in the list and ones
     * whose names contain "##". The Other category is added once if any point qualifies through
     * checkOtherCategory.
     */
    public synchronized ArrayList<Category> getCategories(List<Point> pointList) {
        ArrayList<Category> categories = new ArrayList<>();
        for (Point point : pointList) {
            Category categoryOther = mCategories.get(Category.OTHER);
            if (checkOtherCategory(point)) {
                if (!categories.contains(categoryOther)) {
                    categories.add(categoryOther);
                }
            }
            List<Long> pCategories = point.getCategories() != null ? point.getCategories() : new ArrayList<>();
            for (long pCategoryId : pCategories) {
                Category catPoint = mCategories.get(pCategoryId);
                if (catPoint != null) {
                    if (!categories.contains(catPoint)) {
                        if (!catPoint.getName().contains("##")) {
                            categories.add(catPoint);
                        }
                    }
                }
            }
        }
        return categories;
    }

    /**
     * True when the point has no categories, or when none of its ids resolves to a known category
     * whose name lacks "##". Example: categories [12] where category 12's name contains "##" gives
     * true. The branch at the end only forces true for a null or empty list, which the loop
     * already leaves true.
     */
    private synchronized boolean checkOtherCategory(Point point) {
        boolean isCategoriesNotFind = true;
        List<Long> pointCategories = point.getCategories() != null ? point.getCategories() : new ArrayList<>();
        for (long id : pointCategories) {
            if (mCategories.get(id) != null) {
                if (!mCategories.get(id).getName().contains("##")) {
                    isCategoriesNotFind = false;
                }
            }
        }
        if (point.getCategories() != null && point.getCategories().size() != 0) {
            isCategoriesNotFind = isCategoriesNotFind ? true : false;
        } else {
            isCategoriesNotFind = true;
        }
        return isCategoriesNotFind;
    }

    /**
     * Names are sorted in natural String order. If none survive the "##" check, the Other
     * category's name is used when that category exists.
     */
    public synchronized String[] getCategoriesNameByPoint(Point point) {
        if (point.getCategories() == null) return new String[]{};

        List<String> categories = new ArrayList<>();
        for (int i = 0, count = point.getCategories().size(); i < count; i++) {
            long pointCategory = point.getCategories().get(i);
            Category category = getCategories().get(pointCategory);
            if (category != null) {
                if (!category.getName().contains("##")) {
                    categories.add(category.getName());
                }
            }
        }

        if (categories.size() == 0) {
            Category categoryOther = mCategories.get(Category.OTHER);
            if (categoryOther != null) {
                categories.add(categoryOther.getName());
            }
        }

        Collections.sort(categories);
        String[] result = new String[categories.size()];
        return categories.toArray(result);
    }

    /**
     * Like getCategoriesNameByPoint but returns Category objects sorted by name, falling back to
     * the Other category.
     */
    public synchronized Category[] getCategoriesByPoint(Point point) {
        if(point == null || point.getCategories() == null) return new Category[]{};
        List<Category> categories = new ArrayList<>();
        for (int i = 0, count = point.getCategories().size(); i < count; i++) {
            long pointCategory = point.getCategories().get(i);
            Category category = getCategories().get(pointCategory);
            if (category != null) {
                if (!category.getName().contains("##")) {
                    categories.add(category);
                }
            }
        }

        if (categories.size() == 0) {
            Category categoryOther = mCategories.get(Category.OTHER);
            categories.add(categoryOther);
        }

        Collections.sort(categories, (c1, c2) -> c1.getName().compareTo(c2.getName()));

        Category[] result = new Category[categories.size()];
        return categories.toArray(result);
    }

    /**
     * Returns the stored instance, which setFilter later changes in place.
     */
    public synchronized MegaFilter getFilter(int selectedPointType) {
        return mPointsFilterByType.get(selectedPointType);
    }

    /**
     * Works on the filter's own type and does not touch the stored filtered lists.
     */
    public synchronized List<Point> getPointsForFilter(MegaFilter filterByType) {
        ArrayList<Point> points = filter(filterByType, mPointsByType.get(filterByType.getFilterType()));
        Collections.sort(points, mComparator);
        return points;
    }

    /**
     * After copying the filter, all-selected is set when the number of chosen ids equals the
     * number of categories present for the type. Example: a type whose points show 5 categories,
     * with 5 ids chosen, gives all-selected. The filtered list is then rebuilt in place and
     * sorted.
     */
    public synchronized void setFilter(MegaFilter filter, int selectedPointType) {
        if (filter != null) {
            mPointsFilterByType.get(selectedPointType).fromFilter(filter);
            mPointsFilterByType.get(selectedPointType).setAllSelected(filter.getCategoriesIds().size() == getCategories(selectedPointType).size());
        } else {
            mPointsFilterByType.put(selectedPointType, new MegaFilter(selectedPointType));
        }

        mFilteredPointsByType.get(selectedPointType).clear();
        mFilteredPointsByType.get(selectedPointType).addAll(filter(mPointsFilterByType.get(selectedPointType), mPointsByType.get(selectedPointType)));
        sort(mSortingByType.get(selectedPointType), mFilteredPointsByType.get(selectedPointType));
    }

    /**
     * Counts matches without changing any stored list.
     */
    public synchronized int getFilteredSize(int selectedPointType) {
        return filter(getFilter(selectedPointType), mPointsByType.get(selectedPointType)).size();
    }

    public synchronized int getFilteredSize(MegaFilter filter, int i) {
        return filter(filter,mPointsByType.get(i)).size();
    }

    /**
     * A point passes only when every test holds: category (all selected, nothing selected, a
     * matching id, or Other chosen and the point qualifies as Other), charge (option off or point
     * in CATEGORY_IKANO_PARTNERS), megafriends (option off or compensation or accrual set), sales,
     * HFS and tax free. Example: sales on and category 3 chosen rejects a point with categories
     * [3] that has no offer.
     */
    public synchronized ArrayList<Point> filter(MegaFilter currentFilter, List<Point> pointList) {
        ArrayList<Point> points = new ArrayList<>();


        for (Point point : pointList) {
            // Depends only on the filter, so every point starts from the same value.
            boolean filterCenterPoint = currentFilter.isAllSelected() || currentFilter.getCategoriesIds().size() == 0;
            boolean filterCategories = filterCenterPoint;
            boolean filterSales;
            boolean filterHFS;
            boolean filterTaxFree;
            boolean filterCharge = false;
            boolean filterMegafriends;

            filterSales = mPointWithOfferIds.contains(point.getId());

            if (checkOtherCategory(point)) {
                if (currentFilter.getCategoriesIds().contains(Category.OTHER)) {
                    filterCategories = true;
                }
            }

            List<Long> pCategories = point.getCategories() != null ? point.getCategories() : new ArrayList<>();

            for (long pCategoryId : pCategories) {
                if (currentFilter.getCategoriesIds().contains(pCategoryId)) {
                    filterCategories = true;
                }

                // Ikanocard из Ikanobank
                if (pCategoryId == CategoriesUtils.CATEGORY_IKANO_PARTNERS) {
                    filterCharge = true;
                }

                if (!point.getName().contains("IKEA")) {
                    point.getName().contains("ИКЕА");
                }
            }

            // With the charge-percent option off, every point passes this test regardless of
            // category.
            if (!currentFilter.isMegafriendsChargePercents()) {
                filterCharge = true;
            }

            filterMegafriends = !(currentFilter.isMegafriendsTakePoints()) || point.getMegafriendsCompensation() || point.getMegafriendsAccrual();

            filterSales = !(currentFilter.isSales()) || filterSales;
            filterHFS = !(currentFilter.isHfsSupport()) || point.getHfsSupport();
            filterTaxFree = !(currentFilter.isTaxFree()) || point.getTaxFree();

            if (filterSales && filterHFS && filterCategories && filterCharge && filterMegafriends && filterTaxFree) {
                points.add(point);
            }
        }

        return points;
    }

    /**
     * Goes through setFilter, so the filtered list for the type is rebuilt as well.
     */
    public synchronized void resetFilter(int selectedPointType) {
        MegaFilter megaFilter = new MegaFilter(selectedPointType);
        setFilter(megaFilter, selectedPointType);
    }

    public synchronized void resetAllFilters() {
        for (int type : SUPPORTED_POINT_TYPES) {
            MegaFilter megaFilter = new MegaFilter(type);
            setFilter(megaFilter, type);
        }
    }

    /**
     * Falls back to 0 when the current type has no entry.
     */
    public synchronized int getSortingType() {
        if (!mSortingByType.containsKey((int)mCurrentPointType)) return 0;
        return mSortingByType.get((int)mCurrentPointType);
    }

    /**
     * Stores the value for the current type only and does not re-sort; sort must be called
     * afterwards.
     */
    public synchronized void setSortingType(int sortingType) {
        mSortingByType.put((int)mCurrentPointType, sortingType);
    }

    /**
     * Orders nulls first, then by sort value (set values before unset, ascending), then empty
     * names first, then by the alphabet priority of the first character, then by lower-cased name,
     * reversed for odd sorting types. Example: with sorting type 0, "Zara" comes before "Ашан"
     * because Latin scores 0 and Cyrillic 1; with type 2 the order flips.
     */
    private Comparator<Point> mComparator = (p1, p2) -> {
        if (p1 == null) return -1;
        if (p2 == null) return 1;

        Integer s1 = p1.getSort();
        Integer s2 = p2.getSort();

        if (s1 == null && s2 != null) return 1;
        if (s2 == null && s1 != null) return -1;

        // Reached only when both values are set or both unset, so s2 is non-null whenever s1 is;
        // two unset values fall through to the names.
        if (s1 != null && s1 > s2) return 1;
        if (s1 != null && s1 < s2) return -1;

        String point1 = p1.getName();
        String point2 = p2.getName();

        if(TextUtils.isEmpty(point1)) {
            return -1;
        }

        if(TextUtils.isEmpty(point2)) {
            return 1;
        }

        // The sorting type comes from the current point type, not from the list being sorted.
        Integer s11 = getCharacterPriority(point1.charAt(0), getSortingType());
        Integer s22 = getCharacterPriority(point2.charAt(0), getSortingType());

        if (!s11.equals(s22)){
            return s11.compareTo(s22);
        }

        return (getSortingType()%2 == 0) ?
                point1.toLowerCase().compareTo(point2.toLowerCase()) :
                point2.toLowerCase().compareTo(point1.toLowerCase());
    };

    /**
     * Sorts that type's filtered list, but the comparator reads the current type's sorting type.
     */
    public synchronized void sort(long selectedPointType) {
        sort(getSortingType(), mFilteredPointsByType.get((int)selectedPointType));
    }

    /**
     * The sortingType argument does not change the order; mComparator takes it from
     * getSortingType.
     */
    public synchronized void sort(int sortingType, ArrayList<Point> filteredPointsByType) {
        Collections.sort(filteredPointsByType, mComparator);
    }

    /**
     * Lower scores sort first. Latin letters score 0 for types 0 and 1 and 1 otherwise; other
     * letters score 0 for types 2 and above and 1 otherwise; non-letters score -1 for even types,
     * placing them first, and 2 for odd types, placing them last.
     */
    private synchronized int getCharacterPriority(char c, int sortingType) {
        boolean isActiveLatin = (sortingType % 2 == 0);


        Integer result = 2;
        if (Character.isLetter(c)) {
            Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
            if (block.equals(LAT)) {
                result = sortingType < 2 ? 0 : 1;
            } else {
                result = sortingType >= 2 ? 0 : 1;
            }
        } else {
            result = isActiveLatin ? -1 : 2;
        }

        return result;
    }



    /**
     * Uses the current type's unfiltered points, sorted by mComparator; a point that lists
     * category 1 twice is added twice.
     */
    public synchronized ArrayList<Point> getMegacardPoints() {
        ArrayList<Point> points = new ArrayList<>();

        for (Point point : mPointsByType.get((int)mCurrentPointType)) {
            List<Long> pCategories = point.getCategories() != null ? point.getCategories() : new ArrayList<>();
            for (long pCategoryId : pCategories) {
                if (pCategoryId == 1) {
                    points.add(point);
                }
            }
        }

        Collections.sort(points, mComparator);
        return points;
    }

    /**
     * One count per HFS entry in the same order; filters must hold a filter for every HFS type,
     * since get returns null otherwise.
     */
    private synchronized int[] getFilersSizesNew(SparseArray<MegaFilter> filters) {
        int[] filersSizes = new int[HFS.length];

        for (int i = 0; i < HFS.length; i++) {
            int type = HFS[i];
            if (type != 8 && type != 7) {
                filersSizes[i] = filters.get(type).getFiltersCount(false, false, false);
            }
        }

        return filersSizes;
    }

    /**
     * Gives 0 when filter reports no active options while any HFS-type filter reports some.
     * Example: own count 0 and counts {0, 2, 0, 0} give 0.
     */
    public synchronized int getFilteredSizeNew(MegaFilter filter, SparseArray<MegaFilter> filters) {
        int[] filersSizes = getFilersSizesNew(filters);
        for(int i: filersSizes) {
            if(filter.getFiltersCount(false, false, false) == 0 && i > 0) return 0;
        }
        // Counts over all points of the filter's type, not the stored filtered list.
        return filterPoints(filter, mPointsByType.get(filter.getFilterType())).size();
    }

    /**
     * Same short-circuit as getFilteredSizeNew, then counts among the megafriends points grouped
     * under screen; an unknown screen gives 0.
     */
    public synchronized int getBankFilteredSize(String screen, MegaFilter filter, SparseArray<MegaFilter> filters) {
        int[] filersSizes = getFilersSizesNew(filters);
        for(int i: filersSizes) {
            if (filter.getFiltersCount(false, false, false) == 0 && i > 0) return 0;
        }
        Map<Integer, List<Point>> pMap = megafrindsPointByType.get(screen);
        return pMap != null ? filterPoints(filter, pMap.get(filter.getFilterType())).size() : 0;
    }

    /**
     * Same short-circuit as getFilteredSizeNew but returns an empty list instead of a count.
     */
    private synchronized List<Point> getFilteredPointsNew(MegaFilter filter, List<Point> pointList, SparseArray<MegaFilter> filters) {
        int[] filersSizes = getFilersSizesNew(filters);
        for(int i: filersSizes) {
            if (filter.getFiltersCount(false, false, false) == 0 && i > 0) return new ArrayList<>();
        }

        return filterPoints(filter, pointList);
    }

    public synchronized List<Point> filterPoints(MegaFilter currentFilter) {
        return filterPoints(currentFilter, mPointsByType.get(currentFilter.getFilterType()));
    }

    /**
     * Same tests as filter except tax free, which is not checked here. A null list or null points
     * are skipped, but each point's category list must be non-null because it is iterated
     * directly.
     */
    private synchronized List<Point> filterPoints(MegaFilter currentFilter, List<Point> pointList) {
        ArrayList<Point> points = new ArrayList<>();
        if(pointList == null) return points;

        for (Point point : pointList) {
            if (point == null) continue;

            boolean filterCenterPoint = currentFilter.isAllSelected() || currentFilter.getCategoriesIds().size() == 0;
            boolean filterCategories = filterCenterPoint;
            boolean filterSales;
            boolean filterHFS;
            boolean filterCharge = false;
            boolean filterMegafriends;

            filterSales = mPointWithOfferIds.contains(point.getId());

            if (checkOtherCategory(point)) {
                if (currentFilter.getCategoriesIds().contains(Category.OTHER)) {
                    filterCategories = true;
                }
            }

            for (long pCategoryId : point.getCategories()) {
                if (currentFilter.getCategoriesIds().contains(pCategoryId)) {
                    filterCategories = true;
                }

                // Ikanocard из Ikanobank
                if (pCategoryId == CategoriesUtils.CATEGORY_IKANO_PARTNERS) {
                    filterCharge = true;
                }

                if (!point.getName().contains("IKEA")) {
                    point.getName().contains("ИКЕА");
                }
            }

            if (!currentFilter.isMegafriendsChargePercents()) {
                filterCharge = true;
            }

            filterMegafriends = !(currentFilter.isMegafriendsTakePoints()) || point.getMegafriendsCompensation() || point.getMegafriendsAccrual();

            filterSales = !(currentFilter.isSales()) || filterSales;
            filterHFS = !(currentFilter.isHfsSupport()) || point.getHfsSupport();

            if (filterSales && filterHFS && filterCategories && filterCharge && filterMegafriends) {
                points.add(point);
            }
        }

        return points;
    }

    /**
     * Ordered by sortFiltered, so the stored sorting type has no effect here.
     */
    public synchronized List<Point> getPointsForFilters(SparseArray<MegaFilter> filters, MegaFilter filter) {
        ArrayList<Point> result = new ArrayList<>(getFilteredPointsNew(filter, mPointsByType.get(filter.getFilterType()), filters));

        return sortFiltered(result);
    }

    /**
     * Returns an empty list when no megafriends points are grouped under screen.
     */
    public synchronized List<Point> getBankPointsForFilters(String screen, SparseArray<MegaFilter> filters, MegaFilter filter) {
        Map<Integer, List<Point>> megafrindsPointByType = this.megafrindsPointByType.get(screen);
        ArrayList<Point> result = new ArrayList<>();
        if (megafrindsPointByType != null) {
            result = new ArrayList<>(getFilteredPointsNew(filter, megafrindsPointByType.get(filter.getFilterType()), filters));
        }
        return sortFiltered(result);
    }

    /**
     * Sorts by sort value, set before unset, then by case-insensitive name, with a null name
     * treated as empty; there is no alphabet priority or sorting type here.
     */
    private synchronized ArrayList<Point> sortFiltered(ArrayList<Point> result) {
        Collections.sort(result, (point, point2) -> {
            Integer s1 = point.getSort();
            Integer s2 = point2.getSort();

            if (s1 == null && s2 != null) return 1;
            if (s2 == null && s1 != null) return -1;

            if (s1 != null && s1 > s2) return 1;
            if (s1 != null && s1 < s2) return -1;

            String s11 = point.getName() != null ? point.getName() : "";
            String s22 = point2.getName() != null ? point2.getName() : "";

            return s11.compareToIgnoreCase(s22);
        });
        return result;
    }

    /**
     * Concatenates the results for each HFS type in array order, each block sorted like
     * sortFiltered and filtered by that type's own entry in filters.
     */
    public synchronized List<Point> getPointsForFilters(SparseArray<MegaFilter> filters) {
        List<Point> result = new ArrayList<>();
        for (int type : HFS) {
            ArrayList<Point> pointByType = new ArrayList<>(getFilteredPointsNew(filters.get(type), mPointsByType.get(type), filters));
            Collections.sort(pointByType, (point, point2) -> {
                Integer s1 = point.getSort();
                Integer s2 = point2.getSort();

                if (s1 == null && s2 != null) return 1;
                if (s2 == null && s1 != null) return -1;

                if (s1 != null && s1 > s2) return 1;
                if (s1 != null && s1 < s2) return -1;

                String s11 = point.getName() != null ? point.getName() : "";
                String s22 = point2.getName() != null ? point2.getName() : "";

                return s11.compareToIgnoreCase(s22);
            });

            result.addAll(pointByType);
        }
        return result;
    }

    /**
     * True when either megafriends flag is set; otherwise the categories are checked for
     * CATEGORY_IKANO_PARTNERS.
     */
    public synchronized boolean isPointIkanocard(Point point) {
        if (point != null && (point.getMegafriendsCompensation() || point.getMegafriendsAccrual()))
            return true;

        if (point != null && point.getCategories() != null) {
            for (Long cat : point.getCategories()) {
                if (cat == CategoriesUtils.CATEGORY_IKANO_PARTNERS) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    // Categories 1 and 87 mark Megacard points
    public synchronized boolean isPointMegacard(Point point) {
        if (point != null && point.getCategories() != null) {
            for(long pointCat : point.getCategories()) {
                if(pointCat == 1 || pointCat == 87) return true;
            }
        }
        return false;
    }

    /**
     * Called at the end of setData while the repository lock is held.
     */
    public interface UpdateListener {
        void updated();
    }
}
