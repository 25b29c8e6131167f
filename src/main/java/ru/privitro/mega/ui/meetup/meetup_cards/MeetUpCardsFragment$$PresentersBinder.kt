/*
 * Tells Moxy which field of MeetUpCardsFragment takes a presenter and how to get one: the single
 * entry sets the presenter field and asks the fragment's providePresenter for a new instance.
 */
package ru.privitro.mega.ui.meetup.meetup_cards

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

open class `MeetUpCardsFragment$$PresentersBinder` : PresenterBinder<MeetUpCardsFragment>() {

    override fun getPresenterFields(): List<PresenterField<MeetUpCardsFragment>> {
        // Sized for the one presenter field the fragment has.
        val presenters = ArrayList<PresenterField<MeetUpCardsFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<MeetUpCardsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        MeetUpCardsPresenter::class.java
    ) {
        override fun bind(target: MeetUpCardsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter is typed MeetUpCardsPresenter.
            target.presenter = presenter as MeetUpCardsPresenter
        }

        override fun providePresenter(delegated: MeetUpCardsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
