/*
 * Connects MeetUpFutureFragment to a single local MeetUpFuturePresenter under the field name
 * "presenter" with no tag. The presenter library asks this binder for its fields, gets each
 * presenter from the fragment's own providePresenter, and then writes it back into the fragment's
 * presenter property.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_future_event

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `MeetUpFutureFragment$$PresentersBinder` : PresenterBinder<MeetUpFutureFragment>() {
	override fun getPresenterFields(): MutableList<PresenterField<MeetUpFutureFragment>> {
		val presenters: MutableList<PresenterField<MeetUpFutureFragment>> = ArrayList(1)
		presenters.add(presenterBinder())
		return presenters
	}

	inner class presenterBinder : PresenterField<MeetUpFutureFragment>(
			"presenter",
			PresenterType.LOCAL,
			null,
			MeetUpFuturePresenter::class.java
	) {

		override fun bind(target: MeetUpFutureFragment, presenter: MvpPresenter<*>) {
			// The cast always succeeds because providePresenter below only ever returns a
			// MeetUpFuturePresenter.
			target.presenter = presenter as MeetUpFuturePresenter
		}

		override fun providePresenter(delegated: MeetUpFutureFragment): MvpPresenter<*> {
			return delegated.providePresenter()
		}
	}
}
