/*
 * Immutable pair of a nullable benefit type and its nullable name.
 */
package ru.privitro.mega.data.loyalty.model

data class TransactionBenefitNameDb(
    val benefitType: String?,
    val benefitName: String?,
)
