/*
 * Shows the stored parking photo and lets the user save the displayed image, delete it, or replace
 * it using the camera, the gallery or the attachment dialog. Each replacement path first writes
 * the new picture through badge, then starts this activity again with FLAG_ACTIVITY_CLEAR_TOP and
 * request code 1464, so the picture is reloaded from badge.parkingAttachmentUri. The add/delete
 * button's label is the only state that decides what a click does. Edit mode, taken from the
 * launching intent, shows delete. A new intent always switches the label back to add.
 */
package ru.privitro.mega.ui.parking

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.drawable.toBitmap

import com.nostra13.universalimageloader.core.ImageLoader

import java.io.File

import javax.inject.Inject

import ru.privitro.mega.R
import ru.privitro.mega.base.BaseActivity
import ru.privitro.mega.databinding.ActivityParkingCameraBinding
import ru.privitro.mega.ui.parking.attachment.ParkingAttachmentDialog
import ru.privitro.mega.utils.Badge
import ru.privitro.mega.utils.image.ImageUtils

/**
 * Activity for showing and saving the parking photo
 */
class ParkingPhotoActivity : BaseActivity(), ParkingAttachmentDialog.Listener {

    /**
     * Holds the parking attachment. It saves bitmaps and reports success as a boolean, exposes the
     * attachment URI, records the saved flag and can clear everything.
     */
    @Inject
    lateinit var badge: Badge

    private lateinit var binding: ActivityParkingCameraBinding
    /**
     * True only when the ARG_EDIT_MODE extra was true, and it is used only to choose the button
     * label.
     */
    private var isEdit = false

    private lateinit var pickPhoto: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var pickPhotoGallery: ActivityResultLauncher<String>
    private lateinit var pickPhotoCamera: ActivityResultLauncher<Void>

    /**
     * Callers pass only non-null URIs. The decoded bitmap is stored through badge without checking
     * the returned flag, and the activity is then restarted to display the stored copy.
     */
    private fun pickPhotoResult(uri: Uri?) {
        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
        badge.saveParkingAttachment(bitmap)
        val intent = Intent(this, ParkingPhotoActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivityForResult(intent, 1464)
    }

    /**
     * Registration happens in onCreate, before the activity is started. The camera contract reads
     * badge, so this must run after injection.
     */
    private fun initLaunchers() {
        pickPhoto = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) pickPhotoResult(uri)
        }
        pickPhotoGallery = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) pickPhotoResult(uri)
        }
        // The contract receives the attachment URI once, at registration. Its result is ignored,
        // and the restart simply reloads whatever is at that URI.
        pickPhotoCamera = registerForActivityResult(GetParkingCameraContract(badge.parkingAttachmentUri)) {
            val intent = Intent(this, ParkingPhotoActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivityForResult(intent, 1464)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityParkingCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This runs before initLaunchers, because reading the lateinit badge any earlier would
        // throw.
        component.inject(this)

        isEdit = intent?.getBooleanExtra(ARG_EDIT_MODE, false) ?: false

        binding.addPhotoTV.setText(if (isEdit) R.string.parking_delete_photo else R.string.parking_add_photo)

        initLaunchers()
        setupActions()

        // Evicting the URI first makes a file rewritten under the same URI load fresh instead of
        // from the image cache.
        ImageUtils.removeFromCache(badge.parkingAttachmentUri.toString())
        ImageLoader.getInstance().displayImage(badge.parkingAttachmentUri.toString(), binding.imageIV)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A returning new picture is shown in add mode, so it can be saved even if the activity
        // was opened for deleting.
        isEdit = false

        binding.addPhotoTV.setText(if (isEdit) R.string.parking_delete_photo else R.string.parking_add_photo)

        ImageUtils.removeFromCache(badge.parkingAttachmentUri.toString())
        ImageLoader.getInstance().displayImage(badge.parkingAttachmentUri.toString(), binding.imageIV)
    }

    private fun setupActions() {
        binding.closeIV.setOnClickListener {
            finish()
        }

        binding.recreatePhotoTV.setOnClickListener {
            ParkingAttachmentDialog(this, this, true).show()
        }

        binding.addPhotoTV.setOnClickListener {
            // Comparing the shown text with the add string picks the branch. For example, isEdit
            // true gives the delete label, so a click takes the clear path.
            if (binding.addPhotoTV.text.toString() == getString(R.string.parking_add_photo)) {
                ImageUtils.removeFromCache(badge.parkingAttachmentUri.toString())

                // If nothing is displayed yet, the click does nothing.
                val drawable = binding.imageIV.drawable ?: return@setOnClickListener
                // The displayed drawable is what gets saved, not the original file. Only on
                // success is the event logged, the saved flag set and RESULT_OK returned. On
                // failure the screen stays open.
                val result = badge.saveParkingAttachment(drawable.toBitmap())
                if (result) {
                    tracker.sendEventCategoryAction(
                        getString(R.string.analytics_actions_category_parking),
                        getString(R.string.analytics_action_parking_add_photo)
                    )
                    badge.setParkingAttachmentSaved(result)
                    setResult(RESULT_OK)
                    finish()
                }
            } else {
                // The delete path clears badge without checking any result before reporting
                // RESULT_OK.
                badge.clear()
                tracker.sendEventCategoryAction(
                    getString(R.string.analytics_actions_category_parking),
                    getString(R.string.analytics_action_parking_delete_photo)
                )
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun checkedImages(images: String) {
        // The string from the dialog is treated as one local file path.
        val uri = Uri.fromFile(File(images))
        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
        badge.saveParkingAttachment(bitmap)
        val intent = Intent(this, ParkingPhotoActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivityForResult(intent, 1464)
    }

    override fun showCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera is launched only if some activity handles ACTION_IMAGE_CAPTURE. Otherwise the
        // tap has no effect.
        if (packageManager?.let { cameraIntent.resolveActivity(it) } != null) {
            pickPhotoCamera.launch(null)
        }
    }

    override fun showGallery() {
        // The system photo picker is used on API 33 and above when it is available. In every other
        // case GetContent is used with an image MIME filter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this)) {
            pickPhoto.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            pickPhotoGallery.launch("image/*")
        }
    }

    companion object {
        const val ARG_EDIT_MODE = "edit"

        /**
         * The resulting extras set edit mode for whoever builds the intent that opens this screen.
         */
        @JvmStatic
        fun newExtras(isEditMode: Boolean) = Bundle().apply {
            putBoolean(ARG_EDIT_MODE, isEditMode)
        }
    }
}
