/*
 * Links HfsPointsFragment to its presenter. getPresenterFields returns one field descriptor: it
 * asks the fragment's providePresenter for an instance, then bind writes that instance into the
 * fragment's presenter field. The field is LOCAL with no tag.
 */
package ru.privitro.mega.ui.hfs.delivery.points

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `HfsPointsFragment$$PresentersBinder` : PresenterBinder<HfsPointsFragment>() {
    override fun getPresenterFields(): List<PresenterField<HfsPointsFragment>> {
        val presenterFields = ArrayList<PresenterField<HfsPointsFragment>>(1)
        presenterFields.add(PresenterFieldBinder())
        return presenterFields
    }

    inner class PresenterFieldBinder : PresenterField<HfsPointsFragment>("presenter", PresenterType.LOCAL, null, HfsPointsPresenter::class.java) {
        override fun bind(target: HfsPointsFragment, presenter: MvpPresenter<*>) {
            // The cast expects providePresenter to return an HfsPointsPresenter; any other type
            // throws ClassCastException.
            target.presenter = presenter as HfsPointsPresenter
        }

        override fun providePresenter(delegated: HfsPointsFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
