/*
 * Taps from the coupon and offer blocks, passed to their host: all coupons, one coupon, one coupon
 * type, or all offers.
 */
package ru.privitro.mega.ui.points.cards.benefit_and_offer

import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitTypeUiModel

interface BenefitAndOfferListener {
    fun onGoToBenefitsClick()
    fun onGoToBenefitClick(benefitId: Long)
    fun goToBenefitScreenType(benefitType: LoyaltyBenefitTypeUiModel)
    fun onGoToOffersClick()
}
