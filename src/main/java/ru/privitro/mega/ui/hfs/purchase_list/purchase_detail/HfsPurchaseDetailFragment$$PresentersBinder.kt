/*
 * Tells Moxy which field of HfsPurchaseDetailFragment holds its presenter and how to create it.
 * The single PresenterField is LOCAL and has no tag. bind assigns the presenter after a cast, and
 * providePresenter defers to the fragment's @ProvidePresenter method, so the instance comes from
 * the HfsScopeProvider component.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_detail

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `HfsPurchaseDetailFragment$$PresentersBinder` : PresenterBinder<HfsPurchaseDetailFragment>() {
    override fun getPresenterFields(): List<PresenterField<HfsPurchaseDetailFragment>> {
        val presenterFields = ArrayList<PresenterField<HfsPurchaseDetailFragment>>(1)
        presenterFields.add(PresenterFieldBinder())
        return presenterFields
    }

    /**
     * The name "presenter" matches the fragment field that bind writes to.
     */
    inner class PresenterFieldBinder : PresenterField<HfsPurchaseDetailFragment>("presenter", PresenterType.LOCAL, null, HfsPurchaseDetailPresenter::class.java) {
        override fun bind(target: HfsPurchaseDetailFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as HfsPurchaseDetailPresenter
        }

        override fun providePresenter(delegated: HfsPurchaseDetailFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
