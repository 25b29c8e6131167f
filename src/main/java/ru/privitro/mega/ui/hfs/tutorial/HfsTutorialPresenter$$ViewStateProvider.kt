/*
 * Supplies Moxy with an empty HfsTutorialView state for HfsTutorialPresenter, since the tutorial
 * has no commands.
 */
package ru.privitro.mega.ui.hfs.tutorial

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HfsTutorialPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HfsTutorialView$$State`()
    }
}
