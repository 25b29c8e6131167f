/*
 * Location helpers: straight-line distances in meters through Location.distanceBetween, conversion
 * to a maps LatLng, a short distance label for display, and checks of whether the GPS and network
 * location providers are on.
 */
package ru.privitro.mega.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

import ru.privitro.mega.R;
import ru.privitro.mega.data.Coordinates;
import ru.privitro.mega.data.geo_zone.GeoZone;

public class LocationUtils {
    /**
     * Distances here are in meters, so KM_1 is the point where distanceInString switches to
     * kilometers.
     */
    public static final int KM_1 = 1000;
    public static final int KM_100 = 100_000;

    public static float distance(final Location l1, final Coordinates l2) {
        // distanceBetween writes the distance in meters to result[0]; a one-element array leaves
        // the bearings out.
        final float[] result = new float[1];
        Location.distanceBetween(l1.getLatitude(), l1.getLongitude(), l2.getLatitude(), l2.getLongitude(), result);
        return result[0];
    }

    public static float distance(final Coordinates l1, final Coordinates l2) {
        final float[] result = new float[1];
        Location.distanceBetween(l1.getLatitude(), l1.getLongitude(), l2.getLatitude(), l2.getLongitude(), result);
        return result[0];
    }

    public static float distance(final Location l1, final GeoZone geoZone) {
        final float[] result = new float[1];
        Location.distanceBetween(l1.getLatitude(), l1.getLongitude(), geoZone.getCenterLatitude(), geoZone.getCenterLongitude(), result);
        return result[0];
    }

    public static LatLng getLatLng(final Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * Above 1000 m, the label shows kilometers with one decimal (1530 gives "1.5"); at 1000 or
     * below it shows whole meters, truncated (999.9 gives 999). Locale.US keeps a dot as the
     * decimal separator.
     */
    public static String distanceInString(Context context, float distance) {
        if (distance > KM_1) {
            String distanceKm = String.format(Locale.US, "%.01f", (distance / 1000));
            return String.format(Locale.US, context.getString(R.string.routes_km), distanceKm);
        } else {
            return String.format(Locale.US, context.getString(R.string.routes_m), (int) distance);
        }
    }

    public static boolean isGPSEnabled(Context context) {
        boolean isEnabled = false;

        // Any failure while getting the service or querying the provider yields false.
        try {
            LocationManager service = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            isEnabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
        }

        return isEnabled;
    }

    public static boolean isNetworkEnabled(Context context) {
        boolean isEnabled = false;

        try {
            LocationManager service = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            isEnabled = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
        }

        return isEnabled;
    }

    /**
     * Returns true if either provider is on. If the GPS query throws, the network query is skipped
     * and both values stay false.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return gps_enabled || network_enabled;
    }
}
