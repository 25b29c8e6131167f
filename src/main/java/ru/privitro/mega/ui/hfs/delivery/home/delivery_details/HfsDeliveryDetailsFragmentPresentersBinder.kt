/*
 * Tells the MVP library how to fill HfsDeliveryDetailsFragment.presenter: a single LOCAL field
 * named "presenter". The library gets the instance from the fragment's providePresenter and
 * assigns it in bind.
 */
package ru.privitro.mega.ui.hfs.delivery.home.delivery_details

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `HfsDeliveryDetailsFragment$$PresentersBinder`: PresenterBinder<HfsDeliveryDetailsFragment>() {
    
    inner class presenterBinder : PresenterField<HfsDeliveryDetailsFragment>(
        "presenter", PresenterType.LOCAL, null, HfsDeliveryDetailsPresenter::class.java)
    {
        override fun bind(target: HfsDeliveryDetailsFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the library passes the presenter created by providePresenter.
            target.presenter = presenter as HfsDeliveryDetailsPresenter
        }

        override fun providePresenter(delegated: HfsDeliveryDetailsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
    
    override fun getPresenterFields(): List<PresenterField<HfsDeliveryDetailsFragment>> {
        // The list holds one entry, matching the fragment's single @InjectPresenter field.
        return ArrayList<PresenterField<HfsDeliveryDetailsFragment>>(1).apply { add(presenterBinder()) }
    }
}
