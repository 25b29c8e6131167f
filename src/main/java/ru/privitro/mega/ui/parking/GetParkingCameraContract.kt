/*
 * An activity-result contract for the system image-capture intent. The target uri is fixed per
 * instance, so every launch writes to the same file, and a launch takes no input.
 */
package ru.privitro.mega.ui.parking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * Takes a photo with the camera app straight into the parking attachment file; the result says
 * whether a photo was taken.
 */
class GetParkingCameraContract(private val uri: Uri) : ActivityResultContract<Void, Boolean>() {

    override fun createIntent(context: Context, input: Void?): Intent =
        Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

    /**
     * Any other code, including a cancel, gives false. The returned intent is not read, because
     * the photo is already at the uri.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
