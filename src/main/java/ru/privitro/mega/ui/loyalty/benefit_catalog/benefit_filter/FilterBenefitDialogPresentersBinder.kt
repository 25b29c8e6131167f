/*
 * Tells the Moxy MVP library how to fill FilterBenefitDialog's presenter field. It lists one
 * field, whose presenter comes from the dialog's providePresenter and is then assigned back into
 * the dialog by bind.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `FilterBenefitDialog$$PresentersBinder`:
    PresenterBinder<FilterBenefitDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<FilterBenefitDialog>> {
        val presenters = ArrayList<PresenterField<FilterBenefitDialog>>(1)
        val presenterBinder = presenterBinder()
        presenters.add(presenterBinder)
        return presenters
    }

    /**
     * Describes that field as a LOCAL presenter with a null tag and class LoyaltyFilterPresenter,
     * which is why the cast in bind holds.
     */
    inner class presenterBinder : PresenterField<FilterBenefitDialog>(
        "presenter",
        PresenterType.LOCAL,
        null,
        LoyaltyFilterPresenter::class.java
    ) {
        override fun bind(target: FilterBenefitDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LoyaltyFilterPresenter
        }

        override fun providePresenter(delegated: FilterBenefitDialog): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
