/*
 * Lets an event log itself to Amplitude as a name plus a JSON object built from its property
 * pairs. It can also first push the tracker's user properties and send a debug notification.
 */
package ru.privitro.mega.analytics

import com.amplitude.api.Amplitude
import org.json.JSONObject

interface EventAmplitude {
    val event: String
    var properties: List<Pair<String, String>>?

    fun logEvent() {
        // Null properties give an empty JSON object. If a key repeats, the later pair replaces the
        // earlier one.
        val amplitudeProperties = JSONObject().apply {
            properties?.forEach { pair ->
            put(pair.first, pair.second)
            }
        }

        Amplitude.getInstance().logEvent(event, amplitudeProperties)
    }

    /**
     * Send notification with action data and properties in setUserProperties
     */
    fun sendAndNotifyWith(tracker: MegaTracker) {
        // The template argument is evaluated before the call, so the user properties and user id
        // reach Amplitude before the event is logged.
        sendDebugNotification(
            tracker,
            "amplitude: $event, properties: $properties, ${setUserProperties(tracker)}"
        )
            .logEvent()
    }

    fun sendDebugNotification(tracker: MegaTracker, text: String): EventAmplitude {
        return this.also {
            tracker.sendDebugNotificationForAction(text)
        }
    }

    fun setUserProperties(tracker: MegaTracker): String {
        val (json, text) = tracker.getUserPropertiesForAmplitude()
        Amplitude.getInstance().apply {
            setUserProperties(json)
            if (tracker.userId.isNotEmpty()) {
                setUserId(tracker.userId)
            }
        }
        return text
    }
}
