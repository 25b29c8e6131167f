/*
 * Plays one audio file at a time through a shared ExoPlayer and keeps each file's playback
 * position (in milliseconds and in percent) and duration in maps keyed by path, so a track can
 * resume where it left off. play() either resumes the current file or stops the player and
 * prepares a new media source. onLoadingChanged then seeks to the saved position and starts
 * playback. While playing, a Handler-posted runnable reports progress to the single registered
 * listener every 10 ms and refreshes the saved position. Buffering is announced only after a 200
 * ms delay, and a track that ends is rewound to zero.
 */
package ru.privitro.mega.data.chat

import android.net.Uri
import android.os.Handler

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DataSource

class AudioPlayer(private val player: ExoPlayer,
                  private val dataSourceFactory: DataSource.Factory)
    : ExoPlayer.EventListener {
    /**
     * The only listener that receives callbacks, and it belongs to currentFileName; updateListener
     * replaces it only for that path.
     */
    private var audioPlayerListener: AudioPlayerListener? = null
    /**
     * Keys are file paths and can be null while currentFileName is null; the millis map is filled
     * on pause, on track switch and by the ticker.
     */
    private val filesPositionInMillis = HashMap<String?, Long>()
    private val filesPositionInPercent = HashMap<String?, Int>()
    private val filesDurations = HashMap<String?, Long>()
    private var currentFileName: String? = null
    private var playing: Boolean = false
    private var buffering: Boolean = false
    /**
     * These hold the last arguments passed to play(), which retry() passes to play() again.
     */
    private var listenerForRetry: AudioPlayerListener? = null
    private var filePathToRetry: String? = null
    /**
     * Set by pause() and cleared by play(); onLoadingChanged checks it so that a load finishing
     * after a pause does not restart playback.
     */
    private var userPaused: Boolean = false


    private val updaterHandler = Handler()
    /**
     * Percent is position*100/duration, so 45 000 ms of 180 000 ms gives 25; the runnable reposts
     * itself until removeCallbacks cancels it.
     */
    private val updaterCallbacks: Runnable = object : Runnable {
        override fun run() {
            val progress = Math.abs(player.currentPosition.times(100) / player.duration).toInt()
            val listener = audioPlayerListener
            listener?.progressChanged(progress, player.currentPosition)
            updateTrackPositionInMillis(player.currentPosition)
            updateTrackPositionInPercent(progress, currentFileName)
            updaterHandler.postDelayed(this, PLAYBACK_UPDATE_TIMEOUT)
        }
    }
    /**
     * Posted with a delay from onPlayerStateChanged and removed in onLoadingChanged, so a load
     * that finishes within the delay never reports buffering.
     */
    private val bufferingUpdater: Runnable = Runnable {
        buffering = true
        val listener = audioPlayerListener
        listener?.playbackBuffering()
    }

    fun updateListener(pathToFile: String, listener: AudioPlayerListener?) {
        if (currentFileName == pathToFile) {
            this.audioPlayerListener = listener
        }
    }

    fun isTrackPlaying(pathToFile: String): Boolean {
        return playing && currentFileName == pathToFile
    }

    fun isTrackBuffering(pathToFile: String): Boolean {
        return buffering && currentFileName == pathToFile
    }

    /**
     * When switching tracks, the outgoing track's position is saved first; a finished track
     * (position >= duration) is saved as 0 ms, and a percent of 100 or more as 0, so it restarts
     * from the beginning.
     */
    fun play(pathToFile: String, listener: AudioPlayerListener) {
        listenerForRetry = listener
        filePathToRetry = pathToFile
        userPaused = false
        // Computed before currentFileName changes, so it describes the outgoing track.
        var position = Math.abs(player.currentPosition.times(100) / player.duration).toInt()
        val positionInMillis = if (player.currentPosition >= player.duration) 0L else player.currentPosition
        if (currentFileName != null && currentFileName != pathToFile) {
            updateTrackPositionInMillis(positionInMillis)

            if (position in 100..Integer.MAX_VALUE) {
                position = 0
            }
            updateTrackPositionInPercent(position, currentFileName)
        }
        if (currentFileName != null && pathToFile != currentFileName) {
            val listener = audioPlayerListener
            listener?.trackChanged()
            updaterHandler.removeCallbacks(updaterCallbacks)
        }
        // With the same path and a listener present, playback resumes in place, and an ended track
        // is rewound to 0; otherwise a new file is loaded.
        if (audioPlayerListener != null && pathToFile == currentFileName) {
            if (player.playbackState == Player.STATE_ENDED) {
                player.seekTo(0)
            }
            playing = true
            player.playWhenReady = true
            updaterHandler.removeCallbacks(updaterCallbacks)
            val listener = audioPlayerListener
            listener?.playbackStarted()
            updaterHandler.postDelayed(updaterCallbacks, PLAYBACK_UPDATE_TIMEOUT)
        } else {
            audioPlayerListener = listener
            // The player is stopped and re-prepared for the new path, and playback starts later in
            // onLoadingChanged; load errors from the media source go to the new listener's
            // playerError().
            player.removeListener(this)
            player.playWhenReady = false
            player.stop()
            currentFileName = pathToFile
            var mediaSource = ExtractorMediaSource(Uri.parse(pathToFile),
                    dataSourceFactory, DefaultExtractorsFactory(), null,
                    ExtractorMediaSource.EventListener { listener.playerError() })
            player.addListener(this)
            player.prepare(mediaSource)
        }
    }

    /**
     * Does nothing if play() has never been called.
     */
    fun retry() {
        listenerForRetry?.let {
            filePathToRetry?.let { it1 ->
                play(it1, it)
            }
        }
    }

    /**
     * Unlike pause(), also tells the listener; pause() alone only saves the position and stops the
     * ticker.
     */
    fun pauseWithCallback() {
        pause()
        val listener = audioPlayerListener
        listener?.playbackPaused()
    }

    fun pause() {
        userPaused = true
        playing = false
        player.playWhenReady = false
        if (currentFileName != null) {
            val currentPosition = if (player.currentPosition >= player.duration) 0L else player.currentPosition
            updateTrackPositionInMillis(currentPosition)
        }
        updaterHandler.removeCallbacks(updaterCallbacks)
    }

    /**
     * With no current file, the next play() takes the loading branch and skips saving an old
     * position, and the isTrack* checks return false.
     */
    fun reset() {
        currentFileName = null
    }

    private fun seekToMillis(positionInMillis: Long) {
        player.seekTo(positionInMillis)
    }

    /**
     * position is a percent, so 30 on a 200 000 ms track gives 60 000 ms. A result of 0 is stored
     * as 1 because onLoadingChanged treats values <= 0 as missing and falls back to the percent.
     */
    fun seekToPosition(position: Int, fileName: String) {
        val progress = (position / 100.0f).toDouble()
        if (currentFileName != null && currentFileName == fileName) {
            updaterHandler.removeCallbacks(updaterCallbacks)
            var positionInMillis: Long = 0
            val fileDuration = player.duration
            if (fileDuration > 0) {
                positionInMillis = Math.abs((fileDuration * progress).toLong())
            }
            if (positionInMillis == 0L) {
                positionInMillis = 1
            }
            updateTrackPositionInMillis(positionInMillis)
            // When not playing, only the stored millis change; when seeking forward, progress is
            // reported at once and the ticker is restarted.
            if (playing) {
                if (player.currentPosition < positionInMillis) {
                    val listener = audioPlayerListener
                    listener?.progressChanged(position, positionInMillis)
                    updaterHandler.postDelayed(updaterCallbacks, PLAYBACK_UPDATE_TIMEOUT)
                }
                player.seekTo(positionInMillis)
            }
        } else {
            // For another track, millis are stored only if its duration is known from an earlier
            // load; otherwise only the percent is kept, and onLoadingChanged converts it once the
            // duration is known.
            if (filesDurations.containsKey(fileName)) {
                val fileDuration = filesDurations[fileName]!!
                var positionInMillis: Long = 0
                if (fileDuration > 0) {
                    positionInMillis = Math.abs((fileDuration * progress).toLong())
                }
                filesPositionInMillis.put(fileName, positionInMillis)
                filesPositionInPercent.put(fileName, position)
            } else {
                filesPositionInPercent.put(fileName, position)
            }
        }
    }

    /**
     * Without a stored percent, it is derived from millis/duration and cached; 90 000 of 180 000
     * ms gives 50, and an unknown duration gives 0.
     */
    fun getTrackPositionInPercent(fileName: String?): Int {
        var positionInPercent = if (filesPositionInPercent.containsKey(fileName)) {
            filesPositionInPercent[fileName]!!
        } else {
            val positionInMillis = getTrackPositionInMillis(fileName)
            val fileDuration = getTrackDuration(fileName)
            val positionInPercent = 0
            val percent = if (fileDuration != 0L) Math.abs(100 * positionInMillis / fileDuration) else positionInPercent.toLong()
            updateTrackPositionInPercent(percent.toInt(), fileName)
            percent.toInt()
        }
        return positionInPercent
    }

    fun getTrackPositionInMillis(fileName: String?): Long {
        return if (filesPositionInMillis.containsKey(fileName)) {
            filesPositionInMillis[fileName]!!
        } else 0
    }

    private fun getTrackDuration(fileName: String?): Long {
        return if (filesDurations.containsKey(fileName)) {
            filesDurations[fileName]!!
        } else 0
    }

    /**
     * Both this and updateTrackDuration key by currentFileName, so they must run before
     * currentFileName changes to a new path.
     */
    private fun updateTrackPositionInMillis(positionInMillis: Long) {
        filesPositionInMillis.put(currentFileName, positionInMillis)
    }

    private fun updateTrackPositionInPercent(position: Int, fileName: String?) {
        filesPositionInPercent.put(fileName, position)
    }

    private fun updateTrackDuration(duration: Long) {
        filesDurations.put(currentFileName, duration)
    }

    /**
     * Runs each time loading stops. It restores the saved millis if they are positive, otherwise
     * percent × duration. It also records the duration and starts playback unless the track was paused.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        if (!isLoading) {
            val position = getTrackPositionInPercent(currentFileName)
            val progress = (position / 100.0f).toDouble()
            val fileDuration = player.duration
            var positionInMillis = getTrackPositionInMillis(currentFileName)
            if (positionInMillis <= 0) {
                positionInMillis = if (fileDuration > 0) {
                    Math.abs((fileDuration * progress).toLong())
                } else {
                    0
                }
            }
            seekToMillis(positionInMillis)
            updateTrackDuration(fileDuration)
            if (userPaused) {
                return
            }
            playing = true
            buffering = false
            player.playWhenReady = true
            val listener = audioPlayerListener
            listener?.playbackStarted()
            updaterHandler.removeCallbacks(bufferingUpdater)
            updaterHandler.removeCallbacks(updaterCallbacks)
            updaterHandler.postDelayed(updaterCallbacks, PLAYBACK_UPDATE_TIMEOUT)
        }
    }

    /**
     * The buffering callback is scheduled only when the saved percent is 0. On STATE_ENDED with
     * playWhenReady, the flags are cleared, the saved position is zeroed, and the listener gets
     * progress 0 and playbackStopped().
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_BUFFERING) {
            val percentPosition = getTrackPositionInPercent(currentFileName)
            if (percentPosition == 0) {
                updaterHandler.postDelayed(bufferingUpdater, AUDIO_BUFFERING_UPDATE_TIMEOUT)
            }
        } else if (playWhenReady && playbackState == Player.STATE_ENDED) {
            buffering = false
            playing = false
            player.playWhenReady = false
            updaterHandler.removeCallbacks(updaterCallbacks)
            filesPositionInMillis.put(currentFileName, 0L)
            updateTrackPositionInMillis(0)
            updateTrackPositionInPercent(0, currentFileName)
            val listener = audioPlayerListener
            listener?.progressChanged(0, player.duration)
            audioPlayerListener?.playbackStopped()
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
    }

    override fun onPlayerError(error: ExoPlaybackException) {
    }

    companion object {
        private val TAG = AudioPlayer::class.java.simpleName
        /**
         * Both values are in milliseconds: the ticker period and the delay before reporting
         * buffering.
         */
        private val PLAYBACK_UPDATE_TIMEOUT: Long = 10
        private val AUDIO_BUFFERING_UPDATE_TIMEOUT: Long = 200
    }
}
