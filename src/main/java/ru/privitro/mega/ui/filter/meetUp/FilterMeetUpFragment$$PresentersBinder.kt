/*
 * Lets the Moxy MVP library manage the presenter of FilterMeetUpFragment. It registers one local
 * field named "presenter" of type FilterMeetUpPresenter, and it gets new instances from the
 * fragment's providePresenter.
 */
package ru.privitro.mega.ui.filter.meetUp

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `FilterMeetUpFragment$$PresentersBinder` : PresenterBinder<FilterMeetUpFragment>() {
    override fun getPresenterFields(): List<PresenterField<FilterMeetUpFragment>> = ArrayList<PresenterField<FilterMeetUpFragment>>(1).apply {
        add(presenterBinder())
    }

    inner class presenterBinder : PresenterField<FilterMeetUpFragment>("presenter", PresenterType.LOCAL, null, FilterMeetUpPresenter::class.java) {
        /**
         * The library passes an untyped MvpPresenter, so it is cast before being stored in the
         * fragment's lateinit field.
         */
        override fun bind(target: FilterMeetUpFragment, presenter: MvpPresenter<*>) { target.presenter = presenter as FilterMeetUpPresenter }
        override fun providePresenter(delegated: FilterMeetUpFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
