/*
 * Declares what the meetup cards presenter can ask of its screen, with the error calls inherited
 * from ErrorView.
 */
package ru.privitro.mega.ui.meetup.meetup_cards

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.ui.meetup.model.MeetUpUiModel
import ru.privitro.mega.utils.error.ErrorView

interface MeetUpCardsView : MvpView, ErrorView {
    /**
     * Kept until delivered once, so a meetup loaded while no view is attached is shown on the next
     * attach and not again after that.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMeetUp(meetUp: MeetUpUiModel)

    @StateStrategyType(SkipStrategy::class)
    fun updateMeetUp()

    @StateStrategyType(SkipStrategy::class)
    fun onLoginNeeded(positiveAction: () -> Unit)
}
