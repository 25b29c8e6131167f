/*
 * A bottom sheet for choosing images to attach, or for switching to the camera or gallery. Its
 * init queries MediaStore for external images, newest first, and gives the cursor to ImagesAdapter
 * in a four-column grid. When enableCamera is true, an opened camera is also passed in. Every
 * change in the checked count updates the send button. Pressing send passes the checked images to
 * the Listener and closes the sheet. The dialog owns the camera, which dismiss releases, and the
 * cursor, which onStop closes.
 */
package ru.privitro.mega.ui.chat.attachment

import android.content.Context
import android.database.Cursor
import android.hardware.Camera
import android.provider.MediaStore
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale
import ru.privitro.mega.R
import ru.privitro.mega.databinding.DialogChatAttachmentBinding

class ChatAttachmentDialog(
    context: Context,
    private val listener: Listener,
    private val enableCamera: Boolean
) : BottomSheetDialog(context, R.style.ChatBottomSheetDialog) {

    companion object {
        /**
         * The columns read for each image row. The query sorts rows by DATE_TAKEN, newest first.
         */
        private val PROJECTION = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.ORIENTATION
        )
    }

    private val dialogContext = context
    private val cursor: Cursor?

    private var camera: Camera? = null

    private var imagesAdapter: ImagesAdapter? = null

    init {
        val binding = DialogChatAttachmentBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        cursor =
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                PROJECTION, null, null, "${MediaStore.Images.Media.DATE_TAKEN} DESC"
            )

        // With no cursor there is nothing to show, so the sheet dismisses itself, and the adapter
        // below stays null.
        if (cursor == null) {
            dismiss()
        }

        if (cursor != null) {
        setupCamera()
        // The adapter receives the camera only when enableCamera is true, and null otherwise.
        imagesAdapter =
            ImagesAdapter(
                if (enableCamera) {
                    camera
                } else {
                    null
                }, cursor!!, object : ImagesAdapter.CheckedListener {

                    override fun showCamera() {
                        listener.showCamera()
                        // Moving to the full camera closes the sheet. showGallery below leaves it
                        // open.
                        cancel()
                    }

                    override fun showGallery() {
                        listener.showGallery()
                    }

                    override fun imageChecked(checkedCount: Int) {
                        // A count of 0 shows the empty-state text and disables send. A count of 3
                        // fills the format string with 3, using Locale.US so the digits are
                        // Western ones.
                        val text = if (checkedCount == 0) {
                            this@ChatAttachmentDialog.context.getString(R.string.chat_attachment_images_empty)
                        } else {
                            String.format(
                                Locale.US,
                                this@ChatAttachmentDialog.context.getString(R.string.chat_attachment_images),
                                checkedCount
                            )
                        }

                        binding.sendBtn.isEnabled = checkedCount != 0
                        binding.sendBtn.text = text

                    }
                })
        }

        binding.imagesRV.adapter = imagesAdapter

        val layoutManager: LinearLayoutManager = GridLayoutManager(context, 4)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        binding.imagesRV.layoutManager = layoutManager

        binding.sendBtn.setOnClickListener {
            // When the adapter is null, the button does nothing.
            imagesAdapter?.let { adapter ->
                listener.checkedImages(adapter.checkedImages)
                cancel()
            }
        }
    }

    override fun dismiss() {
        // The preview is stopped and the camera released before the dialog closes. Errors are
        // swallowed so that super.dismiss always runs.
        try {
            camera?.stopPreview()
            camera?.release()
        } catch (ignored: Exception) {
        }
        super.dismiss()
    }

    override fun onStop() {
        // Closing the cursor here releases the MediaStore query whenever the dialog stops.
        cursor?.close()
        super.onStop()

    }

    private fun setupCamera() {
        if (!enableCamera) {
            return
        }

        // The picture size chosen is the one with the largest width. From 640×480, 1920×1080 and
        // 1280×720 it picks 1920×1080. Because the test is a strict >, when two sizes have the
        // same width the first one listed is kept.
        camera = Camera.open(0)
        camera?.let { camera ->
            val parameters = camera.parameters
            if (parameters != null) {
                val supportedPictureSizes = parameters.supportedPictureSizes
                var biggestSize = supportedPictureSizes[0]
                for (i in supportedPictureSizes.indices) {
                    if (supportedPictureSizes[i].width > biggestSize.width) {
                        biggestSize = supportedPictureSizes[i]
                    }
                }

                parameters.setPictureSize(biggestSize.width, biggestSize.height)
                this.camera?.parameters = parameters
                this.camera?.startPreview()
            }
        }
    }

    /**
     * Callbacks to the host: chosen image strings from the adapter, and requests to open the full
     * camera or the gallery.
     */
    interface Listener {

        fun checkedImages(images: List<String>)

        fun showCamera()

        fun showGallery()
    }
}
