/*
 * Reads the cached user info and cached tier list, each subscribed on the computation scheduler,
 * and pairs their results, rethrowing any error the wrapped results carry.
 */
package ru.privitro.mega.ui.home.usecase.loyalty

import io.reactivex.Maybe
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.business.loyalty.model.LoyaltyUserInfoModel
import ru.privitro.mega.utils.rx.RxSchedulers
import ru.privitro.mega.utils.rx.async

class GetLoyaltyDataCachedImpl(
    private val getUserInfoCached: GetUserInfoCached,
    private val getTiersCached: GetTiersCached
) : GetLoyaltyDataCached {

    override fun invoke(): Maybe<Pair<LoyaltyUserInfoModel?, List<LoyaltyTierModel>?>> {
        return Maybe.zip(
            getUserInfoCached.invoke().subscribeOn(RxSchedulers.computation),
            getTiersCached.invoke().subscribeOn(RxSchedulers.computation)
        ) { userInfo, tiers ->
            userInfo.error?.let { throw it }
            // The user info error is thrown first, so it wins if both failed; if either Maybe is
            // empty, zip completes empty without running this block.
            tiers.error?.let { throw it }
            Pair(userInfo.result, tiers.result)
        }.async()
    }

}
