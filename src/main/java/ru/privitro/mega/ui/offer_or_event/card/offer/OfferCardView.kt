/*
 * Contract of the offer card view. The point callbacks come from PointsListener, and only the
 * latest showOffer is kept for replay.
 */
package ru.privitro.mega.ui.offer_or_event.card.offer

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.data.tables.Offer

interface OfferCardView : PointsListener {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOffer(offer: Offer)
}
