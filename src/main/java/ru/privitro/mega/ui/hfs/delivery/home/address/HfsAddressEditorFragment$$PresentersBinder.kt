/*
 * Links the fragment's presenter field to the MVP library: one PresenterField declares a local
 * HfsAddressEditorPresenter, has the fragment build it through providePresenter, and hands it back
 * through bind.
 */
package ru.privitro.mega.ui.hfs.delivery.home.address

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `HfsAddressEditorFragment$$PresentersBinder` :
    PresenterBinder<HfsAddressEditorFragment>() {
    override fun getPresenterFields() = listOf(presenterBinder())

    inner class presenterBinder : PresenterField<HfsAddressEditorFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        HfsAddressEditorPresenter::class.java
    ) {
        override fun bind(
            target: HfsAddressEditorFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because this field's presenter comes from the fragment's
            // providePresenter, which returns this type.
            target.presenter = presenter as HfsAddressEditorPresenter
        }

        override fun providePresenter(delegated: HfsAddressEditorFragment)
            = delegated.providePresenter()
    }
}
