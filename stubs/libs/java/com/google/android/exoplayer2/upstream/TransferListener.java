// Stand-in for ExoPlayer 2 at its 2.8-era API (com.google.android.exoplayer2; Maven Central serves only
// releases with a different API):
// a listener for data transfers; this stand-in reports none, so it has no callbacks.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
