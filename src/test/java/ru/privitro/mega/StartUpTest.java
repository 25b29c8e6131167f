package ru.privitro.mega;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.privitro.mega.ui.home.HomeFragment;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;
import ru.privitro.mega.ui.splash.SplashActivity;

/** J01–J03: the app starts from its launcher, the user takes the nearest mall, its main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest extends AppTestSupport {

    @Test
    public void launcherLeadsThroughMallChoiceToTheMainScreenOfTheChosenMall() {
        NavigationActivity main = mainScreen();
        assertEquals(1L, MegaApplication.getComponent().provideMegaPref().getMallId());
        View home = shown(main, HomeFragment.class).requireView();
        assertTrue(visibleTexts(home).toString(), !visibleTexts(home).isEmpty());

        // A later start goes straight to the main screen.
        ActivityController<SplashActivity> again = Robolectric.buildActivity(SplashActivity.class).setup();
        follow(again.get(), NavigationActivity.class);
    }
}
