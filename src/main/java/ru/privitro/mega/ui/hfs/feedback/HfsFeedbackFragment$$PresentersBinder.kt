/*
 * Connects HfsFeedbackFragment to its presenter. The single LOCAL field descriptor gets an
 * instance from the fragment's providePresenter and assigns it to the fragment's presenter field
 * in bind.
 */
package ru.privitro.mega.ui.hfs.feedback

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `HfsFeedbackFragment$$PresentersBinder` : PresenterBinder<HfsFeedbackFragment>() {
    override fun getPresenterFields(): List<PresenterField<HfsFeedbackFragment>> {
        val presenterFields = ArrayList<PresenterField<HfsFeedbackFragment>>(1)
        presenterFields.add(PresenterFieldBinder())
        return presenterFields
    }

    inner class PresenterFieldBinder : PresenterField<HfsFeedbackFragment>("presenter", PresenterType.LOCAL, null, HfsFeedbackPresenter::class.java) {
        override fun bind(target: HfsFeedbackFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if providePresenter returns anything other than
            // an HfsFeedbackPresenter.
            target.presenter = presenter as HfsFeedbackPresenter
        }

        override fun providePresenter(delegated: HfsFeedbackFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
