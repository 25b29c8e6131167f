/*
 * Shows one chat screen as a bottom sheet list of its blocks. The adapter is built lazily from the
 * screen's blocks once the view exists. onStart records the screen as viewed through
 * ChatScreenInteractor, and any button click closes the sheet. The sheet registers itself in
 * ChatNotificationRepository in onCreate and clears that slot in dismiss, so at most one such
 * dialog is tracked at a time.
 */
package ru.privitro.mega.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.R
import ru.privitro.mega.data.tables.screen.Action
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.MvpBaseBottomSheetFragment
import ru.privitro.mega.ui.loyalty.collect.ButtonElementListener

/**
 * Bottom sheet that shows one chat screen's blocks and marks that screen viewed when it starts.
 * The dialog the system makes again (after a rotation) takes the app's helpers, and the screen,
 * preloaded images included, of the dialog it replaces in ChatNotificationRepository, and takes its
 * place there; with none there (after a restore of the process), it closes at once.
 */
class ChatDialog(
    private val chatScreenInteractor: ChatScreenInteractor = MegaApplication.getComponent().provideChatScreenInteractor(),
    private val navigator: Navigator = MegaApplication.getComponent().provideNavigator(),
    private val chatScreen: ChatScreen? = ChatNotificationRepository.dialog?.chatScreen
) : MvpBaseBottomSheetFragment(),
    ButtonElementListener {

    /**
     * Built on first access in onViewCreated, because requireContext needs an attached fragment.
     * Blocks are sorted by position and cut after the first button: text, button, image, button
     * keeps only text and button. Each kept block must then carry content. A button needs text, a
     * text block needs a title or text, and an image needs a URL; blocks of any other type are
     * dropped.
     */
    val adapter: ChatNotificationAdapter by lazy {
        val blocks = chatScreen?.blocks.orEmpty().sortedBy { it.position }
        val lastButtonIndex =
            blocks.indexOfFirst { it.contentType == ChatContentType.button.name }
        val limitedBlocks =
            blocks.subList(0, if (lastButtonIndex == -1) blocks.size else lastButtonIndex + 1)
                .filter {
                    when (it.contentType) {
                        ChatContentType.button.name -> {
                            it.text.isNullOrEmpty().not()
                        }
                        ChatContentType.text.name -> {
                            (it.title.isNullOrEmpty() && it.text.isNullOrEmpty()).not()
                        }
                        ChatContentType.image.name -> {
                            it.imageUrl.isNullOrEmpty().not()
                        }
                        else -> false
                    }
                }
        // The pair puts the navigator first and this dialog second as the two button listeners.
        ChatNotificationAdapter(
            Glide.with(requireContext()),
            limitedBlocks,
            navigator to this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here also covers a dialog that showChatDialog creates with an explicit
        // screen.
        if (chatScreen == null) dismiss() else ChatNotificationRepository.dialog = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_chat_notification, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(View.inflate(context, R.layout.dialog_chat_notification, null))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.frameRV).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.frameRV).adapter = adapter
    }

    override fun getTheme(): Int = R.style.FilterBottomSheetDialog

    override fun dismiss() {
        super.dismiss()
        ChatNotificationRepository.dialog = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the viewed flag is written again after each return to the
        // foreground; getChatScreens leaves a viewed screen out of later reads.
        chatScreen?.let { chatScreenInteractor.setChatScreenViewed(it.id) }
    }

    override fun clickActionButton(action: Action?) {
        // Every button click closes the sheet whatever its action, and closing also empties the
        // repository slot.
        dismiss()
    }
}
