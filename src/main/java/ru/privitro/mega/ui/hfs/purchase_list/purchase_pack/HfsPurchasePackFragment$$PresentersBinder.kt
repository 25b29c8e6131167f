/*
 * Connects HfsPurchasePackFragment to Moxy. It declares a single LOCAL, untagged presenter field
 * named "presenter" and writes the created HfsPurchasePackPresenter into that field in bind.
 * Creation is left to the fragment's providePresenter, so the instance comes from
 * HfsScopeProvider.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_pack

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `HfsPurchasePackFragment$$PresentersBinder` : PresenterBinder<HfsPurchasePackFragment>() {
    override fun getPresenterFields(): List<PresenterField<HfsPurchasePackFragment>> {
        val presenterFields = ArrayList<PresenterField<HfsPurchasePackFragment>>(1)
        presenterFields.add(PresenterFieldBinder())
        return presenterFields
    }

    inner class PresenterFieldBinder : PresenterField<HfsPurchasePackFragment>("presenter", PresenterType.LOCAL, null, HfsPurchasePackPresenter::class.java) {
        override fun bind(target: HfsPurchasePackFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with HfsPurchasePackPresenter as its
            // presenter class.
            target.presenter = presenter as HfsPurchasePackPresenter
        }

        override fun providePresenter(delegated: HfsPurchasePackFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
