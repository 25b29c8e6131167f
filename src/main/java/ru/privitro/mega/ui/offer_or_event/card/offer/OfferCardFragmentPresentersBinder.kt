/*
 * Binds the fragment's presenter field for Moxy. One PresenterField describes "presenter" as LOCAL
 * with no tag. It gets instances from the fragment's providePresenter and assigns them back to the
 * field in bind.
 */
package ru.privitro.mega.ui.offer_or_event.card.offer

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `OfferCardFragment$$PresentersBinder` : PresenterBinder<OfferCardFragment>() {

    inner class presenterBinder : PresenterField<OfferCardFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            OfferCardPresenter::class.java) {

        override fun bind(target: OfferCardFragment, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            target.presenter = presenter as OfferCardPresenter
        }

        override fun providePresenter(delegated: OfferCardFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<OfferCardFragment>> {
        // A capacity of 1 matches the single presenter field added below.
        val presenterFields: ArrayList<PresenterField<OfferCardFragment>> =
                ArrayList<PresenterField<OfferCardFragment>>(1)

        presenterFields.add(presenterBinder())

        return presenterFields
    }
}
