// Stand-in for ExoPlayer 2 at its 2.8-era API (com.google.android.exoplayer2; Maven Central serves only
// releases with a different API):
// a Player that plays a MediaSource.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public interface ExoPlayer extends Player {

    interface EventListener extends Player.EventListener {
    }

    /**
     * Only this one-argument prepare exists; ExoPlayer also has one with reset flags.
     */
    void prepare(MediaSource mediaSource);
}
