/*
 * Moxy view-state proxy for SelectMallView: the presenter calls these methods instead of the real
 * view. Each call is wrapped in a ViewCommand that captures its arguments, registered in the
 * command queue according to that command's strategy, and then forwarded to every attached view.
 * AddToEndStrategy commands stay in the queue and are replayed when a view attaches or is
 * recreated, so the city list, tab, progress and navigation setup survive a re-attach.
 * OneExecutionStateStrategy commands reach a view once and are then dropped.
 */
package ru.privitro.mega.ui.change_mall

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import ru.privitro.mega.data.Coordinates
import ru.privitro.mega.data.tables.City
import ru.privitro.mega.data.tables.Mall
import ru.privitro.mega.data.tables.screen.Action

class `SelectMallView$$State` : MvpViewState<SelectMallView>(), SelectMallView {
    /**
     * Every method here follows the same pattern. It builds a command holding the arguments, lets
     * the queue apply the command's strategy, pushes the call to each attached view, and finally
     * lets the queue finish the strategy.
     */
    override fun setNearestMall(mall: Mall?) {
        val command = SetNearestMallCommand(mall)
        mViewCommands.beforeApply(command)
        // With no view attached, the call is only queued. Returning before afterApply keeps even
        // one-shot commands pending, so they reach the next view that attaches instead of being
        // lost.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setNearestMall(mall)
        }
        // afterApply runs the strategy's post-delivery step; for the one-shot strategy, this is
        // where the command leaves the queue.
        mViewCommands.afterApply(command)
    }

    /**
     * All five arguments are stored in the command, so a replay after re-attach redraws the same
     * city list, nearby mall, active mall id and name, and user coordinates.
     */
    override fun setCities(
        cities: List<City>,
        mallNearby: Mall?,
        mallId: Long,
        mallName: String,
        userCoordinates: Coordinates?
    ) {
        val command = SetCitiesCommand(cities, mallNearby, mallId, mallName, userCoordinates)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setCities(cities, mallNearby, mallId, mallName, userCoordinates)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Queued with AddToEnd, so every tab switch is kept and replayed in order; a re-attached view
     * ends on the last tab requested.
     */
    override fun changeTab(tab: Int) {
        val command = ChangeTabCommand(tab)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.changeTab(tab)
        }
        mViewCommands.afterApply(command)
    }

    override fun initNavigationPresenter(action: Action) {
        val command = InitNavigationPresenterCommand(action)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.initNavigationPresenter(action)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Show and hide calls are both queued, and replaying them in order leaves the progress
     * indicator in the state of the latest call.
     */
    override fun showProgress(needShow: Boolean) {
        val command = ShowProgressCommand(needShow)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgress(needShow)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * One-shot: the error reaches the view that receives it and is not shown again after a
     * re-attach.
     */
    override fun setError(error: String) {
        val command = SetErrorCommand(error)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setError(error)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * One-shot like setError, so a re-attached view does not show the retry prompt again unless
     * the presenter asks for it.
     */
    override fun repeatRequest() {
        val command = RepeatRequestCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.repeatRequest()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Kept in the queue, so a recreated view shows the mall-selection prompt with the same button
     * type.
     */
    override fun showSelectMall(mallType: EnabledMallType) {
        val command = ShowSelectMallCommand(mallType)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showSelectMall(mallType)
        }
        mViewCommands.afterApply(command)
    }

    override fun hideCloseButton() {
        val command = HideCloseButtonCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideCloseButton()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The strategy given to each command matches the interface: the methods annotated with
     * OneExecutionStateStrategy there use it here, and the unannotated ones use AddToEndStrategy.
     */
    inner class HideCloseButtonCommand : ViewCommand<SelectMallView>(
        "hideCloseButton", OneExecutionStateStrategy::class.java
    ) {
        /**
         * apply is what the queue calls when it replays this command to a newly attached view.
         */
        override fun apply(mvpView: SelectMallView) {
            mvpView.hideCloseButton()
        }
    }

    /**
     * The tag string names the command in the queue, and the strategy class decides how the
     * command is added to or removed from it.
     */
    inner class ShowSelectMallCommand(val mallType: EnabledMallType) : ViewCommand<SelectMallView>(
        "showSelectMall",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: SelectMallView) {
            mvpView.showSelectMall(mallType)
        }
    }

    inner class RepeatRequestCommand : ViewCommand<SelectMallView>(
        "repeatRequest",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: SelectMallView) {
            mvpView.repeatRequest()
        }
    }

    inner class SetErrorCommand(val error: String) : ViewCommand<SelectMallView>(
        "setError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: SelectMallView) {
            mvpView.setError(error)
        }
    }

    inner class ShowProgressCommand(val needShow: Boolean) : ViewCommand<SelectMallView>(
        "showProgress",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: SelectMallView) {
            mvpView.showProgress(needShow)
        }
    }

    inner class InitNavigationPresenterCommand(val action: Action) :
        ViewCommand<SelectMallView>("initNavigationPresenter", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SelectMallView) {
            mvpView.initNavigationPresenter(action)
        }
    }

    inner class ChangeTabCommand(val tab: Int) : ViewCommand<SelectMallView>(
        "changeTab",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: SelectMallView) {
            mvpView.changeTab(tab)
        }
    }

    /**
     * Holds a reference to the cities list as given, so a replay shows whatever that list holds at
     * replay time.
     */
    inner class SetCitiesCommand(
        val cities: List<City>,
        val mallNearby: Mall?,
        val mallId: Long,
        val mallName: String,
        val userCoordinates: Coordinates?
    ) : ViewCommand<SelectMallView>(
        "setCities", AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: SelectMallView) {
            mvpView.setCities(cities, mallNearby, mallId, mallName, userCoordinates)
        }
    }

    /**
     * A null mall is stored and replayed as null, just like a real one.
     */
    inner class SetNearestMallCommand(val mall: Mall?) : ViewCommand<SelectMallView>(
        "setNearestMall",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: SelectMallView) {
            mvpView.setNearestMall(mall)
        }
    }
}
