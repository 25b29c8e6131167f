/*
 * Tells Moxy how to create the fragment's single presenter and put it into the fragment. Moxy
 * reads the field list, calls providePresenter to build a LOCAL presenter with no tag, then passes
 * it to bind.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_meetup_list

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.privitro.mega.ui.meetup.my_meetup.MyMeetUpListHolderPresenter

// Binds the fragment's presenter field for Moxy
class `MyMeetUpListFragment$$PresentersBinder` : PresenterBinder<MyMeetUpListFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MyMeetUpListFragment>> {
        // The list is sized for its one field.
        val presenters = ArrayList<PresenterField<MyMeetUpListFragment>>(1)

        presenters.add(
            presenterBinder()
        )
        return presenters
    }

    inner class presenterBinder : PresenterField<MyMeetUpListFragment>(
        "presenter",
        PresenterType.LOCAL, null, MyMeetUpListHolderPresenter::class.java
    ) {
        override fun bind(
            target: MyMeetUpListFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast assumes the presenter came from this field's own providePresenter.
            target.presenter = presenter as MyMeetUpListHolderPresenter
        }

        override fun providePresenter(delegated: MyMeetUpListFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
