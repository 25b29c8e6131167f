/*
 * Connects the fragment's presenter property to the MVP library. It reports a single local
 * presenter field named "presenter", builds that presenter through the fragment's own factory
 * method, and assigns the built instance back to the field.
 */
package ru.privitro.mega.ui.meetup.my_meetup

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MyMeetUpListHolderFragment$$PresentersBinder` : PresenterBinder<MyMeetUpListHolderFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MyMeetUpListHolderFragment>> {
        return mutableListOf(presenterBinder())
    }

    inner class presenterBinder : PresenterField<MyMeetUpListHolderFragment>(
        "presenter", PresenterType.LOCAL, null, MyMeetUpListHolderPresenter::class.java
    ) {
        override fun bind(target: MyMeetUpListHolderFragment, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException if the library hands over a presenter of another
            // type.
            target.presenter = presenter as MyMeetUpListHolderPresenter
        }

        override fun providePresenter(delegated: MyMeetUpListHolderFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
