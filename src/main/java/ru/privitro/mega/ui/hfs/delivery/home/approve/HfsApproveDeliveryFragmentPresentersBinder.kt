/*
 * Connects the fragment's presenter field to Moxy. getPresenterFields returns one entry, a LOCAL
 * HfsApproveDeliveryPresenter. That entry creates the presenter through the fragment's
 * providePresenter and assigns it back into the fragment's lateinit field.
 */
package ru.privitro.mega.ui.hfs.delivery.home.approve

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Fragment presenters binder for [HfsApproveDeliveryFragment].
 */
class `HfsApproveDeliveryFragment$$PresentersBinder` :
    PresenterBinder<HfsApproveDeliveryFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<HfsApproveDeliveryFragment>> =
        arrayListOf<PresenterField<HfsApproveDeliveryFragment>>().apply {
            add(presenterBinder())
        }

    inner
    class presenterBinder : PresenterField<HfsApproveDeliveryFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        HfsApproveDeliveryPresenter::class.java
    ) {
        override fun bind(
            target: HfsApproveDeliveryFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws if Moxy passes a presenter of any other type.
            target.presenter = presenter as HfsApproveDeliveryPresenter
        }

        override fun providePresenter(
            delegated: HfsApproveDeliveryFragment
        ): MvpPresenter<*> = delegated.providePresenter()
    }
}
