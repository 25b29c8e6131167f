/*
 * Implements club access by delegating list, lookup and card-to-open calls to the repository, with
 * network and DB reads kept apart. Join and leave pass the mall id from preferences, read when the
 * method is called. On success they record the club id in the shared pending sets.
 */
package ru.privitro.mega.business.hobby.interactor

import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.hobby.repository.HobbyClubRepository

class HobbyClubInteractorImpl @Inject constructor(
        private val megaPref: MegaPref,
        private val hobbyRepository: HobbyClubRepository
): HobbyClubInteractor {

    override fun getMyHobbyClubs(): Single<List<HobbyClubModel>> {
        return hobbyRepository.getMyHobbyClubListFromNet()
    }
    override fun getMyCachedHobbyClubs(): Single<List<HobbyClubModel>> {
        return hobbyRepository.getMyHobbyClubListFromDB()
    }

    override fun getCachedHobbyClubs(): Maybe<List<HobbyClubModel>> {
        return hobbyRepository.getHobbyClubListFromDB()
    }

    override fun getCachedSingleHobbyClubs(): Single<List<HobbyClubModel>> {
        return hobbyRepository.getHobbyClubSingleListFromDB()
    }

    override fun getHobbyClubs(): Single<List<HobbyClubModel>> {
        return hobbyRepository.getHobbyClubListFromNet()
    }

    override fun setHobbyClubCardToOpen(club: Pair<String, String>?) {
        return hobbyRepository.setHobbyClubCardToOpen(club)
    }

    override fun getHobbyClubCardToOpen(): Pair<String, String?>? {
        return hobbyRepository.getHobbyClubCardToOpen()
    }

    override fun isNeedJoinToClub(clubId: String): Single<Boolean> {
        // Always asks the network, not the cache. It returns true when no club in the user's list
        // has this id, so ids [a, b] with clubId c give true, and so does an empty list.
        return hobbyRepository.getMyHobbyClubListFromNet().map { list ->
            list.none { it.id == clubId }
        }
    }

    override fun clubJoin(clubId: String): Single<Unit> {
        return hobbyRepository.clubJoin(clubId, megaPref.mallId).doAfterSuccess {
            // doAfterSuccess runs after the subscriber has received the result, so the sets change
            // just after that. A failed request leaves both sets untouched, and removing the id
            // from the opposite set keeps it in only one.
            HobbyClubInteractor.waitingForJoin.add(clubId)
            HobbyClubInteractor.waitingForLeave.remove(clubId)
        }
    }

    override fun clubLeave(clubId: String): Single<Unit> {
        return hobbyRepository.clubLeave(clubId, megaPref.mallId).doAfterSuccess {
            HobbyClubInteractor.waitingForLeave.add(clubId)
            HobbyClubInteractor.waitingForJoin.remove(clubId)
        }
    }

    override fun getMyCachedClubById(clubId: String): Maybe<HobbyClubModel> {
        return hobbyRepository.getMyClubByIdFromDB(clubId)
    }
}
