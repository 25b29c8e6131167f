/*
 * Binds one meetup row of a list. It loads the picture through Glide into a bitmap target, crops
 * it and lays an overlay on it. It then fills the title, date, age line, webinar badge and program
 * label, and wires the row click. The Glide target is kept between binds so that a reused holder
 * can cancel its earlier request before starting a new one. Data that is not a MyMeetUpUiModel
 * leaves the row untouched.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_meetup_list

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget

import ru.privitro.mega.R
import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel
import ru.privitro.mega.ui.meetup.model.timeslotTimeText
import ru.privitro.mega.ui.points.cards.benefit_and_offer.ViewHolder
import ru.privitro.mega.utils.applyOverlay
import ru.privitro.mega.utils.toPx
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.animation.addAnimationTypeOne

class MyMeetUpTypeViewHolder(
    view: View,
    val listener: MyMeetUpListAdapter.Listener,
    val glide: RequestManager
) : ViewHolder(view) {

    /**
     * Glide target of the latest load for this holder; it is null before the first bind.
     */
    private var imageTarget: SimpleTarget<Bitmap?>? = null

    override fun bind(data: Any?) {
        if (data !is MyMeetUpUiModel) return
        with(data) {
            // Clearing the previous target first stops an earlier, slower load from drawing its
            // picture onto a recycled row that now shows another meetup.
            imageTarget?.let { glide.clear(it) }
            imageTarget = glide
                .asBitmap()
                .load(pictureUrl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_news_offers_content_loader))
                .apply(RequestOptions.bitmapTransform(CenterCrop()))
                .into(object : SimpleTarget<Bitmap?>() {
                    // The crop keeps rows from y = 10 with height minus 15, so 10 px go from the
                    // top and 5 px from the bottom; a 200 px tall bitmap becomes 185 px tall
                    // before the overlay is applied.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: com.bumptech.glide.request.transition.Transition<in Bitmap?>?
                    ) {
                        // Trim the top and bottom edges of the loaded image before applying the overlay
                        val newBitmap =
                            Bitmap.createBitmap(
                                resource,
                                0,
                                10,
                                resource.width,
                                resource.height - 15
                            )
                        itemView.findViewById<ImageView>(R.id.imageIV)
                            .setImageBitmap(
                                applyOverlay(
                                    itemView.context,
                                    newBitmap,
                                    R.drawable.ic_news_offers_overlay
                                )
                            )
                    }

                    // On failure the row shows the static placeholder in place of the loader
                    // drawable set as the request placeholder.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        itemView.findViewById<ImageView>(R.id.imageIV)
                            .setImageResource(R.drawable.ic_news_offers_placeholder)
                    }

                })

            itemView.findViewById<TextView>(R.id.titleTV).text = name
            val space = itemView.findViewById<Space>(R.id.space)
            val params = space.layoutParams as? ConstraintLayout.LayoutParams
            // The same time-text check drives both the margin and the date visibility: null or
            // empty text gives the space 16.toPx and hides dateTV, while any text gives 56.toPx
            // and shows it.
            params?.bottomMargin =
                if (data.timeslotTimeText()
                        .isNullOrEmpty()
                ) 16
                    .toPx else 56.toPx
            space.layoutParams = params
            itemView.findViewById<TextView>(R.id.dateTV).isVisible =
                data.timeslotTimeText()
                    .isNullOrEmpty()
                    .not()
            itemView.findViewById<TextView>(R.id.dateTV).text = data.timeslotTimeText()

            // The click reports the id of the first time slot, so it needs a non-null, non-empty
            // timeSlots list; `!!` throws otherwise.
            itemView.addAnimationTypeOne { listener.clickedMeetup(id, name, timeSlots?.firstOrNull()?.id!!) }

            // Webinars show only the age, e.g. "6+". Other meetups put the mall name formatted
            // through mega_pattern first, then ", 6+". The safe call lets layouts without
            // ageFromTV skip this.
            itemView.findViewById<TextView>(R.id.ageFromTV)?.text =
                if (webinar) "${ageFrom}+" else "${
                    itemView.context.getString(
                        R.string.mega_pattern,
                        mallName
                    )
                }, ${ageFrom}+"

            itemView.findViewById<TextView>(R.id.webinarTV)?.isVisible = webinar

            // programTV is shown with the name only when both program and its name are non-null;
            // in every other case it is hidden.
            program?.name?.let {
                itemView.findViewById<TextView>(R.id.programTV).show()
                itemView.findViewById<TextView>(R.id.programTV).text = it
            } ?: run {
                itemView.findViewById<TextView>(R.id.programTV).gone()
            }
        }
    }
}
