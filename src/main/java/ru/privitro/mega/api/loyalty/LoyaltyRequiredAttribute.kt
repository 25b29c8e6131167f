package ru.privitro.mega.api.loyalty

// attribute for upgrading user to target status
data class LoyaltyRequiredAttribute(
    val name: String?,
    val sequence: Int?,
    val description: String?,
    val type: String?,
    val targetValue: Double,
    val actualValue: Double
)
