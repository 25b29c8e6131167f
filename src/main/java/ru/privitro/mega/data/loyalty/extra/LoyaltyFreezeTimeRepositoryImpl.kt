/*
 * Compares the last-fetch time kept in LoyaltyPref with the clock; nothing here writes that time.
 */
package ru.privitro.mega.data.loyalty.extra

import javax.inject.Inject
import ru.privitro.mega.data.loyalty.LoyaltyPref

/**
 * The benefit types are fetched again once FREEZE_TIME_MS has passed since the last fetch. The
 * stored time is epoch milliseconds; "0" (set on sign-in and sign-out) or no value forces a fetch.
 */
class LoyaltyFreezeTimeRepositoryImpl @Inject constructor(
        private val loyaltyPref: LoyaltyPref
) : LoyaltyFreezeTimeRepository {

    override fun isBenefitTypesNeedUpdate(): Boolean {
        // Unparsable text such as "abc" also forces a fetch.
        val lastUpdate = loyaltyPref.getLoyaltyBenefitFreezeUpdateDate()?.toLongOrNull() ?: return true
        // Example: a stored 1,000,000 and a current 1,600,000 differ by 600,000 ms, the full ten
        // minutes, so the result is true. A stored time in the future gives a negative gap and
        // false.
        return System.currentTimeMillis() - lastUpdate >= FREEZE_TIME_MS
    }

    companion object {
        private const val FREEZE_TIME_MS = 10 * 60 * 1000L
    }
}
