/*
 * A bottom sheet that shows a title, an optional description, an optional action button and an
 * optional icon, all read from an arguments Bundle filled by the companion factory. Callers set
 * the two listener fields after creating the sheet. The action button dismisses the sheet and then
 * calls actionClickListener, while cancelling the sheet calls cancelClickListener instead. Empty
 * texts hide their views, an icon id of -1 clears the image, and the sheet opens fully expanded.
 */
package ru.privitro.mega.ui.loyalty.receipt_add.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.privitro.mega.R
import ru.privitro.mega.ui.base.MvpBaseBottomSheetFragment

class AddReceiptBottomSheetDialog : MvpBaseBottomSheetFragment() {

    internal var actionClickListener: (() -> Unit)? = null
    internal var cancelClickListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_add_receipt_dialog, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(View.inflate(context, R.layout.dialog_add_receipt_dialog, null))
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs after the base cancel handling, so the listener sees a sheet that is already being
        // cancelled.
        cancelClickListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let { args ->
            val title = args.getString(DIALOG_TITLE_KEY)
            val description = args.getString(DIALOG_DESCRIPTION_KEY)
            val btnText = args.getString(DIALOG_ACTION_BTN_TEXT_KEY)
            // -1 is the default both here and in the factory, so a missing key and an omitted icon
            // both mean "no icon".
            val iconRecourseId = args.getInt(DIALOG_ICON_RECOURSE_KEY, -1)

            with(view) {
                findViewById<TextView?>(R.id.taskTitleTV).text = title
                findViewById<TextView?>(R.id.taskDescriptionTV).text = description
                findViewById<AppCompatButton?>(R.id.actionBTN).text = btnText
                findViewById<AppCompatButton?>(R.id.actionBTN).visibility =
                    if (btnText.isNullOrEmpty()) View.GONE else View.VISIBLE
                findViewById<AppCompatButton?>(R.id.actionBTN).setOnClickListener {
                    // dismiss() does not go through onCancel, so pressing the action button never
                    // fires cancelClickListener, only actionClickListener.
                    dismiss()
                    actionClickListener?.invoke()
                }

                // Clearing the drawable explicitly keeps any image set in the layout from showing
                // when no icon was passed.
                if (iconRecourseId == -1)
                    requireView().findViewById<ImageView?>(R.id.iconIV).setImageDrawable(null)
                else
                    requireView().findViewById<ImageView?>(R.id.iconIV).setImageResource(iconRecourseId)

                // For example, createDialogWithArguments("Title") stores "" for the description
                // and button text, so only the title stays VISIBLE.
                findViewById<TextView?>(R.id.taskTitleTV).visibility =
                    if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
                findViewById<TextView?>(R.id.taskDescriptionTV).visibility =
                    if (description.isNullOrEmpty()) View.GONE else View.VISIBLE

                findViewById<AppCompatButton?>(R.id.actionBTN).visibility =
                    if (btnText.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

        }
    }

    override fun getTheme(): Int = R.style.HowToBeCloseBottomSheetDialog

    companion object {

        /**
         * The keys are private, so the factory below is the only way to fill these arguments.
         */
        private const val DIALOG_TITLE_KEY = "DIALOG_ADD_BILL_TITLE_KEY"
        private const val DIALOG_DESCRIPTION_KEY = "DIALOG_ADD_BILL_DESCRIPTION_KEY"
        private const val DIALOG_ACTION_BTN_TEXT_KEY = "DIALOG_ADD_BILL_ACTION_BTN_TEXT_KEY"
        private const val DIALOG_ICON_RECOURSE_KEY = "DIALOG_ADD_BILL_RECOURSE_KEY"

        @JvmStatic
        fun createDialogWithArguments(
            title: String, description: String = "", btnText: String = "", iconRecourseId: Int = -1
        ): AddReceiptBottomSheetDialog {
            val dialog = AddReceiptBottomSheetDialog()
            val bundle = Bundle()

            bundle.putString(DIALOG_TITLE_KEY, title)
            bundle.putString(DIALOG_DESCRIPTION_KEY, description)
            bundle.putString(DIALOG_ACTION_BTN_TEXT_KEY, btnText)
            bundle.putInt(DIALOG_ICON_RECOURSE_KEY, iconRecourseId)

            dialog.arguments = bundle
            return dialog
        }
    }
}
