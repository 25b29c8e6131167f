package ru.privitro.mega;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.megamall.android.R;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.ui.change_mall.SelectMallActivity;
import ru.privitro.mega.ui.home.HomeFragment;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;
import ru.privitro.mega.ui.splash.SplashActivity;

/** J01–J03: the app starts from its launcher, the user takes the nearest mall, its main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest extends AppTestSupport {

    @Test
    public void launcherLeadsThroughMallChoiceToTheMainScreenOfTheChosenMall() {
        SelectMallActivity select = mallOffered();
        select.findViewById(R.id.yesBTN).performClick();

        ActivityController<NavigationActivity> main = follow(select, NavigationActivity.class);
        MegaPref pref = MegaApplication.getComponent().provideMegaPref();
        assertEquals(1L, pref.getMallId());
        waitFor("the mall's data to load", pref::getMallDataLoaded);
        waitFor("the home screen", () -> AppTestSupport.shown(main.get(), HomeFragment.class) != null);
        View home = shown(main.get(), HomeFragment.class).requireView();
        assertTrue(visibleTexts(home).toString(), !visibleTexts(home).isEmpty());

        // A later start goes straight to the main screen.
        ActivityController<SplashActivity> again = Robolectric.buildActivity(SplashActivity.class).setup();
        follow(again.get(), NavigationActivity.class);
    }
}
