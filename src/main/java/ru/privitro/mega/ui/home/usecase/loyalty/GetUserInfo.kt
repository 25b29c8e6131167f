/*
 * Use case that emits the loyalty user info once, wrapped in a LoyaltyResult.
 */
package ru.privitro.mega.ui.home.usecase.loyalty

import io.reactivex.Single
import ru.privitro.mega.business.loyalty.model.LoyaltyUserInfoModel
import ru.privitro.mega.usecase.LoyaltyResult

interface GetUserInfo {
    operator fun invoke(): Single<LoyaltyResult<LoyaltyUserInfoModel>>
}
