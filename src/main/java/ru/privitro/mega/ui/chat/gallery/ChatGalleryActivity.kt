/*
 * Shows every image attached to the stored chat messages in a swipeable pager, opening on the
 * image whose URL came in the intent. The toolbar title tracks the page number. Each page change
 * posts ChatImageResetEvent on EventBus. The save and share menu items post ChatImageEvent with
 * the current URL for subscribers to handle.
 */
package ru.privitro.mega.ui.chat.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import de.greenrobot.event.EventBus
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.data.chat.message.ChatMessageDao
import ru.privitro.mega.data.chat.message.ChatMessageType
import ru.privitro.mega.databinding.ActivityChatGalleryBinding
import ru.privitro.mega.di.chat.ChatComponent
import ru.privitro.mega.di.chat.ChatModule
import ru.privitro.mega.ui.base.BaseActivity

class ChatGalleryActivity : BaseActivity<ChatComponent>() {
    private lateinit var binding: ActivityChatGalleryBinding

    @Inject
    lateinit var chatMessageDao: ChatMessageDao

    /**
     * Image URLs in the order getAll returns the messages. Pager indexes and currentPosition index
     * into this list.
     */
    private val urls = mutableListOf<String>()

    private var currentPosition = 0
    private var size = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is added and injected before super.onCreate, so chatMessageDao is set
        // before the call to getAll below.
        addComponent(appComponent.plus(ChatModule()))?.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityChatGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val messages = chatMessageDao.getAll()
        val image = intent.getStringExtra(EXTRA_IMAGE)
        for (message in messages) {
            if (message.type == ChatMessageType.OPERATOR_IMAGE || message.type == ChatMessageType.USER_IMAGE) {
                message.attachmentUrl?.let { urls.add(it) }
                // Points at the image just added when its URL equals the extra. With several equal
                // URLs the last one wins, and with no match the pager opens on page 0.
                if (message.attachmentUrl == image) currentPosition = urls.size - 1
            }
        }
        size = urls.size
        binding.photoPager.adapter = ChatGalleryAdapter(supportFragmentManager, urls.toList())
        binding.photoPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                currentPosition = position
                // Formats a one-based page number with the total; for example, page index 2 of 5
                // images gives 3 and 5.
                binding.toolbar.title = String.format(getString(R.string.chat_image_title), position + 1, size)
                EventBus.getDefault().post(ChatImageResetEvent(position))
            }
        })
        binding.photoPager.currentItem = currentPosition
        binding.toolbar.setNavigationIcon(R.drawable.icn_back_wh)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.inflateMenu(R.menu.chat_image)
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.save -> {
                    // A share flag of false marks a save request, and true below marks a share
                    // request, both for the page currently shown.
                    EventBus.getDefault().post(ChatImageEvent(urls[currentPosition], false))
                }
                R.id.share -> {
                    EventBus.getDefault().post(ChatImageEvent(urls[currentPosition], true))
                }
            }
            // Returning false reports the menu click as not consumed.
            false
        }
    }

    companion object {
        const val EXTRA_IMAGE = "ru.privitro.mega.EXTRA_IMAGE"
        /**
         * Starts the activity with url as EXTRA_IMAGE, the image to show first.
         */
        fun start(activity: Context, url: String?) {
            val intent = Intent(activity, ChatGalleryActivity::class.java)
            intent.putExtra(EXTRA_IMAGE, url)
            activity.startActivity(intent)
        }
    }
}
