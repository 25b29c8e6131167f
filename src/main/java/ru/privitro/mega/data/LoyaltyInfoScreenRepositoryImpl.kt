/*
 * Fetches the two loyalty screens from InfoApi for the mall id held in MegaPref, saves each
 * successful result through the DAO, and reads the saved copies back from the same DAO.
 */
package ru.privitro.mega.data

import io.reactivex.Single
import javax.inject.Inject
import ru.privitro.mega.api.InfoApi
import ru.privitro.mega.di.scopes.LoyaltyScope

@LoyaltyScope
class LoyaltyInfoScreenRepositoryImpl @Inject constructor(
        private val megaPref: MegaPref,
        private val loyaltyInfoScreenDao: LoyaltyInfoScreenDao,
        private val infoApi: InfoApi
) : LoyaltyInfoScreenRepository {

    /**
     * The save runs in doOnSuccess, before the list reaches the subscriber and on the API Single's
     * thread; if the DAO throws, the result becomes an error.
     */
    override fun getEarnPointsScreenFromNetwork(): Single<List<BaseUiBlock>> {
        return infoApi.getEarnPointsScreen(megaPref.mallId).doOnSuccess { list ->
            loyaltyInfoScreenDao.saveEarnPointsScreen(list, megaPref.mallId)
        }
    }

    /**
     * megaPref.mallId is read at call time, so this returns the rows last saved for the current
     * mall.
     */
    override fun getEarnPointsScreen(): Single<List<BaseUiBlock>> {
        return loyaltyInfoScreenDao.getEarnPointsScreen(megaPref.mallId)
    }

    override fun getMorePossibilitiesScreenFromNetwork(): Single<List<BaseUiBlock>> {
        return infoApi.getMorePossibilitiesScreen(megaPref.mallId).doOnSuccess { list ->
            loyaltyInfoScreenDao.saveMorePossibilitiesScreen(list, megaPref.mallId)
        }
    }

    override fun getMorePossibilitiesScreen(): Single<List<BaseUiBlock>> {
        return loyaltyInfoScreenDao.getMorePossibilitiesScreen(megaPref.mallId)
    }
}
