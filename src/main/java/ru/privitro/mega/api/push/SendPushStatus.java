/*
 * Sends one read status to the server per run. Configure it with read(...), then hand the
 * operation to a Chronos runner, which calls run.
 */
package ru.privitro.mega.api.push;

import android.util.Log;

import com.redmadrobot.chronos.ChronosOperation;
import com.redmadrobot.chronos.ChronosOperationResult;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Tells the server that a push was read. Set the push with read(...) before running it.
 */
public class SendPushStatus extends ChronosOperation<Void> {

    public static final String TAG = "SEND_PUSH_STATUS";

    private final PushApi pushApi;

    /**
     * Zero and false until read(...) is called.
     */
    private long pushId;

    private boolean read;

    @Inject
    public SendPushStatus(PushApi pushApi) {
        this.pushApi = pushApi;
    }

    public SendPushStatus read(long pushId, boolean read) {
        this.pushId = pushId;
        this.read = read;
        return this;
    }

    @Override
    public Void run() {
        try {
            // execute blocks until the server answers; a non-success status is only logged.
            if (!pushApi.sendPushStatus(pushId, read).execute().isSuccessful()) {
                Log.e(TAG, "Failed to send push status (id:" + pushId + ")");
            }
        } catch (IOException e) {
        }
        // Always null, and a network IOException leaves no log, so callers cannot tell whether the
        // status arrived.
        return null;
    }

    /**
     * Chronos delivers the outcome to handlers through this type.
     */
    public static final class Result extends ChronosOperationResult<Void> {
    }

    @Override
    public Class<? extends ChronosOperationResult<Void>> getResultClass() {
        return Result.class;
    }
}
