/*
 * Binds an operator's voice-message row in the chat list to a shared AudioPlayer, keyed by the
 * message's attachment URL, and keeps its play button, seek bar, elapsed time and loading or retry
 * views in step with playback. setChatMessage runs first. It registers a listener for the URL,
 * reads back the player's playing and buffering state and position, then wires the seek bar and
 * click handlers. After that, player callbacks and the user's clicks both switch the same views
 * between the controls layout, the buffering spinner and the download-to-retry layout. The three
 * flags are shared by the seek bar, the click handlers and the listener.
 */
package ru.privitro.mega.ui.chat.adapter.operator

import android.view.View
import android.widget.SeekBar
import com.arellomobile.mvp.MvpDelegate
import java.util.Locale
import ru.privitro.mega.data.chat.AudioPlayer
import ru.privitro.mega.data.chat.AudioPlayerListener
import ru.privitro.mega.data.chat.message.ChatMessage
import ru.privitro.mega.databinding.ItemChatAudioMessageOperatorBinding
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.chat.adapter.ChatMessageHolder
import ru.privitro.mega.utils.date.DateUtils
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.hide
import ru.privitro.mega.utils.show

internal class ChatMessageAudioOperator(
    parentDelegate: MvpDelegate<*>,
    private val binding: ItemChatAudioMessageOperatorBinding
) : ChatMessageHolder(parentDelegate, binding.root) {
    /**
     * Seeded from the player at bind, then flipped by the play button and by the stop, pause and
     * track-change callbacks; the next play-button click chooses pause or play from it.
     */
    private var isPlaying: Boolean = false
    /**
     * True while the user drags the seek bar, so progressChanged stops moving the bar under the
     * user's finger.
     */
    private var isSeeking: Boolean = false
    /**
     * Read only at bind time to choose between the spinner layout and the controls layout.
     */
    private var isBuffering: Boolean = false

    override fun setChatMessage(
        navigator: Navigator,
        chatMessage: ChatMessage,
        audioPlayer: AudioPlayer
    ) {
        super.setChatMessage(navigator, chatMessage, audioPlayer)

        // A null attachment URL is passed as an empty string; every URL-keyed call here uses that
        // fallback except the two position queries below, which get the nullable value.
        audioPlayer.updateListener(chatMessage.attachmentUrl ?: "", audioPlayerListener)

        // Reading state back from the player lets a recycled view holder show the state of the
        // track it now binds, not what the previous message left behind.
        isPlaying = audioPlayer.isTrackPlaying(chatMessage.attachmentUrl ?: "")
        isBuffering = audioPlayer.isTrackBuffering(chatMessage.attachmentUrl ?: "")

        binding.playStopIV.let {
            it.isActivated = isPlaying
            it.visibility = if (isBuffering) View.GONE else View.VISIBLE
        }
        binding.progress.visibility = if (isBuffering) View.GONE else View.VISIBLE
        binding.downloadPB.visibility = if (isBuffering) View.VISIBLE else View.GONE
        binding.loadingTV.visibility = if (isBuffering) View.VISIBLE else View.GONE
        // The retry views stay hidden on bind; only playerError or a tap on the spinner shows
        // them.
        binding.downloadIV.gone()
        binding.downloadAudioTV.gone()
        if (isPlaying) binding.timeTV.show() else binding.timeTV.hide()

        val trackPositionInPercent = audioPlayer.getTrackPositionInPercent(chatMessage.attachmentUrl)
        val trackPositionInMillis = audioPlayer.getTrackPositionInMillis(chatMessage.attachmentUrl)

        // Restores the bar to the track's last known position.
        binding.progress.progress = trackPositionInPercent

        // milliseconds rounded to the nearest second
        val seconds = (trackPositionInMillis + 499) / 1000

        // Minutes, then remaining seconds zero-padded: 62 s gives 1 and 62 - 60 = 2, shown as
        // "1:02"; Locale.US keeps the digits ASCII on any device locale.
        binding.timeTV.text = String.format(
            Locale.US,
            "%d:%02d",
            seconds / 60,
            seconds - (seconds / 60 * 60)
        )

        binding.dateTV.text = DateUtils.parseChatDate(itemView.context, chatMessage.time)
        // The seek listener is replaced on every bind, so it captures this message's player and
        // URL. Only the bar's final value is sent, when the drag ends; onProgressChanged is empty,
        // so intermediate drag values never reach the player.
        binding.progress.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeeking = true
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeeking = false
                audioPlayer.seekToPosition(seekBar.progress, chatMessage.attachmentUrl ?: "")
            }

        })

        setupActions()
    }

    /**
     * These handlers change views at once, before the player reports anything. Tapping the spinner
     * pauses and shows the download layout; tapping download calls retry and shows the spinner,
     * which playbackStarted or progressChanged later clear.
     */
    private fun setupActions() {
        binding.downloadPB.setOnClickListener {
            audioPlayer?.pause()
            binding.playStopIV.gone()
            binding.progress.gone()
            binding.timeTV.gone()
            binding.downloadPB.gone()
            binding.downloadIV.show()
            binding.downloadAudioTV.show()
            binding.loadingTV.gone()
        }
        binding.downloadIV.setOnClickListener {
            audioPlayer?.retry()
            binding.playStopIV.gone()
            binding.progress.gone()
            binding.timeTV.gone()
            binding.downloadPB.show()
            binding.downloadAudioTV.gone()
            binding.downloadIV.gone()
            binding.loadingTV.show()
        }

        // The play branch passes a listener again together with the URL.
        binding.playStopIV.setOnClickListener{
            when (isPlaying){
                true -> {
                    isPlaying = false
                    audioPlayer?.pause()
                    binding.playStopIV.isActivated = false
                    binding.timeTV.hide()
                }
                false -> {
                    isPlaying = true
                    binding.playStopIV.isActivated = true
                    audioPlayer?.play(chatMessage?.attachmentUrl?:"", audioPlayerListener)
                    binding.timeTV.show()
                }
            }
        }
    }


    /**
     * The custom getter builds a new listener object on each read, so updateListener and play each
     * receive a distinct instance; all of them write to this holder's binding and flags.
     */
    private val audioPlayerListener: AudioPlayerListener
        get() = object : AudioPlayerListener {
            override fun playbackStarted() {
                binding.timeTV.show()
                binding.playStopIV.show()
                binding.progress.show()
                binding.downloadPB.gone()
                binding.loadingTV.gone()
            }

            override fun playerError() {
                binding.playStopIV.gone()
                binding.progress.gone()
                binding.timeTV.gone()
                binding.downloadPB.gone()
                binding.downloadIV.show()
                binding.downloadAudioTV.show()
                binding.loadingTV.gone()

            }

            // Each tick also forces the controls layout back, so a row left on buffering or retry
            // views recovers once progress arrives.
            override fun progressChanged(progress: Int, time: Long) {
                if (!isSeeking) {
                    binding.progress.progress = progress
                }

                // milliseconds rounded to the nearest second
                val seconds = (time + 499) / 1000

                binding.timeTV.text = String.format(
                    Locale.US,
                    "%d:%02d",
                    seconds / 60,
                    seconds - (seconds / 60 * 60)
                )
                binding.playStopIV.show()
                binding.progress.show()
                binding.downloadPB.gone()
                binding.loadingTV.gone()
                binding.downloadIV.gone()
                binding.downloadAudioTV.gone()
            }

            // Resets the bar and text to "0:00" and returns the button to its play state.
            override fun playbackStopped() {
                binding.progress.progress = 0

                binding.timeTV.text = String.format(Locale.US, "%d:%02d", 0, 0)

                isPlaying = false
                binding.playStopIV.isActivated = false
                binding.playStopIV.show()
                binding.progress.show()
                binding.timeTV.hide()
                binding.downloadPB.gone()
                binding.loadingTV.gone()


            }

            // Returns this row to idle controls with the retry views hidden.
            override fun trackChanged() {
                isPlaying = false
                binding.playStopIV.isActivated = false
                binding.playStopIV.show()
                binding.progress.show()
                binding.downloadPB.gone()
                binding.loadingTV.gone()
                binding.timeTV.hide()
                binding.downloadIV.gone()
                binding.downloadAudioTV.gone()

            }

            // Only the playing state is cleared; the bar and time text keep their values.
            override fun playbackPaused() {
                isPlaying = false
                binding.playStopIV.isActivated = false
                binding.timeTV.hide()


            }

            // isBuffering is not updated here; it is set only at bind.
            override fun playbackBuffering() {
                binding.playStopIV.gone()
                binding.progress.gone()
                binding.downloadPB.show()
                binding.loadingTV.show()
                binding.downloadIV.gone()
                binding.downloadAudioTV.gone()
            }
        }

}
