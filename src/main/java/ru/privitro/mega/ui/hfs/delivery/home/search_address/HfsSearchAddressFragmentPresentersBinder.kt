/*
 * Binds the fragment's presenter field to the MVP library. It reports a single local field named
 * "presenter" of type HfsSearchAddressPresenter. New instances come from the fragment's
 * providePresenter, and bind writes the instance into the fragment's lateinit field.
 */
package ru.privitro.mega.ui.hfs.delivery.home.search_address

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `HfsSearchAddressFragment$$PresentersBinder` : PresenterBinder<HfsSearchAddressFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<HfsSearchAddressFragment>> {
        val presenters = ArrayList<PresenterField<HfsSearchAddressFragment>>(1)

        presenters.add(presenterBinder())

        return presenters
    }

    inner class presenterBinder : PresenterField<HfsSearchAddressFragment>("presenter", PresenterType.LOCAL, null, HfsSearchAddressPresenter::class.java) {

        override fun bind(target: HfsSearchAddressFragment, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of another type is passed.
            target.presenter = presenter as HfsSearchAddressPresenter
        }

        override fun providePresenter(delegated: HfsSearchAddressFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
