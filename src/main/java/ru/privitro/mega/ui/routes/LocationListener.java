/*
 * Two getters that a screen implements, so that taxi code can read the user's current Location and
 * the mall's Coordinates when it needs them.
 */
package ru.privitro.mega.ui.routes;

import android.location.Location;

import ru.privitro.mega.data.Coordinates;

/**
 * Gives the taxi request its two ends: where the user is and where the mall is. Java, so Kotlin
 * callers may read both as properties (currentLocation, mallCoordinates).
 */
public interface LocationListener {
    Location getCurrentLocation();

    Coordinates getMallCoordinates();
}
