/*
 * Holds one list screen's filter selection as a serializable value: a filter type, a list of
 * category ids and a set of boolean flags. The charge-percents option has no field of its own; it
 * exists as CategoriesUtils.CATEGORY_IKANO_PARTNERS being in the category list. Every operation
 * that copies, clears or counts categories therefore also affects it. fromFilter and the copy
 * constructor duplicate a filter, and getFiltersCount turns the selection into a number of active
 * filters. equals and hashCode compare all fields, including the order of the category ids.
 */
package ru.privitro.mega.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.utils.CategoriesUtils;

@SuppressWarnings({"unused", "WeakerAccess", "RedundantIfStatement"})
public class MegaFilter implements Serializable {

    public static final String FILTER_TYPE = "filter_type";

    public static final int CARD_CREDIT = 101;
    public static final int CARD_DEBIT = 102;

    public static final int TYPE_SHOPS = 2;
    public static final int TYPE_FOODS = 3;
    public static final int TYPE_SERVICE = 5;
    public static final int TYPE_ENTERTAINMENT = 6;
    public static final int TYPE_PARTNERS = 7;
    public static final int TYPE_ADDITIONAL = 8;
    public static final int TYPE_HFS = -228;
    // Refers to the same array as MapRepository.SUPPORTED_POINT_TYPES, so a change to either
    // array's elements shows in both.
    public static final int[] TYPES = MapRepository.SUPPORTED_POINT_TYPES;

    /**
     * Генерирует тег фильтра по его типу
     *
     * @param filterType Тип фильтра
     */
    public static String getTag(int filterType) {
        // For example, getTag(TYPE_FOODS) gives "mega_filter_3".
        return "mega_filter_" + filterType;
    }

    // Kept as this filter's own list: the setters replace its contents instead of storing the
    // caller's list, though clear swaps in a new one.
    private List<Long> categoriesIds = new ArrayList<>();
    private boolean isAllSelected = false;
    private boolean isFavorites = false;
    private boolean isSales = false;
    private boolean isForBankCardHolders = false;
    private boolean isHfsSupport = false;
    private boolean isForFamily = false;
    private boolean isCurrent = false;

    private boolean isMegafriendsTakePoints = false;

    private boolean isBirthday = false;

    private boolean taxFree = false;

    private int filterType;

    /*
     * -------------------------
     * Basic constructor and inits
     */

    public MegaFilter() {

        filterType = TYPE_SHOPS;
    }

    public MegaFilter(int filterType) {

        this.filterType = filterType;
    }

    // The cast keeps only the low 32 bits, so 4294967298L becomes type 2.
    public MegaFilter(long filterType) {
        this.filterType = (int) filterType;
    }

    // fromFilter also copies filterType, so the result takes the source's type rather than
    // TYPE_SHOPS.
    public MegaFilter(MegaFilter megaFilter) {

        filterType = TYPE_SHOPS;

        fromFilter(megaFilter);
    }

    public static MegaFilter toHfsSupport(int filterType) {
        MegaFilter megaFilter = new MegaFilter(filterType);
        megaFilter.setHfsSupport(true);
        return megaFilter;
    }

    public static MegaFilter toBankTakePoint(int filterType) {
        MegaFilter megaFilter = new MegaFilter(filterType);
        megaFilter.setMegafriendsTakePoints(true);
        return megaFilter;
    }

    // Marks charge percents by adding the special category id, so the new filter is not empty and
    // getFiltersCount gives 1.
    public static MegaFilter toBankChargePercent(int filterType) {
        MegaFilter megaFilter = new MegaFilter(filterType);
        megaFilter.setMegafriendsChargePercents(true);
        return megaFilter;
    }

    /*
     * -------------------------
     * Basic methods
     */

    public void fromFilter(MegaFilter megaFilter) {

        // The categories are copied into this filter's list, not shared, and that list already
        // carries the charge-percents id, so the charge-percents call below finds it matching.
        setCategoriesIds(megaFilter.getCategoriesIds());
        setAllSelected(megaFilter.isAllSelected());
        setSales(megaFilter.isSales());
        setForBankCardHolders(megaFilter.isForBankCardHolders());
        setHfsSupport(megaFilter.isHfsSupport());
        setForFamily(megaFilter.isForFamily());
        setCurrent(megaFilter.isCurrent());
        setMegafriendsTakePoints(megaFilter.isMegafriendsTakePoints());
        setMegafriendsChargePercents(megaFilter.isMegafriendsChargePercents());
        setFilterType(megaFilter.getFilterType());
        setBirthday(megaFilter.isBirthday());
        // taxFree is read from the field directly, which gives the same value as isTaxFree.
        setTaxFree(megaFilter.taxFree);
    }

    /**
     * Сброс фильтра
     */
    public void clear() {

        // filterType is kept; the list is replaced by a new one, so a list obtained earlier from
        // getCategoriesIds stops tracking this filter.
        categoriesIds = new ArrayList<>();
        isAllSelected = false;
        isSales = false;
        isForBankCardHolders = false;
        isHfsSupport = false;
        isForFamily = false;
        isCurrent = false;
        isMegafriendsTakePoints = false;
        isBirthday = false;
        taxFree = false;
    }

    public boolean isEmpty() {
        // Empty means no flag set and no category id, the charge-percents id included; filterType
        // is not consulted.
        return !isAllSelected
                && !isSales
                && !isForBankCardHolders
                && !isHfsSupport
                && !isForFamily
                && !isCurrent
                && !isMegafriendsTakePoints
                && !isBirthday
                && !taxFree
                && categoriesIds.size() == 0;
    }

    /*
     * -------------------------
     * Custom getters and methods
     */

    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public List<Long> getCategoriesIds() {
        // Returns the live list, so changes made through it alter this filter, its count and its
        // equality.
        return categoriesIds;
    }

    public void setCategoriesIds(List<Long> categoriesIds) {
        // Copying first keeps the call correct when the argument is this filter's own list, which
        // clearing would otherwise empty before it is read; a null argument throws
        // NullPointerException.
        List<Long> categoriesIdsCopy = new ArrayList<>();
        categoriesIdsCopy.addAll(categoriesIds);
        this.categoriesIds.clear();
        this.categoriesIds.addAll(categoriesIdsCopy);
    }

    public void setCategoriesIds(long... categories) {
        // Unlike addCategoryId, this keeps every duplicate passed in, and calling it with no
        // arguments empties the list.
        this.categoriesIds.clear();
        for (long category : categories)
            this.categoriesIds.add(category);
    }

    public void addCategoryId(long categoryId) {

        // The contains check keeps ids unique when they are added one by one.
        if (!categoriesIds.contains(categoryId))
            categoriesIds.add(categoryId);
    }

    public boolean categoryContains(long categoryId) {
        return categoriesIds.contains(categoryId);
    }

    public void removeCategoryId(long categoryId) {
        // Boxing to Long removes the matching element rather than an index; an absent id is
        // ignored, and only the first copy of a duplicate goes.
        categoriesIds.remove(Long.valueOf(categoryId));
    }

    public void resetCategories() {
        categoriesIds.clear();
    }

    public boolean isAllSelected() {
        return isAllSelected;
    }

    public void setAllSelected(boolean allSelected) {
        isAllSelected = allSelected;
    }

    public void compareAllSelected(int categoriesSize) {
        // Compares counts only: with categoriesSize 5, any 5 ids mark all selected and 4 do not,
        // while a categoriesSize of 0 always sets it true.
        isAllSelected = categoriesSize == 0 || categoriesIds.size() == categoriesSize;
    }

    public boolean isSales() {
        return isSales;
    }

    public void setSales(boolean sales) {
        isSales = sales;
    }

    public boolean isForBankCardHolders() {
        return isForBankCardHolders;
    }

    public void setForBankCardHolders(boolean forBankCardHolders) {
        isForBankCardHolders = forBankCardHolders;
    }

    public boolean isHfsSupport() {
        return isHfsSupport;
    }

    public MegaFilter setHfsSupport(boolean hfsSupport) {
        // Returns this, the only setter here that does, so calls can be chained.
        isHfsSupport = hfsSupport;
        return this;
    }

    public boolean isForFamily() {
        return isForFamily;
    }

    public void setForFamily(final boolean forFamily) {
        isForFamily = forFamily;
    }

    public boolean isCurrent() {
        return isCurrent;

    }

    public void setCurrent(final boolean current) {
        isCurrent = current;

    }

    public boolean isMegafriendsTakePoints() {
        return isMegafriendsTakePoints;
    }

    public void setMegafriendsTakePoints(boolean megafriendsTakePoints) {
        isMegafriendsTakePoints = megafriendsTakePoints;
    }

    // "charge percents" is stored as category id 5094 in the categories list
    public boolean isMegafriendsChargePercents() {
        return categoriesIds.contains(CategoriesUtils.CATEGORY_IKANO_PARTNERS);
    }

    public void setMegafriendsChargePercents(boolean megafriendsChargePercents) {
        // Adding checks for the id first so this path never stores it twice; removing drops one
        // occurrence and does nothing when the id is absent.
        if (megafriendsChargePercents) {
            if (!categoriesIds.contains(CategoriesUtils.CATEGORY_IKANO_PARTNERS)) {
                categoriesIds.add(CategoriesUtils.CATEGORY_IKANO_PARTNERS);
            }
        } else {
            categoriesIds.remove(CategoriesUtils.CATEGORY_IKANO_PARTNERS);
        }
    }

    public boolean isBirthday() {
        return isBirthday;
    }

    public void setBirthday(boolean birthday) {
        isBirthday = birthday;
    }

    public int getFiltersCount() {
        return getFiltersCount(true, true, true);
    }

    // The three switches let callers leave out HFS, charge percents or take-points. For example,
    // categories {CATEGORY_IKANO_PARTNERS, 10} with HFS support on, counted with (false, false,
    // true), give 2 - 1 = 1: the charge-percents id is subtracted and not added back, and HFS is
    // skipped.
    public int getFiltersCount(boolean hfsIsCount, boolean isMegafriendsChargePercentsIsCount, boolean isMegafriendsTakePointsIsCount) {

        // Each category id other than 5094 counts as one; isAllSelected, isForFamily and isCurrent never add.
        // Example: two ordinary categories with sales and tax-free on give 4.
        int size = categoriesIds.size()
                - (isMegafriendsChargePercents() ? 1 : 0)
                + (isFavorites ? 1 : 0)
                + (isSales ? 1 : 0);

        if (isMegafriendsTakePointsIsCount)
            size += isMegafriendsTakePoints ? 1 : 0;

        // Adds back the charge-percents id subtracted above, so with this switch on it counts
        // exactly once.
        if (isMegafriendsChargePercentsIsCount)
            size += isMegafriendsChargePercents() ? 1 : 0;

        size += isForBankCardHolders ? 1 : 0;

        size += taxFree ? 1 : 0;

        size += isBirthday ? 1 : 0;

        if (hfsIsCount)
            size += isHfsSupport ? 1 : 0;

        return size;
    }

    @Override
    public String toString() {

        return "MegaFilter{"
                + "categoriesIds=" + categoriesIds
                + ", isAllSelected=" + isAllSelected
                + ", isFavorites=" + isFavorites
                + ", isSales=" + isSales
                + ", isForBankCardHolders=" + isForBankCardHolders
                + ", isHfsSupport=" + isHfsSupport
                + ", isForFamily=" + isForFamily
                + ", isCurrent=" + isCurrent
                + ", isMegafriendsTakePoints=" + isMegafriendsTakePoints
                + ", isMegafriendsChargePercents=" + isMegafriendsChargePercents()
                + ", isBirthday=" + isBirthday
                + ", taxFree=" + taxFree
                + ", filterType=" + filterType
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MegaFilter that = (MegaFilter) o;
        // List equality makes category order matter: filters holding {1, 2} and {2, 1} are not
        // equal.
        return isAllSelected == that.isAllSelected &&
                isFavorites == that.isFavorites &&
                isSales == that.isSales &&
                isForBankCardHolders == that.isForBankCardHolders &&
                isHfsSupport == that.isHfsSupport &&
                isForFamily == that.isForFamily &&
                isCurrent == that.isCurrent &&
                isMegafriendsTakePoints == that.isMegafriendsTakePoints &&
                isBirthday == that.isBirthday &&
                taxFree == that.taxFree &&
                filterType == that.filterType &&
                Objects.equals(categoriesIds, that.categoriesIds);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal filters give equal hashes.
        return Objects.hash(categoriesIds,
                isAllSelected,
                isFavorites,
                isSales,
                isForBankCardHolders,
                isHfsSupport,
                isForFamily,
                isCurrent,
                isMegafriendsTakePoints,
                isBirthday,
                taxFree,
                filterType);
    }

    public boolean isTaxFree() {
        return taxFree;
    }

    public void setTaxFree(boolean taxFree) {
        this.taxFree = taxFree;
    }
}
