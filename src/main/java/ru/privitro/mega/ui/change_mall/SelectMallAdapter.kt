/*
 * Fills a RecyclerView for choosing a mall. Position 0 is always a header, and below it sits
 * either one error row or a list of city headings, each followed by its malls. Callers load rows
 * through setCities, which sorts cities and malls, marks the current mall as checked and moves
 * malls of single-mall cities under one extra heading titled otherCities. setLoading and setError
 * empty the list. Adapter position p maps to data[p - 1] because the header takes slot 0, and a
 * tap on a mall row passes mallType, the mall and action to listener.changeMall.
 */
package ru.privitro.mega.ui.change_mall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import java.util.Collections
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.data.Coordinates
import ru.privitro.mega.data.SetupModel
import ru.privitro.mega.data.tables.City
import ru.privitro.mega.data.tables.Mall
import ru.privitro.mega.data.tables.screen.Action
import ru.privitro.mega.utils.getColor
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.hide
import ru.privitro.mega.utils.show

class SelectMallAdapter @Inject constructor(
    private val mallType: EnabledMallType,
    private val otherCities: String,
    private val action: Action,
    val listener: SelectMallListener,
) : RecyclerView.Adapter<ViewHolder>() {

    enum class HolderType(val value: Int) {
        Header(0), City(1), Mall(2), Error(3);

        companion object {
            /**
             * Turns a stored int back into a HolderType. Any value outside 0..3 falls back to
             * Mall.
             */
            fun create(position: Int): HolderType {
                return when (position) {
                    0 -> Header
                    1 -> City
                    2 -> Mall
                    3 -> Error
                    else -> Mall
                }
            }
        }
    }

    private val data = ArrayList<SetupModel>()
    /**
     * Holds the text for the error row. While it is null and data is empty, the error row still
     * counts as an item, but onBindViewHolder writes nothing into it.
     */
    private var error: String? = null
    /**
     * Set by setCities. The checked flags themselves are computed from the Long argument, not from
     * this field.
     */
    private var currentMallId = 0
    private var currentMallName = ""
    private var nearestMall: Mall? = null


    override fun getItemCount(): Int {
        // Header is always shown; an error row is added while the list is empty
        val errorItem = if (data.size == 0) 1 else 0
        // With 5 rows this gives 5 + 1 + 0 = 6. With an empty list it gives 0 + 1 + 1 = 2, the
        // header plus the error row.
        return data.size + 1 + errorItem
    }

    /**
     * The order of these checks matters. Testing position 0 and the empty list first keeps
     * data[position - 1] from being read at index -1 or past the end.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> HolderType.Header.value
            data.size == 0 -> HolderType.Error.value
            data[position - 1].isCity -> HolderType.City.value
            else -> HolderType.Mall.value
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when {
            position == 0 -> {
                with(holder.itemView) {
                    findViewById<TextView>(R.id.labelSelectMall)?.apply {
                        text = when (mallType) {
                            EnabledMallType.bankLoyalty -> context.getString(R.string.loyalty_select_bank_mall_label)
                            EnabledMallType.loyalty -> context.getString(R.string.loyalty_select_mall_label)
                            EnabledMallType.hfs -> context.getString(R.string.hfs_choice_mall)
                            EnabledMallType.main -> context.getString(R.string.setup_mega_choice)
                        }
                    }
                }
            }
            data.size == 0 && error != null -> {
                with(holder.itemView) {
                    // Only an exact match with the setup_error string shows the generic error
                    // block. Any other text is shown in the connection error block.
                    if (error == context.getString(R.string.setup_error)) {
                        findViewById<ConstraintLayout>(R.id.someErrorCL).show()
                        findViewById<ConstraintLayout>(R.id.connectErrorCL).gone()
                        error?.run { findViewById<TextView>(R.id.errorTV).text = this }
                    } else {
                        findViewById<ConstraintLayout>(R.id.connectErrorCL).show()
                        findViewById<ConstraintLayout>(R.id.someErrorCL).gone()
                        error?.run { findViewById<TextView>(R.id.connectErrorTV).text = this }
                    }

                    // Both retry buttons are wired whichever block is visible, so either one calls
                    // repeatRequest.
                    findViewById<AppCompatButton>(R.id.errorBTN).setOnClickListener { listener.repeatRequest() }
                    findViewById<AppCompatButton>(R.id.connectErrorBTN).setOnClickListener { listener.repeatRequest() }
                }
            }
            data.size != 0 -> {
                val setupModel = data[position - 1]

                // HeaderViewHolder is not matched here, so header and error holders get nothing
                // from this branch.
                when (holder) {
                    is CityViewHolder -> holder.itemView.findViewById<TextView>(R.id.nameTV).text = setupModel.textAttribute
                    is MallViewHolder -> {
                        with(holder.itemView) {
                            findViewById<TextView>(R.id.nameTV).text = setupModel.textAttribute

                            // isChecked was set by setCities. The flag switches the checkmark and
                            // the text color between two design colors.
                            if(setupModel.isChecked) {
                                findViewById<ImageView>(R.id.checkmarkIV).show()
                                findViewById<TextView>(R.id.nameTV).setTextColor(getColor(R.color.design_system_text_dark))
                            } else {
                                findViewById<ImageView>(R.id.checkmarkIV).hide()
                                findViewById<TextView>(R.id.nameTV).setTextColor(getColor(R.color.design_system_text_color))
                            }

                            // The safe cast means a tap only reaches changeMall when the row's
                            // model really is a Mall.
                            setOnClickListener { (setupModel as? Mall)?.let { listener.changeMall(mallType, it, action) } }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The error row reuses the HeaderViewHolder class with its own layout. Binding picks
        // header and error content by position and list state, not by holder class.
        return if (viewType == HolderType.Header.value) {
            val view = inflater.inflate(R.layout.item_select_mall_header, parent, false)
            HeaderViewHolder(view)
        } else if (viewType == HolderType.City.value) {
            val view = inflater.inflate(R.layout.item_loyalty_city, parent, false)
            CityViewHolder(view)
        } else if (viewType == HolderType.Error.value) {
            val view = inflater.inflate(R.layout.item_select_mall_error, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_loyalty_select_mall, parent, false)
            MallViewHolder(view)
        }
    }

    /**
     * Replaces every row with a copy of model and asks for a full rebind.
     */
    fun setData(model: ArrayList<SetupModel>) {
        data.clear()
        data.addAll(model)
        notifyDataSetChanged()
    }

    fun setCities(cities: List<City>, mallNearby: Mall?, currentMallId: Long, currentMallName: String, userCoordinates: Coordinates?) {
        this.currentMallId = currentMallId.toInt()
        this.currentMallName = currentMallName

        // Collections.sort reorders the caller's list in place.
        Collections.sort(cities, City.CityComparator)

        val allData = ArrayList<SetupModel>()
        // Malls of cities that have a single mall are grouped under one "other cities" entry
        val otherCityMallList = ArrayList<Mall>()

        for(city in cities) {
            val mallsList = ArrayList<Mall>(city.malls)
            // Without user coordinates or a nearby mall, malls are ordered by name, ignoring case.
            // Otherwise smaller distance comes first: distances 3.0 and 1.5 give 1, so the 1.5
            // mall is placed first.
            val comparator =  Comparator<Mall> { t1, t2 ->
                if(userCoordinates == null || mallNearby == null) t1.name.compareTo(t2.name, true)
                else if(t1.distance > t2.distance) 1 else -1
            }
            mallsList.sortWith(comparator)

            // A city with several malls gets a heading row followed by its sorted malls. Inside
            // this method currentMallId is the Long parameter, which is why id is widened to Long
            // for the comparison.
            if(city.moreThanOneMall) {
                allData.add(city)
                for(mall in mallsList) {
                    mall.isChecked = mall.id.toLong() == currentMallId
                    allData.add(mall)
                }
            } else {
                // Takes element 0 of getMallsList(), not of the sorted copy. The city must
                // therefore have at least one mall, or the index call throws.
                val mall = city.getMallsList()[0]
                mall.isChecked = mall.id.toLong() == currentMallId
                otherCityMallList.add(mall)
            }
        }

        if(otherCityMallList.isNotEmpty()) {
            val comparator =  Comparator<Mall> { t1, t2 ->
                if(userCoordinates == null || mallNearby == null) t1.name.compareTo(t2.name, true)
                else if(t1.distance > t2.distance) 1 else -1
            }
            otherCityMallList.sortWith(comparator)

            // This heading is a City with only cityName filled in, placed after all multi-mall
            // cities and followed by the collected single malls.
            val otherCitiesList = City().apply {
                this.cityName = otherCities
            }

            allData.add(otherCitiesList)
            allData.addAll(otherCityMallList)
        }

        setData(allData)
    }

    /**
     * Only the header row is asked to rebind after nearestMall changes.
     */
    fun setNearestMall(mall: Mall?) {
        nearestMall = mall
        notifyItemChanged(0)
    }

    /**
     * Clearing error as well as data leaves two rows: the header and an empty error row.
     */
    fun setLoading() {
        data.clear()
        error = null
        notifyDataSetChanged()
    }

    /**
     * The cleared list makes getItemCount add the error row, which then binds this message.
     */
    fun setError(error: String) {
        data.clear()
        this.error = error
        notifyDataSetChanged()
    }

    /**
     * The holders carry no fields. onBindViewHolder looks up child views by id on every bind.
     */
    class HeaderViewHolder(holderView: View) : ViewHolder(holderView)

    class CityViewHolder(holderView: View) : ViewHolder(holderView)

    class MallViewHolder(holderView: View) : ViewHolder(holderView)
}
