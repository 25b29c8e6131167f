/*
 * Binds one loyalty transaction row in the transaction list and forwards row taps to the adapter
 * listener. bind stores the model and fills the mall, reason, balance and date views.
 * formatBalance chooses between the model's own amount and a zero amount styled as canceled. The
 * row builds sign, number and points label into one string, where the detail dialog uses separate
 * views.
 */
package ru.privitro.mega.ui.loyalty.transaction.holder

import android.content.Context
import android.view.View
import android.widget.TextView
import ru.privitro.mega.R
import ru.privitro.mega.ui.loyalty.TransactionType
import ru.privitro.mega.ui.loyalty.handler.TransactionUiHandler
import ru.privitro.mega.ui.loyalty.model.TransactionUiModel
import ru.privitro.mega.ui.loyalty.transaction.adapter.TransactionAdapter
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

class TransactionViewHolder(
    view: View, val listener: TransactionAdapter.Listener?,
) : TransactionAdapter.ViewHolder(view) {

    /**
     * Holds the model from the latest bind, which the click handler passes to the listener. bind
     * must therefore run before the row can be clicked.
     */
    private lateinit var item: TransactionUiModel

    companion object {
        private const val ZERO = 0.0
        private const val ZERO_STRING = "0"
    }

    init {
        view.setOnClickListener {
            listener?.onItemClicked(item)
        }

    }

    override fun bind(data: Any, position: Int) {
        // Data of any other type is ignored, so the row keeps whatever it showed before.
        if (data is TransactionUiModel) {
            item = data

            val mallName = item.mallName
            if (mallName != null) {
                itemView.findViewById<TextView>(R.id.mallNameTV).text = itemView.context.getString(R.string.mega_pattern, mallName)
                itemView.findViewById<TextView>(R.id.mallNameTV).show()
            } else {
                itemView.findViewById<TextView>(R.id.mallNameTV).gone()
            }
            itemView.findViewById<TextView>(R.id.reasonTextTV).text = data.reasonText
            formatBalance(
                balanceTextView = itemView.findViewById(R.id.balanceTV),
                balance = data.balance,
                balanceString = data.balanceString,
                type = data.type,
                context = itemView.context
            )
            itemView.findViewById<TextView>(R.id.transactionDateTV).text = data.date
        }
    }

    private fun formatBalance(
        balanceTextView: TextView,
        balance: Double?,
        balanceString: String?,
        type: String,
        context: Context,
    ) {
        // A null value or an exact zero balance shows "0" with canceled sign and color, matching
        // the detail dialog's fallback.
        if (balance == null || balance == ZERO || balanceString == null) {
            balanceTextView.text =
                getFormattedBalanceText(context, ZERO, ZERO_STRING, TransactionType.CANCELED.type)
            setBalanceColorByType(balanceTextView, TransactionType.CANCELED.type, context)
        } else {
            balanceTextView.text = getFormattedBalanceText(context, balance, balanceString, type)
            setBalanceColorByType(balanceTextView, type, context)
        }
    }

    private fun getFormattedBalanceText(
        context: Context,
        balance: Double,
        balanceStr: String,
        type: String,
    ): String {
        // Truncation picks the plural form, e.g. 1.9 → 1. The digits shown come from balanceStr.
        val pointText = context.resources.getQuantityText(R.plurals.plural_points, balance.toInt())
        // Result is sign + number + space + plural label, e.g. sign + "150 " + label.
        return "${TransactionUiHandler.getBalanceSignByType(type)}$balanceStr $pointText"
    }

    private fun setBalanceColorByType(balanceTextView: TextView, type: String, context: Context) {
        balanceTextView.setTextColor(
            TransactionUiHandler.getFirstColorByType(
                type,
                context
            )
        )
    }
}
