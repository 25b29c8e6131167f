/*
 * Plain record of a loyalty tier with its texts, colours and numeric settings; requiredAttributes
 * is its only var and may be null.
 */
package ru.privitro.mega.data.loyalty.model

data class LoyaltyTierDb(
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
    var requiredAttributes: List<RequiredActionDbModel>?,
)
