/*
 * Asks the user to confirm resetting the parking state in a bottom sheet. Accepting notifies the
 * parent fragment through ParkingListener and then dismisses. Declining only dismisses. The
 * notification reaches someone only when the sheet is shown as a child of a fragment that
 * implements ParkingListener.
 */
package ru.privitro.mega.ui.parking

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.privitro.mega.R
import ru.privitro.mega.databinding.BottomDialogResetParkingBinding
import ru.privitro.mega.ui.base.MvpBaseBottomSheetFragment
import ru.privitro.mega.ui.parking.listener.ParkingListener

class ParkingResetDialog : MvpBaseBottomSheetFragment() {

    private lateinit var binding: BottomDialogResetParkingBinding

    override fun getTheme(): Int = R.style.MapBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_dialog_reset_parking, container, false)
        // The binding wraps the view returned here, and onViewCreated attaches both click
        // listeners to it.
        binding = BottomDialogResetParkingBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When the parent is absent or is not a ParkingListener, the safe cast yields null and
        // accepting just closes the sheet.
        binding.acceptBtn.setOnClickListener {
            (parentFragment as? ParkingListener)?.acceptResetClicked()
            dismiss()
        }

        binding.declineBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(View.inflate(context, R.layout.bottom_dialog_reset_parking, null))
        return dialog
    }
}
