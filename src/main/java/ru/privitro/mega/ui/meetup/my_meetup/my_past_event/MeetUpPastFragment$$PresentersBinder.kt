/*
 * Registers the fragment's one presenter field with Moxy. getPresenterFields returns a single
 * entry naming the "presenter" field as LOCAL with no tag. Moxy creates the presenter through the
 * fragment's providePresenter, and bind writes the result back into that field.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_past_event

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MeetUpPastFragment$$PresentersBinder` : PresenterBinder<MeetUpPastFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<MeetUpPastFragment>> {
        val presenters = ArrayList<PresenterField<MeetUpPastFragment>>(1)
        presenters.add(presenterBinder())

        return presenters
    }

    inner class presenterBinder : PresenterField<MeetUpPastFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        MeetUpPastPresenter::class.java
    ) {

        override fun bind(target: MeetUpPastFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this entry declares MeetUpPastPresenter as its class, and
            // providePresenter returns that type.
            target.presenter = presenter as MeetUpPastPresenter
        }

        override fun providePresenter(delegated: MeetUpPastFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
