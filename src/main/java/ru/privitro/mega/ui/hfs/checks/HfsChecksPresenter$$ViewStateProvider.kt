/*
 * Gives Moxy a new HfsChecksView$$State for each HfsChecksPresenter, to hold its view commands.
 */
package ru.privitro.mega.ui.hfs.checks

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HfsChecksPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HfsChecksView$$State`()
    }
}
