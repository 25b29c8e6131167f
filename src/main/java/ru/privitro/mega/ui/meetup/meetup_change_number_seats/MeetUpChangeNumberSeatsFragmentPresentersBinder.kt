/*
 * Links the fragment's presenter field to the MVP framework by describing one local presenter
 * field. The framework gets the instance from the fragment's providePresenter and writes it back
 * into the fragment's presenter property through bind.
 */
package ru.privitro.mega.ui.meetup.meetup_change_number_seats

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `MeetUpChangeNumberSeatsFragment$$PresentersBinder` : PresenterBinder<MeetUpChangeNumberSeatsFragment>() {
    /**
     * Declares the field named "presenter" with LOCAL type, a null tag and the presenter class.
     * The cast in bind relies on that class.
     */
    inner class presenterBinder : PresenterField<MeetUpChangeNumberSeatsFragment>(
        "presenter", PresenterType.LOCAL, null, MeetUpChangeNumberSeatsPresenter::class.java) {
        override fun bind(
            target: MeetUpChangeNumberSeatsFragment,
            presenter: MvpPresenter<*>) {
            target.presenter = presenter as MeetUpChangeNumberSeatsPresenter
        }

        override fun providePresenter(delegated: MeetUpChangeNumberSeatsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<MeetUpChangeNumberSeatsFragment>> {
        // The capacity of one matches the single presenter field added below.
        val presenterFields = ArrayList<PresenterField<MeetUpChangeNumberSeatsFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}
