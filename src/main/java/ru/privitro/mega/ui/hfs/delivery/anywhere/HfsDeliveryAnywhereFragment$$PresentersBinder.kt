/*
 * Moxy presenter binder for HfsDeliveryAnywhereFragment. It declares one LOCAL presenter field
 * named "presenter" of type HfsDeliveryAnywherePresenter. The presenter is created through the
 * fragment's providePresenter, and the result is written back into the fragment's presenter field.
 */
package ru.privitro.mega.ui.hfs.delivery.anywhere

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `HfsDeliveryAnywhereFragment$$PresentersBinder` : PresenterBinder<HfsDeliveryAnywhereFragment>() {
    override fun getPresenterFields(): List<PresenterField<HfsDeliveryAnywhereFragment>> {
        val presenterFields = ArrayList<PresenterField<HfsDeliveryAnywhereFragment>>(1)
        presenterFields.add(PresenterFieldBinder())
        return presenterFields
    }

    inner class PresenterFieldBinder : PresenterField<HfsDeliveryAnywhereFragment>("presenter", PresenterType.LOCAL, null, HfsDeliveryAnywherePresenter::class.java) {
        override fun bind(target: HfsDeliveryAnywhereFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below always returns an
            // HfsDeliveryAnywherePresenter.
            target.presenter = presenter as HfsDeliveryAnywherePresenter
        }

        override fun providePresenter(delegated: HfsDeliveryAnywhereFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
