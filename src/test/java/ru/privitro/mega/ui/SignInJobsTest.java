/*
 * Robolectric tests that drive the app through sign-in and sign-out, a session refresh after the
 * backend expires its tokens, the personal number QR screen and the first-run tutorial. Each test
 * opens its own activity with helpers from AppTestSupport (mainScreen, firstStart, signIn, screen,
 * follow) and uses waitFor for work that finishes later. The tests check what is shown, the
 * session kept in MegaPref and AuthStateManager, and, through status, whether the backend still
 * accepts a token. status sends a raw request that skips the app's client, so its answer depends
 * on the token alone.
 */
package ru.privitro.mega.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CompletableFuture;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import ru.megamall.android.R;
import ru.privitro.mega.AppTestSupport;
import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.tables.screen.Action;
import ru.privitro.mega.di.module.NetworkModule;
import ru.privitro.mega.ui.auth.AuthStateManager;
import ru.privitro.mega.ui.chat.ChatFragment;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;
import ru.privitro.mega.ui.profile.ProfileFragment;
import ru.privitro.mega.ui.qr.NumberFragment;
import ru.privitro.mega.ui.rate_app.AboutAppFragment;
import ru.privitro.mega.ui.splash.SplashActivity;
import ru.privitro.mega.ui.tutorial.SmartTutorialActivity;

/** Sign-in, sign-out and session refresh, the profile, the personal QR and the tutorial. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest extends AppTestSupport {

    /**
     * Fetched from the app's component on each call rather than kept in a field, so every read
     * sees the preferences as they are at that moment.
     */
    private static MegaPref pref() {
        return MegaApplication.getComponent().provideMegaPref();
    }

    /** What the stand-in answers to the token. */
    private static int status(String token) throws Exception {
        // Uses a plain HttpURLConnection rather than the app's client, so no refresh or header
        // logic of the app can change the answer: it is 200 while the backend accepts the token
        // and 401 once it does not.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + "profile").openConnection();
        connection.setRequestProperty("X-JWT-Token", token);
        return connection.getResponseCode();
    }

    /** J19/J20: "profile" while signed out signs in; the profile then shows the stand-in's user. */
    @Test
    public void signInFromTheProfileLinkShowsTheUser() {
        NavigationActivity main = mainScreen();
        signIn(main, "profile");
        View profile = screen(main, ProfileFragment.class);
        waitFor("the user's name", () -> visibleTexts(profile).contains("Test User"));
        assertTrue(visibleTexts(profile).contains("+10000000100"));
        // p.has guards the get, so registrations without a sub claim are skipped instead of
        // throwing; the wait succeeds only once one names user-1.
        waitFor("the push registration for the user",
                () -> backend.pushRegistrations().stream().anyMatch(p -> p.has("sub") && "user-1".equals(p.get("sub").getAsString())));

        // Back from the about screen, the profile is the user's still and its rows work.
        profile.findViewById(R.id.rateMeContainer).performClick();
        screen(main, AboutAppFragment.class);
        main.onBackPressed();
        // The profile view is looked up again rather than reusing profile, so the checks run on
        // what is shown after coming back.
        View again = screen(main, ProfileFragment.class);
        waitFor("the user's name again", () -> visibleTexts(again).contains("Test User"));
        again.findViewById(R.id.writeToSupportBtn).performClick();
        screen(main, ChatFragment.class);
    }

    /** J19: signing out from the profile ends the session at the sign-in service and in the app. */
    @Test
    public void signOutFromTheProfileEndsTheSession() throws Exception {
        NavigationActivity main = mainScreen();
        signIn(main);
        // Read before sign-out so the same token can be probed after the session has ended.
        String token = pref().getUser().getToken();
        // A 200 here proves the token was valid, so the 401 at the end can only come from the
        // sign-out.
        assertEquals(200, status(token));
        screen(main, ProfileFragment.class).findViewById(R.id.logoutIV).performClick();
        answerInBrowser(main);
        waitFor("the profile closed", () -> shown(main, ProfileFragment.class) == null);
        // Three separate checks: the app's preferences, AppAuth's stored state, and the backend,
        // which is probed with the token saved before the click.
        assertFalse(pref().isLoggedIn());
        assertFalse(AuthStateManager.getInstance(main).getCurrent().isAuthorized());
        assertEquals(401, status(token));
    }

    /** J19: a call refused for an expired token refreshes the session at the sign-in service. */
    @Test
    public void anExpiredSessionIsRefreshed() throws Exception {
        signIn(mainScreen());
        String old = pref().getUser().getToken();
        // Only the backend forgets the token; the app still holds old, so its next call is refused
        // and has to start a refresh.
        backend.expireAccessTokens();
        // Built from NetworkModule with the app's own preferences, so the call goes through the
        // client setup the app uses, not a bare client.
        OkHttpClient client = new NetworkModule().provideOkHttpClient(pref(), MegaApplication.getComponent().provideAppPreferences());
        // Off the main thread, as the app calls: AppAuth answers the refresh on the main looper.
        CompletableFuture<Integer> call = CompletableFuture.supplyAsync(() -> {
            try {
                return client.newCall(new Request.Builder().url(backend.baseUrl() + "profile").build()).execute().code();
            } catch (java.io.IOException e) {
                // A Supplier cannot throw a checked exception, so a network failure is wrapped;
                // call.get() then rethrows it inside an ExecutionException.
                throw new AssertionError(e);
            }
        });
        // waitFor runs before call.get() so that get never blocks the test thread while the
        // refresh answer is still waiting on the main looper.
        waitFor("the refused call", call::isDone);
        // The refused call itself still ends with 401. What must change is the stored token, and
        // the new one must be accepted by the backend.
        assertEquals(401, (int) call.get());
        assertNotEquals(old, pref().getUser().getToken());
        assertEquals(200, status(pref().getUser().getToken()));
    }

    /** J21: the personal QR shows the signed-in user's number and its QR code; signed out, the login is offered. */
    @Test
    public void personalQrShowsTheUsersNumberAndCode() {
        NavigationActivity main = mainScreen();
        Action action = new Action();
        action.setActionType("internal");
        action.setLink("personal_number");
        MegaApplication.getComponent().provideNavigator().performAction(main, action);
        // Idling the main looper runs the posted navigation, so the checks below see its result.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown(main, NumberFragment.class));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The login dialog is dismissed before signing in so it does not stay open over the
        // screens that follow.
        ShadowDialog.getLatestDialog().dismiss();
        signIn(main);
        // The same action is sent again; only the sign-in state differs between the two calls.
        MegaApplication.getComponent().provideNavigator().performAction(main, action);
        View qr = screen(main, NumberFragment.class);
        waitFor("the number", () -> visibleTexts(qr).contains("user-1"));
        BitmapDrawable code = (BitmapDrawable) ((android.widget.ImageView) qr.findViewById(R.id.barcodeIV)).getDrawable();
        // The bitmap's width must be exactly 272, so any change in the size the code is drawn at
        // fails here.
        assertEquals(272, code.getBitmap().getWidth());
    }

    /** J44: the tutorial pages through its slides and, once done, is not offered again. */
    @Test
    public void tutorialPagesThroughAndIsNotOfferedAgain() throws Exception {
        // Starts with firstStart rather than mainScreen, because the tutorial is checked on the
        // first run.
        NavigationActivity main = firstStart();
        SmartTutorialActivity tutorial = follow(main, SmartTutorialActivity.class).get();
        ViewPager pager = tutorial.findViewById(R.id.viewPager);
        TextView next = tutorial.findViewById(R.id.nextBtn);
        assertEquals("Next", next.getText().toString()); // the first page's buttons show their words
        assertEquals("Skip", ((TextView) tutorial.findViewById(R.id.skipBtn)).getText().toString());
        assertTrue(visibleTexts(pager).contains(tutorial.getString(R.string.tutorial_feed_title)));
        // Next is clicked one time fewer than there are pages. For 3 pages that is two clicks,
        // landing on items 1 and then 2, and each click must move exactly one page.
        for (int page = 1; page < pager.getAdapter().getCount(); page++) {
            next.performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        // Requires at least three pages, so a tutorial cut to two pages fails here.
        assertTrue(pager.getCurrentItem() >= 2);
        assertEquals("Done", next.getText().toString());
        next.performClick();
        assertTrue(tutorial.isFinishing());
        // A later start goes to the main screen without it.
        NavigationActivity again = follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), NavigationActivity.class).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
