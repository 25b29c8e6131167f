/*
 * Tells Moxy which field of LoyaltyMyCouponsFragment holds its presenter and how to make one. The
 * single presenter field is reported to the library, which asks the fragment for a new presenter
 * and then writes it back into the fragment's presenter field.
 */
package ru.privitro.mega.ui.loyalty.mycoupons

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Generated code
class `LoyaltyMyCouponsFragment$$PresentersBinder` : PresenterBinder<LoyaltyMyCouponsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<LoyaltyMyCouponsFragment>> {
        val presenters = ArrayList<PresenterField<LoyaltyMyCouponsFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    /**
     * Binds the field named presenter as a LOCAL presenter with no tag.
     */
    inner class PresenterBinder : PresenterField<LoyaltyMyCouponsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        LoyaltyMyCouponsPresenter::class.java
    ) {
        override fun bind(target: LoyaltyMyCouponsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field was declared with LoyaltyMyCouponsPresenter as its
            // class.
            target.presenter = presenter as LoyaltyMyCouponsPresenter
        }

        /**
         * Creation is delegated to the fragment's own providePresenter.
         */
        override fun providePresenter(delegated: LoyaltyMyCouponsFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
