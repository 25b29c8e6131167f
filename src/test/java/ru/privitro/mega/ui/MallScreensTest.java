package ru.privitro.mega.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.megamall.android.R;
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

    /** J12: the mall's working hours, without its shops' hours. */
    @Test
    public void workingHoursShowTheMallsHours() {
        NavigationActivity main = mainScreen();
        View hours = open(main, "worktime", WorkingHoursFragment.class);
        TextView title = hours.findViewById(R.id.workingHoursTitle);
        waitFor("the hours", () -> title.getText().toString().contains("Sat-Sun 10:00 - 23:00"));
        assertFalse(title.getText().toString(), title.getText().toString().contains("Every day")); // Shop Alpha's hours
    }
}
