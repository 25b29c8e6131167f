/*
 * Shows one benefit-catalog tab as a two-column grid of benefit types, narrowed by a
 * BenefitFilter. newInstance stores the tab position and the filter in the arguments.
 * onViewCreated reads them back and hands them to the Moxy presenter taken from LoyaltyProvider.
 * Each onStart shows the empty container and asks the presenter for data, and showBenefitTypes
 * filters the result, hides that container and fills the adapter.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import ru.privitro.mega.R
import ru.privitro.mega.di.scopes.LoyaltyComponent
import ru.privitro.mega.di.scopes.LoyaltyProvider
import ru.privitro.mega.di.scopes.LoyaltyScope
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter.BenefitFilter
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_list.adapter.BenefitListAdapter
import ru.privitro.mega.ui.loyalty.custom.GridSpaceItemDecoration
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitTypeUiModel
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

@LoyaltyScope
class BenefitListFragment : BaseFragment<LoyaltyComponent>(), BenefitListView {

    companion object {
        /**
         * The filter uses the literal key "BENEFIT_FILTER", which must match in newInstance and
         * onViewCreated.
         */
        private const val BENEFIT_POSITION = "BENEFIT_POSITION"
        @JvmStatic
        fun newInstance(position: Int, filter: BenefitFilter): Fragment =
            BenefitListFragment()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putInt(BENEFIT_POSITION, position)
                            putSerializable("BENEFIT_FILTER", filter)
                        }
                }
    }

    @InjectPresenter
    lateinit var presenter: BenefitListPresenter

    @ProvidePresenter
    fun providePresenter(): BenefitListPresenter {
        return LoyaltyProvider.get().benefitListPresenter()
    }

    private val adapter by lazy {
        // Created on first use in initView, after the presenter has been injected.
        BenefitListAdapter(Glide.with(this), presenter)
    }

    private var benefitListPosition: Int = 0

    private var currentFilter = BenefitFilter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opened before super.onCreate so injection happens before the base class sets up;
        // onDestroy closes it again.
        LoyaltyProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_loyalty_benefit_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments fall back to tab 0 and a default BenefitFilter; a value of another
        // type under the filter key also gives the default.
        benefitListPosition = arguments?.getInt(BENEFIT_POSITION) ?: 0
        currentFilter = (arguments?.getSerializable("BENEFIT_FILTER") as? BenefitFilter) ?: BenefitFilter()

        presenter.setCurrentTabPosition(position = benefitListPosition)
        presenter.setCurrentFilter(currentFilter)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Shown on every start and hidden only when showBenefitTypes delivers a result.
        requireView().findViewById<View>(R.id.emptyContainer).show()
        presenter.showBenefitTypes()
    }

    override fun onDestroy() {
        super.onDestroy()
        LoyaltyProvider.close()
    }

    override fun showBenefitTypes(benefitTypes: List<Any?>) {
        // The empty message counts only LoyaltyBenefitTypeUiModel entries, so a result holding
        // only other item types still shows it. Null entries are dropped before reaching the
        // adapter.
        val resultList = currentFilter.filter(benefitTypes)
        showEmptyMessage(resultList.filterIsInstance<LoyaltyBenefitTypeUiModel>().isEmpty())
        requireView().findViewById<View>(R.id.emptyContainer).gone()
        adapter.setBenefitTypes(resultList.filterNotNull())
    }

    private fun initView() {

        requireView().findViewById<RecyclerView>(R.id.benefitRV)?.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.benefitRV)?.adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.benefitRV)?.addItemDecoration(
            GridSpaceItemDecoration(
                R.dimen.dp_8,
                R.dimen.dp_8,
                R.dimen.dp_16,
                R.dimen.dp_16
            )
        )

    }

    /**
     * The label and the list are switched in opposite directions, so only one of them is visible
     * at a time.
     */
    fun showEmptyMessage(show: Boolean) {
        if (show) {
            requireView().findViewById<TextView>(R.id.emptyLabelTV).show()
            requireView().findViewById<RecyclerView>(R.id.benefitRV).gone()
        } else {
            requireView().findViewById<TextView>(R.id.emptyLabelTV).gone()
            requireView().findViewById<RecyclerView>(R.id.benefitRV).show()
        }
    }

    /**
     * Передаёт список бонусов в [setScroll] как скролируемый элемент этого экрана.
     */
    override fun setScrollingElementOfThisScreen() {
        // requireView throws if the view does not exist, so this must run while the view exists.
        scroll = requireView().findViewById<RecyclerView>(R.id.benefitRV)
    }
}
