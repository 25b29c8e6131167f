/*
 * The page receives a List<Any?>, so any element type passes, and the presenter sends benefit type
 * models.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface BenefitListView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBenefitTypes(benefitTypes: List<Any?>)
}
