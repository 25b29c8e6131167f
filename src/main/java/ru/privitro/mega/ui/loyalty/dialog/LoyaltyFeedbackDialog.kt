/*
 * Bottom sheet form that collects feedback text and a contact for a bought loyalty benefit and
 * hands them to the presenter. Both inputs share one text watcher: it strips a leading space or
 * line break, updates the remaining-characters label, then calls validateEnabled to enable the two
 * send controls only when both fields have text. A keyboard observer, registered in onStart and
 * removed in onStop, swaps between the compact send view (keyboard shown) and the full action
 * button (keyboard hidden) and adjusts their margins. Both controls run the same click handler.
 */
package ru.privitro.mega.ui.loyalty.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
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

import ru.privitro.mega.R
import ru.privitro.mega.ui.base.MvpBaseBottomSheetFragment
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_bought_card.BenefitBoughtCardsPresenter
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitUiModel
import ru.privitro.mega.ui.points.cards.feedback.BenefitFeedBack
import ru.privitro.mega.utils.ScreenUtils
import ru.privitro.mega.utils.getColor
import ru.privitro.mega.utils.getToDp
import ru.privitro.mega.utils.getToPx
import ru.privitro.mega.utils.hide
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.screen.KeyboardStateObserver
import ru.privitro.mega.utils.text.DefaultTextWatcher

/**
 * Bottom sheet for sending feedback on a bought loyalty benefit; the presenter and benefit arrive
 * through the constructor, not through arguments. The sheet the system makes again (after a
 * rotation) has neither, so it sends nothing.
 */
class LoyaltyFeedbackDialog(
    val presenter: BenefitBoughtCardsPresenter? = null,
    val loyaltyBenefit: LoyaltyBenefitUiModel? = null
) : MvpBaseBottomSheetFragment() {

    /**
     * Lazy, so requireActivity is first called in onStart, once the fragment is attached to an
     * activity.
     */
    private val keyboardStateObserver by lazy { KeyboardStateObserver(requireActivity()) }
    /**
     * Assigned only in onCreateDialog; reading it before then throws.
     */
    lateinit var behaviour: BottomSheetBehavior<View>
    companion object {

        @JvmStatic
        fun newInstance(
            presenter: BenefitBoughtCardsPresenter,
            loyaltyBenefit: LoyaltyBenefitUiModel
        ) = LoyaltyFeedbackDialog(presenter, loyaltyBenefit)
    }

    override fun getTheme(): Int = R.style.FeedbackBottomSheetDialog
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_feedback, container, false)
    }

    /**
     * The layout is inflated here a second time and set as the dialog content, because the bottom
     * sheet behaviour can only be taken from the container that the content's parent gives; the
     * cast fails if that parent is null.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val contentView = View.inflate(context, R.layout.dialog_feedback, null)
        dialog.setContentView(contentView)
        val parent = contentView?.parent as View
        behaviour = BottomSheetBehavior.from(parent)
        behaviour.apply {
            // With skipCollapsed and STATE_EXPANDED the sheet opens fully expanded, and hiding it
            // never stops at a collapsed height.
            setExpandedOffset(getToDp(400))
            isFitToContents = true
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        feedbackTextET.addTextChangedListener(textWatcher)
        // When the text field gains focus and the contact is already filled, the scroll view moves
        // so the subtitle sits getToPx(48) below the top edge.
        feedbackTextET.setOnFocusChangeListener { _, b ->
            if (!feedbackContactET.text.isNullOrEmpty() && b) {
                scrollView.scrollTo(0, feedbackSubtitleTV.y.toInt() - getToPx(48))
            }
        }
        feedbackContactET.addTextChangedListener(textWatcher)
        // The same scroll happens when the contact field loses focus with text in it, typically as
        // the user moves on to the text field.
        feedbackContactET.setOnFocusChangeListener { _, b ->
            if (!feedbackContactET.text.isNullOrEmpty() && b.not()) {
                scrollView.scrollTo(0, feedbackSubtitleTV.y.toInt() - getToPx(48))
            }
        }
        // Starts disabled; only validateEnabled turns it on.
        feedbackSendTV.isEnabled = false
        feedbackSendTV.setOnClickListener {
            loyaltyFeedBackActionOnClick()
            it?.let { ScreenUtils.hideKeyboard(it) }
        }

        feedbackSubtitleTV?.text = getString(R.string.point_feedback_sublabel_coupon)

        feedbackActionBTN.apply {
            text = resources.getString(R.string.feedback_create_send_btn_text)
            isEnabled = false
            setOnClickListener { loyaltyFeedBackActionOnClick() }
        }

        feedbackSendTV.y = getToPx(16).toFloat()
    }

    override fun onStart() {
        super.onStart()
        // Registered on every onStart; onStop removes it, so the listener is not left attached
        // across stop and start cycles.
        keyboardStateObserver.addKeyboardStateListener(object : KeyboardStateObserver.KeyboardStateListener {
            override fun onKeyboardShown(changekeyboardHeight: Int) {
                val lp = feedbackTextET.layoutParams
                if (lp is ConstraintLayout.LayoutParams) {
                    feedbackTextET.layoutParams = lp
                    // While the keyboard is up only the compact send view can show, and only when
                    // the form is already valid.
                    feedbackSendTV.visibility = if (feedbackSendTV.isEnabled) View.VISIBLE else View.INVISIBLE
                    feedbackActionBTN.visibility = View.INVISIBLE
                    feedbackSendTV.y = getToPx(16).toFloat()
                }

                val lpBtn = feedbackActionBTN.layoutParams
                if (lpBtn is ConstraintLayout.LayoutParams) {
                    val display = if (Build.VERSION.SDK_INT >= 30) {
                        feedbackActionBTN.context.display
                    } else {
                        @Suppress("DEPRECATION")
                        (feedbackActionBTN.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                    }
                    val p = Point()
                    display?.getSize(p)
                    val height = p.y
                    // The button's bottom margin becomes half the display height, e.g. a display
                    // 1920 px tall gives a 960 px margin.
                    lpBtn.bottomMargin = height / 2
                }

                if (!feedbackContactET.text.isNullOrEmpty() && feedbackTextET.hasFocus()) {
                    // The delay of 200 ms lets the layout settle after the keyboard appears before
                    // scrolling. scrollView is read null-safely because the view may be gone when
                    // the callback runs.
                    Handler().postDelayed({
                        scrollView?.scrollTo(0, feedbackSubtitleTV.y.toInt() - getToPx(48))
                    }, 200)
                }
            }

            // Undoes onKeyboardShown: restores the margins to 16 and 8 (through getToPx), hides
            // the send view and shows the action button again.
            override fun onKeyboardHidden(keyboardHeight: Int) {
                val lp = feedbackTextET.layoutParams
                if (lp is ConstraintLayout.LayoutParams) {
                    lp.bottomMargin = getToPx(16)
                    feedbackTextET.layoutParams = lp
                    feedbackSendTV.hide()
                    feedbackActionBTN.show()
                }

                val lpBtn = feedbackActionBTN.layoutParams
                if (lpBtn is ConstraintLayout.LayoutParams) {
                    lpBtn.bottomMargin = getToPx(8)
                }
            }

            override fun onChangeKeyboardType(changekeyboardHeight: Int) {}
        })
    }

    override fun onStop() {
        super.onStop()
        keyboardStateObserver.removeKeyboardStateListener()
    }

    /**
     * setText inside this watcher fires afterTextChanged again, and each pass drops one leading
     * character. For example, "  hi" becomes " hi" and then "hi", at which point nothing is
     * stripped and the text settles.
     */
    private val textWatcher = object : DefaultTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            var fbText = feedbackTextET.text.toString()
            var fbContact = feedbackContactET.text.toString()

            // Drop a leading space or line break from either input
            if (fbText.isNotEmpty() && (fbText[0] == ' ' || fbText[0] == '\n')) {
                fbText = if (fbText.length > 1) {
                    fbText.substring(1)
                } else {
                    ""
                }
                // The 500-character cut is applied only in this branch, when a leading character
                // was just dropped.
                val subText = if (fbText.length > 500) {
                    fbText.subSequence(0, 500)
                } else {
                    fbText
                }
                feedbackTextET.setText(subText)
            }

            // Shows 500 minus the current length, e.g. 120 characters gives 380. When the text is
            // empty it shows the requirement message instead.
            limitTV.text =
                if (fbText.isNotEmpty())
                    getString(
                        R.string.feedback_form_secondinput_remaining,
                        500 - fbText.length
                    )
                else getString(R.string.feedback_form_secondinput_requirement)

            if (fbContact.isNotEmpty() && (fbContact[0] == ' ' || fbContact[0] == '\n')) {
                fbContact = if (fbContact.length > 1) {
                    fbContact.substring(1)
                } else {
                    ""
                }
                feedbackContactET.setText(fbContact)
            }
            // Validation runs only for a non-null Editable; the stripping above runs regardless.
            if (s != null) {
                validateEnabled()
            }
        }
    }

    /**
     * Both fields must be non-empty; no further trimming happens here. The send view is visible
     * only while the text field has focus and the form is valid, and its colour switches between
     * text_color and warm_grey to match its enabled state.
     */
    fun validateEnabled() {
        val enabled = (feedbackTextET.text.toString().isNotEmpty() && feedbackContactET.text.toString().isNotEmpty())
        feedbackActionBTN.isEnabled = enabled
        feedbackSendTV.isEnabled = enabled
        feedbackSendTV.visibility = if (feedbackTextET.hasFocus() && enabled) View.VISIBLE else View.INVISIBLE
        feedbackSendTV.setTextColor(getColor(feedbackSendTV, if (enabled) R.color.text_color else R.color.warm_grey))
    }

    /**
     * Nothing is sent for blank text, nor without a presenter and benefit; the sheet is not
     * dismissed here.
     */
    private val loyaltyFeedBackActionOnClick: () -> Unit = {

        val text = feedbackTextET.text.toString()
        val contact = feedbackContactET.text.toString()
        if (text.isNotBlank() && presenter != null && loyaltyBenefit != null) {
            // The device id comes from the presenter, and the benefit name is passed alongside the
            // feedback object rather than inside it.
            presenter.sendFeedback(
                BenefitFeedBack(
                    loyaltyBenefit.type,
                    contact,
                    presenter.getDeviceId(),
                    text
                ),
                loyaltyBenefit.name
            )
        }
    }
}
