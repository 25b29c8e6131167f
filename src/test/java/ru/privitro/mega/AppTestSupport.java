package ru.privitro.mega;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ru.privitro.mega.di.scopes.HfsScopeProvider;
import ru.privitro.mega.di.scopes.HobbyClubProvider;
import ru.privitro.mega.di.scopes.LonelyFragmentScopeProvider;
import ru.privitro.mega.di.scopes.LoyaltyProvider;
import ru.privitro.mega.di.scopes.MeetUpProvider;
import ru.privitro.mega.di.scopes.ProfileScopeProvider;
import ru.privitro.mega.di.scopes.ReviewScopeProvider;
import ru.privitro.mega.di.scopes.TaxiScopeProvider;
import ru.privitro.mega.di.tutorial.TutorialProvider;
import ru.privitro.mega.di.utils.ScopeProvider;
import ru.megamall.android.R;
import ru.privitro.mega.stub.BackendStub;
import ru.privitro.mega.ui.change_mall.SelectMallActivity;
import ru.privitro.mega.ui.home.HomeFragment;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;
import ru.privitro.mega.ui.splash.SplashActivity;

/**
 * What the app's tests share: the backend stand-in on a free port, with the app pointed at it,
 * and the host's part of the app's start (the user's position, the activities that one activity
 * starts, waiting for the background work that the screens wait for).
 */
public abstract class AppTestSupport {

    protected static BackendStub backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = BackendStub.start(0);
        }
        System.setProperty("mega.baseUrl", backend.baseUrl());
        System.setProperty("mega.taxiUrl", backend.taxiUrl());
    }

    /**
     * Each test starts the app as a new process would: no component that an earlier test's app
     * opened stays in the scope providers (statics outlive one test in Robolectric's sandbox).
     */
    @Before
    public void freshProcess() {
        for (ScopeProvider<?> scope : new ScopeProvider<?>[]{LoyaltyProvider.INSTANCE, MeetUpProvider.INSTANCE,
                HobbyClubProvider.INSTANCE, HfsScopeProvider.INSTANCE, ProfileScopeProvider.INSTANCE,
                ReviewScopeProvider.INSTANCE, TaxiScopeProvider.INSTANCE, LonelyFragmentScopeProvider.INSTANCE,
                TutorialProvider.INSTANCE}) {
            scope.close();
        }
    }

    /** The user stands at the given place, with location allowed. */
    protected static void userIsAt(double latitude, double longitude) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }

    /** The launcher's start up to the mall choice, with "Mall One" offered to the user beside it. */
    protected static SelectMallActivity mallOffered() {
        userIsAt(55.7601, 37.6201);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        SelectMallActivity select = follow(splash.get(), SelectMallActivity.class).get();
        waitFor("the nearest mall", () -> {
            TextView title = select.findViewById(R.id.titleTV);
            return title != null && title.getText().toString().contains("Mall One");
        });
        return select;
    }

    /** The app's start from the launcher to the main screen of Mall One, its data loaded. */
    protected static NavigationActivity mainScreen() {
        SelectMallActivity select = mallOffered();
        select.findViewById(R.id.yesBTN).performClick();
        NavigationActivity main = follow(select, NavigationActivity.class).get();
        waitFor("the mall's data", () -> MegaApplication.getComponent().provideMegaPref().getMallDataLoaded());
        waitFor("the home screen", () -> shown(main, HomeFragment.class) != null);
        return main;
    }

    /** Runs the main looper until the condition holds, while background threads finish. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity to start another one, and starts it as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> expected) {
        Intent[] next = new Intent[1];
        waitFor(expected.getSimpleName() + " to be started", () -> {
            next[0] = shadowOf(from).getNextStartedActivity();
            return next[0] != null;
        });
        if (!expected.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("started " + next[0].getComponent().getClassName() + ", not " + expected.getName());
        }
        return Robolectric.buildActivity(expected, next[0]).setup();
    }

    /** The fragment of the given class that the activity shows, or null. */
    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
            if (f.isAdded()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child) && child.isVisible()) return type.cast(child);
                }
            }
        }
        return null;
    }

    /** The texts that the user sees under the view. */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
