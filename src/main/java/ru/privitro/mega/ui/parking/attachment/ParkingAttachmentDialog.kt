/*
 * Shows a bottom sheet with a four-column grid of device photos, newest first by date taken, with
 * an optional back-camera tile and a gallery tile ahead of them. The constructor queries
 * MediaStore, opens the camera when enabled and hands both to ParkingPhotoAdapter. Adapter taps
 * are forwarded to Listener, and then the sheet is cancelled. The camera is released in dismiss()
 * and the cursor is closed in onStop().
 */
package ru.privitro.mega.ui.parking.attachment

import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.hardware.Camera
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.privitro.mega.R
import ru.privitro.mega.databinding.DialogParkingAttachmentBinding

class ParkingAttachmentDialog(
    context: Context,
    private val listener: Listener,
    private val enableCamera: Boolean
) : BottomSheetDialog(context, R.style.ChatBottomSheetDialog) {
    private val context: Context

    private lateinit var imagesAdapter: ParkingPhotoAdapter

    /**
     * Opened only when enableCamera is true and null otherwise; a null camera makes the adapter
     * drop its camera tile.
     */
    private var camera: Camera? = null
    /**
     * Owned by the dialog while the adapter reads rows from it, so it stays open until onStop().
     */
    private var cursor: Cursor? = null

    init {
        this.context = context

        val binding = DialogParkingAttachmentBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // A single tap picks an image, so the send button is not shown.
        binding.sendBtn.visibility = View.GONE

        // Rows come back newest first, so the first image tile is the most recent photo.
        cursor = context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC")
        // A null result is replaced by an empty cursor with the same columns, so the adapter still
        // finds the DATA column and shows only the fixed tiles.
        if (cursor == null) {
            dismiss()
            cursor = MatrixCursor(PROJECTION)
        }

        // Runs before the adapter is built, because the adapter sizes its tile list by whether
        // camera is null.
        setupCamera()

        // Each callback forwards to the listener and then cancels, which leads to dismiss() and
        // releases the camera.
        imagesAdapter = ParkingPhotoAdapter(if (enableCamera) camera else null, cursor!!, object : ParkingPhotoAdapter.CheckedListener {
            override fun imageChecked(uri: String) {
                listener.checkedImages(uri)
                cancel()
            }

            override fun showCamera() {
                listener.showCamera()
                cancel()
            }

            override fun showGallery() {
                listener.showGallery()
                cancel()
            }
        })
        binding.imagesRV.adapter = imagesAdapter

        val lm = GridLayoutManager(context, 4)
        lm.orientation = GridLayoutManager.VERTICAL
        binding.imagesRV.layoutManager = lm
    }

    /**
     * Stops and releases the camera before closing, and ignores failures so the dialog still
     * closes.
     */
    override fun dismiss() {
        try {
            camera?.stopPreview()
            camera?.release()
        } catch (e: java.lang.Exception) {
            // nop
        }
        super.dismiss()
    }

    /**
     * Closed on stop because the adapter reads this cursor for as long as the sheet is shown.
     */
    override fun onStop() {
        cursor?.close()
        super.onStop()
    }

    private fun setupCamera() {
        if (!enableCamera) return

        camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK)
        val parameters = camera!!.parameters
        val sizes = parameters.supportedPictureSizes
        // pick the widest supported picture size
        var size: Camera.Size = sizes[0]
        // The strict comparison keeps the first of equal widths; for example, widths 640, 1920 and
        // 1280 end with 1920.
        for (i in sizes.indices) {
            if (sizes[i].width > size.width) size = sizes[i]
        }
        parameters.setPictureSize(size.width, size.height)
        camera!!.parameters = parameters
        camera!!.startPreview()
    }

    /**
     * checkedImages receives the DATA path of the one tapped image.
     */
    interface Listener {
        fun showCamera()
        fun showGallery()
        fun checkedImages(images: String)
    }

    companion object {
        private val PROJECTION = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.ORIENTATION
        )
    }

}
