/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields lists one binder. That
 * binder creates the presenter through the fragment's providePresenter and assigns it to the
 * field.
 */
package ru.privitro.mega.ui.loyalty.how_to_be_close

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Generated code
class `LoyaltyHowToBeCloseFragment$$PresentersBinder` : PresenterBinder<LoyaltyHowToBeCloseFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<LoyaltyHowToBeCloseFragment>> {
        // Capacity 1, matching the fragment's single @InjectPresenter field.
        val presenters = ArrayList<PresenterField<LoyaltyHowToBeCloseFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    /**
     * Binds the field named presenter as a LOCAL presenter with no tag.
     */
    inner class PresenterBinder : PresenterField<LoyaltyHowToBeCloseFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        LoyaltyHowToBeClosePresenter::class.java
    ) {
        override fun bind(target: LoyaltyHowToBeCloseFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a LoyaltyHowToBeClosePresenter.
            target.presenter = presenter as LoyaltyHowToBeClosePresenter
        }

        override fun providePresenter(delegated: LoyaltyHowToBeCloseFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
