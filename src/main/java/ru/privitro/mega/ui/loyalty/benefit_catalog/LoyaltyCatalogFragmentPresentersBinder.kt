/*
 * Connects the fragment's presenter field to the Moxy MVP library. It declares one local field
 * named presenter, creates the instance through the fragment's providePresenter, and assigns it
 * back to the fragment.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `LoyaltyCatalogFragment$$PresentersBinder` :
    PresenterBinder<LoyaltyCatalogFragment>() {

    inner class presenterBinder : PresenterField<LoyaltyCatalogFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        LoyaltyCatalogPresenter::class.java
    ) {
        override fun bind(target: LoyaltyCatalogFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the instance coming from providePresenter, which returns a
            // LoyaltyCatalogPresenter.
            target.presenter = presenter as LoyaltyCatalogPresenter
        }

        override fun providePresenter(delegated: LoyaltyCatalogFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<LoyaltyCatalogFragment>> {
        val presenterFields = ArrayList<PresenterField<LoyaltyCatalogFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

}
