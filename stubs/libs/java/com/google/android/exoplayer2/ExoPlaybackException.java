// Stand-in for ExoPlayer 2 at its 2.8-era API (com.google.android.exoplayer2; Maven Central serves only
// releases with a different API):
// a playback failure reported to Player.EventListener.onPlayerError.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    /**
     * Only the cause is kept; ExoPlayer's exception also records a failure type.
     */
    ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
