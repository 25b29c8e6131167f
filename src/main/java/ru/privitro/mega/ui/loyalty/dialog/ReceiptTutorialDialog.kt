/*
 * Tutorial dialog with a translucent theme that shows the receipt-code example. On construction it
 * sets its layout and reports the screen to the tracker; the OK button cancels it.
 */
package ru.privitro.mega.ui.loyalty.dialog

import android.app.Dialog
import android.content.Context
import android.widget.ImageButton

import kotlinx.android.synthetic.main.dialog_check_tutorial.*

import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker

class ReceiptTutorialDialog(
    context: Context,
    tracker: MegaTracker
) : Dialog(context, R.style.AppTheme_Translucent_Tutorial) {

    init {
        setContentView(R.layout.dialog_check_tutorial)
        tracker.startScreen(context.getString(R.string.analytics_screen_megafriends_inputcode_example))
        // okButton is called null-safely, so a layout without that button leaves the dialog
        // closable only by the standard cancel paths.
        okButton?.setOnClickListener {
            cancel()
        }
    }
}
