/*
 * Four flags gate navigation. proceed is called after each event and opens a screen only once all
 * of them line up, then sets done so that later calls do nothing. Dependencies are field-injected
 * from the component in init, before any method can touch them.
 */
package ru.privitro.mega.ui.splash

import android.os.Bundle
import com.arellomobile.mvp.InjectViewState
import ru.privitro.mega.api.data.MallInteractor
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.preferences.AppPreferences
import ru.privitro.mega.data.services.system.SystemManager
import ru.privitro.mega.di.splash.SplashComponent
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.utils.PlayServicesUtils
import javax.inject.Inject

/**
 * Waits for the splash animation, then opens the mall choice on the first run (no mall saved yet)
 * or the main screen. If Play services need an update it first shows the dialog and goes on once
 * it is closed. The next screen is opened only while the activity is resumed.
 */
@InjectViewState
class SplashPresenter(component: SplashComponent) : BasePresenter<SplashView>() {

    @Inject
    lateinit var megaPref: MegaPref

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var dbHelper: DBHelper

    @Inject
    lateinit var mallInteractor: MallInteractor

    @Inject
    lateinit var systemManager: SystemManager

    private var animationFinished = false
    private var errorDialogShown = false
    private var subscribed = false
    /**
     * Set once navigation fires; nothing resets it, so the presenter never navigates twice.
     */
    private var done = false

    init {
        component.inject(this)
    }

    fun onCreate(savedInstanceState: Bundle?) {
        // Restored so that a recreated activity whose animation already ended does not wait for it
        // again; a missing bundle means false.
        animationFinished = savedInstanceState?.getBoolean(KEY_ANIMATION_FINISHED) ?: false
    }

    fun init() {
        if (PlayServicesUtils.needsUpdate(navigator.application)) {
            errorDialogShown = true
            viewState.showGooglePlayServicesErrorDialog()
        }
        // Started without waiting; proceed does not depend on its result.
        mallInteractor.updateMalls()
        proceed()
    }

    fun animationStopped() {
        animationFinished = true
        proceed()
    }

    fun errorDialogHide() {
        errorDialogShown = false
        proceed()
    }

    fun onResume() {}

    fun onPause() {}

    fun subscribeForEvents() {
        subscribed = true
        proceed()
    }

    fun unSubscribeForEvents() {
        // Blocks navigation until the next subscribe, which tries it again.
        subscribed = false
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_ANIMATION_FINISHED, animationFinished)
    }

    private fun proceed() {
        // Example: init with the dialog shown, then animationStopped, then subscribeForEvents each
        // return here, and only errorDialogHide passes every check.
        if (done || !animationFinished || errorDialogShown || !subscribed) return
        done = true
        // A negative mallId means no mall has been chosen yet.
        if (megaPref.mallId < 0) {
            viewState.startMallChoiceScreen()
        } else {
            viewState.startMainScreen()
        }
    }

    companion object {
        private const val KEY_ANIMATION_FINISHED = "splash_animation_finished"
    }
}
