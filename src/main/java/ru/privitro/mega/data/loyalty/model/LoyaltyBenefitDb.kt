/*
 * Holds a lighter benefit record in which only id is required.
 */
package ru.privitro.mega.data.loyalty.model

data class LoyaltyBenefitDb(
    val id: String,
    val type: String?,
    val validFrom: Long?,
    val validTo: Long?,
    val hidden: Boolean?,
    val pincode: String?
)
