// Stand-in for the Webim client SDK (ru.webim.android.sdk, not served by Maven Central).
// Reads a chat push from its bundle: "type" names a WebimPushNotification.NotificationType and
// "params" holds a JSON array of strings. The sender id is the "from" value such pushes carry;
// there is no Webim push service here, so it only has to match what the sender puts there.
package ru.webim.android.sdk;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Webim {
    private static final String GCM_SENDER_ID = "webim";

    private Webim() {
    }

    public static String getGcmSenderId() {
        return GCM_SENDER_ID;
    }

    /** Null when the bundle is not a chat push this SDK knows. */
    public static WebimPushNotification parseGcmPushNotification(Bundle bundle) {
        String type = bundle.getString("type");
        if (type == null) return null;
        final WebimPushNotification.NotificationType notificationType;
        try {
            notificationType = WebimPushNotification.NotificationType.valueOf(type.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return null;
        }
        final List<String> params = new ArrayList<>();
        String json = bundle.getString("params");
        if (json != null) {
            try {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) params.add(array.getString(i));
            } catch (JSONException e) {
                return null;
            }
        }
        return new WebimPushNotification() {
            @Override
            public NotificationType getType() {
                return notificationType;
            }

            @Override
            public List<String> getParams() {
                return params;
            }
        };
    }
}
