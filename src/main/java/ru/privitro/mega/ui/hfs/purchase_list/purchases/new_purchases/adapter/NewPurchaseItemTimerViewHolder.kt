/*
 * Shows one new purchase that is waiting for a courier, with a countdown of the time left, the
 * drop point's name and its map, photo, cancel and support-call actions. bind works out the
 * remaining milliseconds from the timer model and starts a one-second CountDownTimer. The timer
 * then refreshes the mm:ss text and the progress bar until it finishes. When it finishes, the
 * late-courier state is shown and the listener is told. bind also stores whether a map and a photo
 * exist, and the info-row click handler reads those flags later to pick a listener action.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.adapter

import android.graphics.Paint
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import java.util.Date
import java.util.concurrent.TimeUnit
import ru.privitro.mega.R
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.CourierTimerUiModel
import ru.privitro.mega.utils.StringUtils
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

internal class NewPurchaseItemTimerViewHolder(
    private val view: View,
    val listener: NewPurchaseAdapter.TimerActionClickListener,
    private val vgMapAvailable: Boolean
) : NewPurchaseAdapter.ViewHolder(view) {

    /**
     * Kept between binds so that a recycled holder can cancel the countdown it started for its
     * previous item.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set on every bind and read when the info row is clicked, so a click always uses the values
     * from the latest bind.
     */
    private var isPointPhotoAvailable: Boolean = false
    private var isPointMapAvailable: Boolean = false

    override fun bind(data: Any, position: Int) {
        // Items of any other model type leave the row untouched.
        if (data !is CourierTimerUiModel) return
        val point = data.point
        val timer = data.timer
        with(view) {
            findViewById<TextView>(R.id.dropsCancelTV).paintFlags =
                findViewById<TextView>(R.id.dropsCancelTV).paintFlags or Paint.UNDERLINE_TEXT_FLAG
            findViewById<TextView>(R.id.courierStatusTv).text =
                context.getString(R.string.hfs_drop_purchases_alert_waiting_courier)
            // Remaining time: timer length minus the time passed since the last update
            var timerInMills: Long = timer.timer.toLong() * 1000L - Math.abs(Date().time - timer.updatedTime)
            // Clamped so an expired timer starts at zero. For example, timer 300 s updated 400 s
            // ago gives -100000 ms, which becomes 0.
            if (timerInMills < 0) timerInMills = 0L
            findViewById<ProgressBar>(R.id.timerPB).max = timer.timerSLA
            findViewById<ProgressBar>(R.id.timerPB).progress = timerInMills.toInt()
            findViewById<ImageView>(R.id.timerIV).gone()

            // Without this cancel, the old item's timer would keep writing its countdown into the
            // same recycled views.
            countDownTimer?.cancel()
            countDownTimer = generateCountDownTimer(this, timerInMills)
            countDownTimer?.start()

            findViewById<TextView>(R.id.dropPointTv).text = point.name
            // With the map flag on, the map needs a non-empty visioglobeId; otherwise it needs
            // valid coordinates.
            isPointMapAvailable =
                if (vgMapAvailable) StringUtils.notEmpty(point.visioglobeId) else point.isValidCoordinates
            isPointPhotoAvailable = StringUtils.notEmpty(point.pictureUrl)
            findViewById<ImageView>(R.id.dropsMapIV).visibility =
                if (isPointMapAvailable) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.dropsPhotoIV).visibility =
                if (isPointPhotoAvailable) View.VISIBLE else View.GONE
            setListeners(view, point = point)
        }
    }

    private fun setListeners(view: View, point: Point) {
        with(view) {
            findViewById<LinearLayout>(R.id.dropAdditionInfoLL).setOnClickListener {
                // Both available opens the combined dialog, one opens only that action, and
                // neither makes the click do nothing.
                when {
                    isPointMapAvailable && isPointPhotoAvailable ->
                        listener.showBottomMapAndPhotoDialog(point.id, point)
                    isPointMapAvailable ->
                        listener.showMap(point.id)
                    isPointPhotoAvailable ->
                        listener.showPhoto(point.pictureUrl ?: "", point.name ?: "")
                }
            }
            findViewById<TextView>(R.id.dropsCancelTV).setOnClickListener {
                listener.cancelCourier(point.id, point.name ?: "")
            }
            findViewById<RelativeLayout>(R.id.supportCallRL).setOnClickListener { listener.callSupport() }
        }
    }

    /**
     * Ticks once per second. A zero duration makes CountDownTimer call onFinish right after start.
     */
    private fun generateCountDownTimer(view: View, timerInMills: Long): CountDownTimer =
        object : CountDownTimer(timerInMills, 1000L) {
            override fun onFinish() {
                showTimerIsOver(view)
                listener.timeIsOver()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Minutes, then the leftover seconds after whole minutes are removed. For example,
                // 125000 ms gives 2 and 125 - 120 = 5, so the text is "02:05".
                val time = String.format(
                    "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            millisUntilFinished
                        )
                    )
                )
                view.findViewById<TextView>(R.id.timerTV).text = time
                // Progress here is in whole seconds, so 125000 ms becomes 125.
                view.findViewById<ProgressBar>(R.id.timerPB).progress = (millisUntilFinished / 1000L).toInt()
            }
        }

    /**
     * Also called from onFinish. It shows the late banner and icon and empties the countdown text
     * and bar.
     */
    internal fun showTimerIsOver(view: View) {
        view.findViewById<LinearLayout>(R.id.courierLateLL).show()
        view.findViewById<ImageView>(R.id.timerIV).show()
        view.findViewById<TextView>(R.id.timerTV).text = ""
        view.findViewById<ProgressBar>(R.id.timerPB).progress = 0
    }
}
