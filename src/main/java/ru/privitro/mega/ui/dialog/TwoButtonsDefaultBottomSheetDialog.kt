/*
 * Shows a bottom sheet with an optional title, an optional description and up to two buttons,
 * whose texts come from the arguments Bundle that createDialogWithArguments fills. Callers assign
 * the three callback fields after creating the sheet. onViewCreated then reads the texts, hides
 * every empty part and wires the buttons to those callbacks. The callbacks are plain fields and
 * are not saved in any Bundle, so a sheet the system creates again has them null, and its buttons
 * only close it.
 */
package ru.privitro.mega.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.dialog_two_buttons_bottom_sheet.view.*

import ru.privitro.mega.R
import ru.privitro.mega.extentions.setVisibilityCondition
import ru.privitro.mega.ui.base.MvpBaseBottomSheetFragment

class TwoButtonsDefaultBottomSheetDialog : MvpBaseBottomSheetFragment() {

    /**
     * The callbacks are read when a button is tapped, so they can be set at any point before the
     * user taps.
     */
    var actionPositiveClickListener: (() -> Unit)? = null
    var actionNegativeClickListener: (() -> Unit)? = null
    var cancelClickListener: (() -> Unit)? = null
    /** The positive button closes the sheet after its callback only while this is true. */
    var shouldClose = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.dialog_two_buttons_bottom_sheet, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setContentView(
                View.inflate(
                    context,
                    R.layout.dialog_two_buttons_bottom_sheet,
                    null,
                )
            )
        }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // This runs when the sheet is cancelled, such as by a back press or a tap outside, but not
        // when a button calls dismiss().
        cancelClickListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments, as when the plain constructor is used, no text is set and neither
        // button gets a click handler.
        arguments?.let {
            val title = it.getString(DIALOG_TITLE_KEY) ?: ""
            val description = it.getString(DIALOG_DESCRIPTION_KEY) ?: ""
            val positiveBtnText = it.getString(DIALOG_POSITIVE_BTN_TEXT_KEY) ?: ""
            val negativeBtnText = it.getString(DIALOG_NEGATIVE_BTN_TEXT_KEY) ?: ""
            // An empty or missing text hides its view. For example,
            // createDialogWithArguments(title = "Delete?", positiveBtnText = "Yes") shows only the
            // title and the positive button.
            view.titleTV.setVisibilityCondition(title.isNotEmpty())
            view.descriptionTV.setVisibilityCondition(description.isNotEmpty())
            view.actionNegativeBTN.setVisibilityCondition(negativeBtnText.isNotEmpty())
            view.actionPositiveBTN.setVisibilityCondition(positiveBtnText.isNotEmpty())

            view.titleTV.text = title
            view.descriptionTV.text = description
            view.actionNegativeBTN.text = negativeBtnText
            view.actionPositiveBTN.text = positiveBtnText

            // The negative button dismisses before running the callback, the positive one after it
            // (see shouldClose); a null callback means the tap only closes the sheet.
            view.actionNegativeBTN.setOnClickListener {
                dismiss()
                actionNegativeClickListener?.invoke()
            }
            view.actionPositiveBTN.setOnClickListener {
                actionPositiveClickListener?.invoke()
                if (shouldClose) dismiss()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.DeliverToParkingBottomSheetDialog
    }

    companion object {
        private const val DIALOG_TITLE_KEY = "DIALOG_TITLE_KEY"
        private const val DIALOG_DESCRIPTION_KEY = "DIALOG_DESCRIPTION_KEY"
        private const val DIALOG_POSITIVE_BTN_TEXT_KEY = "DIALOG_POSITIVE_BTN_TEXT_KEY"
        private const val DIALOG_NEGATIVE_BTN_TEXT_KEY = "DIALOG_NEGATIVE_BTN_TEXT_KEY"

        @JvmStatic
        fun createDialogWithArguments(
            title: String = "",
            description: String = "",
            positiveBtnText: String = "",
            negativeBtnText: String = "",
        ) = TwoButtonsDefaultBottomSheetDialog().apply {
            // Every key is always written, as an empty string when not given, so the empty checks
            // in onViewCreated decide what is visible.
            arguments = Bundle().apply {
                putString(DIALOG_TITLE_KEY, title)
                putString(DIALOG_DESCRIPTION_KEY, description)
                putString(DIALOG_POSITIVE_BTN_TEXT_KEY, positiveBtnText)
                putString(DIALOG_NEGATIVE_BTN_TEXT_KEY, negativeBtnText)
            }
        }
    }
}
