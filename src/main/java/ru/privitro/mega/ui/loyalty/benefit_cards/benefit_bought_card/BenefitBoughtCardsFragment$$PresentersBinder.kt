/*
 * Moxy binder for BenefitBoughtCardsFragment with a single presenter field. The library gets the
 * presenter from the fragment's providePresenter and stores it in the fragment's presenter field
 * through bind.
 */
package ru.privitro.mega.ui.loyalty.benefit_cards.benefit_bought_card

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Generated code
class `BenefitBoughtCardsFragment$$PresentersBinder` : PresenterBinder<BenefitBoughtCardsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<BenefitBoughtCardsFragment>> {
        val presenters = ArrayList<PresenterField<BenefitBoughtCardsFragment>>(1)
        // PresenterBinder here is the inner class below, not the library's base class of the same
        // name; inside this class the inner name shadows the import.
        presenters.add(PresenterBinder())
        return presenters
    }

    /**
     * Binds the field named presenter as a LOCAL presenter with no tag.
     */
    inner class PresenterBinder : PresenterField<BenefitBoughtCardsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        BenefitBoughtCardsPresenter::class.java
    ) {
        override fun bind(target: BenefitBoughtCardsFragment, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of another class is passed in.
            target.presenter = presenter as BenefitBoughtCardsPresenter
        }

        override fun providePresenter(delegated: BenefitBoughtCardsFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
