/*
 * Turns a list of Frame values into rows on a point card, each with an icon and a caption.
 * getItemViewType gives the first row a layout with padding and every later row a plain one, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder picks the icon and text from
 * the Frame value by looking up frameIV and frameTV on the row. The nested abstract ViewHolder is
 * the holder type the adapter declares, and PointCardFrameViewHolder implements it.
 */
package ru.privitro.mega.ui.points.cards

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.privitro.mega.R
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.utils.inflate

/**
 * frame supplies both the number of rows and each row's content, in list order.
 */
class NewPointCardFrameAdapter(val point: Point,
                               val frame: List<Frame>) : RecyclerView.Adapter<NewPointCardFrameAdapter.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // Position 0 gets type 0 and every later position gets type 1. onCreateViewHolder maps
        // type 0 to the padded layout.
        return if (position > 0) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return PointCardFrameViewHolder(parent.inflate(if (viewType == 0) R.layout.item_point_card_frame_with_padding else R.layout.item_point_card_frame))
    }

    override fun getItemCount(): Int {
        return frame.size
    }

    /**
     * Views are bound here, not through ViewHolder.bind, with findViewById on every bind. A Frame
     * value that has no branch sets nothing on the row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with (holder.itemView) {
            when (frame[position]) {
                // The three MegaFriends frames share the same blue icon and differ only in the
                // caption string.
                Frame.MegaFriendsAll -> {
                    findViewById<ImageView>(R.id.frameIV).setImageResource(R.drawable.icn_megafriends_card_blue)
                    findViewById<TextView>(R.id.frameTV).setText(R.string.frame_megafriends_all)
                }
                Frame.MegaFriendsAccruesPercent -> {
                    findViewById<ImageView>(R.id.frameIV).setImageResource(R.drawable.icn_megafriends_card_blue)
                    findViewById<TextView>(R.id.frameTV).setText(R.string.frame_megafriends_accrues_percent)
                }
                Frame.MegaFriendsAcceptsPoint -> {
                    findViewById<ImageView>(R.id.frameIV).setImageResource(R.drawable.icn_megafriends_card_blue)
                    findViewById<TextView>(R.id.frameTV).setText(R.string.frame_megafriends_accepts_point)
                }
                Frame.Hfs -> {
                    findViewById<ImageView>(R.id.frameIV).setImageResource(R.drawable.icn_hfs_grey)
                    findViewById<TextView>(R.id.frameTV).setText(R.string.frame_hfs_support)
                }
                else -> {}
            }
        }
    }

    /**
     * Subclasses must implement bind. recycled is an optional hook with an empty default.
     */
    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(data: Any, position: Int)

        open fun recycled(holder: ViewHolder) {
        }

    }

}
