/*
 * Callbacks the offers list adapter makes into its host: card transitions, plus showReview from
 * the review banner.
 */
package ru.privitro.mega.ui.offer_or_event.list

import ru.privitro.mega.ui.points.cards.benefit_and_offer.TransitionToCard

interface OfferListAdapterListener: TransitionToCard {

    fun showReview()

}
