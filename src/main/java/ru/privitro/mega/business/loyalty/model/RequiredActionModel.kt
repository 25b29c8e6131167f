/*
 * Records one action's progress as actual versus target values; being Serializable, every property
 * type must stay serializable.
 */
package ru.privitro.mega.business.loyalty.model

import java.io.Serializable

data class RequiredActionModel(
    val name: String,
    val description: String,
    val type: String,
    val actualValue: Double,
    val targetValue: Double
) : Serializable
