// Stand-in for the Webim client SDK (ru.webim.android.sdk, not served by Maven Central):
// a chat push message read from the push bundle.
package ru.webim.android.sdk;

import java.util.List;

public interface WebimPushNotification {

    NotificationType getType();

    /** The message parameters; the last one carries the text or file name. */
    List<String> getParams();

    /**
     * This stub has only three types. The Webim SDK's enum also lists other push types.
     */
    enum NotificationType {
        OPERATOR_ACCEPTED,
        OPERATOR_FILE,
        OPERATOR_MESSAGE
    }
}
