/*
 * Supplies the presenter with a fresh HfsConfirmPhoneView$$State, which records and forwards its
 * view commands.
 */
package ru.privitro.mega.ui.hfs.confirm_phone

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HfsConfirmPhonePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HfsConfirmPhoneView$$State`()
    }
}
