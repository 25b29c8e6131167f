/*
 * Pager adapter that builds each page from view_block_2x3 and asks a Listener, by page index, for
 * the image URL, the title and subtitle HTML, and the click handling. The page count is fixed by
 * maxCount at construction rather than by the listener's getItemsSize, so the Listener must answer
 * for every index below maxCount. Images load through Glide as bitmaps with full disk caching and
 * a center crop, and get an overlay drawn over them before display. Each page view serves as its
 * own key object; isViewFromObject compares against it and destroyItem removes it from the
 * container.
 */
package ru.privitro.mega.ui.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import ru.privitro.mega.R
import ru.privitro.mega.utils.applyOverlay

class Block2x3Adapter(private val listener: Listener, private val maxCount: Int) : PagerAdapter() {

    private var position = 0

    override fun getCount(): Int {
        return maxCount
    }

    /**
     * instantiateItem returns the page view itself, so the key object and the view are the same
     * instance.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val mLayoutInflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemView: View = mLayoutInflater.inflate(R.layout.view_block_2x3, container, false)
        val imageIV = itemView.findViewById<ImageView>(ru.megamall.android.R.id.imageIV)
        val titleView = itemView.findViewById<TextView>(ru.megamall.android.R.id.titleTV)
        val subtitleTV = itemView.findViewById<TextView>(ru.megamall.android.R.id.subtitleTV)

        Glide.with(imageIV)
            .asBitmap()
            .load(listener.getImageUrl(position))
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .apply(RequestOptions.placeholderOf(R.drawable.ic_2x3_placeholder))
            .apply(RequestOptions.bitmapTransform(CenterCrop()))
            .into(object : SimpleTarget<Bitmap>() {

                // Only a bitmap that loaded successfully gets ic_overlay applied through
                // applyOverlay. The loading placeholder and the failure image are shown without
                // it.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    imageIV.setImageBitmap(imageIV.context.applyOverlay(resource, R.drawable.ic_overlay))
                }

                // A failed load swaps the loading placeholder for a different drawable.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    imageIV.setImageResource(R.drawable.ic_news_offers_placeholder)
                }
            })

        val texts = listener.getTexts(position)
        // A null title or subtitle leaves that TextView with the text it got from the layout.
        texts.first?.let {
            titleView.text = Html.fromHtml(it)
        }
        texts.second?.let {
            subtitleTV.text = Html.fromHtml(it)
        }

        // The click reports the position parameter of instantiateItem, which this lambda captures
        // for the page.
        itemView.setOnClickListener {
            listener.onItemClicked(position)
        }

        container.addView(itemView)

        if (position >= listener.getItemsSize())
            this.position = 0
        else
            this.position += 1

        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // The cast requires the root of view_block_2x3 to be a ConstraintLayout. Any other root
        // type makes it throw.
        container.removeView(any as ConstraintLayout)
    }

    interface Listener {
        fun getItemsSize(): Int
        fun onItemClicked(position: Int)
        fun getImageUrl(position: Int): String?
        fun getTexts(position: Int): Pair<String?, String?>
    }
}
