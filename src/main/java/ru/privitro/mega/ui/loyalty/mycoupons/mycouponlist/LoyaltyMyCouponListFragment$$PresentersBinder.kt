/*
 * Tells Moxy that LoyaltyMyCouponListFragment keeps its presenter in the presenter field. The
 * library gets the single field from this list, has the fragment build the presenter through
 * providePresenter, and writes the result back with a cast to LoyaltyMyCouponListPresenter.
 */
package ru.privitro.mega.ui.loyalty.mycoupons.mycouponlist

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Generated code
class `LoyaltyMyCouponListFragment$$PresentersBinder` : PresenterBinder<LoyaltyMyCouponListFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<LoyaltyMyCouponListFragment>> {
        val presenters = ArrayList<PresenterField<LoyaltyMyCouponListFragment>>(1)
        // Sized for the one presenter field the fragment has.
        presenters.add(PresenterBinder())
        return presenters
    }

    /**
     * Binds the field named presenter as a LOCAL presenter with no tag.
     */
    inner class PresenterBinder : PresenterField<LoyaltyMyCouponListFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        LoyaltyMyCouponListPresenter::class.java
    ) {
        override fun bind(target: LoyaltyMyCouponListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LoyaltyMyCouponListPresenter
        }

        override fun providePresenter(delegated: LoyaltyMyCouponListFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
