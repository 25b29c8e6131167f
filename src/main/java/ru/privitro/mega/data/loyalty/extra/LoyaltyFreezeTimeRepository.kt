/*
 * A single yes-or-no check that callers make before fetching benefit types again.
 */
package ru.privitro.mega.data.loyalty.extra

/**
 * Whether loyalty lists fetched a short while ago are still fresh enough to be served from memory.
 */
interface LoyaltyFreezeTimeRepository {

    fun isBenefitTypesNeedUpdate(): Boolean
}
