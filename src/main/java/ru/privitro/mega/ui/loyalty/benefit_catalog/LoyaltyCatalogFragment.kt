/*
 * Shows the loyalty benefit catalog as a Moxy MVP view whose presenter drives progress, mall name,
 * error, empty and page states. onCreate opens the LoyaltyProvider scope and injects dependencies,
 * and onDestroy closes that scope. onViewCreated wires the toolbar, filter and mall clicks, then
 * hands the filter from the arguments to the presenter. showBenefitPages builds a fresh pager
 * adapter from currentFilter each time it runs, and both the filter dialog's callback and the
 * error path go through it.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_loyalty_catalog.view.*

import ru.privitro.mega.R
import ru.privitro.mega.di.scopes.LoyaltyComponent
import ru.privitro.mega.di.scopes.LoyaltyProvider
import ru.privitro.mega.di.scopes.LoyaltyScope
import ru.privitro.mega.ui.base.BackButtonListener
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter.BenefitFilter
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter.FilterBenefitDialog
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_list.BenefitListFragment
import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitStyleUiModel
import ru.privitro.mega.ui.loyalty.model.LoyaltyCouponTypeUiModel
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.animation.setNavListenerWithAnimTypeTwo

@LoyaltyScope
class LoyaltyCatalogFragment : BaseFragment<LoyaltyComponent>(), LoyaltyCatalogView,
    BackButtonListener {

    companion object {
        /**
         * Compared with presenter.currentTabPosition in showBenefitPages; when equal, the pager
         * keeps its default page.
         */
        const val NO_POSITION = -1

        const val BENEFIT_FILTER = "BENEFIT_FILTER"
        const val STYLE_FILTER = "STYLE_FILTER"

        @JvmStatic
        fun newInstance(filter: BenefitFilter = BenefitFilter()): Fragment {
            return LoyaltyCatalogFragment().apply {
                arguments = Bundle().apply { putSerializable(BENEFIT_FILTER, filter) }
            }
        }
    }

    @Inject
    lateinit var loyaltyDialogs: LoyaltyDialogs

    @InjectPresenter
    lateinit var presenter: LoyaltyCatalogPresenter

    @ProvidePresenter
    fun providePresenter(): LoyaltyCatalogPresenter {
        return LoyaltyProvider.get().loyaltyCatalogPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The scope is opened and injected before super.onCreate, so it already exists during the
        // base class's creation work.
        LoyaltyProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_loyalty_catalog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().toolbar?.setNavigationIcon(R.drawable.ic_back_with_grey_circle)
        requireView().toolbar?.setNavListenerWithAnimTypeTwo { presenter.clickBack() }

        requireView().filterIconIV?.setOnClickListener {
            presenter.trackFilterShow()
            // The second argument is a callback that rebuilds the pages, which also refreshes the
            // filter count badge.
            FilterBenefitDialog(currentFilter,
                {
                    showBenefitPages()
                }).show(childFragmentManager, javaClass.simpleName)
        }

        requireView().mallTV?.setOnClickListener {
            // The current mall is recorded before the selection starts.
            presenter.setMallIdBeforeSelected()
            presenter.selectMall()
        }
        // If the argument is missing or is not a BenefitFilter, the existing value is kept. The
        // click listeners above read currentFilter only when clicked, so they see this value.
        currentFilter = arguments?.getSerializable(BENEFIT_FILTER) as? BenefitFilter ?: currentFilter
        presenter.setCurrentFilter(currentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        hideProgressDialog()
        LoyaltyProvider.close()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // The id saved by onSaveInstanceState goes to the presenter, or null when no state was
        // saved.
        presenter.checkUser(savedInstanceState?.getString("ARG_HFS_BUNDLE_ID"))
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null user id is stored as an empty string, so after a restore checkUser receives ""
        // rather than null.
        outState.putString("ARG_HFS_BUNDLE_ID", presenter.getUserId() ?: "")
        super.onSaveInstanceState(outState)
    }

    override fun onAccountChanged() {
        loyaltyDialogs.onAccountChangedDialogForCatalog(activity, tracker)
    }

    override fun showProgress(needShow: Boolean) {
        // INVISIBLE keeps the indicator's layout space, unlike gone.
        requireView().progressLAV.visibility = if (needShow) View.VISIBLE else View.INVISIBLE
    }

    override fun setMallName(mallName: String) {
        requireView().mallTV.text = "$mallName "
    }

    override fun onReceiveError(message: String?) {
        // showBenefitPages first resets the other views and rebuilds the adapter, and the lines
        // below then switch to the error state. When message is null, errorTV keeps its previous
        // text.
        showBenefitPages()
        requireView().errorTV.show()
        message?.let {
            requireView().errorTV.text = it
        }
        requireView().errorBTN.show()
        requireView().errorBTN.setOnClickListener {
            presenter.load()
        }
        requireView().viewPager.gone()
    }

    override fun showEmptyMessage() {
        requireView().errorTV.gone()
        requireView().errorBTN.gone()
        requireView().viewPager.gone()
        requireView().emptyRootContainerBenefits.show()
    }

    override fun hideError() {
        super.hideError()
    }

    override fun onBackPressed(): Boolean {
        // Always consumes the back press and leaves navigation to the presenter.
        presenter.clickBack()
        return true
    }

    lateinit var adapter: PagerAdapter
    override fun showBenefitPages() {
        requireView().errorTV.gone()
        requireView().errorBTN.gone()
        requireView().emptyRootContainerBenefits.gone()
        requireView().viewPager.show()

        // A new adapter is built on every call, so pages are recreated with the current filter.
        // The saved tab is restored without animation.
        adapter = createAdapter()
        requireView().viewPager.adapter = adapter
        if (presenter.currentTabPosition != NO_POSITION) {
            requireView().viewPager.setCurrentItem(
                presenter.currentTabPosition,
                false
            )
        }
        presenter.changeScreenStyle()
        // The badge shows the number of selected categories: with three categories it reads "3",
        // and with none it is hidden.
        val filtersCount = currentFilter.categorySet.size
        with(requireView().filterCountTV) {
            if (filtersCount > 0) {
                show()
                text = filtersCount.toString()
            } else
                gone()
        }
    }

    /**
     * Holds the last style the presenter passed to setScreenStyle.
     */
    private var currentBenefitStyle: LoyaltyBenefitStyleUiModel = LoyaltyBenefitStyleUiModel.default
    override fun setScreenStyle(model: LoyaltyBenefitStyleUiModel) {
        currentBenefitStyle = model
    }


    /**
     * Replaced from the arguments in onViewCreated and read when the filter dialog or the pages
     * are created.
     */
    var currentFilter: BenefitFilter = BenefitFilter()

    private fun createAdapter(): PagerAdapter =
        object : FragmentPagerAdapter(childFragmentManager) {

            // Pages already created, by position
            private val map = hashMapOf<Int, Fragment>()
            // The first request for a position creates a BenefitListFragment with the filter
            // current at that moment and caches it, and later requests return that same instance.
            // The cache belongs to one adapter, so each rebuild starts empty.
            override fun getItem(position: Int): Fragment {
                return if (!map.containsKey(position)) {
                    BenefitListFragment.newInstance(position, currentFilter)
                        .apply { map[position] = this }

                } else {
                    map[position]!!
                }
            }

            override fun getPageTitle(position: Int): CharSequence? {
                // The title comes from the presenter's category at that position. It falls back to
                // the "others" string when the entry or its name is null.
                return (presenter.categories[position] as LoyaltyCouponTypeUiModel?)?.let {
                    it.couponTypeName ?: getString(R.string.loyalty_coupon_type_others)
                } ?: getString(R.string.loyalty_coupon_type_others)

            }

            // The count is fixed at 1, so only position 0 is ever requested.
            override fun getCount(): Int = 1
        }


    override fun setScrollingElementOfThisScreen() {
    }

}
