/*
 * Shows the home screen as a RecyclerView with a header row at position 0, an optional
 * review-prompt row at position 1 and offer rows after that. Offers arrive through updateContent,
 * which sorts them into content. getItemCount, getItemViewType and getItemForPosition each ask
 * reviewManager whether the review row is on, so that answer must not change between counting rows
 * and binding them. Header state (tier, benefits, profile state, labels) lives in adapter fields
 * and reaches the screen only when position 0 is rebound. Through Block2x3Adapter.Listener the
 * adapter also feeds a carousel of blocks.
 */
package ru.privitro.mega.ui.home

import android.graphics.drawable.AnimationDrawable
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MainScreen
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.analytics.screen.HomeAnalytics
import ru.privitro.mega.api.MainScreenLabel
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.review.ReviewManager
import ru.privitro.mega.data.review.ReviewStatus
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.data.tables.Offer
import ru.privitro.mega.data.tables.screen.Block
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitTypeUiModel
import ru.privitro.mega.ui.offer_or_event.list.OfferListAdapterListener
import ru.privitro.mega.ui.offer_or_event.list.OffersAndNewsListFragment
import ru.privitro.mega.ui.points.cards.benefit_and_offer.OfferTypeViewHolder
import ru.privitro.mega.ui.points.cards.benefit_and_offer.ReviewViewHolder
import ru.privitro.mega.ui.points.cards.benefit_and_offer.TransitionToCard
import ru.privitro.mega.ui.points.cards.benefit_and_offer.ViewHolder
import ru.privitro.mega.utils.GooglePlay
import ru.privitro.mega.utils.inflate

/**
 * listener must also implement TransitionToCard, because onCreateViewHolder casts it to that type
 * for review and offer rows and the cast throws ClassCastException otherwise.
 */
class HomeAdapter(
        val fragment: HomeFragment,
        val navigator: Navigator,
        val tracker: MegaTracker,
        val dbHelper: DBHelper,
        val reviewManager: ReviewManager,
        val megaTracker: MegaTracker,
        val homeAnalytics: HomeAnalytics,
        val glide: RequestManager,
        val resourceManager: ResourceManager,
        val listener: OfferListAdapterListener
) : RecyclerView.Adapter<ViewHolder>(), Block2x3Adapter.Listener {

    /**
     * HEADER_TYPE doubles as the header's position in getItemViewType, and
     * firstPositionAfterHeader is the review row's position.
     */
    companion object {
        const val HEADER_TYPE = 0
        const val OFFER_TYPE = 1
        const val REVIEW_TYPE = 2
        const val firstPositionAfterHeader = 1

        /**
         * Parses with templateIn in the US locale and formats with templateOut in the ru-RU
         * locale; null, blank or unparsable input returns null, and parse(String) ignores any text
         * after the part that matches templateIn.
         */
        fun parseStringDateForSharing(date: String?, templateIn: String = "yyyy-MM-dd'T'HH:mm:ss", templateOut: String = "d MMMM"): String? {
            if (date.isNullOrBlank()) return null
            val formatter = java.text.SimpleDateFormat(templateIn, java.util.Locale.US)
            val calendar = java.util.Calendar.getInstance()
            try {
                formatter.parse(date)?.let { calendar.time = it }
            } catch (e: Exception) {
                return null
            }
            return java.text.SimpleDateFormat(templateOut, java.util.Locale("ru", "RU")).format(calendar.time)
        }
    }

    /**
     * Screen key handed to reviewManager when the review row binds.
     */
    private val TAG = OffersAndNewsListFragment::class.simpleName ?: ""
    /**
     * Offers in display order; the header takes no slot here, while the review row uses the first
     * two items.
     */
    private val content: MutableList<Any> = mutableListOf()
    private var currentFilters: Map<Int, MegaFilter> = mapOf()
    private var currentTier: LoyaltyTierModel? = null
    private var filtersInit: Boolean = false
    private var headerViewHolder: HeaderViewHolder? = null
    /**
     * Keeps the banner-appear event to one send per adapter instance, however often the review row
     * is rebound.
     */
    private var isReviewTracked = false
    private var anim: AnimationDrawable? = null

    var benefitList: List<LoyaltyBenefitTypeUiModel> = emptyList()
    var blocks: List<Block> = emptyList()
    var homeProfileState: HomeProfileState = HomeProfileState(false)

    /**
     * With the review row on, position 1 is REVIEW_TYPE; otherwise position 1 is an ordinary offer
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == firstPositionAfterHeader && isReviewBlockEnabled() -> REVIEW_TYPE
            position == HEADER_TYPE -> HEADER_TYPE
            else -> OFFER_TYPE
        }
    }

    /**
     * Example: four offers give four rows with the review row (header, review, content[2],
     * content[3]) and five without it (header, content[0] to content[3]).
     */
    override fun getItemCount(): Int {
        // The header adds one row. With the review row shown, that extra row is offset, because
        // the review row consumes the first two content items.
        return content.size + if (isReviewBlockEnabled()) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemViewId = when (viewType) {
            HEADER_TYPE -> R.layout.fragment_home_header
            REVIEW_TYPE -> R.layout.list_app_review_block
            else -> R.layout.item_for_offers_and_news_list
        }
        return when (viewType) {
            HEADER_TYPE -> HeaderViewHolder(
                    parent.inflate(itemViewId),
                    this,
                    fragment,
                    resourceManager,
                    dbHelper,
                    navigator,
                    tracker,
                    homeAnalytics
            ).also { headerViewHolder = it }
            // Review and offer holders share the same listener cast; only the header holder is
            // remembered in headerViewHolder.
            REVIEW_TYPE -> ReviewViewHolder(parent.inflate(itemViewId), listener as TransitionToCard, glide)
            else -> OfferTypeViewHolder(parent.inflate(itemViewId), listener as TransitionToCard, glide)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The header receives the whole pair, which is (null, content[0]) when the review row is
        // off; offer rows bind only the pair's first element.
        val offers = getItemForPosition(position)
        when (getItemViewType(position)) {
            REVIEW_TYPE -> {
                holder.bind(offers)
                holder.itemView.let { itemVisible ->
                    val currentTime = System.currentTimeMillis()
                    if (reviewManager.isReviewBlockEnabled(currentTime, TAG)) {
                        // isFirst holds only while the manager has no current screen;
                        // updateCurrentScreen then claims it for TAG, so the appearance event goes
                        // out only from the first screen that shows the banner.
                        val isFirst = reviewManager.getCurrentScreen() == null
                        reviewManager.updateCurrentScreen(TAG)
                        if (!isReviewTracked && isFirst) {
                            megaTracker.sendEventLabeledWithId(
                                    itemVisible.context
                                            .getString(R.string.analytics_actions_category_offers_list),
                                    itemVisible.context
                                            .getString(R.string.analytics_action_review_banner_appear)
                            )
                            isReviewTracked = true
                        }
                    }
                    // Two-step flow: the first Yes tap sets RATING, swaps the texts and replaces
                    // both handlers; a second Yes opens Google Play, resets to STANDARD and turns
                    // on long mode with the current time, while No then resets and turns on
                    // negative mode. Each bind reinstalls these first-step handlers.
                    holder.itemView.findViewById<AppCompatButton>(R.id.reviewYesBN)?.apply {
                        setOnClickListener {
                            reviewManager.updateCurrentStatus(ReviewStatus.RATING)
                            text = context.getString(R.string.review_rating_yes)
                            setOnClickListener {
                                hideReview()
                                GooglePlay.open(context)
                                reviewManager.updateCurrentStatus(ReviewStatus.STANDARD)
                                reviewManager.enableLongMode(System.currentTimeMillis())
                            }
                            holder.itemView.findViewById<TextView>(R.id.reviewTV)?.let {
                                it.text = context.getString(R.string.list_review_rating_label)
                            }
                            holder.itemView.findViewById<AppCompatButton>(R.id.reviewNoBN)?.let {
                                it.text = it.context.getString(R.string.review_rating_no)
                                it.setOnClickListener {
                                    hideReview()
                                    reviewManager.updateCurrentStatus(ReviewStatus.STANDARD)
                                    reviewManager.enableNegativeMode(System.currentTimeMillis())
                                }
                            }
                            anim?.start()
                        }
                    }
                    // The first No tap sets EMAIL and swaps texts and handlers; a second No resets
                    // to STANDARD with negative mode, and Yes calls listener.showReview(). Both
                    // second-step paths call hideReview first.
                    holder.itemView.findViewById<AppCompatButton>(R.id.reviewNoBN)?.apply {
                        setOnClickListener {
                            reviewManager.updateCurrentStatus(ReviewStatus.EMAIL)
                            text = context.getString(R.string.review_problems_no)
                            setOnClickListener {
                                hideReview()
                                reviewManager.updateCurrentStatus(ReviewStatus.STANDARD)
                                reviewManager.enableNegativeMode(System.currentTimeMillis())
                            }
                            holder.itemView.findViewById<TextView>(R.id.reviewTV)?.let {
                                it.text = context.getString(R.string.list_review_problems_label)
                            }
                            holder.itemView.findViewById<AppCompatButton>(R.id.reviewYesBN)?.let {
                                it.text = it.context.getString(R.string.review_problems_yes)
                                it.setOnClickListener {
                                    hideReview()
                                    listener.showReview()
                                }
                            }
                            anim?.start()
                        }
                    }
                }
            }

            HEADER_TYPE -> {
                holder.bind(offers)
            }
            else -> {
                holder.bind(offers.first)
            }
        }
    }

    /**
     * Three stable sorts leave the list ordered by sort ascending, ties broken by from descending,
     * remaining ties by title. Example: sort values 2, 1, 1 give the two sort-1 offers first, the
     * one with the larger from leading, then the sort-2 offer.
     */
    fun updateContent(offers: List<Offer>, filters: Map<Int, MegaFilter>) {
        currentFilters = filters
        content.clear()
        val sortedOffers = offers.toMutableList()
        if (sortedOffers.size > 1) {
            sortedOffers.sortBy { it.title }
        }
        if (sortedOffers.size > 1) {
            sortedOffers.sortByDescending { it.from }
        }
        if (sortedOffers.size > 1) {
            sortedOffers.sortBy { it.sort }
        }

        content.addAll(sortedOffers)
        notifyDataSetChanged()
    }

    fun isContentEmpty(): Boolean {
        return content.size == 0
    }

    /**
     * A null tier makes tier?.sequence null, which is not 0, so the header is still rebound; only
     * a tier whose sequence is 0 skips the refresh.
     */
    fun setTier(tier: LoyaltyTierModel?) {
        currentTier = tier
        filtersInit = false
        if (tier?.sequence != 0) notifyItemChanged(0)
    }


    /**
     * Needs at least two items because the review row reads content[0] and content[1] directly.
     */
    private fun isReviewBlockEnabled(): Boolean {
        return content.size > 1 && reviewManager.isReviewBlockEnabled(System.currentTimeMillis(), "OffersAndNewsListFragment")
    }

    // Пара соседних элементов контента для позиции с учётом заголовка и блока отзыва
    private fun getItemForPosition(position: Int): Pair<Any?, Any?> {
        // Example: with the review row on, position 3 gives (content[3], content[4]); with it off,
        // position 3 gives (content[2], content[3]) and position 0 gives (null, content[0]).
        // Out-of-range indexes give null through getOrNull.
        val firstIndex = when {
            isReviewBlockEnabled() && position == 1 -> {
                content[0]
            }
            isReviewBlockEnabled() && position > 1 -> {
                content.getOrNull(position)
            }
            else -> {
                content.getOrNull(position - 1)
            }
        }
        val secondIndex = when {
            isReviewBlockEnabled() && position == 1 -> {
                content[1]
            }
            isReviewBlockEnabled() && position > 1 -> {
                content.getOrNull(position + 1)
            }
            else -> {
                content.getOrNull(position)
            }
        }
        return Pair(firstIndex, secondIndex)
    }

    /**
     * Keeps only Offer instances in content and rebinds everything; whether the review row still
     * shows is decided again by isReviewBlockEnabled during that rebind.
     */
    private fun hideReview() {
        val newContents = mutableListOf<Any>()
        val offerList = mutableListOf<Offer>()
        content.forEach { if (it is Offer) offerList.add(it) }
        newContents.addAll(offerList)
        content.clear()
        content.addAll(newContents)
        notifyDataSetChanged()
    }

    /**
     * Number of carousel items equals the number of blocks.
     */
    override fun getItemsSize(): Int {
        return blocks.size
    }


    override fun onItemClicked(position: Int) {
        // Positions wrap onto blocks by modulo, so with three blocks position 7 maps to block 1.
        // With no blocks the divisor is 1, the index is 0 and getOrNull returns null, so nothing
        // happens.
        val renderedPosition = position % if (blocks.isEmpty()) 1 else blocks.size
        blocks.getOrNull(renderedPosition)?.action
                ?.let {
                    // The analytics event goes out before navigation, and navigation uses
                    // fragment.navigator rather than the constructor's navigator.
                    homeAnalytics.sendEvent(
                            MainScreen.createMainScreen16x9Block(
                                    MegaApplication.getComponent().provideActionLinkParser().parseLinkActionForLabel(it)
                            )
                    )
                    fragment.navigator.performAction(it)
                }
    }


    override fun getImageUrl(position: Int): String? {
        // Same wrap as onItemClicked; any missing block, view or image yields null.
        val renderedPosition = position % if (blocks.isEmpty()) 1 else blocks.size
        return blocks.getOrNull(renderedPosition)?.view?.wideImage?.originalUrl
    }

    override fun getTexts(position: Int): Pair<String?, String?> {
        // Title first, description second; either is null when the wrapped block or its view is
        // missing.
        val renderedPosition = position % if (blocks.isEmpty()) 1 else blocks.size
        return Pair(blocks.getOrNull(renderedPosition)?.view?.viewTitle, blocks.getOrNull(renderedPosition)?.view?.description)
    }


    /**
     * Label paired with its tap action for the header; null when showTopRedLabel gets a null
     * label.
     */
    var mainScreenLabel: Pair<MainScreenLabel, () -> Unit>? = null
    var blockedScreenLabel: Pair<MainScreenLabel, () -> Unit>? = null

    // Актуализирует данные по друзьям в Каталоге Предложений
    fun updateFriendsCatalogBlock(list: List<LoyaltyBenefitTypeUiModel>) {
        // Rebinds the header so it picks up the new benefit list.
        benefitList = list
        notifyItemChanged(0)
    }

    // Обработчик показа Модуля управления КПМ
    fun showControl(state: HomeProfileState) {
        // The header reads homeProfileState on rebind, so the state is stored before notifying.
        homeProfileState = state
        notifyItemChanged(0)
    }

    fun showProfileView() {
        // Rebinds the header without changing any stored state.
        notifyItemChanged(0)
    }

    // Отображение красной плашки на главном экране
    fun showTopRedLabel(label: MainScreenLabel?, action: () -> Unit) {
        mainScreenLabel = label?.let { it to action }
        // RecyclerView throws IllegalStateException when notified during layout or scrolling; the
        // catch prints the stack trace, and the header keeps its old view until it is bound again.
        try {
            notifyItemChanged(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showBlockedUserStatus(label: MainScreenLabel?, action: () -> Unit) {
        // Same as showTopRedLabel, but stores the pair in blockedScreenLabel.
        blockedScreenLabel = label?.let { it to action }
        try {
            notifyItemChanged(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
