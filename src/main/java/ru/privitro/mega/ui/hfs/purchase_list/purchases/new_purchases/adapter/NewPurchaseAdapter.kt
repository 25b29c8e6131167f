/*
 * Shows the new-purchases list, where CourierTimerUiModel timer rows and PurchaseListItem rows
 * share one data list. The view type of each row decides which view holder is made. The adapter
 * always reports one row more than its data: that last position is bound through a purchase holder
 * and hidden, so it works as a spacer. addTimer and removeTimer keep the timer, if there is one,
 * at index 0. Point ids passed to startAccentAnimation are used up one each as matching purchase
 * rows are bound.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import ru.privitro.mega.R
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.CourierTimerUiModel
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem
import ru.privitro.mega.utils.hide
import ru.privitro.mega.utils.inflate

class NewPurchaseAdapter(
    private val glide: RequestManager,
    private val purchaseListener: (PurchaseListItem) -> Unit,
    private val timerListener: TimerActionClickListener
) : RecyclerView.Adapter<NewPurchaseAdapter.ViewHolder>() {

    companion object {
        const val ITEM_TYPE_TIMER = 0
        const val ITEM_TYPE_PURCHASE_LIST_ITEM = 1
    }

    /**
     * This flag is read only when a timer holder is created, so a new value reaches only holders
     * made afterwards.
     */
    private var isVGMapAvailable: Boolean = false
    private val dataList: MutableList<Any> = mutableListOf()
    /**
     * Holds point ids still waiting for their accent animation; each id is removed at its first
     * matching bind.
     */
    private val pointIds = HashSet<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == ITEM_TYPE_TIMER) {
            NewPurchaseItemTimerViewHolder(
                parent.inflate(
                    R.layout.view_drop_purchases_timer
                ), timerListener, isVGMapAvailable
            )
        } else {
            NewPurchaseItemListViewHolder(
                parent.inflate(R.layout.item_purchase), purchaseListener, glide
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This is the spacer position. With 3 data items, position 3 is hidden and binds nothing.
        if (position >= dataList.size) {
            holder.setInvisibleLastItem()
        } else {
            holder.bind(dataList[position], position)

            val item = dataList[position]

            if (item is PurchaseListItem && holder is NewPurchaseItemListViewHolder) {

                // If several rows share one point, only the first of them to be bound plays the
                // animation.
                if (pointIds.contains(item.pointId.toString())) {
                    holder.startAccentAnimation()
                    pointIds.remove(item.pointId.toString())
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position >= dataList.size) {
            // The spacer uses the purchase type, so it reuses item_purchase holders.
            return ITEM_TYPE_PURCHASE_LIST_ITEM
        } else {
            return if (dataList[position] is CourierTimerUiModel) {
                ITEM_TYPE_TIMER
            } else {
                ITEM_TYPE_PURCHASE_LIST_ITEM
            }
        }
    }

    override fun getItemCount(): Int {
        // With an empty list the count is still 1, the spacer alone.
        return dataList.size + 1
    }

    /**
     * Replaces every row, any timer included, and redraws the whole list.
     */
    fun setData(newData: List<Any>) {
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * A null set does nothing. Otherwise the ids are queued and every row is bound again so that
     * matching rows can animate.
     */
    fun startAccentAnimation(pointIds: Set<String>?) {
        pointIds?.let {
            this.pointIds.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * If index 0 already holds a timer, it is replaced in place. Otherwise the timer is inserted
     * at 0, which moves each purchase down by one.
     */
    fun addTimer(timerChillZoneModel: CourierTimerUiModel, visioglobeMapAvailable: Boolean) {
        this.isVGMapAvailable = visioglobeMapAvailable
        when (dataList.size > 0 && dataList[0] is CourierTimerUiModel) {
            true -> {
                dataList[0] = timerChillZoneModel
                notifyItemChanged(0)
            }
            false -> {
                dataList.add(0, timerChillZoneModel)
                notifyItemInserted(0)
            }
        }
    }

    /**
     * Does nothing unless index 0 holds a timer.
     */
    fun removeTimer() {
        if (dataList.size > 0 && dataList[0] is CourierTimerUiModel) {
            dataList.removeAt(0)
            notifyItemRemoved(0)
        }
    }

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(data: Any, position: Int)
        fun setInvisibleLastItem() {
            itemView.hide()
        }
    }

    interface TimerActionClickListener {
        fun showPhoto(pictureUrl: String, name: String)
        fun showMap(pointId: Long)
        fun timeIsOver()
        fun showBottomMapAndPhotoDialog(pointId: Long, point: Point)
        fun callSupport()
        fun cancelCourier(pointId: Long, pointName: String)
    }
}
