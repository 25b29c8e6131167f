/*
 * Shows a bottom sheet with two choices for a point, map or photo. Each choice calls the matching
 * listener method and then cancels the sheet.
 */
package ru.privitro.mega.ui.dialog

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.bottomsheet.BottomSheetDialog

import ru.privitro.mega.R
import ru.privitro.mega.data.tables.Point

class MapOrPhotoDialog(
    activity: Activity,
    pointId: Long?,
    point: Point,
    private val listener: MapOrPhoto
) : BottomSheetDialog(activity, R.style.AppTheme_BottomSheet) {
    @BindView(R.id.parent) lateinit var parent: LinearLayout
    @BindView(R.id.map) lateinit var mapTV: TextView
    @BindView(R.id.photo) lateinit var photoTV: TextView

    init {

        setContentView(R.layout.dialog_map_or_photo)
        // This must come after setContentView, because the @BindView fields are looked up in the
        // dialog's content. Using them before binding throws, since they are lateinit.
        ButterKnife.bind(this)

        mapTV.setOnClickListener {
            // pointId may be null and is passed on as is. The photo choice sends the Point
            // instead.
            listener.goToMap(pointId)
            cancel()
        }
        photoTV.setOnClickListener {
            listener.goToPhoto(point)
            cancel()
        }
    }
}
