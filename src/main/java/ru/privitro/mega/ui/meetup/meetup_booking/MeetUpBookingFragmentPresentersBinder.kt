/*
 * Connects the fragment's presenter property to the MVP library. getPresenterFields reports one
 * field, described as a LOCAL presenter named "presenter" of class MeetUpBookingPresenter. The
 * library gets an instance from providePresenter, which defers to the fragment's @ProvidePresenter
 * method, and then hands that instance to bind.
 */
package ru.privitro.mega.ui.meetup.meetup_booking

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MeetUpBookingFragment$$PresentersBinder` : PresenterBinder<MeetUpBookingFragment>() {
        override fun getPresenterFields(): List<PresenterField<MeetUpBookingFragment>> {
            val presenterFields: MutableList<PresenterField<MeetUpBookingFragment>> =
                ArrayList(1)
            presenterFields.add(presenterBinder())
            return presenterFields
        }

        inner class presenterBinder : PresenterField<MeetUpBookingFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            MeetUpBookingPresenter::class.java
        ) {
            override fun bind(
                target: MeetUpBookingFragment,
                presenter: MvpPresenter<*>
            ) {
                // The cast holds because providePresenter returns the fragment's
                // MeetUpBookingPresenter. Storing it here fills the lateinit field before the
                // fragment uses it.
                target.presenter = presenter as MeetUpBookingPresenter
            }

            override fun providePresenter(delegated: MeetUpBookingFragment): MvpPresenter<*> {
                return delegated.providePresenter()
            }
        }
    }
