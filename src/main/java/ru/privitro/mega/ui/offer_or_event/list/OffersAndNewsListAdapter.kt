/*
 * Feeds a RecyclerView list of offers and news, and can put an app-review banner at the top.
 * updateContent sorts the incoming Offer objects into content. While reviewManager reports the
 * review block enabled and content has more than one entry, position 0 becomes the review row and
 * the row count drops by one. The review row runs a two-step dialogue in place: the first answer
 * rewrites the text and rewires both buttons. The second answer hides the banner and records the
 * outcome in reviewManager, or asks the listener to show the review form. The companion also holds
 * a standalone date-string formatter.
 */
package ru.privitro.mega.ui.offer_or_event.list

import android.graphics.drawable.AnimationDrawable
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.review.ReviewManager
import ru.privitro.mega.data.review.ReviewStatus
import ru.privitro.mega.data.tables.Offer
import ru.privitro.mega.ui.points.cards.benefit_and_offer.OfferTypeViewHolder
import ru.privitro.mega.ui.points.cards.benefit_and_offer.ReviewViewHolder
import ru.privitro.mega.ui.points.cards.benefit_and_offer.ViewHolder
import ru.privitro.mega.utils.GooglePlay
import ru.privitro.mega.utils.inflate

class OffersAndNewsListAdapter(
    val reviewManager: ReviewManager,
    val megaTracker: MegaTracker,
    val glide: RequestManager,
    val listener: OfferListAdapterListener
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Names this screen to reviewManager when the review row is bound; a missing simple name
     * becomes an empty string.
     */
    private val TAG = OffersAndNewsListFragment::class.simpleName ?: ""


    private var filtersInit = false
    private var currentTier: LoyaltyTierModel? = null
    private var currentFilters: Map<Int, MegaFilter> = mapOf()
    private var isReviewTracked = false

    private val content: MutableList<Any> = mutableListOf()
    private var anim: AnimationDrawable? = null


    /**
     * With the block enabled the count is content.size - 1, so five offers give four rows, and
     * position 0 is the banner.
     */
    override fun getItemCount(): Int {
        return content.size - if (isReviewBlockEnabled()) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val i = if (viewType == REVIEW_TYPE) R.layout.list_app_review_block else R.layout.item_for_offers_and_news_list
        return if (viewType == REVIEW_TYPE)
            ReviewViewHolder(parent.inflate(i), listener, glide)
        else
            OfferTypeViewHolder(parent.inflate(i), listener, glide)
    }

    /**
     * Offer rows bind only the first element of the pair, while the review row binds the whole
     * pair and then wires its buttons here.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = getItemForPosition(position)

        when (getItemViewType(position)) {
            OFFER_TYPE -> {
                holder.bind(item.first)
            }

            REVIEW_TYPE -> {
                holder.bind(item)
                val itemView = holder.itemView

                // The banner-appear event fires at most once per adapter. It fires only when
                // reviewManager had no current screen recorded before updateCurrentScreen(TAG) set
                // it.
                if (reviewManager.isReviewBlockEnabled(System.currentTimeMillis(), TAG)) {
                    val shouldTrack = reviewManager.getCurrentScreen() == null
                    reviewManager.updateCurrentScreen(TAG)

                    if (!isReviewTracked && shouldTrack) {
                        megaTracker.sendEventLabeledWithId(
                            itemView.context.getString(R.string.analytics_actions_category_offers_list),
                            itemView.context.getString(R.string.analytics_action_review_banner_appear)
                        )

                        isReviewTracked = true
                    }
                }

                // The first tap on Yes sets the status to RATING and rewrites the label and both
                // buttons into a rating prompt. Both listeners are replaced, so a second Yes opens
                // Google Play and enables long mode, and a No enables negative mode. Either one
                // hides the banner and resets the status to STANDARD.
                itemView.findViewById<AppCompatButton>(R.id.reviewYesBN)?.apply {
                    setOnClickListener {
                        reviewManager.updateCurrentStatus(ReviewStatus.RATING)

                        text = context.getString(R.string.review_rating_yes)
                        setOnClickListener {
                            hideReview()
                            GooglePlay.open(context)
                            reviewManager.updateCurrentStatus(ReviewStatus.STANDARD)
                            reviewManager.enableLongMode(System.currentTimeMillis())
                        }

                        holder.itemView.findViewById<TextView>(R.id.reviewTV)?.text =
                            context.getString(R.string.list_review_rating_label)
                        holder.itemView.findViewById<AppCompatButton>(R.id.reviewNoBN)?.apply {
                            text = context.getString(R.string.review_rating_no)
                            setOnClickListener {
                                hideReview()
                                reviewManager.updateCurrentStatus(ReviewStatus.STANDARD)
                                reviewManager.enableNegativeMode(System.currentTimeMillis())
                            }
                        }

                        anim?.start()
                    }
                }


                // The first tap on No sets the status to EMAIL and switches to a problems prompt.
                // A second No hides the banner and enables negative mode. Yes hides it and asks
                // the listener to show the review form, leaving the status as EMAIL.
                itemView.findViewById<AppCompatButton>(R.id.reviewNoBN)?.apply {
                    setOnClickListener {
                        reviewManager.updateCurrentStatus(ReviewStatus.EMAIL)

                        text = context.getString(R.string.review_problems_no)
                        setOnClickListener {
                            hideReview()
                            reviewManager.updateCurrentStatus(ReviewStatus.STANDARD)
                            reviewManager.enableNegativeMode(System.currentTimeMillis())
                        }

                        holder.itemView.findViewById<TextView>(R.id.reviewTV)?.text =
                            context.getString(R.string.list_review_problems_label)
                        holder.itemView.findViewById<AppCompatButton>(R.id.reviewYesBN)?.apply {
                            text = context.getString(R.string.review_problems_yes)
                            setOnClickListener {
                                hideReview()
                                listener.showReview()
                            }
                        }

                        anim?.start()
                    }
                }
            }
        }
    }

    /**
     * Re-evaluated with the current time on every call, so the same position can change type
     * between refreshes.
     */
    override fun getItemViewType(position: Int): Int = if (isReviewBlockEnabled()) {
        when (position) {
            REVIEW_POSITION -> REVIEW_TYPE
            else -> OFFER_TYPE
        }
    } else {
        OFFER_TYPE
    }

    fun updateContent(offers: List<Offer>, filters: Map<Int, MegaFilter>) {
        currentFilters = filters
        content.clear()

        // sortedBy is stable, so the last pass is the primary key. Offers order by sort ascending,
        // ties by from descending, then by lowercased title. A null key ranks below any value in
        // each pass. For example, sort values 2, 1, 1 put both sort-1 offers first, with the later
        // from ahead.
        content.addAll(offers.toMutableList().sortedBy { it.title?.lowercase(Locale.getDefault()) }
            .sortedByDescending { it.from }
            .sortedBy { it.sort })

        notifyDataSetChanged()
    }

    fun isContentEmpty(): Boolean = content.size == 0

    fun setTier(tier: LoyaltyTierModel?) {
        currentTier = tier
        filtersInit = false
        notifyDataSetChanged()
    }

    /**
     * Stores the map, but redraws only when every filter reports isEmpty(), which includes an
     * empty map.
     */
    fun setCurrentFilters(filters: Map<Int, MegaFilter>) {
        currentFilters = filters

        if (filters.values.all { it?.isEmpty() == true }) {
            filtersInit = false
            notifyDataSetChanged()
        }
    }

    /**
     * Needs at least two entries in content as well as the manager's answer for the current time
     * and this screen name.
     */
    private fun isReviewBlockEnabled() = content.size > 1 && reviewManager.isReviewBlockEnabled(
        System.currentTimeMillis(), "OffersAndNewsListFragment"
    )

    /**
     * Pairs a row's entry with the entry after it, which may be null at the end of the list.
     */
    private fun getItemForPosition(position: Int) = if (isReviewBlockEnabled() && position == REVIEW_POSITION) {
        content[REVIEW_POSITION] to content[REVIEW_POSITION + 1]
    } else if (isReviewBlockEnabled() && position > REVIEW_POSITION) {
        content.getOrNull(position + 1) to content.getOrNull(position + 2)
    } else {
        content[position] to content.getOrNull(position + 1)
    }

    /**
     * Rebuilds content from its Offer entries only and redraws, so the row count and view types
     * ask again whether the review block is enabled.
     */
    private fun hideReview() {
        val result = mutableListOf<Any>()

        with(mutableListOf<Any>()) {
            content.filter { it is Offer }.let { addAll(it) }
            result.addAll(this)
        }

        content.clear()
        content.addAll(result)
        notifyDataSetChanged()
    }

    companion object {
        const val REVIEW_POSITION = 0
        const val OFFER_TYPE = 1
        const val REVIEW_TYPE = 2

        /**
         * Parses date with templateIn in the US locale and reformats it with templateOut in the
         * Russian locale. By default that gives the unpadded day number and the full month name.
         * Null or blank input, and any exception while parsing, give null.
         */
        fun parseStringDateForSharing(date: String?, templateIn: String = "yyyy-MM-dd'T'HH:mm:ss", templateOut: String = "d MMMM"): String? {
            if (date.isNullOrBlank()) return null

            val format = SimpleDateFormat(templateIn, Locale.US)
            val calendar = Calendar.getInstance()
            try {
                format.parse(date)?.let {
                    calendar.time = it
                }
            } catch (e: Exception) {
                return null
            }
            return SimpleDateFormat(templateOut, Locale("ru", "RU")).format(calendar.time)
        }
    }

}
