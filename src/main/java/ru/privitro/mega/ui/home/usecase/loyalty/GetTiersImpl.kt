/*
 * Loads the tier list through the interactor and wraps it in a LoyaltyResult, turning a failure
 * into a result that carries the throwable.
 */
package ru.privitro.mega.ui.home.usecase.loyalty

import io.reactivex.Single
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.usecase.LoyaltyResult
import ru.privitro.mega.utils.rx.async

class GetTiersImpl(private val loyaltyInteractor: LoyaltyInteractor) : GetTiers {

    override fun invoke(): Single<LoyaltyResult<List<LoyaltyTierModel>>> {
        // onErrorReturn sits after map, so an error raised upstream becomes a value with a null
        // result instead of ending the stream.
        return loyaltyInteractor.getTiers()
            .async()
            .map { LoyaltyResult(it, null) }
            .onErrorReturn { t -> LoyaltyResult(null, t) }
    }

}
