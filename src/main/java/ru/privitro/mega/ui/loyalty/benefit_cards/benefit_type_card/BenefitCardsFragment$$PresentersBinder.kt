/*
 * Tells the Moxy delegate of BenefitCardsFragment which field receives its presenter and how to
 * create one. getPresenterFields() returns a one-item list holding the inner field binder.
 */
package ru.privitro.mega.ui.loyalty.benefit_cards.benefit_type_card

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Generated code
class `BenefitCardsFragment$$PresentersBinder` : PresenterBinder<BenefitCardsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<BenefitCardsFragment>> {
        val presenters = ArrayList<PresenterField<BenefitCardsFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    /**
     * Binds the field named presenter as a LOCAL presenter with no tag.
     */
    inner class PresenterBinder : PresenterField<BenefitCardsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        BenefitCardsPresenter::class.java
    ) {
        /**
         * The cast relies on the delegate passing the BenefitCardsPresenter class declared above;
         * any other type throws ClassCastException.
         */
        override fun bind(target: BenefitCardsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BenefitCardsPresenter
        }

        /**
         * The delegate calls this to create a presenter when none is stored for the field, so
         * creation logic lives in the fragment.
         */
        override fun providePresenter(delegated: BenefitCardsFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
