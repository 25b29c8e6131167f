// Stand-in for ExoPlayer 2 at its 2.8-era API (com.google.android.exoplayer2; Maven Central serves only
// releases with a different API):
// a single media file at a Uri, read through a DataSource.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;

public final class ExtractorMediaSource implements MediaSource {
    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;
    private final Handler eventHandler;
    private final EventListener eventListener;

    public interface EventListener {
        void onLoadError(IOException error);
    }

    /** extractorsFactory: unused, MediaPlayer demuxes itself. eventHandler: null for the caller's thread. */
    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
                                Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public Uri resolve() throws IOException {
        // resolve exists only in this stub. The player hands the resulting Uri to MediaPlayer,
        // whereas ExoPlayer's source reads the data through the DataSource itself.
        return dataSourceFactory.createDataSource().resolve(uri);
    }

    @Override
    public void onLoadError(final IOException error) {
        if (eventListener == null) return;
        if (eventHandler == null) {
            eventListener.onLoadError(error);
        } else {
            eventHandler.post(() -> eventListener.onLoadError(error));
        }
    }
}
