/*
 * Shows the license screen with a toolbar back arrow that finishes the activity, and reports the
 * screen to the analytics tracker on creation; the companion starts it from any context.
 */
package ru.privitro.mega.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import ru.privitro.mega.R
import ru.privitro.mega.ui.base.BaseActivity

class LicenseActivity : BaseActivity<Any>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_license)
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.icn_back)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        tracker.startScreen(getString(R.string.analytics_screen_license))
    }

    companion object {

        /**
         * JvmStatic lets Java callers invoke it as LicenseActivity.startLicense(context).
         */
        @JvmStatic
        fun startLicense(context: Context) {
            val intent = Intent(context, LicenseActivity::class.java)
            context.startActivity(intent)
        }
    }
}
