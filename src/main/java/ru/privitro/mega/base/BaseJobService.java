/*
 * Job services get their dependency graph here: subclasses call getComponent() and inject
 * themselves, as CoordsTransferJobService does at the start of onStartJob.
 */
package ru.privitro.mega.base;

import android.app.job.JobService;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.di.component.ServiceComponent;
import ru.privitro.mega.di.module.ServiceModule;

/**
 * A job service with its own ServiceComponent, built on first use.
 */
public abstract class BaseJobService extends JobService {

    /**
     * Holds the simple name of the concrete subclass, not BaseJobService, because getClass() runs
     * on the instance.
     */
    protected final String TAG = getClass().getSimpleName();

    private ServiceComponent component;

    public ServiceComponent getComponent() {
        if (component == null) {
            component = MegaApplication.getComponent().plus(new ServiceModule(this));
        }
        return component;
    }
}
