/*
 * Cached lookup as a Maybe, which may complete empty or emit user info and tiers, each nullable.
 */
package ru.privitro.mega.ui.home.usecase.loyalty

import io.reactivex.Maybe
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.business.loyalty.model.LoyaltyUserInfoModel

interface GetLoyaltyDataCached {
    operator fun invoke(): Maybe<Pair<LoyaltyUserInfoModel?, List<LoyaltyTierModel>?>>
}
