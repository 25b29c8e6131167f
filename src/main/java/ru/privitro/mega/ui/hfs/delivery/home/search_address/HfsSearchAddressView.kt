/*
 * Contract that the search-address presenter drives. By default each call is kept as the latest of
 * its kind and replayed to a view that attaches again. showAlert is marked SkipStrategy and is a
 * one-off that is not replayed.
 */
package ru.privitro.mega.ui.hfs.delivery.home.search_address

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.api.hfs.HfsHomeAddressModelResponse
import ru.privitro.mega.ui.hfs.delivery.home.delivery_details.ErrorType

@StateStrategyType(AddToEndSingleStrategy::class)
interface HfsSearchAddressView : MvpView {
    fun showProgressLoading(show: Boolean)
    fun updateAddressList(addresses: MutableList<HfsHomeAddressModelResponse>)
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(messageResId: Int)
    fun showError(show: Boolean, errorType: ErrorType)
}
