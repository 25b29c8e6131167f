/*
 * Connects ReceiptScanFragment's presenter field to the Moxy library. A single LOCAL
 * PresenterField gets the presenter from the fragment's providePresenter and writes it back into
 * the fragment's field through bind. getPresenterFields builds a new one-element list on every
 * call.
 */
package ru.privitro.mega.ui.loyalty.receipt_scan

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `ReceiptScanFragment$$PresentersBinder` : PresenterBinder<ReceiptScanFragment>() {
    inner class presenterBinder : PresenterField<ReceiptScanFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            ReceiptScanPresenter::class.java
    ) {
        override fun bind(target: ReceiptScanFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if the presenter passed in is not a ReceiptScanPresenter.
            target.presenter = presenter as ReceiptScanPresenter
        }

        override fun providePresenter(delegated: ReceiptScanFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<ReceiptScanFragment>> {
        val presenters = ArrayList<PresenterField<ReceiptScanFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
