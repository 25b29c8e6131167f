package ru.privitro.mega.ui;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.megamall.android.R;
import ru.privitro.mega.AppTestSupport;
import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.tables.screen.Action;
import ru.privitro.mega.ui.change_mall.SelectMallActivity;
import ru.privitro.mega.ui.home.HomeFragment;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;
import ru.privitro.mega.ui.points.list.PointsListFragment;
import ru.privitro.mega.ui.splash.SplashActivity;
import ru.privitro.mega.ui.working_hours.WorkingHoursFragment;

/** The mall's screens, reached from the main screen through the app's action links. */
@RunWith(RobolectricTestRunner.class)
public class MallScreensTest extends AppTestSupport {

    private NavigationActivity mainScreen() {
        userIsAt(55.7601, 37.6201);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ActivityController<SelectMallActivity> select = follow(splash.get(), SelectMallActivity.class);
        TextView title = select.get().findViewById(R.id.titleTV);
        waitFor("the nearest mall", () -> title.getText().toString().contains("Mall One"));
        select.get().findViewById(R.id.yesBTN).performClick();
        NavigationActivity main = follow(select.get(), NavigationActivity.class).get();
        waitFor("the mall's data", () -> MegaApplication.getComponent().provideMegaPref().getMallDataLoaded());
        waitFor("the home screen", () -> shown(main, HomeFragment.class) != null);
        return main;
    }

    private static Action internal(String link) {
        Action action = new Action();
        action.setActionType("internal");
        action.setLink(link);
        return action;
    }

    private <T extends Fragment> View open(NavigationActivity main, String link, Class<T> screen) {
        assertTrue(link, MegaApplication.getComponent().provideNavigator().performAction(main, internal(link)));
        waitFor(screen.getSimpleName(), () -> shown(main, screen) != null && shown(main, screen).getView() != null);
        return shown(main, screen).requireView();
    }

    /** J08: the shops of the mall, from the stand-in. */
    @Test
    public void shopsListShowsTheMallsShops() {
        NavigationActivity main = mainScreen();
        View list = open(main, "shops", PointsListFragment.class);
        waitFor("the shops", () -> visibleTexts(list).toString().contains("Shop Alpha"));
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).toString().contains("Shop Beta"));
        assertTrue(!visibleTexts(list).toString().contains("Shop Zeta")); // another mall's shop
    }

    /** J12: the mall's working hours. */
    @Test
    public void workingHoursShowTheMallsHours() {
        NavigationActivity main = mainScreen();
        View hours = open(main, "worktime", WorkingHoursFragment.class);
        waitFor("the hours", () -> visibleTexts(hours).toString().contains("10:00"));
    }
}
