// Stand-in for ExoPlayer 2 at its 2.8-era API (com.google.android.exoplayer2; Maven Central serves only
// releases with a different API):
// the media a player prepares.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.io.IOException;

/**
 * Neither method exists on ExoPlayer's MediaSource.
 */
public interface MediaSource {

    /** A Uri MediaPlayer can read for this media; may block, so call it off the main thread. */
    Uri resolve() throws IOException;

    /** Tells the source's listener that loading failed. */
    void onLoadError(IOException error);
}
