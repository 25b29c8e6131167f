/*
 * Declares the hobby club operations: cached and network club lists, a pending card to open, and
 * joining or leaving a club.
 */
package ru.privitro.mega.business.hobby.interactor

import io.reactivex.Maybe
import io.reactivex.Single
import ru.privitro.mega.business.hobby.model.HobbyClubModel

interface HobbyClubInteractor {
    companion object {
        /**
         * These sets are process-wide and shared by every implementation. Club ids land here after
         * a successful join or leave request, and the implementation keeps an id in at most one of
         * the two.
         */
        var waitingForJoin = mutableSetOf<String>()
        var waitingForLeave = mutableSetOf<String>()
    }

    fun getCachedHobbyClubs(): Maybe<List<HobbyClubModel>>
    fun getCachedSingleHobbyClubs(): Single<List<HobbyClubModel>>
    fun getHobbyClubs(): Single<List<HobbyClubModel>>
    fun getMyHobbyClubs(): Single<List<HobbyClubModel>>
    fun getMyCachedHobbyClubs(): Single<List<HobbyClubModel>>
    fun getMyCachedClubById(clubId: String): Maybe<HobbyClubModel>
    fun setHobbyClubCardToOpen(club: Pair<String, String>?)
    fun getHobbyClubCardToOpen(): Pair<String, String?>?


    fun isNeedJoinToClub(clubId: String): Single<Boolean>
    fun clubJoin(clubId: String): Single<Unit>
    fun clubLeave(clubId: String): Single<Unit>

}
