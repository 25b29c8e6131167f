/*
 * Leaves a club through the interactor, and wraps that request with progress reporting and leave
 * analytics for the calling screen.
 */
package ru.privitro.mega.business.hobby.usecase

import io.reactivex.Single
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractor
import ru.privitro.mega.ui.hobby.HobbyClubScreenType
import ru.privitro.mega.utils.rx.async

class LeaveClubImpl(
    private val hobbyClubInteractor: HobbyClubInteractor,
    private val joinAndLeaveClubAnalytics: JoinAndLeaveClubAnalytics
) : LeaveClub {
    override operator fun invoke(
        hobbyClubScreenType: HobbyClubScreenType,
        clubId: String,
        clubName: String,
        progressRunnable: (Boolean) -> Unit
    ): Single<Unit> {
        // The progress callback gets true on subscribe and false in doFinally, which runs after
        // success, error or disposal. Analytics run only after a successful result reaches the
        // subscriber, with join set to false.
        return hobbyClubInteractor.clubLeave(clubId)
            .async()
            .doOnSubscribe { progressRunnable.invoke(true) }
            .doAfterSuccess {
                joinAndLeaveClubAnalytics.invoke(
                    hobbyClubScreenType = hobbyClubScreenType,
                    join = false,
                    clubName = clubName
                )
            }
            .doFinally { progressRunnable.invoke(false) }
    }
}
