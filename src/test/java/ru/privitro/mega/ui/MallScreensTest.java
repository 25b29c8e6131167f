package ru.privitro.mega.ui;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.privitro.mega.AppTestSupport;
import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.tables.screen.Action;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;
import ru.privitro.mega.ui.points.list.PointsListFragment;
import ru.privitro.mega.ui.working_hours.WorkingHoursFragment;

/** The mall's screens, reached from the main screen through the app's action links. */
@RunWith(RobolectricTestRunner.class)
public class MallScreensTest extends AppTestSupport {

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
