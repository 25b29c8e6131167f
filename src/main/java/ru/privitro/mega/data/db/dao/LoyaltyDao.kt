/*
 * Declares storage for loyalty tiers, required actions per tier and per-user loyalty info, with
 * one call to clear each group. Tiers and user info can also be read as an RxJava Maybe.
 */
package ru.privitro.mega.data.db.dao

import io.reactivex.Maybe
import ru.privitro.mega.data.loyalty.model.LoyaltyTierDb
import ru.privitro.mega.data.loyalty.model.LoyaltyUserInfoDb
import ru.privitro.mega.data.loyalty.model.RequiredActionDbModel

interface LoyaltyDao {

    fun getAllTiers(): List<LoyaltyTierDb>

    fun getAllTiersMaybe(): Maybe<List<LoyaltyTierDb>>

    fun getUserInfoByUserId(userId: String): Maybe<LoyaltyUserInfoDb>

    /**
     * Blocking read in which null stands for no stored info for that user.
     */
    fun getUserInfoByUid(userId: String): LoyaltyUserInfoDb?

    fun putUserInfo(userId: String, userInfoDb: LoyaltyUserInfoDb)

    fun getAllRequirements(): List<RequiredActionDbModel>

    fun getRequirements(tier: Int): List<RequiredActionDbModel>

    fun saveAllRequirements(list: List<RequiredActionDbModel>)

    fun saveAllTiers(tiers: List<LoyaltyTierDb>)

    fun deleteAllRequirements()

    fun deleteAllTiers()

    fun deleteAllUserInfo()
}
