/*
 * Defines what the address editor screen must do. Field updates and the error state are kept and
 * replayed to a view that attaches later. Alerts use SkipStrategy and reach only a view attached
 * at that moment.
 */
package ru.privitro.mega.ui.hfs.delivery.home.address

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.data.hfs.model.HfsDeliveryHomeModel
import ru.privitro.mega.ui.hfs.delivery.home.delivery_details.ErrorType

@StateStrategyType(AddToEndSingleStrategy::class)
interface HfsAddressEditorView : MvpView {
    fun updateFields(data: HfsDeliveryHomeModel)
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(messageResId: Int)
    fun showError(show: Boolean, errorType: ErrorType)
}
