/*
 * Declares a callable that reports a club join or leave from a screen.
 */
package ru.privitro.mega.business.hobby.usecase

import ru.privitro.mega.ui.hobby.HobbyClubScreenType

interface JoinAndLeaveClubAnalytics {
    operator fun invoke(
        hobbyClubScreenType: HobbyClubScreenType,
        join: Boolean,
        clubName: String,
    )
}
