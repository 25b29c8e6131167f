/*
 * Bottom sheet that puts the name given at construction into universalTextTV of its layout and
 * returns the layout root as its view.
 */
package ru.privitro.mega.ui.hobby.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.databinding.DialogHobbyClubYouAreLeaveNowBinding

/**
 * Tells the user that they left the club named name.
 */
class LeaveIsFineDialog(
    private val name: String,
    private val tracker: MegaTracker
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the dialog fragment adds the returned root to its window
        // itself; attaching it here as well would add it twice.
        val binding = DialogHobbyClubYouAreLeaveNowBinding.inflate(inflater, container, false)
        binding.universalTextTV.text = name
        return binding.root
    }
}
