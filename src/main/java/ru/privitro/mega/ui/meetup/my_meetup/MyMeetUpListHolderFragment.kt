/*
 * Hosts a two-tab pager of meetup lists under a toolbar whose back button reports to the
 * presenter. It opens the meetup dependency scope and injects itself on creation, and closes that
 * scope on destroy; every start asks the presenter to refresh from the network. Once the view
 * exists, setAdapter builds the pager and tracks the first tab and each later page change. It then
 * links the tab strip and restyles the tabs so the selected one uses the larger text and white
 * colour.
 */
package ru.privitro.mega.ui.meetup.my_meetup

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_my_meetup_holder_list.*
import ru.privitro.mega.R
import ru.privitro.mega.data.db.table.meetup.MyMeetUpTabs
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.di.scopes.MeetUpComponent
import ru.privitro.mega.di.scopes.MeetUpProvider
import ru.privitro.mega.di.scopes.MeetUpScope
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel
import ru.privitro.mega.utils.toPx
import ru.privitro.mega.utils.hide
import ru.privitro.mega.utils.show

@MeetUpScope
class MyMeetUpListHolderFragment : BaseFragment<MeetUpComponent>(), MyMeetUpListHolderView {

    companion object {
        /**
         * Default entry: stores initial id 0 and no meetup id.
         */
        @JvmStatic
        fun newInstance(): MyMeetUpListHolderFragment = newInstance(0, null)
        @JvmStatic
        fun newInstance(meetUpId: String?): MyMeetUpListHolderFragment = newInstance(null, meetUpId)
        /**
         * Null arguments are skipped, so a key is in the bundle only when its value was given;
         * (null, id) yields a bundle holding only MEETUP_ID.
         */
        @JvmStatic
        fun newInstance(initialId: Int?, meetUpId: String?): MyMeetUpListHolderFragment = MyMeetUpListHolderFragment().apply {
            arguments = Bundle().apply {
                initialId?.let { putInt(ARG_INITIAL_ID, initialId) }
                meetUpId?.let { putString(MEETUP_ID, meetUpId) }
            }
        }

        const val ARG_INITIAL_ID = "initial_id"
        const val MEETUP_ID = "meetup_id"
    }

    lateinit var adapter: MyMeetUpListHolderAdapter

    @InjectPresenter
    lateinit var presenter: MyMeetUpListHolderPresenter

    @Inject
    lateinit var resourceManager: ResourceManager

    @ProvidePresenter
    fun providePresenter(): MyMeetUpListHolderPresenter {
        return MeetUpProvider.get().myMeetUpListHolderPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opens the scope and fills the @Inject fields before super.onCreate, so resourceManager
        // is already set when setAdapter later reads it.
        MeetUpProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_meetup_holder_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar.setNavigationIcon(R.drawable.ic_back_with_white_circle)
        toolbar.setNavigationOnClickListener { presenter.clickBack() }
        setAdapter()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so data is refetched each time the screen becomes visible.
        presenter.updateMyMeetUpDataFromNetwork()
    }

    override fun showProgress(needShow: Boolean) {
        if (needShow) show(progressLAV) else hide(progressLAV)
    }

    override fun showMyMeetUps(meetUps: Pair<List<MyMeetUpUiModel>, List<MyMeetUpUiModel>>) {
    }

    override fun onReceiveError(message: String?) { }

    override fun onDestroy() {
        super.onDestroy()
        MeetUpProvider.close()
    }

    fun setAdapter() {
        adapter = MyMeetUpListHolderAdapter(childFragmentManager, resourceManager)
        // The page-change listener is attached after the adapter, so the first page (0) is tracked
        // here directly rather than through onPageSelected.
        presenter.trackStartScreenEvent(MyMeetUpTabs.IN_FUTURE)
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(page: Int) {
                // Records the selected page on the adapter; page 0 maps to IN_FUTURE and any other
                // page, here 1, to IN_PAST.
                adapter.currentPage = page

                presenter.trackStartScreenEvent(
                    if (page == 0) MyMeetUpTabs.IN_FUTURE else MyMeetUpTabs.IN_PAST
                )
            }
        })
        // Creates the tabs from the adapter's page titles; fixTabsMargin must come after this,
        // because it walks the tabs this call sets up.
        tabs.setupWithViewPager(viewPager)
        fixTabsMargin()
    }

    private fun fixTabsMargin() {
        val layout: ViewGroup = tabs
        val dp8: Int = 8.toPx
        var i = 0
        while (i < tabs.tabCount) {
            // Child 0 of the TabLayout is the strip holding one view per tab; each gets an 8 dp
            // right margin and no other margin.
            val tab = (layout.getChildAt(0) as ViewGroup).getChildAt(i)
            val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, dp8, 0)
            tab.requestLayout()
            // Applies the initial style, selected or not, since the listener added below reacts
            // only to later changes.
            setStyleToTab(tabs.getTabAt(i), i == tabs.selectedTabPosition)
            i++
        }
        tabs.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    setStyleToTab(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    setStyleToTab(tab, false)
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    setStyleToTab(tab, true)
                }
            })
    }

    private fun setStyleToTab(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Takes child 1 of the tab view as its label; if that is not a TextView, view is null and
        // the styling calls do nothing.
        val view: TextView? = tab?.view?.getChildAt(1) as? TextView
        context?.let { context ->
            val fontAppearanceRes = if (isSelected) {
                R.style.DesignSystem_TextView_BodyL
            } else {
                R.style.DesignSystem_TextView_BodyM
            }
            val fontColor = ContextCompat.getColor(context,
                if (isSelected) R.color.design_system_white else R.color.design_system_text_color)

            // Below API 23 only the setTextAppearance variant taking a context exists.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                view?.setTextAppearance(context, fontAppearanceRes)
            } else {
                view?.setTextAppearance(fontAppearanceRes)
            }
            // Colour is set after the text appearance, so it overrides any colour the style
            // brings.
            view?.setTextColor(fontColor)
        }
    }

    override fun setScrollingElementOfThisScreen() { }
}
