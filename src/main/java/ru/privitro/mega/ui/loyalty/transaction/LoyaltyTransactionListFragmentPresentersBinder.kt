/*
 * Lets Moxy bind LoyaltyTransactionListFragment's presenter by reporting one local presenter
 * field. The fragment's providePresenter creates the instance, which is then written into the
 * fragment's presenter property.
 */
package ru.privitro.mega.ui.loyalty.transaction

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `LoyaltyTransactionListFragment$$PresentersBinder` : PresenterBinder<LoyaltyTransactionListFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<LoyaltyTransactionListFragment>> {
        return mutableListOf(presenterBinder())
    }

    inner class presenterBinder : PresenterField<LoyaltyTransactionListFragment>(
        "presenter", PresenterType.LOCAL, null,
        LoyaltyTransactionListPresenter::class.java) {
        override fun bind(target: LoyaltyTransactionListFragment, presenter: MvpPresenter<*>) {
            // This cast matches the presenter class passed to the field's constructor above.
            target.presenter = presenter as LoyaltyTransactionListPresenter
        }

        override fun providePresenter(delegated: LoyaltyTransactionListFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
