/*
 * Shows grouped search results in a RecyclerView by flattening each SearchGroupItem into one
 * header row followed by its result rows. updateResults builds the flat content list from the
 * groups and from the set of expanded sections, then rebinds everything. onBindViewHolder then
 * picks the row's filling by the model's runtime type: a String header, Point, Offer, Event,
 * VirtualSection or Category. Clicking a header toggles its section and rebuilds the rows from the
 * stored result. transformName marks query words with <b> tags for Html.fromHtml, and every
 * navigation is handed to the Listener set through setListener.
 */
package ru.privitro.mega.ui.search

import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import java.util.regex.Pattern
import ru.privitro.mega.R
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.VirtualConverter
import ru.privitro.mega.data.db.dao.LoyaltyBenefitDaoImpl
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.tables.Category
import ru.privitro.mega.data.tables.Event
import ru.privitro.mega.data.tables.Offer
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.data.tables.virtual.VirtualSection
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.points.list.ViewType
import ru.privitro.mega.utils.deleteBrokenHtmlFromSnippet
import ru.privitro.mega.utils.toPx
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.animation.recursiveOnClick

/**
 * The query is kept for highlighting and substring checks while binding; changing it means
 * creating a new adapter.
 */
class SearchResultsAdapterNew(
    val query: String,
    private val pointsRepository: PointsRepository,
    private val navigator: Navigator,
    private val megaPref: MegaPref,
    private val dbHelper: DBHelper
) : RecyclerView.Adapter<SearchResultsAdapterNew.ViewHolder>() {
    /**
     * May be null, in which case clicks do nothing because every call goes through listener?.
     */
    private var listener: Listener? = null
    /**
     * The last list given to updateResults, kept so a header click can rebuild rows without the
     * caller supplying them again.
     */
    private var result: List<SearchGroupItem> = emptyList()
    /**
     * Flattened rows: the owning group, a pair of the row model and its snippet text, and the view
     * type that picks the layout and background.
     */
    private val content = ArrayList<Triple<SearchGroupItem, Pair<Any, String>, ViewType>>()
    /**
     * Names of expanded sections; updateResults never clears it, so expansion survives new results
     * that reuse the same section name.
     */
    private val selectedSections = mutableSetOf<String>()

    private val loyaltyBenefitDao = LoyaltyBenefitDaoImpl(dbHelper)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount() = content.size
    /**
     * The enum ordinal is the RecyclerView view type, and onCreateViewHolder maps it back to a
     * layout.
     */
    override fun getItemViewType(position: Int): Int = content[position].third.ordinal
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Both header types share the group layout, top-margin items share another, and every
        // other type falls back to the plain point layout.
        val idViewType =
            if (viewType == ViewType.HeaderColored.ordinal || viewType == ViewType.HeaderColorless.ordinal) {
                R.layout.item_search_group
            } else if (viewType == ViewType.ItemTopColored.ordinal || viewType == ViewType.ItemAllCornersColored.ordinal) {
                R.layout.item_list_with_top_margin_new
            } else {
                R.layout.item_point_list_new
            }

        val v: View = LayoutInflater.from(parent.context)
            .inflate(
                idViewType,
                parent, false
            )
        return ViewHolder(v)
    }

    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        position: Int
    ) {
        setupItem(viewHolder, getItem(position))
    }

    /**
     * Hits the benefit DAO on every bind of a Point row, but only while loyalty is enabled;
     * otherwise it returns false without querying.
     */
    private fun isPointHaveBenefit(point: Point): Boolean {
        return if (navigator.isLoyaltyEnabled()) {
            loyaltyBenefitDao.getBenefitTypesWithPointId(point.id).isNotEmpty()
        } else {
            false
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Rebuilds content from scratch, so rows already shown are discarded and notifyDataSetChanged
     * redraws all of them.
     */
    fun updateResults(itemList: List<SearchGroupItem>) {
        result = itemList

        content.clear()
        itemList.filterNotNull().forEach { item ->
            val section = item.section
            // The header's model is the section name as a String, which is what routes it to the
            // String branch in setupItem; item.children must be non-empty because first() throws
            // otherwise.
            content.add(
                Triple(item,
                    Pair(section?.name ?: "", item.children.first().second),
                    ViewType.HeaderColored)
            )
            // An expanded section lists every entry in allIds, a collapsed one only childItemList;
            // in both, the last row gets the bottom-rounded type and the rest the middle type.
            val expanded = selectedSections.contains(section?.name)
            if (expanded) {
                content.addAll(item.allIds.mapIndexed { index, child ->
                    Triple(item, child, if (index == item.allIds.lastIndex) ViewType.ItemBottomColored else ViewType.ItemMiddleColored )
                })
            } else {
                content.addAll(item.childItemList.mapIndexed { index, child ->
                    Triple(item, child, if (index == item.childItemList.lastIndex) ViewType.ItemBottomColored else ViewType.ItemMiddleColored)
                })
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Sets the background from the view type first, then fills the row according to the model's
     * runtime type.
     */
    private fun setupItem(holder: ViewHolder, item: Triple<SearchGroupItem, Pair<Any, String>, ViewType>) {
        holder.itemView.apply {
            val backgroundRs = when (item.third) {
                ViewType.ItemColorless -> R.color.white
                ViewType.ItemAllCornersColored -> R.drawable.list_item_all_corners_gray
                ViewType.ItemTopColored, ViewType.HeaderColored -> R.drawable.list_item_top_gray
                ViewType.ItemBottomColored -> {
                    // Bottom rows get an 8 px-converted bottom margin to separate groups; the
                    // params are reassigned so the new margin is applied.
                    val layoutParams = layoutParams
                    (layoutParams as? RecyclerView.LayoutParams)?.let {
                        it.setMargins(it.leftMargin,it.topMargin,it.rightMargin,8.toPx)
                    }
                    this.layoutParams = layoutParams
                    R.drawable.list_item_bottom_gray
                }
                else -> R.color.design_system_background_primary_alternative_light
            }
            background = ContextCompat.getDrawable(context, backgroundRs)

            val model = item.second.first
            when (model) {
                is String -> {
                    // The title comes from the section's string resource, not from the String
                    // model itself.
                    val sectionName: String? = item.first?.section?.let { context.getString(it.titleId) }
                    // Elvis binds tighter than ==, so this compares childItemList size against
                    // allIds size or 0; equal sizes mean nothing is hidden and no "more" label is
                    // needed.
                    val isAll = item.first?.childItemList?.size == item.first?.allIds?.size ?: 0
                    val isGreather = !isAll
                    findViewById<TextView>(R.id.textView).text = sectionName
                    // Toggles this section in selectedSections and rebuilds from the stored
                    // result, which flips between the short and full child lists.
                    findViewById<FrameLayout>(R.id.rootFL).setOnClickListener {
                        val name = item.first?.section?.name
                        if (selectedSections.contains(name)) {
                            selectedSections.remove(name)
                        } else {
                            item.first?.section?.name?.let { n -> selectedSections.add(n) }
                        }
                        updateResults(result)
                    }
                    val moreTV = findViewById<TextView>(R.id.moreTV)
                    if (isGreather) {
                        moreTV.show()
                        moreTV.text = if (!selectedSections.contains(item.first?.section?.name)) {
                            // Shows how many rows are hidden, e.g. allIds of 12 and childItemList
                            // of 3 gives 9; when the section is expanded the hide label is shown
                            // instead.
                            context.getString(R.string.search_more, (item.first?.allIds?.size ?: 0) - (item.first?.childItemList?.size ?: 0))
                        } else {
                            context.getString(R.string.action_hide)
                        }
                    } else {
                        moreTV.gone()
                    }
                }
                is Point -> {
                    findViewById<TextView>(R.id.nameTV)?.text = model.name
                    // Each badge is recomputed on every bind, so a recycled view never keeps a
                    // badge from a previous point.
                    findViewById<ImageView>(R.id.salesIV)?.visibility = if (pointsRepository.isPointHaveSales(model)) View.VISIBLE else View.GONE
                    findViewById<ImageView>(R.id.couponsIV)?.visibility = if (isPointHaveBenefit(model)) View.VISIBLE else View.GONE
                    findViewById<ImageView>(R.id.ikanoIV)?.visibility = if (navigator.isBankLoyaltyEnabled() && pointsRepository.isPointIkanocard(model)) View.VISIBLE else View.GONE
                    findViewById<ImageView>(R.id.taxFreeIV)?.visibility = if (model.taxFree) View.VISIBLE else View.GONE
                    when {
                        // The HFS icon needs both the point's support flag and the feature being
                        // enabled in the navigator.
                        model.hfsSupport -> findViewById<ImageView>(R.id.hfsSupportIV)?.visibility = if(navigator.isHfsEnabled()) View.VISIBLE else View.GONE
                        else -> findViewById<ImageView>(R.id.hfsSupportIV)?.visibility = View.GONE
                    }

                    recursiveOnClick() {
                        listener?.goToItem(item.first?.section ?: Section.None,model.id)
                    }
                    // Resets the horizontal scroll so a recycled row does not open scrolled to the
                    // offset left by an earlier point.
                    findViewById<HorizontalScrollView>(R.id.nameHSV)?.scrollTo(0, 0)
                }
                is Offer -> {
                    val title = model.title
                    // Snippet and title are compared after stripping HTML, lowercasing and
                    // removing all whitespace, e.g. snippet "<b>Big</b> Sale" and title "Big sale"
                    // both become "bigsale", so the title is highlighted word by word.
                    val text: CharSequence? = if (Html.fromHtml(item.second.second.deleteBrokenHtmlFromSnippet()).toString()
                            .lowercase(Locale.getDefault()).replace("\\s".toRegex(), "") == title?.lowercase(Locale.getDefault())?.replace("\\s".toRegex(), "")) {
                        Html.fromHtml(transformName(title, query))
                    } else {
                        // Otherwise the title is highlighted only when its lowercase form contains
                        // the whole query string; if not, it is shown plain.
                        val titleSuit = title?.lowercase(Locale.getDefault())?.contains(query) ?: false
                        if (titleSuit) {
                            Html.fromHtml(transformName(title, query))
                        } else {
                            title
                        }
                    }
                    findViewById<TextView>(R.id.nameTV).text = text

                    // Offers without an id navigate with id 0.
                    recursiveOnClick {
                        listener?.goToItem(
                            item.first?.section ?: Section.None,
                            model.id ?: 0
                        )
                    }
                }
                is Event -> {
                    val title = model.title
                    // Same matching and highlighting rules as for offers, applied to the event
                    // title.
                    val text: CharSequence? = if (Html.fromHtml(item.second.second.deleteBrokenHtmlFromSnippet()).toString()
                            .lowercase(Locale.getDefault()).replace("\\s".toRegex(), "") == title?.lowercase(Locale.getDefault())?.replace("\\s".toRegex(), "")) {
                        Html.fromHtml(transformName(title, query))
                    } else {
                        val titleSuit = title?.lowercase(Locale.getDefault())?.contains(query) ?: false
                        if (titleSuit) {
                            Html.fromHtml(transformName(title, query))
                        } else {
                            title
                        }
                    }
                    findViewById<TextView>(R.id.nameTV).text = text

                    recursiveOnClick {
                        listener?.goToItem(
                            item.first?.section ?: Section.None,
                            model.id ?: 0
                        )
                    }
                }
                is VirtualSection -> {
                    // Highlighting depends on the group's section name containing the query, while
                    // the text shown is the virtual section's own name.
                    val itemName = item.first?.section?.name
                    val surface =
                        itemName?.lowercase(Locale.getDefault())?.contains(query) ?: false

                    findViewById<TextView>(R.id.nameTV).text =
                        if (surface) {
                            Html.fromHtml(transformName(model.name, query))
                        } else {
                            model.name
                        }

                    // The navigation link is looked up by the row id used as an index into the
                    // converter's link table.
                    val link = VirtualConverter.NAVIGATION_LINKS[model.rowid.toInt()]
                    val loggedIn = megaPref.isLoggedIn
                    // A logged-out user asking for the profile is sent to the auth screen instead.
                    val finalLink = if (!loggedIn && link == "profile") {
                        "auth"
                    } else {
                        link
                    }
                    recursiveOnClick {
                        listener?.hideKeyboard()
                        // Navigation is posted 300 ms after the keyboard is hidden, on the looper
                        // of the thread that handles the click.
                        Handler().postDelayed({
                            listener?.goToItem(item.first?.section ?: Section.None,model.rowid, finalLink)
                        }, 300)
                    }
                }
                is Category -> {
                    // Category rows open the map for the category id instead of an item screen.
                    findViewById<TextView>(R.id.nameTV)?.text = model.name
                    recursiveOnClick {
                        listener?.goToMap(model.id)
                    }
                }
            }
        }
    }

    /**
     * For each space-separated word, removes every character outside [A-Za-z0-9_] and adds each
     * item whose lowercase form contains the rest; an item matched by several words is added once
     * per word, and a word that becomes empty matches every item.
     */
    fun find(query: String, items: Array<String> ): List<String> {
        val result = ArrayList<String>()

        query.split(" ").forEach { word ->
            val mask = word.replace("\\W".toRegex(), "" )
            val pattern = ".*($mask).*"
            items.forEach { item ->
                if (item.lowercase(Locale.getDefault()).matches(pattern.toRegex())) {
                    result.add(item)
                }
            }
        }

        return result
    }

    /**
     * Same matching as the array overload, applied to a list.
     */
    fun find(query: String, items: List<String>): List<String> {
        val result = ArrayList<String>()

        query.split(" ").forEach { word ->
            val mask = word.replace("\\W".toRegex(), "" )
            val pattern = ".*($mask).*"
            items.forEach { item ->
                if (item.lowercase(Locale.getDefault()).matches(pattern.toRegex())) {
                    result.add(item)
                }
            }
        }

        return result
    }

    /**
     * Оборачивает в теги <b> вхождения слов запроса [query] (через пробел) в [name].
     */
    fun transformName(name: String?, query: String): String? {
        // Words are applied one after another to the growing text, so later words are matched
        // against text that already contains <b> tags.
        var text = name
        query.split(" ").forEach { word ->
            var trimWord = word.trim { it <= ' ' }
            if (!TextUtils.isEmpty(trimWord)) {
                var pattern: Pattern
                try {
                    // The word is compiled as a regex as it stands; only if compiling fails are
                    // characters outside [A-Za-z0-9_] removed, and a word left empty is skipped.
                    pattern = Pattern.compile(trimWord)
                } catch (ex: Exception) {
                    // недопустимое регулярное выражение: убираем не-словесные символы и пробуем снова
                    trimWord = trimWord.replace("\\W".toRegex(), "")
                    if (TextUtils.isEmpty(trimWord)) {
                        return@forEach
                    }
                    pattern = Pattern.compile(trimWord)
                }
                // Matching runs on the lowercased text, but the offsets are used to cut the text
                // with its original case; name must be non-null whenever the query has a non-blank
                // word.
                val matcher = pattern.matcher(text!!.lowercase(Locale.getDefault()))
                // Holds match offsets as start, end pairs, so its size is always even.
                val charPair = mutableListOf<Int>()
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    charPair.add(start)
                    charPair.add(end)
                }
                // Matches are wrapped from the last to the first, so inserting tags never shifts
                // the offsets of matches still waiting to be wrapped.
                var position = charPair.size - 1
                while (position >= 0) {
                    val charStart = charPair[position - 1]
                    val charEnd = charPair[position]
                    val current = text!!
                    val substring = current.substring(charEnd)
                    // A match followed by '<' or '>' is left unwrapped, which keeps tag names from
                    // being bolded; e.g. after "cof" gives "<b>Cof</b>fee", a later word "b"
                    // matches inside both tags, is followed by '>', and is skipped.
                    if ( substring.isEmpty() || !(substring[0] == '<' || substring[0] == '>')) {
                        text = current.substring(0, charStart) +
                                "<b>"+current.substring(charStart, charEnd)+"</b>" +
                                current.substring(charEnd)
                    }
                    position -= 2
                }
            }
        }
        return text
    }

    /**
     * Returns the flattened row; the position must lie within content.
     */
    private fun getItem(position: Int) = content[position]

    interface Listener {
        /**
         * optionalLink carries the navigation link for virtual sections; other rows pass no link.
         */
        fun goToItem(section: Section, itemId: Long, vararg optionalLink: String? = emptyArray())
        fun hideKeyboard()
        fun goToMap(point: Point)
        fun goToMap(serviceCategoryId: Long)
    }

}
