/*
 * Stands between the profile presenter and its views as a Moxy view state. Each ProfileView call
 * is wrapped in a matching command object. The command is offered to mViewCommands before anything
 * is applied, then the call is forwarded to every attached view, and afterApply is reported last.
 * When no view is attached, the method returns after beforeApply, so the command waits in the
 * queue and reaches the next view that attaches. The inner command classes carry the call's
 * arguments so the same call can be replayed on that later view.
 */
package ru.privitro.mega.ui.profile

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `ProfileView$$State` : MvpViewState<ProfileView>(), ProfileView {

    override fun initListeners() {

        val initListenersCommand = InitListenersCommand()
        // The command is queued before the no-view check, so a call made while no view is attached
        // is not lost.
        this.mViewCommands.beforeApply(initListenersCommand)

        // Returning here skips afterApply, which leaves the one-execution command pending until a
        // view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.initListeners()
        }

        // Tells the strategy the command was delivered, so a one-execution command is not replayed
        // to views that attach later.
        this.mViewCommands.afterApply(initListenersCommand)
    }

    override fun setProfile(profile: Profile) {

        val setProfileCommand = SetProfileCommand(profile)
        this.mViewCommands.beforeApply(setProfileCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.setProfile(profile)
        }

        this.mViewCommands.afterApply(setProfileCommand)
    }

    override fun setMail(mallName: String) {

        val setMailCommand = SetMailCommand(mallName)
        this.mViewCommands.beforeApply(setMailCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.setMail(mallName)
        }

        this.mViewCommands.afterApply(setMailCommand)
    }

    inner class InitListenersCommand :
        ViewCommand<ProfileView>("initListeners", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.initListeners()
        }
    }

    /**
     * Keeps the Profile so a view that attaches later receives the same values.
     */
    inner class SetProfileCommand(@JvmField val profile: Profile) :
        ViewCommand<ProfileView>("setProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.setProfile(profile)
        }
    }

    inner class SetMailCommand(@JvmField val mallName: String) :
        ViewCommand<ProfileView>("setMail", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.setMail(mallName)
        }
    }
}
