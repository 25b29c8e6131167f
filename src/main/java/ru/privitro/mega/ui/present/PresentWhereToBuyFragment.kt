/*
 * Shows a toolbar titled with present_where_to_buy and two ViewPager tabs, PhysicalFragment with
 * static content and JuridicFragment with an order button; the back button hides the current
 * screen via the navigator. That order button turns the saved mall id into a mall name for a
 * gift-card web address, logs an analytics event with it and opens it in a web view.
 */
package ru.privitro.mega.ui.present

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.R
import ru.privitro.mega.base.BaseFragment
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.utils.FontUtils
import ru.privitro.mega.utils.Malls

class PresentWhereToBuyFragment : BaseFragment() {

    @Inject lateinit var navigator: Navigator

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_how_to_get, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        component.inject(this)

        view.findViewById<TextView>(R.id.titleTV).setText(R.string.present_where_to_buy)
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.icn_back)
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            navigator.hideCurrentScreen()
        }

        // The adapter has to be in place before setupWithViewPager, since the tabs are built from
        // the adapter's page count and titles.
        view.findViewById<ViewPager>(R.id.viewPager).adapter = createAdapter()
        view.findViewById<ViewPager>(R.id.viewPager).currentItem = 0
        view.findViewById<TabLayout>(R.id.tabs).setupWithViewPager(view.findViewById(R.id.viewPager))

        // Applied after setupWithViewPager because the tab views the font is set on only exist
        // once the tabs are created.
        FontUtils.setFontRecursive(view.findViewById<TabLayout>(R.id.tabs), R.font.scada_regular)
    }

    /**
     * Uses childFragmentManager because the pages are fragments nested in this one.
     */
    private fun createAdapter(): PagerAdapter = object : FragmentPagerAdapter(childFragmentManager) {

        // Any position other than 0 yields a JuridicFragment; with getCount fixed at 2, that is
        // only position 1.
        override fun getItem(position: Int): BaseFragment =
                if (position == 0) PhysicalFragment() else JuridicFragment()

        override fun getCount() = 2

        override fun getPageTitle(position: Int): String = getString(if (position == 0) R.string.present_where_to_buy_phys else R.string.present_where_to_buy_jur)
    }


    /**
     * Left empty: this screen registers no scrolling element with the base class.
     */
    override fun setScrollingElementOfThisScreen() {
    }

    class PhysicalFragment : BaseFragment() {
        override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
            return inflater.inflate(R.layout.fragment_present_get_phys_1, parent, false)
        }

        override fun setScrollingElementOfThisScreen() {
        }
    }

    class JuridicFragment : BaseFragment() {
        @Inject lateinit var navigator: Navigator
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // Injection happens here, after onCreateView has set the click listener; that works
            // because the listener reads navigator only when clicked.
            component.inject(this)
        }

        override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
            val root = inflater.inflate(R.layout.fragment_present_get_jur, parent, false)
            root.findViewById<View>(R.id.button_order).setOnClickListener(View.OnClickListener {
                // The stored mall id is converted to Int and used as an index into Malls.NAMES, so
                // an id of 2 puts NAMES[2] into the path; an id outside the array throws.
                val mallId = MegaApplication.getComponent().provideMegaPref().getMallId().toInt()
                val url = "https://mega.ru/${Malls.NAMES[mallId]}/giftcard/b2b/"
                tracker.sendEvent(getString(R.string.analytics_screen_mega_gift_card),
                                    getString(R.string.analytics_action_mega_gift_for_firm), url)
                navigator.startWebview(null, url)
            })
            return root
        }

        override fun setScrollingElementOfThisScreen() {
            scroll = view!!.findViewById<ScrollView>(R.id.rootSV)
        }

    }

}
