/*
 * Immutable record of one action tied to a tier, with its actual and target numbers.
 */
package ru.privitro.mega.data.loyalty.model

data class RequiredActionDbModel(
    val tierType: String,
    val sequence: Int,
    val name: String,
    val description: String,
    val type: String,
    val actualValue: Double,
    val targetValue: Double,
)
