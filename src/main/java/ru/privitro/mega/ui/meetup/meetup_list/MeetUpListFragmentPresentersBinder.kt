package ru.privitro.mega.ui.meetup.meetup_list

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

/**
 * Lists the single presenter field of MeetUpListFragment for the MVP library, creating the
 * presenter through the fragment's providePresenter and assigning it back to the fragment's
 * presenter field.
 */
open class `MeetUpListFragment$$PresentersBinder` : PresenterBinder<MeetUpListFragment>() {

    override fun getPresenterFields(): List<PresenterField<MeetUpListFragment>> {
        val presenters = ArrayList<PresenterField<MeetUpListFragment>>(1)

        presenters.add(presenterBinder())

        return presenters
    }

    /**
     * The field is declared with PresenterType.LOCAL and a null tag, and bind casts whatever
     * instance it receives to MeetUpListPresenter.
     */
    inner class presenterBinder : PresenterField<MeetUpListFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        MeetUpListPresenter::class.java
    ) {

        override fun bind(target: MeetUpListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MeetUpListPresenter
        }

        override fun providePresenter(delegated: MeetUpListFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
