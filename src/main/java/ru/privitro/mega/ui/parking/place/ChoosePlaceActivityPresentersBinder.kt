/*
 * Connects the activity's presenter field to Moxy. It declares one local presenter field named
 * "presenter" of type ChoosePlacePresenter, creates the instance through the activity's
 * providePresenter, and assigns it back to the activity's lateinit field.
 */
package ru.privitro.mega.ui.parking.place

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ChoosePlaceActivity$$PresentersBinder` : PresenterBinder<ChoosePlaceActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<ChoosePlaceActivity>> {
        return mutableListOf<PresenterField<ChoosePlaceActivity>>().apply {
            add(presenterBinder())
        }
    }

    inner class presenterBinder : PresenterField<ChoosePlaceActivity>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ChoosePlacePresenter::class.java
    ) {
        override fun bind(delegated: ChoosePlaceActivity, presenter: MvpPresenter<*>) {
            // Any presenter of another type makes this cast throw a ClassCastException.
            delegated.presenter =  presenter as ChoosePlacePresenter
        }

        override fun providePresenter(delegated: ChoosePlaceActivity): MvpPresenter<*> {
            // Creation goes through the activity, so the instance comes from the HFS scope
            // component.
            return delegated.providePresenter()
        }
    }
}
