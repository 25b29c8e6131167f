// Stand-in for ExoPlayer 2 at its 2.8-era API (com.google.android.exoplayer2; Maven Central serves only
// releases with a different API):
// playback speed and pitch; the app only names the type.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    /**
     * There are no speed or pitch fields and no public constructor here, unlike ExoPlayer's class.
     */
    private PlaybackParameters() {
    }
}
