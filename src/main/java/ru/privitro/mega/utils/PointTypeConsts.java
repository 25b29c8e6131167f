/*
 * Static lookup tables, keyed by point type code, that give the resource id of an analytics screen
 * name, a logo placeholder drawable or a section title. The static initialiser fills them once
 * when the class loads, and callers only read them. Types 1 and 4 appear in no table. A missing
 * key gives 0 from SparseIntArray.get(key), and null from the map, so a caller that unboxes a
 * TITLES lookup to int has to check for null first.
 */
package ru.privitro.mega.utils;

import android.util.SparseIntArray;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.privitro.mega.R;

/**
 * Resources per point type (2 shops, 3 food, 5 services, 6 entertainment, 7 partners,
 * 8 additional; -1 is the default logo for unknown types).
 */
public final class PointTypeConsts {

    /**
     * The HFS point types: in, out, in-out and drive-through.
     */
    public static final List<Long> HFS_POINTS_TYPES = Arrays.asList(7929L, 7930L, 7931L, 12775L);

    /**
     * Keyed by int point type; the value is the analytics screen name for a single point card.
     */
    public static final SparseIntArray ANALYTICS_POINT_CARD = new SparseIntArray();
    /**
     * Same keys as the card table; the value names the list screen for that type.
     */
    public static final SparseIntArray ANALYTICS_POINT_LIST = new SparseIntArray();
    /**
     * The only table with a -1 entry, which gives callers a fallback id for point types not
     * listed.
     */
    public static final SparseIntArray LOGO_HOLDER = new SparseIntArray();
    /**
     * Keyed by Long, unlike the SparseIntArray tables, so look it up with a long such as 2L. A
     * boxed Integer key never equals a Long key, so it returns null.
     */
    public static final Map<Long, Integer> TITLES = new HashMap<>();

    static {
        ANALYTICS_POINT_CARD.put(2, R.string.analytics_screen_shop_card);
        ANALYTICS_POINT_CARD.put(3, R.string.analytics_screen_food_card);
        ANALYTICS_POINT_CARD.put(5, R.string.analytics_screen_service_card);
        ANALYTICS_POINT_CARD.put(6, R.string.analytics_screen_entertainment_card);
        ANALYTICS_POINT_CARD.put(7, R.string.analytics_screen_partner_card);
        ANALYTICS_POINT_CARD.put(8, R.string.analytics_screen_additional_card);

        ANALYTICS_POINT_LIST.put(2, R.string.analytics_screen_shop_list);
        ANALYTICS_POINT_LIST.put(3, R.string.analytics_screen_food_list);
        ANALYTICS_POINT_LIST.put(5, R.string.analytics_screen_service_list);
        ANALYTICS_POINT_LIST.put(6, R.string.analytics_screen_entertainment_list);
        ANALYTICS_POINT_LIST.put(7, R.string.analytics_screen_partner_list);
        ANALYTICS_POINT_LIST.put(8, R.string.analytics_screen_additional_list);

        LOGO_HOLDER.put(-1, R.drawable.ic_logo_placeholder);
        LOGO_HOLDER.put(2, R.drawable.card_shop_logo_holder);
        LOGO_HOLDER.put(3, R.drawable.card_food_logo_holder);
        LOGO_HOLDER.put(5, R.drawable.card_service_logo_holder);
        LOGO_HOLDER.put(6, R.drawable.card_entertainment_logo_holder);
        LOGO_HOLDER.put(7, R.drawable.card_partner_logo_holder);
        // Type 8 shares the generic placeholder with -1 rather than having a card-specific
        // drawable.
        LOGO_HOLDER.put(8, R.drawable.ic_logo_placeholder);

        TITLES.put(2L, R.string.title_shops);
        TITLES.put(3L, R.string.title_food);
        TITLES.put(5L, R.string.title_services);
        TITLES.put(6L, R.string.title_entertainment);
        TITLES.put(7L, R.string.title_partners);
        // Type 8 takes its title from a menu string rather than a title_ string.
        TITLES.put(8L, R.string.menu_item_additional);
    }

    private PointTypeConsts() {
    }
}
