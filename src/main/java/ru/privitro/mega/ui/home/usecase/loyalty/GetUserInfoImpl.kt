/*
 * Loads user info through the interactor and wraps it in a LoyaltyResult, turning a failure into a
 * result holding the throwable.
 */
package ru.privitro.mega.ui.home.usecase.loyalty

import io.reactivex.Single
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor
import ru.privitro.mega.business.loyalty.model.LoyaltyUserInfoModel
import ru.privitro.mega.usecase.LoyaltyResult
import ru.privitro.mega.utils.rx.async

class GetUserInfoImpl(private val loyaltyInteractor: LoyaltyInteractor) : GetUserInfo {

    override fun invoke(): Single<LoyaltyResult<LoyaltyUserInfoModel>> {
        // Because errors become values here, callers have to check the error field on the result.
        return loyaltyInteractor.getUserInfo()
            .async()
            .map { LoyaltyResult(it, null) }
            .onErrorReturn { t -> LoyaltyResult(null, t) }
    }

}
