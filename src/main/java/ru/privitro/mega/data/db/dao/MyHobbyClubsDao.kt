/*
 * Declares storage for the user's hobby clubs: a Single for the whole list, a Maybe or a nullable
 * result for one club, and bulk put and clear.
 */
package ru.privitro.mega.data.db.dao

import io.reactivex.Maybe
import io.reactivex.Single

import ru.privitro.mega.data.meetup.model.Club

interface MyHobbyClubsDao {
    fun getMyHobbyClubs(): Single<List<Club>>
    fun getMyHobbyClubById(clubId: String): Maybe<Club>
    fun getMyHobbyClub(id: String): Club?
    fun deleteMyHobbyClubs()
    fun putMyHobbyClubs(list: List<Club>)
}
