/*
 * Runs once per process, before any activity. It records the screen density bucket and builds the
 * Dagger graph that the static getters, activities, fragments and WorkManager all read. It then
 * sets up notification channels, the image loader and the analytics libraries. ActivityTracker
 * keeps the shared activities list in creation order and prunes it on each destroy.
 */
package ru.privitro.mega;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.amplitude.api.Amplitude;
import com.facebook.FacebookSdk;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.di.app.AppComponent;
import ru.privitro.mega.di.app.AppModule;
import ru.privitro.mega.di.app.DaggerAppComponent;
import ru.privitro.mega.di.scopes.AppScopeProvider;

/**
 * Builds the app graph, the notification channels and the outside SDKs, and keeps the list of live
 * activities. The SDK keys are placeholders and nothing here sends data out: Amplitude runs
 * offline, AppsFlyer is never started and the Facebook SDK talks to a local domain only.
 */
public class MegaApplication extends Application implements Configuration.Provider {

    /**
     * One value serves as the analytics key and as both the Facebook application id and client
     * token.
     */
    private static final String SDK_PLACEHOLDER_KEY = "0";

    /**
     * Null until onCreate runs, so getComponent() called earlier throws a NullPointerException.
     */
    private static MegaApplication instance;

    /**
     * Density bucket of the screen (ldpi … xxxhdpi), used in drawable names.
     */
    public static String density = "xhdpi";

    /**
     * Live activities, oldest first.
     */
    public static final LinkedList<WeakReference<Activity>> activities = new LinkedList<>();

    private AppComponent appComponent;

    public static AppComponent getComponent() {
        return instance.appComponent;
    }

    /**
     * Works from any context whose application is this class; another Application subclass would
     * fail the cast.
     */
    public static AppComponent getAppComponent(Context context) {
        return ((MegaApplication) context.getApplicationContext()).appComponent;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public SharedPreferences getPreferences() {
        return getSharedPreferences(MegaPref.SHARED_PREFERENCES_NAME, MODE_PRIVATE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // A densityDpi of 420 falls in the 321–480 range and gives "xxhdpi"; 160 gives "mdpi".
        density = densityName(getResources().getDisplayMetrics().densityDpi);
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        // Must follow the build above, since it hands over the finished component.
        AppScopeProvider.INSTANCE.init(appComponent);
        createNotificationChannels();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        Amplitude.getInstance().initialize(this, SDK_PLACEHOLDER_KEY).setOffline(true);
        // AppsFlyer is not initialised: its init needs Xiaomi's referrer library, which no
        // registry serves; the code only hands it the push token (PushService).
        initFacebook();
        // Registered at the end of onCreate, which still comes before any activity is created, so
        // no activity is missed.
        registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // WorkManager builds workers through the graph's factory, so it can only be initialised
        // after onCreate has built appComponent.
        return new Configuration.Builder()
                .setWorkerFactory(appComponent.provideWorkerFactory())
                .build();
    }

    @SuppressWarnings("deprecation")
    private void initFacebook() {
        // All settings come before sdkInitialize, so the SDK starts with auto-init, automatic
        // event logging and advertiser id collection switched off.
        FacebookSdk.setApplicationId(SDK_PLACEHOLDER_KEY);
        FacebookSdk.setClientToken(SDK_PLACEHOLDER_KEY);
        FacebookSdk.setAutoInitEnabled(false);
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        FacebookSdk.setAdvertiserIDCollectionEnabled(false);
        FacebookSdk.setFacebookDomain("localhost");
        FacebookSdk.sdkInitialize(this);
    }

    private void createNotificationChannels() {
        // Notification channels exist only from API 26; older systems post notifications without
        // them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Creating a channel that already exists is allowed on every start, and the existing
        // channel keeps its importance. "chat" uses high importance and "default" the normal
        // level.
        manager.createNotificationChannel(new NotificationChannel("default",
                getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        manager.createNotificationChannel(new NotificationChannel("chat",
                getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
    }

    /**
     * Bounds are inclusive upper limits of 120, 160, 240, 320 and 480 dpi; anything above 480 is
     * "xxxhdpi".
     */
    private static String densityName(int dpi) {
        if (dpi <= 120) return "ldpi";
        if (dpi <= 160) return "mdpi";
        if (dpi <= 240) return "hdpi";
        if (dpi <= 320) return "xhdpi";
        if (dpi <= 480) return "xxhdpi";
        return "xxxhdpi";
    }

    /**
     * Holds weak references, so entries in the list do not keep an activity alive.
     */
    private static class ActivityTracker implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            activities.add(new WeakReference<>(activity));
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            Iterator<WeakReference<Activity>> iterator = activities.iterator();
            while (iterator.hasNext()) {
                Activity item = iterator.next().get();
                // Comparing by identity removes exactly this activity, and entries whose activity
                // was already collected are pruned in the same pass.
                if (item == null || item == activity) iterator.remove();
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }
    }
}
