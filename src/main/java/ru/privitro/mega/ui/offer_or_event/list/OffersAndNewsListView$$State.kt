/*
 * Records and forwards every call of the offers-and-news list view, so a screen that is detached
 * or recreated can be brought up to date later. Each view method wraps its arguments in a command
 * and hands it to the shared command queue through beforeApply. It then passes the call on to each
 * attached view and calls afterApply. The strategy of each command decides whether the queue keeps
 * it for replay, replaces it or drops it.
 */
package ru.privitro.mega.ui.offer_or_event.list

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.tables.Offer

class `OffersAndNewsListView$$State` : MvpViewState<OffersAndNewsListView>(), OffersAndNewsListView {
    /**
     * Uses the one-execution strategy, so the command is delivered once and then removed from the
     * queue, and a list is not shown twice.
     */
    inner class ShowItemsCommand(val items: List<Offer>, val filters: Map<Int, MegaFilter>) : ViewCommand<OffersAndNewsListView>(
        "showItems", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OffersAndNewsListView) {
            mvpView.showItems(items, filters)
        }
    }

    override fun showItems(items: List<Offer>, filters: Map<Int, MegaFilter>) {
        val showItemsCommand = ShowItemsCommand(items, filters)
        mViewCommands.beforeApply(showItemsCommand)

        // With no view attached the method returns before afterApply, so the command stays queued
        // as beforeApply left it and is replayed when a view attaches. Skip-strategy commands were
        // never queued, so such a call is lost.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showItems(items, filters)
        }

        // afterApply lets the strategy act after delivery, for example by removing one-execution
        // commands so they are not replayed again.
        mViewCommands.afterApply(showItemsCommand)
    }

    inner class ChangeCountCommand(val show: Boolean) : ViewCommand<OffersAndNewsListView>(
        "changeCount", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OffersAndNewsListView) {
            mvpView.changeCount(show)
        }
    }

    override fun changeCount(show: Boolean) {
        val changeCountCommand = ChangeCountCommand(show)
        mViewCommands.beforeApply(changeCountCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.changeCount(show)
        }

        mViewCommands.afterApply(changeCountCommand)
    }

    /**
     * Uses the add-to-end strategy, which keeps every call in the queue: after three tier updates,
     * a newly attached view receives all three in order, ending with the latest.
     */
    inner class SetTierCommand(val tier: LoyaltyTierModel?) : ViewCommand<OffersAndNewsListView>(
        "setTier", AddToEndStrategy::class.java) {
        override fun apply(mvpView: OffersAndNewsListView) {
            mvpView.setTier(tier)
        }
    }

    override fun setTier(tier: LoyaltyTierModel?) {
        val setTierCommand = SetTierCommand(tier)
        mViewCommands.beforeApply(setTierCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTier(tier)
        }

        mViewCommands.afterApply(setTierCommand)
    }

    inner class ShowFiltersScreenCommand(val filter: Map<Int, MegaFilter>) : ViewCommand<OffersAndNewsListView>(
        "showFiltersScreen", SkipStrategy::class.java) {
        override fun apply(mvpView: OffersAndNewsListView) {
            mvpView.showFiltersScreen(filter)
        }
    }

    override fun showFiltersScreen(filter: Map<Int, MegaFilter>) {
        val showFiltersScreenCommand = ShowFiltersScreenCommand(filter)
        mViewCommands.beforeApply(showFiltersScreenCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showFiltersScreen(filter)
        }

        mViewCommands.afterApply(showFiltersScreenCommand)
    }

    /**
     * Uses the add-to-end-single strategy, which replaces any earlier progress command, so only
     * the last value, such as false after true, is replayed.
     */
    inner class ShowProgressCommand(val needShow: Boolean) : ViewCommand<OffersAndNewsListView>(
        "showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OffersAndNewsListView) {
            mvpView.showProgress(needShow)
        }
    }

    override fun showProgress(needShow: Boolean) {
        val showProgressCommand = ShowProgressCommand(needShow)
        mViewCommands.beforeApply(showProgressCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(needShow)
        }

        mViewCommands.afterApply(showProgressCommand)
    }
}
