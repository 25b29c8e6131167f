/*
 * Shows an update prompt as a bottom sheet whose button closes it and opens the store through
 * GooglePlay.open. The message and deny flag come in through the constructor and live only in
 * fields. onSaveInstanceState writes them to the bundle and onCreate reads them back. A recreated
 * sheet is built with the default null and false, so this restore must finish before onViewCreated
 * turns the fields into the title, the subtitle and the cancelable flag.
 */
package ru.privitro.mega.ui.navigation.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.privitro.mega.R
import ru.privitro.mega.databinding.UpdateDialogBinding
import ru.privitro.mega.ui.base.MvpBaseBottomSheetFragment
import ru.privitro.mega.utils.GooglePlay

/**
 * Bottom sheet asking the user to update. In deny mode it shows the alert title and cannot be
 * cancelled. The sheet the system makes again (after a rotation) takes the message and the mode
 * from its saved state.
 */
class UpdateDialog(
    private var message: String? = null,
    private var isDenyMode: Boolean = false
) : MvpBaseBottomSheetFragment() {

    private lateinit var binding: UpdateDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A bundle exists only when the sheet is recreated, so on first creation the constructor
        // values stay. A message saved as null is read back as null.
        savedInstanceState?.let {
            message = it.getString(MESSAGE_KEY)
            isDenyMode = it.getBoolean(DENY_MODE_KEY)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(MESSAGE_KEY, message)
        outState.putBoolean(DENY_MODE_KEY, isDenyMode)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val contentView = View.inflate(context, R.layout.update_dialog, null)
        dialog.setContentView(contentView)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is stored in a lateinit field that onViewCreated reads, so onViewCreated
        // must not touch it before this method has run.
        binding = UpdateDialogBinding.bind(inflater.inflate(R.layout.update_dialog, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With isCancelable false, back presses and taps outside the sheet no longer dismiss it,
        // so the button's own dismiss is what closes it.
        isCancelable = !isDenyMode
        binding.titleTV.setText(
                if (isDenyMode) R.string.update_dialog_title_alert
                else R.string.update_dialog_title
        )
        // A null message leaves whatever subtitle the layout already holds instead of clearing it.
        if (message != null) binding.subTitleTV.text = message
        binding.againBTN.setOnClickListener {
            // The sheet closes before the store opens in both modes, including deny mode.
            dismiss()
            GooglePlay.open(requireContext())
        }
    }

    /**
     * The base class builds the dialog in super.onCreateDialog, and it is given this style.
     */
    override fun getTheme(): Int {
        return R.style.UpdateBottomSheetDialog
    }

    companion object {
        private const val MESSAGE_KEY = "MESSAGE_KEY"
        private const val DENY_MODE_KEY = "DENY_MODE_KEY"

        @JvmStatic
        fun newInstance(message: String?, isDenyMode: Boolean): UpdateDialog {
            return UpdateDialog(message, isDenyMode)
        }
    }
}
