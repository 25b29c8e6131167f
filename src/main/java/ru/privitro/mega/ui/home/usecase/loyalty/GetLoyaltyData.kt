/*
 * Use case that emits once a Triple of nullable user info, the tiers result and a nullable error.
 */
package ru.privitro.mega.ui.home.usecase.loyalty

import io.reactivex.Single
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.business.loyalty.model.LoyaltyUserInfoModel
import ru.privitro.mega.usecase.LoyaltyResult

interface GetLoyaltyData {
    operator fun invoke(): Single<Triple<LoyaltyUserInfoModel?, LoyaltyResult<List<LoyaltyTierModel>>, Throwable?>>
}
