// Stand-in for ExoPlayer 2 at its 2.8-era API (com.google.android.exoplayer2; Maven Central serves only
// releases with a different API):
// a bandwidth estimate source for track selection, which MediaPlayer does itself.
package com.google.android.exoplayer2.upstream;

/**
 * There is no getBitrateEstimate method here, unlike ExoPlayer's interface.
 */
public interface BandwidthMeter {
    interface EventListener {
    }
}
