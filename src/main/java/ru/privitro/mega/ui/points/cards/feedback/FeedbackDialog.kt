/*
 * A bottom sheet collects a feedback text and a contact and sends them through a
 * FeedbackPresenter, either as feedback about a point or as an app review with a rating. The draft
 * comes from stored preferences when the dialog is constructed. One text watcher copies both
 * fields into that draft on every edit, trims a leading space or line break, updates the
 * remaining-characters label and calls validateEnabled. Two controls, feedbackSendTV and
 * feedbackActionBTN, run the same send action. The keyboard listener, added in onStart and removed
 * in onStop, shows feedbackSendTV while the keyboard is up and feedbackActionBTN while it is
 * hidden.
 */
package ru.privitro.mega.ui.points.cards.feedback

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.android.synthetic.main.dialog_feedback.*
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.R
import ru.privitro.mega.data.tables.Point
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
 * The dialog the system makes again (after a rotation) has no presenter or point: it keeps its
 * rating in arguments but sends nothing, as LoyaltyFeedbackDialog.
 */
class FeedbackDialog(
    val presenter: FeedbackPresenter? = null,
    val point: Point? = null
) : MvpBaseBottomSheetFragment() {

    companion object {
        private const val CURRENT_RATING_KEY = "CURRENT_RATING_KEY"

        @JvmStatic
        fun newInstance(presenter: FeedbackPresenter, point: Point?, currentRating: Int): FeedbackDialog =
            FeedbackDialog(presenter, point).apply {
                // Only newInstance sets arguments. A dialog built through the constructor has
                // none, so the send action uses rating 1.
                arguments = Bundle().apply {
                    putInt(CURRENT_RATING_KEY, currentRating)
                }
            }
    }

    /**
     * The same watcher is attached to both fields, so an edit in either one reads both again.
     */
    private val textWatcher = object: DefaultTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            var feedback = feedbackTextET.text.toString()
            val contact = feedbackContactET.text.toString()
            // The draft first gets the untrimmed text. The setText below runs this watcher again,
            // and that pass stores the trimmed value.
            currentFeedback.feedBackText = feedback
            currentFeedback.contactText = contact
            // Drop a leading space or line break and keep at most 500 characters
            if (feedback.isNotEmpty()) {
                // Each pass checks only the first character, but setText calls the watcher again
                // at once. So "  hi" loses one space per pass until "hi" remains.
                if (feedback[0] == ' ' || feedback[0] == '\n') {
                    feedback = if (feedback.length > 1) feedback.substring(1) else ""
                    // The cut to 500 characters runs only on this path, when a leading space or
                    // line break was just removed.
                    feedbackTextET.setText(if (feedback.length > 500) feedback.subSequence(0, 500) else feedback)
                }
            }
            // For example, 120 characters show a remaining count of 380. An empty field shows the
            // requirement text instead.
            val remaining = if (feedback.isNotEmpty()) "${getString(R.string.feedback_form_secondinput_remaining, 500 - feedback.length)}"
            else getString(R.string.feedback_form_secondinput_requirement)
            limitTV.text = remaining
            // The contact gets the same leading-character trim, with no length cut.
            if (contact.isNotEmpty()) {
                if (contact[0] == ' ' || contact[0] == '\n') {
                    feedbackContactET.setText(if (contact.length > 1) contact.substring(1) else "")
                }
            }

            if (s != null) {
                validateEnabled()
            }
        }
    }

    /**
     * Text sent with a point becomes point feedback. Everything else, including a point with blank
     * text, becomes an app review. Without a presenter nothing is sent.
     */
    private val pointFeedBackActionOnClick: () -> Unit = {
        var feedback = feedbackTextET.text.toString()
        var contact = feedbackContactET.text.toString()
        val rating = arguments?.getInt(CURRENT_RATING_KEY, 1) ?: 1
        if (point != null && feedback.isNotBlank()) {
            // A point with a null name is sent with an empty name.
            presenter?.sendFeedback(point.id, point.name?:"", contact, feedback)
            dismiss()
        }else{
            presenter?. sendAppReview(contact, feedback, rating)
            dismiss()
        }

    }


    /**
     * The observer is lazy, so requireActivity runs only on first use in onStart, when the
     * fragment is attached.
     */
    private val keyboardStateObserver by lazy {
        KeyboardStateObserver(requireActivity())
    }

    /**
     * This is assigned in onCreateDialog. Reading it before then throws.
     */
    lateinit var behaviour: BottomSheetBehavior<View>
    /**
     * Built when the dialog is constructed, so the presenter, if any, must already be usable then.
     * A null point falls back to id 0 for both the draft lookup and the new draft.
     */
    var currentFeedback: PointFeedback = (presenter?.megaPref ?: MegaApplication.getComponent().provideMegaPref()).getPointFeedBack(point?.id ?: 0) ?: PointFeedback(point?.id ?: 0, "", "")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_feedback, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The dialog sets its own inflated copy of the layout as content, apart from the view
            // returned by onCreateView.
            val view = View.inflate(this@FeedbackDialog.context, R.layout.dialog_feedback, null)
            setContentView(view)
            // BottomSheetBehavior.from needs the sheet container, which is the parent of the
            // content view, not the content itself.
            behaviour = BottomSheetBehavior.from(view?.parent as View).apply {
                expandedOffset = getToDp(400)
                isFitToContents = true
                // With skipCollapsed and STATE_EXPANDED, the sheet opens fully and skips the
                // collapsed state when dragged down.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    override fun getTheme(): Int = R.style.FeedbackBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        feedbackTextET.setText(currentFeedback.feedBackText)
        feedbackTextET.addTextChangedListener(textWatcher)
        // When a contact is present and the text field gains focus, the scroll view moves to 48 dp
        // above the subtitle.
        feedbackTextET.setOnFocusChangeListener { _, hasFocus ->
            if (!feedbackContactET.text.isNullOrEmpty() && hasFocus) {
                scrollView.scrollTo(0, feedbackSubtitleTV.y.toInt() - getToPx(48))
            }
        }

        // The contact watcher is attached only after these setText calls, so restoring or
        // prefilling the fields does not run validateEnabled. It is called once at the end of
        // onViewCreated instead.
        feedbackContactET.setText(currentFeedback.contactText)

        // A contact is prefilled only when the draft has none. The order of preference is OTP
        // phone, then mobile phone, then email, else empty.
        if (currentFeedback.contactText.isEmpty()) {
            presenter?.currentUser?.apply {
                val login = when {
                    !otpPhoneNumber.isNullOrEmpty() -> otpPhoneNumber.toString()
                    !mobilePhone.isNullOrEmpty() -> mobilePhone.toString()
                    !email.isNullOrEmpty() -> email.toString()
                    else -> ""
                }
                feedbackContactET.setText(login)
            }
        }

        feedbackContactET.addTextChangedListener(textWatcher)
        feedbackContactET.setOnFocusChangeListener { _, hasFocus ->
            if (!feedbackContactET.text.isNullOrEmpty() && !hasFocus) {
                scrollView.scrollTo(0, feedbackSubtitleTV.y.toInt() - getToPx(48))
            }
        }

        // Sending starts disabled, and validateEnabled at the end of onViewCreated sets the real
        // state.
        feedbackSendTV.isEnabled = false
        feedbackSendTV.setOnClickListener {
            pointFeedBackActionOnClick.invoke()
            // Only this control hides the keyboard after sending. feedbackActionBTN does not.
            it?.let { clicked -> ScreenUtils.hideKeyboard(clicked) }
        }
        feedbackSubtitleTV?.apply {
            text = getString(
                when (point?.pointType) {
                    2L -> R.string.point_feedback_sublabel_shop
                    3L -> R.string.point_feedback_sublabel_food
                    5L -> R.string.point_feedback_sublabel_service
                    6L -> R.string.point_feedback_sublabel_entertainment
                    7L -> R.string.point_feedback_sublabel_partners

                    -1L -> R.string.point_feedback_sublabel_coupon
                    else -> R.string.point_feedback_sublabel
                }
            )
        }

        feedbackActionBTN.apply {
            text = resources.getString(R.string.feedback_create_send_btn_text)
            setOnClickListener { pointFeedBackActionOnClick.invoke() }
            isEnabled = false
        }
        feedbackSendTV.y = getToPx(16).toFloat()
        validateEnabled()
    }

    override fun onStart() {
        super.onStart()
        keyboardStateObserver.addKeyboardStateListener(object: KeyboardStateObserver.KeyboardStateListener {
            override fun onKeyboardShown(changekeyboardHeight: Int) {
                (feedbackTextET.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // The text field's unchanged params are assigned again, which requests a new
                    // layout.
                    feedbackTextET.layoutParams = this
                    feedbackSendTV.visibility = if (feedbackSendTV.isEnabled) View.VISIBLE else View.INVISIBLE
                    feedbackActionBTN.visibility = View.INVISIBLE
                    feedbackSendTV.y = getToPx(16).toFloat()
                }
                (feedbackActionBTN.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                    val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        feedbackActionBTN.context.display
                    } else {
                        (feedbackActionBTN.context.getSystemService("window") as WindowManager).defaultDisplay
                    }
                    val point = android.graphics.Point()
                    display?.getSize(point)
                    // The margin is half the display height in pixels. For example, a display 2000
                    // px tall gives 1000.
                    params.bottomMargin = point.y / 2
                }
                if (!feedbackContactET.text.isNullOrEmpty() && feedbackTextET.hasFocus()) {
                    // The 200 ms delay lets the layout settle after the keyboard opens, then
                    // scrolls as the focus listener does.
                    Handler().postDelayed({
                        scrollView?.scrollTo(0, feedbackSubtitleTV.y.toInt() - getToPx(48))
                    }, 200)
                }
            }

            override fun onKeyboardHidden(keyboardHeight: Int) {
                (feedbackTextET.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // These margins, 16 dp for the field and 8 dp for the button, undo the
                    // keyboard-shown layout.
                    bottomMargin = getToPx(16)
                    feedbackTextET.layoutParams = this
                    feedbackSendTV.hide()
                    feedbackActionBTN.show()
                }
                (feedbackActionBTN.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    bottomMargin = getToPx(8)
                }
            }

            override fun onChangeKeyboardType(changekeyboardHeight: Int) {}
        })
    }

    override fun onStop() {
        super.onStop()
        // Removing the listener here pairs with the add in onStart, so keyboard changes no longer
        // reach these views after stop.
        keyboardStateObserver.removeKeyboardStateListener()
    }

    /**
     * Sending is enabled when both fields are non-empty, and whitespace counts. Text of only
     * spaces with a point still goes as an app review, since the send action checks isNotBlank.
     */
    fun validateEnabled() {
        var enabled = false
        feedbackTextET.text.toString().let { text ->
            feedbackContactET.text.toString().let { login ->
                enabled = text.isNotEmpty() && login.isNotEmpty()
            }
        }
        feedbackActionBTN.isEnabled = enabled
        feedbackSendTV.isEnabled = enabled
        // feedbackSendTV is visible only while the text field has focus and sending is enabled.
        feedbackSendTV.visibility = (if (!feedbackTextET.hasFocus() || !enabled) View.INVISIBLE else View.VISIBLE)
        feedbackSendTV.setTextColor(
            getColor(feedbackSendTV, if (enabled) R.color.text_color else R.color.warm_grey)
        )
    }
}
