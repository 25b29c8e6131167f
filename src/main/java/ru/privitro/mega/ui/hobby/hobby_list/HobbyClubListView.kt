/*
 * Declares what the hobby club list screen can be told to do. AddToEndSingleStrategy is the
 * default, so progress, empty-state and list calls are replayed to a recreated view. Login prompts
 * and the join confirmation use SkipStrategy and reach only a view that is attached at the time.
 */
package ru.privitro.mega.ui.hobby.hobby_list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.privitro.mega.ui.hobby.model.HobbyClubItemUIModel
import ru.privitro.mega.utils.error.ErrorView

@StateStrategyType(AddToEndSingleStrategy::class)
interface HobbyClubListView : MvpView, ErrorView {

    fun showProgress(needShow: Boolean)

    fun showJoinProgress(needShow: Boolean)

    fun showEmptyListLayout()

    fun showClubList(list: List<HobbyClubItemUIModel>)

    @StateStrategyType(SkipStrategy::class)
    fun onLoginNeeded(positiveAction: () -> Unit)

    @StateStrategyType(SkipStrategy::class)
    fun onLoginNeeded(positiveAction: () -> Unit, negativeAction: () -> Unit)

    @StateStrategyType(SkipStrategy::class)
    fun showJoinIsFineDialog(clubId: String, clubName: String)

}
