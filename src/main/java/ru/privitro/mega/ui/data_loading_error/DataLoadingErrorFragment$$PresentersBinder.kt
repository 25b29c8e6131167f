/*
 * Tells Moxy how to fill DataLoadingErrorFragment's one presenter field: create the presenter
 * through the fragment, then assign it.
 */
package ru.privitro.mega.ui.data_loading_error

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `DataLoadingErrorFragment$$PresentersBinder` : PresenterBinder<DataLoadingErrorFragment>() {

    override fun getPresenterFields(): List<PresenterField<DataLoadingErrorFragment>> {
        // Sized for the single presenter field.
        val presenters = ArrayList<PresenterField<DataLoadingErrorFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * LOCAL keeps the presenter with this fragment's delegate rather than sharing it across
     * screens.
     */
    inner class presenterBinder : PresenterField<DataLoadingErrorFragment>(
            "presenter",
            PresenterType.LOCAL,
            null, DataLoadingErrorPresenter::class.java) {

        override fun bind(target: DataLoadingErrorFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DataLoadingErrorPresenter
        }

        /**
         * Goes through providePresenter so the new presenter is injected by the fragment's
         * component.
         */
        override fun providePresenter(delegated: DataLoadingErrorFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
