/*
 * The single state call from DropPurchaseChooserPresenter: whether the courier option is shown and
 * whether it can be pressed, replayed to a reattached view.
 */
package ru.privitro.mega.ui.hfs.drop_purchase

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface DropPurchaseChooserView : MvpView {
    fun setVisibleCourier(needShow: Boolean, enabled: Boolean)
}
