/*
 * Moxy binder for LoyaltyAddReceiptFragment. getPresenterFields reports its single presenter
 * field, Moxy gets the instance through providePresenter, and bind stores it in the fragment's
 * presenter property.
 */
package ru.privitro.mega.ui.loyalty.receipt_add

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Generated code
class `LoyaltyAddReceiptFragment$$PresentersBinder` : PresenterBinder<LoyaltyAddReceiptFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<LoyaltyAddReceiptFragment>> {
        val presenters = ArrayList<PresenterField<LoyaltyAddReceiptFragment>>(1)
        // Inside this class the name resolves to the inner field descriptor below, not to Moxy's
        // PresenterBinder base class.
        presenters.add(PresenterBinder())
        return presenters
    }

    /**
     * Binds the field named presenter as a LOCAL presenter with no tag.
     */
    inner class PresenterBinder : PresenterField<LoyaltyAddReceiptFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        LoyaltyAddReceiptPresenter::class.java
    ) {
        override fun bind(target: LoyaltyAddReceiptFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the descriptor declares LoyaltyAddReceiptPresenter as its
            // presenter class.
            target.presenter = presenter as LoyaltyAddReceiptPresenter
        }

        override fun providePresenter(delegated: LoyaltyAddReceiptFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
