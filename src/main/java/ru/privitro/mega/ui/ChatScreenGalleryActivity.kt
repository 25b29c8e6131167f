/*
 * Shows a set of chat images in a swipeable pager, opened through start with the tapped image url
 * and the full url list as intent extras. onCreate reads those extras back, finds the tapped url's
 * index and makes that page current. A page-change listener keeps currentPosition and the toolbar
 * title in step with swiping, and posts a reset event for each newly selected page. Toolbar menu
 * items post a save or share event for the url at currentPosition, so that field must track the
 * visible page.
 */
package ru.privitro.mega.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import de.greenrobot.event.EventBus
import ru.privitro.mega.R
import ru.privitro.mega.di.chat.ChatComponent
import ru.privitro.mega.ui.base.BaseActivity
import ru.privitro.mega.ui.chat.gallery.ChatGalleryAdapter
import ru.privitro.mega.ui.chat.gallery.ChatImageEvent
import ru.privitro.mega.ui.chat.gallery.ChatImageResetEvent
import ru.privitro.mega.widget.HackyViewPager

class ChatScreenGalleryActivity : BaseActivity<ChatComponent>() {

    private lateinit var urls: Array<out String>
    private var currentPosition: Int = 0
    /**
     * Lazy, so it is first read on a page selection, after onCreate has assigned urls; reading it
     * earlier would hit the uninitialized lateinit field.
     */
    private val size by lazy { urls.size }
    private lateinit var currentUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_gallery)


        urls = intent.getStringArrayExtra(EXTRA_IMAGES) ?: emptyArray()
        currentUrl = intent.getStringExtra(EXTRA_IMAGE) ?: ""
        // indexOf gives -1 when the tapped url is not in the list.
        currentPosition = urls.toList().indexOf(currentUrl)
        val viewPager = findViewById<HackyViewPager>(R.id.photo_pager)
        viewPager.adapter = ChatGalleryAdapter(supportFragmentManager, urls.toList())
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
                // The title is filled from a format string with a one-based index, so position 2
                // of 5 images passes 3 and 5.
                findViewById<Toolbar>(R.id.toolbar).title =
                    String.format(
                        getString(R.string.chat_image_title),
                        position + 1,
                        size
                    )
                EventBus.getDefault().post(ChatImageResetEvent(position))
            }

        })
        viewPager.currentItem = currentPosition
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        toolbar.setNavigationIcon(R.drawable.icn_back_wh)
        toolbar.inflateMenu(R.menu.chat_image)
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                // Save and share send the same event type, told apart by the boolean: false for
                // save, true for share.
                R.id.save -> EventBus.getDefault()
                    .post(ChatImageEvent(urls[currentPosition], false))
                R.id.share -> EventBus.getDefault()
                    .post(ChatImageEvent(urls[currentPosition], true))
            }
            // Returning false reports the click as not consumed by this listener.
            false
        }
    }

    companion object {
        const val EXTRA_IMAGE: String = "ru.privitro.mega.EXTRA_IMAGE"
        const val EXTRA_IMAGES: String = "ru.privitro.mega.EXTRA_IMAGES"
        fun start(activity: Context, url: String, urls: List<String>) {
            val intent =
                Intent(activity, ChatScreenGalleryActivity::class.java).apply {
                    putExtra(EXTRA_IMAGE, url)
                    putExtra(EXTRA_IMAGES, urls.toTypedArray())
                }

            activity.startActivity(intent)
        }
    }
}
