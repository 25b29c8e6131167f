/*
 * Shows a translucent dialog with a meetup ticket's name and date. When the model has an id, it
 * also shows a QR code of that id. Opening the dialog sends an analytics view event, and the close
 * button cancels the dialog.
 */
package ru.privitro.mega.ui.meetup.dialog

import android.app.Dialog
import android.content.Context
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import com.google.zxing.EncodeHintType

import net.glxn.qrgen.android.QRCode

import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.ui.meetup.model.MeetUpTicketQrUiModel

class MeetUpTicketDialog(context: Context,
                         model: MeetUpTicketQrUiModel,
                         private val megaTracker: MegaTracker) :
    Dialog(context, R.style.AppTheme_Translucent_Tutorial) {

    init {
        setContentView(R.layout.dialog_meetup_ticket)
        // Tracking runs in init, so each construction of the dialog sends one event, even if the
        // dialog is never shown.
        trackViewTicket(model.name)
        findViewById<ImageButton>(R.id.completeBN)?.setOnClickListener {
            cancel()
        }

        findViewById<TextView>(R.id.ticketNameTV)?.text = model.name
        findViewById<TextView>(R.id.tickedDateTV)?.text = model.date

        model.gigyaId?.let {
            setQRCode(it)
        }
    }

    private fun setQRCode( code: String) {
        try {
            // Encodes the code at 272 by 272 pixels with a zero quiet-zone margin, passed as the
            // string "0". The image view then fits the result to its bounds.
            val bitmap = QRCode.from(code)
                .withHint(EncodeHintType.MARGIN, ZERO_STRING)
                .withSize(272, 272)
                .bitmap()
            findViewById<ImageView>(R.id.qrIV)?.scaleType = ImageView.ScaleType.FIT_CENTER
            bitmap?.let {
                findViewById<ImageView>(R.id.qrIV)?.setImageBitmap(it)
            }
        } catch (e: Exception) {
            // A failed QR generation leaves the image empty
        }
    }

    private fun trackViewTicket(name: String?) {
        megaTracker.sendEvent(context.getString(R.string.analytics_screen_meetup_my_in_future_card),
            context.getString(R.string.analytics_action_meetup_view_ticket),
            name)
    }

    companion object {
        private const val ZERO_STRING = "0"
    }
}
