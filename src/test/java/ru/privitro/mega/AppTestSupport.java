package ru.privitro.mega;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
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
import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.RedirectUriReceiverActivity;

import ru.privitro.mega.data.tables.screen.Action;
import ru.privitro.mega.data.visialglobe.VgWebViewRepository;
import ru.privitro.mega.ui.auth.AuthStateManager;
import ru.privitro.mega.ui.auth.KeyCloakConfig;
import ru.privitro.mega.ui.auth.LoginActivity;
import ru.privitro.mega.ui.auth.TokenActivity;
import ru.privitro.mega.ui.change_mall.SelectMallActivity;
import ru.privitro.mega.ui.home.HomeFragment;
import ru.privitro.mega.ui.search.SearchFragment;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;
import ru.privitro.mega.ui.splash.SplashActivity;
import ru.privitro.mega.ui.tutorial.SmartTutorialActivity;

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
            while (scope.getComponent() != null) scope.close(); // every opening closed
        }
        VgWebViewRepository.clearWebView(); // the map page, and the mall it was set up for
        // The sign-in state, the sign-in settings' store, search's last query (restored into a new
        // search screen) and ButterKnife's click gate are kept in statics as well.
        try {
            Field state = AuthStateManager.class.getDeclaredField("instance");
            state.setAccessible(true);
            ((AtomicReference<?>) state.get(null)).set(null);
            Field prefs = KeyCloakConfig.class.getDeclaredField("prefs");
            prefs.setAccessible(true);
            prefs.set(null, null);
            Field search = SearchFragment.class.getDeclaredField("searchQuery");
            search.setAccessible(true);
            search.set(null, new WeakReference<String>(null));
            // ButterKnife takes no click until the main looper runs the re-enable that the last
            // click posted; a test that ends before then (its looper is emptied) drops the next
            // tests' clicks.
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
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

    /**
     * The app's start from the launcher to the main screen of Mall One, its data loaded; the
     * onboarding tutorial that the first start opens over it is passed by.
     */
    protected static NavigationActivity mainScreen() {
        NavigationActivity main = firstStart();
        started(main, SmartTutorialActivity.class);
        return main;
    }

    /** The app's first start from the launcher to the main screen of Mall One, its data loaded. */
    protected static NavigationActivity firstStart() {
        SelectMallActivity select = mallOffered();
        select.findViewById(R.id.yesBTN).performClick();
        NavigationActivity main = follow(select, NavigationActivity.class).get();
        waitFor("the mall's data", () -> MegaApplication.getComponent().provideMegaPref().getMallDataLoaded());
        waitFor("the home screen", () -> shown(main, HomeFragment.class) != null);
        return main;
    }

    /** Signs the stand-in's first user in from the main screen: {@link #signIn(NavigationActivity, String)} with "auth". */
    protected static void signIn(NavigationActivity main) {
        signIn(main, "auth");
    }

    /**
     * The app's own sign-in, started by the internal action link ("auth", or "profile" while
     * signed out): LoginActivity reads the stand-in's discovery document and hands the
     * authorization page to AppAuth; the test is the browser (it opens the page at the stand-in,
     * which signs its first user in and redirects with a code), the redirect comes back through
     * RedirectUriReceiverActivity, TokenActivity exchanges the code, and its result reaches the
     * main screen as request 436, as the system forwards it. Returns once TokenActivity is done.
     */
    protected static void signIn(NavigationActivity main, String link) {
        installBrowser();
        Action action = new Action();
        action.setActionType("internal");
        action.setLink(link);
        MegaApplication.getComponent().provideNavigator().performAction(main, action);
        ShadowActivity.IntentForResult login = startedForResult(main, LoginActivity.class);
        ActivityController<LoginActivity> loginActivity = Robolectric.buildActivity(LoginActivity.class, login.intent).setup();
        answerInBrowser(loginActivity.get());
        TokenActivity token = follow(loginActivity.get(), TokenActivity.class).get();
        waitFor("the token exchange", token::isFinishing);
        shadowOf(main).receiveResult(login.intent, shadowOf(token).getResultCode(), shadowOf(token).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Plays the browser for the AppAuth page (sign-in or sign-out) that the activity started: opens
     * it at the stand-in, hands the stand-in's redirect to RedirectUriReceiverActivity as the
     * system would, and returns AppAuth's result to the activity.
     */
    protected static void answerInBrowser(Activity from) {
        ShadowActivity.IntentForResult auth = startedForResult(from, AuthorizationManagementActivity.class);
        ActivityController<AuthorizationManagementActivity> management =
                Robolectric.buildActivity(AuthorizationManagementActivity.class, auth.intent).setup();
        Intent page = shadowOf(management.get()).getNextStartedActivity();
        String redirect;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(page.getData().toString()).openConnection();
            connection.setInstanceFollowRedirects(false);
            if (connection.getResponseCode() != 302) throw new AssertionError("the stand-in's page answered " + connection.getResponseCode());
            redirect = connection.getHeaderField("Location");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        RedirectUriReceiverActivity receiver = Robolectric.buildActivity(RedirectUriReceiverActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).create().get();
        management.pause().newIntent(shadowOf(receiver).getNextStartedActivity()).resume();
        shadowOf(from).receiveResult(auth.intent,
                shadowOf(management.get()).getResultCode(), shadowOf(management.get()).getResultIntent());
    }

    /** A browser on the device, as AppAuth looks for one (it opens http and https pages). */
    private static void installBrowser() {
        PackageInfo browser = new PackageInfo();
        browser.packageName = "test.browser";
        browser.versionName = "1";
        browser.signatures = new Signature[]{new Signature("0102")};
        browser.applicationInfo = new ApplicationInfo();
        browser.applicationInfo.packageName = browser.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(browser);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = browser.packageName;
        info.activityInfo.name = "test.browser.Browser";
        info.filter = new IntentFilter(Intent.ACTION_VIEW);
        info.filter.addCategory(Intent.CATEGORY_BROWSABLE);
        info.filter.addDataScheme("http");
        info.filter.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE).setData(Uri.fromParts("http", "", null)), info);
    }

    /** Waits for the activity to start one of the given class for a result. */
    private static ShadowActivity.IntentForResult startedForResult(Activity from, Class<? extends Activity> expected) {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        waitFor(expected.getSimpleName() + " to be started", () -> {
            next[0] = shadowOf(from).getNextStartedActivityForResult();
            return next[0] != null && expected.getName().equals(next[0].intent.getComponent().getClassName());
        });
        return next[0];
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
    protected static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, started(from, expected)).setup();
    }

    /**
     * The activity made again as the system makes it after a rotation, its screens and dialogs
     * restored from its saved state; gives the new one.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends FragmentActivity> T recreated(T activity) {
        try {
            Field controller = ShadowActivity.class.getDeclaredField("controller");
            controller.setAccessible(true);
            T made = ((ActivityController<T>) controller.get(shadowOf(activity))).recreate().get();
            shadowOf(Looper.getMainLooper()).idle();
            return made;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the activity to start another one of the given class, and takes its intent. */
    private static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent[] next = new Intent[1];
        waitFor(expected.getSimpleName() + " to be started", () -> {
            next[0] = shadowOf(from).getNextStartedActivity();
            return next[0] != null;
        });
        if (!expected.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("started " + next[0].getComponent().getClassName() + ", not " + expected.getName());
        }
        return next[0];
    }

    /**
     * Opens the screen that an internal action link names, as home blocks, menu buttons and pushes
     * do, and waits for it.
     */
    protected static <T extends Fragment> View open(NavigationActivity main, String link, String id, Class<T> screen) {
        Action action = new Action();
        action.setActionType("internal");
        action.setLink(link);
        action.setIdParam(id);
        if (!MegaApplication.getComponent().provideNavigator().performAction(main, action)) {
            throw new AssertionError("the link " + link + " opens nothing");
        }
        return screen(main, screen);
    }

    /** {@link #open(NavigationActivity, String, String, Class)} with the action's own id, "0". */
    protected static <T extends Fragment> View open(NavigationActivity main, String link, Class<T> screen) {
        return open(main, link, "0", screen);
    }

    /** Waits for the activity to show a screen of the given class, and gives its view. */
    protected static <T extends Fragment> View screen(NavigationActivity main, Class<T> type) {
        waitFor(type.getSimpleName(), () -> shown(main, type) != null && shown(main, type).getView() != null);
        return shown(main, type).requireView();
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

    /**
     * A finger's tap at the middle of the view, given to its window as the screen gives it: it
     * reaches whatever is drawn there, so a view that is hidden, covered or of no size misses it.
     */
    protected static void fingerTap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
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
