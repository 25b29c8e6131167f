/*
 * Declares two reads for each of the earn-points and more-possibilities screens, each returning a
 * Single list of blocks.
 */
package ru.privitro.mega.data

import io.reactivex.Single

interface LoyaltyInfoScreenRepository {
    fun getEarnPointsScreenFromNetwork(): Single<List<BaseUiBlock>>
    fun getEarnPointsScreen(): Single<List<BaseUiBlock>>
    fun getMorePossibilitiesScreenFromNetwork(): Single<List<BaseUiBlock>>
    fun getMorePossibilitiesScreen(): Single<List<BaseUiBlock>>
}
