/*
 * Shows the club's name in a bottom sheet and keeps it across recreation: the constructor sets the
 * field, onSaveInstanceState stores it under NAME_KEY, and onCreate restores it before
 * onCreateView copies it into the text view.
 */
package ru.privitro.mega.ui.hobby.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.databinding.DialogHobbyClubYouAreLeaveNowBinding

/**
 * Tells the user that they left the club named name. The dialog the system makes again (after a
 * rotation) takes name from its saved state.
 */
class LeaveIsFineDialog(
    private var name: String = "",
    private val tracker: MegaTracker = MegaApplication.getComponent().provideMegaTracker()
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The restore only overwrites name when the bundle has a non-null string under the key.
        // Otherwise the constructor's value, empty by default, stays.
        savedInstanceState?.getString(NAME_KEY)?.let { name = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(NAME_KEY, name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogHobbyClubYouAreLeaveNowBinding.inflate(inflater, container, false)
        binding.universalTextTV.text = name
        return binding.root
    }

    companion object {
        /**
         * One private key serves both the save and the restore, so the two sides cannot drift
         * apart.
         */
        private const val NAME_KEY = "NAME_KEY"
    }
}
