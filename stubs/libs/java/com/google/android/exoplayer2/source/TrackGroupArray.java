// Stand-in for ExoPlayer 2 at its 2.8-era API (com.google.android.exoplayer2; Maven Central serves only
// releases with a different API):
// the app only names the type; tracks are not exposed by this stand-in.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
