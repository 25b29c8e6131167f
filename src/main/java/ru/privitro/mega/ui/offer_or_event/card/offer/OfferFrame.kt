/*
 * Lists the badge rows an offer card can carry. ForBankHolders is the only one defined.
 */
package ru.privitro.mega.ui.offer_or_event.card.offer

/**
 * A badge row on the offer card.
 */
enum class OfferFrame {
    ForBankHolders
}
