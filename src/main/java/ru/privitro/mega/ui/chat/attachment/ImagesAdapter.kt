/*
 * Supplies the chat attachment picker grid. The first tile opens the gallery, an optional live
 * camera tile comes second, and then there is one tile per row of an image cursor. Tapping an
 * image toggles its file path in checkedImages and reports the new count to CheckedListener, which
 * also receives the gallery and camera taps. On each bind the adapter moves the shared cursor to
 * the needed row before reading it.
 */
package ru.privitro.mega.ui.chat.attachment

import android.database.Cursor
import android.hardware.Camera
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import ru.privitro.mega.R
import ru.privitro.mega.databinding.ItemAttachmentCameraBinding
import ru.privitro.mega.databinding.ItemAttachmentGalleryBinding
import ru.privitro.mega.databinding.ItemAttachmentImageBinding

/**
 * The cursor must hold a MediaStore.Images.Media.DATA column. A non-null camera adds a tile at
 * position 1 and shifts every image one place down.
 */
class ImagesAdapter(private val camera: Camera?, private val cursor: Cursor, private val checkedListener: CheckedListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * File paths of selected images in tap order. The contains check before adding keeps each path
     * in the list only once.
     */
    val checkedImages = mutableListOf<String>()
    private var dataColumn: Int

    init {
        // Resolved once because the column index is the same for every row. getColumnIndexOrThrow
        // throws IllegalArgumentException if the column is absent.
        dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
    }

    override fun getItemCount(): Int {
        // Gallery tile plus optional camera tile plus images. With a camera, 10 rows give 12
        // positions; without one they give 11.
        return cursor.count + (if (camera != null) 1 else 0) + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> GALLERY
            1 -> {
                // Without a camera, position 1 is already the first image.
                if (camera != null) HEADER else ITEM
            }
            else -> ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> {
                val binding = ItemAttachmentCameraBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CameraHolder(binding)
            }
            ITEM -> {
                val binding = ItemAttachmentImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ImageHolder(binding)
            }
            GALLERY -> {
                val binding = ItemAttachmentGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GalleryHolder(binding)
            }
            else -> {
                val binding = ItemAttachmentImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ImageHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //Gallery
        if (position == 0) {
            // Listeners are set on every bind because recycled holders must drop the action of
            // their previous position.
            holder.itemView.setOnClickListener {
                checkedListener.showGallery()
            }
            return
        }
        //Camera
        if (position == 1 && camera != null) {
            holder.itemView.setOnClickListener {
                checkedListener.showCamera()
            }
            return
        }
        //Image
        cursor.moveToPosition(position - if (camera == null) 1 else 2)
        val path = cursor.getString(dataColumn)
        val imageHolder = holder as ImageHolder
        val context = imageHolder.itemView.context
        // Redrawn from checkedImages on each bind so a recycled holder does not keep another
        // image's check state.
        imageHolder.binding.checkIV.setImageResource(
                if (checkedImages.contains(path)) R.drawable.ic_attachment_checkphoto_on
                else R.drawable.icn_attachment_checkphoto_off
        )
        val corner = context.resources.getDimension(R.dimen.chat_attachment_image_corner_radius).toInt()
        Glide.with(context)
                .load(path)
                .apply(RequestOptions.placeholderOf(R.drawable.bg_chat_attachment_image))
                .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(corner, 0))))
                .into(imageHolder.binding.photoIV)
        // Updates only this holder's icon instead of notifying the adapter, then passes the new
        // total to the listener.
        imageHolder.itemView.setOnClickListener {
            if (checkedImages.contains(path)) {
                checkedImages.remove(path)
                imageHolder.binding.checkIV.setImageResource(R.drawable.icn_attachment_checkphoto_off)
            } else {
                checkedImages.add(path)
                imageHolder.binding.checkIV.setImageResource(R.drawable.ic_attachment_checkphoto_on)
            }
            checkedListener.imageChecked(checkedImages.size)
        }
    }

    inner class CameraHolder(binding: ItemAttachmentCameraBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Each camera holder adds its own CameraView for the shared camera to its preview
            // frame when created.
            binding.previewFL.addView(CameraView(binding.root.context, camera, 0, 0))
        }
    }

    inner class ImageHolder(val binding: ItemAttachmentImageBinding) : RecyclerView.ViewHolder(binding.root)

    inner class GalleryHolder(binding: ItemAttachmentGalleryBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val HEADER = 1
        private const val ITEM = 2
        private const val GALLERY = 3
    }

    interface CheckedListener {
        fun imageChecked(checkedCount: Int)
        fun showGallery()
        fun showCamera()
    }
}
