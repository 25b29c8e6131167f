/*
 * Tells the Moxy MVP library how to fill the confirmation fragment's presenter field. It declares
 * one LOCAL field with no explicit tag, whose instance comes from the fragment's
 * providePresenter(). The instance is written back into the fragment's presenter field.
 */
package ru.privitro.mega.ui.hfs.confirm_phone

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `HfsConfirmPhoneFragment$$PresentersBinder` : PresenterBinder<HfsConfirmPhoneFragment>() {
    override fun getPresenterFields(): List<PresenterField<HfsConfirmPhoneFragment>> {
        val presenterFields = ArrayList<PresenterField<HfsConfirmPhoneFragment>>(1)
        presenterFields.add(PresenterFieldBinder())
        return presenterFields
    }

    inner class PresenterFieldBinder : PresenterField<HfsConfirmPhoneFragment>("presenter", PresenterType.LOCAL, null, HfsConfirmPhonePresenter::class.java) {
        override fun bind(target: HfsConfirmPhoneFragment, presenter: MvpPresenter<*>) {
            // The field is declared for HfsConfirmPhonePresenter, so the presenter handed in is
            // cast to it; any other type would throw ClassCastException.
            target.presenter = presenter as HfsConfirmPhonePresenter
        }

        override fun providePresenter(delegated: HfsConfirmPhoneFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
