/*
 * Shows one tab of the user's meetups. The page number in the arguments picks either the first or
 * the second list of the presenter's pair. The adapter is injected from the MeetUpProvider scope,
 * which is opened in onCreate and closed in onDestroy. The presenter comes from Moxy and pushes
 * lists through showMyMeetUps. On pause, the scroll position is saved into the arguments bundle,
 * and it is restored on resume and after each data update. Scrolling down hides the activity's
 * bottom navigation, and other scrolling brings it back.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_meetup_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_my_meetup_list.*
import ru.privitro.design_system.MarginItemDecoration
import ru.privitro.mega.R
import ru.privitro.mega.data.db.table.meetup.MyMeetUpTabs
import ru.privitro.mega.di.scopes.MeetUpComponent
import ru.privitro.mega.di.scopes.MeetUpProvider
import ru.privitro.mega.di.scopes.MeetUpScope
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.base.BottomNavigationNew
import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel
import ru.privitro.mega.ui.meetup.my_meetup.MyMeetUpListHolderPresenter
import ru.privitro.mega.ui.meetup.my_meetup.MyMeetUpListHolderView
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

@MeetUpScope
class MyMeetUpListFragment : BaseFragment<MeetUpComponent>(), MyMeetUpListHolderView,
    MyMeetUpListAdapter.Listener {


    @Inject
    lateinit var adapter: MyMeetUpListAdapter

    @InjectPresenter
    lateinit var presenter: MyMeetUpListHolderPresenter

    @ProvidePresenter
    fun providePresenter(): MyMeetUpListHolderPresenter {
        return (MeetUpProvider.get().myMeetUpListHolderPresenter())
    }

    /**
     * This reads the tab index lazily, the first time it is used, and falls back to 0 when there
     * are no arguments.
     */
    private val page: Int by lazy {
        this.arguments?.getInt(PAGE_NUMBER) ?: 0
    }

    companion object {


        const val ARG_INITIAL_ID = "initial_id"

        private const val PAGE_NUMBER = "page_number"
        private const val MEETUP_ID = "meetup_id"

        @JvmStatic
        fun newInstance(page: Int): MyMeetUpListFragment {
            return newInstance(page, null)
        }

        @JvmStatic
        fun newInstance(page: Int, meetUpId: String?): MyMeetUpListFragment {
            val fragment = MyMeetUpListFragment()
            val bundle = Bundle()
            bundle.putInt(PAGE_NUMBER, page)
            // The meetup id key is left out of the bundle when no id is given.
            if (meetUpId != null) {
                bundle.putString(MEETUP_ID, meetUpId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The scope is opened and the fields are injected before super.onCreate. This means the
        // adapter and the provider used by providePresenter already exist when the base class runs
        // its own creation work.
        MeetUpProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_my_meetup_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setAdapter()
    }

    override fun onResume() {
        super.onResume()
        restoreScrollPosition()
    }

    override fun onPause() {
        super.onPause()
        saveScrollPosition()
    }

    fun setAdapter() {
        adapter.listener = this
        val glide = Glide.with(this)
        adapter.glide = glide

        meetUpRV.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@MyMeetUpListFragment.adapter
            // The item margin is the dp_32 dimension, converted to whole pixels.
            val margin = this.context.resources.getDimension(R.dimen.dp_32).toInt()
            addItemDecoration(MarginItemDecoration(margin, 0, 0))
        }
        // On view creation the adapter is filled right away from the presenter's current pair:
        // page 0 takes the first list, and any other page takes the second.
        adapter.apply {
            fragmentPosition = page
            setData(
                if (page == 0) {
                    presenter.myMeetUps.first
                } else {
                    presenter.myMeetUps.second
                }
            )
        }

        meetUpRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A positive dy (scrolling down) hides the navigation. A zero or negative dy
                // restores it.
                if (dy > 0) {
                    (activity?.findViewById<View>(R.id.bottom_navigation) as? BottomNavigationNew)?.hideBottomNavigation(
                        true
                    )
                } else {
                    (activity?.findViewById<View>(R.id.bottom_navigation) as? BottomNavigationNew)?.restoreBottomNavigation(
                        true
                    )
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // This closes the scope that was opened in onCreate, so the provider lives only as long as
        // this fragment.
        MeetUpProvider.close()
    }

    override fun showMyMeetUps(meetUps: Pair<List<MyMeetUpUiModel>, List<MyMeetUpUiModel>>) {
        // A page equal to IN_FUTURE's ordinal shows the first list, and every other page shows the
        // second.
        val list = if (page == MyMeetUpTabs.IN_FUTURE.ordinal) {
            meetUps.first
        } else {
            meetUps.second
        }
        // When the list is empty, the list view is hidden and a placeholder text is shown. A
        // button is also shown that asks the presenter to showMeetUps.
        if (list.isEmpty()) {
            meetUpNothingToShowTV.show()
            meetUpBTN.show()
            meetUpBTN.setOnClickListener {
                presenter.showMeetUps()
            }
            meetUpRV.gone()
        } else {
            meetUpNothingToShowTV.gone()
            meetUpBTN.gone()
            meetUpRV.show()
            adapter.setData(list)
            // The saved position is restored after setData so that it applies to the new items.
            restoreScrollPosition()
        }
    }

    override fun onReceiveError(message: String?) {

    }

    override fun showProgress(needShow: Boolean) {
        if (needShow) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    override fun clickedMeetup(meetUpId: String, meetUpName: String, timeslotId: String) {
        // The page is passed along so the presenter knows which tab the click came from.
        presenter.showMyMeetUpCard(page, meetUpId, meetUpName, timeslotId)
    }

    private fun saveScrollPosition() {
        // The cast relies on the LinearLayoutManager that setAdapter installs.
        val pos = meetUpRV.layoutManager as LinearLayoutManager
        val firstVisibleItem = pos.findFirstVisibleItemPosition()
        // The offset is the pixel top of the first visible row. It is 0 when that row has no view,
        // for example when the list is empty and the position is -1.
        val offset = pos.findViewByPosition(firstVisibleItem)?.top ?: 0

        // The position is kept as a Serializable (position, offset) pair in the arguments, not in
        // the view, so it outlives view recreation.
        arguments?.putSerializable(ARG_INITIAL_ID, Pair(firstVisibleItem, offset))
    }

    private fun restoreScrollPosition() {
        // This returns without doing anything until a position has been saved.
        val scrollPos = arguments?.getSerializable(ARG_INITIAL_ID) as? Pair<Int, Int> ?: return
        // The scroll is posted 50 ms later so that it runs after the new items have had time to
        // lay out.
        meetUpRV.postDelayed({
            val pos = meetUpRV.layoutManager as LinearLayoutManager
            pos.scrollToPositionWithOffset(scrollPos.first, scrollPos.second)
        }, 50)
    }

    override fun setScrollingElementOfThisScreen() {
        // This hands meetUpRV to the base fragment as this screen's scrolling element.
        scroll = meetUpRV
    }
}
