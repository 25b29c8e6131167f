/*
 * Supplies HfsPurchasesInDeliveryFragment's single LOCAL presenter to the MVP library, creating it
 * through the fragment's providePresenter and assigning it to the fragment's presenter field.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `HfsPurchasesInDeliveryFragment$$PresentersBinder` : PresenterBinder<HfsPurchasesInDeliveryFragment>() {
    override fun getPresenterFields(): List<PresenterField<HfsPurchasesInDeliveryFragment>> {
        val presenterFields = ArrayList<PresenterField<HfsPurchasesInDeliveryFragment>>(1)
        presenterFields.add(PresenterFieldBinder())
        return presenterFields
    }

    /**
     * The cast in bind relies on the fragment's providePresenter returning an
     * HfsPurchasesInDeliveryPresenter.
     */
    inner class PresenterFieldBinder : PresenterField<HfsPurchasesInDeliveryFragment>("presenter", PresenterType.LOCAL, null, HfsPurchasesInDeliveryPresenter::class.java) {
        override fun bind(target: HfsPurchasesInDeliveryFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as HfsPurchasesInDeliveryPresenter
        }

        override fun providePresenter(delegated: HfsPurchasesInDeliveryFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
