/*
 * Shows an animated splash screen, then opens either the mall choice screen or the main navigation
 * screen, as SplashPresenter decides. onCreate sets up the component and the presenter, builds the
 * Play Services update dialog once, then calls presenter.init. When the animation ends, or cannot
 * be loaded, the activity reports animationStopped so the presenter can move on. The presenter is
 * subscribed to events only between onResume and onPause. Both navigation methods pass the
 * launching intent's data and action on, then finish this activity.
 */
package ru.privitro.mega.ui.splash

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.R
import ru.privitro.mega.di.splash.SplashComponent
import ru.privitro.mega.di.splash.SplashModule
import ru.privitro.mega.fcm.PushMessageInfo
import ru.privitro.mega.ui.base.BaseActivity
import ru.privitro.mega.ui.change_mall.SelectMallActivity
import ru.privitro.mega.ui.menu.MenuButtonConverter
import ru.privitro.mega.ui.navigation.v2.NavigationActivity
import ru.privitro.mega.utils.PlayServicesUtils
import java.io.IOException

class SplashActivity : BaseActivity<SplashComponent>(), SplashView {

    @InjectPresenter
    lateinit var presenter: SplashPresenter
    private var dialog: MaterialDialog? = null

    @ProvidePresenter
    fun providePresenter(): SplashPresenter = SplashPresenter(component)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that the injected fields and the component read by
        // providePresenter are set up first.
        addComponent(appComponent.plus(SplashModule()))?.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        presenter.onCreate(savedInstanceState)
        // Built once but shown only through showGooglePlayServicesErrorDialog. The positive button
        // opens the store. Cancelling the dialog tells the presenter it was hidden.
        dialog = MaterialDialog.Builder(this@SplashActivity)
                .title(R.string.app_play_services_update_title)
                .content(R.string.app_play_services_update_text)
                .positiveText(R.string.action_update)
                .onPositive { _, _ -> PlayServicesUtils.openStore(this@SplashActivity) }
                .cancelListener { presenter.errorDialogHide() }
                .build()
        presenter.init()
    }

    public override fun onStart() {
        super.onStart()
        try {
            // The drawable name depends on the density value; for example, a value of hdpi looks
            // up splash_hdpi. An unknown name gives id 0, which fails to open and ends in the
            // NotFoundException branch.
            val id = resources.getIdentifier("splash_${MegaApplication.density}", "drawable", packageName)
            val drawable = GifDrawable(resources, id)
            drawable.setSpeed(3f)
            // The listener fires at the end of each loop, so stopping here makes the presenter
            // hear about the first completed loop and then keeps the last frame on screen.
            drawable.addAnimationListener {
                drawable.stop()
                presenter.animationStopped()
            }
            findViewById<GifImageView>(R.id.animation)?.setImageDrawable(drawable)
        } catch (ioe: IOException) {
            presenter.animationStopped()
        } catch (nfe: Resources.NotFoundException) {
            presenter.animationStopped()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        presenter.subscribeForEvents()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
        presenter.unSubscribeForEvents()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The presenter writes its state before the base class saves the bundle.
        presenter.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun showGooglePlayServicesErrorDialog() {
        dialog?.show()
    }

    override fun startMallChoiceScreen() {
        val intent = Intent(this@SplashActivity, SelectMallActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Data and action are copied so that a link which opened this activity reaches the next
        // screen.
        intent.data = getIntent()?.data
        intent.action = getIntent()?.action
        startActivity(intent)
        finish()
    }

    override fun startMainScreen() {
        // The "info" extra holds a PushMessageInfo as JSON. If it is missing, parses to null or
        // has no action, infoBundle is null and no push extra is added. When both ids are set,
        // textId is applied last and wins: id "12" with textId "34" gives idParam "34", while id
        // "12" with textId "0" gives "12". The action is then serialized again into BUNDLE_ACTION.
        val infoBundle = getIntent()?.getStringExtra("info")?.let { deepLinkJson ->
            MenuButtonConverter.gson.fromJson(deepLinkJson, PushMessageInfo::class.java)?.let { info ->
                return@let info.action?.let { action ->
                    val bundle = Bundle()
                    // "0" means no id was given
                    action.params?.id?.let {
                        if (it != "0") action.idParam = it
                    }
                    action.params?.textId?.let {
                        if (it != "0") action.idParam = it
                    }
                    bundle.putString("BUNDLE_ACTION", MenuButtonConverter.gson.toJson(action))
                    return@let bundle
                }
            }
        }
        val intent = Intent(this@SplashActivity, NavigationActivity::class.java)
        intent.data = getIntent()?.data
        intent.action = getIntent()?.action
        infoBundle?.let { intent.putExtra("ru.privitro.mega.extras.EXTRA_PUSH_INFO", it) }
        // deeplinkTarget, hub_link and the tracking URL are forwarded from the launching intent; a
        // missing one is passed on as null.
        intent.putExtra("deeplinkTarget", getIntent()?.getStringExtra("deeplinkTarget")
                ?: intent.extras?.getString("deeplinkTarget"))

        intent.putExtra("hub_link", getIntent()?.getStringExtra("hub_link"))

        intent.putExtra("BUNDLE_TRACKING_URL", getIntent()?.getStringExtra("BUNDLE_TRACKING_URL")
                ?: intent.extras?.getString("BUNDLE_TRACKING_URL"))
        startActivity(intent)
        finish()
    }
}
