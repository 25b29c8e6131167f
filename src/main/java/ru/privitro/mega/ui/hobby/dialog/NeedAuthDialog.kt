package ru.privitro.mega.ui.hobby.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.databinding.DialogHobbyClubNeedAuthBinding

/**
 * Asks the user to log in before joining a club. Either button closes the sheet after its action.
 * The sheet the system makes again (after a rotation) has no actions, so its buttons just close it.
 */
class NeedAuthDialog(
    private val positiveAction: () -> Unit = {},
    private val negativeAction: () -> Unit = {},
    private val tracker: MegaTracker = MegaApplication.getComponent().provideMegaTracker()
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogHobbyClubNeedAuthBinding.inflate(inflater, container, false)
        binding.positiveActionBN.setOnClickListener {
            positiveAction()
            dismiss()
        }
        binding.negativeActionBN.setOnClickListener {
            negativeAction()
            dismiss()
        }
        return binding.root
    }
}
