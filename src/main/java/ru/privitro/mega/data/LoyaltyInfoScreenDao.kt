/*
 * Declares storage for two loyalty info screens per mall: reads return the saved blocks as a
 * Single, and saves take a block list.
 */
package ru.privitro.mega.data

import io.reactivex.Single

interface LoyaltyInfoScreenDao {
    fun getMorePossibilitiesScreen(mallId : Long) : Single<List<BaseUiBlock>>
    fun getEarnPointsScreen(mallId: Long) : Single<List<BaseUiBlock>>

    fun saveMorePossibilitiesScreen(data : List<BaseUiBlock>, mallId: Long)
    fun saveEarnPointsScreen(data: List<BaseUiBlock>, mallId: Long)
}
