/*
 * Turns an optional loyalty tier into the colours of the coupons screen and supplies fixed
 * drawables for coupons. It holds no fields, so one instance can serve any number of screens.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog

import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitCouponStyleUiModel
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitStyleUiModel

/**
 * Colours and backgrounds of the loyalty screens: the screen follows the colours of the user's
 * tier, and a missing tier or colour falls back to the default style.
 */
class LoyaltyCatalogUiProvider @Inject constructor() {

    /**
     * Each colour falls back separately. A tier with a main colour but no secondary colour gets
     * the default root background and the tier's tab colour. A null tier gets both defaults.
     */
    fun getStyleForMyCoupons(tierModel: LoyaltyTierModel?): LoyaltyBenefitStyleUiModel {
        val default = LoyaltyBenefitStyleUiModel.default
        return LoyaltyBenefitStyleUiModel(
            rootBackgroundColor = tierModel?.secondaryColor ?: default.rootBackgroundColor,
            tabBackgroundColor = tierModel?.mainColor ?: default.tabBackgroundColor
        )
    }

    /**
     * Every tier gets the same grey background and point placeholder.
     */
    fun getCouponStyle(): LoyaltyBenefitCouponStyleUiModel =
        LoyaltyBenefitCouponStyleUiModel(R.drawable.bg_grey, R.drawable.ic_point_placeholder)
}
