/*
 * Commands from the filter presenter to its sheet. Each command replaces its previous value, so
 * all use AddToEndSingleStrategy and a recreated sheet gets the current categories, count and
 * reset look.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.business.loyalty.model.LoyaltyCouponCategoryModel

interface LoyaltyFilterView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCategories(list: List<LoyaltyCouponCategoryModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setFilteredBenefitsCount(count: Int)

    /**
     * The flag is true when the working filter reports that it is empty.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeTransparencyFilterReset(isFilterEmpty: Boolean)
}
