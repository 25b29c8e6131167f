/*
 * Tells the Moxy delegate that the fragment has one presenter field, named presenter, of LOCAL
 * type with a null tag. The presenter is built by the fragment's providePresenter, and bind writes
 * it back into the field.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `HfsPurchasesNewFragment$$PresentersBinder` : PresenterBinder<HfsPurchasesNewFragment>() {
    override fun getPresenterFields(): List<PresenterField<HfsPurchasesNewFragment>> {
        val presenterFields = ArrayList<PresenterField<HfsPurchasesNewFragment>>(1)
        presenterFields.add(PresenterFieldBinder())
        return presenterFields
    }

    inner class PresenterFieldBinder : PresenterField<HfsPurchasesNewFragment>("presenter", PresenterType.LOCAL, null, HfsPurchasesNewPresenter::class.java) {
        override fun bind(target: HfsPurchasesNewFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns HfsPurchasesNewPresenter.
            target.presenter = presenter as HfsPurchasesNewPresenter
        }

        override fun providePresenter(delegated: HfsPurchasesNewFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
