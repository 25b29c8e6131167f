/*
 * Drives the app's background work end to end against BackendStub. Each test starts the app to its
 * main screen and triggers the work as the system would: a new intent, a scheduled job run by
 * hand, or a started service. It then checks what reached the stub or the screen. Jobs are never
 * run by a scheduler. runScheduled waits until the app has scheduled one, then creates the service
 * and starts the job directly.
 */
package ru.privitro.mega;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.airbnb.lottie.LottieAnimationView;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import ru.megamall.android.R;
import ru.privitro.mega.coords.CoordsTransferJobService;
import ru.privitro.mega.data.visialglobe.VisioglobePref;
import ru.privitro.mega.searchQueries.SearchQueriesTransferJobService;
import ru.privitro.mega.ui.MapLoaderService;
import ru.privitro.mega.ui.home.HomeFragment;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;
import ru.privitro.mega.ui.offer_or_event.card.news.NewsCardFragment;
import ru.privitro.mega.ui.offer_or_event.card.offer.OfferCardFragment;
import ru.privitro.mega.ui.points.cards.PointCardFragment;
import ru.privitro.mega.ui.search.SearchFragment;

/** Background jobs: deep links, coordinate and search uploads, the map bundle, seasonal icons and counters. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest extends AppTestSupport {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Runs the job that the app scheduled, as the system would. */
    private <T extends JobService> void runScheduled(int id, Class<T> type) {
        // The match needs both the id and the service class, so a pending job with the same id for
        // another service is not taken for this one.
        waitFor(type.getSimpleName() + " scheduled", () -> app.getSystemService(JobScheduler.class).getAllPendingJobs().stream()
                .anyMatch(job -> job.getId() == id && job.getService().getClassName().equals(type.getName())));
        T service = Robolectric.buildService(type).create().get();
        // No JobParameters are passed. The wait below ends when the service reports the job
        // finished through jobFinished.
        service.onStartJob(null);
        waitFor(type.getSimpleName() + " to finish", () -> shadowOf(service).getIsJobFinished());
    }

    private static long count(List<JsonObject> uploads, String key, String value) {
        // Only the field is lowercased, so value must be given in lower case. The match is a
        // prefix: "55.7611" counts a latitude of 55.76112, and "gamma" counts "Gamma". Objects
        // without the key are skipped.
        return uploads.stream().filter(o -> o.has(key) && o.get(key).getAsString().toLowerCase().startsWith(value)).count();
    }

    /** Hands a link on the mall's site to the app, as the system does. */
    private void visit(NavigationActivity main, String url) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving first confirms that the manifest routes such a link to NavigationActivity. The
        // intent is then delivered to the already running activity through onNewIntent.
        ResolveInfo target = app.getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(NavigationActivity.class.getName(), target.activityInfo.name);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, link);
    }

    /** J48: links on the mall's site open the shop's, the offer's and the event's card; another mall's link asks to change mall. */
    @Test
    public void siteLinksOpenTheirScreens() {
        NavigationActivity main = mainScreen();
        visit(main, "https://shopcenter.example/shops/102");
        View card = screen(main, PointCardFragment.class);
        waitFor("Shop Beta", () -> visibleTexts(card).contains("Shop Beta"));
        visit(main, "https://shopcenter.example/offers/301");
        View offer = screen(main, OfferCardFragment.class);
        waitFor("Ten percent off", () -> visibleTexts(offer).contains("Ten percent off"));
        visit(main, "https://shopcenter.example/events/401");
        View event = screen(main, NewsCardFragment.class);
        waitFor("Spring fair", () -> visibleTexts(event).contains("Spring fair"));
        // A link naming mall 2 only offers the change. The offer appears under the fragment tagged
        // NavigationActivity, and the stored mall id stays 1.
        visit(main, "https://shopcenter.example/meetups?mallid=2");
        waitFor("the change of mall", () -> main.getSupportFragmentManager().findFragmentByTag("NavigationActivity") != null
                && main.getSupportFragmentManager().findFragmentByTag("NavigationActivity").getView() != null
                && visibleTexts(main.getSupportFragmentManager().findFragmentByTag("NavigationActivity").requireView()).toString().contains("Mall Two"));
        assertEquals(1L, MegaApplication.getComponent().provideMegaPref().getMallId());
    }

    /** J49: the coordinate job sends where the user is; outside every zone, nothing. */
    @Test
    public void coordinatesJobSendsThePlaceInsideAZoneOnly() {
        mainScreen();
        // Set after the main screen is up, so the job reads this fix and not the one used to
        // choose the mall.
        userIsAt(55.7611, 37.6215);
        runScheduled(CoordsTransferJobService.ID, CoordsTransferJobService.class);
        assertEquals(1, count(backend.locationUploads(), "latitude", "55.7611"));

        // The total before the second run. Any upload made from outside every zone would raise it.
        int sent = backend.locationUploads().size();
        userIsAt(10.0, 10.0);
        runScheduled(CoordsTransferJobService.ID, CoordsTransferJobService.class);
        assertEquals(sent, backend.locationUploads().size());
    }

    /** J50: a search the user ran is sent by the search-query job, once. */
    @Test
    public void searchQueryJobSendsTheSearchOnce() {
        NavigationActivity main = mainScreen();
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(2);
        View search = screen(main, SearchFragment.class);
        EditText field = search.findViewById(R.id.searchEditText);
        field.setText("Gamma");
        RecyclerView results = search.findViewById(R.id.resultsList);
        // Typing alone fills the list. The adapter seen at this point is kept to tell the
        // submitted search's results apart.
        waitFor("the results while typing", () -> visibleTexts(results).toString().contains("Cafe Gamma"));
        RecyclerView.Adapter<?> typed = results.getAdapter();
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Submitting installs a new adapter, so a change of identity marks the search as run.
        waitFor("the search's results", () -> results.getAdapter() != typed);

        // Counted relative to the earlier total, because the shared BackendStub keeps uploads from
        // earlier tests in the same JVM.
        long before = count(backend.searchQueryUploads(), "text", "gamma");
        runScheduled(SearchQueriesTransferJobService.ID, SearchQueriesTransferJobService.class);
        assertEquals(before + 1, count(backend.searchQueryUploads(), "text", "gamma"));
        // A second run must find nothing new to send, so the count stays at before + 1.
        runScheduled(SearchQueriesTransferJobService.ID, SearchQueriesTransferJobService.class);
        assertEquals(before + 1, count(backend.searchQueryUploads(), "text", "gamma"));
    }

    /** J51: the map bundle download lands where the web map reads map.json. */
    @Test
    public void mapBundleIsStoredWhereTheWebMapReadsIt() throws Exception {
        mainScreen();
        Intent[] start = new Intent[1];
        // Each poll takes the next service the app started, until a start of MapLoaderService
        // turns up.
        waitFor("the map download to start", () -> (start[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedService()) != null && start[0].getComponent().getClassName().equals(MapLoaderService.class.getName()));
        // The service is created from the app's own intent and given one start command, with flags
        // 0 and start id 1.
        Robolectric.buildService(MapLoaderService.class, start[0]).create().startCommand(0, 1);
        VisioglobePref map = new VisioglobePref(app);
        // The loading state is read afresh through VisioglobePref on every poll.
        waitFor("the map", () -> VisioglobePref.MAP_LOADED.equals(map.getMapStateOfLoading()));
        // map.json must sit in the directory that getPathToMap names, and its content must come
        // from the stub's bundle.
        assertTrue(Files.readString(Path.of(map.getPathToMap(), "map.json")).contains("vg-101"));
    }

    /** J52: the seasonal tab icon replaces the built-in one; home shows today's counter. */
    @Test
    public void seasonalTabsAndCounterAreShown() {
        NavigationActivity main = mainScreen();
        AHBottomNavigation tabs = main.findViewById(R.id.bottom_navigation);
        waitFor("the tabs", () -> tabs.getItemsCount() > 0);
        Drawable icon = tabs.getItem(0).getDrawable(main);
        // The first tab's icon must be a bitmap that was not created from the built-in resource,
        // so falling back to the default icon fails here.
        assertTrue(icon instanceof BitmapDrawable && shadowOf(icon).getCreatedFromResId() != R.drawable.nav_active_main);
        FrameLayout counter = shown(main, HomeFragment.class).requireView().findViewById(R.id.counterFL);
        // The counter counts as shown only when the frame holds exactly one child and that
        // LottieAnimationView has a loaded composition.
        waitFor("the counter", () -> counter.getChildCount() == 1
                && ((LottieAnimationView) counter.getChildAt(0)).getComposition() != null);
    }
}
