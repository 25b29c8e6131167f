/*
 * Fetches hobby clubs from MeetUpApi and, on success, replaces the cached copy in ClubsDao or
 * MyHobbyClubsDao, while the FromDB methods read that cache back. Both paths sort the raw Club
 * records with sortingHobbyClub and then convert each one through MeetUpMapper. The full club list
 * is scoped to the mall id held in MegaPref at call time; the user's own clubs are not scoped to a
 * mall. Join and leave send a request stamped with the current UTC time. The club card to open is
 * only passed through to HobbyClubPref.
 */
package ru.privitro.mega.data.hobby.repository

import io.reactivex.Maybe
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlin.Pair
import kotlin.Unit
import ru.privitro.mega.api.meetup.MeetUpApi
import ru.privitro.mega.api.meetup.MobileInteractionClub
import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.db.dao.ClubsDao
import ru.privitro.mega.data.db.dao.MyHobbyClubsDao
import ru.privitro.mega.data.meetup.HobbyClubPref
import ru.privitro.mega.data.meetup.mapper.MeetUpMapper
import ru.privitro.mega.data.meetup.mapper.mapVoidResponse
import ru.privitro.mega.data.meetup.model.Club

class HobbyClubRepositoryImpl @Inject constructor(
    private val api: MeetUpApi,
    private val megaPref: MegaPref,
    private val clubsDao: ClubsDao,
    private val hobbyClubPref: HobbyClubPref,
    private val myHobbyClubsDao: MyHobbyClubsDao,
    private val meetUpMapper: MeetUpMapper
) : HobbyClubRepository {

    override fun getMyHobbyClubListFromNet(): Single<List<HobbyClubModel>> {
        return api.getMyClubs()
            .doOnSuccess {
                myHobbyClubsDao.deleteMyHobbyClubs()
                myHobbyClubsDao.putMyHobbyClubs(it)
            }
            .map { sortingHobbyClub(it).map(meetUpMapper::map) }
    }

    override fun getMyHobbyClubListFromDB(): Single<List<HobbyClubModel>> {
        return myHobbyClubsDao.getMyHobbyClubs().map { sortingHobbyClub(it).map(meetUpMapper::map) }
    }

    override fun getHobbyClubListFromNet(): Single<List<HobbyClubModel>> {
        // Read once, so the mall whose cache is cleared is the same mall that was requested, even
        // if the preference changes before the response arrives.
        val mallId = megaPref.mallId
        return api.getClubs(mallId)
            .doOnSuccess {
                clubsDao.clearClubs(mallId)
                clubsDao.putClubs(it)
            }
            .map { sortingHobbyClub(it).map(meetUpMapper::map) }
    }

    /**
     * Returns Maybe, so a result can complete without emitting a list;
     * getHobbyClubSingleListFromDB gives the same data as a Single.
     */
    override fun getHobbyClubListFromDB(): Maybe<List<HobbyClubModel>> {
        return clubsDao.getHobbyClubs(megaPref.mallId).map { sortingHobbyClub(it).map(meetUpMapper::map) }
    }

    override fun getHobbyClubSingleListFromDB(): Single<List<HobbyClubModel>> {
        return clubsDao.getHobbyClubsSingle(megaPref.mallId).map { sortingHobbyClub(it).map(meetUpMapper::map) }
    }

    override fun setHobbyClubCardToOpen(club: Pair<String, String>?) {
        hobbyClubPref.setClubCardToOpen(club)
    }

    override fun getHobbyClubCardToOpen(): Pair<String, String?>? {
        return hobbyClubPref.getClubCardToOpen()
    }

    override fun getMyClubByIdFromDB(clubId: String): Maybe<HobbyClubModel> {
        // A single club is mapped without any sorting step.
        return myHobbyClubsDao.getMyHobbyClubById(clubId).map { meetUpMapper.map(it) }
    }

    override fun clubJoin(clubId: String, mallId: Long): Single<Unit> {
        return api.clubJoin(getClubMobileInteraction(clubId, mallId)).mapVoidResponse()
    }

    override fun clubLeave(clubId: String, mallId: Long): Single<Unit> {
        return api.clubLeave(getClubMobileInteraction(clubId, mallId)).mapVoidResponse()
    }

    // Sorts clubs by the numeric part of the id (after the two-character prefix), descending; ids
    // without one go last, in the order they came
    private fun sortingHobbyClub(listHobby: List<Club>): List<Club> {
        return listHobby.sortedWith(Comparator { card1, card2 ->
            val nameCardId1 = card1.id.drop(2).toIntOrNull()
            val nameCardId2 = card2.id.drop(2).toIntOrNull()

            // When both ids are numeric the comparison is reversed: for "ab7" against "ab12", 7 <
            // 12 returns 1, so "ab12" sorts first.
            if (nameCardId1 != null && nameCardId2 != null) {
                if (nameCardId1 < nameCardId2) {
                    1
                } else if (nameCardId1 == nameCardId2) {
                    0
                } else {
                    -1
                }
            } else {
                // compareValues treats null as the smallest value, so swapping the arguments
                // places a null id after any number, and two nulls compare equal.
                compareValues(nameCardId2, nameCardId1)
            }
        })
    }

    private fun getClubMobileInteraction(clubId: String, mallId: Long): MobileInteractionClub {
        return MobileInteractionClub(clubId = clubId, mallId = mallId, timeStamp = getTime())
    }

    /**
     * Formats the current instant in UTC with milliseconds and a literal Z suffix; a new formatter
     * is built on each call, so no SimpleDateFormat instance is shared between calls.
     */
    private fun getTime(): String {
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
        val date = simpleDateFormat.format(Date(System.currentTimeMillis()))
        return date
    }
}
