/*
 * Describes a loyalty tier with nullable text, numeric and colour fields plus the actions it
 * requires, and implements Serializable.
 */
package ru.privitro.mega.business.loyalty.model

import java.io.Serializable

/**
 * requiredAttributes is a var, so it can be swapped after construction, and the no-argument copy()
 * rebuilds the tier from every current field.
 */
data class LoyaltyTierModel(
    val type: String?,
    val tierGroup: String?,
    val description: String?,
    val shortDescription: String?,
    val summary: String?,
    val sequence: Int?,
    val lifetime: Int?,
    val recalcInterval: Int?,
    val mainColor: String?,
    val secondaryColor: String?,
    var requiredAttributes: List<RequiredActionModel>
) : Serializable {

    // Shallow copy: the new instance shares the same requiredAttributes list
    fun copy(): LoyaltyTierModel = LoyaltyTierModel(
        type,
        tierGroup,
        description,
        shortDescription,
        summary,
        sequence,
        lifetime,
        recalcInterval,
        mainColor,
        secondaryColor,
        requiredAttributes
    )
}
