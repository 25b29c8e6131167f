/*
 * Shows two dialogs for cancelling a courier call. The first is a yes/no confirmation that runs
 * its action only when the positive button is pressed. The second is a notice with a single OK
 * button that runs its action when it is dismissed.
 */
package ru.privitro.mega.ui.hfs.dialog

import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import ru.privitro.mega.R

class HfsDialogs @Inject constructor() {

    fun showCancelCourierCallAskDialog(
        activity: FragmentActivity,
        positiveAction: () -> Unit
    ) {
        MaterialDialog.Builder(activity)
            .title(R.string.hfs_delivery_anywhere_cancel_the_courier_call_ask)
            .positiveText(R.string.action_yes)
            .negativeText(R.string.action_no)
            .onPositive { _, _ -> positiveAction.invoke() }
            .build()
            .show()
    }

    fun showCancelCourierCallSuccessDialog(
        activity: FragmentActivity,
        dismissAction: () -> Unit
    ) {
        MaterialDialog.Builder(activity)
            .title(R.string.hfs_delivery_anywhere_cancel_the_courier_call_success)
            .positiveText(R.string.action_ok)
            .dismissListener { dismissAction.invoke() }
            .show()
    }

}
