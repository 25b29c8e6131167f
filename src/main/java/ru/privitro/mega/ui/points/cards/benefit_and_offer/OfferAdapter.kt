/*
 * Shows offers in a RecyclerView where every row is an OfferTypeViewHolder on the same layout,
 * whatever the view type. updateContent replaces the whole list with a sorted copy and redraws
 * every row. The companion holds a helper that reformats date strings.
 */
package ru.privitro.mega.ui.points.cards.benefit_and_offer

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import ru.privitro.mega.R
import ru.privitro.mega.data.tables.Offer
import ru.privitro.mega.utils.inflate

class OfferAdapter(
    val glide: RequestManager,
    val listener: TransitionToCard
) : RecyclerView.Adapter<ViewHolder>() {
    private val content = mutableListOf<Any>()

    override fun getItemCount() = content.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        OfferTypeViewHolder(
            parent.inflate(
                R.layout.item_for_offers_and_news_list
            ),
            listener,
            glide
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(content[position])
    }

    /**
     * Example: A (sort 1, from "b"), B (sort 1, from "a") and C (sort 0) end as C, A, B. from is
     * compared as text, and null values come after set ones.
     */
    fun updateContent(offers: List<Offer>) {
        content.clear()
        // stable sorts: final order is by sort, then newest from first, then by title
        val asList = offers.toMutableList().also { newList ->
            newList.sortWith(compareBy<Offer> { it.title })
            newList.sortWith(compareByDescending<Offer> { it.from })
            newList.sortWith(compareBy<Offer> { it.sort })
        }
        content.addAll(asList)
        notifyDataSetChanged()
    }

    fun isContentEmpty(): Boolean {
        return content.size == 0
    }

    companion object {
        /**
         * Returns null for null or blank input, or for text that templateIn cannot parse.
         * Otherwise it returns the day and the full month name, formatted in the Russian locale.
         */
        fun parseStringDateForSharing(
            date: String?,
            templateIn: String = "yyyy-MM-dd'T'HH:mm:ss",
            templateOut: String = "d MMMM"
        ): String? {
            if (date.isNullOrBlank()) {
                return null
            }

            // Parsing uses Locale.US so that reading the input does not depend on the device
            // locale.
            val sdf = SimpleDateFormat(templateIn, Locale.US)
            val c = Calendar.getInstance()

            try {
                sdf.parse(date)?.let { c.time = it }
            } catch (e: Exception) {
                return null
            }

            val defaultFormat = SimpleDateFormat(templateOut, Locale("ru", "RU"))

            return defaultFormat.format(c.time)
        }


        const val HEADER_TYPE = 0
    }
}
