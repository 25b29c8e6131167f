/*
 * Declares the hobby club data contract: club lists fetched from the network or read from the
 * local database, a stored pair naming a club card to open, and join or leave requests for a club
 * in a mall.
 */
package ru.privitro.mega.data.hobby.repository

import io.reactivex.Maybe
import io.reactivex.Single
import kotlin.Pair
import kotlin.Unit
import ru.privitro.mega.business.hobby.model.HobbyClubModel

interface HobbyClubRepository {

    fun getMyHobbyClubListFromNet(): Single<List<HobbyClubModel>>
    fun getMyHobbyClubListFromDB(): Single<List<HobbyClubModel>>

    fun getHobbyClubListFromNet(): Single<List<HobbyClubModel>>
    fun getHobbyClubListFromDB(): Maybe<List<HobbyClubModel>>
    fun getHobbyClubSingleListFromDB(): Single<List<HobbyClubModel>>
    fun getMyClubByIdFromDB(clubId: String): Maybe<HobbyClubModel>

    fun setHobbyClubCardToOpen(club: Pair<String, String>?)
    /**
     * The second element here is nullable, unlike in the setter, so callers must handle a missing
     * value.
     */
    fun getHobbyClubCardToOpen(): Pair<String, String?>?

    fun clubJoin(clubId: String, mallId: Long): Single<Unit>
    fun clubLeave(clubId: String, mallId: Long): Single<Unit>
}
