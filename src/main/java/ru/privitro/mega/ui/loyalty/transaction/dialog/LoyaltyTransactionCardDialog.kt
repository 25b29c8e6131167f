/*
 * Builds a full-screen detail dialog for a single loyalty transaction from a TransactionUiModel,
 * filling its text fields once during construction. Optional fields (mall, expiration, benefit)
 * hide their views when absent. The balance block either shows the model's own amount or falls
 * back to a zero amount styled as a canceled transaction. Sign, colors and icon all come from
 * TransactionUiHandler, keyed by the transaction type string. updateBenefit can be called after
 * construction to replace the benefit line, since the benefit name may arrive later than the rest
 * of the model.
 */
package ru.privitro.mega.ui.loyalty.transaction.dialog

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import java.util.Locale
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.ui.loyalty.TransactionType
import ru.privitro.mega.ui.loyalty.handler.TransactionUiHandler
import ru.privitro.mega.ui.loyalty.model.TransactionUiModel
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

class LoyaltyTransactionCardDialog(
    context: Context,
    model: TransactionUiModel,
    tracker: MegaTracker,
) : Dialog(context, R.style.AppTheme_Navigation) {

    companion object {
        private const val ZERO = 0.0
        private const val ZERO_STRING = "0"
    }

    /**
     * The content view must be set before initView, because every findViewById below looks up
     * views in this layout.
     */
    init {
        setContentView(R.layout.dialog_loyalty_transaction_card)
        tracker.startScreen(context.getString(R.string.analytics_screen_megafriends_transaction_card))

        initView(model)
        findViewById<Button>(R.id.completeBtn)
            .setOnClickListener {
                // cancel rather than dismiss, so any cancel listener the caller sets also fires
                // when the button is tapped.
                cancel()
            }
    }

    private fun initView(model: TransactionUiModel) {
        findViewById<TextView>(R.id.reasonTV).text = model.reasonText
        findViewById<TextView>(R.id.pointNameTV).text = model.pointName

        showBenefitName(model.benefitName)

        val mallName = model.mallName
        if (mallName != null) {
            // The mall name is wrapped in the mega_pattern format string, so its text can differ
            // from the raw value.
            findViewById<TextView>(R.id.mallNameTV).text = context.getString(R.string.mega_pattern, mallName)
            findViewById<TextView>(R.id.mallNameTV).show()
        } else {
            findViewById<TextView>(R.id.mallNameTV).gone()
        }

        findViewById<TextView>(R.id.dateTV).text = model.dateAndTime
        // The type is followed by the lowercased status. A null status becomes an empty string,
        // leaving "Type " with a trailing space.
        findViewById<TextView>(R.id.receiptTypeStatusTV).text = "${model.typeText} ${model.statusText.orEmpty().lowercase(Locale.getDefault())}"

        val expireDate = model.expirationText
        if (expireDate != null) {
            findViewById<TextView>(R.id.expireTV).show()
            findViewById<TextView>(R.id.expireTV).text = expireDate
        } else {
            findViewById<TextView>(R.id.expireTV).gone()
        }

        val balance = model.balance
        val balanceString = model.balanceString
        val type = model.type
        // Any missing piece, or an exact zero balance, switches the card to the zero/canceled
        // styling instead of the model's own type.
        if (balance == null || balance == ZERO || balanceString == null) {
            setDefaultScheme()
        } else {
            formatBalance(balance, balanceString, type)
            setColorSchemeAndDrawableByStatus(type)
        }
    }

    /**
     * Safe to call after construction; it only rewrites and shows or hides the benefit line.
     */
    fun updateBenefit(benefitName: String) {
        showBenefitName(benefitName)
    }

    private fun setDefaultScheme() {
        findViewById<TextView>(R.id.balanceTV).text = getFormattedBalanceText(ZERO_STRING, TransactionType.CANCELED.type)
        // The plural form is picked for quantity 0 so the label agrees with the "0" shown above
        // it.
        findViewById<TextView>(R.id.pointsLabelTV).text = context.resources.getQuantityText(R.plurals.plural_points, 0)
        setBalanceColorByType(TransactionType.CANCELED.type)
        setColorSchemeAndDrawableByStatus(TransactionType.CANCELED.type)
    }

    private fun showBenefitName(benefitName: String?) {
        findViewById<TextView>(R.id.benefitNameTV).text = benefitName
        // Blank or null names hide the view. The text is still assigned first, so the stale value
        // is never left visible.
        if (benefitName.isNullOrBlank().not()) {
            findViewById<TextView>(R.id.benefitNameTV).show()
        } else {
            findViewById<TextView>(R.id.benefitNameTV).gone()
        }
    }


    private fun setColorSchemeAndDrawableByStatus(type: String) {
        findViewById<TextView>(R.id.receiptTypeStatusTV).setTextColor(TransactionUiHandler.getFirstColorByType(type, context))
        findViewById<TextView>(R.id.receiptTypeStatusTV).setBackgroundResource(TransactionUiHandler.getSecondColorResByType(type))

        // A null drawable leaves the icon view unchanged rather than clearing it.
        val drawable = TransactionUiHandler.getDrawableByType(type, context)
        drawable?.let {
            findViewById<ImageView>(R.id.iconViewIV).setImageDrawable(it)
        }
    }


    private fun formatBalance(balance: Double, balanceString: String, type: String) {
        findViewById<TextView>(R.id.balanceTV).text = getFormattedBalanceText(balanceString, type)
        // The plural is chosen from the truncated integer, e.g. 2.7 becomes 2. The visible digits
        // come from balanceString, not from this number.
        findViewById<TextView>(R.id.pointsLabelTV).text = context.resources.getQuantityText(R.plurals.plural_points, balance.toInt())
        setBalanceColorByType(type)
    }

    private fun getFormattedBalanceText(
        balanceString: String,
        type: String,
    ): String {
        // The sign prefix is picked by type and concatenated directly, e.g. sign + "150".
        return TransactionUiHandler.getBalanceSignByType(type) + balanceString
    }

    private fun setBalanceColorByType(type: String) {
        // The balance and its points label share one color, so they read as a single block.
        val color = TransactionUiHandler.getFirstColorByType(type, context)
        findViewById<TextView>(R.id.balanceTV).setTextColor(color)
        findViewById<TextView>(R.id.pointsLabelTV).setTextColor(color)
    }
}
