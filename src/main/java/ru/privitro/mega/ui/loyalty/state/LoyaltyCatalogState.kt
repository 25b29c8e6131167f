/*
 * Keeps loyalty catalog data in one instance per injector: benefit types keyed by integer, the
 * bought-benefits model, the last benefit-type error and an auth flag. Callers push fresh data
 * through the show methods, flip one bought benefit's hidden flag in place, and ask the registered
 * listener to reload bought benefits.
 */
package ru.privitro.mega.ui.loyalty.state

import javax.inject.Inject
import javax.inject.Singleton

import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitTypeUiModel
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitUiModel
import ru.privitro.mega.ui.loyalty.model.LoyaltyBoughtBenefitUiModel

@Singleton
class LoyaltyCatalogState @Inject constructor() {
    var isAuthNeed = false

    var boughtBenefitsModel = LoyaltyBoughtBenefitUiModel(ArrayList(), ArrayList())
    var benefitTypes = mutableMapOf<Int, List<LoyaltyBenefitTypeUiModel>>()
    var benefitTypesError: Throwable? = null
    var loyaltyCatalogListener: LoyaltyCatalogListener? = null

    interface LoyaltyCatalogListener {
        fun handleBoughtBenefit()
    }

    /**
     * Clears before copying, so keys missing from data do not survive; a successful load also
     * drops any stored error.
     */
    fun showBenefitTypes(data: Map<Int, List<LoyaltyBenefitTypeUiModel>>) {
        benefitTypes.clear()
        benefitTypes.putAll(data)
        benefitTypesError = null
    }

    fun showBoughtBenefits(model: LoyaltyBoughtBenefitUiModel) {
        boughtBenefitsModel = model
    }

    /**
     * Changes the matching item inside the current model; with no id match nothing happens.
     */
    fun refreshBenefitBoughListFromDb(id: String, isHidden: Boolean) {
        val model = boughtBenefitsModel.boughtBenefits.find { it.id == id }
        model?.hidden = isHidden
    }

    /**
     * Просит слушателя обновить данные о купленных бонусах
     */
    fun updateBoughtBenefits() {
        loyaltyCatalogListener?.handleBoughtBenefit()
    }
}
