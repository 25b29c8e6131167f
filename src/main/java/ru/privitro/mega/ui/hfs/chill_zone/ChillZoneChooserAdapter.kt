/*
 * Lists points in a RecyclerView, where each row shows a name, a photo button and a location
 * button, and forwards taps to the ChillZoneItemClickListener given by the owner. setData replaces
 * the list and the map flag together and redraws every row. The flag decides what makes a point
 * locatable: a non-empty visioglobeId, or valid coordinates. The adapter is also the PointTouch
 * that rows report to, so a press and release inside a row's name scroll area is reported as a row
 * click.
 */
package ru.privitro.mega.ui.hfs.chill_zone

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.item_hfs_point.view.*
import ru.privitro.mega.R
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.utils.StringUtils
import ru.privitro.mega.utils.inflate

class ChillZoneChooserAdapter(private val itemClickListener: ChillZoneItemClickListener) :
    androidx.recyclerview.widget.RecyclerView.Adapter<ChillZoneChooserAdapter.ViewHolder>(),
    PointTouch {

    private val data = arrayListOf<Point>()

    /**
     * This is applied to every row at bind time, so a change only shows through setData, which
     * rebinds all rows.
     */
    private var isVgMapAvailable: Boolean = false

    /**
     * This holds the point from the latest ACTION_DOWN in any row, and nothing clears it after the
     * gesture ends.
     */
    private var itemStartClick: Point? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        parent.inflate(R.layout.item_hfs_point, false)
    )

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item, itemClickListener, isVgMapAvailable, this)
    }

    fun setData(newData: List<Point>, mapAvailable: Boolean) {
        this.isVgMapAvailable = mapAvailable
        this.data.clear()
        this.data.addAll(newData)
        // The whole list is swapped, so every row is redrawn instead of updating single items.
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        internal fun bind(
            point: Point,
            itemClickListener: ChillZoneItemClickListener,
            isVgMapAvailable: Boolean,
            onTouchListener: PointTouch
        ) {
            with(itemView) {
                type_iv.setImageResource(R.drawable.ic_icn_rest)
                point_tv.text = point.name

                // The icon is dimmed to 0.2 when there is no picture, and the click handler below
                // then does nothing.
                photo_iv.alpha = if (point.pictureUrl != null) 1f else 0.2f

                photo_iv.setOnClickListener {
                    if (point.pictureUrl != null) {
                        itemClickListener.onItemPhotoClicked(
                            point.pictureUrl ?: "",
                            point.name ?: ""
                        )
                    }

                }

                // Example: with the map flag on, a point with an empty visioglobeId is not
                // locatable even if its coordinates are valid; with the flag off, only
                // isValidCoordinates counts.
                val isLocatable: Boolean
                if (isVgMapAvailable) {
                    isLocatable = StringUtils.notEmpty(point.visioglobeId)
                } else {
                    isLocatable = point.isValidCoordinates
                }

                location_iv.alpha = if (isLocatable) 1f else 0.2f

                // Location taps on a non-locatable point are ignored, but row and name taps still
                // report it with locationAvailable false.
                location_iv.setOnClickListener {
                    if (isLocatable) {
                        itemClickListener.onItemLocationClicked(point.id)
                    }
                }
                setOnClickListener {
                    itemClickListener.onItemClicked(point.name ?: "", point.id, isLocatable)
                }
                point_tv.setOnClickListener {
                    itemClickListener.onItemClicked(point.name ?: "", point.id, isLocatable)
                }
                // On ACTION_UP the stored point is compared with this row's point using equals,
                // and only a match fires onItemClicked. Returning false leaves the event
                // unconsumed, so the scroll view still handles it.
                point_hsv.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        onTouchListener.onPointTouch(point)
                    }
                    if (event.action == MotionEvent.ACTION_UP) {
                        val touched = onTouchListener.getTouchedPoint()
                        if (touched != null && point.equals(touched)) {
                            onTouchListener.getTouchedPoint()?.let {
                                itemClickListener.onItemClicked(
                                    it.name ?: "",
                                    it.id,
                                    if (isVgMapAvailable) {
                                        StringUtils.notEmpty(it.visioglobeId)
                                    } else {
                                        it.isValidCoordinates
                                    }
                                )
                            }
                        }
                    }
                    return@setOnTouchListener false
                }
            }
        }
    }

    interface ChillZoneItemClickListener {
        fun onItemPhotoClicked(url: String, title: String)
        fun onItemLocationClicked(pointId: Long)
        fun onItemClicked(pointName: String, pointId: Long, locationAvailable: Boolean)
    }

    /**
     * Every row calls this on ACTION_DOWN, and each call overwrites the earlier point.
     */
    override fun onPointTouch(point: Point) {
        this.itemStartClick = point
    }

    override fun getTouchedPoint(): Point? = itemStartClick
}
