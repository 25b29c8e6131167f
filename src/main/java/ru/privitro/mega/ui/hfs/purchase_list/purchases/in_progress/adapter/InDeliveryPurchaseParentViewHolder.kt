/*
 * Binds and drives the header row of one in-delivery purchase group in a FlexibleAdapter list,
 * where a group holds several purchase list items. bind treats the first sub-item as the source
 * for order number, state, delivery type and place. It fills the header texts and icons and wires
 * clicks to the adapter's listener. It then picks a timer or status panel by stateId through the
 * adapter's show and timer methods. Expanding and collapsing go through the ExpandableViewHolder
 * overrides, which animate the arrow and the timer panel, report to the listener, and use the
 * shared companion field expandedItem to collapse the previously open group. Three countdown
 * sources repeat across bind, showHomeTimer and showDeliveryAnywhereStatus: an unknown timer
 * behind a preference flag, a locally stored end time, and a fallback derived from the state
 * change date, the mall time zone and an SLA from the database.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.adapter

import android.app.AlarmManager
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.ExpandableViewHolder

import java.util.Calendar

import kotlin.math.ceil

import ru.privitro.mega.R
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.ui.hfs.delivery.DeliveryType
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem
import ru.privitro.mega.utils.animation.AnimationUtils
import ru.privitro.mega.utils.date.DateUtils

/**
 * Expandable header holder that runs no timers itself. Every countdown, cancellation and status
 * panel is delegated to the adapter, which also supplies the preferences, database helper, points
 * repository and listener.
 */
class InDeliveryPurchaseParentViewHolder(itemView: View, val adapter: InDeliveryPurchaseAdapter) :
    ExpandableViewHolder(itemView, adapter, true) {

    companion object {
        /**
         * Arrow rotations in degrees: no turn and a half turn.
         */
        private const val INITIAL_POSITION = 0.0f
        private const val ROTATED_POSITION = 180f
        const val TIMER_MAX = 100

        /**
         * Shared by all instances of this holder, so at most one group is remembered as expanded
         * across the whole list. It is set at the end of expandView and cleared at the end of
         * collapseView.
         */
        var expandedItem: InDeliveryGroupItem? = null
    }

    /**
     * Group last bound to this holder, compared with expandedItem to find the holder whose group
     * must be collapsed.
     */
    var item: InDeliveryGroupItem? = null
    /**
     * Order number of the first sub-item, reported to onGroupExpanded and onGroupCollapsed and
     * passed to cancelTimer. It stays -1 until a bound group carries a non-null number.
     */
    var orderNum = -1

    /**
     * Lets code outside the holder open the group without a click. It runs the overridden
     * expandView below, including the collapse of another open group.
     */
    fun expand(position: Int) {
        expandView(position)
    }

    fun bind(item: InDeliveryGroupItem) {
        this.item = item
        // Sub-item point names joined by slashes; for example, points A, B and C give "A/B/C", and
        // a single sub-item gives its name alone.
        val shopSet = StringBuilder()

        item.subItems.forEachIndexed { index, item ->
            if (index != 0) shopSet.append("/")
            shopSet.append(item.listItem.pointName)
        }

        // The first sub-item stands for the whole group: its order, state, delivery type, place
        // and address fields drive everything below. Index 0 is read directly, so the group needs
        // at least one sub-item.
        val indicateItem = item.subItems[0].listItem

        // A null order number keeps the previous value, so a recycled holder can still carry the
        // number from the group it showed before.
        if (indicateItem.orderNum != null) orderNum = indicateItem.orderNum!!

        // Expanded state comes from the adapter by position, not from the holder, so a recycled
        // holder shows the arrow and panel state of the position it now occupies.
        val expanded = adapter.expandedPositions.contains(adapterPosition)

        itemView.apply {
            findViewById<ImageView>(R.id.arrowIV)?.rotation = if (expanded) ROTATED_POSITION else INITIAL_POSITION
            findViewById<LinearLayout>(R.id.timerFullRl)?.visibility = if (expanded) View.VISIBLE else View.GONE
        }

        // Decides open or close at tap time from the adapter's current expanded positions, not
        // from the value captured during bind.
        val onClickListener = {
            if (adapter.expandedPositions.contains(adapterPosition)) {
                collapseView(adapterPosition)
            } else {
                expandView(adapterPosition)
            }
        }

        // A null isConnectionActive leaves the dimming as it was. When it is false, the timer
        // icon's running animation is cancelled and the controls fade to 0.6 or 0.4 alpha.
        adapter.isConnectionActive?.let { active ->
            if (!active) itemView.findViewById<ImageView>(R.id.timerIV).animation?.cancel()
            itemView.findViewById<ImageView>(R.id.timerIV)?.alpha = if (active) 1f else 0.6f
            itemView.findViewById<ProgressBar>(R.id.timerPB)?.alpha = if (active) 1f else 0.6f
            itemView.findViewById<TextView>(R.id.timerCancelTV)?.alpha = if (active) 1f else 0.4f
        }

        itemView.findViewById<TextView>(R.id.timerCancelTV)?.setOnClickListener {
            // The alpha set above doubles as the enabled flag. Only a fully opaque cancel label
            // forwards the click, so a label dimmed to 0.4 does nothing.
            if (it.alpha == 1f) {
                adapter.listener.onCancelDeliveryClicked(
                    indicateItem.orderNum,
                    indicateItem.stateId,
                    indicateItem.deliveryType
                )
            }
        }

        // Taps on the shop name, its scroll container and the state name all toggle the group, so
        // the header opens from any of its text areas.
        itemView.findViewById<TextView>(R.id.shopNameTV)?.setOnClickListener {
            onClickListener()
        }
        itemView.findViewById<HorizontalScrollView>(R.id.shopNameHSV)?.setOnClickListener {
            onClickListener()
        }

        itemView.findViewById<TextView>(R.id.stateNameTV)?.setOnClickListener {
            onClickListener()
        }

        itemView.findViewById<RelativeLayout>(R.id.supportCallRL).setOnClickListener {
            // The flag passed to the listener is true only for stateId 12.
            adapter.listener.onSupportCallClicked(indicateItem.stateId == 12L)
        }
        itemView.findViewById<TextView>(R.id.supportCallLabelTV).text =
            itemView.context.getString(R.string.hfs_delivery_call_support)

        itemView.apply {
            findViewById<TextView>(R.id.shopNameTV)?.text = shopSet
            findViewById<ImageView>(R.id.cartIV)?.visibility =
                if (item.subItems.any { it.listItem.isHasCart }) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.oversizeIV)?.visibility =
                if (item.subItems.any { it.listItem.isHasOversize }) View.VISIBLE else View.GONE

            findViewById<TextView>(R.id.stateNameTV)?.text = indicateItem.stateName

            // Total purchases across all sub-items; for example, counts of 2, 1 and 4 show 7.
            val counter = item.subItems.sumBy { it.listItem.purchasesCount }
            findViewById<TextView>(R.id.counterTV)?.text = "$counter"

            findViewById<AppCompatButton>(R.id.personalNumberBT)?.apply {
                // At stateId 10 this button becomes the approve action, which sends the first
                // sub-item's address, contact and delivery-time fields to approveOrder. Every
                // other state shows the number title and opens the QR view.
                text =
                    context.getString(if (indicateItem.stateId != 10L) R.string.number_title else R.string.hfs_delivery_approve_button)
                setOnClickListener {
                    if (indicateItem.stateId != 10L) {
                        adapter.listener.showQR()
                    } else {
                        adapter.listener.approveOrder(
                            indicateItem.orderNum,
                            indicateItem.additionalPhone,
                            indicateItem.kladr,
                            indicateItem.postIndex,
                            indicateItem.house,
                            indicateItem.apartment,
                            indicateItem.level,
                            indicateItem.haveElevator,
                            indicateItem.entrance,
                            indicateItem.intercom,
                            indicateItem.deliveryTime.start,
                            indicateItem.deliveryTime.duration
                        )
                    }
                }
            }

            // One-shot highlight. When the adapter marks this order for animation, the header
            // plays the accent animation and the mark is cleared, so a later rebind does not
            // replay it.
            adapter.orderNumForAnimate?.let { orderNumForAnimate ->
                indicateItem.orderNum?.let { orderNum ->
                    if (orderNum == orderNumForAnimate) {
                        AnimationUtils.getAccentAnimationForHfsPurchase(findViewById<RelativeLayout>(R.id.headerLL)).start()
                        adapter.orderNumForAnimate = null
                    }
                }
            }
        }

        val mallId = adapter.megaPref.mallId
        // For DELIVERY orders with a drive point for the mall (an id above -1), that point
        // overwrites the list item's own deliveryPlaceId. The flag set here later selects the
        // drive hint in state 3.
        var deliveryPlaceId = adapter.dbHelper.getDrivePointId(mallId)
        var driveWithDeliveryPlaceId = false
        if (indicateItem.deliveryType == DeliveryType.DELIVERY.ordinal && deliveryPlaceId > -1) {
            driveWithDeliveryPlaceId = true
            indicateItem.deliveryPlaceId = deliveryPlaceId.toString()
        }

        // A null or blank place id becomes 0L. For example, "42" looks up point 42, while "" or "
        // " looks up point 0.
        val pointId = indicateItem.deliveryPlaceId?.takeIf { it.isNotBlank() }?.toLong() ?: 0L
        val pointList = adapter.pointsRepository.getPointById(pointId)

        // PARKING places take their name from the database by mall and place id, falling back to
        // an empty string. Other types use the found point's name, or an empty string when no
        // point was found.
        val deliveryPlaceName =
            if (indicateItem.deliveryType == DeliveryType.PARKING.ordinal) {
                adapter.dbHelper.getParkingPlaceNameById(mallId, indicateItem.deliveryPlaceId)
                    ?: ""
            } else pointList?.name.orEmpty()

        // For IN_MALL orders the picture URL is cleared on the point object before it reaches the
        // adapter's show methods.
        if (indicateItem.deliveryType == DeliveryType.IN_MALL.ordinal && pointList != null) {
            pointList.pictureUrl = null
        }

        // Chooses the timer or status panel by stateId. A stateId not listed here changes nothing
        // in the timer area in this method.
        when (indicateItem.stateId) {
            2L -> {
                val nothingHappened = adapter.megaPref.isTimeChanged
                val created = DateUtils.getLongPurchaseDate(indicateItem.stateChangeDate)
                val timerEnd =
                    adapter.megaPref.getHfsLocalDeliveryTime(indicateItem.orderNum)
                val deliveryDuration = indicateItem.sla

                val slaFromDB =
                    adapter.dbHelper.getDeliverySla(mallId, indicateItem.deliveryType!!)
                // The database SLA is in minutes, since it is multiplied by 60000 below. With no
                // value it defaults to 1 minute.
                var duration = slaFromDB ?: 1

                // Three countdown sources, tried in order: the unknown timer when the
                // isTimeChanged preference is set, then a stored end time when one exists, then a
                // value derived from the state change date. The first two also need the new timer
                // enabled and a non-zero sla.
                if (nothingHappened && adapter.isNewTimerEnabled && deliveryDuration != null && deliveryDuration != 0L) {
                    val timerTitleStringId =
                        when (indicateItem.deliveryType) {
                            DeliveryType.DELIVERY.ordinal -> R.string.hfs_delivery_drive_timer_title
                            DeliveryType.IN_MALL.ordinal -> R.string.hfs_delivery_anywhere_delivery_to
                            else -> R.string.hfs_delivery_point_timer_title
                        }
                    adapter.startUnknownTimer(
                        itemView,
                        pointId,
                        deliveryPlaceName,
                        timerTitleStringId,
                        pointList
                    )
                } else if (adapter.isNewTimerEnabled && timerEnd != 0L && deliveryDuration != null && deliveryDuration != 0L) {
                    // Remaining time against the stored end time. sla is in seconds, so sla 900
                    // gives a 900,000 ms maximum, and an end 300,000 ms ahead leaves a third of
                    // it.
                    val timeLeft = (timerEnd - System.currentTimeMillis())
                    val timerMax = deliveryDuration * 1000
                    adapter.showTimer(
                        itemView,
                        timeLeft,
                        timerMax,
                        indicateItem.deliveryType,
                        pointId,
                        deliveryPlaceName,
                        pointList,
                        indicateItem.orderNum
                    )
                } else if (created != null && duration > 0) {
                    val now = System.currentTimeMillis()
                    // pointTimeZone is in hours, scaled by AlarmManager.INTERVAL_HOUR (3,600,000
                    // ms). Example: duration 30 gives 1,800,000 ms. With the mall and device both
                    // at +3 hours the shift is 0, so a state change 10 minutes ago leaves
                    // 1,200,000 ms. With the device at UTC the shift adds 3 hours and the result
                    // goes negative.
                    val pointTimeZone = adapter.megaPref.getMallTimeZone(mallId)
                    // elapsed time, shifted by the difference between the mall's and the device's time zone
                    val pointDateHours =
                        now - created + (pointTimeZone!! * AlarmManager.INTERVAL_HOUR - Calendar.getInstance().timeZone.rawOffset)
                    val oneMinuteAsMillis = duration * 60000L
                    val deliveryProgress = oneMinuteAsMillis - pointDateHours
                    adapter.showTimer(
                        itemView,
                        deliveryProgress,
                        oneMinuteAsMillis,
                        indicateItem.deliveryType,
                        pointId,
                        deliveryPlaceName,
                        pointList,
                        indicateItem.orderNum
                    )
                }
            }
            3L -> {
                // Stops any running countdown for this order first, then swaps the timer text for
                // the icon before the done panel is drawn.
                adapter.cancelTimer(orderNum)
                itemView.findViewById<ImageView>(R.id.timerIV)?.visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.timerTV)?.visibility = View.GONE

                val timerTitleStringId =
                    if (indicateItem.deliveryType == DeliveryType.IN_MALL.ordinal) {
                        R.string.hfs_delivery_anywhere_delivery_to_wait
                    } else R.string.hfs_delivery_done_point

                // Hint priority: a drive point set above comes first, then the IN_MALL courier
                // code hint; other cases show no hint.
                val timerTitleHint = when {
                    driveWithDeliveryPlaceId -> R.string.hfs_delivery_drive_done_hint
                    indicateItem.deliveryType == DeliveryType.IN_MALL.ordinal -> R.string.hfs_delivery_show_courier_code
                    else -> null
                }

                adapter.showDeliveryDone(
                    itemView,
                    pointId,
                    deliveryPlaceName,
                    timerTitleStringId,
                    timerTitleHint,
                    pointList
                )
            }
            6L -> {
                // Same done panel as state 3, but with the late title and hint and no cancelTimer
                // call.
                itemView.findViewById<ImageView>(R.id.timerIV)?.visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.timerTV)?.visibility = View.GONE
                adapter.showDeliveryDone(
                    itemView,
                    pointId,
                    deliveryPlaceName,
                    R.string.hfs_delivery_late_point_title,
                    R.string.hfs_delivery_drive_done_hint_new,
                    pointList
                )
            }
            // States 7 and 9 both draw the home timer first and then apply their own status panel
            // from the adapter.
            7L -> {
                showHomeTimer(indicateItem, mallId, indicateItem.deliveryType!!)
                adapter.showWaitForCallingOperator(itemView)
            }
            9L -> {
                showHomeTimer(indicateItem, mallId, indicateItem.deliveryType!!)
                adapter.showHomeDeliveryCostSpecified(itemView)
            }
            // Draws only the approve panel; the button action for this state is set earlier in
            // bind.
            10L -> {
                adapter.showHomeDeliveryWaitForApprove(itemView, indicateItem)
            }
            11L,
            13L -> {
                // IN_MALL orders decide between the in-progress and late panels from the timer;
                // other types show the wait-for-delivery panel. The IN_MALL path needs a point to
                // have been found for pointId.
                if (indicateItem.deliveryType == DeliveryType.IN_MALL.ordinal) {
                    showDeliveryAnywhereStatus(
                        itemView,
                        indicateItem,
                        mallId,
                        indicateItem.deliveryType!!,
                        pointId,
                        deliveryPlaceName,
                        pointList!!
                    )
                } else {
                    adapter.showHomeDeliveryWaitForDelivery(itemView, indicateItem)
                }
            }

            12L -> {
                adapter.showHomeDeliveryInTransit(itemView, indicateItem)
            }
        }

        itemView.findViewById<LinearLayout>(R.id.timerFullRl)?.setOnClickListener { /* to prevent collapse parent */ }
    }

    /**
     * Reports the collapse with the stored orderNum before the base class collapses. It then fades
     * the timer panel to 0 over 300 ms and hides it at the end. expandedItem is cleared last, so a
     * later expand does not try to collapse this group again.
     */
    override fun collapseView(position: Int) {
        adapter.listener.onGroupCollapsed(orderNum)
        super.collapseView(position)
        itemView.apply {
            // Hidden only on the last row when that row is not position 0; for example, with 5
            // items, position 4 hides the divider and position 3 shows it.
            findViewById<View>(R.id.divider)?.visibility =
                if (position == 0 || position != adapter.itemCount - 1) View.VISIBLE else View.GONE
            findViewById<LinearLayout>(R.id.timerFullRl)?.visibility = View.GONE
            findViewById<ImageView>(R.id.arrowIV)?.let {
                // Turns only when the arrow sits at an odd half turn. Rotation 180 gives ceil(1) =
                // 1 and animates to 360; rotation 540 gives 540 % 360 = 180 and ceil(3) = 3, and
                // animates to 720.
                if (it.rotation == ROTATED_POSITION || it.rotation % 360 == ROTATED_POSITION) {
                    val rotated =
                        ROTATED_POSITION * (ceil((it.rotation / ROTATED_POSITION)).toInt())
                    it.animate().rotation(rotated + ROTATED_POSITION).start()
                }
            }

            findViewById<LinearLayout>(R.id.timerFullRl)?.let {
                it.animate()
                    .alpha(0f)
                    .withEndAction { it.visibility = View.GONE }
                    .setDuration(300)
                    .start()
            }
        }

        expandedItem = null
    }

    override fun expandView(position: Int) {
        // When an open group lies above this one, its child count is subtracted from the position
        // reported to the listener. For example, an open group at 2 with 3 children and a new
        // group at 7 report 4.
        var initialPosition = 0

        if (adapter.expandedPositions.isNotEmpty()) {
            val expandedPosition = adapter.expandedPositions[0]
            if (expandedPosition < position) {
                initialPosition = adapter.getSectionItems(
                    adapter.getSectionHeader(expandedPosition)
                ).size
            }
        }

        initialPosition = position - initialPosition

        super.expandView(position)

        // expandedItem still holds the previous group here, because it is updated only at the end.
        // The loop scans only the RecyclerView's attached children, so a previous group without an
        // attached holder is not collapsed by it.
        val previousItem = expandedItem
        if (previousItem != null && this.item != previousItem) {
            val pos = mAdapter.getGlobalPositionOf(expandedItem as IFlexible<*>)
            val rv = mAdapter.recyclerView
            for (i in rv.childCount - 1 downTo 0) {
                val view = rv.getChildAt(i)
                val viewHolder = rv.getChildViewHolder(view)
                if (viewHolder is InDeliveryPurchaseParentViewHolder) {
                    if (viewHolder.item == expandedItem) {
                        viewHolder.collapseView(pos)
                    }
                }
            }
        }

        // The listener receives the adjusted position computed above, not the raw adapter
        // position.
        adapter.listener.onGroupExpanded(initialPosition, orderNum)
        itemView.apply {
            findViewById<View>(R.id.divider)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.arrowIV)?.let {
                // Always adds a half turn from the nearest multiple of 180 at or above the current
                // angle. Rotation 0 animates to 180, and rotation 360 animates to 540.
                val rotated = ROTATED_POSITION * (ceil((it.rotation / ROTATED_POSITION)).toInt())
                it.animate().rotation(rotated + ROTATED_POSITION).start()
            }

            findViewById<LinearLayout>(R.id.timerFullRl)?.let {
                it.animate()
                    .alpha(1f)
                    .withStartAction { it.visibility = View.VISIBLE }
                    .setDuration(300)
                    .start()
            }
        }

        expandedItem = item
    }

    /**
     * Same three-way countdown choice as state 2 in bind, but drawn with the adapter's home
     * variants, which take no point or place data.
     */
    private fun showHomeTimer(
        indicateItem: PurchaseListItem,
        mallId: Long,
        deliveryType: Int
    ) {
        val nothingHappened = adapter.megaPref.isTimeChanged
        val created = DateUtils.getLongPurchaseDate(indicateItem.stateChangeDate)
        val timerEnd =
            adapter.megaPref.getHfsLocalDeliveryTime(indicateItem.orderNum)
        // With nothing stored (0), timer × 1000 is saved for this order; for example, timer 600
        // saves 600,000. The local timerEnd read above still holds 0 during this call.
        if (timerEnd == 0L)
            adapter.megaPref.setHfsLocalDeliveryTime(
                indicateItem.orderNum,
                indicateItem.timer * 1000L
            )

        val deliveryDuration = indicateItem.sla

        val slaFromDB = adapter.dbHelper.getDeliverySla(mallId, deliveryType)
        var duration = slaFromDB ?: 1

        when {
            nothingHappened && adapter.isNewTimerEnabled && deliveryDuration != null && deliveryDuration != 0L -> {
                adapter.startUnknownTimerHome(
                    itemView
                )
            }
            // While timerEnd is 0, the countdown starts from the full timer value in milliseconds
            // instead of subtracting the current time.
            adapter.isNewTimerEnabled && (deliveryDuration != null && deliveryDuration != 0L) -> {
                val timeLeft =
                    if (timerEnd > 0)
                        (timerEnd - System.currentTimeMillis())
                    else indicateItem.timer * 1000L
                val timerMax = deliveryDuration * 1000
                adapter.showTimerHome(
                    itemView,
                    timeLeft,
                    timerMax,
                    indicateItem.orderNum
                )
            }
            created != null && duration > 0 -> {
                val now = System.currentTimeMillis()
                val pointTimeZone = adapter.megaPref.getMallTimeZone(mallId)
                // elapsed time, shifted by the difference between the mall's and the device's time zone
                val pointDateHours =
                    now - created + (pointTimeZone!! * AlarmManager.INTERVAL_HOUR - Calendar.getInstance().timeZone.rawOffset)
                // Same derivation as in bind: the database minutes in milliseconds, minus the
                // elapsed time shifted by the time zone difference.
                val oneMinuteAsMillis = duration * 60000L
                val deliveryProgress = oneMinuteAsMillis - pointDateHours
                adapter.showTimerHome(
                    itemView,
                    deliveryProgress,
                    oneMinuteAsMillis,
                    indicateItem.orderNum
                )
            }
        }
    }

    /**
     * Runs the same countdown choice as showHomeTimer, but draws the countdown only while time
     * remains. It then shows the in-progress panel or the late panel for the point.
     */
    private fun showDeliveryAnywhereStatus(
        view: View,
        indicateItem: PurchaseListItem,
        mallId: Long,
        deliveryType: Int,
        deliveryPlaceId: Long,
        deliveryPlaceName: String,
        deliveryPoint: Point
    ) {
        var inProgress = false
        val nothingHappened = adapter.megaPref.isTimeChanged
        val created = DateUtils.getLongPurchaseDate(indicateItem.stateChangeDate)
        val timerEnd =
            adapter.megaPref.getHfsLocalDeliveryTime(indicateItem.orderNum)
        if (timerEnd == 0L)
            adapter.megaPref.setHfsLocalDeliveryTime(
                indicateItem.orderNum,
                indicateItem.timer * 1000L
            )

        val deliveryDuration = indicateItem.sla

        val slaFromDB = adapter.dbHelper.getDeliverySla(mallId, deliveryType)
        var duration = slaFromDB ?: 1

        when {
            nothingHappened && adapter.isNewTimerEnabled && deliveryDuration != null && deliveryDuration != 0L -> {
                // This branch leaves inProgress false, so the late panel is chosen after the
                // unknown timer starts.
                adapter.startUnknownTimerHome(
                    itemView
                )
            }
            adapter.isNewTimerEnabled && (deliveryDuration != null && deliveryDuration != 0L) -> {
                val timeLeft =
                    if (timerEnd > 0)
                        (timerEnd - System.currentTimeMillis())
                    else indicateItem.timer * 1000L
                // Only a positive remaining time counts as in progress. Zero or a passed end time
                // leaves the countdown undrawn and selects the late panel below.
                inProgress = timeLeft > 0
                if (inProgress) {
                    val timerMax = deliveryDuration * 1000
                    adapter.showTimerHome(
                        view,
                        timeLeft,
                        timerMax,
                        indicateItem.orderNum
                    )
                }
            }
            created != null && duration > 0 -> {
                val now = System.currentTimeMillis()
                val pointTimeZone = adapter.megaPref.getMallTimeZone(mallId)
                // elapsed time, shifted by the difference between the mall's and the device's time zone
                val pointDateHours =
                    now - created + (pointTimeZone!! * AlarmManager.INTERVAL_HOUR - Calendar.getInstance().timeZone.rawOffset)
                val oneMinuteAsMillis = duration * 60000L
                val deliveryProgress = oneMinuteAsMillis - pointDateHours
                inProgress = deliveryProgress > 0
                if (inProgress) {
                    adapter.showTimerHome(
                        view,
                        deliveryProgress,
                        oneMinuteAsMillis,
                        indicateItem.orderNum
                    )
                }
            }
        }

        // The final panel depends only on inProgress, whichever branch above set it.
        if (inProgress) {
            adapter.showDeliveryAnywhereInProgress(
                view,
                deliveryPlaceId,
                deliveryPlaceName,
                deliveryPoint
            )
        } else {
            adapter.showDeliveryAnywhereLate(view, deliveryPlaceId, deliveryPlaceName, deliveryPoint)
        }
    }
}
