/*
 * Shows the stored parking photo and lets the user replace it. Tapping the toolbar menu checks
 * runtime permissions, and when all are granted the camera app writes a new photo to the badge's
 * attachment URI. The edit screen is then opened to crop it, and on its RESULT_OK the photo is
 * loaded again. A denied permission instead brings up a dialog that leads to the app's settings.
 * The two request codes tell the camera and edit results apart in onActivityResult.
 */
package ru.privitro.mega.ui.parking

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.widget.Toolbar
import com.afollestad.materialdialogs.MaterialDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.nostra13.universalimageloader.core.ImageLoader
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.base.BaseActivity
import ru.privitro.mega.utils.Badge
import ru.privitro.mega.utils.Permissions
import uk.co.senab.photoview.PhotoView

class ParkingAttachmentShowActivity : BaseActivity() {
    @Inject lateinit var badge: Badge

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_parking_attachment_show)
        component.inject(this)

        ImageLoader.getInstance().displayImage(badge.parkingAttachmentUri.toString(), findViewById<PhotoView>(R.id.image))

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.icn_back)
        toolbar.setNavigationOnClickListener { finish() }

        toolbar.inflateMenu(R.menu.parking_attachment)
        // Any menu item starts the permission check, and returning true marks the click as
        // handled.
        toolbar.setOnMenuItemClickListener {
            checkPermissions()
            true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled capture or edit returns another result code and leaves the shown photo
        // unchanged.
        if (requestCode == CAPTURE_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            startActivityForResult(Intent(this, ParkingAttachmentEditActivity::class.java), IMAGE_EDIT_ACTIVITY_CODE)
        } else if (requestCode == IMAGE_EDIT_ACTIVITY_CODE && resultCode == Activity.RESULT_OK) {
            ImageLoader.getInstance().displayImage(badge.parkingAttachmentUri.toString(), findViewById<PhotoView>(R.id.image))
        }
    }

    /**
     * Shows the permission dialog if permissions are denied else open capture Image screen
     */
    private fun checkPermissions() {
        try {
            // On API 33 (TIRAMISU) and later only the camera permission is requested, while
            // earlier versions also ask for storage reading.
            Dexter.withActivity(this)
                .withPermissions(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.CAMERA) else listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA))
                .withListener(getPermissionListener())
                .check()
        } catch (e: Exception) {
        }

    }

    private fun getPermissionListener(): MultiplePermissionsListener {
        return object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {

                // Denials are checked first, so a single denied permission shows the settings
                // dialog even if the others were granted; the camera opens only when every
                // requested permission is granted.
                if (report.deniedPermissionResponses.size != 0) {
                    showPermissionDialog()
                } else if (report.areAllPermissionsGranted()) {
                    captureImage()
                }
            }

            override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                // Continues straight to the system prompt without showing a rationale first.
                token.continuePermissionRequest()
            }
        }
    }

    private fun showPermissionDialog() {
        MaterialDialog.Builder(this)
            .content(R.string.parking_permission)
            .positiveText(R.string.parking_settings)
            .onPositive { _, _ -> Permissions.startInstalledAppDetailsActivity(this) }
            .negativeText(R.string.action_cancel)
            .show()
    }

    /**
     * Opens the camera to take the image
     */
    private fun captureImage() {
        try {
            // Deleting and recreating leaves an empty file at the path the camera app writes into.
            // Failures here are ignored, and the capture still starts.
            badge.parkingAttachmentFile.delete()
            badge.parkingAttachmentFile.createNewFile()
        } catch (e: Exception) {
        }

        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, badge.parkingAttachmentUri)
        } catch (e: Exception) {
        }

        // If no app can handle the capture intent, nothing happens.
        if (captureIntent.resolveActivity(packageManager) != null) {
            startActivityForResult(captureIntent, CAPTURE_IMAGE_REQUEST_CODE)
        }
    }

    companion object {
        private const val CAPTURE_IMAGE_REQUEST_CODE = 20223
        private const val IMAGE_EDIT_ACTIVITY_CODE = 1464
    }
}
