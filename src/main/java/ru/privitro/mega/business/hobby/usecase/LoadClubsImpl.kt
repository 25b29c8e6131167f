/*
 * Builds the list of hobby club UI rows for a screen, choosing a source by load type, screen type
 * and login state. Each branch starts one or two interactor requests and maps the models through
 * HobbyClubUIMapper with a boolean per club. Every branch calls progressRunnable with true on
 * subscribe and false once the stream ends, fails or is disposed. The flags and filters read
 * HobbyClubInteractor's static waitingForJoin and waitingForLeave sets, so pending actions started
 * elsewhere show up here.
 */
package ru.privitro.mega.business.hobby.usecase

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractor
import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.ui.hobby.HobbyClubScreenType
import ru.privitro.mega.ui.hobby.mapper.HobbyClubUIMapper
import ru.privitro.mega.ui.hobby.model.HobbyClubItemUIModel
import ru.privitro.mega.utils.rx.async

class LoadClubsImpl(
        private val megaPref: MegaPref,
        private val hobbyClubInteractor: HobbyClubInteractor,
        private val hobbyClubUIMapper: HobbyClubUIMapper
) : LoadClubs {
    /**
     * The branch is picked when invoke runs, not on subscription, so login state is read at call
     * time. An unmatched screen type throws right here instead of returning a failing Single.
     */
    override fun invoke(loadType: LoadType,
                        hobbyClubScreenType: HobbyClubScreenType,
                        progressRunnable: (Boolean) -> Unit): Single<List<HobbyClubItemUIModel>> {
        // Order matters: each logged-in branch must come before the plain one for the same load
        // type, because the plain one has no login check and would otherwise also catch logged-in
        // users.
        return when {
            // zip waits for both lists and fails if either request fails. Example: all = [1,2,3],
            // my = [2] and waitingForJoin = {3} give the flags true, false, false.
            isUserAuthorized() && loadType == LoadType.INTERNET && hobbyClubScreenType == HobbyClubScreenType.CLUBS_LIST ->
                Single.zip(
                        hobbyClubInteractor.getMyHobbyClubs().async(),
                        hobbyClubInteractor.getHobbyClubs().async(),
                        BiFunction { my: List<HobbyClubModel>, all: List<HobbyClubModel> ->
                            all.map { hobbyClub ->
                                // A club counts as joined if it is among the user's clubs or a join request is pending
                                val myHobbyClub = my.firstOrNull { myClub ->
                                    myClub.id == hobbyClub.id
                                }

                                // The flag is true when no match was found and no join is pending,
                                // so the club is shown as not joined.
                                hobbyClubUIMapper.map(hobbyClub, myHobbyClub == null && !HobbyClubInteractor.waitingForJoin.contains(hobbyClub.id))
                            }
                        }
                )
                        .doOnSubscribe { progressRunnable(true) }
                        .doFinally { progressRunnable(false) }
            // Reached only by users who are not logged in. With no personal list to compare, every
            // club gets true.
            loadType == LoadType.INTERNET && hobbyClubScreenType == HobbyClubScreenType.CLUBS_LIST ->
                hobbyClubInteractor.getHobbyClubs().async()
                        .doOnSubscribe { progressRunnable(true) }
                        .doFinally { progressRunnable(false) }
                        .map { models ->
                            models.map { model ->
                                hobbyClubUIMapper.map(model, true)
                            }
                        }
            // Same merge as the online branch, but over cached lists, with
            // getCachedSingleHobbyClubs as the full list.
            isUserAuthorized() && loadType == LoadType.CACHE && hobbyClubScreenType == HobbyClubScreenType.CLUBS_LIST ->
                Single.zip(
                        hobbyClubInteractor.getMyCachedHobbyClubs().async(),
                        hobbyClubInteractor.getCachedSingleHobbyClubs().async(),
                        BiFunction { my: List<HobbyClubModel>, all: List<HobbyClubModel> ->
                            all.map { hobbyClub ->
                                // A club counts as joined if it is among the user's clubs or a join request is pending
                                val myHobbyClub = my.firstOrNull { myClub ->
                                    myClub.id == hobbyClub.id
                                }

                                hobbyClubUIMapper.map(hobbyClub, myHobbyClub == null && !HobbyClubInteractor.waitingForJoin.contains(hobbyClub.id))
                            }
                        }
                )
                        .doOnSubscribe { progressRunnable(true) }
                        .doFinally { progressRunnable(false) }
            // Cached path for users who are not logged in. The cached result is turned into a
            // Single with toSingle, and every club is flagged true.
            loadType == LoadType.CACHE && hobbyClubScreenType == HobbyClubScreenType.CLUBS_LIST -> hobbyClubInteractor.getCachedHobbyClubs().toSingle().async()
                    .doOnSubscribe { progressRunnable(true) }
                    .doFinally { progressRunnable(false) }
                    .map { models ->
                        models.map { model ->
                            hobbyClubUIMapper.map(model, true)
                        }
                    }
            // Shows the user's own clubs minus those with a pending leave, each mapped with false,
            // and checks no login. Example: my = [4,5] with waitingForLeave = {5} gives one row,
            // for club 4.
            loadType == LoadType.INTERNET && hobbyClubScreenType == HobbyClubScreenType.MY_CLUBS_LIST -> hobbyClubInteractor.getMyHobbyClubs().async()
                    .doOnSubscribe { progressRunnable(true) }
                    .map { models: List<HobbyClubModel> ->
                        models.filter { !HobbyClubInteractor.waitingForLeave.contains(it.id) }
                                .map { hobbyClubUIMapper.map(it, false) }
                    }
                    .doFinally { progressRunnable(false) }

            // Cached counterpart of the branch above, with the same leave filtering.
            loadType == LoadType.CACHE && hobbyClubScreenType == HobbyClubScreenType.MY_CLUBS_LIST -> hobbyClubInteractor.getMyCachedHobbyClubs().async()
                    .doOnSubscribe { progressRunnable(true) }
                    .map { models: List<HobbyClubModel> ->
                        models.filter { !HobbyClubInteractor.waitingForLeave.contains(it.id) }
                                .map { hobbyClubUIMapper.map(it, false) }
                    }
                    .doFinally { progressRunnable(false) }

            else -> throw RuntimeException("LoadClubs unknown case")
        }
    }

    /**
     * Read fresh on every invoke through megaPref.
     */
    private fun isUserAuthorized(): Boolean = megaPref.isLoggedIn()
}
