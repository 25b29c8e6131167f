package ru.privitro.mega.ui.loyalty.home

/**
 * Marks the loyalty screen that hosts the history lists; the lists report network errors through
 * its TopSnackBarView.
 */
interface LoyaltyHomeCallback
