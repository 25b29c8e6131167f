/*
 * Renders one child row of the expandable search results, deciding for a section, category, point,
 * offer or event how its name appears. The point, offer and event binders first clean the snippet
 * with deleteBrokenHtmlFromSnippet. When the name equals that snippet (ignoring case and
 * whitespace) or contains the query, they bold the query words through transformName; otherwise
 * they show the plain name. bindPoint also sets its two badge icons from Navigator flags and
 * PointsRepository lookups, using safe calls so a layout without those icons still binds. The two
 * find overloads match query words against category names or tags.
 */
package ru.privitro.mega.ui.search

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder
import java.util.regex.Pattern
import ru.privitro.mega.R
import ru.privitro.mega.data.repository.OffersRepository
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.tables.Category
import ru.privitro.mega.data.tables.Offer
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.data.tables.virtual.VirtualSection
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.utils.deleteBrokenHtmlFromSnippet

class SearchChildViewHolder(
    val view: View
) : ChildViewHolder(view) {

    val tags: MutableList<String> = arrayListOf()

    /**
     * Resolved once at construction; the bind methods below look nameTV up again by id instead of
     * using this field.
     */
    val nameView: TextView = itemView.findViewById(R.id.nameTV)
    val itemCL: ConstraintLayout = itemView.findViewById(R.id.itemCL)

    /**
     * Hides the horizontally scrolling container that holds the name, so the row shows no name
     * text.
     */
    fun bindEmpty() {
        val nameHSV = itemView.findViewById<HorizontalScrollView>(R.id.nameHSV)
        nameHSV.visibility = View.GONE
    }

    fun bindAppSection(section: VirtualSection, query: String, snippet: String?) {
        // The !! throws if the section has no name; the query is compared as given, so only a
        // lowercase query can match the lowercased name.
        if (section.name!!.toLowerCase().contains(query)) {
            itemView.findViewById<TextView>(R.id.nameTV).text = Html.fromHtml(transformName(section.name, query))
        } else {
            itemView.findViewById<TextView>(R.id.nameTV).text = section.name
        }
    }

    /**
     * Shows the category name as is; the query and snippet do not change the text.
     */
    fun bindHfs(category: Category, query: String?, snippet: String?) {
        itemView.findViewById<TextView>(R.id.nameTV).text = category.name
    }

    fun bindCategory(category: Category, query: String?, snippet: String?) {
        itemView.findViewById<TextView>(R.id.nameTV).text = category.name
    }

    fun bindPoint(section: Section?, point: Point, snippetWithBrokenHtml: String, query: String, pointsRepo: PointsRepository, navigator: Navigator) {
        var tmpSnippet: String? = snippetWithBrokenHtml
        tmpSnippet = deleteBrokenHtmlFromSnippet(tmpSnippet)
        // Removing every whitespace character lets "Food Court" and "food court" compare equal.
        val strRegex = Regex("\\s")

        // Example: name "Food Court" and snippet "<b>Food</b> court" both reduce to "foodcourt",
        // so the name is shown with the query highlighted.
        if (point.name!!.toLowerCase().replace(strRegex, "") ==
            Html.fromHtml(tmpSnippet).toString().toLowerCase().replace(strRegex, "")
        ) {
            itemView.findViewById<TextView>(R.id.nameTV).text =
                Html.fromHtml(transformName(point.name, query))
        } else if (point.name!!.toLowerCase().contains(query)) {
            itemView.findViewById<TextView>(R.id.nameTV).text =
                Html.fromHtml(transformName(point.name, query))
        } else {
            itemView.findViewById<TextView>(R.id.nameTV).text = point.name
            var loadSnippet : List<String> = arrayListOf()

            // A cleaned snippet that is exactly "categories" or "tags" triggers a search of the
            // point's category names, with the point's tags as the fallback.
            if (tmpSnippet == "categories" || tmpSnippet == "tags") {
                val categories = pointsRepo.getCategoriesNameByPoint(point)
                loadSnippet = find(query, categories)
                if (loadSnippet.isEmpty()) {
                    // Runs of non-alphanumeric characters become single spaces before splitting,
                    // so "wi-fi!" is searched as the words "wi" and "fi".
                    loadSnippet = find(query.replace(Regex("[^\\p{Alpha}\\p{Digit}]+"), " ").replace(Regex("\\s+"), " "), point.tags)
                }
            }
        }

        // The badge is visible only when the navigator flag is on and the repository marks the
        // point; it is set to GONE otherwise so a recycled row does not keep an old badge.
        itemView.findViewById<ImageView>(R.id.ikanoIV)?.visibility =
            if (navigator.isBankLoyaltyEnabled() && pointsRepo.isPointIkanocard(point)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        itemView.findViewById<ImageView>(R.id.ikanoIV)?.setOnClickListener { v ->
            val location = IntArray(2)
            v.getLocationOnScreen(location)
        }

        // Both branches set the visibility explicitly, because a reused holder could otherwise
        // keep the icon state from an earlier point.
        if (point.hfsSupport) {
            itemView.findViewById<ImageView>(R.id.hfsSupportIV)?.visibility =
                if (!navigator.isHfsEnabled()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            itemView.findViewById<ImageView>(R.id.hfsSupportIV)?.setOnClickListener { v ->
                val location = IntArray(2)
                v.getLocationOnScreen(location)
            }
        } else {
            itemView.findViewById<ImageView>(R.id.hfsSupportIV)?.visibility = View.GONE
        }

    }

    /**
     * Picks the name text the same way as bindPoint, using the offer title; the two repository
     * arguments are not read.
     */
    fun bindOffer(section: Section?, offer: Offer, snippetWithBrokenHtml: String, query: String, pointsRepo: PointsRepository?, offerRepo: OffersRepository?) {

        var tmpSnippet: String? = snippetWithBrokenHtml
        tmpSnippet = deleteBrokenHtmlFromSnippet(tmpSnippet)
        val strRegex = Regex("\\s")
        if (offer.title!!.toLowerCase().replace(strRegex, "") ==
            Html.fromHtml(tmpSnippet).toString().toLowerCase().replace(strRegex, "")
        ) {
            itemView.findViewById<TextView>(R.id.nameTV).text =
                Html.fromHtml(transformName(offer.title, query))
        } else if (offer.title!!.toLowerCase().contains(query)) {
            itemView.findViewById<TextView>(R.id.nameTV).text =
                Html.fromHtml(transformName(offer.title, query))
        } else {
            itemView.findViewById<TextView>(R.id.nameTV).text = offer.title
            val categories = hashSetOf<String>()

            var loadCategories : List<String> = arrayListOf()
            if (tmpSnippet == "categories" || tmpSnippet == "tags") {
                loadCategories = find(query, categories.toTypedArray())
            }
        }
    }

    /**
     * Same three-way choice as bindOffer; the !! on findViewById throws if the layout has no
     * nameTV.
     */
    fun bindEvent(section: Section?, event: Offer, snippetWithBrokenHtml: String, query: String) {
        var tmpSnippet: String? = snippetWithBrokenHtml
        tmpSnippet = deleteBrokenHtmlFromSnippet(tmpSnippet)

        val strRegex = Regex("\\s")
        if (event.title!!.toLowerCase().replace(strRegex, "") ==
            Html.fromHtml(tmpSnippet).toString().toLowerCase().replace(strRegex, "")
        ) {
            itemView.findViewById<TextView>(R.id.nameTV)!!.text =
                Html.fromHtml(transformName(event.title, query))
        } else if (event.title!!.toLowerCase().contains(query)) {
            itemView.findViewById<TextView>(R.id.nameTV)!!.text =
                Html.fromHtml(transformName(event.title, query))
        } else {
            itemView.findViewById<TextView>(R.id.nameTV)!!.text = event.title
        }

    }

    // region PRIVATE
    private fun find(query: String, items: Array<String>): List<String> {
        val res = mutableListOf<String>()
        query.split(" ").forEach { str ->
            val q = str.replace(Regex("\\W"), "")
            items.forEach { item ->
                if (item.toLowerCase().matches(Regex(".*($q).*")))
                    res.add(item)
            }
        }
        return res
    }

    /**
     * Same matching as the array overload, for a list of items.
     */
    private fun find(query: String, items: List<String>): List<String> {
        val res = mutableListOf<String>()
        query.split(" ").forEach { str ->
            val q = str.replace(Regex("\\W"), "")
            items.forEach { item ->
                if (item.toLowerCase().matches(Regex(".*($q).*")))
                    res.add(item)
            }
        }
        return res
    }

    // Wraps every match of each query word in <b> tags
    private fun transformName(name: String?, query: String) : String? {
        var strName = name
        val words = query.split(" ")
        words.forEach { str ->
            var q = str as CharSequence
            var start = 0
            var end = q.length - 1
            var startFound = false
            // Trims characters at or below the space character from both ends, so "  ca " becomes
            // "ca".
            while (start <= end) {
                val charToCheck = if (startFound) end else start
                val emptySpace = q[charToCheck] <= ' '
                if (!startFound) {
                    if (!emptySpace) startFound = true else start += 1
                } else {
                    if (!emptySpace) break else end -= 1
                }
            }

            q = q.subSequence(start, end + 1).toString()
            if (!TextUtils.isEmpty(q)) {
                var pattern: Pattern
                // The word is first used as a regular expression, so "c.t" also matches "cat". If
                // it does not compile, for example "(", its non-word characters are stripped and
                // it is tried again; a word left empty is skipped.
                try {
                    pattern = Pattern.compile(q)
                }
                catch (e: Exception) {
                    q = q.replace(Regex("\\W"), "")
                    if (TextUtils.isEmpty(q)) return@forEach
                    pattern = Pattern.compile(q)
                }

                // Matching runs on the lowercased name, but the offsets are applied to strName, so
                // the original letter case survives in the output.
                val matcher = pattern.matcher(strName!!.toLowerCase())
                val indices = mutableListOf<Int>()
                while (matcher.find()) {
                    indices.add(matcher.start())
                    indices.add(matcher.end())
                }
                // Pairs are handled from last to first so that inserting tags never shifts the
                // offsets still to be used. Example: "Cafe Cat" with "ca" gives offsets [0,2,5,7]
                // and becomes "Cafe <b>Ca</b>t", then "<b>Ca</b>fe <b>Ca</b>t".
                var i = indices.size - 1
                while (i >= 0) {
                    val startIndex = indices[i - 1]
                    val endIndex = indices[i]
                    // A match followed by '<' or '>' is skipped so that later words do not wrap
                    // tags inserted for earlier ones. With the query "ca b", each "b" inside "<b>"
                    // and "</b>" is followed by '>' and stays untouched.
                    if (strName!!.substring(endIndex).isNotEmpty() && (strName!!.substring(endIndex)[0] == '<' || strName!!.substring(endIndex)[0] == '>')) {
                        i -= 2
                        continue
                    }

                    strName =
                        strName!!.substring(0, startIndex) + "<b>" + strName!!.substring(startIndex, endIndex) + "</b>" + strName!!.substring(endIndex)
                    i -= 2
                }
            }
        }
        // Returns the name unchanged when every word is blank; with a null name, any nonblank word
        // throws at the !! above.
        return strName
    }
    // endregion
}
