/*
 * These three calls form the whole contract between category chips and the filter sheet, and
 * switchCategory is the only one that changes anything.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter;

import ru.privitro.mega.business.loyalty.model.LoyaltyCouponCategoryModel;
import ru.privitro.mega.ui.loyalty.model.LoyaltyFilterStyleUiModel;

/**
 * The filter sheet as seen by its category chips: the filter being edited, the chip style, and a
 * category switch that returns whether the category is now selected.
 */
public interface FilterScreen {

    BenefitFilter getFilter();

    LoyaltyFilterStyleUiModel getStyle();

    /**
     * The result is the state after the switch, not before it.
     */
    boolean switchCategory(LoyaltyCouponCategoryModel category);
}
