/*
 * Fetches user info and tiers in parallel on the computation scheduler, rethrows an error carried
 * by either wrapped result, and otherwise emits a triple.
 */
package ru.privitro.mega.ui.home.usecase.loyalty

import io.reactivex.Single
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.business.loyalty.model.LoyaltyUserInfoModel
import ru.privitro.mega.usecase.LoyaltyResult
import ru.privitro.mega.utils.rx.RxSchedulers
import ru.privitro.mega.utils.rx.async

class GetLoyaltyDataImpl(
    private val getUserInfo: GetUserInfo,
    private val getTiers: GetTiers
) : GetLoyaltyData {

    override fun invoke(): Single<Triple<LoyaltyUserInfoModel?, LoyaltyResult<List<LoyaltyTierModel>>, Throwable?>> {
        return Single.zip(
            getUserInfo.invoke().subscribeOn(RxSchedulers.computation),
            getTiers.invoke().subscribeOn(RxSchedulers.computation)
        ) { userInfo, tiers ->
            userInfo.error?.let { throw it }
            tiers.error?.let { throw it }
            // Tiers are passed on still wrapped, and the third slot is always null here because
            // any error was already thrown above.
            Triple(userInfo.result, tiers, null as Throwable?)
        }.async()
    }

}
