/*
 * Each method builds a MaterialDialog on the given activity with a text and two buttons, shows it
 * at once and wires the caller's lambdas to the buttons; the dialogs keep no state between calls.
 */
package ru.privitro.mega.ui.meetup.dialog

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import ru.privitro.mega.R

/**
 * The confirmation dialogs shared by the meetup screens. Nothing is shown without an activity.
 */
class MeetUpDialogs {

    /**
     * Cancel only closes the dialog; enter runs positiveAction.
     */
    fun onLoginNeedDialog(activity: Activity?, positiveAction: () -> Unit) {
        activity ?: return
        MaterialDialog.Builder(activity)
            .content(R.string.meetup_auth_needed)
            .positiveText(R.string.action_enter)
            .negativeText(R.string.action_cancel)
            .onPositive { _, _ -> positiveAction() }
            .show()
    }

    /**
     * Same text and buttons as onLoginNeedDialog, but cancel also runs negativeAction.
     */
    fun onLoginNeedDialogForWebinar(activity: Activity?, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        activity ?: return
        MaterialDialog.Builder(activity)
            .content(R.string.meetup_auth_needed)
            .positiveText(R.string.action_enter)
            .negativeText(R.string.action_cancel)
            .onPositive { _, _ -> positiveAction() }
            .onNegative { _, _ -> negativeAction() }
            .show()
    }

    /**
     * clubName is put into the text through the string's format argument; yes and no run the two
     * actions.
     */
    fun onJoinToClubNeedDialog(activity: Activity?, clubName: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        activity ?: return
        MaterialDialog.Builder(activity)
            .content(activity.getString(R.string.meetup_join_to_club_needed, clubName))
            .positiveText(R.string.action_yes)
            .negativeText(R.string.action_no)
            .onPositive { _, _ -> positiveAction() }
            .onNegative { _, _ -> negativeAction() }
            .show()
    }
}
