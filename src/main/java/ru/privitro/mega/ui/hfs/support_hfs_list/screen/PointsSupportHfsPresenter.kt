package ru.privitro.mega.ui.hfs.support_hfs_list.screen

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView

/**
 * Presenter of the HFS partner-shops list. The list is built by the fragment and its adapter from
 * DBHelper and the filters, so the presenter holds no state of its own.
 */
class PointsSupportHfsPresenter : MvpPresenter<MvpView>()
