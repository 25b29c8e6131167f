/*
 * Shows meetups in a RecyclerView and passes user actions to MeetUpListPresenter, which calls back
 * through MeetUpListView to fill the list, show the empty message, update the filter badge and
 * toggle the progress indicator. The fragment's arguments bundle holds its shared state: the
 * current filter, a filter result returned from the filter screen, and the saved scroll position.
 * The DI component is opened in onCreate and closed in onDestroy, and the adapter and presenter
 * both come from it.
 */
package ru.privitro.mega.ui.meetup.meetup_list

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_meet_up_list.*
import ru.privitro.design_system.MarginItemDecoration
import ru.privitro.mega.R
import ru.privitro.mega.di.scopes.MeetUpComponent
import ru.privitro.mega.di.scopes.MeetUpProvider
import ru.privitro.mega.di.scopes.MeetUpScope
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.base.BottomNavigationNew
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpDialog
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpFragment
import ru.privitro.mega.ui.filter.meetUp.MeetUpFilter
import ru.privitro.mega.ui.meetup.meetup_list.adapter.MeetUpListAdapter
import ru.privitro.mega.ui.meetup.model.MeetUpUiModel
import ru.privitro.mega.utils.animation.addAnimationTypeTwo
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.hide
import ru.privitro.mega.utils.show

@MeetUpScope
class MeetUpListFragment : BaseFragment<MeetUpComponent>(),
    MeetUpListView, MeetUpListAdapter.Listener {

    companion object {

        const val ARG_INITIAL_ID = "initial_id"

        private const val MEETUP_ID = "meetup_id"
        const val MEETUP_FILTER = "megafilter"

        @JvmStatic
        fun newInstance(): MeetUpListFragment {
            // The no-argument overload and the other shorter overloads all end in the
            // four-argument one, with an initial id of 0 and, where not given, no meetup id and an
            // empty MeetUpFilter.
            return newInstance(0, null, MeetUpFilter())
        }

        @JvmStatic
        fun newInstance(filter: MeetUpFilter): MeetUpListFragment {
            return newInstance(0, null, filter)
        }

        @JvmStatic
        fun newInstance(meetUpId: String?, filter: MeetUpFilter): MeetUpListFragment {
            return newInstance(0, meetUpId, filter)
        }

        @JvmStatic
        fun newInstance(initialId: Int, meetUpId: String?, filter: MeetUpFilter): MeetUpListFragment {
            val fragment = MeetUpListFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_INITIAL_ID, initialId)
            meetUpId?.let {
                bundle.putString(MEETUP_ID, it)
            }
            bundle.putSerializable(MEETUP_FILTER, filter)
            fragment.arguments = bundle
            return fragment
        }

    }

    @Inject
    lateinit var adapter: MeetUpListAdapter

    @InjectPresenter
    lateinit var presenter: MeetUpListPresenter

    @ProvidePresenter
    fun providePresenter() = MeetUpProvider
        .get()
        .meetUpListPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, and providePresenter reads MeetUpProvider.get(),
        // so the component must already be open when the presenter is first requested.
        MeetUpProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_meet_up_list, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        toolbar.setNavigationIcon(R.drawable.ic_back_with_white_circle)

        toolbar.setNavigationOnClickListener { presenter.clickBack() }
        filterIconIV.addAnimationTypeTwo {
            presenter.showFilterFragment()
        }
        setAdapter()
        (arguments?.getSerializable(MEETUP_FILTER) as? MeetUpFilter)?.let { presenter.updateFilter(it) }
        // Apply a filter delivered back as a result
        if (arguments?.getInt("ru.privitro.mega.EXTRA_REQUEST_CODE") == FilterMeetUpFragment.REQUEST_CODE) {
            // Only an OK result for the filter request is applied. The new filter is written back
            // under MEETUP_FILTER so the earlier line applies it when the view is created again,
            // and the result bundle is cleared so the same result is not applied twice.
            if (arguments?.getInt("ru.privitro.mega.EXTRA_RESULT_CODE") == Activity.RESULT_OK) {
                val res = arguments?.getBundle("ru.privitro.mega.EXTRA_RESULT")
                (res?.getSerializable(MEETUP_FILTER) as? MeetUpFilter)?.let {
                    presenter.updateFilter(it)
                    arguments?.putSerializable(MEETUP_FILTER, it)
                    arguments?.putBundle("ru.privitro.mega.EXTRA_RESULT", null)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.updateFilterCount()
        restoreScrollPosition()
    }

    override fun onPause() {
        super.onPause()
        saveScrollPosition()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the component opened in onCreate, from which the adapter and presenter were
        // obtained.
        MeetUpProvider.close()
    }

    fun setAdapter() {
        // Makes this fragment the adapter's Listener, so callbacks such as clickedMeetup reach it.
        adapter.listener = this
        val manager = Glide.with(this)
        adapter.glide = manager
        with(meetUpRV) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MeetUpListFragment.adapter
            addItemDecoration(MarginItemDecoration(context.resources.getDimension(R.dimen.dp_16).toInt(), 0, 0))
        }

        meetUpRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any positive dy hides the bottom navigation. Zero or negative dy brings it back,
                // including the dy of 0 that RecyclerView reports after a layout change.
                if (dy > 0) { // Scrolling down
                    val bnn = activity?.findViewById<View>(R.id.bottom_navigation) as? BottomNavigationNew
                    bnn?.hideBottomNavigation(true)
                } else {
                    val bnn = activity?.findViewById<View>(R.id.bottom_navigation) as? BottomNavigationNew
                    bnn?.restoreBottomNavigation(true)
                }
            }
        })

    }

    override fun onFilterChanged(filterCount: Int) {
        // A count of 3 shows the badge with "3", and a count of 0 hides it. In both cases the list
        // is then reloaded for the new filter.
        if (filterCount > 0) {
            filterCountTV.show()
            filterCountTV.text = filterCount.toString()
        } else {
            filterCountTV.gone()
        }
        presenter.updateMeetUpData()
    }

    override fun showMeetUps(meetUps: List<MeetUpUiModel>) {
        meetUpRV?.show()
        nothingToShowTV?.gone()
        adapter.setData(meetUps)
    }

    override fun showProgress(needShow: Boolean) {
        if (needShow) {
            progressLAV.show()
        } else {
            progressLAV.hide()
        }
    }

    override fun onReceiveError(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun showEmptyMessage() {
        nothingToShowTV?.show()
        meetUpRV?.hide()
    }

    override fun showFilters(filter: MeetUpFilter) {
        if (activity != null) {
            val manager = fragmentManager
            if (manager != null) {
                // The dialog receives a copy of the filter, so its edits act on a separate
                // MeetUpFilter instance rather than the one passed in.
                val filterMeetUpDialog = FilterMeetUpDialog(filter.copy())
                filterMeetUpDialog.show(manager, "FilterMeetUpDialog")
            }
        }
    }

    override fun clickedMeetup(meetUpId: String, meetUpName: String) {
        presenter.showMeetUpCard(meetUpId, meetUpName)
    }

    private fun saveScrollPosition() {
        // Saves the first visible item and its view's top in pixels, so an item at position 4
        // scrolled 120 px under the top is stored as Pair(4, -120). A missing view gives an offset
        // of 0. This overwrites the Int that newInstance put under the same key.
        val ll = meetUpRV.layoutManager as LinearLayoutManager
        val position = ll.findFirstVisibleItemPosition()
        val c = ll.findViewByPosition(position)
        arguments?.putSerializable(ARG_INITIAL_ID, Pair(position, c?.top ?: 0))
    }

    private fun restoreScrollPosition() {
        // Before the first pause the key still holds the Int from newInstance, so the cast yields
        // null and no scroll happens. The scroll is posted to run 50 ms later rather than during
        // onResume itself.
        val pair = arguments?.getSerializable(ARG_INITIAL_ID) as? Pair<Int, Int>
        if (pair != null) {
            meetUpRV.postDelayed({
                (meetUpRV.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(pair.first, pair.second)
            }, 50)
        }
    }

    override fun setScrollingElementOfThisScreen() {
        // Gives BaseFragment the meetup list as this screen's scrolling view.
        scroll = meetUpRV
    }

}
