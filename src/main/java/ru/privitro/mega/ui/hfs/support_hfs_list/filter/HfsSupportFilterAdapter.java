/*
 * Supplies one filter page per HFS point type to a ViewPager and builds each tab title from a
 * per-type selection count. The activity pushes counts through setFilteredItemsCount, which
 * triggers a data-set refresh so the titles are rebuilt.
 */
package ru.privitro.mega.ui.hfs.support_hfs_list.filter;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ru.privitro.mega.R;
import ru.privitro.mega.data.MegaFilter;
import ru.privitro.mega.data.repository.PointsRepository;

public class HfsSupportFilterAdapter extends FragmentStatePagerAdapter {
    /**
     * Holds the application context rather than the activity; it is used only to load title
     * strings.
     */
    private Context context;

    private SparseIntArray filteredItemsCount = new SparseIntArray();
    /**
     * The same array the activity edits, keyed by point type.
     */
    private SparseArray<MegaFilter> filters;

    public HfsSupportFilterAdapter(final SparseArray<MegaFilter> filters,
                                   final FragmentManager fm,
                                   final Activity context) {
        super(fm);
        this.context = context.getApplicationContext();
        this.filters = filters;
    }

    @Override
    public int getCount() {
        // Position i maps to PointsRepository.HFS[i], so the order of HFS sets the order of the
        // tabs.
        return PointsRepository.HFS.length;
    }

    @Override
    public Fragment getItem(final int position) {
        // Passes the filter stored for the type at that position; a type with no entry in the
        // array gives null.
        return HfsSupportFilterFragment.newInstance(filters.get(PointsRepository.HFS[position]));
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        // SparseIntArray returns 0 for a type that was never set, so until a count arrives the
        // titles use the _null strings.
        int itemsCount = filteredItemsCount.get(PointsRepository.HFS[position]);
        // Tab title by point type; any other type is titled as shops
        switch (PointsRepository.HFS[position]) {
            case -228:
                // Example: a count of 2 picks filter_hfs formatted with 2, while a count of 0
                // picks filter_hfs_null.
                return String.format(context.getString(itemsCount > 0 ? R.string.filter_hfs : R.string.filter_hfs_null), itemsCount);
            case 3:
                return String.format(context.getString(itemsCount > 0 ? R.string.filter_foods : R.string.filter_foods_null), itemsCount);
            case 5:
                return String.format(context.getString(itemsCount > 0 ? R.string.filter_service : R.string.filter_service_null), itemsCount);
            case 6:
                return String.format(context.getString(itemsCount > 0 ? R.string.filter_entertainment : R.string.filter_entertainment_null), itemsCount);
            default:
                return String.format(context.getString(itemsCount > 0 ? R.string.filter_shops : R.string.filter_shops_null), itemsCount);
        }
    }

    /**
     * Overwrites any earlier count for the type. A null count fails when it is unboxed into the
     * int array.
     */
    public void setFilteredItemsCount(int filterType, Integer count) {
        filteredItemsCount.put(filterType, count);
        // notifyDataSetChanged makes a TabLayout attached with setupWithViewPager read
        // getPageTitle again.
        notifyDataSetChanged();
    }
}
