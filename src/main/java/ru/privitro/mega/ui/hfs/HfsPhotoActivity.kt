/*
 * Shows one image from a link passed in the launch intent, with an optional title in the toolbar;
 * getBundle builds the extras that onCreate reads back under the same two keys. Links containing
 * ".svg" go through the GlideApp pipeline as a PictureDrawable, and all other links go through
 * plain Glide.
 */
package ru.privitro.mega.ui.hfs

import android.graphics.drawable.PictureDrawable
import android.os.Bundle
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.activity_hfs_photo.*
import ru.privitro.mega.R
import ru.privitro.mega.ui.base.BaseActivity
import ru.privitro.mega.utils.svg.GlideApp
import ru.privitro.mega.utils.svg.SvgSoftwareLayerSetter

class HfsPhotoActivity : BaseActivity<Any>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_hfs_photo)

        val link = intent.extras?.getString(EXTRA_HFS_PHOTO_LINK)
        val title = intent.extras?.getString(EXTRA_HFS_PHOTO_TITLE)

        // Without a link there is nothing to display, so the activity closes at once, and the
        // return stops the rest of onCreate.
        if (link == null) {
            finish()
            return
        } else {
            toolbar.setNavigationIcon(R.drawable.icn_back_wh)
            toolbar.setNavigationOnClickListener {
                finish()
            }
            title?.let {
                title_tv.text = it
            }
            // This is a substring match anywhere in the link, so "a.svg?w=2" also takes the SVG
            // path.
            if (link.contains(".svg")) {
                GlideApp.with(photo_pv)
                    .`as`(PictureDrawable::class.java)
                    .listener(SvgSoftwareLayerSetter(0))
                    .load(link)
                    .into(photo_pv)
            } else {
                Glide.with(this)
                    .load(link)
                    .into(photo_pv)
            }
        }
    }

    companion object {

        const val EXTRA_HFS_PHOTO_LINK = "ru.privitro.mega.EXTRA_HFS_PHOTO_LINK"
        const val EXTRA_HFS_PHOTO_TITLE = "ru.privitro.mega.EXTRA_HFS_TITLE"

        @JvmStatic
        fun getBundle(link: String?, title: String?): Bundle {
            return Bundle().apply {
                putString(EXTRA_HFS_PHOTO_LINK, link)
                putString(EXTRA_HFS_PHOTO_TITLE, title)
            }
        }
    }
}
