/*
 * Schedules itself as a one-shot job with a minimum latency and reschedules from finish(), forming
 * a chain instead of a periodic job. Each run reads the last known location, picks the next
 * interval from the geo zones in DBHelper, saves it in CoordsSettings, then uploads everything
 * UserCoordinatesDao holds through ProfileApi. The job stays running until the upload answers, and
 * every path ends in finish().
 */
package ru.privitro.mega.coords;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.privitro.mega.api.profile.ProfileApi;
import ru.privitro.mega.base.BaseJobService;
import ru.privitro.mega.coords.settings.CoordsSettings;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.geo_zone.GeoZone;
import ru.privitro.mega.data.tables.UserCoordinates;
import ru.privitro.mega.data.tables.UserCoordinatesDao;
import ru.privitro.mega.location.LocationInteractorExp;
import ru.privitro.mega.utils.LocationUtils;
import ru.privitro.mega.utils.date.ISO8601;

/**
 * One run: stores the current location when it lies in a geo zone's storing radius, uploads the
 * stored locations, and schedules the next run. The next run comes after the transfer interval
 * inside a transfer radius, after the storing interval inside a storing radius, otherwise after
 * the default interval.
 */
public class CoordsTransferJobService extends BaseJobService {
    @Inject
    ProfileApi profileApi;
    @Inject
    UserCoordinatesDao userCoordinatesDao;
    @Inject
    CoordsSettings coordsSettings;
    @Inject
    DBHelper dbHelper;

    /**
     * Fixed job id: scheduling with it replaces any pending job that has the same id, and
     * CoordsStarter looks for it among the pending jobs.
     */
    public static final int ID = 37;

    /**
     * delay is in milliseconds, the same unit as the stored check interval.
     */
    public static void schedule(Context context, long delay) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            scheduler.schedule(new JobInfo.Builder(ID, new ComponentName(context, CoordsTransferJobService.class))
                    .setMinimumLatency(delay)
                    .build());
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // The injected fields stay null until this call, so it must come before anything below.
        getComponent().inject(this);

        // Starts from the default and only ever lowers it. For example, with a storing interval of
        // 300000 and a transfer interval of 120000 both in range, min(900000, 300000) gives
        // 300000, then min(300000, 120000) gives 120000.
        long interval = CoordsSettings.DEFAULT_CHECK_INTERVAL;
        Location location = LocationInteractorExp.lastKnownLocation((LocationManager) getSystemService(LOCATION_SERVICE));
        if (location != null) {
            for (GeoZone zone : dbHelper.getGeoZones()) {
                float distance = LocationUtils.distance(location, zone);
                // A location inside several storing radii is stored once per zone, each row tagged
                // with that zone's id.
                if (distance <= zone.getStoringZoneRadius()) {
                    userCoordinatesDao.insert(new UserCoordinates(location.getLatitude(), location.getLongitude(),
                            location.getAccuracy(), ISO8601.fromDate(new Date(location.getTime())), zone.getId()));
                    interval = shorter(interval, zone.getStoringZoneInterval());
                }
                if (distance <= zone.getTransferZoneRadius()) {
                    interval = shorter(interval, zone.getTransferZoneInterval());
                }
            }
        }
        // Saved before the upload so that finish() can read it back when it schedules the next
        // run; without a location the default is saved.
        coordsSettings.setCheckInterval(interval);

        List<UserCoordinates> coordinates = userCoordinatesDao.getAll();
        // With nothing to send, the job finishes and reschedules at once.
        if (coordinates.isEmpty()) {
            finish(params);
            return true;
        }
        // On failure or a rejected response the rows stay, and the next run sends them again along
        // with any new ones.
        profileApi.sendLocations(coordinates).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Kept for the next run unless the server took them.
                if (response.isSuccessful()) {
                    userCoordinatesDao.delete(coordinates);
                }
                finish(params);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                finish(params);
            }
        });
        // true tells JobScheduler that the work goes on asynchronously until finish() calls
        // jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // true asks the system to reschedule the job if it is stopped early; nothing here cancels
        // the upload that is in flight.
        return true;
    }

    private void finish(JobParameters params) {
        // false means no retry, because the next run is scheduled explicitly right after.
        jobFinished(params, false);
        schedule(this, coordsSettings.getCheckInterval());
    }

    /**
     * A zone without an interval (0) does not shorten the wait.
     */
    private static long shorter(long interval, long zoneInterval) {
        return zoneInterval > 0 ? Math.min(interval, zoneInterval) : interval;
    }
}
