/*
 * The calls BenefitAndOfferPresenter makes on the point card's coupon and offer blocks. With
 * AddToEndSingleStrategy, a new call of a method replaces its earlier one in the replay.
 */
package ru.privitro.mega.ui.points.cards.benefit_and_offer

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.data.tables.Offer

/**
 * Coupons (loyalty benefit types) and offers of one point.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface BenefitAndOfferView : MvpView {
    fun showBenefitTypes(benefitTypes: List<Any>)
    fun showOffers(offers: List<Offer>)
}
