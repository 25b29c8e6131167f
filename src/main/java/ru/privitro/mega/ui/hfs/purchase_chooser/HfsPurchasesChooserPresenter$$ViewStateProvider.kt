/*
 * Gives the purchases chooser presenter its view state. Each call returns a new
 * HfsPurchasesChooserView$$State, which queues the chooser screen's commands and forwards them.
 */
package ru.privitro.mega.ui.hfs.purchase_chooser

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HfsPurchasesChooserPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HfsPurchasesChooserView$$State`()
    }
}
