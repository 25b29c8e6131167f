/*
 * PointsListAdapterCard hands it to every row it creates.
 */
package ru.privitro.mega.ui.points.cards.benefit_and_offer

/**
 * Opens the card of a tapped list item (an offer, event or point).
 */
interface TransitionToCard {
    fun onGoToItemClick(item: Any)
}
