// Stand-in for ExoPlayer 2 at its 2.8-era API (com.google.android.exoplayer2; Maven Central serves only
// releases with a different API):
// MediaPlayer demuxes the media itself, so the factory only names the type.
package com.google.android.exoplayer2.extractor;

/**
 * There is no createExtractors method here, unlike ExoPlayer's interface.
 */
public interface ExtractorsFactory {
}
