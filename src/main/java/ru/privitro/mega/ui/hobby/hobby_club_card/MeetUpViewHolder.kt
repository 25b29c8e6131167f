/*
 * Binds one meetup row. bind stores the model and fills in the image, title, date range and
 * minimum-age text. A click listener attached once at construction reports the stored model's id.
 */
package ru.privitro.mega.ui.hobby.hobby_club_card

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import ru.privitro.mega.R
import ru.privitro.mega.ui.meetup.model.MeetUpUiModel

class MeetUpViewHolder(itemView: View, private val glide: RequestManager, clickListener: (id: String) -> Unit)
    : MeetUpAdapter.ViewHolder(itemView) {

    /**
     * Only bind sets this, and the click handler reads it, so a row must be bound before it can be
     * clicked.
     */
    private lateinit var item: MeetUpUiModel

    /**
     * Registered once per holder. The handler reads item at click time, so a recycled holder
     * reports the id of the meetup it was last bound to.
     */
    init {
        itemView.findViewById<ConstraintLayout>(R.id.rootCL).setOnClickListener {
            clickListener.invoke(item.id)
        }
    }

    override fun bind(data: MeetUpUiModel) {
        item = data

        with(itemView) {

            loadHeaderImage(data.pictureUrl, findViewById(R.id.imageIV))
            findViewById<TextView>(R.id.titleTV).text = data.name
            findViewById<TextView>(R.id.dateTV).text = data.fromToDayMonthDate
            // ageFrom fills the placeholder in meetup_age_from through the view's resources.
            findViewById<TextView>(R.id.ageRequirementTV).text = resources.getString(R.string.meetup_age_from, data.ageFrom)
        }
    }

    /**
     * The placeholder drawable shows until Glide finishes loading url into imageView.
     */
    private fun loadHeaderImage(url: String, imageView: ImageView): ViewTarget<ImageView, Drawable> {
        return glide.load(url)
            .apply(RequestOptions.placeholderOf(R.drawable.placeholder_bhrand_logo_image))
            .into(imageView)
    }
}
