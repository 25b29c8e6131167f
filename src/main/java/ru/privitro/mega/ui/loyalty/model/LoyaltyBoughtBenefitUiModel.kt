package ru.privitro.mega.ui.loyalty.model

import java.io.Serializable

/**
 * Купленные льготы
 * @property titles заголовки списка купленных льгот
 * @property boughtBenefits список купленных льгот
 * */
data class LoyaltyBoughtBenefitUiModel(
    val titles: List<Int>,
    var boughtBenefits: List<LoyaltyBenefitUiModel>
) : Serializable
