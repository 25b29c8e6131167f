/*
 * Fills one point card from a Point row. It loads the logo and picture with Glide, each with its
 * own placeholder shown until loading ends, sets the name and a shortened description, and
 * forwards taps to the listener.
 */
package ru.privitro.mega.ui.points.cards.benefit_and_offer

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

import ru.privitro.mega.R
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.utils.animation.addAnimationTypeOne

class PointTypeViewHolderNew(
    view: View,
    val listener: TransitionToCard,
    val glide: RequestManager
) :
    ViewHolder(view) {

    override fun bind(data: Any?) {
        // For any other item type the views keep whatever the previous bind set.
        if (data !is Point) return
        with(itemView) {
            glide.load(data.logoUrl).apply(
                RequestOptions()
                    .placeholder(R.drawable.sale_logo_holder)
            ).into(findViewById<ImageView>(R.id.logoIV))
            glide.load(data.pictureUrl).apply(
                RequestOptions()
                    .placeholder(R.drawable.placeholder_sales)
            ).into(findViewById<ImageView>(R.id.imageIV))
            findViewById<TextView>(R.id.titleTV).text = data.name
            // take(50) keeps at most the first 50 characters, and a null description sets null
            // text.
            findViewById<TextView>(R.id.categoryTV).text = data.description?.take(50)
            itemView.addAnimationTypeOne { listener.onGoToItemClick(data) }
        }
    }
}
