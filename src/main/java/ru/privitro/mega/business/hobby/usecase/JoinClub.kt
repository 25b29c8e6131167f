/*
 * Declares a join action that takes a progress callback and returns the request as a Single.
 */
package ru.privitro.mega.business.hobby.usecase

import io.reactivex.Single
import ru.privitro.mega.ui.hobby.HobbyClubScreenType

interface JoinClub {
    operator fun invoke(
        hobbyClubScreenType: HobbyClubScreenType,
        clubId: String,
        clubName: String,
        progressRunnable: (Boolean) -> Unit
    ): Single<Unit>
}
