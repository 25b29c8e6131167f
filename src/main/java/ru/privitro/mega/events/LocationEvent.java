/*
 * Event carrying either a device location or an error flag, and converting the location to app
 * coordinates on request.
 */
package ru.privitro.mega.events;

import android.location.Location;

import ru.privitro.mega.data.Coordinates;

@SuppressWarnings("unused")
public class LocationEvent {

    private Location location;
    private boolean isError = false;

    public LocationEvent(Location location) {
        this.location = location;
    }

    /**
     * An error event has no location, so getLocation and getCoordinates return null for it.
     */
    public LocationEvent(boolean isError) {
        this.isError = isError;
    }

    public Location getLocation() {
        return location;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    /**
     * Builds a new Coordinates on each call from latitude and longitude, and returns null when no
     * location was given.
     */
    public Coordinates getCoordinates() {
        return location != null ? new Coordinates(location.getLatitude(), location.getLongitude()) : null;
    }

    @Override
    public String toString() {
        return "LocationEvent{" +
                "location=" + location +
                ", isError=" + isError +
                '}';
    }
}
