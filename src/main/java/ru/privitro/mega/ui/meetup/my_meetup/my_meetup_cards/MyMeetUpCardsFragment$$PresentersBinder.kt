/*
 * Tells Moxy that MyMeetUpCardsFragment has one presenter field, named presenter, of LOCAL type.
 * The presenter is built through the fragment's providePresenter and written back into the field
 * by bind.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_meetup_cards

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

open class `MyMeetUpCardsFragment$$PresentersBinder` : PresenterBinder<MyMeetUpCardsFragment>() {

    override fun getPresenterFields(): List<PresenterField<MyMeetUpCardsFragment>> {
        val presenters = ArrayList<PresenterField<MyMeetUpCardsFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<MyMeetUpCardsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        MyMeetUpCardsPresenter::class.java
    ) {
        override fun bind(target: MyMeetUpCardsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a MyMeetUpCardsPresenter for this
            // field.
            target.presenter = presenter as MyMeetUpCardsPresenter
        }

        override fun providePresenter(delegated: MyMeetUpCardsFragment): MvpPresenter<*> {
            // Building goes through the fragment, so the presenter comes from the MeetUpProvider
            // component it opened.
            return delegated.providePresenter()
        }
    }
}
