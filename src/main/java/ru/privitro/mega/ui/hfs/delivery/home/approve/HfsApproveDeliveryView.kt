/*
 * Defines what the approval screen must do. Data, debt, progress and error calls default to
 * AddToEndSingleStrategy and are replayed to a reattached view. The alert and the logout notice
 * use SkipStrategy and are delivered once, only to views attached at that time.
 */
package ru.privitro.mega.ui.hfs.delivery.home.approve

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.data.hfs.model.HfsDeliveryHomeModel
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface HfsApproveDeliveryView : MvpView {
    fun showPurchaseListData(purchaseListData: List<PurchaseListItem>)
    fun showDeliveryDetails(detailsModel: HfsDeliveryHomeModel)
    fun showDebtInfo(debt: Double)
    fun showProgress(needShow: Boolean)
    fun showError(show: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(messageResId: Int)
    @StateStrategyType(SkipStrategy::class)
    fun onLogoutDetected()
}
