/*
 * Shows a bottom sheet whose title, description and optional action button text are read from
 * fragment arguments that the companion factory writes under three private keys. The host sets the
 * two listener fields after creating the dialog. Tapping the action button dismisses the sheet and
 * then calls actionClickListener, while cancelling it calls cancelClickListener.
 */
package ru.privitro.mega.ui.loyalty.how_to_be_close.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import ru.privitro.mega.R
import ru.privitro.mega.ui.base.MvpBaseBottomSheetFragment

class NewDefaultBottomSheetDialog : MvpBaseBottomSheetFragment() {

    /**
     * Set by the caller after createDialogWithArguments; this one runs from onCancel after the
     * base class has handled the cancel.
     */
    internal var cancelClickListener: (() -> Unit)? = null
    internal var actionClickListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_how_to_be_close_task_dialog, container, false)
    }

    override fun getTheme() = R.style.HowToBeCloseBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog.apply {
            // The dialog content is inflated from the same layout that onCreateView returns, with
            // the theme supplied by getTheme.
            setContentView(View.inflate(this@NewDefaultBottomSheetDialog.context, R.layout.dialog_how_to_be_close_task_dialog, null))
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelClickListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments the method returns early, so the texts stay as the layout defines them
        // and the button gets no click listener.
        val arguments = arguments ?: return
        val title = arguments.getString(DIALOG_TITLE_KEY)
        val description = arguments.getString(DIALOG_DESCRIPTION_KEY)
        val actionBtnText = arguments.getString(DIALOG_ACTION_BTN_TEXT_KEY)

        view.findViewById<TextView>(R.id.taskTitleTV).text = title
        view.findViewById<TextView>(R.id.taskDescriptionTV).text = description

        view.findViewById<AppCompatButton>(R.id.actionBTN).text = actionBtnText
        // The factory defaults btnText to an empty string, so createDialogWithArguments("Title")
        // hides the button; a null string is hidden the same way.
        view.findViewById<AppCompatButton>(R.id.actionBTN).visibility =
            if (actionBtnText.isNullOrEmpty()) View.GONE else View.VISIBLE

        // A DialogFragment's dismiss does not go through onCancel, so only actionClickListener
        // fires on this path, after the sheet starts closing.
        view.findViewById<AppCompatButton>(R.id.actionBTN).setOnClickListener {
            dismiss()
            actionClickListener?.invoke()
        }
    }

    companion object {

        private const val DIALOG_TITLE_KEY = "DIALOG_TITLE_KEY"
        private const val DIALOG_DESCRIPTION_KEY = "DIALOG_DESCRIPTION_KEY"
        private const val DIALOG_ACTION_BTN_TEXT_KEY = "DIALOG_ACTION_BTN_TEXT_KEY"

        /**
         * Builds the dialog with the three keys that onViewCreated reads; description and button
         * text default to empty strings.
         */
        @JvmStatic
        fun createDialogWithArguments(title: String, description: String = "", btnText: String = ""): NewDefaultBottomSheetDialog {
            return NewDefaultBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putString(DIALOG_TITLE_KEY, title)
                    putString(DIALOG_DESCRIPTION_KEY, description)
                    putString(DIALOG_ACTION_BTN_TEXT_KEY, btnText)
                }
            }
        }
    }
}
