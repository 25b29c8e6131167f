// Stand-in for ExoPlayer 2 at its 2.8-era API (com.google.android.exoplayer2; Maven Central serves only
// releases with a different API):
// where the bytes of a media Uri come from. The player hands MediaPlayer the Uri resolve gives.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * ExoPlayer's DataSource opens a DataSpec and reads into buffers; this one hands out a Uri or a
 * stream.
 */
public interface DataSource {

    /** A Uri MediaPlayer can read that holds the same data as uri. */
    Uri resolve(Uri uri) throws IOException;

    /** The data of uri. */
    InputStream open(Uri uri) throws IOException;

    interface Factory {
        DataSource createDataSource();
    }
}
