/*
 * Pairs a map marker with its Point and an active flag that only this object tracks. The id comes
 * from the point, and the position comes from the marker when there is one.
 */
package ru.privitro.mega.ui.map.utils;

import com.androidmapsextensions.Marker;
import com.google.android.gms.maps.model.LatLng;

import ru.privitro.mega.data.tables.Point;

/**
 * A point's marker on the map and whether it is drawn active. The marker may be null for a point
 * that is only selected, not drawn; the position then comes from the point.
 */
public class MegaMarker {
    private final Marker marker;
    private final Point point;
    private boolean isActive = false;

    public MegaMarker(Marker marker, Point point) {
        this.marker = marker;
        this.point = point;
    }

    public Marker getMarker() {
        return marker;
    }

    public Point getPoint() {
        return point;
    }

    /**
     * The point is read without a check, so every MegaMarker needs a non-null point.
     */
    public long getId() {
        return point.getId();
    }

    public LatLng getPosition() {
        return marker != null ? marker.getPosition() : new LatLng(point.getLatitude(), point.getLongitude());
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        // Only the flag changes here, and the marker's look is not touched.
        isActive = active;
    }
}
