/*
 * Presenter of one coupon tab. It holds no data of its own and passes every request to
 * LoyaltyMyCouponsPresenter: the tab's coupons and the login state on showCoupons, and clicks on a
 * coupon, login or the catalog.
 */
package ru.privitro.mega.ui.loyalty.mycoupons.mycouponlist

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitUiModel
import ru.privitro.mega.ui.loyalty.mycoupons.LoyaltyMyCouponsPresenter

/**
 * One tab of my coupons. The coupons come through the coupons presenter, which reads them from
 * the shared LoyaltyCatalogState.
 */
@InjectViewState
class LoyaltyMyCouponListPresenter @Inject constructor(
    private val navigator: Navigator,
    private val router: Router,
    private val presenter: LoyaltyMyCouponsPresenter,
    private val megaTracker: MegaTracker
) : BasePresenter<LoyaltyMyCouponListView>() {

    fun showCoupons(tabPosition: Int) {
        // The login flag and the tab's list are read at call time, so the result follows whatever
        // the coupons presenter stored last.
        viewState.showCoupons(presenter.isLoggedIn(), presenter.getBoughtBenefits(tabPosition))
    }

    fun onCouponClick(benefit: LoyaltyBenefitUiModel) {
        // The two placeholder rows at the end of the list have an empty id.
        if (benefit.id.isNotEmpty()) presenter.openBenefit(benefit)
    }

    fun onLoginClick() {
        presenter.login()
    }

    fun onCatalogClick() {
        presenter.goToCatalog()
    }
}
