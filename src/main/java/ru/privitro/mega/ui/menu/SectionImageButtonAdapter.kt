/*
 * Shows menu buttons in a RecyclerView and inserts one empty space row at a chosen adapter
 * position. changeSections copies the buttons in, setTopPaddingSide picks the space position and
 * setListener supplies the callback. getItemViewType and onBindViewHolder both map positions to
 * list indices through getWithSpace. Each bound button gets its title and a Glide-loaded,
 * centre-cropped, overlaid image. It also gets a callback passed to addAnimationTypeOne that calls
 * the listener with that button.
 */
package ru.privitro.mega.ui.menu

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition

import ru.privitro.mega.R
import ru.privitro.mega.utils.applyOverlay
import ru.privitro.mega.utils.animation.addAnimationTypeOne

class SectionImageButtonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val sections: MutableList<MenuButton> = mutableListOf()

    /**
     * Adapter position of the space row. It defaults to 0, so the space comes first unless set
     * otherwise.
     */
    private var positionOfSpace: Int = 0

    /**
     * setListener must run before any row's callback fires; otherwise reading this lateinit field
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: (MenuButton) -> Unit

    @SuppressLint("NotifyDataSetChanged")
    fun changeSections(sections: List<MenuButton>) {
        this.sections.clear()
        this.sections.addAll(sections)
        notifyDataSetChanged()
    }

    fun setListener(listener: (MenuButton) -> Unit) {
        this.listener = listener
    }

    /**
     * Sets only the field and sends no notify call. Call it before changeSections, or rows already
     * bound keep the old space position.
     */
    fun setTopPaddingSide(paddingSide: Int) {
        this.positionOfSpace = paddingSide
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Holder {
        // TYPE_NORMAL_ITEM has no branch of its own and falls to else, so it gets the normal card.
        val v = LayoutInflater.from(parent.context)
            .inflate(
                when (viewType) {
                    TYPE_SPACE -> R.layout.space
                    TYPE_SMALL_ITEM -> R.layout.small_rounded_card
                    else -> R.layout.normal_rounded_card
                },
                parent, false
            )
        return Holder(v)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The space row binds nothing. The size check leaves rows past the list end blank. With 2
        // buttons and positionOfSpace 5 there are 3 rows, mapped to indices 0, 1 and 2, and index
        // 2 is skipped.
        if (position != positionOfSpace) {
            if (getWithSpace(position) < sections.size) {
                val itemView = holder.itemView
                val model = sections[getWithSpace(position)]

                // An image that parses as an Int is loaded as a drawable resource id, as the
                // hard-coded buttons use. Any other value is handed to Glide as a string.
                model.image?.toIntOrNull()?.let {
                    Glide.with(itemView.context)
                        .asBitmap()
                        .load(it)
                } ?: run {
                    Glide.with(itemView.context)
                        .asBitmap()
                        .load(model.image)
                }
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(
                        RequestOptions.placeholderOf(
                            if (model.isSmall())
                                R.drawable.ic_menu_small_content_loader
                            else
                                R.drawable.ic_menu_normal_content_loader
                        )
                    )
                    .apply(
                        RequestOptions.errorOf(
                            if (model.isSmall())
                                R.drawable.ic_menu_small_placeholder
                            else
                                R.drawable.ic_menu_small_placeholder
                        )
                    )
                    .apply(RequestOptions.bitmapTransform(CenterCrop()))
                    .into(object : BitmapImageViewTarget(itemView.findViewById<ImageView>(R.id.imageView)) {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Super is not called, so the view shows the result of applyOverlay
                            // with ic_menu_item_overlay instead of the raw bitmap.
                            val bitmap = applyOverlay(itemView.context, resource, R.drawable.ic_menu_item_overlay)

                            holder.itemView.findViewById<ImageView>(R.id.imageView).setImageBitmap(bitmap)
                        }
                    })
                itemView.findViewById<TextView>(ru.megamall.android.R.id.textTV).text = model.title
                addAnimationTypeOne(itemView) { listener.invoke(model) }
            }
        }
    }

    /**
     * Adds one row for the space, so an empty list still yields one row.
     */
    override fun getItemCount(): Int = sections.size + 1

    /**
     * A buttonType other than normal counts as small, and so does an index past the end, where
     * getOrNull gives null.
     */
    override fun getItemViewType(position: Int): Int = if (position == positionOfSpace) {
        TYPE_SPACE
    } else {
        if (sections.getOrNull(getWithSpace(position))?.buttonType == MenuButtonType.normal.name)
            TYPE_NORMAL_ITEM
        else
            TYPE_SMALL_ITEM
    }

    /**
     * Turns an adapter position into a sections index. With positionOfSpace 1, positions 0, 2 and
     * 3 map to 0, 1 and 2. The space position maps to position + 1, but both callers test for it
     * first and never use that value.
     */
    private fun getWithSpace(position: Int): Int =
        if (position >= positionOfSpace) {
            if (position == positionOfSpace)
                position + 1
            else
                position - 1
        } else
            position

    class Holder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    companion object {
        private const val TYPE_SPACE = 0

        const val LEFT_SIDE = 0
        const val RIGHT_SIDE = 1

        private const val TYPE_NORMAL_ITEM = 1
        private const val TYPE_SMALL_ITEM = 2
    }
}
