/*
 * Supplies a new ProfileView state on each request, carrying ProfilePresenter's commands to its
 * views.
 */
package ru.privitro.mega.ui.profile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileView$$State`()
}
