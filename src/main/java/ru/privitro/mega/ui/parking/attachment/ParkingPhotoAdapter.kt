/*
 * Feeds the attachment grid from a MediaStore cursor, with fixed tiles placed before the photos.
 * Position 0 is the camera tile when a camera was passed, the next position is the gallery tile,
 * and the remaining positions map to cursor rows offset by one or two. getItemViewType and
 * onBindViewHolder apply the same position tests, so the holder type matches the bound content.
 * Each tap is reported through CheckedListener, and an image tap also stores its path in
 * checkedImage.
 */
package ru.privitro.mega.ui.parking.attachment

import android.database.Cursor
import android.hardware.Camera
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import ru.privitro.mega.R
import ru.privitro.mega.databinding.ItemAttachementCameraNewBinding
import ru.privitro.mega.databinding.ItemAttachmentGalleryBinding
import ru.privitro.mega.databinding.ItemAttachmentImageBinding

class ParkingPhotoAdapter(
    private val camera: Camera?,
    private val cursor: Cursor,
    private val checkedListener: CheckedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the path of the last tapped image and stays empty until a tap.
     */
    private var checkedImage = ""
    private var dataColumn: Int = 0

    init {
        // Looked up once, and throws if the cursor lacks the DATA column, which the dialog's
        // projection includes.
        dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
    }

    fun getCheckedImages(): String {
        return checkedImage
    }

    // optional camera item, then the gallery item, then the cursor images
    override fun getItemCount(): Int {
        // For example, with a camera and 5 rows this is 1 + 5 + 1 = 7.
        return 1 + cursor.count + if (camera == null) 0 else 1
    }

    override fun getItemViewType(position: Int): Int {
        // && binds tighter than ||, so with a camera positions 0, 1 and 2+ give CAMERA, GALLERY
        // and ITEM, and without one 0 is GALLERY and 1+ are ITEM.
        return if (position == 0 && camera != null) CAMERA else if (position == 1 && camera != null || position == 0) GALLERY else ITEM
    }

    /**
     * Unknown view types fall back to an image holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CAMERA -> CameraHolder(ItemAttachementCameraNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ITEM -> ImageHolder(ItemAttachmentImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            GALLERY -> GalleryHolder(ItemAttachmentGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> ImageHolder(ItemAttachmentImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The fixed tiles get only a click listener and return before any cursor access.
        if (position == 0 && camera != null) {
            holder.itemView.setOnClickListener {
                checkedListener.showCamera()
            }
            return
        }
        if (position == 1 && camera != null || position == 0) {
            holder.itemView.setOnClickListener {
                checkedListener.showGallery()
            }
            return
        }
        // Subtracts the fixed tiles, so with a camera position 4 reads row 2, and without one it
        // reads row 3.
        cursor.moveToPosition(position - if (camera == null) 1 else 2)
        val uri = cursor.getString(dataColumn)

        // Positions that reach this line have the ITEM type, so their holder is an ImageHolder.
        val ih = holder as ImageHolder
        val context = ih.itemView.context
        val cornerRadius = context.resources.getDimension(R.dimen.chat_attachment_image_corner_radius).toInt()
        // Crops the photo to fill the cell and then rounds its corners with the dimension radius,
        // showing the placeholder while it loads.
        Glide.with(context)
            .load(uri)
            .apply(RequestOptions.placeholderOf(R.drawable.bg_chat_attachment_image))
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCornersTransformation(cornerRadius, 0)
                    )
                )
            )
            .into(ih.binding.photoIV)

        // The listener is replaced on every bind, so a recycled holder reports the path of its
        // current row.
        ih.itemView.setOnClickListener {
            checkedImage = uri
            checkedListener.imageChecked(uri)
        }
    }

    interface CheckedListener {
        fun imageChecked(uri: String)
        fun showCamera()
        fun showGallery()
    }

    /**
     * The gallery and camera holders hold no logic of their own; their clicks are set in
     * onBindViewHolder.
     */
    inner class GalleryHolder(private val binding: ItemAttachmentGalleryBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class CameraHolder(private val binding: ItemAttachementCameraNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ImageHolder(val binding: ItemAttachmentImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The check mark stays hidden because one tap both selects the image and closes the
            // sheet.
            binding.checkIV.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Distinct view-type ids that getItemViewType returns and onCreateViewHolder switches on.
         */
        private const val CAMERA = 1
        private const val ITEM = 2
        private const val GALLERY = 3
    }
}
