/*
 * Runs the chat screen: a message list, a text input, a voice-recorder bar and image attachments
 * from the camera or gallery. User actions go to ChatViewModel, and its LiveData streams, wired in
 * observeData, feed ChatAdapter, the list's visibility and a shared progress dialog. Dependencies
 * are injected in onCreate before the view model is built. onCreateView wires the UI and then asks
 * for the first messages. onStart/onStop resume and pause the chat, while onResume/onPause hold
 * the connectivity receiver and the ChatState flag. A camera shot passes its file name from
 * showCamera to onActivityResult through currentPhotoFile.
 */
package ru.privitro.mega.ui.chat

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding2.widget.RxTextView
import com.tbruyelle.rxpermissions2.RxPermissions
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.chat.AudioPlayer
import ru.privitro.mega.data.chat.ImageCaptureProvider
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.databinding.FragmentChatBinding
import ru.privitro.mega.di.chat.ChatComponent
import ru.privitro.mega.di.chat.ChatModule
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.base.BaseModalFragment
import ru.privitro.mega.ui.chat.adapter.ChatAdapter
import ru.privitro.mega.ui.chat.attachment.ChatAttachmentDialog
import ru.privitro.mega.ui.chat.notifications.ChatBroadcastReceiver
import ru.privitro.mega.ui.chat.notifications.ChatState
import ru.privitro.mega.utils.Badge
import ru.privitro.mega.utils.NetworkUtils
import ru.privitro.mega.utils.Permissions
import ru.privitro.mega.utils.PhonesUtils
import ru.privitro.mega.utils.ScreenUtils
import ru.privitro.mega.utils.createCircleSelectorDrawable
import ru.privitro.mega.utils.screen.KeyboardStateObserver
import ru.privitro.mega.widget.SoftKeyboardRelativeLayout

/**
 * Acts as the attachment dialog's listener (checkedImages, showCamera, showGallery) and as the
 * root layout's soft keyboard listener.
 */
class ChatFragment : BaseModalFragment<ChatComponent>(), ChatAttachmentDialog.Listener,
    SoftKeyboardRelativeLayout.SoftKeyboardListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var megaPref: MegaPref

    @Inject
    lateinit var audioPlayer: AudioPlayer

    @Inject
    lateinit var imageCaptureProvider: ImageCaptureProvider

    @Inject
    lateinit var badge: Badge

    /**
     * Scoped to this fragment's own viewModelStore and created in onCreate, so it lives until the
     * fragment is finally destroyed, not just its view.
     */
    private lateinit var viewModel: ChatViewModel

    private lateinit var binding: FragmentChatBinding

    private lateinit var chatAdapter: ChatAdapter
    /**
     * A single non-cancelable progress dialog reused for syncing, image sending and audio sending;
     * each show first swaps its content text, and it is closed by hideSynchronizeDialog or
     * onPause.
     */
    private var synchronizeDialog: MaterialDialog? = null

    private var keyboardStateObserver: KeyboardStateObserver? = null

    /**
     * Set true by recordStart and false by recordStop of the recorder listener in configureUI.
     */
    var recording: Boolean = false
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Holds the capture file name from showCamera across the external camera activity;
     * onActivityResult reads it and then resets it to null.
     */
    private var currentPhotoFile: String? = null
    /**
     * Read by recordStop to decide whether to give focus back to the message input once recording
     * ends.
     */
    var keyboardShowing: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the next line, because the ViewModelProvider reads the
        // injected lateinit viewModelFactory.
        addComponent(appComponent.plus(ChatModule()))?.inject(this)

        viewModel = ViewModelProvider(viewModelStore, viewModelFactory)[ChatViewModel::class.java]

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_chat, container, false)
        binding = FragmentChatBinding.bind(view)
        tracker.startScreen(getString(R.string.analytics_screen_chat))
        // setupActions and observeData run before chatAdapter is assigned below, but they only
        // touch it inside callbacks; LiveData delivers to viewLifecycleOwner only once it is
        // started, which comes after this method returns.
        setupActions()
        observeData()
        binding.main.setOnTouchListener(this)
        binding.main.addSoftKeyboardListener(this)
        binding.toolbar.setNavigationOnClickListener {
            binding.messageET.clearFocus()
            ScreenUtils.hideKeyboard(binding.messageET)
            router.hideFragment(this)
        }
        binding.toolbar.inflateMenu(R.menu.chat)
        // The listener ignores which item was tapped, so every menu item logs the event and starts
        // a call to the support number.
        binding.toolbar.setOnMenuItemClickListener { item ->
            tracker.sendEventCategoryAction(
                getString(R.string.analytics_actions_category_chat),
                getString(R.string.analytics_action_chat_call_support))
            PhonesUtils.call(activity, getString(R.string.call_center_phone))
            true
        }
        // Built once per view and shared by several observers in observeData.
        synchronizeDialog = MaterialDialog.Builder(requireActivity())
            .content(R.string.chat_sync)
            .progress(true, 0)
            .cancelable(false)
            .build()
        layoutManager = LinearLayoutManager(activity)
        chatAdapter = ChatAdapter(
            mvpDelegate,
            object : ChatAdapter.Listener {
                override fun itemCountChanged(count: Int) {
                    // Shows the empty-state text only when the adapter reports zero items.
                    binding.emptyMessageTV.visibility = if (count > 0) View.GONE else View.VISIBLE
                }
            },
            audioPlayer,
            megaPref,
            navigator,
            resourceManager)
        binding.messagesRV.adapter = chatAdapter
        binding.messagesRV.layoutManager = layoutManager
        // Hidden until an observer finds more than one item in the adapter.
        binding.messagesRV.visibility = View.INVISIBLE
        configureUI()
        // The view model is initialised before the first page of messages is requested.
        viewModel.init()
        viewModel.requestMoreMessages()

        // Tied to the activity; released in onDestroyView.
        keyboardStateObserver = KeyboardStateObserver(requireActivity())
        keyboardStateObserver?.run {
            addKeyboardStateListener(ChatKeyboardStateListener(view, this@ChatFragment))
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Resize mode makes the layout shrink when the keyboard opens, so onSoftKeyboardShow can
        // keep the last message in view.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onStart() {
        super.onStart()
        // As set in this fragment, ChatState.isDestroyed is false only between onStart and
        // onPause.
        ChatState.isDestroyed = false
        viewModel.resumeChat()
    }

    /**
     * Any connectivity broadcast triggers a sync; it is registered in onResume and unregistered in
     * onPause, so it only listens while the fragment is resumed.
     */
    private val connectivityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.sync()
        }
    }

    override fun onResume() {
        super.onResume()
        // Entering the screen clears the unread counter and dismisses the chat notification posted
        // under ChatBroadcastReceiver.NOTIFICATION_ID.
        badge.unreadMessages = 0
        requireActivity().registerReceiver(connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        (requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .cancel(ChatBroadcastReceiver.NOTIFICATION_ID)
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume: the dialog closes, playback pauses, the flag is raised and the
        // receiver registered there is removed.
        synchronizeDialog?.cancel()
        audioPlayer.pause()
        ChatState.isDestroyed = true
        requireActivity().unregisterReceiver(connectivityReceiver)
    }

    override fun onStop() {
        // The chat is paused before the superclass stop runs.
        viewModel.pauseChat()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        keyboardStateObserver?.onDestroy()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Empties the adapter when saved view state is restored, after onCreateView, so the list
        // is filled again only by later observer updates.
        chatAdapter.clear()
    }

    private fun configureUI() {
        binding.attachmentIV.background = createCircleSelectorDrawable(
            0xFFD6D6D6.toInt(), 20, true)
        binding.sendIV.background = createCircleSelectorDrawable(
            0xFFD6D6D6.toInt(), 20, true)
        // The animation helper drives the bottom bar, message card, slide-to-cancel and timer
        // views, and is also added as a listener of lBottomCV so the bar's touch events reach it.
        ChatRecorderAnimations(
            binding.lBottomCV, binding.rrMessageCV, binding.llSlideToCancelCV,
            binding.llTimerCV, binding.timeTV)
            .apply {
                setRecorderListener(object : ChatRecorderAnimations.RecorderListener {
                    override fun recordStart() {
                        recording = true
                        viewModel.startRecording()
                        tracker.sendEventCategoryAction(
                            getString(R.string.analytics_actions_category_chat),
                            getString(R.string.analytics_action_chat_start_voice_message))
                    }

                    override fun recordStop(isCanceled: Boolean) {
                        recording = false
                        if (keyboardShowing)
                            binding.messageET.requestFocus()
                        viewModel.stopRecording(isCanceled)
                    }
                })
            }
            .also { binding.lBottomCV.addListener(it) }

        // Forwards every after-text-change event of the input to the view model.
        RxTextView.afterTextChangeEvents(binding.messageET)
            .subscribe { event -> event?.let { it -> viewModel.textChanged(it) } }

        // Clears the field when it holds only whitespace or control characters, meaning any char
        // whose code is at or below a space.
        binding.messageET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                // Also stops the repeat call made by setText("") below, since that call fires this
                // watcher again with an empty string.
                if (str.isEmpty()) return
                var startIndex = 0
                var endIndex = str.length - 1
                var startedToCheck = false

                // Trims from the left until a non-space is found, then from the right. For "  a ",
                // startIndex goes 0→2, endIndex 3→2, leaving "a", so the text stays. For "   ",
                // startIndex reaches 3, past endIndex 2, the slice is empty and the field is
                // cleared.
                while (startIndex <= endIndex) {
                    val index = if (!startedToCheck) startIndex else endIndex
                    val isSpace = str[index] <= ' '
                    if (!startedToCheck) {
                        if (!isSpace) {
                            startedToCheck = true
                        } else {
                            startIndex++
                        }
                    } else {
                        if (isSpace) {
                            endIndex--
                        } else {
                            break
                        }
                    }
                }
                if (str.subSequence(startIndex, endIndex + 1).toString().isEmpty()) binding.messageET.setText("")
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setupActions() {
        binding.attachmentIV.setOnClickListener {
            // Asks for storage and camera together; the callback runs whether or not each
            // permission was granted.
            RxPermissions(requireActivity())
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)
                .subscribe {
                    // The camera result is passed on separately, so attachments still open without
                    // camera access and only the storage pair is required, below API 33.
                    val camera = requireActivity().checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || (requireActivity().checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && requireActivity().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                        ChatAttachmentDialog(requireActivity(), this, camera).show()
                    } else {
                        // Without the storage grants, offers a way to the app's system settings
                        // page instead of the attachment dialog.
                        MaterialDialog.Builder(requireActivity())
                            .content(R.string.parking_permission)
                            .positiveText(R.string.parking_settings)
                            .onPositive { dialog, which -> Permissions.startInstalledAppDetailsActivity(activity) }
                            .negativeText(R.string.action_cancel)
                            .show()
                    }
                }
        }
        binding.submitIB.setOnClickListener {
            // The text is read before the field is cleared, since setText empties it.
            val text = binding.messageET.text.toString()
            binding.messageET.setText("")
            tracker.sendEventCategoryAction(
                getString(R.string.analytics_actions_category_chat),
                getString(R.string.analytics_action_chat_text))
            viewModel.sendTextMessage(text)
        }
        binding.sendIV.setOnClickListener {
            RxPermissions(requireActivity())
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO)
                .subscribe { granted ->
                    if (granted) {
                        enableRecord(true)
                    } else {
                        MaterialDialog.Builder(requireActivity())
                            .content(R.string.chat_permissions_audio)
                            .positiveText(R.string.action_ok)
                            .build()
                            .show()
                    }
                }
        }
    }

    private fun enableRecord(isEnable: Boolean) {
        // The record button is enabled only when read and record permissions are both held and
        // isEnable is true; the text send button shows exactly when isEnable is false. So
        // enableRecord(false) turns recording off and brings back text sending.
        val permissionRead = requireActivity().checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        val permissionRecord = requireActivity().checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        binding.lBottomCV.setButtonEnabled(permissionRead && permissionRecord && isEnable)
        binding.submitIB.visibility = if (isEnable) View.GONE else View.VISIBLE
    }

    private fun observeData() {
        viewModel.enableRecord.observe(viewLifecycleOwner) { enableRecord(it) }
        viewModel.operatorTyping.observe(viewLifecycleOwner) { operatorTyping ->
            chatAdapter.setOperatorTyping(operatorTyping)
            // Auto-scrolls only if the user is already at the end. The end is itemCount minus 2
            // while the operator is typing and minus 1 otherwise; with 10 items and typing true,
            // it scrolls only when position 8 is the last visible. A null layout manager never
            // matches.
            val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition()
            if (lastVisibleItemPosition == chatAdapter.itemCount
                - if (operatorTyping) 2 else 1) {
                binding.messagesRV.visibility = if (chatAdapter.itemCount > 1)
                    View.VISIBLE else View.GONE
                binding.messagesRV.scrollToPosition(chatAdapter.itemCount - 1)
            }
        }
        viewModel.hideSynchronizeDialog.observe(viewLifecycleOwner) {
            synchronizeDialog?.cancel()
        }
        viewModel.showErrorBanned.observe(viewLifecycleOwner) {
        }
        viewModel.showErrorBlocked.observe(viewLifecycleOwner) {
        }
        viewModel.showErrorSystem.observe(viewLifecycleOwner) {
            requireActivity().runOnUiThread {
                MaterialDialog.Builder(requireActivity())
                    .content(R.string.chat_error_system)
                    .positiveText(R.string.action_ok)
                    .build()
                    .show()
            }
        }
        viewModel.showSynchronizeDialog.observe(viewLifecycleOwner) {
            synchronizeDialog?.setContent(R.string.chat_sync)
            synchronizeDialog?.show()
        }
        // A batch of messages is appended and the list jumps to the last item.
        viewModel.addMessages.observe(viewLifecycleOwner) { messages ->
            chatAdapter.addMessages(messages)
            binding.messagesRV.visibility = if (chatAdapter.itemCount > 1)
                View.VISIBLE else View.GONE
            binding.messagesRV.scrollToPosition(chatAdapter.itemCount - 1)
        }
        viewModel.addMessage.observe(viewLifecycleOwner) { message ->
            val isConnection = NetworkUtils.checkConnection(requireContext())
            if (isConnection && viewModel.isSessionValid()) {
                chatAdapter.removeNotSynced()
            }
            chatAdapter.addMessage(message)
            binding.messagesRV.visibility = if (chatAdapter.itemCount > 1)
                View.VISIBLE else View.GONE
            binding.messagesRV.scrollToPosition(chatAdapter.itemCount - 1)
        }
        viewModel.showImageSendingDialog.observe(viewLifecycleOwner) {
            synchronizeDialog?.setContent(R.string.chat_message_image_send)
            synchronizeDialog?.show()
        }
        viewModel.showAudioSendingDialog.observe(viewLifecycleOwner) {
            synchronizeDialog?.setContent(R.string.chat_message_audio_send)
            synchronizeDialog?.show()
        }
        // Replaces the whole list but, unlike the add paths, does not scroll.
        viewModel.replaceMessages.observe(viewLifecycleOwner) { messages ->
            chatAdapter.replace(messages)
            binding.messagesRV.visibility = if (chatAdapter.itemCount > 1)
                View.VISIBLE else View.GONE
        }
    }

    /**
     * Called by the attachment dialog with the images the user checked.
     */
    override fun checkedImages(images: List<String>) {
        tracker.sendEventCategoryAction(
            getString(R.string.analytics_actions_category_chat),
            getString(R.string.analytics_action_chat_attach))
        viewModel.sendImages(images)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for CAMERA_CAPTURE sends the photo, but currentPhotoFile is
        // reset for any result.
        if (resultCode == Activity.RESULT_OK && requestCode == CAMERA_CAPTURE) {
            tracker.sendEventCategoryAction(
                getString(R.string.analytics_actions_category_chat),
                getString(R.string.analytics_action_chat_attach))
            currentPhotoFile?.let { viewModel.sendImages(listOf(it)) }
        }
        currentPhotoFile = null
    }

    override fun showCamera() {
        // The file name is made before launch and passed as EXTRA_OUTPUT, so the camera app writes
        // to that location. If no camera activity resolves, nothing starts and the name stays set
        // until the next result.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        currentPhotoFile = imageCaptureProvider.getFileName()
        val uri = imageCaptureProvider.getAttachmentUri(currentPhotoFile)
        try {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        } catch (e: Exception) {
        }
        if (intent.resolveActivity(requireActivity().packageManager) != null)
            startActivityForResult(intent, CAMERA_CAPTURE)
    }

    override fun showGallery() {
        // Uses the system photo picker on API 33+ when it is available; otherwise it falls back to
        // GetMultipleContents filtered to image MIME types.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
            pickPhotoPicker.launch(PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            pickPhoto.launch("image/*")
        }
    }

    /**
     * Both launchers are registered as field initializers, during construction, because
     * registerForActivityResult must be called before the fragment is created.
     */
    private var pickPhoto: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        onPickVisualMediaActivityResult(uris)
    }
    private var pickPhotoPicker: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        onPickVisualMediaActivityResult(uris)
    }

    /**
     * Shared result handler for both the picker launcher and the GetMultipleContents launcher.
     */
    private fun onPickVisualMediaActivityResult(uris: List<Uri>) {
        tracker.sendEventCategoryAction(
            getString(R.string.analytics_actions_category_chat),
            getString(R.string.analytics_action_chat_attach))
        // One sendImage call per picked uri whose path resolves; a non-document uri is skipped.
        // An empty list, as on cancel, sends no image but still logs the attach event.
        uris.forEach { uri ->
            try {
                viewModel.sendImage(getRealPathFromURI(uri))
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    /**
     * Turns a document uri into a file path through MediaStore. The document id is split on ':'
     * and its second part is used as the image _ID; for example "image:42" queries _ID = "42" and
     * reads the DATA column of the first row. getDocumentId throws IllegalArgumentException for a
     * non-document uri, which the caller catches. The cursor is closed in finally on every path.
     */
    private fun getRealPathFromURI(contentUri: Uri): String {
        var cursor: Cursor? = null
        try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            val wholeID = DocumentsContract.getDocumentId(contentUri)
            val id = wholeID.split(Regex(":")).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
            val column = MediaStore.Images.Media.DATA
            val sel = MediaStore.Images.Media._ID + "=?"
            cursor = requireContext().contentResolver
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    proj,
                    sel,
                    arrayOf(id),
                    null)
            cursor?.moveToFirst()
            return cursor!!.getString(cursor.getColumnIndexOrThrow(column))
        } finally {
            cursor?.close()
        }
    }

    override fun onSoftKeyboardShow() {
        // Keeps the newest message in view when the keyboard opens, but only if the last item was
        // already visible.
        if ((binding.messagesRV.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == chatAdapter.itemCount - 1)
            binding.messagesRV.scrollToPosition(chatAdapter.itemCount - 1)
    }

    override fun onSoftKeyboardHide() {}
    /**
     * Gives the base modal fragment the message list as this screen's scrolling view.
     */
    override fun setScrollingElementOfThisScreen() {
        scroll = binding.messagesRV
    }

    companion object {
        /**
         * Request code matched in onActivityResult to recognise the camera capture result.
         */
        const val CAMERA_CAPTURE = 1124

        @JvmStatic
        fun newInstance(): ChatFragment {
            return ChatFragment()
        }
    }
}
