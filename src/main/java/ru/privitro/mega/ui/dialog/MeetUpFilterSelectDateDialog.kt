/*
 * Shows a bottom sheet for choosing either a specific date or the next weekend. Each option tells
 * the listener and then cancels the sheet.
 */
package ru.privitro.mega.ui.dialog

import android.app.Activity
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog

import ru.privitro.mega.R

class MeetUpFilterSelectDateDialog(
    activity: Activity,
    private val listener: SelectDateListener
) : BottomSheetDialog(activity, R.style.AppTheme_BottomSheet) {
    init {

        setContentView(R.layout.dialog_meetup_select_date)

        // Because of ?., if the layout lacks this view, the option is left without a handler
        // instead of throwing.
        findViewById<TextView>(R.id.selectDateTV)?.setOnClickListener {
            listener.selectDate()
            cancel()
        }
        findViewById<TextView>(R.id.selectNextWeekendTV)?.setOnClickListener {
            listener.selectNextWeekend()
            cancel()
        }
    }
}
