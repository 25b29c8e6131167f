/*
 * Supplies the presenter's view state: each getViewState call returns a new ReceiptScanView$$State
 * that queues and forwards view commands.
 */
package ru.privitro.mega.ui.loyalty.receipt_scan

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ReceiptScanPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?> {
        return `ReceiptScanView$$State`()
    }
}
