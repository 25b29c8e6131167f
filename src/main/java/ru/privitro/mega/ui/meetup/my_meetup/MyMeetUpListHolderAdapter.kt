/*
 * Supplies a two-page pager. Each position gets one MyMeetUpListFragment, built from the position
 * index and cached, so repeated requests return the same instance. Page 0 and page 1 take their
 * titles from ResourceManager strings.
 */
package ru.privitro.mega.ui.meetup.my_meetup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.WeakHashMap
import ru.privitro.mega.R
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.ui.meetup.my_meetup.my_meetup_list.MyMeetUpListFragment

class MyMeetUpListHolderAdapter(
    fragmentManager: FragmentManager,
    val resourceManager: ResourceManager
) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Filled by getItem; a position found here is returned instead of building a new fragment, so
     * getItem(1) twice yields one instance.
     */
    private val map = WeakHashMap<Int, MyMeetUpListFragment>()
    var currentPage = 0

    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): MyMeetUpListFragment {
        return if (map.containsKey(position)) {
            map[position]!!
        } else {
            val fragment = MyMeetUpListFragment.newInstance(position)
            map[position] = fragment
            fragment
        }
    }

    /**
     * Any position other than 0 or 1 gets an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when(position) {
            0 -> resourceManager.getString(R.string.meetup_my_upcoming_meetups_list_subtitle)
            1 -> resourceManager.getString(R.string.meetup_my_past_meetups_list_title)
            else -> ""
        }
    }
}
