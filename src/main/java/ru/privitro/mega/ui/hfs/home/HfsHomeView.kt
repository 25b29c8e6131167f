/*
 * Lists what the HFS home presenter can ask its screen to do. The interface-level
 * AddToEndSingleStrategy applies to every method without its own annotation, so each keeps only
 * its latest call for replay on reattach. Methods marked SkipStrategy are one-off actions, such as
 * scan start, alerts, dialogs, calls and login or logout prompts, and run only on the views
 * attached at call time.
 */
package ru.privitro.mega.ui.hfs.home

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface HfsHomeView : MvpView {
    @StateStrategyType(SkipStrategy::class)
    fun startAddingPurchase()
    fun showArchivePurchasesButton(shouldShow: Boolean)
    fun showProgress(needShow: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(messageResId: Int)
    @StateStrategyType(SkipStrategy::class)
    fun showAddPurchaseError(hfsErrorCode: Int)
    @StateStrategyType(SkipStrategy::class)
    fun showAlertWithTitle(messageResId: Int, titleResId: Int)
    @StateStrategyType(SkipStrategy::class)
    fun showPurchaseAddedAlert(messageResId: Int, titleResId: Int, action: Runnable)
    fun enableCallSupport(enabled: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun showNoSupportPhones()
    @StateStrategyType(SkipStrategy::class)
    fun showCallSupportDialog(phones: List<String>)
    @StateStrategyType(SkipStrategy::class)
    fun callSupport(phone: String)
    @StateStrategyType(SkipStrategy::class)
    fun onLoginNeeded()
    fun setHintLabel(stringRes: Int)
    fun setHfsHomeImg(url: String)
    fun setMallsButtonVisible(isVisible: Boolean)
    fun blockHint(block: Boolean)
    /**
     * Both strings are replaced together, so the screen never gets a new label with an old
     * sub-label.
     */
    fun setLabel(label: String, subLabel: String)
    @StateStrategyType(SkipStrategy::class)
    fun onLogoutDetected()
}
