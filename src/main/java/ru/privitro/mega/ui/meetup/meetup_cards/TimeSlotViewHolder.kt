/*
 * Binds one meetup time-slot row. It shows the time range and a status line built from the
 * registration need, the parsed event status and the seat count. It shows an arrow and highlighted
 * time when the slot is open to act on, and a ticket button when the listener reports the user as
 * already registered. Every decision reads the same parsed `EventManagementStatus` and one
 * `isAlreadyRegister` answer taken at the start of `bind`. Row taps go back through the
 * `TimeslotListener`.
 */
package ru.privitro.mega.ui.meetup.meetup_cards

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ru.privitro.mega.R
import ru.privitro.mega.data.meetup.model.EventManagementStatus
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModel
import ru.privitro.mega.ui.points.cards.benefit_and_offer.ViewHolder
import ru.privitro.mega.utils.getColor
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

class TimeSlotViewHolder(view: View, val listener: TimeslotListener) : ViewHolder(view) {
    override fun bind(data: Any?) {
        // Any other payload, including null, returns early and leaves whatever the recycled row
        // last showed.
        val m = data as? TimeSlotUiModel ?: return

        itemView.apply {

            // Asked once per bind and reused for the status text, the arrow and the ticket button,
            // so the three stay consistent.
            val checkRegisterLocal = listener.isAlreadyRegister(m)
            val eventStatus = EventManagementStatus.create(m.status)

            // The listener is replaced on every bind so it captures this row's model. A logged-out
            // tap shows the auth alert. A logged-in tap opens booking only with seats above zero
            // and an ACTIVE or ONLINE_ACTIVE status, and otherwise does nothing.
            findViewById<ConstraintLayout>(R.id.root).setOnClickListener {
                if (listener.isLoggedIn()) {
                    if (
                        m.seats > 0 &&
                        (eventStatus == EventManagementStatus.ACTIVE || eventStatus == EventManagementStatus.ONLINE_ACTIVE)
                    )
                        listener.openBookingScreen(m)
                } else listener.showAuthAlert()
            }


            // Example: start "10:00" and end "11:30" give "10:00 - 11:30". Only a start gives
            // "10:00". A missing start hides the view even when an end is present.
            if (!m.startTimeShort.isNullOrEmpty() && !m.endTimeShort.isNullOrEmpty()) {
                findViewById<TextView>(R.id.timeTV).show()
                findViewById<TextView>(R.id.timeTV).text = "${m.startTimeShort} - ${m.endTimeShort}"

            } else {
                if (!m.startTimeShort.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.timeTV).show()
                    findViewById<TextView>(R.id.timeTV).text = m.startTimeShort.toString()
                } else {
                    findViewById<TextView>(R.id.timeTV).gone()
                }
            }

            // The checks run in priority order: no registration needed, then sold out (a NO_SEATS
            // status or zero seats), then paused, then an open seat count, then already
            // registered. When none match, the text is empty so stale text is cleared.
            findViewById<TextView>(R.id.statusTV).text =
                if (!m.registrationNeed) {
                    SpannableStringBuilder().apply {
                        append(resources.getString(R.string.meetup_no_need_book), ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.design_system_text_color
                            )
                        ), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    }
                } else {
                    if (eventStatus == EventManagementStatus.NO_SEATS || eventStatus == EventManagementStatus.ONLINE_NO_SEATS || m.seats == 0) {
                        SpannableStringBuilder().apply {
                            append(resources.getString(R.string.meetup_no_seats), ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.design_system_text_color
                                )
                            ), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    } else {
                        when (eventStatus) {
                            EventManagementStatus.PAUSED, EventManagementStatus.ONLINE_PAUSED ->
                                SpannableStringBuilder().apply {
                                    append(resources.getString(R.string.meetup_pause_book), ForegroundColorSpan(ContextCompat.getColor(context, R.color.design_system_text_color)), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                }

                            else -> if (m.seats > 0 && (eventStatus == EventManagementStatus.ACTIVE || eventStatus == EventManagementStatus.ONLINE_ACTIVE)) {
                                SpannableStringBuilder().apply {
                                    // Example: 3 seats of 10 total gives a bold "3" count followed
                                    // by " из 10" in the disabled colour.
                                    append("Свободных мест - ${m.seats}", StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                    append(" из ${m.totalSeats}", ForegroundColorSpan(ContextCompat.getColor(context, R.color.design_system_disabled)), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                }
                            } else {
                                // Reached when seats are nonzero but the status is not active,
                                // paused or sold out, or when seats are below zero.
                                if (checkRegisterLocal) SpannableStringBuilder().apply {
                                    append(resources.getString(R.string.meetup_already_register), ForegroundColorSpan(ContextCompat.getColor(context, R.color.design_system_text_color)), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                } else {
                                    ""
                                }
                            }
                        }
                    }
                }
            // The arrow and yellow time mark a row the user can act on. This needs an active
            // status, no existing registration, and either seats remaining or no registration
            // required. Both outcomes set the arrow and colour explicitly because holders are
            // reused.
            if ((eventStatus == EventManagementStatus.ACTIVE || eventStatus == EventManagementStatus.ONLINE_ACTIVE) && !checkRegisterLocal && (m.seats != 0 || !m.registrationNeed)) {
                findViewById<ImageView>(R.id.arrowIV).show()
                findViewById<TextView>(R.id.timeTV).setTextColor(getColor(R.color.design_system_sticker_yellow))
            } else {
                findViewById<ImageView>(R.id.arrowIV).gone()
                findViewById<TextView>(R.id.timeTV).setTextColor(getColor(R.color.design_system_text_color))
            }

            //if we have ticket button
            if (checkRegisterLocal) {
                findViewById<Button>(R.id.ticketBTN).show()
                findViewById<Button>(R.id.ticketBTN).setOnClickListener { listener.openTicket(m) }

            } else {
                findViewById<Button>(R.id.ticketBTN).gone()
            }
        }

    }

}
