/*
 * Tells the MVP library about HfsHomeFragment's single presenter field, tagged "hfsHomePresenter".
 * The presenter is created through the fragment's providePresenter and written back into its
 * hfsHomePresenter field.
 */
package ru.privitro.mega.ui.hfs.home

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `HfsHomeFragment$$PresentersBinder` : PresenterBinder<HfsHomeFragment>() {
    override fun getPresenterFields(): List<PresenterField<HfsHomeFragment>> {
        val presenterFields = ArrayList<PresenterField<HfsHomeFragment>>(1)
        presenterFields.add(PresenterFieldBinder())
        return presenterFields
    }

    /**
     * PresenterType.LOCAL with a null presenter id keeps the presenter local to this fragment's
     * delegate instead of sharing it under a global id.
     */
    inner class PresenterFieldBinder : PresenterField<HfsHomeFragment>("hfsHomePresenter", PresenterType.LOCAL, null, HfsHomePresenter::class.java) {
        override fun bind(target: HfsHomeFragment, presenter: MvpPresenter<*>) {
            target.hfsHomePresenter = presenter as HfsHomePresenter
        }

        override fun providePresenter(delegated: HfsHomeFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
