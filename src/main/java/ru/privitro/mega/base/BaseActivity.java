/*
 * Gives each screen a lazily built ActivityComponent and a ChronosConnector whose lifecycle calls
 * mirror the activity's own. Operations started through runOperation therefore survive recreation
 * and report back only between onResume and onPause.
 */
package ru.privitro.mega.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.redmadrobot.chronos.ChronosConnector;
import com.redmadrobot.chronos.ChronosOperation;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.di.component.ActivityComponent;
import ru.privitro.mega.di.module.ActivityModule;

/**
 * An activity with its own ActivityComponent, built on first use. Chronos operations it runs
 * report to its onOperationFinished methods while it is resumed.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Uses the runtime subclass name, so each screen logs under its own tag.
     */
    protected final String TAG = getClass().getSimpleName();

    private ActivityComponent component;

    private final ChronosConnector connector = new ChronosConnector();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connector.onCreate(this, savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        connector.onResume();
    }

    @Override
    protected void onPause() {
        // Paused before super.onPause, so no result reaches the activity while it is pausing.
        connector.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the connector's state lets it reattach pending operations after recreation.
        connector.onSaveInstanceState(outState);
    }

    public int runOperation(ChronosOperation<?> operation) {
        return connector.runOperation(operation, false);
    }

    public ActivityComponent getComponent() {
        if (component == null) {
            // Built once, on the first call, as a subcomponent of the application graph;
            // MegaApplication.onCreate must already have run.
            component = MegaApplication.getComponent().plus(new ActivityModule(this));
        }
        return component;
    }

    public MegaTracker getTracker() {
        return MegaApplication.getComponent().provideMegaTracker();
    }
}
