/*
 * An empty view state: HfsTutorialView declares no methods, so there is nothing to record or
 * replay.
 */
package ru.privitro.mega.ui.hfs.tutorial

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand

class `HfsTutorialView$$State` : MvpViewState<HfsTutorialView>(), HfsTutorialView {
}
