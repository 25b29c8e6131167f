/*
 * Declares storage operations for clubs keyed by mall id and club id, with RxJava Single and Maybe
 * reads alongside blocking reads and writes.
 */
package ru.privitro.mega.data.db.dao

import io.reactivex.Maybe
import io.reactivex.Single
import ru.privitro.mega.data.meetup.model.Club

interface ClubsDao {

    fun getClubs(mallId: Long): Single<List<Club>>

    fun getHobbyClubsSingle(mallId: Long): Single<List<Club>>

    fun getHobbyClubs(mallId: Long): Maybe<List<Club>>

    fun getClubById(mallId: Long, clubId: String): Maybe<Club>

    fun getClub(id: String): Club?

    fun putClubs(list: List<Club>)

    fun clearClubs(mallId: Long)
}
