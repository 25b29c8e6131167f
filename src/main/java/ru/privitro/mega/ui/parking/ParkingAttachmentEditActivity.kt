/*
 * Lets the user crop the parking photo stored at the badge's attachment URI. On confirm it saves
 * the cropped bitmap through the badge, sends an analytics event and returns RESULT_OK to the
 * caller, while cancel closes the screen without a result.
 */
package ru.privitro.mega.ui.parking

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import com.isseiaoki.simplecropview.CropImageView
import com.nostra13.universalimageloader.core.ImageLoader
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.base.BaseActivity
import ru.privitro.mega.utils.Badge
import ru.privitro.mega.utils.image.ImageUtils

class ParkingAttachmentEditActivity : BaseActivity() {
    @Inject lateinit var badge: Badge

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_parking_attachment_edit)
        // Injection must come before the first use of badge below, or the lateinit property
        // throws.
        component.inject(this)

        // Clears the cache entry for this URI before loading, because the file behind the URI is
        // overwritten on each capture.
        ImageUtils.removeFromCache(badge.parkingAttachmentUri.toString())
        ImageLoader.getInstance().displayImage(badge.parkingAttachmentUri.toString(), findViewById<ImageView>(R.id.cropIV))

        findViewById<ImageView>(R.id.cancel).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.done).setOnClickListener {
            ImageUtils.removeFromCache(badge.parkingAttachmentUri.toString())
            val isParkingAttachmentSaved = badge.saveParkingAttachment(findViewById<CropImageView>(R.id.cropIV).croppedBitmap)

            // If saving fails, the screen stays open and no result is set, so the user can retry
            // or cancel.
            if (isParkingAttachmentSaved) {
                tracker.sendEventCategoryAction(getString(R.string.analytics_actions_category_parking), getString(R.string.analytics_action_parking_add_photo))

                badge.isParkingAttachmentSaved = isParkingAttachmentSaved
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
