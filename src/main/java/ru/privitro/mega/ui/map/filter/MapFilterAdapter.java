/*
 * Pager adapter of the map filter screen. A page position picks an entry of TYPES, and that entry
 * is the key for the page's MegaFilter, its count and its title string. Counts arrive through
 * setFilteredItemsCount, which refreshes the titles.
 */
package ru.privitro.mega.ui.map.filter;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ru.privitro.mega.R;
import ru.privitro.mega.data.MegaFilter;
import ru.privitro.mega.data.tables.AppSettingsSections;

/**
 * One MapFilterFragment page per point type, in the tab order MapFilterActivity tracks: shops,
 * food, entertainment, services, additional, and HFS when the mall has it. Tab titles show the
 * counts pushed through setFilteredItemsCount.
 */
public class MapFilterAdapter extends FragmentStatePagerAdapter {
    /**
     * The order here is the tab order, and the final entry must stay last because getCount drops
     * the final position when it is turned off.
     */
    private static final int[] TYPES = new int[]{2, 3, 6, 5, 8, -228};

    private final Context context;
    private final SparseArray<MegaFilter> filters;
    private final AppSettingsSections settings;
    private final SparseIntArray filteredItemsCount = new SparseIntArray();

    public MapFilterAdapter(SparseArray<MegaFilter> filters, FragmentManager fm, Activity context, AppSettingsSections settings) {
        super(fm);
        // The application context is kept, so the adapter does not hold on to the activity.
        this.context = context.getApplicationContext();
        this.filters = filters;
        this.settings = settings;
    }

    /**
     * A null or false hfsEnabled also gives one page fewer, since Boolean.TRUE.equals treats null
     * as off.
     */
    @Override
    public int getCount() {
        // Without a settings row the HFS page is left out.
        return settings != null && Boolean.TRUE.equals(settings.getHfsEnabled()) ? TYPES.length : TYPES.length - 1;
    }

    @Override
    public Fragment getItem(int position) {
        // filters.get returns null for a type with no entry, and that null is passed to the page
        // as it is.
        return MapFilterFragment.newInstance(filters.get(TYPES[position]));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // SparseIntArray gives 0 for a type never reported, so every tab starts with its _null
        // title.
        int count = filteredItemsCount.get(TYPES[position]);
        int title;
        switch (TYPES[position]) {
            case 3:
                title = count > 0 ? R.string.filter_foods : R.string.filter_foods_null;
                break;
            case 6:
                title = count > 0 ? R.string.filter_entertainment : R.string.filter_entertainment_null;
                break;
            case 5:
                title = count > 0 ? R.string.filter_service : R.string.filter_service_null;
                break;
            case 8:
                title = R.string.filter_additional_null;
                break;
            case -228:
                title = count > 0 ? R.string.filter_hfs : R.string.filter_hfs_null;
                break;
            default:
                title = count > 0 ? R.string.filter_shops : R.string.filter_shops_null;
        }
        // The count is the format argument of whichever string was chosen.
        return String.format(context.getString(title), count);
    }

    public void setFilteredItemsCount(int filterType, int count) {
        filteredItemsCount.put(filterType, count);
        // This lets the pager's observers read the titles again. The default getItemPosition keeps
        // the existing pages.
        notifyDataSetChanged();
    }
}
