/*
 * Builds and shows a new Material Dialogs alert on each call, from string resources plus the given
 * message and callbacks. Nothing is kept between calls.
 */
package ru.privitro.mega.ui.dialog

import android.app.Activity
import android.content.DialogInterface
import com.afollestad.materialdialogs.MaterialDialog
import ru.privitro.mega.R

/**
 * The common alerts of the account and network flows.
 */
object ProfileDialogUtils {

    @JvmStatic
    fun showNoConnectionAlert(activity: Activity?) {
        // A null activity shows nothing, since there is no window to show in.
        activity ?: return
        MaterialDialog.Builder(activity)
            .content(R.string.error_internet_connection)
            .positiveText(R.string.action_ok)
            .show()
    }

    /**
     * OK runs onPositive; leaving the dialog otherwise runs onCancel.
     */
    @JvmStatic
    fun showErrorMaterial(activity: Activity, message: String, onPositive: MaterialDialog.SingleButtonCallback, onCancel: DialogInterface.OnCancelListener) {
        // Pressing OK dismisses without cancelling, so onCancel does not run as well.
        MaterialDialog.Builder(activity)
            .content(message)
            .positiveText(R.string.action_ok)
            .onPositive(onPositive)
            .cancelListener(onCancel)
            .show()
    }

    /**
     * Enter runs onPositive; cancel, or leaving the dialog otherwise, runs onCancel.
     */
    @JvmStatic
    fun showNeedLoginMaterial(activity: Activity, message: String, onPositive: MaterialDialog.SingleButtonCallback, onCancel: DialogInterface.OnCancelListener) {
        // The cancel button calls dialog.cancel() rather than dismiss, which is how it reaches the
        // cancel listener.
        MaterialDialog.Builder(activity)
            .content(message)
            .positiveText(R.string.action_enter)
            .onPositive(onPositive)
            .negativeText(R.string.action_cancel)
            .onNegative { dialog, _ -> dialog.cancel() }
            .cancelListener(onCancel)
            .show()
    }
}
