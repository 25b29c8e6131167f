/*
 * Shows a QR image and its code text in a bottom sheet that opens fully expanded. newInstance
 * stores the QRData as a serializable argument, and onViewCreated reads it back into the views
 * that onCreateView bound. onCreateDialog sets up the sheet behaviour and exposes it through
 * behaviour.
 */
package ru.privitro.mega.ui.loyalty.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.JvmStatic
import ru.privitro.mega.R
import ru.privitro.mega.data.loyalty.extra.QRData
import ru.privitro.mega.databinding.QrDialogBinding
import ru.privitro.mega.ui.base.MvpBaseBottomSheetFragment
import ru.privitro.mega.utils.toDp

class BenefitQRDialog : MvpBaseBottomSheetFragment() {

    /**
     * Assigned in onCreateDialog. Since it is lateinit, reading it before the dialog is built
     * throws.
     */
    lateinit var behaviour: BottomSheetBehavior<View>
    private lateinit var binding: QrDialogBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root: View = inflater.inflate(R.layout.qr_dialog, container, false)
        binding = QrDialogBinding.bind(root)
        return binding.root

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val view = View.inflate(context, R.layout.qr_dialog, null)
        dialog.setContentView(view)
        // setContentView must run first, because it gives the view its sheet container as parent.
        // The cast throws if parent is null.
        val parent = view?.parent as View
        val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.expandedOffset = 600.toDp
        bottomSheetBehavior.isFitToContents = true
        // With skipCollapsed set, hiding the sheet after it has expanded goes straight to hidden
        // instead of stopping at the collapsed height.
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        behaviour = bottomSheetBehavior
        return dialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable(QR_DIALOG_KEY) as? QRData)?.let {
            binding.barcodeTV.text = it.code
            Glide.with(requireContext())
                .load(it.bitmap)
                .into(binding.qrIV)
        }

    }

    override fun getTheme(): Int {
        return R.style.FeedbackBottomSheetDialog
    }

    companion object {
        private const val QR_DIALOG_KEY = "QR_DIALOG_KEY"

        @JvmStatic
        fun newInstance(qrData: QRData): BenefitQRDialog {
            return BenefitQRDialog().apply {
                // The fragment manager keeps arguments across recreation, so the QR data is still
                // there after a rotation.
                arguments = Bundle().apply {
                    putSerializable(QR_DIALOG_KEY, qrData)
                }
            }
        }
    }
}
