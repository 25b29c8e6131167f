/*
 * Declares what the profile presenter can ask of its view. Every command uses the one-execution
 * strategy: Moxy delivers it once to an attached view, or holds it until a view attaches and then
 * drops it.
 */
package ru.privitro.mega.ui.profile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface ProfileView : MvpView {
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setProfile(profile: Profile)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setMail(mallName: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun initListeners()
}
