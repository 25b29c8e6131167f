package ru.privitro.mega;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ru.megamall.android.R;
import ru.privitro.mega.ui.dialog.PromoDialog;
import ru.privitro.mega.ui.home.HomeFragment;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;
import ru.privitro.mega.ui.offer_or_event.list.OffersAndNewsListFragment;
import ru.privitro.mega.ui.splash.SplashActivity;

/** J01–J03: the app starts from its launcher, the user takes the nearest mall, its main screen shows with the mall's promo over it. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest extends AppTestSupport {

    @Test
    public void launcherLeadsThroughMallChoiceToTheMainScreenOfTheChosenMall() {
        NavigationActivity main = mainScreen();
        assertEquals(1L, MegaApplication.getComponent().provideMegaPref().getMallId());
        View home = shown(main, HomeFragment.class).requireView();
        assertTrue(visibleTexts(home).toString(), !visibleTexts(home).isEmpty());
        // The mall's promo shows a second after the home screen; its button opens the offers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PromoDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.more).performClick();
        screen(main, OffersAndNewsListFragment.class);

        // A later start, in a new process, goes straight to the main screen; its malls update keeps
        // the server's time for the next one (here after an upgrade has cleared it).
        MegaApplication.getComponent().provideMegaPref().saveMallsUpdateDate(null);
        freshProcess();
        ActivityController<SplashActivity> again = Robolectric.buildActivity(SplashActivity.class).setup();
        NavigationActivity later = follow(again.get(), NavigationActivity.class).get();
        waitFor("the home screen", () -> shown(later, HomeFragment.class) != null);
        waitFor("the malls' update date", () -> MegaApplication.getComponent().provideMegaPref().getMallsUpdateDate() != null);
    }
}
