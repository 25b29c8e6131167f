/*
 * Carries the server's reply to a benefit purchase; the discount and validity fields may be null.
 */
package ru.privitro.mega.api.loyalty

data class BenefitBuyResponse(
    val type: String,
    val id: String,
    val discount: Double?,
    val discountUnit: String?,
    val validFrom: Long?,
    val validTo: Long?
) {

}
