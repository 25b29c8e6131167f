/*
 * Four constants: a list screen and a card screen for all clubs and for the user's own clubs.
 */
package ru.privitro.mega.ui.hobby

/**
 * Which hobby-club screen a list or card is shown on: all clubs or the user's own clubs.
 */
enum class HobbyClubScreenType {
    CLUBS_LIST,
    CLUBS_CARD,
    MY_CLUBS_LIST,
    MY_CLUBS_CARD
}
