/*
 * Shows one chat image on a gallery page and reacts to gallery-wide events for it. The factory
 * stores the image URL and page position in the arguments. onCreateView reads the URL back,
 * injects dependencies, then loads the image twice: into ivPhoto with Glide and into ivPhotoBack
 * with ImageUtils. The fragment is registered on the default EventBus only between onResume and
 * onPause, so only resumed pages get share, download and zoom-reset events. A download needs a
 * granted storage permission and a connection before the job goes to the system DownloadManager,
 * while sharing builds a file from the back image view.
 */
package ru.privitro.mega.ui.chat.gallery

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.tbruyelle.rxpermissions2.RxPermissions
import de.greenrobot.event.EventBus
import java.io.File
import ru.privitro.mega.R
import ru.privitro.mega.databinding.FragmentChatImageBinding
import ru.privitro.mega.di.chat.ChatComponent
import ru.privitro.mega.di.chat.ChatModule
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.dialog.ProfileDialogUtils
import ru.privitro.mega.utils.NetworkUtils
import ru.privitro.mega.utils.Permissions
import ru.privitro.mega.utils.image.ImageUtils

class ChatImageFragment : BaseFragment<ChatComponent>() {

    companion object {
        private const val LOG_TAG = "VK"
        const val ARG_IMAGE_URL = "ARG_IMAGE_URL"
        const val ARG_POSITION = "ARG_POSITION"

        /**
         * The URL may be null, and the position is later compared with
         * ChatImageResetEvent.position to decide which pages reset their zoom.
         */
        fun newInstance(url: String?, position: Int): ChatImageFragment {
            val fragment = ChatImageFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_IMAGE_URL, url)
                putInt(ARG_POSITION, position)
            }
            return fragment
        }
    }

    private lateinit var binding: FragmentChatImageBinding
    private var currentUrl: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The safe call skips injection when addComponent returns null.
        addComponent(
            appComponent
                .plus(ChatModule())
        )?.inject(this)

        val rootView = inflater.inflate(R.layout.fragment_chat_image, container, false)
        binding = FragmentChatImageBinding.bind(rootView)

        // With no arguments currentUrl stays null, and both image loads below receive null.
        arguments?.let { currentUrl = it.getString(ARG_IMAGE_URL) }
        Glide.with(this).load(currentUrl).into(binding.ivPhoto)
        ImageUtils.display(currentUrl, binding.ivPhotoBack)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    @SuppressWarnings("unused")
    fun onEventMainThread(event: ChatImageEvent) {
        // Every resumed page receives the event, so this URL check makes only the page showing
        // that image act on it.
        if (event.url != currentUrl) {
            return
        }
        if (event.share) {
            share(null)
        } else {
            download(event.url)
        }
    }

    @SuppressWarnings("unused")
    fun onEventMainThread(event: ChatImageResetEvent) {
        // Pages at any position other than the event's get their zoom reset to 1. For example, an
        // event for position 3 resets pages 2 and 4 but leaves page 3 as it is.
        if (arguments != null && event.position != arguments!!.getInt(ARG_POSITION)) {
            binding.ivPhoto.setScale(1f)
        }
    }


    @SuppressWarnings("unused")
    fun download(url: String) {
       // The permission result arrives asynchronously. The callback either enqueues the download
       // or, if permission is refused, shows a dialog whose positive button opens the app's system
       // settings.
       RxPermissions(requireActivity())
           .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
           .subscribe{ granted ->
               if (granted) {
                   if (!NetworkUtils.checkConnection(requireActivity())) {
                       ProfileDialogUtils.showNoConnectionAlert(activity)
                       return@subscribe
                   }

                   // The file name comes from the URL's hash code, so the same URL always maps to
                   // the same name; a hash of -42, for example, gives -42.jpg.
                   val imageName = "${url.hashCode()}.jpg"
                   val storePath = File(
                       "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath}/images/")
                   if (!storePath.exists()) {
                       storePath.mkdir()
                   }

                   val downloadManager =
                       requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                   val downloadUri = Uri.parse(url)
                   // The request allows Wi-Fi or mobile data but not roaming, shows a notification
                   // when done, and saves to Pictures/images/<name> in public external storage.
                   val request = DownloadManager.Request(downloadUri)
                       .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                       .setAllowedOverRoaming(false)
                       .setTitle(imageName)
                       .setMimeType("image/jpeg")
                       .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                       .setDestinationInExternalPublicDir(
                           Environment.DIRECTORY_PICTURES,
                           File.separator + "images" + File.separator + imageName
                       )
                   downloadManager.enqueue(request)
               } else {
                   MaterialDialog.Builder(requireActivity())
                       .content(R.string.chat_photo_permission)
                       .positiveText(R.string.parking_settings)
                       .onPositive { _, _ ->
                           Permissions.startInstalledAppDetailsActivity(requireActivity())
                       }
                       .negativeText(R.string.action_cancel)
                       .show()
               }
           }
    }

    @SuppressWarnings("unused")
    fun share(url: String?) {
        // Sharing uses the image already loaded into the back view rather than a new download, and
        // if no Uri comes back nothing happens.
        val uri = ImageUtils.createLocalFileWithUri(requireActivity(), binding.ivPhotoBack) ?: return

        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.type = "image/jpeg"
        startActivity(share)
    }

    override fun setScrollingElementOfThisScreen() {}
}
