/*
 * Builds the one-line, " / "-separated summary of what a filter selection currently shows, from
 * MegaFilter or EventMegaFilter flags, the categories a repository holds, and localized resource
 * strings. The per-type overloads walk a fixed list of point types, build one segment per type
 * from selected category names plus flag labels via addCategories and the add* helpers, and join
 * the non-empty segments with " / ". The single-filter overloads collect category names and flag
 * labels and hand them to a private builder. FILTER_TYPES supplies each segment's group title, and
 * an empty result falls back to R.string.filter_titles when a Context is available.
 */
package ru.privitro.mega.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.privitro.mega.R;
import ru.privitro.mega.data.MegaFilter;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.tables.Category;
import ru.privitro.mega.ui.filter.event.EventMegaFilter;

public class CategoriesUtils {

    public static final long CATEGORY_MEGACARD_PARTNERS = 1;
    /**
     * addCategories skips this category id, so it never appears among the names in a per-type
     * segment.
     */
    public static final long CATEGORY_IKANO_PARTNERS = 5094;

    // point type -> title of its filter group
    public static final SparseIntArray FILTER_TYPES = new SparseIntArray();

    static {
        // Keys are point types; 2, 3, 6 and 5 are also the values
        // MainScreenConsts.determinePointTypeForLink returns for shop, food, entertainment and
        // service links. The per-type builders call getString(FILTER_TYPES.get(type)) for every
        // type they visit, so each visited type needs an entry here.
        FILTER_TYPES.put(2, R.string.filter_categories_shops);
        FILTER_TYPES.put(3, R.string.filter_categories_foods);
        FILTER_TYPES.put(6, R.string.filter_categories_entertainment);
        FILTER_TYPES.put(5, R.string.filter_categories_services);
        FILTER_TYPES.put(8, R.string.filter_categories_additional);
        FILTER_TYPES.put(7, R.string.filter_categories_partners);
        FILTER_TYPES.put(-228, R.string.filter_categories_hfs);
    }

    /**
     * Linear scan that returns true on the first equal element; an empty array gives false.
     */
    public static boolean containCategory(final long[] values, final long value) {
        for (long _value : values) {
            if (_value == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan over a List; each element is unboxed to long, so the list must not hold null.
     */
    public static boolean containCategory(final List<Long> values, final long value) {
        for (long _value : values) {
            if (_value == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins up to three fixed labels in the order without-category, family, bank card holder,
     * putting " / " only between labels that are present; for example, family plus card holder
     * gives "<family> / <card>". A null Context returns "" before any resource is read.
     */
    public static String createCategoriesText(Context context, EventMegaFilter filter) {
        if (context == null) {
            return "";
        }

        final Resources r = context.getResources();
        String text = "";

        if (filter.isWithoutCategory()) {
            text += r.getString(R.string.events_category_current);
        }

        if (filter.isForFamily()) {
            if (!TextUtils.isEmpty(text)) {
                text += " / ";
            }

            text += r.getString(R.string.events_category_family);
        }

        if (filter.isForBankCardHolder()) {
            if (!TextUtils.isEmpty(text)) {
                text += " / ";
            }

            text += r.getString(R.string.filter_mega_friends_card);
        }

        // No flag set: use the generic title, and keep "" if that lookup throws.
        if (TextUtils.isEmpty(text)) {
            try {
                text = context.getString(R.string.filter_titles);
            } catch (Exception e1) {
            }
        }

        return text;
    }

    /**
     * When every category is selected the ids are left out, so only flag labels (sales, take
     * point, HFS, in that order) reach the private builder, which puts category names first and
     * these labels after them. A null filter returns "".
     */
    public static String createCategoriesText(Context context, PointsRepository pointsRepository, MegaFilter filter) {
        if (filter == null) {
            return "";
        }

        List<Long> categoriesIds = new ArrayList<>();

        if (!filter.isAllSelected()) {
            categoriesIds.addAll(filter.getCategoriesIds());
        }

        ArrayList<String> pointTypesTitles = new ArrayList<>();

        // A failure here is swallowed, so labels added before the failure stay and later ones are
        // dropped.
        try {
            final Resources r = context.getResources();

            if (filter.isSales()) {
                pointTypesTitles.add(r.getString(R.string.filter_sales));
            }

            if (filter.isMegafriendsTakePoints()) {
                pointTypesTitles.add(r.getString(R.string.loyalty_take_point));
            }

            if (filter.isHfsSupport()) {
                pointTypesTitles.add(r.getString(R.string.filter_categories_hfs));
            }
        } catch (Exception e1) {
        }

        return createCategoriesText(context,
                "",
                categoriesIds,
                pointsRepository.getCategories(),
                pointTypesTitles);
    }

    /**
     * Same steps as the single-filter createCategoriesText, but it delegates to the private
     * createCategoriesTextRedesign, which builds the text the same way.
     */
    public static String createCategoriesTextRedesign(Context context, PointsRepository pointsRepository, MegaFilter filter) {
        if (filter == null) {
            return "";
        }

        List<Long> categoriesIds = new ArrayList<>();

        if (!filter.isAllSelected()) {
            categoriesIds.addAll(filter.getCategoriesIds());
        }

        ArrayList<String> pointTypesTitles = new ArrayList<>();

        try {
            final Resources r = context.getResources();

            if (filter.isSales()) {
                pointTypesTitles.add(r.getString(R.string.filter_sales));
            }

            if (filter.isMegafriendsTakePoints()) {
                pointTypesTitles.add(r.getString(R.string.loyalty_take_point));
            }

            if (filter.isHfsSupport()) {
                pointTypesTitles.add(r.getString(R.string.filter_categories_hfs));
            }
        } catch (Exception e1) {
        }

        return createCategoriesTextRedesign(context,
                "",
                categoriesIds,
                pointsRepository.getCategories(),
                pointTypesTitles);
    }

    /**
     * Puts the sort type's segment first when the repository asks for sorting, then appends
     * segments for the other supported types in SUPPORTED_POINT_TYPES order. For example, sort
     * type 3 with everything selected and sales on gives "<foods title> / <sales>"; if type 2 then
     * has categories "b" and "A" selected, the result becomes "<foods title> / <sales> / A / b".
     */
    public static String createCategoriesText(Context context, MapRepository mapRepository, SparseArray<MegaFilter> pointFilters) {
        String categoriesText = "";
        LongSparseArray<Category> pointCategories = mapRepository.getCategories();

        Resources r = null;

        // If resources cannot be read, r stays null: group titles become "" and no flag labels are
        // added, so only category names remain.
        try {
            r = context.getResources();
        } catch (Exception e) {
        }

        if (mapRepository.isNeedSort()) {
            final int sortedType = (int) mapRepository.getPointTypeToSort();
            final MegaFilter filter = pointFilters.get(sortedType);

            final String typeTitle = r == null ? "" : r.getString(FILTER_TYPES.get(sortedType));

            String categoryText = "";

            // The group title replaces the names only when everything is selected and the
            // repository actually has categories for this type; otherwise the filter's own ids are
            // listed.
            if (filter.isAllSelected() && mapRepository.getCategories(sortedType).size() != 0) {
                categoryText += typeTitle;
            } else {
                categoryText = addCategories(filter, pointCategories, categoryText);
            }

            // Flag labels are appended in the order sales, HFS, charge percents, take point, each
            // after the names or title built above.
            if (r != null) {
                categoryText = addSales(filter, categoryText, typeTitle, r);
                categoryText = addHfs(filter, categoryText, typeTitle, r);
                categoryText = addMegafriendsPartners(filter, categoryText, typeTitle, r);
                categoryText = addTakePoint(filter, categoryText, typeTitle, r);
            }

            // categoriesText is still empty here, so the sort type's segment needs no leading
            // separator.
            if (!categoryText.isEmpty()) {
                categoriesText += categoryText;
            }
        }

        for (int type : MapRepository.SUPPORTED_POINT_TYPES) {
            // Skips the sort type on the loop so its segment is not listed twice.
            if ((!mapRepository.isNeedSort()) || (int) mapRepository.getPointTypeToSort() != type) {

                final MegaFilter filter = pointFilters.get(type);

                // Types with no filter in pointFilters contribute nothing.
                if (filter == null) {
                    continue;
                }

                final String typeTitle = r == null ? "" : r.getString(FILTER_TYPES.get(type));

                String categoryText = "";

                if (filter.isAllSelected() && mapRepository.getCategories(type).size() != 0) {
                    categoryText += typeTitle;
                } else {
                    categoryText = addCategories(filter, pointCategories, categoryText);
                }

                if (r != null) {
                    categoryText = addSales(filter, categoryText, typeTitle, r);
                    categoryText = addHfs(filter, categoryText, typeTitle, r);
                    categoryText = addMegafriendsPartners(filter, categoryText, typeTitle, r);
                    categoryText = addTakePoint(filter, categoryText, typeTitle, r);
                }

                if (!categoryText.isEmpty()) {
                    // A separator is added only between non-empty segments, so skipped types leave
                    // no doubled " / ".
                    categoriesText += (categoriesText.isEmpty() ? "" : " / ") + categoryText;
                }
            }
        }

        // Nothing selected anywhere: show the generic filter title.
        if (categoriesText.isEmpty()) {
            categoriesText = context.getString(R.string.filter_titles);
        }

        return categoriesText;
    }

    /**
     * Same segment building as the MapRepository overload, without a sort-first phase, over the
     * types in PointsRepository.HFS; only the sales and bank-card-holder labels are added.
     */
    public static String createCategoriesText(Context context, PointsRepository pointsRepository, SparseArray<MegaFilter> pointFilters) {
        LongSparseArray<Category> pointCategories = pointsRepository.getCategories();
        String categoriesText = "";

        Resources r = null;
        try {
            r = context.getResources();
        } catch (Exception ignored) {
        }

        for (int type : PointsRepository.HFS) {

            final MegaFilter filter = pointFilters.get(type);

            if (filter == null) {
                continue;
            }

            final String typeTitle = r == null ? "" : r.getString(FILTER_TYPES.get(type));
            String categoryText = "";

            if (filter.isAllSelected() && pointsRepository.getCategories(type).size() != 0) {
                categoryText += typeTitle;
            } else {
                categoryText = addCategories(filter, pointCategories, categoryText);
            }

            if (r != null) {
                categoryText = addSales(filter, categoryText, typeTitle, r);
                categoryText = addBankCardHolders(filter, categoryText, typeTitle, r);
            }

            if (!categoryText.isEmpty()) {
                categoriesText += (categoriesText.isEmpty() ? "" : " / ") + categoryText;
            }
        }

        if (categoriesText.isEmpty()) {
            categoriesText = context.getString(R.string.filter_titles);
        }

        return categoriesText;
    }

    /**
     * Walks PointsRepository.BANK_LOYALTY and adds the sales, HFS, bank-card-holder and take-point
     * labels, in that order, to each segment.
     */
    public static String createCategoriesTexBankLoyalty(Context context, PointsRepository pointsRepository, SparseArray<MegaFilter> pointFilters, String screenType) {
        LongSparseArray<Category> pointCategories = pointsRepository.getCategories();
        String categoriesText = "";

        Resources r = null;
        try {
            r = context.getResources();
        } catch (Exception ignored) {
        }

        for (int type : PointsRepository.BANK_LOYALTY) {

            final MegaFilter filter = pointFilters.get(type);

            if (filter == null) {
                continue;
            }

            final String typeTitle = r == null ? "" : r.getString(FILTER_TYPES.get(type));
            String categoryText = "";

            if (filter.isAllSelected() && pointsRepository.getCategories(type).size() != 0) {
                categoryText += typeTitle;
            } else {
                categoryText = addCategories(filter, pointCategories, categoryText);
            }

            if (r != null) {
                categoryText = addSales(filter, categoryText, typeTitle, r);
                categoryText = addHfs(filter, categoryText, typeTitle, r);
                categoryText = addBankCardHolders(filter, categoryText, typeTitle, r);
                categoryText = addTakePoint(filter, categoryText, typeTitle, r);
            }

            if (!categoryText.isEmpty()) {
                categoriesText += (categoriesText.isEmpty() ? "" : " / ") + categoryText;
            }
        }

        if (categoriesText.isEmpty()) {
            categoriesText = context.getString(R.string.filter_titles);
        }

        return categoriesText;
    }

    /**
     * Offers use the supported point types minus the additional and HFS types; the only label
     * appended is the bank-card-holder one.
     */
    public static String createCategoriesText(Context context, OffersRepository offersRepository, Map<Integer, MegaFilter> pointFilters) {
        LongSparseArray<Category> pointCategories = offersRepository.getCategories();
        String categoriesText = "";

        Resources r = null;
        try {
            r = context.getResources();
        } catch (Exception e) {
        }

        for (int type : MapRepository.SUPPORTED_POINT_TYPES) {
            // additional and HFS types are not shown for offers
            if (type == MegaFilter.TYPE_ADDITIONAL || type == MegaFilter.TYPE_HFS) {
                continue;
            }

            final MegaFilter filter = pointFilters.get(type);

            if (filter == null) {
                continue;
            }

            final String typeTitle = r == null ? "" : r.getString(FILTER_TYPES.get(type));
            String categoryText = "";

            if (filter.isAllSelected() && offersRepository.getCategories(type).size() != 0) {
                categoryText += typeTitle;
            } else {
                categoryText = addCategories(filter, pointCategories, categoryText);
            }

            if (r != null) {
                categoryText = addBankCardHolders(filter, categoryText, typeTitle, r);
            }

            if (!categoryText.isEmpty()) {
                categoriesText += (categoriesText.isEmpty() ? "" : " / ") + categoryText;
            }
        }

        if (categoriesText.isEmpty()) {
            categoriesText = context.getString(R.string.filter_titles);
        }

        return categoriesText;
    }

    /**
     * Same type walk as the offers overload, but each segment gets the HFS, birthday and
     * bank-card-holder labels, in that order.
     */
    public static String createCategoriesTextRedesign(Context context, OffersRepository offersRepository, Map<Integer, MegaFilter> pointFilters) {
        LongSparseArray<Category> pointCategories = offersRepository.getCategories();
        String categoriesText = "";

        Resources r = null;
        try {
            r = context.getResources();
        } catch (Exception e) {
        }

        for (int type : MapRepository.SUPPORTED_POINT_TYPES) {
            // additional and HFS types are not shown for offers
            if (type == MegaFilter.TYPE_ADDITIONAL || type == MegaFilter.TYPE_HFS) {
                continue;
            }

            final MegaFilter filter = pointFilters.get(type);

            if (filter == null) {
                continue;
            }

            final String typeTitle = r == null ? "" : r.getString(FILTER_TYPES.get(type));
            String categoryText = "";

            if (filter.isAllSelected() && offersRepository.getCategories(type).size() != 0) {
                categoryText += typeTitle;
            } else {
                categoryText = addCategories(filter, pointCategories, categoryText);
            }

            if (r != null) {
                categoryText = addHfs(filter, categoryText, typeTitle, r);
                categoryText = addBithday(filter, categoryText, typeTitle, r);
                categoryText = addBankCardHolders(filter, categoryText, typeTitle, r);
            }

            if (!categoryText.isEmpty()) {
                categoriesText += (categoriesText.isEmpty() ? "" : " / ") + categoryText;
            }
        }

        if (categoriesText.isEmpty()) {
            categoriesText = context.getString(R.string.filter_titles);
        }

        return categoriesText;
    }

    /**
     * Resolves each selected id to its Category, sorts the names case-insensitively and appends
     * them with " / " after any text already present. For example, ids naming "zoo" and "Apple"
     * give "Apple / zoo".
     */
    private static String addCategories(MegaFilter filter, LongSparseArray<Category> pointCategories, String categoryText) {
        List<Category> categories = new ArrayList<>();

        for (Long filterCategoryId : filter.getCategoriesIds()) {
            // Null ids, ids the repository does not know and CATEGORY_IKANO_PARTNERS are dropped.
            if (filterCategoryId == null || pointCategories.get(filterCategoryId) == null || filterCategoryId == CATEGORY_IKANO_PARTNERS) {
                continue;
            }

            categories.add(pointCategories.get(filterCategoryId));
        }

        Collections.sort(categories, (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName()));

        for (Category category : categories) {
            if (!categoryText.isEmpty()) {
                categoryText += " / ";
            }

            categoryText += category.getName();
        }

        return categoryText;
    }

    /**
     * Common pattern of the add* helpers: when the flag is set and the segment is still empty, the
     * group title is written first so the label shows under its group. For example, an empty
     * segment, title "Shops" and sales on give "Shops / <sales>", while an existing "A / b" gives
     * "A / b / <sales>".
     */
    private static String addSales(MegaFilter filter, String categoryText, String typeTitle, Resources res) {
        if (filter.isSales()) {
            if (categoryText.isEmpty()) {
                categoryText += typeTitle;
            }
            categoryText += " / " + res.getString(R.string.filter_sales);
        }
        return categoryText;
    }

    /**
     * Same pattern as addSales, keyed on isForBankCardHolders, with the filter_mega_friends_card
     * label.
     */
    private static String addBankCardHolders(MegaFilter filter, String categoryText, String typeTitle, Resources res) {
        if (filter.isForBankCardHolders()) {
            if (categoryText.isEmpty()) {
                categoryText += typeTitle;
            }
            categoryText += " / " + res.getString(R.string.filter_mega_friends_card);
        }
        return categoryText;
    }

    /**
     * Same pattern as addSales, keyed on isBirthday, with the point_list_birthday_filter label.
     */
    private static String addBithday(MegaFilter filter, String categoryText, String typeTitle, Resources res) {
        if (filter.isBirthday()) {
            if (categoryText.isEmpty()) {
                categoryText += typeTitle;
            }
            categoryText += " / " + res.getString(R.string.point_list_birthday_filter);
        }
        return categoryText;
    }

    /**
     * Same pattern as addSales, keyed on isMegafriendsTakePoints, with the
     * filter_megafriends_compensation label; the single-filter overloads use loyalty_take_point
     * for this flag instead.
     */
    private static String addTakePoint(MegaFilter filter, String categoryText, String typeTitle, Resources res) {
        if (filter.isMegafriendsTakePoints()) {
            if (categoryText.isEmpty()) {
                categoryText += typeTitle;
            }
            categoryText += " / " + res.getString(R.string.filter_megafriends_compensation);
        }
        return categoryText;
    }

    /**
     * Same pattern as addSales, keyed on isMegafriendsChargePercents, with the filter_card_percent
     * label.
     */
    private static String addMegafriendsPartners(MegaFilter filter, String categoryText, String typeTitle, Resources res) {
        if (filter.isMegafriendsChargePercents()) {
            if (categoryText.isEmpty()) {
                categoryText += typeTitle;
            }
            categoryText += " / " + res.getString(R.string.filter_card_percent);
        }
        return categoryText;
    }

    /**
     * Same pattern as addSales, keyed on isHfsSupport, with the filter_categories_hfs label.
     */
    private static String addHfs(MegaFilter filter, String categoryText, String typeTitle, Resources res) {
        if (filter.isHfsSupport()) {
            if (categoryText.isEmpty()) {
                categoryText += typeTitle;
            }
            categoryText += " / " + res.getString(R.string.filter_categories_hfs);
        }
        return categoryText;
    }

    /**
     * Starts from the given prefix, which callers pass as "", then adds category names and then
     * the point type titles in list order, each separated by " / ". An empty result becomes
     * filter_titles, or stays "" when the Context is null or the lookup throws.
     */
    private static String createCategoriesText(Context context,
                                               String text,
                                               List<Long> categoriesIds,
                                               LongSparseArray<Category> categories,
                                               ArrayList<String> pointTypesTitles) {
        // A HashSet collapses repeated ids to one name, but its iteration order means the names
        // come out unsorted, unlike in addCategories.
        Set<Category> selectedcategories = new HashSet<>();

        for (Long categoriesId : categoriesIds) {
            if (categoriesId == null || categories.get(categoriesId) == null) {
                continue;
            }

            selectedcategories.add(categories.get(categoriesId));
        }

        for (Category category : selectedcategories) {
            if (!text.isEmpty()) {
                text += " / ";
            }

            text += category.getName();
        }

        for (String filterTypes : pointTypesTitles) {
            if (!text.isEmpty()) {
                text += " / ";
            }
            text += filterTypes;
        }

        if (TextUtils.isEmpty(text)) {
            try {
                text = context == null ? "" : context.getString(R.string.filter_titles);
            } catch (Exception e1) {
            }
        }

        return text;
    }

    /**
     * Builds the text the same way as the private createCategoriesText: a de-duplicated, unsorted
     * set of names, then the titles, with the same fallback.
     */
    private static String createCategoriesTextRedesign(Context context,
                                                       String text,
                                                       List<Long> categoriesIds,
                                                       LongSparseArray<Category> categories,
                                                       ArrayList<String> pointTypesTitles) {
        Set<Category> selectedcategories = new HashSet<>();

        for (Long categoriesId : categoriesIds) {
            if (categoriesId == null || categories.get(categoriesId) == null) {
                continue;
            }

            selectedcategories.add(categories.get(categoriesId));
        }

        for (Category category : selectedcategories) {
            if (!text.isEmpty()) {
                text += " / ";
            }

            text += category.getName();
        }

        for (String filterTypes : pointTypesTitles) {
            if (!text.isEmpty()) {
                text += " / ";
            }
            text += filterTypes;
        }

        if (TextUtils.isEmpty(text)) {
            try {
                text = context == null ? "" : context.getString(R.string.filter_titles);
            } catch (Exception e1) {
            }
        }

        return text;
    }
}
