/*
 * Keeps only the latest showBenefitTypes call, as AddToEndSingleStrategy does, and replays it to a
 * page view that attaches later. A recreated page therefore shows the last list without asking the
 * presenter again.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_list

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

/**
 * Generated code: records each call by its strategy and forwards it to the attached views.
 */
class `BenefitListView$$State` : MvpViewState<BenefitListView>(), BenefitListView {

    /**
     * The call is queued even with no view attached; otherwise it is applied to each view and then
     * passed to afterApply.
     */
    override fun showBenefitTypes(benefitTypes: List<Any?>) {
        val command = ShowBenefitTypesCommand(benefitTypes)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showBenefitTypes(benefitTypes)
        mViewCommands.afterApply(command)
    }

    inner class ShowBenefitTypesCommand(val benefitTypes: List<Any?>) :
        ViewCommand<BenefitListView>("showBenefitTypes", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BenefitListView) = mvpView.showBenefitTypes(benefitTypes)
    }
}
