/*
 * Bottom sheet menu for one booked meetup time slot. Each of its five buttons first cancels the
 * sheet and then hands the meetup, the time slot or the jwt to the listener, which does the actual
 * work. The cancel-registration and change-seats options are hidden for webinars.
 */
package ru.privitro.mega.ui.meetup.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog

import ru.privitro.mega.R
import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel
import ru.privitro.mega.ui.meetup.model.MyTimeSlotUiModel

class MyMeetUpCardMenuDialog(context: Context,
                             private val myMeetUp: MyMeetUpUiModel,
                             private val timeSlot: MyTimeSlotUiModel,
                             private val jwt: String,
                             listener: MeetUpCardMenuListener)
    : BottomSheetDialog(context, R.style.AppTheme_BottomSheet) {

    init {
        setContentView(R.layout.dialog_meetup_card_menu)

        // The !! calls throw if the layout set just above lacks any of these views.
        findViewById<TextView>(R.id.lookAtTicketBtn)!!.setOnClickListener {
            cancel()
            listener.onLookAtTicketClick(myMeetUp, timeSlot)
        }

        findViewById<TextView>(R.id.downloadTicketBtn)!!.setOnClickListener {
            cancel()
            listener.onDownloadTicketClick(timeSlot, jwt)
        }

        // Webinar bookings get no cancel or seat-change option; the click listener is still set,
        // but a gone view receives no clicks.
        findViewById<TextView>(R.id.cancelRegistrationBtn)!!.visibility =  if(myMeetUp.webinar) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.cancelRegistrationBtn)!!.setOnClickListener {
            cancel()
            listener.onCancelRegistrationClick(timeSlot)
        }

        findViewById<TextView>(R.id.changeNumberSeatsBtn)!!.visibility =  if(myMeetUp.webinar) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.changeNumberSeatsBtn)!!.setOnClickListener {
            cancel()
            listener.onChangeNumberSeatsBtnClick(timeSlot)
        }

        findViewById<TextView>(R.id.bookMoreBtn)!!.setOnClickListener {
            cancel()
            listener.onBookMoreBtnClick(myMeetUp, timeSlot)
        }
    }

    interface MeetUpCardMenuListener {
        fun onLookAtTicketClick(myMeetUp: MyMeetUpUiModel,timeSlot: MyTimeSlotUiModel)
        /**
         * jwt is nullable here, although this dialog always passes a non-null string.
         */
        fun onDownloadTicketClick( timeSlot: MyTimeSlotUiModel,jwt: String?)
        fun onCancelRegistrationClick( timeSlot: MyTimeSlotUiModel)
        fun onChangeNumberSeatsBtnClick(timeSlot: MyTimeSlotUiModel)
        fun onBookMoreBtnClick(myMeetUp: MyMeetUpUiModel,timeSlot: MyTimeSlotUiModel)
    }
}
