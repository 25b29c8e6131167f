/*
 * Started services get their dependency graph from getComponent(), which adds a ServiceModule for
 * this service to the application component.
 */
package ru.privitro.mega.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.di.component.ServiceComponent;
import ru.privitro.mega.di.module.ServiceModule;

/**
 * A started service with its own ServiceComponent, built on first use.
 */
public abstract class BaseService extends Service {

    private ServiceComponent component;

    public ServiceComponent getComponent() {
        if (component == null) {
            component = MegaApplication.getComponent().plus(new ServiceModule(this));
        }
        return component;
    }

    /**
     * Returning null means no client can bind, so the service can only be started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
