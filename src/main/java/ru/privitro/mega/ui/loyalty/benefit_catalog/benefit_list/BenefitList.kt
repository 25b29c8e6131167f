/*
 * Callback that opens the screen of a chosen benefit type.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_list

import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitTypeUiModel

interface BenefitList {
    fun goToBenefitScreenType(benefitType: LoyaltyBenefitTypeUiModel)
}
