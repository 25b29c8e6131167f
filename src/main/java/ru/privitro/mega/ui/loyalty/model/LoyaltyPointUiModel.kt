/*
 * Carries a point's ID and display data. Only pointId is non-null, and the model is Serializable.
 */
package ru.privitro.mega.ui.loyalty.model

import java.io.Serializable

data class LoyaltyPointUiModel(
    val pointId: Long,
    val pointName: String?,
    val pointType: Long?,
    val mallId: Long?,
    val companyImageUrl: String?,
) : Serializable
