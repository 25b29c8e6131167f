/*
 * CoordsTransferJobService writes the interval on each run and reads it to schedule the next one,
 * and CoordsStarter reads it for the first scheduling.
 */
package ru.privitro.mega.coords.settings;

/**
 * State of the coordinate collection that outlives one run of CoordsTransferJobService.
 */
public interface CoordsSettings {

    /**
     * Fifteen minutes, used away from every geo zone.
     */
    long DEFAULT_CHECK_INTERVAL = 15 * 60 * 1000;

    /**
     * Milliseconds until the next location check, chosen by the last run from the geo zones.
     */
    long getCheckInterval();

    void setCheckInterval(long interval);
}
