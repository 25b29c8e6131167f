/*
 * Lists the frame labels of one offer card in a RecyclerView, one row per OfferFrame entry.
 * getItemViewType gives the first row type 0, so onCreateViewHolder inflates it from the padded
 * layout and every later row from the plain one. onBindViewHolder fills in an icon and a caption
 * only for ForBankHolders.
 */
package ru.privitro.mega.ui.offer_or_event.card.offer

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.privitro.mega.R
import ru.privitro.mega.data.tables.Offer
import ru.privitro.mega.ui.points.cards.PointCardFrameViewHolder
import ru.privitro.mega.utils.inflate

class OffersOrNewsCardFrameAdapter(val offer: Offer, val frame: List<OfferFrame>): RecyclerView.Adapter<PointCardFrameViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointCardFrameViewHolder = PointCardFrameViewHolder(
        parent.inflate(
            if (viewType == 0)R.layout.item_point_card_frame_with_padding else  R.layout.item_point_card_frame
        )
    )

    override fun getItemCount(): Int = frame.size

    override fun onBindViewHolder(holder: PointCardFrameViewHolder, position: Int) {
        val itemView = holder.itemView

        // Frames other than ForBankHolders get no content set, so their row shows whatever the
        // inflated layout already holds.
        when (frame[position]) {
            OfferFrame.ForBankHolders -> {
                itemView.findViewById<ImageView>(R.id.frameIV).setImageResource(R.drawable.icn_megafriends_card_blue)
                itemView.findViewById<TextView>(R.id.frameTV).setText(R.string.offer_frame_for_bank_holders)
            }
            else -> {}
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position > 0) 1 else 0
    }

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(data: Any?, position: Int)
        open fun recycled(holder: ViewHolder) {}
    }
}
