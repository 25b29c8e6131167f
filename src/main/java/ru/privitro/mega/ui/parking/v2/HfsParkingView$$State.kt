/*
 * Sits between HfsParkingPresenter and its views. Each method wraps its arguments in a command,
 * lets the command's strategy record it through beforeApply, calls the method on every attached
 * view and then runs afterApply. With no view attached it returns right after beforeApply, so only
 * what the strategy kept reaches a view that attaches later. Each command's apply replays the same
 * call, which is how a recreated fragment gets its number, place, photo, warning and progress
 * back.
 */
package ru.privitro.mega.ui.parking.v2

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Records each call in mViewCommands by its strategy, then forwards it to every attached view.
 */
class `HfsParkingView$$State` : MvpViewState<HfsParkingView>(), HfsParkingView {

    override fun showNumber(number: String) {
        val command = ShowNumberCommand(number)
        // AddToEndSingleStrategy drops any earlier command tagged "showNumber" and keeps this one,
        // so only the latest number is replayed.
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, and the recorded command waits for the next attached
        // view.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showNumber(number)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The tag string is what AddToEndSingleStrategy matches when replacing. Each command type has
     * its own tag, so number and place never replace each other.
     */
    inner class ShowNumberCommand(val number: String) :
        ViewCommand<HfsParkingView>("showNumber", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsParkingView) {
            mvpView.showNumber(number)
        }
    }

    override fun showPlace(place: String) {
        val command = ShowPlaceCommand(place)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPlace(place)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowPlaceCommand(val place: String) :
        ViewCommand<HfsParkingView>("showPlace", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsParkingView) {
            mvpView.showPlace(place)
        }
    }

    /**
     * For example, showPhoto with a uri followed by showPhoto(null) leaves only the null command,
     * so a view that attaches later sees the add-photo card.
     */
    override fun showPhoto(uri: String?) {
        val command = ShowPhotoCommand(uri)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPhoto(uri)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowPhotoCommand(val uri: String?) :
        ViewCommand<HfsParkingView>("showPhoto", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsParkingView) {
            mvpView.showPhoto(uri)
        }
    }

    override fun showNumberRequired(show: Boolean) {
        val command = ShowNumberRequiredCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showNumberRequired(show)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowNumberRequiredCommand(val show: Boolean) :
        ViewCommand<HfsParkingView>("showNumberRequired", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsParkingView) {
            mvpView.showNumberRequired(show)
        }
    }

    /**
     * Progress is replayed too, so a view attaching after showProgress(true) and before the false
     * call shows the loader.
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

    inner class ShowProgressCommand(val needShow: Boolean) :
        ViewCommand<HfsParkingView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsParkingView) {
            mvpView.showProgress(needShow)
        }
    }

    /**
     * SkipStrategy keeps nothing, so with no view attached the call is lost and never replayed.
     */
    override fun showChoosePlace() {
        val command = ShowChoosePlaceCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showChoosePlace()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowChoosePlaceCommand() :
        ViewCommand<HfsParkingView>("showChoosePlace", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsParkingView) {
            mvpView.showChoosePlace()
        }
    }

    /**
     * An alert reaches only the views attached at the moment of the call; a view that attaches
     * later does not get it.
     */
    override fun showAlert(message: String) {
        val command = ShowAlertCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAlert(message)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val message: String) :
        ViewCommand<HfsParkingView>("showAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsParkingView) {
            mvpView.showAlert(message)
        }
    }

    /**
     * The same Skip rule applies: a logout detected while no view is attached reaches no view.
     */
    override fun onLogoutDetected() {
        val command = OnLogoutDetectedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onLogoutDetected()
        }
        mViewCommands.afterApply(command)
    }

    inner class OnLogoutDetectedCommand() :
        ViewCommand<HfsParkingView>("onLogoutDetected", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsParkingView) {
            mvpView.onLogoutDetected()
        }
    }
}
