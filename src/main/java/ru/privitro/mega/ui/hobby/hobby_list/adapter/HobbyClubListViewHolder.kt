/*
 * Binds one hobby club card: its image, name, description and a join button. The card click
 * listener is set once per holder and reads the item field at click time, so after recycling it
 * reports the most recently bound club. The join listener is replaced on every bind.
 */
package ru.privitro.mega.ui.hobby.hobby_list.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget

import kotlinx.android.synthetic.main.item_hobby_card.view.*

import ru.privitro.mega.R
import ru.privitro.mega.ui.hobby.model.HobbyClubItemUIModel
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

internal class HobbyClubListViewHolder(itemView: View,
                                       goToCardListener: (id: String, clubName: String) -> Unit,
                                       private val glide: RequestManager,
                                       private val joinListener: (id: String, clubName: String) -> Unit)
    : HobbyClubListAdapter.ViewHolder(itemView) {

    /**
     * Assigned in bind; a card click before the first bind would throw, but RecyclerView binds a
     * row before showing it.
     */
    private lateinit var item: HobbyClubItemUIModel

    init {
        itemView.run {
            hobbyCardContentCL.setOnClickListener { goToCardListener(item.id, item.name) }
        }
    }

    override fun bind(data: HobbyClubItemUIModel, joinId: String) {
        item = data
        with(itemView) {
            loadHeaderImage(data.pictureUrl, hobbyCardImageIV)
            hobbyNameTitleTV.text = data.name
            hobbyClubDescriptionTV.text = data.description
            // Example: a card with opportunityToJoin true and id "12" shows the button, but after
            // setJoin("12") the rebind sees joinId "12" and hides it with gone, so it takes no
            // space.
            if (data.opportunityToJoin && data.id != joinId) {
                hobbyClubJoinBTN.show()
                hobbyClubJoinBTN.setOnClickListener {
                    joinListener(data.id, data.name)
                }
            } else {
                hobbyClubJoinBTN.gone()
            }
        }
    }

    /**
     * Glide replaces any earlier request on this ImageView, so a recycled row does not later show
     * the previous club's picture; the placeholder shows while loading.
     */
    private fun loadHeaderImage(url: String, imageView: ImageView): ViewTarget<ImageView?, Drawable?> =
            glide.load(url)
                    .apply(RequestOptions.placeholderOf(R.drawable.placeholder_bhrand_logo_image))
                    .into(imageView)
}
