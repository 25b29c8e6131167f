/*
 * Tells Moxy how to fill HfsParkingFragment.presenter. The field is LOCAL with no tag, so its
 * presenter is tied to that fragment instance. Moxy obtains the presenter from the fragment's
 * providePresenter and assigns it back through bind.
 */
package ru.privitro.mega.ui.parking.v2

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the single "presenter" field of HfsParkingFragment for Moxy.
 */
class `HfsParkingFragment$$PresentersBinder` : PresenterBinder<HfsParkingFragment>() {
    override fun getPresenterFields(): List<PresenterField<HfsParkingFragment>> {
        // A capacity of 1 matches the single presenter field.
        val presenterFields = ArrayList<PresenterField<HfsParkingFragment>>(1)
        presenterFields.add(PresenterFieldBinder())
        return presenterFields
    }

    inner class PresenterFieldBinder : PresenterField<HfsParkingFragment>("presenter", PresenterType.LOCAL, null, HfsParkingPresenter::class.java) {
        override fun bind(target: HfsParkingFragment, presenter: MvpPresenter<*>) {
            // The cast throws if providePresenter returns a presenter of another class.
            target.presenter = presenter as HfsParkingPresenter
        }

        override fun providePresenter(delegated: HfsParkingFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
