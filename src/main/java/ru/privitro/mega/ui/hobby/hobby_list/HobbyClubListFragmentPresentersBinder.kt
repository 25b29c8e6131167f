/*
 * Connects HobbyClubListFragment to the presenter library. It describes one local presenter field
 * named "presenter" of type HobbyClubListPresenter. The presenter is created through the
 * fragment's providePresenter and written back into that field.
 */
package ru.privitro.mega.ui.hobby.hobby_list

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `HobbyClubListFragment$$PresentersBinder` :
    PresenterBinder<HobbyClubListFragment>() {
    inner class presenterBinder :
        PresenterField<HobbyClubListFragment>(
            "presenter",
            PresenterType.LOCAL,
            null, HobbyClubListPresenter::class.java
        ) {
        override fun bind(target: HobbyClubListFragment, presenter: MvpPresenter<*>) {
            // The cast relies on providePresenter returning a HobbyClubListPresenter.
            target.presenter = presenter as HobbyClubListPresenter
        }

        override fun providePresenter(delegated: HobbyClubListFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    /**
     * Builds a fresh one-element list on each call, holding just the fragment's single presenter
     * field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<HobbyClubListFragment>> {
        val presenterFields: MutableList<PresenterField<HobbyClubListFragment>> =
            ArrayList(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}
