/*
 * Cached user-info lookup as a Maybe, which may complete without any value.
 */
package ru.privitro.mega.ui.home.usecase.loyalty

import io.reactivex.Maybe
import ru.privitro.mega.business.loyalty.model.LoyaltyUserInfoModel
import ru.privitro.mega.usecase.LoyaltyResult

interface GetUserInfoCached {
    operator fun invoke(): Maybe<LoyaltyResult<LoyaltyUserInfoModel>>
}
