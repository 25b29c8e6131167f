package ru.privitro.mega.ui.hobby.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.databinding.DialogHobbyClubAttentionBinding

/**
 * Warns before leaving a club; the action button confirms and closes the sheet. The sheet the
 * system makes again (after a rotation) has no action, so its button just closes it.
 */
class AttentionDialog(
    private val positiveAction: () -> Unit = {},
    private val tracker: MegaTracker = MegaApplication.getComponent().provideMegaTracker()
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogHobbyClubAttentionBinding.inflate(inflater, container, false)
        binding.actionBN.setOnClickListener {
            positiveAction()
            dismiss()
        }
        return binding.root
    }
}
