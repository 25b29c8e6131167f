/*
 * Shows the user's referral code as a dialog with a share button. The init block inflates the
 * layout and sets up the button only when `user.loyaltyRefCode` is non-null. The button label is
 * the code, styled with a font style and a size from resources, then a newline and a caption
 * string. A tap sends an analytics event with the user id and then opens a share chooser with a
 * plain-text message containing the code. Tapping `referralCodeCL` cancels the dialog.
 */
package ru.privitro.mega.ui.home.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ShareCompat
import androidx.core.content.res.ResourcesCompat

import ru.privitro.mega.R
import ru.privitro.mega.analytics.MainScreen
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.ui.auth.User

class ReferralCodeDialog(val activity: Activity, val user: User, val tracker: MegaTracker) :
    Dialog(activity, R.style.AppTheme_Translucent_Tutorial) {

    init {
        setContentView(R.layout.dialog_referral_code)
        // With no referral code, the share button keeps its text from the layout and gets no click
        // listener.
        user.loyaltyRefCode?.let { showReferralInfo(it) }

        findViewById<ConstraintLayout>(R.id.referralCodeCL)
            .setOnClickListener { cancel() }

        findViewById<ConstraintLayout>(R.id.referralOverlayCL)
            .setOnTouchListener { _, _ -> true }
    }

    private fun showReferralInfo(refCode: String?) {

        refCode?.let { code ->
            findViewById<AppCompatButton>(R.id.referralShareBTN).apply {
                // Clearing the transformation method keeps any caps transformation from rewriting
                // the label and losing its spans.
                transformationMethod = null
                setText(getButtonText(context, code), TextView.BufferType.SPANNABLE)
                setOnClickListener {
                    tracker.sendEvent(MainScreen.createShareReferral(user.id))
                    // The event is sent before the chooser opens, so it is recorded even if no app
                    // can share.
                    sendIntent(activity, code)
                }
            }
        }
    }

    /**
     * The label is "<code>\n<caption>". For code "AB12", only the four characters "AB12" carry the
     * font and size spans.
     */
    private fun getButtonText(context: Context, referralCode: String): SpannableStringBuilder {
        return SpannableStringBuilder()
            .append(
                setCustomFontTypeAndSizeSpan(
                    context,
                    referralCode,
                    R.font.sans_web_bold,
                    R.dimen.dp_16
                )
            )
            .append("\n")
            .append(context.getString(R.string.profile_referral_copy_ref_code))
    }

    private fun sendIntent(context: Activity, referralCode: String) {
        val referralShareMessage = context.getString(R.string.profile_referral_share_message, referralCode)
        val shareIntent = ShareCompat.IntentBuilder
            .from(context)
            .setText(referralShareMessage)
            .setType("text/plain")
            .setChooserTitle(R.string.action_share)
            .intent
        // The chooser starts only when an activity can resolve the intent; otherwise the tap does
        // nothing beyond the analytics event.
        if (shareIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(shareIntent)
        }
    }

    private fun setCustomFontTypeAndSizeSpan(context: Context, source: String, font: Int, size: Int): SpannableString {
        val string = SpannableString(source)
        try {
            val typeface: Typeface? = ResourcesCompat.getFont(context, font)
            if (typeface != null) {
                // Only the font's style flags are applied, through `StyleSpan`; if `getFont`
                // returns null, this span is skipped.
                string.setSpan(StyleSpan(typeface.style), 0, source.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val dimensionPixelSize = context.resources.getDimensionPixelSize(size)
            // The one-argument `AbsoluteSizeSpan` reads its value as pixels, and
            // `getDimensionPixelSize` has already converted the dimen to whole pixels.
            string.setSpan(AbsoluteSizeSpan(dimensionPixelSize), 0, source.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Resources.NotFoundException) {
            // a missing font or dimension leaves the text unstyled
        }
        return string
    }

}
