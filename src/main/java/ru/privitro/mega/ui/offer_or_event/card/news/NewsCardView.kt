/*
 * Contract of the news card screen. Moxy keeps only the most recent showEvent for replay to a
 * recreated view.
 */
package ru.privitro.mega.ui.offer_or_event.card.news

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.data.tables.Offer

interface NewsCardView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEvent(event: Offer)
}
