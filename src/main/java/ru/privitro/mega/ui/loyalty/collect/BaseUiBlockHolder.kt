/*
 * Fills one list row from a BaseUiBlock. It takes the first image, text, asterisk field and button
 * of the block, and it shows or hides the matching view for each one, so a recycled row keeps no
 * content from an earlier block. The image is loaded through the shared Glide RequestManager, and
 * its height is set from the image's height-to-width ratio. A failed load hides the image view. A
 * button click passes the button's action to the listener.
 */
package ru.privitro.mega.ui.loyalty.collect

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.privitro.mega.R
import ru.privitro.mega.data.BaseUiBlock
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.ui.points.cards.benefit_and_offer.ViewHolder
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

class BaseUiBlockHolder(
    view: View,
    val listener: LoyaltyInfoButtonListener,
    val glide: RequestManager,
    var resourceManager: ResourceManager
) : ViewHolder(view) {

    /**
     * Only BaseUiBlock data is handled. The adapter also passes the screen value in error state,
     * or null for the header row (getOrNull(-1)), and both leave the views unchanged.
     */
    override fun bind(data: Any?) {
        when (data) {
            is BaseUiBlock -> {
                // Each list may hold more entries, but only the first is used. An empty list gives
                // null, and the matching view is then hidden.
                val image = data.image.firstOrNull()
                val textElement = data.textList.firstOrNull()
                val starField = data.asteriskFieldList?.firstOrNull()
                val button = data.button?.firstOrNull()


                // If the field or its text is null, the elvis branch hides the view. Otherwise the
                // view is shown and its text is set again on every bind.
                starField?.text?.let { stageFieldText ->
                    itemView.findViewById<TextView>(R.id.asteriskTextTV)?.apply { show() }
                    itemView.findViewById<TextView>(R.id.asteriskTextTV)?.text = stageFieldText
                } ?: itemView.findViewById<TextView>(R.id.asteriskTextTV)?.apply { gone() }


                itemView.findViewById<ImageView>(R.id.imageIV)?.apply {
                    image?.let { fullImage ->
                        show()
                        // This is the height-to-width ratio: an image 300 high and 600 wide gives
                        // 0.5.
                        val packet = fullImage.height.toFloat() / fullImage.width
                        glide.asDrawable()
                            .load(fullImage.url)
                            .addListener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    itemView.findViewById<ImageView>(R.id.imageIV)?.apply {
                                        gone()
                                    }
                                    // Returning false lets Glide go on with its own failure
                                    // handling on the target after the view is hidden.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ) = false
                            }).into(this)
                        // keep the image's aspect ratio relative to its width
                        findViewById<ImageView>(R.id.imageIV).layoutParams.let { layoutParams ->
                            findViewById<ImageView>(R.id.imageIV).layoutParams = layoutParams.apply {
                                // The height is the ratio times the width in the layout params, so
                                // a ratio of 0.5 with a width of 400 gives 200. The cast needs the
                                // params to be ConstraintLayout ones.
                                height =
                                    (packet * (layoutParams as ConstraintLayout.LayoutParams).width).toInt()
                            }
                        }
                    } ?: run {
                        // Clearing the request stops an earlier load on this recycled view from
                        // filling it after it is hidden.
                        glide.clear(this)
                        gone()
                    }
                }
                itemView.findViewById<AppCompatButton>(R.id.actionBTN)?.apply {
                    button?.let { actionButton ->
                        isEnabled = true
                        show()
                        text = actionButton.text
                        // Each bind replaces the previous click listener, so a click sends this
                        // block's action.
                        setOnClickListener {
                            listener.clickActionButton(actionButton.action)
                        }
                    } ?: gone()
                }

                textElement?.text?.let { pointText ->
                    itemView.findViewById<TextView>(R.id.textTV)?.apply { show() }
                    itemView.findViewById<TextView>(R.id.textTV)?.text = pointText
                } ?: itemView.findViewById<TextView>(R.id.textTV)?.apply { gone() }
            }
        }
    }

}
