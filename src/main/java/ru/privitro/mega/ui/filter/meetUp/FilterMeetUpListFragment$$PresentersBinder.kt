/*
 * Tells the MVP library how to fill the fragment's presenter field: getPresenterFields returns a
 * one-element list describing a LOCAL FilterMeetUpPresenter with no tag, created by the fragment's
 * own providePresenter and handed back through bind.
 */
package ru.privitro.mega.ui.filter.meetUp

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `FilterMeetUpListFragment$$PresentersBinder` : PresenterBinder<FilterMeetUpListFragment>() {

  override fun getPresenterFields(): MutableList<PresenterField<FilterMeetUpListFragment>> {
    val result = ArrayList<PresenterField<FilterMeetUpListFragment>>(1)

    result.add(presenterBinder())

    return result
  }

  inner class presenterBinder : PresenterField<FilterMeetUpListFragment>("presenter", PresenterType.LOCAL, null, FilterMeetUpPresenter::class.java) {

    override fun bind(target: FilterMeetUpListFragment, presenter: MvpPresenter<*>) {
      // The cast throws if the library passes any other presenter type.
      target.presenter = presenter as FilterMeetUpPresenter
    }

    override fun providePresenter(delegated: FilterMeetUpListFragment): MvpPresenter<*> = delegated.providePresenter()

  }

}
