/*
 * Declared in the order GOOD_FRIEND, CLOSE_FRIEND, BEST_FRIEND, which sets their ordinals.
 */
package ru.privitro.mega.ui.loyalty

/**
 * Friend levels of the loyalty programme; a tier type contains one of these names.
 */
enum class UserType(val type: String) {
    GOOD_FRIEND("GOOD_FRIEND"),
    CLOSE_FRIEND("CLOSE_FRIEND"),
    BEST_FRIEND("BEST_FRIEND")
}
