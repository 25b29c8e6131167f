/*
 * Fills one meetup row: it starts the picture load, then sets the title, spacing, date, click
 * action, age, webinar badge and program. Every branch sets its view both ways, so a recycled
 * holder never shows the previous item's values.
 */
package ru.privitro.mega.ui.meetup.meetup_list.adapter

import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_meetup.view.*
import ru.privitro.mega.R
import ru.privitro.mega.ui.meetup.model.MeetUpUiModel
import ru.privitro.mega.ui.points.cards.benefit_and_offer.ViewHolder
import ru.privitro.mega.ui.points.cards.benefit_and_offer.buildFromToDayMonthDateStringForOfferCard
import ru.privitro.mega.utils.animation.addAnimationTypeOne
import ru.privitro.mega.utils.getToPx
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

class MeetUpTypeViewHolder(
    view: View,
    val listener: MeetUpListAdapter.Listener,
    val glide: RequestManager
) : ViewHolder(view) {
    /**
     * Remembered so the next bind can cancel this holder's earlier request. Otherwise a slow load
     * for an old item could land in the reused row.
     */
    private var imageTarget: MeetUpImageTarget? = null

    override fun bind(data: Any?) {
        // Any other data type is ignored and the row keeps whatever it showed before.
        if (data !is MeetUpUiModel) return

        val item = data
        imageTarget?.let { glide.clear(it) }
        val target = MeetUpImageTarget(itemView)
        imageTarget = target
        // Caches every variant on disk and shows a loader drawable meanwhile. The result is
        // center-cropped before MeetUpImageTarget trims it.
        glide
            .asBitmap()
            .load(item.pictureUrl)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .apply(RequestOptions.placeholderOf(R.drawable.ic_news_offers_content_loader))
            .apply(RequestOptions.bitmapTransform(CenterCrop()))
            .into(
                target
            )

        itemView.findViewById<TextView>(R.id.titleTV).text = item.name

        val space = itemView.findViewById<Space>(R.id.space)
        var layoutParams = space.layoutParams as? ConstraintLayout.LayoutParams
        // The space gets 56.getToPx() when either date is non-empty and 16.getToPx() when both are
        // null or empty. For example, start "" with end "2" gives 56.
        layoutParams?.bottomMargin = if (!item.startDate.isNullOrEmpty()) {
            56.getToPx()
        } else if (!item.endDate.isNullOrEmpty()) {
            56.getToPx()
        } else {
            16.getToPx()
        }
        space.setLayoutParams(layoutParams)

        with(itemView) {
            // Uses the same either-date test as the margin, so the date line and its room appear
            // together.
            dateTV.visibility = if (!item.startDate.isNullOrEmpty()) {
                View.VISIBLE
            } else if (!item.endDate.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        itemView.findViewById<TextView>(R.id.dateTV).text =
            buildFromToDayMonthDateStringForOfferCard(item.startDate, item.endDate)

        itemView.addAnimationTypeOne {
            listener.clickedMeetup(item.id, item.name)
        }

        // The safe calls set these views only when the layout has them. An ageFrom of 18 shows as
        // "18+".
        itemView.ageFromTV?.text = "${item.ageFrom}+"
        itemView.webinarTV?.visibility =
            if (item.webinar) View.VISIBLE else View.GONE

        // Shows the program name only when both program and its name are non-null; otherwise the
        // view is hidden.
        item.program?.name?.let {
            itemView.programTV.show()
            itemView.programTV.text = it
        } ?: itemView.programTV.gone()
    }
}
