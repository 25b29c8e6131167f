package ru.privitro.mega.ui.hfs.tutorial

import com.arellomobile.mvp.MvpView

/**
 * The tutorial pages are static; the presenter only supplies them and reports the steps.
 */
interface HfsTutorialView : MvpView
