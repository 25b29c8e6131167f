/*
 * Shows a bottom sheet form that takes a message and a contact and passes them, with a checkbox
 * flag, to FeedbackPresenter.modifyProfile. One text watcher is shared by both fields: it strips
 * leading whitespace, updates the remaining-character label and calls validateEnabled, which
 * enables or disables the two send controls, actionBTN and sendTV. A keyboard observer added in
 * onStart and removed in onStop swaps between them: sendTV is used while the keyboard is up, and
 * actionBTN comes back when it hides. The contact field is prefilled from the presenter's current
 * user, and either send control dismisses the sheet.
 */
package ru.privitro.mega.ui.auth

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlinx.android.synthetic.main.dialog_support.view.*

import ru.privitro.mega.R
import ru.privitro.mega.ui.base.MvpBaseBottomSheetFragment
import ru.privitro.mega.ui.points.cards.FeedbackPresenter
import ru.privitro.mega.utils.ScreenUtils
import ru.privitro.mega.utils.getColor
import ru.privitro.mega.utils.getToDp
import ru.privitro.mega.utils.getToPx
import ru.privitro.mega.utils.hide
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.screen.KeyboardStateObserver
import ru.privitro.mega.utils.text.DefaultTextWatcher

/**
 * The dialog the system makes again (after a rotation) has no presenter: it sends nothing, as
 * ModifyResultDialog's retry.
 */
class ModifyProfileDialog(
    val presenter: FeedbackPresenter? = null
) : MvpBaseBottomSheetFragment() {

    /**
     * Set only in onCreateDialog; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var behaviour: BottomSheetBehavior<View>

    override fun getTheme(): Int = R.style.FeedbackBottomSheetDialog

    /**
     * Built lazily on the first onStart, so the fragment must already be attached to an activity
     * when it is first read.
     */
    private val keyboardStateObserver: KeyboardStateObserver by lazy {
        KeyboardStateObserver(requireActivity())
    }

    /**
     * Attached to both textET and contactET, so it re-reads both fields instead of relying on
     * which one fired.
     */
    private val textWatcher = object : DefaultTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            var sapShort = requireView().textET.text.toString()
            var sapClient = requireView().contactET.text.toString()

            // Drop a leading space or line break, keeping the text within the 500-character limit
            if (sapShort.isNotEmpty() && (sapShort[0] == ' ' || sapShort[0] == '\n')) {
                // Only one character is dropped per pass, but setText re-enters this watcher, so
                // repeated passes strip every leading blank: "  hi" becomes " hi", then "hi".
                sapShort = if (sapShort.length > 1) sapShort.substring(1) else ""
                val count = 500
                val sequence: CharSequence = if (sapShort.length > count) sapShort.subSequence(0, count) else sapShort
                requireView().textET.setText(sequence)
            }
            // The count uses the stripped text, so 20 characters show 480 remaining; an empty
            // field shows the requirement hint instead.
            requireView().limitTV.text = if (sapShort.isNotEmpty()) {
                getString(R.string.feedback_form_secondinput_remaining, 500 - sapShort.length)
            } else {
                getString(R.string.feedback_form_secondinput_requirement)
            }

            // Same one-character strip for the contact field, with no length cap; setText again
            // re-triggers the watcher.
            if (sapClient.isNotEmpty() && (sapClient[0] == ' ' || sapClient[0] == '\n')) {
                sapClient = if (sapClient.length > 1) sapClient.substring(1) else ""
                requireView().contactET.setText(sapClient)
            }

            s?.let {
                validateEnabled()
            }
        }
    }

    /**
     * Dismisses even when presenter is null, so a recreated dialog simply closes without sending
     * anything.
     */
    private val pointFeedBackActionOnClick = {
        presenter?.modifyProfile(
            sapClient = requireView().contactET.text.toString(),
            sapShort = requireView().textET.text.toString(),
            bAllowContactViaSms = requireView().deleteCB.isChecked
        )
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_support, container, false)
        return view
    }

    /**
     * Configures the sheet's behavior on the container that holds the inflated layout, so it opens
     * fully expanded and skips the collapsed state when dragged down.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val contentView = View.inflate(context, R.layout.dialog_support, null)
        dialog.setContentView(contentView)
        (contentView.parent as View).let {
            val params = BottomSheetBehavior.from(it)
            params.expandedOffset = getToDp(400)
            params.isFitToContents = true
            params.skipCollapsed = true
            params.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour = params
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().textET.addTextChangedListener(textWatcher)
        // When the message field gains focus and a contact is present, the scroll view moves so
        // that subtitleTV sits 48 px below the top.
        requireView().textET.setOnFocusChangeListener { _, focused ->
            val text = requireView().contactET.text
            if (!text.isNullOrEmpty()) {
                if (focused) {
                    requireView().scrollView.scrollTo(0, (requireView().subtitleTV.y - getToPx(48)).toInt())
                }
            }
        }

        // Contact precedence is otpPhoneNumber, then mobilePhone, then email, else empty. The
        // watcher is not attached to contactET yet, so this prefill does not call validateEnabled
        // and both send controls stay disabled until an edit or checkbox click.
        presenter?.currentUser?.let {
            val text: String = if (!it.otpPhoneNumber.isNullOrEmpty()) {
                "${it.otpPhoneNumber}"
            } else if (!it.mobilePhone.isNullOrEmpty()) {
                "${it.mobilePhone}"
            } else if (!it.email.isNullOrEmpty()) {
                "${it.email}"
            } else {
                ""
            }
            requireView().contactET.setText(text)
        }

        requireView().contactET.addTextChangedListener(textWatcher)
        // The same scroll is applied, here when the contact field loses focus instead of gaining
        // it.
        requireView().contactET.setOnFocusChangeListener { _, focused ->
            val text = requireView().contactET.text
            if (!text.isNullOrEmpty()) {
                if (!focused) {
                    requireView().scrollView.scrollTo(0, (requireView().subtitleTV.y - getToPx(48)).toInt())
                }
            }
        }

        requireView().sendTV.isEnabled = false
        requireView().sendTV.setOnClickListener {
            pointFeedBackActionOnClick()
            ScreenUtils.hideKeyboard(it)
        }

        // The checkbox toggles itself on click, so only the bold style and validation need
        // updating; the label and row clicks below flip it manually.
        requireView().deleteCB.setOnClickListener {
            onCheckBoxClick(requireView().deleteCB)
        }

        requireView().deleteTV.setOnClickListener {
            onCheckBoxClick(requireView().deleteCB, true)
        }

        requireView().deleteLL.setOnClickListener {
            onCheckBoxClick(requireView().deleteCB, true)
        }

        requireView().subtitleTV?.text = getString(R.string.support_form_secondinput_title)
        requireView().actionBTN.isEnabled = false
        requireView().actionBTN.setOnClickListener {
            pointFeedBackActionOnClick()
        }

        // Puts sendTV 16 px from the top of its parent; onKeyboardShown sets the same position
        // again.
        requireView().sendTV.y = getToPx(16).toFloat()
    }

    override fun onStart() {
        super.onStart()
        keyboardStateObserver.addKeyboardStateListener(object : KeyboardStateObserver.KeyboardStateListener {
            override fun onKeyboardShown(keyboardHeight: Int) {

                // The params are assigned back unchanged, which requests a new layout pass for
                // textET.
                val scrollViewParams = requireView().textET.layoutParams
                if (scrollViewParams is ConstraintLayout.LayoutParams) {
                    requireView().textET.layoutParams = scrollViewParams
                    requireView().sendTV.visibility = if (requireView().sendTV.isEnabled) View.VISIBLE else View.INVISIBLE
                    requireView().actionBTN.visibility = View.INVISIBLE
                    requireView().sendTV.y = getToPx(16).toFloat()
                }

                val actionParams = requireView().actionBTN.layoutParams
                if (actionParams is ConstraintLayout.LayoutParams) {
                    // On API 30 and later the display comes from the view's context; older
                    // versions use WindowManager.defaultDisplay.
                    val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        requireView().actionBTN.context.display
                    } else {
                        (requireView().actionBTN.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                    }
                    val point = Point()
                    display?.getSize(point)
                    // Lifts actionBTN by half the screen height, e.g. 960 px on a 1920 px tall
                    // display; if no display is found the point stays at 0 and so does the margin.
                    actionParams.bottomMargin = point.y / 2
                }

                val text = requireView().contactET.text
                if (!text.isNullOrEmpty()) {
                    if (requireView().textET.hasFocus()) {
                        // The scroll waits 200 ms, and it reads the nullable view because the
                        // fragment's view may already be destroyed when the delayed call runs.
                        val handler = Handler()
                        handler.postDelayed({
                            view?.let { v ->
                                v.scrollView.scrollTo(0, (v.subtitleTV.y - getToPx(48)).toInt())
                            }
                        }, 200)
                    }
                }
            }

            override fun onKeyboardHidden(keyboardHeight: Int) {
                val scrollViewParams = requireView().textET.layoutParams
                if (scrollViewParams is ConstraintLayout.LayoutParams) {
                    // Restores the 16 px gap under the message field and hands the send role back
                    // from sendTV to actionBTN.
                    scrollViewParams.bottomMargin = getToPx(16)
                    requireView().textET.layoutParams = scrollViewParams
                    hide(requireView().sendTV)
                    show(requireView().actionBTN)
                }

                val actionParams = requireView().actionBTN.layoutParams
                if (actionParams is ConstraintLayout.LayoutParams) {
                    // Resets the half-screen margin that onKeyboardShown applied.
                    actionParams.bottomMargin = getToPx(8)
                }
            }

            override fun onChangeKeyboardType(keyboardHeight: Int) {

            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here pairs with the registration in onStart, so the listener never touches
        // the view while the fragment is stopped.
        keyboardStateObserver.removeKeyboardStateListener()
    }

    private fun onCheckBoxClick(
        checkBox: AppCompatCheckBox,
        changeChecked: Boolean = false
    ) {
        if (changeChecked) checkBox.isChecked = !checkBox.isChecked
        // The label is bold while the box is checked, then the send state is re-evaluated.
        requireView().deleteTV.setTypeface(null, if (checkBox.isChecked) Typeface.BOLD else Typeface.NORMAL)
        validateEnabled()
    }

    fun validateEnabled() {
        // Sending needs a contact plus either message text or the checked box: empty text with the
        // box checked and contact "x" enables it, but an empty contact always disables it.
        val enabled =
            (requireView().textET.text.toString().isNotEmpty() || requireView().deleteCB.isChecked) && requireView().contactET.text.toString().isNotEmpty()
        requireView().actionBTN.isEnabled = enabled
        requireView().sendTV.isEnabled = enabled

        // sendTV is shown only in keyboard mode, that is, when the message field has focus, input
        // is valid and actionBTN is not visible.
        requireView().sendTV.visibility = if (requireView().textET.hasFocus() && enabled && requireView().actionBTN.visibility != View.VISIBLE) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        requireView().sendTV.setTextColor(requireView().sendTV.getColor(if (enabled) R.color.text_color else R.color.warm_grey))
    }

    companion object {
        @JvmStatic
        fun newInstance(presenter: FeedbackPresenter) = ModifyProfileDialog(presenter)
    }
}
