/*
 * Wraps the interactor's cached user info in a LoyaltyResult, turning a failure into a result that
 * carries the throwable instead of an error signal.
 */
package ru.privitro.mega.ui.home.usecase.loyalty

import io.reactivex.Maybe
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor
import ru.privitro.mega.business.loyalty.model.LoyaltyUserInfoModel
import ru.privitro.mega.usecase.LoyaltyResult
import ru.privitro.mega.utils.rx.async

class GetUserInfoCachedImpl(private val loyaltyInteractor: LoyaltyInteractor) : GetUserInfoCached {

    override fun invoke(): Maybe<LoyaltyResult<LoyaltyUserInfoModel>> {
        // When no cached user info is emitted, the Maybe completes empty, and neither map nor
        // onErrorReturn runs.
        return loyaltyInteractor.getCachedUserInfo()
            .async()
            .map { LoyaltyResult(it, null) }
            .onErrorReturn { t -> LoyaltyResult(null, t) }
    }

}
