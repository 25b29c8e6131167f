package ru.privitro.mega.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import io.reactivex.plugins.RxJavaPlugins;

import ru.megamall.android.R;
import ru.privitro.mega.AppTestSupport;
import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.tables.screen.Action;
import ru.privitro.mega.stub.BackendStub;
import ru.privitro.mega.location.LocationService;
import ru.privitro.mega.ui.change_mall.SelectMallFragment;
import ru.privitro.mega.ui.change_mall.SelectMallGuessFragment;
import ru.privitro.mega.ui.home.HomeFragment;
import ru.privitro.mega.ui.map.filter.MapFilterDialog;
import ru.privitro.mega.ui.map_vg.MapConnector;
import ru.privitro.mega.ui.map_vg.WebViewMapFragment;
import ru.privitro.mega.ui.meetup.meetup_list.MeetUpListFragment;
import ru.privitro.mega.ui.routes.RoutesFragment;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;
import ru.privitro.mega.ui.offer_or_event.card.news.NewsCardFragment;
import ru.privitro.mega.ui.offer_or_event.card.offer.OfferCardFragment;
import ru.privitro.mega.ui.offer_or_event.list.OffersAndNewsListFragment;
import ru.privitro.mega.ui.points.cards.PointCardFragment;

/** More of the mall's jobs (events, home, change of mall, pop-ups, taxi, map), from the main screen of Mall One. */
@RunWith(RobolectricTestRunner.class)
public class MallMoreJobsTest extends AppTestSupport {

    /** An earlier test's pop-up is not this process's (statics outlive one test). */
    @Before
    public void noPopUpYet() {
        ChatNotificationRepository.INSTANCE.setDialog(null);
    }

    private static void waitForText(View view, String text) {
        waitFor(text, () -> visibleTexts(view).toString().contains(text));
    }

    private static View find(View view, Predicate<View> which) {
        if (which.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), which);
            if (found != null) return found;
        }
        return null;
    }

    private static View withText(View view, String text) {
        return find(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** A finger's tap, as the app's pressed-view animation takes it. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the service that the app asked for, as the system would. */
    private static <T extends Service> T run(Class<T> service) {
        Intent[] next = new Intent[1];
        waitFor(service.getSimpleName(), () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && service.getName().equals(next[0].getComponent().getClassName()));
        return Robolectric.buildService(service, next[0]).create().startCommand(0, 1).get();
    }

    /** J11: the mall's coming events, the family's and the card holders' among them, with its offers: the six that the filter sheet counts. */
    @Test
    public void eventsListShowsTheMallsEvents() {
        View list = open(mainScreen(), "events", OffersAndNewsListFragment.class);
        RecyclerView rows = list.findViewById(R.id.offersAndNewsRV);
        waitFor("Film night", () -> { // the news come after the offers: the user scrolls down
            if (rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0) rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return visibleTexts(list).toString().contains("Film night");
        });
        assertFalse(visibleTexts(list).toString().contains("Kids day")); // another mall's event
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            shown.addAll(visibleTexts(rows));
        }
        List<String> items = new ArrayList<>(List.of("Ten percent off", "Second pair free", "Free coffee", "Film night", "Spring fair",
                "Card holders' evening"));
        items.retainAll(shown); // Mall One's offers and events, the family's fair and the card holders' evening among them
        assertEquals(shown.toString(), 6, items.size());
    }

    /**
     * J04: the home screen shows the mall's blocks, its pager the first five by the server's
     * position; the event's block opens the event's card.
     */
    @Test
    public void homeShowsTheMallsBlocks() {
        NavigationActivity main = mainScreen();
        View home = screen(main, HomeFragment.class);
        waitForText(home, "Shop Alpha");
        assertTrue(visibleTexts(home).toString().contains("Spring fair"));
        assertFalse(visibleTexts(home).toString().contains("Shop Zeta")); // another mall's block
        // Signed out: the sign-in prompt, without the signed-in user's quick buttons.
        assertTrue(visibleTexts(home).contains(home.getContext().getString(R.string.home_megafriends_label)));
        assertFalse(visibleTexts(home).contains(home.getContext().getString(R.string.label_my_bonus_tv)));
        ViewPager pager = home.findViewById(R.id.block2to3VP);
        List<String> pages = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            pages.addAll(visibleTexts(pager));
        }
        assertTrue(pages.toString(), pages.contains("Cinema Delta")); // position 0, the last of its section
        assertFalse(pages.toString(), pages.contains("Meetups")); // the sixth by position
        pager.setCurrentItem(0, false);
        View block = withText(home, "Spring fair");
        while (!block.hasOnClickListeners()) block = (View) block.getParent();
        shadowOf(Looper.getMainLooper()).idle();
        block.performClick();
        waitForText(screen(main, NewsCardFragment.class), "Spring fair");
    }

    /** J04: the home list under its header shows the offers and news of the mall, down to the last row. */
    @Test
    public void homeListShowsEveryOfferAndEvent() {
        View home = screen(mainScreen(), HomeFragment.class);
        waitForText(home, "Shop Alpha");
        RecyclerView rows = home.findViewById(R.id.homeRV);
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) { // the user scrolls down the list
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < rows.getChildCount(); j++) {
                if (rows.getChildAdapterPosition(rows.getChildAt(j)) > 0) shown.addAll(visibleTexts(rows.getChildAt(j))); // not the header's blocks
            }
        }
        assertTrue(shown.toString(), shown.containsAll(List.of("Ten percent off", "Second pair free", "Free coffee", "Film night")));
    }

    /** J02: the user changes to Mall Two from the mall list; the home screen then shows Mall Two's blocks, and nothing throws. */
    @Test
    public void changeMallShowsTheOtherMall() {
        NavigationActivity main = mainScreen();
        open(main, "choose_mega", SelectMallGuessFragment.class).findViewById(R.id.noBTN).performClick();
        View[] row = new View[1];
        waitFor("Mall Two", () -> (row[0] = withText(screen(main, SelectMallFragment.class), "Mall Two")) != null);
        while (!(row[0].getParent() instanceof RecyclerView)) row[0] = (View) row[0].getParent();
        List<Throwable> undelivered = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(undelivered::add);
        View home;
        try {
            row[0].performClick();
            waitFor("Mall Two's data", () -> MegaApplication.getComponent().provideMegaPref().getMallId() == 2
                    && MegaApplication.getComponent().provideMegaPref().getMallDataLoaded());
            // The flag is set before the load's own home replaces the one popped back with the mall list.
            waitFor("Shop Zeta", () -> visibleTexts(screen(main, HomeFragment.class)).toString().contains("Shop Zeta"));
            home = screen(main, HomeFragment.class);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertTrue(undelivered.toString(), undelivered.isEmpty());
        assertFalse(visibleTexts(home).toString().contains("Shop Alpha"));
        assertFalse(visibleTexts(home).contains(home.getContext().getString(R.string.label_red_label_tv))); // no top label for Mall Two
    }

    /** J18: the mall's pop-up for the home screen shows over it, and its button opens the meetups. */
    @Test
    public void serverPopUpShowsOnHome() {
        NavigationActivity main = mainScreen();
        Fragment popUp = popUp(main, "the pop-up");
        assertTrue(visibleTexts(popUp.requireView()).toString().contains("Try the new meetups section."));
        tap(withText(popUp.requireView(), "Open"));
        screen(main, MeetUpListFragment.class);
        assertFalse(popUp.isAdded());
    }

    /** J18: the home pop-up shows again after a rotation, and its button still opens the meetups. */
    @Test
    public void serverPopUpOutlivesARotation() {
        NavigationActivity main = mainScreen();
        popUp(main, "the pop-up");
        NavigationActivity again = recreated(main);
        tap(withText(popUp(again, "the pop-up again").requireView(), "Open"));
        screen(again, MeetUpListFragment.class);
    }

    /** J18: a pop-up whose button names Mall Two, as the app stored it, offers to change to that mall. */
    @Test
    public void serverPopUpButtonOfAnotherMallOffersTheChange() {
        BackendStub own = BackendStub.start(0);
        try {
            own.popUpNamesMall(2);
            System.setProperty("mega.baseUrl", own.baseUrl());
            NavigationActivity main = mainScreen();
            tap(withText(popUp(main, "the pop-up").requireView(), "Open"));
            waitFor("the change of mall", () -> main.getSupportFragmentManager().findFragmentByTag("NavigationActivity") != null
                    && main.getSupportFragmentManager().findFragmentByTag("NavigationActivity").getView() != null
                    && visibleTexts(main.getSupportFragmentManager().findFragmentByTag("NavigationActivity").requireView()).toString().contains("Mall Two"));
            assertEquals(1L, MegaApplication.getComponent().provideMegaPref().getMallId());
        } finally {
            own.stop();
            System.setProperty("mega.baseUrl", backend.baseUrl());
        }
    }

    /** J18: pop-ups set for a shop's, an offer's and an event's card show over those cards, not over another shop's or offer's. */
    @Test
    public void serverPopUpsShowOnTheirCards() {
        BackendStub own = BackendStub.start(0);
        try {
            own.popUpFor("shop", "101", "offer", "301", "event", "401");
            System.setProperty("mega.baseUrl", own.baseUrl());
            NavigationActivity main = mainScreen();
            waitFor("the stored pop-ups", () -> MegaApplication.getComponent().provideChatScreenInteractor().getChatScreensFromDB().blockingGet().size() == 3);
            open(main, "shop", "102", PointCardFragment.class);
            waitFor("Shop Beta's card", () -> visibleTexts(screen(main, PointCardFragment.class)).contains("Shop Beta"));
            open(main, "offer", "302", OfferCardFragment.class);
            waitFor("offer 302's card", () -> visibleTexts(screen(main, OfferCardFragment.class)).contains("Second pair free"));
            long checked = System.currentTimeMillis() + 1000; // the cards' own look at the stored pop-ups
            waitFor("a second", () -> System.currentTimeMillis() > checked);
            assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("ChatDialog"));
            Object[][] cards = {{"shop", "101", "Shop Alpha", PointCardFragment.class},
                    {"offer", "301", "Ten percent off", OfferCardFragment.class}, {"event", "401", "Spring fair", NewsCardFragment.class}};
            for (Object[] card : cards) {
                waitForText(open(main, (String) card[0], (String) card[1], (Class<? extends Fragment>) card[3]), (String) card[2]);
                Fragment popUp = popUp(main, card[0] + "'s pop-up");
                assertTrue(visibleTexts(popUp.requireView()).toString().contains("Try the new meetups section."));
                tap(withText(popUp.requireView(), "Open"));
            }
        } finally {
            own.stop();
            System.setProperty("mega.baseUrl", backend.baseUrl());
        }
    }

    /** The chat pop-up, once it shows with its button. */
    private static Fragment popUp(NavigationActivity main, String what) {
        Fragment[] popUp = new Fragment[1];
        waitFor(what, () -> (popUp[0] = main.getSupportFragmentManager().findFragmentByTag("ChatDialog")) != null
                && popUp[0].getView() != null && withText(popUp[0].requireView(), "Open") != null);
        return popUp[0];
    }

    /** The route screen, with the user's position as the location service reports it. */
    private View routeFrom(double latitude, double longitude) {
        View routes = open(mainScreen(), "route", RoutesFragment.class);
        Location here = new Location("fused");
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        run(LocationService.class).onLocationChanged(here);
        return routes;
    }

    /** J13: the taxi offer on the route screen: the stand-in's fare from the user to the mall (99 + 18 a km). */
    @Test
    public void routeOffersATaxiFromTheUser() {
        View routes = routeFrom(55.80, 37.62); // about 4.4 km north of Mall One
        waitFor("the fare", () -> {
            TextView fare = routes.findViewById(R.id.taxiCardCostValueTV);
            return fare != null && fare.getVisibility() == View.VISIBLE && fare.getText().toString().contains("179");
        });
        assertTrue(visibleTexts(routes).contains(routes.getContext().getString(R.string.label_my_position_tb))); // the own-position toggle
    }

    /** J13: where the taxi service doesn't go (it answers 204), the taxi card says so. */
    @Test
    public void taxiFarFromTheMallIsOutOfRegion() {
        View routes = routeFrom(59.94, 30.34); // City Two, some 630 km away
        waitForText(routes, routes.getContext().getString(R.string.taxi_routes_wrong_region));
        assertFalse(routes.findViewById(R.id.taxiCardCostValueTV).getVisibility() == View.VISIBLE);
    }

    /** The map tab, its bundle loaded from the stand-in, and its page as the app loaded it. */
    private static WebView mapPage(NavigationActivity main) {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 2L << 30; // a device with 2 GiB
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        run(MapLoaderService.class);
        waitFor("the map bundle", () -> new File(main.getFilesDir(), "1/map.json").exists());
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(1);
        WebView web = (WebView) find(screen(main, WebViewMapFragment.class), v -> v instanceof WebView);
        waitFor("the map page", () -> "file:///android_asset/VisioGlobe/index.html".equals(shadowOf(web).getLastLoadedUrl()));
        return web;
    }

    /** J07: the map's round buttons show their pictures; minus and plus zoom the page, my position centres it on the user. */
    @Test
    public void mapButtonsShowAndAnswer() {
        NavigationActivity main = mainScreen();
        WebView web = mapPage(main);
        ((MapConnector) shadowOf(web).getJavascriptInterface("androidConnector")).stopTrobber(); // the page is set up
        Location here = new Location("fused");
        here.setLatitude(55.7601);
        here.setLongitude(37.6201);
        run(LocationService.class).onLocationChanged(here);
        View map = screen(main, WebViewMapFragment.class);
        int[] buttons = {R.id.mapMinusIV, R.id.mapPlusIV, R.id.userPositionIV};
        String[] calls = {"zoomMinus", "zoomPlus", "centerUser"};
        for (int i = 0; i < buttons.length; i++) {
            ImageView button = map.findViewById(buttons[i]);
            assertTrue(calls[i], button.getDrawable() != null && button.getDrawable().getIntrinsicWidth() > 0);
            tap(button);
            assertTrue(shadowOf(web).getLastEvaluatedJavascript(), shadowOf(web).getLastEvaluatedJavascript().contains(calls[i]));
        }
    }

    /**
     * J07: the map tab loads the mall's map bundle from the stand-in; a shop tapped on the map page
     * shows in the panel; the filter button opens the filter with every category chip, and its
     * tax-free box, set on every group alike, leaves out no group: the pick-up points stay counted.
     */
    @Test
    public void mapShowsTheShopTappedOnTheMap() {
        NavigationActivity main = mainScreen();
        WebView web = mapPage(main);
        View map = screen(main, WebViewMapFragment.class);
        MapConnector page = (MapConnector) shadowOf(web).getJavascriptInterface("androidConnector");
        String settings = page.getInitSettings();
        assertTrue(settings, settings.contains("Shop Alpha") && settings.contains("map.json"));
        assertFalse(settings.contains("Shop Zeta")); // another mall's shop
        page.checkPoint("vg-101");
        waitForText(map, "Shop Alpha");
        assertFalse(visibleTexts(map).contains(map.getContext().getString(R.string.label_hfs_oversize_tv))); // a shop, not a drop point
        fingerTap(map.findViewById(R.id.filter_toggle));
        View filter = screen(main, MapFilterDialog.class);
        waitForText(filter, "Shoes");
        assertTrue(withText(filter, "Shoes").getWidth() > 0); // beside Clothes in its row
        TextView done = filter.findViewById(R.id.filterDoneBN);
        assertEquals(main.getString(R.string.filter_done, "7"), done.getText().toString()); // the five shops and places, the two pick-up points
        fingerTap(filter.findViewById(R.id.check_taxi));
        assertEquals(main.getString(R.string.filter_done, "7"), done.getText().toString());
    }
}
