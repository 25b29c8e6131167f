/*
 * Lists address search results, each row showing a short and a full address, and reports the
 * tapped address to a listener. Rows are read from the addresses list rather than the base
 * adapter's string items, because getCount returns that list's size. updateList replaces the list
 * and refreshes the views, while clear empties both lists.
 */
package ru.privitro.mega.ui.hfs.delivery.home.search_address

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import kotlinx.android.synthetic.main.item_hfs_search_address.view.*

import ru.privitro.mega.R
import ru.privitro.mega.api.hfs.HfsHomeAddressModelResponse

class HfsSearchAddressAdapter(val ctx: Context) :
    ArrayAdapter<String>(ctx, R.layout.item_hfs_search_address) {
    private val addresses: MutableList<HfsHomeAddressModelResponse> = mutableListOf()
    private var listener: Listener? = null

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    /**
     * The row count follows addresses and ignores any strings held by the base adapter.
     */
    override fun getCount() = addresses.size

    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view =
            convertView ?: LayoutInflater.from(ctx).inflate(
                R.layout.item_hfs_search_address,
                parent,
                false
            )

        val item = addresses[position]
        with(view) {
            shortAddress.text = item.shortAddress
            fullAddress.text = item.fullAddress
            // Every bind sets a new click listener, so a recycled view reports the item it now
            // shows.
            container_ll.setOnClickListener {
                // The listener is read at click time, so one set after binding still receives
                // taps.
                listener?.addressSelected(item)
            }
        }
        return view
    }

    fun setAddressSelectListener(listener: Listener) {
        this.listener = listener
    }

    fun updateList(addresses: List<HfsHomeAddressModelResponse>) {
        this.addresses.clear()
        this.addresses.addAll(addresses)
        notifyDataSetChanged()
    }

    override fun clear() {
        this.addresses.clear()
        // ArrayAdapter.clear also notifies observers while notifyOnChange is on, which is its
        // default.
        super.clear()
    }

    interface Listener {
        fun addressSelected(address: HfsHomeAddressModelResponse)
    }
}
