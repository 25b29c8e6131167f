/*
 * Wraps the interactor's cached tier list in a LoyaltyResult, so a failure arrives as a result
 * holding the throwable rather than as an error signal.
 */
package ru.privitro.mega.ui.home.usecase.loyalty

import io.reactivex.Maybe
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.usecase.LoyaltyResult
import ru.privitro.mega.utils.rx.async

class GetTiersCachedImpl(private val loyaltyInteractor: LoyaltyInteractor) : GetTiersCached {

    override fun invoke(): Maybe<LoyaltyResult<List<LoyaltyTierModel>>> {
        // An empty Maybe stays empty, because only a value or an error is turned into a result.
        return loyaltyInteractor.getCachedTierList()
            .async()
            .map { LoyaltyResult(it, null) }
            .onErrorReturn { t -> LoyaltyResult(null, t) }
    }

}
