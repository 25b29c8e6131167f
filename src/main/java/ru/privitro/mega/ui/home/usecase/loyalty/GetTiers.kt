/*
 * Use case that emits the loyalty tier list once, wrapped in a LoyaltyResult.
 */
package ru.privitro.mega.ui.home.usecase.loyalty

import io.reactivex.Single
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.usecase.LoyaltyResult

interface GetTiers {
    operator fun invoke(): Single<LoyaltyResult<List<LoyaltyTierModel>>>
}
