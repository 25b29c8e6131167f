/*
 * Shows the keys of a map as spinner rows, each with a label and a check icon, and reports the map
 * value of a tapped row. The keys are copied into dataList once, so a row position indexes both
 * the base adapter's labels and dataList. Tapping a row closes the dropdown by sending a back key
 * press to the root view, then passes the value to the listener given through setListener.
 */
package ru.privitro.mega.ui.hfs.delivery.home.delivery_details

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import ru.privitro.mega.R

class DeliverySpinnerAdapter(
    val ctx: Context,
    private val layoutRow: Int,
    textViewId: Int,
    private val map: Map<Pair<String, Boolean>, DateTimeDeliverWrapper>
) : ArrayAdapter<String>(ctx, layoutRow, textViewId) {
    private val dataList = map.keys.toList()
    private var listener: SpinnerClickItemListener? = null

    init {
        // The base adapter holds only the key labels, in dataList order, so its count and
        // positions match dataList.
        addAll(dataList.map { it.first })
        notifyDataSetChanged()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView

        // A recycled row is reused when given; a new row is inflated with the parent but not
        // attached to it.
        if (null == view) {
            view = LayoutInflater.from(ctx).inflate(layoutRow, parent, false)
        }

        val item = dataList[position]
        // The check icon shows only when the key's Boolean is true.
        view!!.findViewById<ImageView>(R.id.spinner_delivery_period_check_iv).visibility =
            if (false == item.second) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.spinner_delivery_period_name_tv).text = item.first

        view.findViewById<RelativeLayout>(R.id.container_spinner).setOnClickListener {
            view.rootView.run {
                //disable spinner presence
                dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
            // The value is looked up by the row's key at tap time; with no listener set, a tap
            // only closes the dropdown.
            listener?.onItemClicked(map[dataList[position]]!!)
        }

        return view
    }

    fun setListener(listener: SpinnerClickItemListener) {
        this.listener = listener
    }
}
