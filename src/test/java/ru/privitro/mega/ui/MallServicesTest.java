/*
 * Drives the mall's service screens in Robolectric through the app's navigator and checks what
 * they show against a stub backend. Most tests use the backend inherited from AppTestSupport.
 * Tests that need their own data or a failing server start a private stub in own and point the
 * system property mega.baseUrl at it. The method run after each test then stops that stub and
 * points mega.baseUrl back at the shared backend, so later tests never see the private one.
 */
package ru.privitro.mega.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;


import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import ru.megamall.android.R;
import ru.privitro.mega.AppTestSupport;
import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.tables.screen.Action;
import ru.privitro.mega.stub.BackendStub;
import ru.privitro.mega.ui.change_mall.SelectMallActivity;
import ru.privitro.mega.ui.data_loading_error.DataLoadingErrorFragment;
import ru.privitro.mega.ui.dialog.PhotoDialog;
import ru.privitro.mega.ui.home.HomeFragment;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;
import ru.privitro.mega.ui.parking.place.ChoosePlaceActivity;
import ru.privitro.mega.ui.parking.v2.HfsParkingFragment;
import ru.privitro.mega.ui.present.PresentFragment;
import ru.privitro.mega.ui.routes.RoutesFragment;

/** The mall's services (route, gift card, parking, web pages) and the failed data load. */
@RunWith(RobolectricTestRunner.class)
public class MallServicesTest extends AppTestSupport {

    /**
     * The private stub of the running test. JUnit makes a new instance for each test, so own stays
     * null in tests that use only the shared backend.
     */
    private BackendStub own;

    @After
    public void sharedBackendAgain() {
        // Stopping first and then restoring the URL means a later test never reaches a stopped
        // server.
        if (own != null) own.stop();
        System.setProperty("mega.baseUrl", backend.baseUrl());
    }

    /**
     * Builds a navigation action by hand, as the main screen's links would carry one, with a type
     * such as internal or external and a link.
     */
    private static Action action(String type, String link) {
        Action action = new Action();
        action.setActionType(type);
        action.setLink(link);
        return action;
    }

    private <T extends Fragment> View open(NavigationActivity main, Action action, Class<T> screen) {
        // performAction reports whether the navigator handled the link. The link is the failure
        // message, so an unknown route names itself.
        assertTrue(action.getLink(), MegaApplication.getComponent().provideNavigator().performAction(main, action));
        return screen(main, screen);
    }

    /** J03: the backend is gone while the mall's data loads; the error screen's retry loads it once it is back. */
    @Test
    public void failedDataLoadShowsErrorAndRetryLoads() throws Exception {
        // Port 0 lets the stub pick a free port. It is read here so the same port can be reused
        // when the stub is started again.
        own = BackendStub.start(0);
        int port = own.port();
        System.setProperty("mega.baseUrl", own.baseUrl());
        SelectMallActivity select = mallOffered();
        // The stub stops after the mall is offered but before it is chosen. The mall's data load
        // that follows the choice then fails.
        own.stop();
        // Cleared so the cleanup after the test does not stop this stub a second time if the test
        // ends before the restart.
        own = null;
        select.findViewById(R.id.yesBTN).performClick();
        NavigationActivity main = follow(select, NavigationActivity.class).get();
        waitFor("the loading error", () -> shown(main, DataLoadingErrorFragment.class) != null
                && shown(main, DataLoadingErrorFragment.class).getView() != null);
        // The failed load must leave the loaded flag unset. The retry later flips it to true.
        assertFalse(MegaApplication.getComponent().provideMegaPref().getMallDataLoaded());
        View retry = shown(main, DataLoadingErrorFragment.class).requireView().findViewById(R.id.repeat);

        // Restarting on the old port lets the app's stored base URL reach the server again without
        // being set anew.
        own = BackendStub.start(port);
        // The retry button is pressed only once it is enabled.
        waitFor("the retry button", retry::isEnabled);
        retry.performClick();
        waitFor("the home screen", () -> shown(main, HomeFragment.class) != null);
        assertTrue(MegaApplication.getComponent().provideMegaPref().getMallDataLoaded());
        assertNull(shown(main, DataLoadingErrorFragment.class));
    }

    /** J03: settings that mark the main screen for an update show the update sheet with their message; it leads to the store. */
    @Test
    public void mainScreenMarkedForUpdateAsksForIt() throws Exception {
        own = BackendStub.start(0);
        // Marks section 1, mainscreen, with ALERT and this message. The app shows that message in
        // the sheet tagged UpdateDialog.
        own.sectionPermission(1, "mainscreen", "ALERT", "Please update the app");
        System.setProperty("mega.baseUrl", own.baseUrl());
        NavigationActivity main = mainScreen();
        waitFor("the update sheet", () -> main.getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null
                && main.getSupportFragmentManager().findFragmentByTag("UpdateDialog").getView() != null);
        View sheet = main.getSupportFragmentManager().findFragmentByTag("UpdateDialog").requireView();
        assertTrue(visibleTexts(sheet).toString(), visibleTexts(sheet).contains("Please update the app"));
        sheet.findViewById(R.id.againBTN).performClick();
        // The sheet's button starts the store activity, which is taken from the activity's shadow
        // queue. The market URI is built from the app's own package name.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
    }

    /** J03: the update sheet keeps its message through a rotation. */
    @Test
    public void updateSheetOutlivesARotation() throws Exception {
        own = BackendStub.start(0);
        own.sectionPermission(1, "mainscreen", "ALERT", "Please update the app");
        System.setProperty("mega.baseUrl", own.baseUrl());
        NavigationActivity main = mainScreen();
        // Only the fragment is needed before the rotation. Its view is checked on the recreated
        // activity.
        waitFor("the update sheet", () -> main.getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null);
        NavigationActivity again = recreated(main);
        waitFor("the update sheet again", () -> again.getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null
                && again.getSupportFragmentManager().findFragmentByTag("UpdateDialog").getView() != null);
        assertTrue(visibleTexts(again.getSupportFragmentManager().findFragmentByTag("UpdateDialog").requireView()).contains("Please update the app"));
    }

    /** J13: the ways to the mall, from the stand-in's transports. */
    @Test
    public void routeShowsTheMallsTransports() {
        NavigationActivity main = mainScreen();
        View routes = open(main, action("internal", "route"), RoutesFragment.class);
        waitFor("the routes", () -> visibleTexts(routes).toString().contains("Bus 1"));
        assertFalse(visibleTexts(routes).toString().contains("Bus 7")); // another mall's bus
    }

    /** J15: the gift card screen and its entries; its phone entry dials the gift card's number. */
    @Test
    public void giftCardShowsItsEntries() {
        NavigationActivity main = mainScreen();
        View present = open(main, action("internal", "giftcard"), PresentFragment.class);
        assertTrue(visibleTexts(present).toString(), visibleTexts(present).contains(main.getString(R.string.present_check_balance)));
        ArrayList<View> found = new ArrayList<>();
        present.findViewsWithText(found, main.getString(R.string.present_phone_number), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Intent dial;
        do {
            // The application's queue can hold other started activities, so they are skipped until
            // an ACTION_DIAL intent or the end of the queue.
            dial = shadowOf(main.getApplication()).getNextStartedActivity();
        } while (dial != null && !Intent.ACTION_DIAL.equals(dial.getAction()));
        assertEquals("tel:+10000000010", dial.getDataString());
    }


    /** J16: an external link opens in the app's own web view. */
    @Test
    public void externalLinkOpensInTheWebView() {
        NavigationActivity main = mainScreen();
        // The page is served by the shared backend. The exact URL string is later compared with
        // the web view's last loaded URL.
        String url = "http://localhost:" + backend.port() + "/help";
        View page = open(main, action("external", url), WebViewFragment.class);
        WebView web = page.findViewById(R.id.webView);
        waitFor("the page", () -> url.equals(shadowOf(web).getLastLoadedUrl()));
    }

    /** J16: a page's file field whose photo choice the user closes gets no file, so it may ask again. */
    @Test
    public void webPageFileFieldIsAnsweredWhenThePhotoChoiceIsClosed() {
        NavigationActivity main = mainScreen();
        WebView web = open(main, action("external", "http://localhost:" + backend.port() + "/help"), WebViewFragment.class)
                .findViewById(R.id.webView);
        List<Uri[]> answers = new ArrayList<>();
        // Calls the chrome client directly with a callback that records each answer. Null file
        // chooser parameters are passed, as the test supplies none.
        web.getWebChromeClient().onShowFileChooser(web, answers::add, null); // the page's file field, tapped
        assertTrue(ShadowDialog.getLatestDialog() instanceof PhotoDialog);
        ShadowDialog.getLatestDialog().cancel(); // as the back key does
        // Runs the main looper's pending work so the cancel's listener has answered before the
        // count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
        // A null array tells the web view that no file was chosen, which frees the field to ask
        // again.
        assertNull(answers.get(0));
    }

    /** J14: the parking screen offers the mall's parking places. */
    @Test
    public void parkingOffersTheMallsPlaces() {
        NavigationActivity main = mainScreen();
        View parking = open(main, action("internal", "parking"), HfsParkingFragment.class);
        parking.findViewById(R.id.placeMET).performClick();
        // Tapping the place field starts ChoosePlaceActivity. The whole window is searched for
        // place texts.
        View places = follow(main, ChoosePlaceActivity.class).get().getWindow().getDecorView();
        waitFor("the places", () -> visibleTexts(places).toString().contains("B1"));
        assertTrue(visibleTexts(places).toString().contains("A1"));
        // P1 belongs to another mall, so its absence shows the places are filtered by the chosen
        // mall.
        assertFalse(visibleTexts(places).toString().contains("P1")); // another mall's place
    }
}
