/*
 * Renders the rows of an in-delivery purchase list and switches each row between delivery states.
 * The companion factory builds the item tree before the adapter exists: one group item per parent
 * and one sectionable child per purchase, handed to the FlexibleAdapter constructor. The public
 * show and start methods each take a row's view and set texts, icons, progress and visibilities
 * directly on views found by id. Most pickup-point states first call locationAndPhotoControlCreate
 * for the place name and map or photo shortcut; some then let setTextForDone overwrite the title.
 * Countdown timers are kept per order number, and refresh spinners are kept until stopLoading. The
 * listener must be set through setPurchaseListener before a timer finishes or a row is tapped.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import ru.privitro.mega.R
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.hfs.model.HfsHomeDeliveryTimeSlotModel
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.hfs.checkHfsPhones
import ru.privitro.mega.ui.hfs.delivery.DeliveryType
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem
import ru.privitro.mega.utils.StringUtils
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.animation.AnimationUtils
import ru.privitro.mega.utils.extensions.convertStringIso8601ToCalendar
import ru.privitro.mega.utils.extensions.getCountDaysToDate
import ru.privitro.mega.utils.extensions.getIntegerToFormattedString

/**
 * The group tree is built once here from parentItemList through the companion factory.
 * Mall-specific flags and phones are read from the database once, in the property initializers
 * below, so later database changes do not reach an existing adapter.
 */
class InDeliveryPurchaseAdapter(
    val megaPref: MegaPref,
    val dbHelper: DBHelper,
    val navigator: Navigator,
    val pointsRepository: PointsRepository,
    parentItemList: List<ParentListItem>
) : FlexibleAdapter<AbstractFlexibleItem<InDeliveryPurchaseParentViewHolder>>
    (createInDeliveryGroupItems(parentItemList)) {

    /**
     * Used from timer onFinish callbacks, refresh taps and place taps; touching it before
     * setPurchaseListener throws UninitializedPropertyAccessException.
     */
    lateinit var listener: InDeliveryPurchaseGroupListener

    /**
     * Support phones for the current mall, passed through checkHfsPhones. showTimer uses only
     * whether the list is empty, which sets the late-state support block to full or half opacity.
     */
    val validPhones: List<String> =
        checkHfsPhones(dbHelper.getHfsSupportPhones(megaPref.mallId))

    /**
     * Chooses how locationAndPhotoControlCreate decides whether a delivery point can be shown on a
     * map.
     */
    private val isVgMap = navigator.isVisioglobeMapAvailable()
    val isNewTimerEnabled: Boolean = dbHelper.isNewHfsTimerAvailable(megaPref.mallId)
    /**
     * Drives the visibility of the cancel label in every branch of locationAndPhotoControlCreate.
     */
    private val isCancelDeliveryAvailable: Boolean = dbHelper.getHfsReturnAvailable(megaPref.mallId)

    /**
     * One running timer per order number. Both countdown starters cancel any existing entry before
     * putting a new one, so rebinding a row never leaves two timers for the same order.
     */
    private val countDownTimers = HashMap<Int, CountDownTimer>()
    /**
     * Stays null until setEnabled is first called; each set triggers a full rebind.
     */
    var isConnectionActive: Boolean? = null

    /**
     * Rotation animators started by refresh taps on the timer block. They keep spinning until
     * stopLoading cancels them and empties the set.
     */
    private val animationsLoading: MutableSet<ObjectAnimator?> = mutableSetOf()

    /**
     * Order number whose row should play the accent animation on its next bind; null means none.
     */
    var orderNumForAnimate: Int? = null

    /**
     * The view holder's expandedItem is shared across instances, so it is cleared here and a new
     * adapter starts with no expanded row.
     */
    init {
        InDeliveryPurchaseParentViewHolder.expandedItem = null
    }

    /**
     * Stores the order number and rebinds every row so the matching row can pick it up; passing
     * null clears the target.
     */
    fun startAccentAnimation(orderNum: Int?) {
        this.orderNumForAnimate = orderNum
        notifyDataSetChanged()
    }

    /**
     * Sets the completed-state title. A point with an empty name gets the generic done-at-point
     * text. A point with a name gets titleRes and the name label. No point and an empty name gets
     * the no-point text. No point with a name formats the name into the parking template and
     * renders it as HTML. Callers run it after locationAndPhotoControlCreate, so this title
     * replaces the one set there.
     */
    private fun setTextForDone(
        itemView: View,
        deliveryPlaceName: String,
        @StringRes titleRes: Int,
        deliveryPoint: Point?
    ) {
        with(itemView) {
            val timerFullTV = findViewById<TextView>(R.id.timerFullTV)
            val deliveryPointNameTV = findViewById<TextView>(R.id.deliveryPointNameTV)
            if (deliveryPoint != null) {
                if (StringUtils.isEmpty(deliveryPlaceName)) {
                    timerFullTV?.setText(R.string.hfs_delivery_done_point)
                } else {
                    timerFullTV?.setText(titleRes)
                    deliveryPointNameTV?.text = deliveryPlaceName
                }
            } else if (StringUtils.isEmpty(deliveryPlaceName)) {
                timerFullTV?.setText(R.string.hfs_delivery_done_no_point)
            } else {
                val deliveryAtPointText =
                    String.format(resources.getString(R.string.hfs_delivery_done_parking), deliveryPlaceName)
                timerFullTV?.text = StringUtils.fromHtml(deliveryAtPointText)
            }
        }
    }

    /**
     * Fills the title, place label and map or photo shortcut for pickup-style states. The shortcut
     * block is shown only when a point exists and the place name is non-empty. Without a point,
     * the title is either the no-target text or the HTML parking template with the name. The
     * cancel label's visibility is set from isCancelDeliveryAvailable on every path.
     */
    private fun locationAndPhotoControlCreate(
        itemView: View,
        deliveryPointId: Long?,
        deliveryPlaceName: String,
        @StringRes titleRes: Int,
        deliveryPoint: Point?
    ) {
        with(itemView) {

            val timerFullTV = findViewById<TextView>(R.id.timerFullTV)
            val deliveryLocationAndPhotoLL = findViewById<LinearLayout>(R.id.deliveryLocationAndPhotoLL)
            val deliveryPointNameTV = findViewById<TextView>(R.id.deliveryPointNameTV)
            val deliveryInProgressLocationIV = findViewById<ImageView>(R.id.deliveryInProgressLocationIV)
            val deliveryInProgressPhotoIV = findViewById<ImageView>(R.id.deliveryInProgressPhotoIV)
            val timerCancelTV = findViewById<TextView>(R.id.timerCancelTV)

            if (deliveryPoint != null) {
                if (StringUtils.isEmpty(deliveryPlaceName)) {
                    deliveryLocationAndPhotoLL?.visibility = View.GONE
                    timerFullTV?.setText(R.string.hfs_delivery_point_timer_title_no_target)
                } else {
                    timerFullTV?.setText(titleRes)
                    deliveryLocationAndPhotoLL?.visibility = View.VISIBLE
                    deliveryPointNameTV?.text = deliveryPlaceName

                    val pictureUrl = deliveryPoint.pictureUrl

                    val visioglobeId = deliveryPoint.visioglobeId

                    // On the Visioglobe map a point is locatable by its id, otherwise by its coordinates
                    val hasLocation =
                        if (isVgMap) StringUtils.notEmpty(visioglobeId) else deliveryPoint.isValidCoordinates

                    val hasPhoto = StringUtils.notEmpty(pictureUrl)

                    // Each icon is shown on its own, so a point may show the location icon, the
                    // photo icon, both or neither.
                    deliveryInProgressLocationIV?.visibility = if (hasLocation) View.VISIBLE else View.GONE
                    deliveryInProgressPhotoIV?.visibility = if (hasPhoto) View.VISIBLE else View.GONE

                    // Dispatch by what the point offers: both location and photo open the choice
                    // dialog, only location opens the map, only a photo opens the photo, and with
                    // neither a tap does nothing.
                    val showMapAndPhoto = {
                        if (hasLocation && hasPhoto) {
                            listener.showMapOrPhotoDialog(deliveryPointId, deliveryPoint)
                        } else if (hasLocation) {
                            listener.goToMap(deliveryPointId)
                        } else if (hasPhoto) {
                            listener.goToPhoto(deliveryPoint)
                        }
                    }

                    // One listener on both the block and the name, so tapping either behaves the
                    // same.
                    val deliveryPointClickListener = View.OnClickListener { showMapAndPhoto() }
                    deliveryLocationAndPhotoLL?.setOnClickListener(deliveryPointClickListener)
                    deliveryPointNameTV?.setOnClickListener(deliveryPointClickListener)
                }
            } else {
                if (StringUtils.isEmpty(deliveryPlaceName)) {
                    timerFullTV?.setText(R.string.hfs_delivery_point_timer_title_no_target)
                } else {
                    val deliveryAtPointText =
                        String.format(resources.getString(R.string.hfs_delivery_parking_timer_title), deliveryPlaceName)
                    timerFullTV?.text = StringUtils.fromHtml(deliveryAtPointText)
                }
                // Without a point there is nothing to locate or photograph, so the shortcut block
                // is always hidden here.
                deliveryLocationAndPhotoLL?.visibility = View.GONE
            }

            timerCancelTV?.visibility = if (isCancelDeliveryAvailable) View.VISIBLE else View.GONE

        }
    }

    /**
     * time is the full delivery window and milis the part still left, both in milliseconds. The
     * bar's maximum is the window and its start value the remainder. For example, a window of
     * 1800000 with 600000 left starts the bar one third full. It then drains to zero over milis
     * while the text counts down once per second.
     */
    private fun startDeliveryTimer(
        itemView: View,
        time: Long,
        milis: Long,
        deliveryPlaceId: Long?,
        deliveryPlaceName: String,
        @StringRes titleRes: Int,
        deliveryPoint: Point?,
        orderNum: Int
    ) {
        // Place and title views are filled first; the timer views are then configured below.
        locationAndPhotoControlCreate(
            itemView, deliveryPlaceId, deliveryPlaceName, titleRes, deliveryPoint)
        // Stops the previous timer for this order so it cannot keep writing into a rebound view.
        countDownTimers[orderNum]?.cancel()
        countDownTimers[orderNum] = object : CountDownTimer(milis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole minutes, then the seconds left after removing them. For example, 125000 ms
                // gives min 2 and sec 125 - 120 = 5, shown as 02:05.
                val min: Long = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                val sec: Long = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                val timeText: String = String.format("%02d:%02d", min, sec)
                with(itemView) {
                    findViewById<TextView>(R.id.timerTV)?.text = timeText
                }
            }

            // When the time runs out, the text is blanked and the listener is asked to reload, so
            // the row can be rebound in whichever state the fresh data gives.
            override fun onFinish() {
                listener.initLoading()
                with(itemView) {
                    findViewById<TextView>(R.id.timerTV)?.text = ""
                }

            }
        }
        // Hides the message, support and personal-number views that late or done states may have
        // shown on this recycled row.
        with(itemView) {
            findViewById<TextView>(R.id.timerFullMsgTV)?.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.supportCallRL)?.visibility = View.GONE
            findViewById<AppCompatButton>(R.id.personalNumberBT)?.visibility = View.GONE
            findViewById<TextView>(R.id.timerIncorrectTV)?.visibility = View.GONE
            findViewById<ImageView>(R.id.timerIV)?.visibility = View.GONE
            findViewById<TextView>(R.id.timerTV)?.visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.timerPB)?.max = time.toInt()
            findViewById<ProgressBar>(R.id.timerPB)?.progress = milis.toInt()
            findViewById<TextView>(R.id.purchaseOrderNumTV)?.visibility = View.GONE
            // Runs the progress property from the remaining value down to zero with a duration
            // equal to that remainder, so the bar reaches empty when the countdown finishes.
            val progressAnimator =
                ObjectAnimator.ofInt(findViewById<ProgressBar>(R.id.timerPB), "progress", milis.toInt(), 0)
            progressAnimator.duration = milis

            // The timer is started only after the bar's max and progress are set, so the first
            // tick shows against a ready bar.
            countDownTimers[orderNum]?.start()
            progressAnimator.start()
        }
    }

    /**
     * State for a home delivery whose remaining time is unknown: a refresh icon replaces the
     * countdown and the bar is zeroed. A tap on the timer block spins the tapped view, records the
     * animator for stopLoading and asks the listener to fetch purchases from the server.
     */
    fun startUnknownTimerHome(itemView: View) {
        with(itemView) {
            findViewById<ImageView>(R.id.timerIV)?.setImageResource(R.drawable.icn_refresh)
            findViewById<ImageView>(R.id.timerIV)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.timerIncorrectTV)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.timerTV)?.visibility = View.GONE
            findViewById<ProgressBar>(R.id.timerPB)?.max = 0
            findViewById<ProgressBar>(R.id.timerPB)?.progress = 0
            findViewById<RelativeLayout>(R.id.timerRL)?.setOnClickListener {
                val animation = AnimationUtils.getRotationAnimation(it)
                animation.start()
                animationsLoading.add(animation)
                listener.retrieveServerPurchases()
            }
        }
    }

    /**
     * Countdown for home delivery. The timer and progress logic match startDeliveryTimer, but
     * place, title, support and order-number views are left untouched; only the timer views
     * change.
     */
    private fun startDeliveryTimerHome(
        itemView: View,
        time: Long,
        milis: Long,
        orderNum: Int
    ) {
        countDownTimers[orderNum]?.cancel()
        countDownTimers[orderNum] = object : CountDownTimer(milis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val min: Long = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                val sec: Long = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                val timeText: String = String.format("%02d:%02d", min, sec)
                with(itemView) {
                    findViewById<TextView>(R.id.timerTV)?.text = timeText
                }
            }

            override fun onFinish() {
                listener.initLoading()
                with(itemView) {
                    findViewById<TextView>(R.id.timerTV)?.text = ""
                }

            }
        }
        with(itemView) {
            findViewById<TextView>(R.id.timerIncorrectTV)?.visibility = View.GONE
            findViewById<ImageView>(R.id.timerIV)?.visibility = View.GONE
            findViewById<TextView>(R.id.timerTV)?.visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.timerPB)?.max = time.toInt()
            findViewById<ProgressBar>(R.id.timerPB)?.progress = milis.toInt()
            val progressAnimator =
                ObjectAnimator.ofInt(findViewById<ProgressBar>(R.id.timerPB), "progress", milis.toInt(), 0)
            progressAnimator.duration = milis
            countDownTimers[orderNum]?.start()
            progressAnimator.start()
        }
    }

    /**
     * Shown by showTimerHome when no time is left: the delivered icon replaces the countdown and
     * the bar is emptied.
     */
    private fun showDeliveryDoneHome(itemView: View) {
        with(itemView) {
            findViewById<ImageView>(R.id.timerIV)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.timerIV)?.setImageResource(R.drawable.icn_hfs_delivered)
            findViewById<TextView>(R.id.timerTV)?.visibility = View.GONE
            findViewById<TextView>(R.id.timerIncorrectTV)?.visibility = View.GONE
            findViewById<ProgressBar>(R.id.timerPB)?.max = 0
            findViewById<ProgressBar>(R.id.timerPB)?.progress = 0
        }
    }

    /**
     * Pickup-style state with unknown remaining time. It fills the place views first, then hides
     * the message, support and order-number views and shows the refresh control. Tapping the
     * control spins it, records the animator and requests a server reload, as in
     * startUnknownTimerHome.
     */
    fun startUnknownTimer(itemView: View, deliveryPlaceId: Long?, deliveryPlaceName: String,
                          @StringRes titleRes: Int, deliveryPoint: Point?
    ) {
        locationAndPhotoControlCreate(itemView, deliveryPlaceId, deliveryPlaceName, titleRes, deliveryPoint)
        with(itemView) {
            findViewById<TextView>(R.id.timerFullMsgTV)?.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.supportCallRL)?.visibility = View.GONE
            findViewById<AppCompatButton>(R.id.personalNumberBT)?.visibility = View.GONE
            findViewById<ImageView>(R.id.timerIV)?.setImageResource(R.drawable.icn_refresh)
            findViewById<ImageView>(R.id.timerIV)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.timerIncorrectTV)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.timerTV)?.visibility = View.GONE
            findViewById<ProgressBar>(R.id.timerPB)?.max = 0
            findViewById<ProgressBar>(R.id.timerPB)?.progress = 0
            findViewById<RelativeLayout>(R.id.timerRL)?.setOnClickListener {
                val animation = AnimationUtils.getRotationAnimation(it)
                animation.start()
                animationsLoading.add(animation)
                listener.retrieveServerPurchases()
            }
            findViewById<TextView>(R.id.purchaseOrderNumTV)?.visibility = View.GONE
        }
    }

    /**
     * Overdue pickup-style state: the delivered icon, the given late message and the support-call
     * block. The support block stays visible even without phones, but at half opacity, for example
     * alpha 0.5 when validPhones is empty.
     */
    private fun showDeliveryLate(
        itemView: View, deliveryPlaceId: Long?, deliveryPlaceName: String,
        hasSupportPhones: Boolean, @StringRes messageResId: Int, @StringRes titleRes: Int, deliveryPoint: Point?
    ) {
        locationAndPhotoControlCreate(itemView, deliveryPlaceId, deliveryPlaceName, titleRes, deliveryPoint)
        with(itemView) {
            findViewById<ImageView>(R.id.timerIV)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.timerIV)?.setImageResource(R.drawable.icn_hfs_delivered)
            findViewById<TextView>(R.id.timerTV)?.visibility = View.GONE
            findViewById<TextView>(R.id.timerIncorrectTV)?.visibility = View.GONE
            findViewById<ProgressBar>(R.id.timerPB)?.max = 0
            findViewById<ProgressBar>(R.id.timerPB)?.progress = 0
            findViewById<TextView>(R.id.timerFullMsgTV)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.timerFullMsgTV)?.setText(messageResId)
            findViewById<RelativeLayout>(R.id.supportCallRL)?.visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.personalNumberBT)?.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.supportCallRL)?.alpha = if (hasSupportPhones) 1.0f else 0.5f
            findViewById<TextView>(R.id.purchaseOrderNumTV)?.visibility = View.GONE
        }
    }

    /**
     * Completed state. A null messageResId falls back to the default done hint. setTextForDone
     * runs after the place views are filled, so its title wins. The personal-number button is
     * shown and the support block hidden.
     */
    fun showDeliveryDone(itemView: View,
                         deliveryPlaceId: Long?,
                         deliveryPlaceName: String,
                         @StringRes titleRes: Int,
                         @StringRes messageResId: Int?,
                         deliveryPoint: Point?) {
        locationAndPhotoControlCreate(itemView, deliveryPlaceId, deliveryPlaceName, titleRes, deliveryPoint)
        setTextForDone(itemView, deliveryPlaceName, titleRes, deliveryPoint)
        with(itemView) {
            findViewById<ImageView>(R.id.timerIV)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.timerIV)?.setImageResource(R.drawable.icn_hfs_delivered)
            findViewById<TextView>(R.id.timerTV)?.visibility = View.GONE
            findViewById<ProgressBar>(R.id.timerPB)?.max = 0
            findViewById<ProgressBar>(R.id.timerPB)?.progress = 0
            findViewById<AppCompatButton>(R.id.personalNumberBT)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.timerFullMsgTV)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.timerFullMsgTV)?.setText(messageResId ?: R.string.hfs_delivery_done_hint)
            findViewById<RelativeLayout>(R.id.supportCallRL)?.visibility = View.GONE
            findViewById<TextView>(R.id.timerIncorrectTV)?.visibility = View.GONE
            findViewById<TextView>(R.id.purchaseOrderNumTV)?.visibility = View.GONE
        }
    }

    /**
     * Home-delivery step where only the title, cost-check message and cancel label are set. The
     * timer icon and progress bar are not touched, so they keep whatever an earlier bind of this
     * view left.
     */
    fun showHomeDeliveryCostSpecified(itemView: View) {
        with(itemView) {
            findViewById<TextView>(R.id.timerFullTV)?.setText(R.string.hfs_delivery_home_timer_title)
            findViewById<TextView>(R.id.timerFullMsgTV)?.setText(R.string.hfs_delivery_home_cost_check)
            findViewById<TextView>(R.id.timerCancelTV)?.visibility = View.VISIBLE

            findViewById<LinearLayout>(R.id.deliveryLocationAndPhotoLL)?.visibility = View.GONE

            findViewById<RelativeLayout>(R.id.supportCallRL)?.visibility = View.GONE
            findViewById<AppCompatButton>(R.id.personalNumberBT)?.visibility = View.GONE
            findViewById<TextView>(R.id.timerIncorrectTV)?.visibility = View.GONE
            findViewById<TextView>(R.id.timerFullBottomMsgTV)?.visibility = View.GONE
            findViewById<TextView>(R.id.purchaseOrderNumTV)?.visibility = View.GONE
        }
    }

    /**
     * Waiting-for-approval step: the amount is formatted and put into the cost template, a bottom
     * hint is shown, and the timer area shows a static home icon with an emptied bar.
     */
    fun showHomeDeliveryWaitForApprove(itemView: View, indicateItem: PurchaseListItem) {
        with(itemView) {
            findViewById<TextView>(R.id.timerFullTV)?.setText(R.string.hfs_delivery_home_timer_title)

            val cost = indicateItem.amount.getIntegerToFormattedString()

            findViewById<TextView>(R.id.timerFullMsgTV)?.text = context.getString(R.string.hfs_delivery_home_cost_value, cost)
            findViewById<TextView>(R.id.timerFullBottomMsgTV)?.setText(R.string.hfs_delivery_home_wait_for_approve_hint)
            findViewById<TextView>(R.id.timerCancelTV)?.visibility = View.VISIBLE

            findViewById<ImageView>(R.id.timerIV)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.timerIV)?.setImageResource(R.drawable.icn_section_search_home)
            findViewById<TextView>(R.id.timerTV)?.visibility = View.GONE
            findViewById<ProgressBar>(R.id.timerPB)?.max = 0
            findViewById<ProgressBar>(R.id.timerPB)?.progress = 0

            findViewById<LinearLayout>(R.id.deliveryLocationAndPhotoLL)?.visibility = View.GONE

            findViewById<RelativeLayout>(R.id.supportCallRL)?.visibility = View.GONE
            findViewById<AppCompatButton>(R.id.personalNumberBT)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.timerIncorrectTV)?.visibility = View.GONE
            findViewById<TextView>(R.id.timerFullBottomMsgTV)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.purchaseOrderNumTV)?.visibility = View.GONE
        }
    }

    /**
     * Booked home delivery. The message is the slot text, a line break, then the postal index and
     * the address. For example, with a slot of "today from 10:00 to 12:00", the message is that
     * text on the first line and "index address" on the second.
     */
    fun showHomeDeliveryWaitForDelivery(itemView: View, indicateItem: PurchaseListItem) {
        with(itemView) {
            findViewById<TextView>(R.id.timerFullTV)?.setText(R.string.hfs_delivery_home_timer_title)
            val deliveryTime = convertToString(context, indicateItem.deliveryTime)
            // A null or blank address becomes an empty string, so only the index and a trailing
            // space remain.
            val address = indicateItem.address.takeIf { !it.isNullOrBlank() }.orEmpty()
            val message = buildString {
                append(deliveryTime)
                append('\n')
                append(indicateItem.postIndex)
                append(' ')
                append(address)
            }

            findViewById<TextView>(R.id.timerFullMsgTV)?.text = message
            findViewById<TextView>(R.id.timerCancelTV)?.visibility = View.VISIBLE

            findViewById<ImageView>(R.id.timerIV)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.timerIV)?.setImageResource(R.drawable.icn_section_search_home)
            findViewById<TextView>(R.id.timerTV)?.visibility = View.GONE

            findViewById<LinearLayout>(R.id.deliveryLocationAndPhotoLL)?.visibility = View.GONE

            findViewById<RelativeLayout>(R.id.supportCallRL)?.visibility = View.GONE
            findViewById<AppCompatButton>(R.id.personalNumberBT)?.visibility = View.GONE
            findViewById<TextView>(R.id.timerIncorrectTV)?.visibility = View.GONE
            findViewById<TextView>(R.id.timerFullBottomMsgTV)?.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.supportCallRL)?.visibility = View.GONE
        }
    }

    /**
     * Courier-on-the-way step: same slot and address message as the waiting step, but the cancel
     * label is hidden. The order number and the home-support call block are shown instead.
     */
    fun showHomeDeliveryInTransit(itemView: View, indicateItem: PurchaseListItem) {
        with(itemView) {
            findViewById<TextView>(R.id.timerFullTV)?.setText(R.string.hfs_delivery_home_timer_title)
            val deliveryTime = convertToString(context, indicateItem.deliveryTime)
            val address = indicateItem.address.takeIf { !it.isNullOrBlank() }.orEmpty()
            val message = buildString {
                append(deliveryTime)
                append('\n')
                append(indicateItem.postIndex)
                append(' ')
                append(address)
            }
            findViewById<TextView>(R.id.timerFullMsgTV)?.text = message
            findViewById<TextView>(R.id.timerCancelTV)?.visibility = View.GONE
            findViewById<TextView>(R.id.purchaseOrderNumTV)?.apply {
                visibility = View.VISIBLE
                text = context.getString(R.string.hfs_delivery_order_num_label, indicateItem.orderNum.toString())
            }

            findViewById<ImageView>(R.id.timerIV)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.timerIV)?.setImageResource(R.drawable.icn_section_search_home)
            findViewById<TextView>(R.id.timerTV)?.visibility = View.GONE

            findViewById<LinearLayout>(R.id.deliveryLocationAndPhotoLL)?.visibility = View.GONE

            findViewById<RelativeLayout>(R.id.supportCallRL)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.supportCallLabelTV)?.text = context.getString(R.string.hfs_delivery_call_home_support)
            findViewById<AppCompatButton>(R.id.personalNumberBT)?.visibility = View.GONE
            findViewById<TextView>(R.id.timerIncorrectTV)?.visibility = View.GONE
            findViewById<TextView>(R.id.timerFullBottomMsgTV)?.visibility = View.GONE
        }
    }

    /**
     * Wait-for-operator state built with the show and gone extensions; the timer icon and progress
     * bar are left as they were.
     */
    fun showWaitForCallingOperator(itemView: View) =
        with(itemView) {
            findViewById<TextView>(R.id.timerFullTV)?.setText(R.string.hfs_delivery_anywhere_wait_for_call)
            findViewById<TextView>(R.id.timerFullMsgTV)?.setText(R.string.hfs_delivery_anywhere_operator_contact_you_2_line)
            findViewById<TextView>(R.id.timerCancelTV)?.show()
            findViewById<TextView>(R.id.timerTV)?.show()
            findViewById<LinearLayout>(R.id.deliveryLocationAndPhotoLL)?.gone()
            findViewById<AppCompatButton>(R.id.personalNumberBT)?.gone()
            findViewById<TextView>(R.id.timerIncorrectTV)?.gone()
            findViewById<TextView>(R.id.timerFullBottomMsgTV)?.gone()
            findViewById<RelativeLayout>(R.id.supportCallRL)?.show()
        }

    /**
     * In-mall delivery in progress. The place views get the delivery-to title, then setTextForDone
     * may replace it. With a point and an empty name, for instance, the title becomes the
     * done-at-point text.
     */
    fun showDeliveryAnywhereInProgress(
        itemView: View,
        deliveryPlaceId: Long?,
        deliveryPlaceName: String,
        deliveryPoint: Point?
    ) {
        locationAndPhotoControlCreate(
            itemView, deliveryPlaceId, deliveryPlaceName, R.string.hfs_delivery_anywhere_delivery_to, deliveryPoint)
        setTextForDone(itemView, deliveryPlaceName, R.string.hfs_delivery_anywhere_delivery_to, deliveryPoint)
        with(itemView) {
            findViewById<ImageView>(R.id.timerIV)?.show()
            findViewById<TextView>(R.id.timerCancelTV)?.show()
            findViewById<TextView>(R.id.timerTV)?.show()
            findViewById<AppCompatButton>(R.id.personalNumberBT)?.gone()
            findViewById<TextView>(R.id.timerFullMsgTV)?.gone()
            findViewById<RelativeLayout>(R.id.supportCallRL)?.gone()
            findViewById<TextView>(R.id.timerIncorrectTV)?.gone()
            findViewById<TextView>(R.id.purchaseOrderNumTV)?.gone()
        }
    }

    /**
     * In-mall delivery overdue. The apology message and support block are shown at full opacity
     * whatever validPhones holds, unlike showDeliveryLate.
     */
    fun showDeliveryAnywhereLate(itemView: View, deliveryPlaceId: Long?, deliveryPlaceName: String, deliveryPoint: Point?) {
        locationAndPhotoControlCreate(
            itemView, deliveryPlaceId, deliveryPlaceName, R.string.hfs_delivery_anywhere_delivery_to, deliveryPoint)
        setTextForDone(itemView, deliveryPlaceName, R.string.hfs_delivery_anywhere_delivery_to, deliveryPoint)
        with(itemView) {
            findViewById<ImageView>(R.id.timerIV)?.show()
            findViewById<ImageView>(R.id.timerIV)?.setImageResource(R.drawable.icn_hfs_delivered)
            findViewById<TextView>(R.id.timerTV)?.gone()
            findViewById<TextView>(R.id.timerIncorrectTV)?.gone()
            findViewById<ProgressBar>(R.id.timerPB)?.max = 0
            findViewById<ProgressBar>(R.id.timerPB)?.progress = 0
            findViewById<TextView>(R.id.timerFullMsgTV)?.show()
            findViewById<TextView>(R.id.timerFullMsgTV)?.setText(R.string.hfs_delivery_anywhere_apologize_courier_is_delayed)
            findViewById<RelativeLayout>(R.id.supportCallRL)?.show()
            findViewById<AppCompatButton>(R.id.personalNumberBT)?.gone()
            findViewById<RelativeLayout>(R.id.supportCallRL)?.alpha = 1.0f
            findViewById<TextView>(R.id.purchaseOrderNumTV)?.gone()
        }
    }

    /**
     * Chooses between countdown and late state by remainingTime; zero or less counts as late.
     * deliveryType is compared with DeliveryType ordinals to pick the title. DELIVERY and IN_MALL
     * get their own titles and any other value gets the point title. For example, DELIVERY with 0
     * left shows the late state with the DELIVERY-specific message and title.
     */
    fun showTimer(
        itemView: View,
        remainingTime: Long,
        sla: Long,
        deliveryType: Int,
        deliveryPlaceId: Long?,
        deliveryPlaceName: String,
        deliveryPoint: Point?,
        orderNum: Int
    ) {
        if (remainingTime > 0) {
            startDeliveryTimer(itemView, sla, remainingTime, deliveryPlaceId, deliveryPlaceName,
                when (deliveryType) {
                    DeliveryType.DELIVERY.ordinal -> R.string.hfs_delivery_drive_timer_title
                    DeliveryType.IN_MALL.ordinal -> R.string.hfs_delivery_anywhere_delivery_to
                    else -> R.string.hfs_delivery_point_timer_title
                }, deliveryPoint, orderNum)
        } else {
            showDeliveryLate(
                itemView,
                deliveryPlaceId,
                deliveryPlaceName,
                validPhones.isNotEmpty(),
                if (deliveryType == DeliveryType.DELIVERY.ordinal)
                    R.string.hfs_delivery_is_late_mega_auto else R.string.hfs_delivery_is_late,
                when (deliveryType) {
                    DeliveryType.DELIVERY.ordinal -> R.string.hfs_delivery_late_mega_auto_title
                    DeliveryType.IN_MALL.ordinal -> R.string.hfs_delivery_anywhere_delivery_to
                    else -> R.string.hfs_delivery_late_point_title
                },
                deliveryPoint = deliveryPoint
            )
        }
    }

    /**
     * Home variant: any remaining time above zero starts the countdown. Otherwise the row shows as
     * delivered, not late.
     */
    fun showTimerHome(itemView: View, remainingTime: Long, sla: Long, orderNum: Int) {
        if (remainingTime > 0) {
            startDeliveryTimerHome(itemView, sla, remainingTime, orderNum)
        } else {
            showDeliveryDoneHome(itemView)
        }
    }

    /**
     * Must run before any row's timer can finish or be tapped, because listener is lateinit.
     */
    fun setPurchaseListener(listener: InDeliveryPurchaseGroupListener) {
        this.listener = listener
    }

    /**
     * Stores the connection flag and rebinds every row so rows can reflect it.
     */
    fun setEnabled(isConnectionActive: Boolean) {
        this.isConnectionActive = isConnectionActive
        notifyDataSetChanged()
    }

    /**
     * The no-argument Handler posts to the calling thread's Looper, so this needs a Looper thread.
     * After 250 ms every recorded spinner is cancelled and the set is emptied. Spinners added
     * between the call and that moment are cancelled too, because the set is read when the delayed
     * block runs.
     */
    fun stopLoading() {
        Handler().postDelayed({
            animationsLoading.forEach {
                it?.cancel()
            }
            animationsLoading.clear()
        }, 250)
    }

    /**
     * Stops the countdown text only; the entry stays in the map, and a null order number matches
     * no timer, so nothing happens.
     */
    fun cancelTimer(orderNum: Int?) {
        countDownTimers[orderNum]?.cancel()
    }

    /**
     * Day difference from now: 0 gives the today label and 1 the tomorrow label; any other count
     * gives dd.MM.yyyy in the default locale. With a null context, the first two cases return
     * null.
     */
    private fun setDateText(context: Context?, calendar: Calendar): String? {
        val today = Calendar.getInstance()
        val countDaysNum = today.getCountDaysToDate(calendar)
        return when (countDaysNum) {
            0 -> context?.getString(R.string.hfs_delivery_details_choose_date_today)
            1 -> context?.getString(R.string.hfs_delivery_details_choose_date_tomorrow)
            else -> SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                .format(calendar.timeInMillis)
        }
    }

    /**
     * Builds the home slot text, which is the date label, a space and the from-to period. A null
     * slot gives an empty string. Times are HH:mm in the default locale, and the end is the start
     * plus duration minutes.
     */
    private fun convertToString(context: Context?, deliveryTime: HfsHomeDeliveryTimeSlotModel?): String {
        return deliveryTime?.let { slot ->
            val startDate = slot.start.convertStringIso8601ToCalendar()
            val duration = slot.duration
            val format = SimpleDateFormat("HH:mm", Locale.getDefault())
            val startFormatString = format.format(startDate.time)
            val finishDate = Date()
            // duration is in minutes and turned into milliseconds. For example, a start at 10:00
            // with duration 120 adds 7200000 ms, giving 12:00.
            finishDate.time = startDate.timeInMillis + duration.times(60).times(1000L)
            val finishFormatString = format.format(finishDate)

            buildString {
                append(setDateText(context, startDate))
                append(' ')
                // the period text follows the date, so its leading letter is lowercased
                append(context?.getString(
                    R.string.hfs_delivery_details_choose_period_from_to,
                    startFormatString,
                    finishFormatString
                )?.let { it.replace(it.first(), it.first().lowercaseChar()) })
            }
        } ?: ""
    }

    companion object {
        /**
         * Builds one InDeliveryGroupItem per parent and, under it, one InDeliverySectionableItem
         * per child, with the group as its header. Each child is cast to PurchaseListItem, so any
         * other child type throws ClassCastException. An empty input gives an empty list.
         */
        fun createInDeliveryGroupItems(
            parentItemList: List<ParentListItem>
        ): List<AbstractFlexibleItem<InDeliveryPurchaseParentViewHolder>> {
            // map keeps the input order, so this counter walks parentItemList in step with the
            // groups and pairs each group with its own parent's children.
            var groupIdx = 0
            val groups = parentItemList
                .map { parentItem: ParentListItem ->
                    InDeliveryGroupItem(parentItem)
                }
                .also { groups ->
                    groups.forEach { item: InDeliveryGroupItem ->
                        parentItemList[groupIdx++].childItemList.forEach { sectionableItem: Any? ->
                            item.addSubItem(InDeliverySectionableItem(
                                item, sectionableItem as PurchaseListItem))
                        }
                    }
                }
            // Returns a new ArrayList holding the built groups.
            return ArrayList(groups)
        }
    }
}
