package ru.privitro.mega.ui.loyalty.support_bank_loyalty.screen

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView

/**
 * Presenter of the bank-card partner shops list. The list is built by the fragment and its
 * adapter from PointsRepository and the filters, so the presenter holds no state of its own.
 */
class PointsSupportBankLoyaltyPresenter : MvpPresenter<MvpView>()
