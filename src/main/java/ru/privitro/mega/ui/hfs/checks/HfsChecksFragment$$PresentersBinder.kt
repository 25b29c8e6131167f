/*
 * Tells Moxy about HfsChecksFragment's single presenter field: a LOCAL HfsChecksPresenter with no
 * tag, built by the fragment's providePresenter and written back into that field.
 */
package ru.privitro.mega.ui.hfs.checks

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `HfsChecksFragment$$PresentersBinder` : PresenterBinder<HfsChecksFragment>() {
    override fun getPresenterFields(): List<PresenterField<HfsChecksFragment>> {
        val presenterFields = ArrayList<PresenterField<HfsChecksFragment>>(1)
        presenterFields.add(PresenterFieldBinder())
        return presenterFields
    }

    inner class PresenterFieldBinder : PresenterField<HfsChecksFragment>("presenter", PresenterType.LOCAL, null, HfsChecksPresenter::class.java) {
        override fun bind(target: HfsChecksFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns an HfsChecksPresenter; the field
            // must stay visible to this package so it can be written here.
            target.presenter = presenter as HfsChecksPresenter
        }

        override fun providePresenter(delegated: HfsChecksFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
