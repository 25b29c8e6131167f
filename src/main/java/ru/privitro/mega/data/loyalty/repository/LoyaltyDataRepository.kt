/*
 * One call clears it, returning nothing to the caller.
 */
package ru.privitro.mega.data.loyalty.repository

/**
 * The locally stored loyalty data of the signed-in user.
 */
interface LoyaltyDataRepository {

    fun clearLoyaltyData()
}
