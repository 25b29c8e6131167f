/*
 * Binds one list row that shows up to two offer cards from a Pair whose first item must be an
 * Offer. The first card is filled inline in bind. The local setupSecondCard fills the second card
 * only when the pair's second item is an Offer; otherwise that card is hidden. Pictures load
 * through FirstItemImageTarget and SecondItemImageTarget, which add the overlay, while logos load
 * straight into their views. A tap runs addAnimationTypeOne and then passes the tapped Offer to
 * listener.
 */
package ru.privitro.mega.ui.points.cards.benefit_and_offer

import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import ru.privitro.mega.R
import ru.privitro.mega.data.tables.Offer
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.getToPx
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.animation.addAnimationTypeOne

/**
 * listener receives tapped offers, and glide loads every logo and picture in the row; both come
 * from whoever creates the holder.
 */
class ReviewViewHolder(
    view: View,
    val listener: TransitionToCard,
    val glide: RequestManager,
) :

    ViewHolder(view) {

    override fun bind(data: Any?) {

        // Any other payload, including null or a Pair whose first item is not an Offer, leaves the
        // views as the previous bind left them.
        if (data !is Pair<*, *> || data.first !is Offer) return

        val card1 = (data as Pair<*, *>).first as Offer
        // A second item that is null or not an Offer gives null here, which hides the second card
        // at the end of bind.
        val card2 = data.second as? Offer

        card1.fromDb()

        // Logo
        if (card1.logoUrl.isNullOrEmpty()) {

            itemView.findViewById<ImageView>(R.id.logoFirstItemIV).gone()

        } else {

            itemView.findViewById<ImageView>(R.id.logoFirstItemIV).show()
            // A logo hidden by an earlier bind is shown again here, because a recycled holder may
            // still have it gone.
            glide.load(card1.logoUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_logo_placeholder))
                .into(itemView.findViewById<ImageView>(R.id.logoFirstItemIV))
        }

        // Picture
        glide
            .asBitmap()
            .load(card1.pictureUrl)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .apply(RequestOptions.placeholderOf(R.drawable.ic_news_offers_content_loader))
            .apply(RequestOptions.bitmapTransform(CenterCrop()))
            .into(FirstItemImageTarget(itemView))

        // Title
        itemView.findViewById<TextView>(R.id.titleFirstItemTV).text = card1.title

        // Smaller bottom margin when the card has no dates
        itemView.findViewById<Space>(R.id.spaceFirstItem).apply {
            // The margin is getToPx(16) only when both from and to are null or empty; any date
            // gives getToPx(56). For example, with from null and to set, the first branch is
            // false, the second is false, and the else branch gives 56. If the params are not
            // ConstraintLayout params, the margin is left unchanged.
            val layoutParams = layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.bottomMargin = when {
                !card1.from.isNullOrEmpty() -> getToPx(56)
                card1.to.isNullOrEmpty() -> getToPx(16)
                else -> getToPx(56)
            }
            // Assigning layoutParams back makes the view apply the changed margin.
            this.layoutParams = layoutParams
        }

        // Dates
        itemView.findViewById<TextView>(R.id.dateFirstItemTV).visibility =
            if (card1.from.isNullOrEmpty() && card1.to.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        itemView.findViewById<TextView>(R.id.dateFirstItemTV).text = buildFromToDayMonthDateStringForOfferCard(
            card1.from,
            card1.to
        )

        // Click
        itemView.findViewById<CardView>(R.id.rootFirstItemCV).addAnimationTypeOne {
            // The Offer is read from data again instead of card1, but it is the same object that
            // the guard at the top checked.
            listener.onGoToItemClick((data as Pair<*, *>).first as Offer)
        }


        // Mirrors the first card's steps on the Second* views. It is local so that its click
        // handler can capture data.
        fun setupSecondCard(offer: Offer) {

            // Logo
            if (offer.logoUrl.isNullOrEmpty()) {

                itemView.findViewById<ImageView>(R.id.logoSecondItemIV).gone()

            } else {

                itemView.findViewById<ImageView>(R.id.logoSecondItemIV).show()
                glide.load(offer.logoUrl)
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_logo_placeholder))
                    .into(itemView.findViewById<ImageView>(R.id.logoSecondItemIV))
            }

            // Picture
            glide
                .asBitmap()
                .load(offer.pictureUrl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_news_offers_content_loader))
                .apply(RequestOptions.bitmapTransform(CenterCrop()))
                .into(SecondItemImageTarget(itemView))

            // Title
            itemView.findViewById<TextView>(R.id.titleSecondItemTV).text = offer.title

            // Smaller bottom margin when the card has no dates
            itemView.findViewById<Space>(R.id.spaceSecondItem).apply {
                val layoutParams = layoutParams as? ConstraintLayout.LayoutParams
                layoutParams?.bottomMargin = when {
                    !offer.from.isNullOrEmpty() -> getToPx(56)
                    offer.to.isNullOrEmpty() -> getToPx(16)
                    else -> getToPx(56)
                }
                this.layoutParams = layoutParams
            }

            // Dates
            itemView.findViewById<TextView>(R.id.dateSecondItemTV).visibility =
                if (offer.from.isNullOrEmpty() && offer.to.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            itemView.findViewById<TextView>(R.id.dateSecondItemTV).text = buildFromToDayMonthDateStringForOfferCard(
                offer.from,
                offer.to
            )

            // Click
            itemView.findViewById<CardView>(R.id.rootSecondItemCV).addAnimationTypeOne {
                // The cast holds because this function runs only when card2, which is the same
                // second item, is an Offer.
                listener.onGoToItemClick((data as Pair<*, *>).second as Offer)
            }
        }

        // The Second* views are set only when the pair carries a second Offer. Otherwise the
        // second card is made invisible.
        if (card2 == null) {

            // INVISIBLE, unlike GONE, keeps the empty card's space in the layout.
            itemView.findViewById<CardView>(R.id.rootSecondItemCV).visibility = View.INVISIBLE
            return
        } else {

            itemView.findViewById<CardView>(R.id.rootSecondItemCV).visibility = View.VISIBLE
            setupSecondCard(card2)
        }
    }
}
