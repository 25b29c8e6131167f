/*
 * Only progressChanged carries data, a progress value and a time; the other callbacks just name
 * the new state.
 */
package ru.privitro.mega.data.chat

/**
 * Playback state of a chat voice message, as AudioPlayer reports it to the message row.
 */
interface AudioPlayerListener {
    fun playbackStarted()
    fun playbackPaused()
    fun playbackStopped()
    fun playbackBuffering()
    fun playerError()
    fun trackChanged()
    fun progressChanged(progress: Int, time: Long)
}
