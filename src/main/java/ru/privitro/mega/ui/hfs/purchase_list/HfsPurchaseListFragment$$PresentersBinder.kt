/*
 * Lets Moxy find and fill the fragment's presenter field. It lists one field, named "presenter".
 * Moxy creates that presenter through the fragment's providePresenter and assigns it back through
 * bind.
 */
package ru.privitro.mega.ui.hfs.purchase_list

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `HfsPurchaseListFragment$$PresentersBinder` : PresenterBinder<HfsPurchaseListFragment>() {
    override fun getPresenterFields(): List<PresenterField<HfsPurchaseListFragment>> {
        val presenterFields = ArrayList<PresenterField<HfsPurchaseListFragment>>(1)
        presenterFields.add(PresenterFieldBinder())
        return presenterFields
    }

    /**
     * LOCAL type with a null tag: Moxy keeps this presenter tied to the fragment's own delegate
     * rather than sharing it across screens.
     */
    inner class PresenterFieldBinder : PresenterField<HfsPurchaseListFragment>("presenter", PresenterType.LOCAL, null, HfsPurchaseListPresenter::class.java) {
        override fun bind(target: HfsPurchaseListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as HfsPurchaseListPresenter
        }

        /**
         * Routes creation through the fragment, so the presenter comes from the HFS scope
         * component and not from a no-argument constructor.
         */
        override fun providePresenter(delegated: HfsPurchaseListFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
