// Stand-in for ExoPlayer 2 at its 2.8-era API (com.google.android.exoplayer2; Maven Central serves only
// releases with a different API):
// MediaPlayer picks tracks itself, so a selector has nothing to do here.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
