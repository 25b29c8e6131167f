/*
 * Supplies a RecyclerView with transaction rows followed by a single footer. The footer shows
 * paging progress and reports when the end of the list is bound. objectList mixes
 * TransactionUiModel items with a Footer marker kept as the last element. addTransaction and
 * clearList keep that order and then refresh the whole list. Footer progress is a flag read when
 * the footer is bound. Item clicks and end-of-list events go to listener.
 */
package ru.privitro.mega.ui.loyalty.transaction.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.item_loyalty_transaction_footer.view.footerContainer

import ru.privitro.mega.R
import ru.privitro.mega.ui.loyalty.model.TransactionUiModel
import ru.privitro.mega.ui.loyalty.transaction.holder.TransactionViewHolder
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.inflate
import ru.privitro.mega.utils.show

class TransactionAdapter : RecyclerView.Adapter<TransactionAdapter.ViewHolder>() {

    companion object {
        const val ITEM_TYPE_TRANSACTION = 0
        const val ITEM_TYPE_FOOTER = 1
    }

    /**
     * This is only a marker type. Rows are told apart by an is Footer check, not by their
     * contents.
     */
    private class Footer()

    private val objectList = mutableListOf<Any>()
    private var footerVisible = false
    var listener: Listener? = null

    /**
     * Starting with the marker means there is always at least one item, so a new adapter reports a
     * count of 1.
     */
    init {
        addFooter()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(if (viewType == ITEM_TYPE_FOOTER) R.layout.item_loyalty_transaction_footer else R.layout.item_loyalty_transaction)
        // A transaction row holder receives whatever listener value is set at the moment the
        // holder is created.
        return if (viewType == ITEM_TYPE_FOOTER) FooterViewHolder(view) else TransactionViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(objectList[position], position)
    }

    override fun getItemViewType(position: Int): Int {
        val item = objectList[position]
        return when(item) {
            is Footer -> ITEM_TYPE_FOOTER
            else -> ITEM_TYPE_TRANSACTION
        }
    }

    override fun getItemCount(): Int = objectList.size

    /**
     * Example: [Footer] plus 3 items becomes [t1, t2, t3, Footer], with a count of 4. An empty
     * batch changes nothing and skips the refresh.
     */
    fun addTransaction(transaction: List<TransactionUiModel>) {
        if (transaction.isEmpty()) {
            return
        }
        removeFooter()
        objectList.addAll(transaction)
        addFooter()
        notifyDataSetChanged()
    }

    private fun addFooter() {
        objectList.add(Footer())
    }

    /**
     * Only a trailing marker is removed. On a list that does not end with one, this leaves the
     * list unchanged.
     */
    private fun removeFooter() {
        if (objectList.isEmpty()) {
            return
        }
        if (objectList.last() is Footer)
            objectList.removeAt(objectList.lastIndex)
    }

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(data: Any, position: Int)
    }


    private inner class FooterViewHolder(itemView: View) : ViewHolder(itemView) {

        override fun bind(data: Any, position: Int) {
            if (footerVisible)
                itemView.footerContainer.show()
            else
                itemView.footerContainer.gone()
            // Footer bound while the list holds items means the end of the list was reached
            if (objectList[0] !is Footer)
                listener?.onScrolledToBottom()
        }
    }

    /**
     * The footer is kept last, so refreshing lastIndex rebinds it and applies the flag. If the
     * footer is on screen, bind also runs its end-of-list check again.
     */
    fun showFooterProgress() {
        footerVisible = true
        if (objectList.isNotEmpty())
            notifyItemChanged(objectList.lastIndex)
    }

    fun hideFooterProgress() {
        footerVisible = false
        if (objectList.isNotEmpty())
            notifyItemChanged(objectList.lastIndex)
    }

    /**
     * The list goes back to [Footer]. objectList[0] is then the marker, so binding the footer does
     * not call onScrolledToBottom until items are added.
     */
    fun clearList() {
        objectList.clear()
        addFooter()
        notifyDataSetChanged()
    }

    interface Listener {
        fun onItemClicked(item: TransactionUiModel)
        fun onScrolledToBottom()
    }
}
