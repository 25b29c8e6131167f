/*
 * Tells the binder which presenter field the fragment has: one local presenter named "presenter",
 * with no tag. The instance is created by the fragment's providePresenter and then assigned to its
 * lateinit field by bind.
 */
package ru.privitro.mega.ui.hfs.drop_purchase

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

class `DropPurchaseChooserFragment$$PresentersBinder` : PresenterBinder<DropPurchaseChooserFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<DropPurchaseChooserFragment>> {
        // The capacity of one matches the single presenter field that is added.
        val presenters: MutableList<PresenterField<DropPurchaseChooserFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<DropPurchaseChooserFragment>("presenter", PresenterType.LOCAL, null, DropPurchaseChooserPresenter::class.java) {
        override fun bind(target: DropPurchaseChooserFragment, presenter: MvpPresenter<*>) {
            // The cast succeeds because the instance comes from providePresenter for this field;
            // any other type would throw ClassCastException.
            target.presenter = presenter as DropPurchaseChooserPresenter
        }

        override fun providePresenter(delegated: DropPurchaseChooserFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
