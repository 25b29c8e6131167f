/*
 * Supplies one filter page for each id in BANK_LOYALTY, built from the matching entry of the
 * shared filters array, and tab titles that include a per-type count. The activity pushes counts
 * in through setFilteredItemsCount, which stores them and calls notifyDataSetChanged so the titles
 * are redrawn. Because FragmentStatePagerAdapter can destroy and recreate pages, getItem may run
 * more than once for a position.
 */
package ru.privitro.mega.ui.loyalty.support_bank_loyalty.filter;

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

public class BankSupportFilterAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private SparseArray<MegaFilter> filters;

    private SparseIntArray filteredItemsCount = new SparseIntArray();

    public BankSupportFilterAdapter(SparseArray<MegaFilter> filters,
                                    FragmentManager supportFragmentManager, Activity context) {
        super(supportFragmentManager);
        // The application context keeps no reference to the activity and is used here only for
        // string lookups.
        this.context = context.getApplicationContext();
        this.filters = filters;
    }

    @Override
    public int getCount() {
        return PointsRepository.BANK_LOYALTY.length;
    }

    @Override
    public Fragment getItem(int i) {
        return BankSupportFilterFragment.newInstance(
                filters.get(
                        PointsRepository.BANK_LOYALTY[i]));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int count = filteredItemsCount.get(PointsRepository.HFS[position]);
        int title;
        int id = PointsRepository.BANK_LOYALTY[position];
        // Each known id selects a pair of strings: a positive count picks the plain one and zero
        // picks the _null one, and unmatched ids fall back to the shops pair. For example, id 3
        // with count 2 formats filter_foods with 2.
        switch (id) {
            case -228:
                title = (count > 0 ? R.string.filter_hfs :R.string.filter_hfs_null);
                break;
            case 3:
                title = (count > 0 ? R.string.filter_foods :R.string.filter_foods_null);
                break;
            case 5:
                title = (count > 0 ? R.string.filter_service :R.string.filter_service_null);
                break;
            case 6:
                title = (count > 0 ? R.string.filter_entertainment :R.string.filter_entertainment_null);
                break;
            default:
                title = (count > 0 ? R.string.filter_shops :R.string.filter_shops_null);
        }
        // The count is formatted in even for the _null strings.
        return String.format(context.getString(title), count);
    }

    /**
     * count is unboxed when stored, so a null value throws.
     */
    public void setFilteredItemsCount(int filterType, Integer count) {
        filteredItemsCount.put(filterType, count);
        notifyDataSetChanged();
    }

}
