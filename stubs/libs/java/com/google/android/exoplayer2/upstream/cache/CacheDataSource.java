// Stand-in for ExoPlayer 2 at its 2.8-era API (com.google.android.exoplayer2; Maven Central serves only
// releases with a different API):
// serves http(s) Uris from a SimpleCache, downloading each through the upstream source on first
// use; other Uris and files longer than maxCacheFileSize go straight to the upstream source.
package com.google.android.exoplayer2.upstream.cache;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CacheDataSource implements DataSource {
    /** Wait while another source writes to the cache, instead of bypassing it. */
    public static final int FLAG_BLOCK_ON_CACHE = 1;
    /** Read from upstream when the cache fails, instead of failing. */
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 1 << 1;

    private final SimpleCache cache;
    private final DataSource upstream;
    private final int flags;
    private final long maxCacheFileSize;

    public CacheDataSource(SimpleCache cache, DataSource upstream, int flags, long maxCacheFileSize) {
        this.cache = cache;
        this.upstream = upstream;
        this.flags = flags;
        this.maxCacheFileSize = maxCacheFileSize;
    }

    @Override
    public Uri resolve(Uri uri) throws IOException {
        File file = cached(uri);
        return file != null ? Uri.fromFile(file) : upstream.resolve(uri);
    }

    @Override
    public InputStream open(Uri uri) throws IOException {
        File file = cached(uri);
        return file != null ? new FileInputStream(file) : upstream.open(uri);
    }

    /** The cached copy of uri, downloading it first; null when the cache is not used for it. */
    private File cached(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) return null;
        if ((flags & FLAG_BLOCK_ON_CACHE) != 0) {
            cache.lock.lock();
        } else if (!cache.lock.tryLock()) {
            return null;
        }
        try {
            File file = cache.get(uri);
            // The whole file is downloaded before the caller reads a byte, and one longer than
            // maxCacheFileSize is not cached at all; ExoPlayer's CacheDataSource streams while it
            // writes and splits longer data into several cache files of that size.
            return file != null ? file : cache.put(uri, upstream.open(uri), maxCacheFileSize);
        } catch (IOException e) {
            if ((flags & FLAG_IGNORE_CACHE_ON_ERROR) != 0) return null;
            throw e;
        } finally {
            cache.lock.unlock();
        }
    }
}
