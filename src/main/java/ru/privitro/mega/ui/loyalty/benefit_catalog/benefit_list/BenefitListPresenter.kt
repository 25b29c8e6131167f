/*
 * Presenter for a single catalogue page. The page is given its tab position and the catalogue
 * filter. showBenefitTypes then reads that tab's list from the shared LoyaltyCatalogState, and a
 * tapped type opens its card with the same filter. It loads nothing itself, so the state must be
 * filled before showBenefitTypes is called.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_list

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter.BenefitFilter
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitTypeUiModel
import ru.privitro.mega.ui.loyalty.state.LoyaltyCatalogState

/**
 * One catalogue page: shows the benefit types the catalogue put into LoyaltyCatalogState for this
 * tab, and opens a benefit type card.
 */
@InjectViewState
class BenefitListPresenter @Inject constructor(
    private val megaPref: MegaPref,
    private val navigator: Navigator,
    private val loyaltyCatalogState: LoyaltyCatalogState,
    private val megaTracker: MegaTracker,
    private val resourceManager: ResourceManager
) : BasePresenter<BenefitListView>(), BenefitList {

    /**
     * This is the key into loyaltyCatalogState.benefitTypes, and it must be set before
     * showBenefitTypes; the default 0 reads the entry under key 0.
     */
    private var currentTabPosition = 0
    private var currentFilter = BenefitFilter()

    fun setCurrentTabPosition(position: Int) {
        currentTabPosition = position
    }

    fun setCurrentFilter(filter: BenefitFilter) {
        currentFilter = filter
    }

    fun showBenefitTypes() {
        // A tab with no entry shows an empty list instead of failing.
        viewState.showBenefitTypes(loyaltyCatalogState.benefitTypes[currentTabPosition] ?: emptyList())
    }

    override fun goToBenefitScreenType(benefitType: LoyaltyBenefitTypeUiModel) {
        // The card receives the filter set most recently, or an empty BenefitFilter if none was
        // set.
        navigator.showLoyaltyBenefitTypeCard(benefitType, currentFilter)
    }
}
