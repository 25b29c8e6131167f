/*
 * Queues the filter sheet's three commands and passes them to attached views through beforeApply,
 * apply and afterApply. All three use AddToEndSingleStrategy, so a view that attaches later gets
 * only the latest category list, the latest count and the latest reset state.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import ru.privitro.mega.business.loyalty.model.LoyaltyCouponCategoryModel

/**
 * Generated code: records each call by its strategy and forwards it to the attached views.
 */
class `LoyaltyFilterView$$State` : MvpViewState<LoyaltyFilterView>(), LoyaltyFilterView {

    /**
     * The command is queued before the check for views, so calls made while no view is attached
     * are replayed when one attaches.
     */
    override fun showCategories(list: List<LoyaltyCouponCategoryModel>) {
        val command = ShowCategoriesCommand(list)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showCategories(list)
        mViewCommands.afterApply(command)
    }

    override fun setFilteredBenefitsCount(count: Int) {
        val command = SetFilteredBenefitsCountCommand(count)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.setFilteredBenefitsCount(count)
        mViewCommands.afterApply(command)
    }

    override fun changeTransparencyFilterReset(isFilterEmpty: Boolean) {
        val command = ChangeTransparencyFilterResetCommand(isFilterEmpty)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.changeTransparencyFilterReset(isFilterEmpty)
        mViewCommands.afterApply(command)
    }

    /**
     * The command keeps a reference to the list, so the replayed list is the same object the
     * presenter passed.
     */
    inner class ShowCategoriesCommand(val list: List<LoyaltyCouponCategoryModel>) :
        ViewCommand<LoyaltyFilterView>("showCategories", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: LoyaltyFilterView) = mvpView.showCategories(list)
    }

    /**
     * Because the tag is setFilteredBenefitsCount, each new count replaces the queued one. Ten
     * quick switches leave one count in the queue.
     */
    inner class SetFilteredBenefitsCountCommand(val count: Int) :
        ViewCommand<LoyaltyFilterView>("setFilteredBenefitsCount", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: LoyaltyFilterView) = mvpView.setFilteredBenefitsCount(count)
    }

    /**
     * The flag is replayed as given, with only its latest value kept.
     */
    inner class ChangeTransparencyFilterResetCommand(val isFilterEmpty: Boolean) :
        ViewCommand<LoyaltyFilterView>("changeTransparencyFilterReset", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: LoyaltyFilterView) = mvpView.changeTransparencyFilterReset(isFilterEmpty)
    }
}
