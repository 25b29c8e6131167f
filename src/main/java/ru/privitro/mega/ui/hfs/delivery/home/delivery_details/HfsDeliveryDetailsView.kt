/*
 * Defines what the delivery details screen must do. It covers the recipient fields, cost label,
 * delivery dates and periods, the next button, and the progress, error and debt display. The
 * interface-wide AddToEndSingleStrategy keeps the newest call of each method for replay. The
 * methods marked SkipStrategy act once: the two dialogs, the alert, and the account and logout
 * notices.
 */
package ru.privitro.mega.ui.hfs.delivery.home.delivery_details

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.api.hfs.HfsDeliveryCostResponse

@StateStrategyType(AddToEndSingleStrategy::class)
interface HfsDeliveryDetailsView : MvpView {
    fun updateUserDeliveryInfo(ownerName: String?, ownerDeliveryData: String?, ownerPhoneNumber: String?, otherRecipientData: String?, otherRecipientNumberPhone: String?)
    fun updatePreCostLabel(preCost: HfsDeliveryCostResponse)
    /**
     * selectedDeliveryDate may be null, while the list itself never is.
     */
    fun setFirstDeliveryDateAndPeriod(deliverTimeData: List<DateTimeDeliverWrapper>, selectedDeliveryDate: DateTimeDeliverWrapper?)
    /**
     * Both button flags arrive in one call, so the view always gets them as a pair.
     */
    fun updateNextButton(isSpecify: Boolean, isEnabled: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun showDateDialog(selectedDate: DateTimeDeliverWrapper, deliverTimeData: List<DateTimeDeliverWrapper>)
    @StateStrategyType(SkipStrategy::class)
    fun showPeriodDialog(selectedDate: DateTimeDeliverWrapper, deliverTimeDataFiltered: List<DateTimeDeliverWrapper>)
    fun showError(showAlert: Boolean, errorType: ErrorType)
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(messageResId: Int)
    fun showCostProgressBar(show: Boolean)
    fun showAddressData(ownerAddress: String)
    fun showDebtInfo(debt: Double)
    fun showTimeSlotProgress(show: Boolean)
    fun showProgress(needShow: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun onAccountChanged()
    @StateStrategyType(SkipStrategy::class)
    fun onLogoutDetected()
}
