/*
 * Holds one required action with its current and target values, each kept both raw and
 * preformatted for display.
 */
package ru.privitro.mega.ui.loyalty.model

data class RequiredActionUiModel(
    val name: String,
    val type: String,
    val description: String,
    val actualValue: Double,
    val targetValue: Double,
    val actualValueString: String,
    val targetValueString: String
)
