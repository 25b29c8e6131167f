/*
 * ArrayAdapter that shows place numbers as plain text rows. A tap looks up the place with that
 * number in the original list and passes its id and number to the listener; the listener's Boolean
 * result is not used.
 */
package ru.privitro.mega.ui.parking.place

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import ru.privitro.mega.R
import ru.privitro.mega.data.model.Parking

class ChoosePlaceAdapter(
    context: Context,
    private val data: List<Parking>,
    private val listener: (Long, String?) -> Boolean,
) : ArrayAdapter<String>(
    context, R.layout.item_choose_place, R.id.parking_place_tv, data.getNames()
) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getView(position, convertView, parent).apply {
            (this as TextView).let { tv ->
                val item = getItem(position)
                // With duplicate numbers, find returns the first match, so every duplicate row
                // reports that first place's id. If no number matches, no click listener is set
                // here.
                data.find { it.number == item }?.run {
                    tv.setOnClickListener { listener.invoke(id, number) }
                }
            }
        }
    }

    companion object {
        /**
         * Copies the numbers in list order, so row positions line up with the data list.
         */
        private fun List<Parking>.getNames(): List<String> = mutableListOf<String>().apply {
            this@getNames.forEach {
                add(it.number)
            }
        }
    }
}
