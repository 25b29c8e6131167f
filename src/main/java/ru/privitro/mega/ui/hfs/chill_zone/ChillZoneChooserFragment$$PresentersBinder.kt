/*
 * Tells the Moxy MVP library how to fill the fragment's presenter field. It declares one LOCAL
 * presenter field with no explicit tag. That field's instance is obtained from the fragment's own
 * providePresenter() and written back into the fragment's lateinit presenter property.
 */
package ru.privitro.mega.ui.hfs.chill_zone

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ChillZoneChooserFragment$$PresentersBinder` : PresenterBinder<ChillZoneChooserFragment>() {
    override fun getPresenterFields(): List<PresenterField<ChillZoneChooserFragment>> {
        val presenterFields = ArrayList<PresenterField<ChillZoneChooserFragment>>(1)
        presenterFields.add(PresenterFieldBinder())
        return presenterFields
    }

    inner class PresenterFieldBinder : PresenterField<ChillZoneChooserFragment>("presenter", PresenterType.LOCAL, null, ChillZoneChooserPresenter::class.java) {
        override fun bind(target: ChillZoneChooserFragment, presenter: MvpPresenter<*>) {
            // The field is declared for ChillZoneChooserPresenter, so the presenter handed in is
            // cast to that type; any other type would throw ClassCastException.
            target.presenter = presenter as ChillZoneChooserPresenter
        }

        override fun providePresenter(delegated: ChillZoneChooserFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
