/*
 * Turns a club join or leave into tracker events, and reports them only from the clubs card and
 * my-clubs card screens. invoke picks a branch. A private helper then resolves the category and
 * action strings through the resource manager and sends them with the club name as the label. A
 * join first sends an extra predefined event. A leave sends only the category event, so the two
 * paths differ in how many events they emit.
 */
package ru.privitro.mega.business.hobby.usecase

import ru.privitro.mega.R
import ru.privitro.mega.analytics.MainScreen
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.ui.hobby.HobbyClubScreenType

class JoinAndLeaveClubAnalyticsImpl(
    private val megaTracker: MegaTracker,
    private val resourceManager: ResourceManager,
) : JoinAndLeaveClubAnalytics {

    override operator fun invoke(
        hobbyClubScreenType: HobbyClubScreenType,
        join: Boolean,
        clubName: String
    ) {
        // The branches are checked in order, so a join on a card screen lands in the first one and
        // a non-join on a card screen reaches the second. On any other screen type neither branch
        // matches, and nothing is sent for either a join or a leave.
        when {
            join && (hobbyClubScreenType == HobbyClubScreenType.CLUBS_CARD
                    || hobbyClubScreenType == HobbyClubScreenType.MY_CLUBS_CARD) -> {
                trackJoinSuccessful(
                    hobbyClubScreenType = hobbyClubScreenType,
                    clubName = clubName,
                )
            }
            hobbyClubScreenType == HobbyClubScreenType.CLUBS_CARD
                    || hobbyClubScreenType == HobbyClubScreenType.MY_CLUBS_CARD -> {
                trackLeaveSuccessful(
                    hobbyClubScreenType = hobbyClubScreenType,
                    clubName = clubName
                )
            }
        }
    }

    private fun trackJoinSuccessful(
        hobbyClubScreenType: HobbyClubScreenType,
        clubName: String
    ) {
        // This event is sent before the category event, and only on a join.
        megaTracker.sendEvent(eventFA = MainScreen.HobbyClubEntrySuccess)
        megaTracker.sendEvent(
            category = resourceManager.getString(
                if (hobbyClubScreenType == HobbyClubScreenType.CLUBS_CARD) {
                    R.string.analytics_screen_hobby_club_card
                } else {
                    R.string.analytics_screen_my_hobby_club_card
                }
            ),
            action = resourceManager.getString(R.string.analytics_action_hobby_clubs_join_to_club),
            label = clubName
        )
    }


    private fun trackLeaveSuccessful(
        hobbyClubScreenType: HobbyClubScreenType,
        clubName: String
    ) {
        megaTracker.sendEvent(
            category = resourceManager.getString(
                if (hobbyClubScreenType == HobbyClubScreenType.CLUBS_CARD) {
                    // This mirrors the join category choice, so a join and a leave from the same
                    // screen share a category and differ only in their action.
                    R.string.analytics_screen_hobby_club_card
                } else {
                    R.string.analytics_screen_my_hobby_club_card
                }
            ),
            action = resourceManager.getString(R.string.analytics_action_hobby_clubs_leave_club),
            label = clubName
        )
    }

}
