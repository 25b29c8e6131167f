/*
 * Bottom sheet whose two buttons each run a callback handed in by the caller, so what happens on
 * either choice is decided entirely outside this class.
 */
package ru.privitro.mega.ui.hobby.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.databinding.DialogHobbyClubNeedAuthBinding

/**
 * Asks the user to log in before joining a club. Either button closes the sheet after its action.
 */
class NeedAuthDialog(
    private val positiveAction: () -> Unit,
    private val negativeAction: () -> Unit,
    private val tracker: MegaTracker
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogHobbyClubNeedAuthBinding.inflate(inflater, container, false)
        binding.positiveActionBN.setOnClickListener {
            // The action runs before dismiss, so it runs while the sheet is still showing, and if
            // it throws the sheet stays open.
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
