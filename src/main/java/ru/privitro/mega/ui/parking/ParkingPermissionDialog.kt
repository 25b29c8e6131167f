/*
 * Bottom sheet built from the parking permission layout and styled with the map bottom-sheet
 * theme. Its accept button notifies the parent fragment through ParkingListener and then closes
 * the sheet.
 */
package ru.privitro.mega.ui.parking

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.privitro.mega.R
import ru.privitro.mega.databinding.BottomDialogPermissionParkingBinding
import ru.privitro.mega.ui.base.MvpBaseBottomSheetFragment
import ru.privitro.mega.ui.parking.listener.ParkingListener

class ParkingPermissionDialog : MvpBaseBottomSheetFragment() {
    private lateinit var binding: BottomDialogPermissionParkingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_dialog_permission_parking, container, false)
        binding = BottomDialogPermissionParkingBinding.bind(view)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.acceptBtn.setOnClickListener {
            (parentFragment as? ParkingListener)?.acceptPermissionClicked()
            this.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // A null root is passed because the dialog has no parent view at this point, and the lint
        // warning for that is suppressed.
        @SuppressLint("InflateParams") val contentView: View =
            View.inflate(context, R.layout.bottom_dialog_permission_parking, null)
        dialog.setContentView(contentView)

        return dialog
    }

    override fun getTheme(): Int {
        return R.style.MapBottomSheetDialog
    }
}
