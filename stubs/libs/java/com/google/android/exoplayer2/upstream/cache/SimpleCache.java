// Stand-in for ExoPlayer 2 at its 2.8-era API (com.google.android.exoplayer2; Maven Central serves only
// releases with a different API):
// keeps whole downloaded files in a folder, one per Uri, named "<sha-1 of the Uri>.exo"; only
// such files count as cache content. Using a file marks it recently used.
package com.google.android.exoplayer2.upstream.cache;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class SimpleCache {
    private static final String SUFFIX = ".exo";

    private final File cacheDir;
    private final CacheEvictor evictor;
    /**
     * One lock covers the whole cache, so a download of any Uri makes non-blocking readers of
     * every other Uri bypass it; ExoPlayer's SimpleCache locks per key.
     */
    final ReentrantLock lock = new ReentrantLock();

    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        this.cacheDir = cacheDir;
        this.evictor = evictor;
    }

    /** The cached copy of uri, or null. */
    File get(Uri uri) {
        File file = fileFor(uri);
        if (!file.isFile()) return null;
        file.setLastModified(System.currentTimeMillis());
        return file;
    }

    /** Copies data into the cache; null (and nothing kept) when it is longer than maxLength. */
    File put(Uri uri, InputStream data, long maxLength) throws IOException {
        File file = fileFor(uri);
        File partial = new File(cacheDir, file.getName() + ".part");
        cacheDir.mkdirs();
        long length = 0;
        try (InputStream in = data; OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[16 * 1024];
            for (int read; (read = in.read(buffer)) != -1; ) {
                length += read;
                if (length > maxLength) break;
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            partial.delete();
            throw e;
        }
        if (length > maxLength || !partial.renameTo(file)) {
            partial.delete();
            return null;
        }
        List<File> cached = new ArrayList<>();
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) if (f.getName().endsWith(SUFFIX)) cached.add(f);
        }
        evictor.onCacheWritten(cached);
        return file.isFile() ? file : null;
    }

    private File fileFor(Uri uri) {
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(uri.toString().getBytes("UTF-8"))) {
                name.append(String.format("%02x", b));
            }
            return new File(cacheDir, name.append(SUFFIX).toString());
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
