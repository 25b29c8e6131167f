/*
 * Lists what the meetup cards presenter can ask of its screen. The strategy annotation on each
 * method decides whether the view state keeps that call for views that attach later. Showing
 * errors comes from ErrorView.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_meetup_cards

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel
import ru.privitro.mega.utils.error.ErrorView

interface MyMeetUpCardsView : MvpView, ErrorView {

    /**
     * One copy of the meetup per booked time slot; an empty list when none is booked.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showMyMeetUps(cards: List<MyMeetUpUiModel>)

    @StateStrategyType(value = SkipStrategy::class)
    fun onLoginNeeded(positiveAction: () -> Unit)

    /**
     * date is nullable and carries the time slot's start time passed by the presenter.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun loadPdf(url: String, date: String?, jwt: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showProgress(needShow: Boolean)
}
