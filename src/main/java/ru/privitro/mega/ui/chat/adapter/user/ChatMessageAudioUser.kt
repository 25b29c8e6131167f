/*
 * A chat-list holder for the user's own audio message that ties play/pause, a seek bar, elapsed
 * time and a loading or retry state to a shared AudioPlayer, keyed by the message's attachment
 * URL. On each bind, setChatMessage reads the player's state for that URL to restore the views,
 * registers a listener, and installs click handlers. From then on, player callbacks and clicks
 * both update the same isPlaying, isBuffering and isSeeking flags and the same views.
 */
package ru.privitro.mega.ui.chat.adapter.user

import android.view.View
import android.widget.SeekBar
import com.arellomobile.mvp.MvpDelegate
import java.util.Locale
import ru.privitro.mega.data.chat.AudioPlayer
import ru.privitro.mega.data.chat.AudioPlayerListener
import ru.privitro.mega.data.chat.message.ChatMessage
import ru.privitro.mega.databinding.ItemChatAudioMessageUserBinding
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.chat.adapter.ChatMessageHolder
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.hide
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.date.DateUtils

class ChatMessageAudioUser(parentDelegate: MvpDelegate<*>?, private val binding: ItemChatAudioMessageUserBinding) : ChatMessageHolder(parentDelegate, binding.root) {
    private var isPlaying: Boolean = false
    private var isBuffering: Boolean = false
    /**
     * Set while the user drags the seek bar, so that progressChanged does not move the thumb under
     * their finger.
     */
    private var isSeeking: Boolean = false

    override fun setChatMessage(navigator: Navigator, chatMessage: ChatMessage, audioPlayer: AudioPlayer) {
        super.setChatMessage(navigator, chatMessage, audioPlayer)
        // The listener is re-registered on every bind, so callbacks reach the views for whichever
        // message this holder shows now.
        audioPlayer.updateListener(chatMessage.attachmentUrl ?: "", audioPlayerListener)
        isPlaying = audioPlayer.isTrackPlaying(chatMessage.attachmentUrl ?: "")
        isBuffering = audioPlayer.isTrackBuffering(chatMessage.attachmentUrl ?: "")

        binding.playStopIV.isActivated = isPlaying
        // While buffering, a spinner and loading text take the place of the play button and seek
        // bar.
        binding.playStopIV.visibility = if (isBuffering) View.GONE else View.VISIBLE
        binding.progress.visibility = if (isBuffering) View.GONE else View.VISIBLE
        binding.downloadPB.visibility = if (isBuffering) View.VISIBLE else View.GONE
        binding.loadingTV.visibility = if (isBuffering) View.VISIBLE else View.GONE
        gone(binding.downloadIV)
        gone(binding.downloadAudioTV)
        // Elapsed time is shown only while the track plays.
        if (isPlaying) show(binding.timeTV) else hide(binding.timeTV)

        val progress = audioPlayer.getTrackPositionInPercent(chatMessage.attachmentUrl)
        val time = audioPlayer.getTrackPositionInMillis(chatMessage.attachmentUrl)

        binding.progress.progress = progress
        // Milliseconds rounded to whole seconds
        val s1 = (time + 499) / 1000
        // Formats the time as minutes and zero-padded seconds; for example, 61,700 ms gives s1 =
        // 62,199 / 1000 = 62, shown as "1:02". Minutes are not capped, so an hour shows as
        // "60:00".
        val duration = String.format(Locale.US, "%d:%02d", s1 / 60, s1 % 60)
        binding.timeTV.text = "$duration"

        binding.dateTV.text = DateUtils.parseChatDate(itemView.context, chatMessage.time)
        // Each bind replaces the previous seek listener, so a seek always targets this message's
        // URL.
        binding.progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeeking = false
                // Seeks only on release, passing the bar's value on the same scale that
                // getTrackPositionInPercent filled it with.
                audioPlayer.seekToPosition(seekBar.progress, chatMessage.attachmentUrl ?: "")
            }

        })
        setupActions()
    }

    private fun setupActions() {
        // Tapping the spinner cancels loading: it pauses the player and shows the download
        // controls, as playerError does.
        binding.downloadPB.setOnClickListener {
            audioPlayer?.pause()
            gone(binding.playStopIV)
            gone(binding.progress)
            gone(binding.timeTV)
            gone(binding.downloadPB)
            show(binding.downloadIV)
            show(binding.downloadAudioTV)
            gone(binding.loadingTV)
        }

        binding.downloadIV.setOnClickListener {
            // Asks the player to retry and switches back to the loading state until a callback
            // changes it.
            audioPlayer?.retry()
            gone(binding.playStopIV)
            gone(binding.progress)
            gone(binding.timeTV)
            show(binding.downloadPB)
            gone(binding.downloadAudioTV)
            gone(binding.downloadIV)
            show(binding.loadingTV)
        }

        binding.playStopIV.setOnClickListener {
            // The flag and icon flip at once, before the player reports back; playbackPaused and
            // playbackStopped later bring them into line.
            if (isPlaying) {
                isPlaying = false
                audioPlayer?.pause()
                binding.playStopIV.isActivated = false
                hide(binding.timeTV)
            } else {
                isPlaying = true
                binding.playStopIV.isActivated = true
                audioPlayer?.play(chatMessage?.attachmentUrl ?: "", audioPlayerListener)
                show(binding.timeTV)
            }
        }
    }

    /**
     * The getter builds a new listener object on each access, so the ones passed to updateListener
     * and to play are different instances. All of them act on this holder's views and flags.
     */
    private val audioPlayerListener: AudioPlayerListener
        get() = object : AudioPlayerListener {
            // Does not set isPlaying; the click handler already set it.
            override fun playbackStarted() {
                show(binding.timeTV)
                show(binding.playStopIV)
                show(binding.progress)
                gone(binding.downloadPB)
                gone(binding.loadingTV)
            }

            override fun playbackPaused() {
                isPlaying = false
                binding.playStopIV.isActivated = false
                hide(binding.timeTV)
            }

            override fun playbackStopped() {
                // Resets the bar and the time text to 0:00, leaving the play button ready to start
                // again.
                binding.progress.progress = 0
                val s = String.format(Locale.US, "%d:%02d", 0, 0)
                binding.timeTV.text = s
                isPlaying = false
                binding.playStopIV.isActivated = false
                show(binding.playStopIV)
                show(binding.progress)
                hide(binding.timeTV)
                gone(binding.downloadPB)
                gone(binding.loadingTV)
            }

            override fun progressChanged(progress: Int, time: Long) {
                // Only the bar is held back during a drag; the time text still follows playback.
                if (!isSeeking){
                    binding.progress.progress = progress
                }
                val s1 = (time + 499) / 1000
                val duration = String.format(Locale.US, "%d:%02d", s1 / 60, s1 % 60)
                binding.timeTV.text = "$duration"
                show(binding.playStopIV)
                show(binding.progress)
                gone(binding.downloadPB)
                gone(binding.loadingTV)
                gone(binding.downloadIV)
                gone(binding.downloadAudioTV)
            }

            // Returns this item to its idle state, with progress left as it was, when another
            // track takes over the player.
            override fun trackChanged() {
                isPlaying = false
                binding.playStopIV.isActivated = false
                show(binding.playStopIV)
                show(binding.progress)
                gone(binding.downloadPB)
                gone(binding.loadingTV)
                hide(binding.timeTV)
                gone(binding.downloadIV)
                gone(binding.downloadAudioTV)
            }

            override fun playbackBuffering() {
                gone(binding.playStopIV)
                gone(binding.progress)
                show(binding.downloadPB)
                show(binding.loadingTV)
                gone(binding.downloadIV)
                gone(binding.downloadAudioTV)
            }

            // Swaps every playback control for the download icon and text, whose click calls
            // retry.
            override fun playerError() {
                gone(binding.playStopIV)
                gone(binding.progress)
                gone(binding.timeTV)
                gone(binding.downloadPB)
                show(binding.downloadIV)
                show(binding.downloadAudioTV)
                gone(binding.loadingTV)
            }
        }
}
