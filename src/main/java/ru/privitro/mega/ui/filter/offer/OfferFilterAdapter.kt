/*
 * Feeds a view pager one filter page per point type, and titles each tab from its type and the
 * last count reported for it.
 */
package ru.privitro.mega.ui.filter.offer

import android.content.Context
import android.util.SparseIntArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ru.privitro.mega.R
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.repository.OffersRepository.SUPPORTED_POINT_TYPES

/**
 * One OfferFilterFragment page per supported point type that has a filter, in the order of
 * SUPPORTED_POINT_TYPES. Tab titles show the counts pushed through setFilteredItemsCount.
 */
class OfferFilterAdapter(
    fm: FragmentManager,
    context: Context,
    private val filters: Map<Int, MegaFilter>
) : FragmentStatePagerAdapter(fm) {

    /**
     * Uses the application context, so the adapter keeps no reference to the activity that built
     * it.
     */
    private val context = context.applicationContext
    /**
     * Positions index this list, not SUPPORTED_POINT_TYPES: if the second supported type has no
     * filter, position 1 shows the third type.
     */
    private val types = SUPPORTED_POINT_TYPES.filter { filters[it] != null }
    private val filteredItemsCount = SparseIntArray()

    override fun getCount(): Int = types.size

    override fun getItem(position: Int): Fragment = OfferFilterFragment.newInstance(filters[types[position]])

    override fun getPageTitle(position: Int): CharSequence {
        // SparseIntArray.get returns 0 for a type with no reported count, so such a tab shows the
        // _null title.
        val count = filteredItemsCount.get(types[position])
        val title = when (types[position]) {
            MegaFilter.TYPE_FOODS -> if (count > 0) R.string.filter_foods else R.string.filter_foods_null
            MegaFilter.TYPE_ENTERTAINMENT -> if (count > 0) R.string.filter_entertainment else R.string.filter_entertainment_null
            MegaFilter.TYPE_SERVICE -> if (count > 0) R.string.filter_service else R.string.filter_service_null
            // The partners title ignores the count.
            MegaFilter.TYPE_PARTNERS -> R.string.filter_categories_partners
            else -> if (count > 0) R.string.filter_shops else R.string.filter_shops_null
        }
        return context.getString(title, count)
    }

    fun setFilteredItemsCount(filterType: Int, count: Int) {
        filteredItemsCount.put(filterType, count)
        // Makes the pager read the titles again; existing pages are kept because getItemPosition
        // is not overridden.
        notifyDataSetChanged()
    }
}
