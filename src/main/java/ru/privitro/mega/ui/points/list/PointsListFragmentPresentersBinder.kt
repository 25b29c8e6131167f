/*
 * Binds the fragment's single presenter field for the Moxy MVP library: it declares one local
 * field named "presenter" of type PointsListPresenter. It gets the instance from the fragment's
 * providePresenter and writes it back into that field.
 */
package ru.privitro.mega.ui.points.list

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `PointsListFragment$$PresentersBinder` : PresenterBinder<PointsListFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<PointsListFragment>> {
        val list = ArrayList<PresenterField<PointsListFragment>>(1)
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder() : PresenterField<PointsListFragment>("presenter", PresenterType.LOCAL, null, PointsListPresenter::class.java) {

        override fun bind(target: PointsListFragment?, presenter: MvpPresenter<*>?) {
            // The cast throws if the supplied presenter is not a PointsListPresenter.
            target?.presenter = presenter as PointsListPresenter
        }

        override fun providePresenter(delegated: PointsListFragment?): MvpPresenter<*>? {
            // Throws if no fragment is passed, and returns null while the fragment's component is
            // null.
            return delegated!!.providePresenter()
        }

    }
}
