/*
 * Connects the fragment's presenter property to Moxy by declaring one LOCAL presenter field of
 * type HfsPurchasesChooserPresenter, obtained from the fragment's providePresenter and written
 * into its presenter property.
 */
package ru.privitro.mega.ui.hfs.purchase_chooser

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `HfsPurchasesChooserFragment$$PresentersBinder` : PresenterBinder<HfsPurchasesChooserFragment>() {

    inner class presenterBinder : PresenterField<HfsPurchasesChooserFragment>(
            "presenter", PresenterType.LOCAL, null, HfsPurchasesChooserPresenter::class.java
    ) {
        override fun bind(target: HfsPurchasesChooserFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if the presenter passed in is null or of another type.
            target.presenter = presenter as HfsPurchasesChooserPresenter
        }

        override fun providePresenter(delegated: HfsPurchasesChooserFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }

    }

    override fun getPresenterFields(): List<PresenterField<HfsPurchasesChooserFragment>> {
        // Each call returns a new list holding one new field binder.
        val list = ArrayList<PresenterField<HfsPurchasesChooserFragment>>(1)
        list.add(presenterBinder())
        return list
    }

}
