/*
 * Hosts the mall choice screen. On create it builds a navigation component from the app component,
 * injects the database helper and info API, and puts a SelectMallGuessFragment for
 * EnabledMallType.main into container_fl with fade animations. Each start runs a main-screen label
 * load, built from the info API and the main screen alert DAO.
 */
package ru.privitro.mega.ui.change_mall

import android.os.Bundle

import javax.inject.Inject

import ru.privitro.mega.R
import ru.privitro.mega.api.InfoApi
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.di.navigation.NavigationComponent
import ru.privitro.mega.di.navigation.NavigationModule
import ru.privitro.mega.ui.base.BaseActivity
import ru.privitro.mega.ui.home.usecase.main_screen_label.LoadMainScreenLabelsImpl
import ru.privitro.mega.utils.rx.async

class SelectMallActivity : BaseActivity<NavigationComponent>() {

    @Inject lateinit var dbHelper: DBHelper
    @Inject lateinit var infoApi: InfoApi

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, which may already restore fragments, so the
        // component and fields exist by then.
        addComponent(appComponent.plus(NavigationModule(this))).inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_select_mall)
        val fragment = SelectMallGuessFragment.newInstance(EnabledMallType.main)
        // The replace runs on every create, including after a rotation. commitAllowingStateLoss
        // lets the commit go through even after state has been saved.
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.container_fl, fragment)
                .commitAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        val loadMainScreenLabelsImpl = LoadMainScreenLabelsImpl(infoApi, dbHelper.mainScreenAlertDao)
        // Runs again each time the activity comes back to the foreground. The subscription is not
        // kept, so nothing cancels the load when the activity stops.
        loadMainScreenLabelsImpl().async().subscribe()
    }

}
