/*
 * Scans the job scheduler's pending list for the two job ids and schedules only the missing ones,
 * so calling startJobsAndAlarms again does not restart timers that are already running.
 */
package ru.privitro.mega.coords;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import ru.privitro.mega.coords.settings.CoordsSettings;
import ru.privitro.mega.searchQueries.SearchQueriesTransferJobService;

/**
 * Schedules the background uploads once mall data is loaded: the coordinate job, which then
 * schedules its own next run, and the periodic search-query upload. Jobs already pending are
 * left as they are.
 */
public class CoordsStarter {

    private final Context context;
    private final CoordsSettings coordsSettings;

    public CoordsStarter(Context context, CoordsSettings coordsSettings) {
        this.context = context;
        this.coordsSettings = coordsSettings;
    }

    public void startJobsAndAlarms() {
        // Without a scheduler service nothing can be scheduled, so the method simply returns.
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler == null) {
            return;
        }
        boolean coordsPending = false;
        boolean searchQueriesPending = false;
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            coordsPending |= job.getId() == CoordsTransferJobService.ID;
            searchQueriesPending |= job.getId() == SearchQueriesTransferJobService.ID;
        }
        if (!coordsPending) {
            // The delay is the interval stored by the last coordinate run, or the fifteen-minute
            // default from CoordsSettings before any run has stored one.
            CoordsTransferJobService.schedule(context, coordsSettings.getCheckInterval());
        }
        if (!searchQueriesPending) {
            // This job is periodic and needs any network. It is built here, while the coordinate
            // job is built by its own schedule method.
            scheduler.schedule(new JobInfo.Builder(SearchQueriesTransferJobService.ID,
                    new ComponentName(context, SearchQueriesTransferJobService.class))
                    .setPeriodic(SearchQueriesTransferJobService.PERIOD)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build());
        }
    }
}
