/*
 * init must run first. It binds the filter, seeds the working set from it, reads benefit types at
 * once and loads categories in the background. switchCategory and selectAll change only the
 * working set, and each ends in updateState, which sends the view a new count and reset state.
 * Leaving the sheet without clickDone leaves the caller's filter untouched.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Single
import javax.inject.Inject
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.loyalty.interactor.LoyaltyBenefitInteractor
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor
import ru.privitro.mega.business.loyalty.model.LoyaltyCouponCategoryModel
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.loyalty.mapper.LoyaltyBenefitUiMapper
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitTypeUiModel
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * Edits a copy of the catalogue filter's categories; clickDone writes the selection back into the
 * filter the sheet was opened with. The count is of the stored benefit types the selection lets
 * through.
 */
@InjectViewState
class LoyaltyFilterPresenter @Inject constructor(
    private val navigator: Navigator,
    private val loyaltyInteractor: LoyaltyInteractor,
    private val loyaltyBenefitInteractor: LoyaltyBenefitInteractor,
    private val loyaltyBenefitUiMapper: LoyaltyBenefitUiMapper,
    private val megaTracker: MegaTracker,
    private val resourceManager: ResourceManager
) : BasePresenter<LoyaltyFilterView>() {

    /**
     * This holds the filter passed to init, and only clickDone writes to it.
     */
    private var filter = BenefitFilter()
    /**
     * This is the working selection. switchCategory matches entries by couponType, but the set
     * itself uses the model's own equality.
     */
    private val selected = mutableSetOf<LoyaltyCouponCategoryModel>()
    private var categories: List<LoyaltyCouponCategoryModel> = emptyList()
    private var benefitTypes: List<LoyaltyBenefitTypeUiModel> = emptyList()

    fun init(filter: BenefitFilter) {
        this.filter = filter
        selected.clear()
        selected.addAll(filter.categorySet)
        // The types are read synchronously, so the first updateState already has a list to count.
        // getCachedTierSynch is called once for each type.
        benefitTypes = loyaltyBenefitInteractor.getBenefitTypesFromDb()
            .map { loyaltyBenefitUiMapper.mapBenefitType(it, loyaltyInteractor.getCachedTierSynch()) }
        // Cached categories are used when there are any, and an empty cache triggers the network
        // request. On an error the list is null and is treated as no categories.
        loyaltyBenefitInteractor.getCachedCouponCategories()
            .flatMap { if (it.isEmpty()) loyaltyBenefitInteractor.getCouponCategories() else Single.just(it) }
            .async()
            .subscribe { list, _ ->
                categories = list ?: emptyList()
                // The view is updated before updateState, so the chips appear together with the
                // new count.
                viewState.showCategories(categories)
                updateState()
            }.add(disposables)
        // This runs before the categories arrive, so the count and reset state reflect the
        // preselected categories straight away.
        updateState()
    }

    /**
     * Returns true when the category is selected after the switch.
     */
    fun switchCategory(category: LoyaltyCouponCategoryModel): Boolean {
        // Matching on couponType instead of equality lets a chip's category deselect an entry of
        // the same type that came from the filter.
        val current = selected.find { it.couponType == category.couponType }
        // remove returns true on success, so negating it gives false, meaning now unselected. add
        // returns true for a new entry. With type A selected, tapping A returns false and tapping
        // B returns true.
        val isSelected = if (current != null) !selected.remove(current) else selected.add(category)
        updateState()
        return isSelected
    }

    fun selectAll(select: Boolean) {
        selected.clear()
        // Selecting all uses the loaded categories, so before they arrive it selects nothing.
        if (select) selected.addAll(categories)
        updateState()
    }

    fun clickDone() {
        filter.updateFilter(selected)
    }

    private fun updateState() {
        // A throwaway filter lets the count reflect the working set without writing to the
        // caller's filter.
        val working = BenefitFilter().apply { updateFilter(selected) }
        viewState.setFilteredBenefitsCount(working.filter(benefitTypes).size)
        // The working filter's isEmpty decides the reset control's transparency.
        viewState.changeTransparencyFilterReset(working.isEmpty())
    }
}
