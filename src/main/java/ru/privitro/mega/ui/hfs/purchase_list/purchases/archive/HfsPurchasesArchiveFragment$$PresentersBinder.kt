/*
 * Connects HfsPurchasesArchiveFragment's presenter field to the MVP library by declaring one LOCAL
 * presenter. The presenter is obtained through the fragment's providePresenter and written back
 * into its presenter field.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.archive

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `HfsPurchasesArchiveFragment$$PresentersBinder` : PresenterBinder<HfsPurchasesArchiveFragment>() {
    override fun getPresenterFields(): List<PresenterField<HfsPurchasesArchiveFragment>> {
        val presenterFields = ArrayList<PresenterField<HfsPurchasesArchiveFragment>>(1)
        presenterFields.add(PresenterFieldBinder())
        return presenterFields
    }

    /**
     * The cast in bind relies on providePresenter returning an HfsPurchasesArchivePresenter, which
     * its declared return type guarantees.
     */
    inner class PresenterFieldBinder : PresenterField<HfsPurchasesArchiveFragment>("presenter", PresenterType.LOCAL, null, HfsPurchasesArchivePresenter::class.java) {
        override fun bind(target: HfsPurchasesArchiveFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as HfsPurchasesArchivePresenter
        }

        override fun providePresenter(delegated: HfsPurchasesArchiveFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
