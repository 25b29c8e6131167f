// Stand-in for ExoPlayer 2 at its 2.8-era API (com.google.android.exoplayer2; Maven Central serves only
// releases with a different API):
// deletes the least recently used files until the cache fits in maxBytes.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LeastRecentlyUsedCacheEvictor implements CacheEvictor {
    private final long maxBytes;

    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }

    @Override
    public void onCacheWritten(List<File> cachedFiles) {
        List<File> files = new ArrayList<>(cachedFiles);
        // Recency here is file modification time, and eviction runs after the write; ExoPlayer's
        // evictor tracks span access times and evicts before writing.
        Collections.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        long total = 0;
        for (File file : files) total += file.length();
        for (File file : files) {
            if (total <= maxBytes) break;
            long length = file.length();
            if (file.delete()) total -= length;
        }
    }
}
