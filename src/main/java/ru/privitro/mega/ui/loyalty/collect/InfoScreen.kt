/*
 * LoyaltyInfoPresenter picks its data sources by these values and sends their names to the
 * tracker.
 */
package ru.privitro.mega.ui.loyalty.collect

/**
 * The two constructor screens shown by LoyaltyInfoFragment.
 */
enum class InfoScreen {
    EarnPoints,
    MorePossibilities
}
