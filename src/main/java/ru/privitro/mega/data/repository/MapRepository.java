/*
 * Keeps the map's points, categories and offers in memory and derives the filtered, ordered point
 * lists that map screens read. setData puts points into per-type buckets and sorts each bucket by
 * name. It also indexes categories and offer-linked point ids, then reruns processFiltering and
 * notifies the listener. Each type has a live filter and a temp copy: createTempFilters, edits
 * through getTempFilter and saveTempFilters must run in that order to commit changes. getPoints
 * and its variants read the cached filtered buckets, while getPointsForFilters recomputes the same
 * result from a caller's filter set without touching cached state.
 */
package ru.privitro.mega.data.repository;

import android.util.LongSparseArray;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.privitro.mega.dao.PointsData;
import ru.privitro.mega.data.MegaFilter;
import ru.privitro.mega.data.tables.Category;
import ru.privitro.mega.data.tables.Offer;
import ru.privitro.mega.data.tables.OfferPointsId;
import ru.privitro.mega.data.tables.Point;
import ru.privitro.mega.data.tables.map.MegaMap;
import ru.privitro.mega.utils.PointTypeConsts;

@Singleton
public class MapRepository {

    // -228 is the synthetic type that groups all HFS point types
    public static final int[] SUPPORTED_POINT_TYPES = new int[]{2, 3, 6, 5, 7, 8, -228};

    /**
     * Set by field injection after construction, so it is still null inside the constructor; only
     * the filter-sync methods use it.
     */
    @Inject
    PointsRepository pointsRepository;

    /**
     * Keyed by visioglobe id; points with a null id are absent, and when two points share an id
     * the later one in the data wins.
     */
    private Map<String, Point> pointsMap = new HashMap<>();
    /**
     * Holds every point from the last setData, including points with invalid coordinates or
     * unsupported types that the buckets drop.
     */
    private ArrayList<Point> points = new ArrayList<>();
    private ArrayList<Offer> offers = new ArrayList<>();
    private LongSparseArray<Category> categories = new LongSparseArray<>();

    /**
     * Ids of points referenced by at least one offer; the sale filter and containsOffer read it.
     */
    private Set<Long> pointsWithOfferIds = new HashSet<>();

    /**
     * The live filter per type, which processFiltering applies; filtersTemp holds an editable copy
     * that saveTempFilters commits.
     */
    private SparseArray<MegaFilter> filters = new SparseArray<>();
    private SparseArray<MegaFilter> filtersTemp = new SparseArray<>();

    /**
     * Unfiltered points per supported type, sorted by name and limited to valid coordinates;
     * filteredPointsByType caches the filtered result of each bucket.
     */
    private SparseArray<ArrayList<Point>> pointsByType = new SparseArray<>();
    private SparseArray<ArrayList<Point>> filteredPointsByType = new SparseArray<>();

    private UpdateListener listener = null;

    private boolean isNeedSort = false;
    private long pointTypeToSort = -1;

    /**
     * Only stores the setting and does not refilter, so the new order appears after the next
     * processFiltering. When sorting is on, getPoints reads this type's cached list directly, so
     * the type must be a key of filteredPointsByType.
     */
    public void setSort(long pointType, boolean isNeed){
        this.pointTypeToSort = pointType;
        this.isNeedSort = isNeed;
    }

    /**
     * Returns -1 whenever sorting is off, whatever type was stored.
     */
    public long getPointTypeToSort(){
        return this.isNeedSort ? pointTypeToSort : -1;
    }

    public boolean isNeedSort(){
        return this.isNeedSort;
    }

    /**
     * Creates a list and a filter for every supported type up front, so get(type) on these sparse
     * arrays never returns null for those keys.
     */
    @Inject
    public MapRepository() {
        for (int type : SUPPORTED_POINT_TYPES){
            pointsByType.put(type, new ArrayList<>());
            filteredPointsByType.put(type, new ArrayList<>());
            filters.put(type, new MegaFilter(type));
            filtersTemp.put(type, new MegaFilter(type));
        }
    }

    /**
     * Replaces all cached data from pointsData and then refilters. Every collection is cleared
     * before it is refilled, so calling this again leaves nothing from earlier data.
     */
    public void setData(PointsData pointsData, String type) {
        points.clear();
        points.addAll(pointsData.getPoints());

        pointsMap.clear();
        for (Point point : pointsData.getPoints())
            if (point.getVisioglobeId() != null) {
                pointsMap.put(point.getVisioglobeId(), point);
            }

        // The lists are cleared in place rather than replaced, because processFiltering and
        // getPoints keep using these same list objects.
        for (int type1 : SUPPORTED_POINT_TYPES){
            pointsByType.get(type1).clear();
            filteredPointsByType.get(type1).clear();
        }
        for (Point point : pointsData.getPoints()){
            int pointType = (int) point.getPointType();
            // Points of type 1 share the bucket of type 2.
            if (pointType == 1){
                pointType = 2;
            }
            // This check runs after the type 1 remap, so an HFS type always lands in the HFS
            // bucket.
            if (PointTypeConsts.HFS_POINTS_TYPES.contains(point.getPointType())){
                pointType = MegaFilter.TYPE_HFS;
            }
            // A type with no bucket yields null and the point is skipped; a point without valid
            // coordinates is also skipped here, but it stays in points and pointsMap.
            List list = pointsByType.get(pointType);
            if (list != null && point.isValidCoordinates()){
                list.add(point); 
            }
        }

        for (int type1 : SUPPORTED_POINT_TYPES){
            // A null name compares as the empty string, so unnamed points sort first in each
            // bucket.
            Collections.sort(pointsByType.get(type1), (pointFirst, pointSecond) -> (pointFirst.getName() == null ? "" : pointFirst.getName()).compareToIgnoreCase((pointSecond.getName() == null ? "" : pointSecond.getName())));
        }

        categories.clear();
        for (Category category : pointsData.getCategories()) {
            categories.put(category.getId(), category);
        }


        pointsWithOfferIds.clear();
        // A point named by several offers is stored once, because the collection is a set.
        for (Offer offer : pointsData.getOffers()){
            for (OfferPointsId pointsId : offer.getPointsId()){
                pointsWithOfferIds.add(pointsId.getPointId());
            }
        }


        offers.clear();
        offers.addAll(pointsData.getOffers());

        // Filtering runs before the listener is notified, so the listener reads the updated
        // filtered lists.
        processFiltering();

        if (listener != null) {
            listener.mapDataUpdated();
        }
    }

    public interface UpdateListener {
        void mapDataUpdated();
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }


    /**
     * Copies every filter type from PointsRepository, including HFS. It then recomputes the
     * all-selected state against the number of categories in the type's unfiltered bucket, and
     * refilters.
     */
    public void updateFiltersFromPointsRepository() {
        for (int type : MegaFilter.TYPES){
            MegaFilter mapRepositoryFilter = filters.get(type);
            MegaFilter pointsRepositoryFilter = pointsRepository.getFilter(type);
            mapRepositoryFilter.fromFilter(pointsRepositoryFilter);
            mapRepositoryFilter.compareAllSelected(getCategories(type).size());
        }
        processFiltering();
    }

    public void updateFiltersInPointsRepository() {
        for (int type : MegaFilter.TYPES){
            // The HFS filter is never written back to PointsRepository.
            if (type != MegaFilter.TYPE_HFS){
                MegaFilter mapRepositoryFilter = filters.get(type);
                pointsRepository.setFilter(mapRepositoryFilter, type);
            }
        }
    }

    /**
     * Builds one mock map per distinct one-based floor, in first-seen order. For example, raw
     * floors 0, 1, 0 give maps for floors 1 and 2.
     */
    public ArrayList<MegaMap> generateMapsMocks() {
        ArrayList<MegaMap> mapsMock = new ArrayList<>();

        ArrayList<Long> floors = new ArrayList<>();
        for (Point point : points) {
            if (!floors.contains(point.getFloor() + 1)) {
                floors.add(point.getFloor() + 1);
            }
        }

        for (Long floor : floors){
            mapsMock.add(MegaMap.createMock(floor.intValue()));
        }

        return mapsMock;
    }

    public boolean containsOffer(Point point){
        return pointsWithOfferIds.contains(point.getId());
    }

    /**
     * Scans all offers; an offer is added once even if it lists the point several times.
     */
    public ArrayList<Offer> getOffersByPoint(Point point){
        ArrayList<Offer> offers = new ArrayList<>();
        for (Offer offer : this.offers){
            boolean contains = false;
            for (OfferPointsId pointId : offer.getPointsId()){
                if (pointId.getPointId() == point.getId()){
                    contains = true;
                }
            }
            if (contains){
                offers.add(offer);
            }
        }
        return offers;
    }

    /**
     * Returns the internal list itself, which setData clears and refills in place.
     */
    public List<Point> getPointsAll() {
        return this.points;
    }

    /**
     * Drops points whose raw type is 8 from the visible points of the floor.
     */
    public List<Point> getPointsExcludeAdditional(int floor){
        List<Point> points = new ArrayList<>();
        for (Point point : getPoints(floor)){
            if (point.getPointType() != 8L)
                points.add(point);
        }
        return points;
    }

    /**
     * The floor is one-based, matching getFloor() + 1, and only currently filtered points are
     * returned.
     */
    public List<Point> getPoints(int floor) {
        List<Point> filteredPoints = new ArrayList<>();

        for (Point point : getPoints()) {
            if (point.getFloor() + 1 == floor)
                filteredPoints.add(point);
        }

        return filteredPoints;
    }

    /**
     * When sorting is on, the sort type's list comes first and is skipped in the loop. For
     * example, with sort type 6 the order is 6, 2, 3, 5, 7, 8, -228.
     */
    public List<Point> getPoints() {
        List<Point> filteredPoints = new ArrayList<>();

        if (isNeedSort){
            filteredPoints.addAll(filteredPointsByType.get((int)pointTypeToSort));
        }

        for (int type : SUPPORTED_POINT_TYPES){
            if (isNeedSort && type == pointTypeToSort){
                continue;
            }
            filteredPoints.addAll(filteredPointsByType.get(type));
        }
        return filteredPoints;
    }

    /**
     * The loop does not stop at a match, so the last point with the id wins; returns null if none
     * matches.
     */
    public Point getPointById(long id) {
        Point result = null;
        for (Point point : points) {
            if (point.getId() == id) {
                result = point;
            }
        }
        return result;
    }

    /**
     * Matches on getId, not on the visioglobe id, and only among points that have a non-null
     * visioglobe id.
     */
    public Point getPointByIdVisioGlobe(long id) {
        Point result = null;
        for (Point point : points) {
            if (point.getVisioglobeId() == null){
                continue;
            }
            if (point.getId() == id) {
                result = point;
            }
        }
        return result;
    }

    /**
     * Searches only the currently filtered points, so a point that is hidden by the filters
     * returns null.
     */
    public Point getFilteredPointById(long id) {
        Point result = null;
        for (Point point : getPoints()) {
            if (point.getId() == id) {
                result = point;
            }
        }
        return result;
    }

    /**
     * Scans only filtered points; the contains check keeps each point once even if it lists the
     * category twice.
     */
    public List<Point> getPointsByCategoryId(long categoryId) {
        List<Point> filteredPoints = new ArrayList<>();

        for (Point point : getPoints()) {
            for (Long ptCatId : point.getCategories()) {
                if (ptCatId == categoryId) {
                    if (!filteredPoints.contains(point))
                        filteredPoints.add(point);
                }
            }
        }

        return filteredPoints;
    }

    /**
     * Returns the index in the floor's type-8-free list, or -1 if the point is absent; it depends
     * on getPoints ordering.
     */
    public int getPointPosition(int floor, Point point) {
        return getPointsExcludeAdditional(floor).indexOf(point);
    }

    public LongSparseArray<Category> getCategories() {
        return categories;
    }

    /**
     * Uses the type's unfiltered bucket, so the category list does not shrink when filters are
     * applied.
     */
    public ArrayList<Category> getCategories(int type) {
        return getCategories(pointsByType.get(type));
    }

    /**
     * Collects categories in order of first appearance. The shared other category is added when a
     * point qualifies, and categories whose names contain "##" are skipped, as are ids not present
     * in categories.
     */
    public ArrayList<Category> getCategories(ArrayList<Point> points) {
        ArrayList<Category> result = new ArrayList<>();

        for (Point point : points) {
            Category category = categories.get((int) Category.OTHER);
            if (checkOtherCategory(point)){
                if (!result.contains(category)){
                    result.add(category);
                }
            }
            for (long ptCatId : point.getCategories()) {
                Category category1 = categories.get((int) ptCatId);
                if (category1 != null && !result.contains(category1)){
                    if (!category1.getName().contains("##")){
                        result.add(category1);
                    }
                }
            }
        }

        return result;
    }

    /**
     * A point counts as other when its category list is null or empty, or when every known
     * category it has contains "##" in its name. Unknown ids are ignored; for example, a single id
     * missing from categories still leaves the point as other.
     */
    private boolean checkOtherCategory(Point point) {
        boolean isOther = true;

        boolean onlyNA = true;
        for (long ptCatId : (point.getCategories() != null) ? point.getCategories() : new ArrayList<Long>()) {
            if (categories.get(ptCatId) != null) {
                if (!categories.get(ptCatId).getName().contains("##")) {
                    onlyNA = false;
                }
            }
        }

        if (point.getCategories() != null) {
            if (point.getCategories().size() != 0) {
                if (!onlyNA) {
                    isOther = false;
                }
            }
        }

        return isOther;
    }

    /**
     * Copies each live filter into its temp copy; call it before editing through getTempFilter.
     */
    public void createTempFilters() {
        for (int type : MegaFilter.TYPES){
            MegaFilter mapRepositoryFilter = filters.get(type);
            MegaFilter tempFilter = filtersTemp.get(type);
            tempFilter.fromFilter(mapRepositoryFilter);
        }
    }

    /**
     * Clears only the temp copies; live filters and the filtered lists are unchanged.
     */
    public void clearTempFilters() {
        for (int type : MegaFilter.TYPES){
            filtersTemp.get(type).clear();
        }
    }

    /**
     * Commits temp edits into the live filters and recomputes all-selected for each type. It then
     * pushes the non-HFS filters to PointsRepository and refilters.
     */
    public void saveTempFilters() {
        for (int type : MegaFilter.TYPES){
            MegaFilter mapRepositoryFilter = filters.get(type);
            MegaFilter tempFilter = filtersTemp.get(type);
            mapRepositoryFilter.fromFilter(tempFilter);
            mapRepositoryFilter.compareAllSelected(getCategories(type).size());
        }
        updateFiltersInPointsRepository();
        processFiltering();
    }

    /**
     * Clears every live filter, syncs the result to PointsRepository and refilters, so all points
     * become visible again.
     */
    public void resetFilters() {
        for (int type : MegaFilter.TYPES){
            MegaFilter mapRepositoryFilter = filters.get(type);
            mapRepositoryFilter.clear();
        }
        updateFiltersInPointsRepository();
        processFiltering();
    }

    private MegaFilter getRealFilter(int type) {
        return filters.get(type);
    }

    public MegaFilter getTempFilter(int type) {
        return filtersTemp.get(type);
    }

    public SparseArray<MegaFilter> getFilters(){
        return this.filters;
    }

    /**
     * Selects every category present in the type's bucket, so the filter is marked all-selected.
     * It then pushes the filter to PointsRepository and refilters.
     */
    public void setFilterForPointType(long type){
        int intType = (int)type;
        MegaFilter filter = filters.get(intType);
        filter.clear();
        for (Category category : getCategories(intType)){
            filter.addCategoryId(category.getId());
        }
        filter.compareAllSelected(getCategories(intType).size());
        pointsRepository.setFilter(filter, intType);
        processFiltering();
    }

    /**
     * Acts only when no currently visible point carries the category. It then adds the id directly
     * to the filter's id collection, skipping duplicates, and syncs and refilters.
     */
    public void setFilterWithAdditionalCategory(long categoryId, long type){
        boolean containsInPoints = false;
        for (Point point : getPoints()){
            for (long ptCatId : point.getCategories()) {
                if (ptCatId == categoryId) {
                    containsInPoints = true;
                }
            }
        }
        if (!containsInPoints){
            MegaFilter filter = filters.get((int)type);
            if (!filter.getCategoriesIds().contains(categoryId)){
                filter.getCategoriesIds().add(categoryId);
            }
            filter.compareAllSelected(getCategories((int)type).size());
            pointsRepository.setFilter(filter, (int)type);
            processFiltering();
        }
    }

    /**
     * Resets every supported filter and leaves only type 8 with category 70. Unlike the other
     * setters, it does not push these filters to PointsRepository.
     */
    public void setMegacardFilters() {
        for (int type : SUPPORTED_POINT_TYPES){
            MegaFilter filter = filters.get(type);
            filter.clear();
            if (type == 8){
                filter.addCategoryId(70L);
            }
        }
        processFiltering();
    }

    /**
     * Rebuilds filteredPointsByType from the live filters. The sort type is handled first and then
     * skipped in the loop, so it is not filtered twice.
     */
    private void processFiltering() {
        if (isNeedSort){
            ArrayList<Point> filtered = filteredPointsByType.get((int)pointTypeToSort);
            filtered.clear();
            filtered.addAll(getFilteredPoints(filters.get((int)pointTypeToSort), pointsByType.get((int)pointTypeToSort)));
            // Points with a sort value come before those without, in ascending order; ties and
            // points that both lack one fall back to a case-insensitive name order. For example,
            // sort values 2, null, 1 become 1, 2, null.
            Collections.sort(filtered, (point, point2) -> {
                Integer pos1 = point.getSort();
                Integer pos2 = point2.getSort();
                if (pos1 == null && pos2 != null){
                    return 1;
                } else if (pos2 == null && pos1 != null){
                    return -1;
                } else if (pos1 != null && (pos1 > pos2)){
                    return 1;
                } else if (pos1 != null && (pos1 < pos2)){
                    return -1;
                } else {
                    return (point.getName() == null ? "" : point.getName()).compareToIgnoreCase((point2.getName() == null ? "" : point2.getName()));
                }
            });
        }

        // Only the keys in MegaFilter.TYPES are refreshed here; other entries of
        // filteredPointsByType keep their last contents.
        for (int type : MegaFilter.TYPES){
            if (isNeedSort && type == pointTypeToSort){
                continue;
            }
            ArrayList<Point> filtered = filteredPointsByType.get(type);
            filtered.clear();
            filtered.addAll(getFilteredPoints(filters.get(type), pointsByType.get(type)));

            Collections.sort(filtered, (point, point2) -> {
                Integer pos1 = point.getSort();
                Integer pos2 = point2.getSort();
                if (pos1 == null && pos2 != null){
                    return 1;
                } else if (pos2 == null && pos1 != null){
                    return -1;
                } else if (pos1 != null && (pos1 > pos2)){
                    return 1;
                } else if (pos1 != null && (pos1 < pos2)){
                    return -1;
                } else {
                    return (point.getName() == null ? "" : point.getName()).compareToIgnoreCase((point2.getName() == null ? "" : point2.getName()));
                }
            });
        }
    }

    /**
     * Counts matches for a temp filter, gated by the temp filter counts rather than the live ones.
     */
    public int getFilteredPointsSizeTemp(MegaFilter filter) {
        for (int size : getFilersSizesTemp()){
            if (filter.getFiltersCount() == 0 && size > 0){
                return 0;
            }
        }
        ArrayList<Point> filteredPoints = filterPoints(filter, pointsByType.get(filter.getFilterType()), false);
        return filteredPoints.size();
    }

    private int[] getFilersSizesTemp(){
        int[] result = new int[MegaFilter.TYPES.length];
        for (int i = 0; i < MegaFilter.TYPES.length; i++){
            result[i] = getTempFilter(MegaFilter.TYPES[i]).getFiltersCount();
        }
        return result;
    }

    private int[] getFilersSizes(){
        int[] result = new int[MegaFilter.TYPES.length];
        for (int i = 0; i < MegaFilter.TYPES.length; i++){
            result[i] = getRealFilter(MegaFilter.TYPES[i]).getFiltersCount();
        }
        return result;
    }

    /**
     * Once any type has an active filter, a type whose own filter is empty shows nothing. For
     * example, counts of 3 for type 2 and 0 for type 3 leave type 3 empty; when all counts are 0,
     * every type is filtered normally.
     */
    private ArrayList<Point> getFilteredPoints(MegaFilter filter, ArrayList<Point> points){
        for (int size : getFilersSizes()){
            if (filter.getFiltersCount() == 0 && size > 0){
                return new ArrayList<>();
            }
        }
        return filterPoints(filter, points, false);
    }

    /**
     * A point passes only if it passes the category, sale and HFS checks and also the location
     * check. The location check uses valid coordinates, or only a visioglobe id when
     * allowWithoutCoordinates is true.
     */
    private ArrayList<Point> filterPoints(MegaFilter filter, ArrayList<Point> points, boolean allowWithoutCoordinates){
        ArrayList<Point> result = new ArrayList<>();
        for (Point point : points){
            if (point == null){
                continue;
            }
            boolean categoryPass = false;
            boolean salePass = false;
            boolean hfsPass = false;

            // An all-selected filter or one with no category ids lets every category through.
            if (filter.isAllSelected()){
                categoryPass = true;
            } else if (filter.getCategoriesIds().size() == 0){
                categoryPass = true;
            }

            boolean containsOffer = pointsWithOfferIds.contains(point.getId());
            // Points that count as other pass when the filter contains Category.OTHER.
            if (checkOtherCategory(point) && filter.getCategoriesIds().contains(Category.OTHER)){
                categoryPass = true;
            }
            for (long categoryId : (point.getCategories() != null) ? point.getCategories() : new ArrayList<Long>()) {
                if (filter.getCategoriesIds().contains(categoryId)) {
                    categoryPass = true;
                }
            }

            // The sale check fails only when the filter requires sales and no offer names the
            // point.
            if (filter.isSales() && !containsOffer){
                salePass = false;
            } else {
                salePass = true;
            }

            // The HFS check fails only when the filter requires HFS support and the point lacks
            // it.
            if (filter.isHfsSupport() && !point.getHfsSupport()){
                hfsPass = false;
            } else {
                hfsPass = true;
            }

            boolean needAddPoint;
            if (allowWithoutCoordinates){
                needAddPoint = categoryPass && salePass && hfsPass && point.hasVisioglobeId();
            } else {
                needAddPoint = categoryPass && salePass && hfsPass && point.isValidCoordinates();
            }

            if (needAddPoint){
                result.add(point);
            }
        }
        return result;
    }

    /**
     * Searches all loaded points, ignoring filters and coordinates.
     */
    public List<Point> getPointsByCategoryIdNew(long categoryId) {
        List<Point> filteredPoints = new ArrayList<>();

        for (Point point : points) {
            for (Long ptCatId : point.getCategories()) {
                if (ptCatId == categoryId) {
                    if (!filteredPoints.contains(point))
                        filteredPoints.add(point);
                }
            }
        }

        return filteredPoints;
    }

    /**
     * Same category match over a list supplied by the caller.
     */
    public List<Point> getPointsByCategoryIdNew(List<Point> points, long categoryId) {
        List<Point> filteredPoints = new ArrayList<>();

        for (Point point : points) {
            for (Long ptCatId : point.getCategories()) {
                if (ptCatId == categoryId) {
                    if (!filteredPoints.contains(point))
                        filteredPoints.add(point);
                }
            }
        }

        return filteredPoints;
    }

    /**
     * Visible points on a one-based floor for the given filter set, minus raw type 8.
     */
    public List<Point> getPointsForFiltersWithFloorExcludeAdditional(SparseArray<MegaFilter> filters, int floor){
        List<Point> points = new ArrayList<>();
        for (Point point : getPointsForFiltersWithFloor(filters, floor)){
            if (point.getPointType() != 8L)
                points.add(point);
        }
        return points;
    }

    /**
     * Drops raw type 8 and every raw HFS type from the supplied list.
     */
    public List<Point> getPointsForFiltersWithFloorExcludeAdditional(List<Point> points){
        List<Point> excluded = new ArrayList<>();
        for (Point point : points){
            if (point.getPointType() != 8L && !PointTypeConsts.HFS_POINTS_TYPES.contains(point.getPointType())){
                excluded.add(point);
            }
        }
        return excluded;
    }

    /**
     * Keeps the planned floor if any point for the filters is on it. Otherwise it picks the lowest
     * floor in minFloor..maxFloor that has such a point, and falls back to the planned floor. For
     * example, planned 3 with points on floors 1 and 4 gives 1.
     */
    public int getNewFloor(SparseArray<MegaFilter> filters, int planned, int minFloor, int maxFloor){
        List<Point> pointsForFiltersWithFloor = getPointsForFilters(filters);
        for (Point point : pointsForFiltersWithFloor){
            if (point.getFloor() + 1 == planned){
                return planned;
            }
        }

        for (int i = minFloor; i <= maxFloor; i++){
            for (Point point : pointsForFiltersWithFloor){
                if (point.getFloor() + 1 == i){
                    return i;
                }
            }
        }
        return planned;
    }

    public List<Point> getPointsForFiltersWithFloor(SparseArray<MegaFilter> filters, int floor) {
        List<Point> filteredPoints = new ArrayList<>();

        for (Point point : getPointsForFilters(filters)){
            if (point.getFloor() + 1 == floor){
                filteredPoints.add(point);
            }
        }

        return filteredPoints;
    }

    /**
     * Mirrors processFiltering and getPoints for a caller's filter set, building new lists so the
     * cached buckets stay untouched. Like processFiltering, it covers only the keys in
     * MegaFilter.TYPES.
     */
    public List<Point> getPointsForFilters(SparseArray<MegaFilter> filters){
        List<Point> filteredPoints = new ArrayList<>();

        if (isNeedSort){
            ArrayList<Point> filteredSort = new ArrayList<>();
            filteredSort.addAll(getFilteredPointsNew(filters.get((int)pointTypeToSort), pointsByType.get((int)pointTypeToSort), filters));
            Collections.sort(filteredSort, (point, point2) -> {
                Integer pos1 = point.getSort();
                Integer pos2 = point2.getSort();
                if (pos1 == null && pos2 != null){
                    return 1;
                } else if (pos2 == null && pos1 != null){
                    return -1;
                } else if (pos1 != null && (pos1 > pos2)){
                    return 1;
                } else if (pos1 != null && (pos1 < pos2)){
                    return -1;
                } else {
                    return (point.getName() == null ? "" : point.getName()).compareToIgnoreCase((point2.getName() == null ? "" : point2.getName()));
                }
            });
            filteredPoints.addAll(filteredSort);
        }

        for (int type : MegaFilter.TYPES){
            if (isNeedSort && type == pointTypeToSort){
                continue;
            }
            ArrayList<Point> filteredType = new ArrayList<>();
            filteredType.addAll(getFilteredPointsNew(filters.get(type), pointsByType.get(type), filters));
            Collections.sort(filteredType, (point, point2) -> {
                Integer pos1 = point.getSort();
                Integer pos2 = point2.getSort();
                if (pos1 == null && pos2 != null){
                    return 1;
                } else if (pos2 == null && pos1 != null){
                    return -1;
                } else if (pos1 != null && (pos1 > pos2)){
                    return 1;
                } else if (pos1 != null && (pos1 < pos2)){
                    return -1;
                } else {
                    return (point.getName() == null ? "" : point.getName()).compareToIgnoreCase((point2.getName() == null ? "" : point2.getName()));
                }
            });
            filteredPoints.addAll(filteredType);
        }

        return filteredPoints;
    }

    /**
     * Same empty-filter rule as getFilteredPoints, but the counts come from the supplied filter
     * set.
     */
    private ArrayList<Point> getFilteredPointsNew(MegaFilter filter, ArrayList<Point> points, SparseArray<MegaFilter> filters){
        for (int size : getFilersSizesNew(filters)){
            if (filter.getFiltersCount() == 0 && size > 0){
                return new ArrayList<>();
            }
        }
        return filterPoints(filter, points, false);
    }

    /**
     * Counts a filter's matches against the supplied filter set, requiring valid coordinates.
     */
    public int getFilteredSizeNew(MegaFilter filter, SparseArray<MegaFilter> filters) {
        for (int size : getFilersSizesNew(filters)){
            if (filter.getFiltersCount() == 0 && size > 0){
                return 0;
            }
        }
        ArrayList<Point> filteredPoints = filterPoints(filter, pointsByType.get(filter.getFilterType()), false);
        return filteredPoints.size();
    }

    /**
     * Same as getFilteredSizeNew, except that points need only a visioglobe id instead of valid
     * coordinates.
     */
    public int getFilteredSizeVisioGlobe(MegaFilter filter, SparseArray<MegaFilter> filters) {
        for (int size : getFilersSizesNew(filters)){
            if (filter.getFiltersCount() == 0 && size > 0){
                return 0;
            }
        }
        ArrayList<Point> filteredPoints = filterPoints(filter, pointsByType.get(filter.getFilterType()), true);
        return filteredPoints.size();
    }

    /**
     * Requires the supplied set to have a filter for every key in MegaFilter.TYPES.
     */
    private int[] getFilersSizesNew(SparseArray<MegaFilter> filters){
        int[] result = new int[MegaFilter.TYPES.length];
        for (int i = 0; i < MegaFilter.TYPES.length; i++){
            result[i] = filters.get(MegaFilter.TYPES[i]).getFiltersCount();
        }
        return result;
    }

    private int[] getFilersSizesVisioGlobe(SparseArray<MegaFilter> filters){
        int[] result = new int[MegaFilter.TYPES.length];
        for (int i = 0; i < MegaFilter.TYPES.length; i++){
            result[i] = filters.get(MegaFilter.TYPES[i]).getFiltersCount();
        }
        return result;
    }

    /**
     * Returns an empty list for a null category; it searches the unfiltered HFS bucket, so active
     * filters do not affect the result.
     */
    public List<Point> getHfsPointsForCategory(Category category) {
        if (category == null){
            return new ArrayList<>();
        }
        List<Point> filteredPoints = new ArrayList<>();
        ArrayList<Point> hfsPoints = pointsByType.get(MegaFilter.TYPE_HFS);
        for (Point point : hfsPoints){
            for (Long ptCatId : point.getCategories()) {
                if (ptCatId == category.getId()) {
                    if (!filteredPoints.contains(point))
                        filteredPoints.add(point);
                }
            }
        }
        return filteredPoints;
    }

    /**
     * Returns the internal map, which setData rebuilds in place.
     */
    public Map<String, Point> getPointsMap() {
        return pointsMap;
    }
}
