// Stand-in for ExoPlayer 2 at its 2.8-era API (com.google.android.exoplayer2; Maven Central serves only
// releases with a different API).
// MediaPlayer picks tracks itself and no transfers are reported, so nothing is measured here.
package com.google.android.exoplayer2.upstream;

import android.os.Handler;

public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {

    public DefaultBandwidthMeter() {
    }

    /**
     * Both arguments are ignored here; ExoPlayer's meter reports bandwidth samples to the listener
     * through the handler.
     */
    public DefaultBandwidthMeter(Handler eventHandler, EventListener eventListener) {
    }
}
