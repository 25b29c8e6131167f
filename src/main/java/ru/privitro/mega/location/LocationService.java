/*
 * Gets one device location from the fused location API of Google Play services, posts it on the
 * default EventBus as a LocationEvent, and then stops itself. The static start, stopService and
 * checkRunning methods let callers control the service from any Context, and each first checks the
 * system's running-service list. onStartCommand reads mode and accuracy from the Intent, builds
 * the API client and builds the request. When the client connects, updates start. The service ends
 * on the first fix, on a failed or suspended connection, on a SecurityException, or when the
 * timeout fires; only non-repeat mode sets that timeout. Every failure path posts
 * LocationEvent(true).
 */
package ru.privitro.mega.location;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import ru.privitro.mega.base.BaseService;
import ru.privitro.mega.data.taxi.TaxiPref;
import ru.privitro.mega.events.LocationEvent;

@Deprecated
public class LocationService extends BaseService
        implements LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    private static final String TAG = "MegaLocationService";
    public static final int HIGH_INTERVAL = 5000;

    private static final long CONNECTION_TIMEOUT = 10 * 1000;

    /**
     * Derived timings in milliseconds: HIGH_BEST is 5000 / 5 = 1000 and LOW_BEST is 5000 * 6 =
     * 30000. LOW_INTERVAL below is 30000 * 2 = 60000.
     */
    private static final int HIGH_BEST = HIGH_INTERVAL / 5;
    private static final int LOW_BEST = HIGH_INTERVAL * 6;
    /**
     * Smallest displacements given to the location request, in metres.
     */
    private static final int HIGH_DISPLACEMENT = 10;
    private static final int LOW_DISPLACEMENT = 200;
    private static final int LOW_INTERVAL = LOW_BEST * 2;
    public static final int MODE_SINGLE = 158;
    public static final int MODE_REPEAT = 161;
    private static final String EXTRA_MODE = "ru.privitro.mega.EXTRA_MODE";
    private static final String ACCURACY = "location_accuracy";

    /**
     * These are passed unchanged to LocationRequest.setPriority, so they must stay equal to that
     * API's high-accuracy (100) and low-power (104) priority values.
     */
    public static final int ACCURACY_HIGH = 100;
    public static final int ACCURACY_LOW = 104;

    private int currentMode;
    private int currentAccuracy;

    private LocationRequest locationRequest = null;
    private GoogleApiClient googleApiClient = null;
    private Handler handler;
    /**
     * Kept in a field so the same instance can be both posted to the handler and removed from it.
     */
    private Runnable timeoutRunnable = this::stopServiceWithError;

    @Inject
    TaxiPref taxiPref;

    /**
     * Returns true when the service was already running and nothing was started. Returns false
     * after starting it, and also when any exception occurs, so false does not prove the service
     * is running.
     */
    public static boolean start(Context context, int mode, int accuracy) {
        try {
            boolean isRunning = checkRunning(context);
            if (!isRunning) {
                Intent servIntent = new Intent(context, LocationService.class);
                servIntent.putExtra(EXTRA_MODE, mode);
                servIntent.putExtra(ACCURACY, accuracy);
                context.startService(servIntent);
            }
            return isRunning;
        } catch (Exception e) {
            return false;
        }
    }

    public static void stopService(Context context) {
        try {
            boolean isRunning = checkRunning(context);
            if (isRunning) {
                context.stopService(new Intent(context, LocationService.class));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Scans the system's running-service list for this class name. Any exception counts as not
     * running.
     */
    public static boolean checkRunning(Context context) {
        try {
            final ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (LocationService.class.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Injection runs on every start command, so taxiPref is set before any callback that uses
        // it.
        getComponent().inject(this);

        // A null Intent falls back to single mode with low accuracy.
        currentMode = (intent != null) ? intent.getIntExtra(EXTRA_MODE, MODE_SINGLE) : MODE_SINGLE;
        currentAccuracy = (intent != null) ? intent.getIntExtra(ACCURACY, ACCURACY_LOW) : ACCURACY_LOW;
        handler = new Handler();
        // Both builders skip their work when the object already exists. A later start command
        // therefore keeps the first client and the first request, including its accuracy.
        createApiClient();
        createLocationRequest();

        // Repeat mode gets no timeout. Any other mode ends through stopServiceWithError after
        // 10000 ms unless a location cancels the timeout first.
        if (currentMode != MODE_REPEAT) {
            handler.postDelayed(timeoutRunnable, CONNECTION_TIMEOUT);
        }

        // The system will not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // stopSelf on both the success and error paths leads here, so updates are removed on each
        // exit. A failure here goes through stopServiceWithError.
        stopLocationUpdates();
        super.onDestroy();
    }

    private void createApiClient() {
        try {
            if (googleApiClient == null) {
                googleApiClient = new GoogleApiClient.Builder(this)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .addApi(LocationServices.API)
                        .build();

                googleApiClient.connect();
            }
        } catch (Exception e) {
            stopServiceWithError();
        }
    }

    private void createLocationRequest() {
        int interval;
        int bestInterval;
        int displacement;

        // Any value other than ACCURACY_HIGH selects the low profile. For example, 104 gives a
        // 60000 ms interval, a 30000 ms fastest interval and 200 m displacement, while 100 gives
        // 5000 ms, 1000 ms and 10 m.
        if (currentAccuracy != ACCURACY_HIGH) {
            interval = LOW_INTERVAL;
            bestInterval = LOW_BEST;
            displacement = LOW_DISPLACEMENT;
        } else {
            interval = HIGH_INTERVAL;
            bestInterval = HIGH_BEST;
            displacement = HIGH_DISPLACEMENT;
        }

        try {
            if (locationRequest == null) {
                locationRequest = LocationRequest.create();
                locationRequest.setInterval(interval);
                locationRequest.setFastestInterval(bestInterval);
                locationRequest.setSmallestDisplacement(displacement);
                locationRequest.setPriority(currentAccuracy);
            }
        } catch (Exception e) {
            stopServiceWithError();
        }
    }

    private void startLocationUpdates() {
        try {
            // Called only from onConnected, because the client must be connected before updates
            // can be requested.
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        } catch (SecurityException e) {
            taxiPref.setPermissionGranted(false);
            stopServiceWithError();
        }
    }

    private void stopLocationUpdates() {
        try {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        } catch (Exception e) {
            stopServiceWithError();
        }
    }

    /**
     * Cancels the pending timeout so it cannot fire later, then posts an error-flagged
     * LocationEvent and stops the service.
     */
    private void stopServiceWithError() {
        if (handler != null) {
            handler.removeCallbacks(timeoutRunnable);
        }

        EventBus.getDefault().post(new LocationEvent(true));
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onConnected(Bundle bundle) {
        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {
        stopServiceWithError();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        stopServiceWithError();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each delivered location is posted and the permission is saved as granted. The timeout is
        // then cancelled and the service is asked to stop.
        EventBus.getDefault().post(new LocationEvent(location));
        taxiPref.setPermissionGranted(true);
        handler.removeCallbacks(timeoutRunnable);
        stopSelf();
    }
}
