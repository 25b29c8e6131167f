/*
 * Shows a modal, searchable checklist of either hobby clubs or meet-up programs and returns the
 * edited MeetUpFilter to the screen that opened it. newInstance packs the list type and the
 * starting filter into the arguments. onViewCreated reads them back, builds the adapter, asks the
 * presenter to load data, and wires the "all" and "without" checkboxes to flags on currentFilter.
 * The presenter later calls setData, which passes the lists and the filter to the adapter. OK
 * copies the adapter's selection into currentFilter and hides the fragment with RESULT_OK; the
 * back icon hides it with RESULT_CANCELED and an empty bundle.
 */
package ru.privitro.mega.ui.filter.meetUp

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_filter_list.*

import ru.privitro.mega.R
import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.business.meetup.model.ProgramModel
import ru.privitro.mega.di.component.FragmentComponent
import ru.privitro.mega.di.scopes.MeetUpProvider
import ru.privitro.mega.di.scopes.MeetUpScope
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.base.BaseModalFragment
import ru.privitro.mega.utils.text.DefaultTextWatcher

@MeetUpScope
class FilterMeetUpListFragment : BaseModalFragment<FragmentComponent>(), FilterMeetUpView {

    @Inject lateinit var router: Router

    @InjectPresenter lateinit var presenter: FilterMeetUpPresenter

    private lateinit var adapter: FilterMeetUpListAdapter
    /**
     * Starts as a default filter and is replaced in onViewCreated when the arguments carry a
     * MeetUpFilter; the checkbox listeners and the OK button all change this one instance.
     */
    private var currentFilter: MeetUpFilter = MeetUpFilter()

    @ProvidePresenter
    fun providePresenter(): FilterMeetUpPresenter = MeetUpProvider.get().meetUpFilterPresenter()

    /**
     * Lazy, so the arguments are read only on first use; the cast throws if LIST_TYPE is absent,
     * because null cannot be cast to the non-null enum type.
     */
    private val listType: FilterMeetUpListAdapter.FilterListType by lazy {
        ( arguments?.getSerializable( LIST_TYPE) as FilterMeetUpListAdapter.FilterListType  )
    }

    /**
     * Stays empty unless OK fills it, so a back press through hideWithResult returns no filter.
     */
    private var fragmentResult: Bundle = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opens the MeetUp scope and injects router before super.onCreate runs; onDestroy closes
        // the same scope.
        MeetUpProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_filter_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar.setNavigationIcon(R.drawable.icn_back)
        toolbar.setNavigationOnClickListener {
            hideWithResult(false)
        }
        // Created before presenter.init and before the listeners are set, because setData and
        // several listeners below use it.
        adapter = FilterMeetUpListAdapter(listType)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // let runs even when the key is missing; the is-check keeps the default filter for null or
        // for any other type.
        arguments?.getSerializable("megafilter").let {
            if (it is MeetUpFilter) currentFilter = it
        }

        presenter.init(listType)

        when (listType) {
            FilterMeetUpListAdapter.FilterListType.CLUB_LIST -> {
                toolbarTV.text = getString(R.string.title_meet_up_club_select)
                // The checked state is set before the listener is attached, so restoring it does
                // not call adapter.switchAll.
                allElements.isChecked =
                        currentFilter.allClubs
                allElements.text = getString(R.string.filter_meetup_show_all_clubs)
                allElements.setOnCheckedChangeListener { _, isChecked ->
                    currentFilter.allClubs = isChecked
                    adapter.switchAll(isChecked)
                }

                withoutElements.text = getString(R.string.filter_meetup_without_clubs_binding)
                withoutElements.isChecked =
                        currentFilter.withoutClub
                withoutElements.setOnCheckedChangeListener { _, isChecked ->
                    currentFilter.withoutClub = isChecked
                }
            }
            FilterMeetUpListAdapter.FilterListType.PROGRAM_LIST -> {
                toolbarTV.text = getString(R.string.title_meet_up_program_select)
                allElements.isChecked =
                        currentFilter.allPrograms
                allElements.text = getString(R.string.filter_meetup_show_all_programs)
                allElements.setOnCheckedChangeListener { _, isChecked ->
                    currentFilter.allPrograms = isChecked
                    adapter.switchAll(isChecked)
                }

                withoutElements.text = getString(R.string.filter_meetup_without_programs_binding)
                withoutElements.isChecked =
                        currentFilter.withoutPrograms
                withoutElements.setOnCheckedChangeListener { _, isChecked ->
                    currentFilter.withoutPrograms = isChecked
                }
            }
        }

        // Clears only the "all" flag for the current list type and deselects every adapter item;
        // the "without" checkbox and the search text are left unchanged.
        filterResetTV.setOnClickListener {
            allElements.isChecked = false
            if (listType == FilterMeetUpListAdapter.FilterListType.PROGRAM_LIST) currentFilter.allPrograms = false
            else currentFilter.allClubs = false
            adapter.switchAll(false)
        }

        searchET.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Narrows the adapter on each text change; the search text never reaches
                // currentFilter.
                adapter.search(s.toString())
            }
        })

        okBN.setOnClickListener {
            when (listType) {
                FilterMeetUpListAdapter.FilterListType.CLUB_LIST -> {
                    val selected = adapter.getSelectedItems()
                    currentFilter.clubs = selected
                    // The flag is recomputed from the selection rather than taken from the
                    // checkbox: with 5 items and all 5 selected it becomes true, and with 4 of 5
                    // selected it becomes false.
                    currentFilter.allClubs = (selected.size == adapter.getAllItemCount())
                }
                FilterMeetUpListAdapter.FilterListType.PROGRAM_LIST -> {
                    val selected = adapter.getSelectedItems()
                    currentFilter.programs = selected
                    currentFilter.allPrograms = (selected.size == adapter.getAllItemCount())
                }
            }
            // Uses the same "megafilter" key as the arguments and the same request code as
            // hideWithResult.
            fragmentResult.putSerializable("megafilter", currentFilter)
            router.hideFragment(fragmentResult, FilterMeetUpFragment.REQUEST_CODE, Activity.RESULT_OK)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the scope opened in onCreate.
        MeetUpProvider.close()
    }

    /**
     * Every call site shown passes false, so this path returns RESULT_CANCELED with an empty
     * bundle.
     */
    private fun hideWithResult(ok: Boolean) {
        router.hideFragment(
            fragmentResult,
            FilterMeetUpFragment.REQUEST_CODE,
            if (ok) Activity.RESULT_OK else Activity.RESULT_CANCELED
        )
    }

    /**
     * Called by the presenter; both lists and currentFilter go to the adapter, whichever list type
     * is shown.
     */
    override fun setData(clubs: List<HobbyClubModel>, programs: List<ProgramModel>) {
        adapter.setData(clubs, programs, currentFilter)
    }

    /**
     * Left empty: this screen shows no count.
     */
    override fun showCount(count: Int) {
    }

    companion object {
        /**
         * The type and the filter are stored as Serializable arguments under LIST_TYPE and
         * "megafilter", the keys that listType and onViewCreated read back.
         */
        @JvmStatic fun newInstance(type: FilterMeetUpListAdapter.FilterListType, filter: MeetUpFilter): FilterMeetUpListFragment {
            val fragment = FilterMeetUpListFragment()
            val bundle = Bundle()
            bundle.putSerializable(LIST_TYPE, type)
            bundle.putSerializable("megafilter", filter)
            fragment.arguments = bundle
            return fragment
        }

        private const val LIST_TYPE: String = "LIST_TYPE"
    }

}
