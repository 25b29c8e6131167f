// Stand-in for ExoPlayer 2 at its 2.8-era API (com.google.android.exoplayer2; Maven Central serves only
// releases with a different API):
// decides which cached files SimpleCache deletes after a write.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;
import java.util.List;

public interface CacheEvictor {
    /**
     * ExoPlayer's CacheEvictor gets span callbacks, not this.
     */
    void onCacheWritten(List<File> cachedFiles);
}
