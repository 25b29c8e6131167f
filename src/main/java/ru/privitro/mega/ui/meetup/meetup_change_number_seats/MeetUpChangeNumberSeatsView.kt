/*
 * Declares the commands the meetup seat-count screen accepts from its presenter, on top of the
 * error commands from ErrorView, and how the MVP view state stores each one.
 */
package ru.privitro.mega.ui.meetup.meetup_change_number_seats

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.utils.error.ErrorView

interface MeetUpChangeNumberSeatsView : MvpView, ErrorView {

    @StateStrategyType(SkipStrategy::class)
    fun onLoginNeeded(positiveAction: () -> Unit)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(needShow: Boolean)

}
