/*
 * Declares what a presenter can tell the hobby club card screen: progress, club details,
 * membership state, the meetup list, one-off dialogs and the error calls inherited from ErrorView.
 * The strategy annotations decide which calls are replayed to a view that attaches later.
 */
package ru.privitro.mega.ui.hobby.hobby_club_card

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.ui.meetup.model.ClubUiModel
import ru.privitro.mega.ui.meetup.model.MeetUpUiModel
import ru.privitro.mega.utils.error.ErrorView

interface HobbyClubCardView : MvpView, ErrorView{

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(needShow: Boolean)

    /**
     * With no annotation this call falls back to AddToEndStrategy, as the state class shows.
     */
    fun showClub(model: ClubUiModel)

    fun handleIsUserInClub(isUserInClub: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun onLoginNeeded(positiveAction: () -> Unit)

    @StateStrategyType(SkipStrategy::class)
    fun showAttentionDialog(positiveAction: () -> Unit)

    @StateStrategyType(SkipStrategy::class)
    fun showJoinIsFineDialog(name: String)

    @StateStrategyType(SkipStrategy::class)
    fun showLeaveIsFineDialog(name: String)

    fun showMeetups(meetups: List<MeetUpUiModel>)
}
