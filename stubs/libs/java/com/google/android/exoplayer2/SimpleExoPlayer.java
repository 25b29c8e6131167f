// Stand-in for ExoPlayer 2 at its 2.8-era API (com.google.android.exoplayer2; Maven Central serves only
// releases with a different API).
// Plays one MediaSource at a time through Android's MediaPlayer. prepare resolves the source's Uri
// off the main thread (a cache may download it), then MediaPlayer prepares it; listeners hear
// loading start and stop, state changes (buffering, ready, ended, idle) and errors, all on the
// main thread.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SimpleExoPlayer implements ExoPlayer {
    /** What getDuration answers while the duration is not known. */
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Context context;
    /**
     * Loading results always come back through the main looper, whichever thread built the player,
     * whereas ExoPlayer uses the looper of the thread that built it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService loader = Executors.newSingleThreadExecutor();
    private final List<Player.EventListener> listeners = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private MediaSource mediaSource;
    private boolean prepared;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private long pendingSeekMs;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void addListener(Player.EventListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void prepare(final MediaSource source) {
        release();
        mediaSource = source;
        setState(STATE_BUFFERING);
        for (Player.EventListener listener : new ArrayList<>(listeners)) listener.onLoadingChanged(true);
        loader.execute(() -> {
            try {
                final Uri uri = source.resolve();
                mainHandler.post(() -> start(source, uri));
            } catch (final IOException e) {
                mainHandler.post(() -> fail(source, e));
            }
        });
    }

    private void start(final MediaSource source, Uri uri) {
        if (source != mediaSource) return; // stopped or replaced meanwhile
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        player.setOnPreparedListener(mp -> {
            if (player != mediaPlayer) return;
            prepared = true;
            if (pendingSeekMs > 0) player.seekTo((int) pendingSeekMs);
            pendingSeekMs = 0;
            for (Player.EventListener listener : new ArrayList<>(listeners)) listener.onLoadingChanged(false);
            setState(STATE_READY);
            if (playWhenReady && playbackState == STATE_READY) player.start();
        });
        player.setOnCompletionListener(mp -> {
            if (player == mediaPlayer) setState(STATE_ENDED);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (player == mediaPlayer) fail(source, new IOException("MediaPlayer error " + what + "/" + extra));
            return true;
        });
        try {
            player.setDataSource(context, uri);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            fail(source, e instanceof IOException ? (IOException) e : new IOException(e));
        }
    }

    private void fail(MediaSource source, IOException error) {
        if (source != mediaSource) return;
        release();
        source.onLoadError(error);
        ExoPlaybackException exception = new ExoPlaybackException(error);
        for (Player.EventListener listener : new ArrayList<>(listeners)) listener.onPlayerError(exception);
        setState(STATE_IDLE);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        if (prepared && playbackState == STATE_READY) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        notifyState();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        if (!prepared) {
            pendingSeekMs = positionMs;
            return;
        }
        mediaPlayer.seekTo((int) positionMs);
        // From the ended state a seek goes straight to ready here, without the buffering state
        // that ExoPlayer reports first.
        if (playbackState == STATE_ENDED) {
            setState(STATE_READY);
            if (playWhenReady) mediaPlayer.start();
        }
    }

    @Override
    public void stop() {
        release();
        mediaSource = null;
        setState(STATE_IDLE);
    }

    @Override
    public long getDuration() {
        if (!prepared) return TIME_UNSET;
        int duration = mediaPlayer.getDuration();
        return duration < 0 ? TIME_UNSET : duration;
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : pendingSeekMs;
    }

    private void release() {
        prepared = false;
        pendingSeekMs = 0;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void setState(int state) {
        if (playbackState == state) return;
        playbackState = state;
        notifyState();
    }

    private void notifyState() {
        for (Player.EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }
}
