/*
 * Cached tier lookup as a Maybe, which may complete without emitting anything.
 */
package ru.privitro.mega.ui.home.usecase.loyalty

import io.reactivex.Maybe
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.usecase.LoyaltyResult

interface GetTiersCached {
    operator fun invoke(): Maybe<LoyaltyResult<List<LoyaltyTierModel>>>
}
