package ru.privitro.mega.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.megamall.android.R;
import ru.privitro.mega.AppTestSupport;
import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.tables.screen.Action;
import ru.privitro.mega.ui.filter.FilterPointDialog;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;
import ru.privitro.mega.ui.points.cards.PointCardFragment;
import ru.privitro.mega.ui.points.list.PointsListFragment;
import ru.privitro.mega.ui.working_hours.WorkingHoursFragment;

/** The mall's screens, reached from the main screen through the app's action links. */
@RunWith(RobolectricTestRunner.class)
public class MallScreensTest extends AppTestSupport {

    /** J08: the shops of the mall, from the stand-in; the filter's second category chip leaves its shops. */
    @Test
    public void shopsListShowsTheMallsShops() {
        NavigationActivity main = mainScreen();
        View list = open(main, "shops", PointsListFragment.class);
        waitFor("the shops", () -> visibleTexts(list).toString().contains("Shop Alpha"));
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).toString().contains("Shop Beta"));
        assertTrue(!visibleTexts(list).toString().contains("Shop Zeta")); // another mall's shop
        assertTrue(((ImageView) list.findViewById(R.id.filterIconIV)).getDrawable() != null); // the filter button shows
        fingerTap(list.findViewById(R.id.filterIconIV));
        View filter = screen(main, FilterPointDialog.class);
        assertTrue(visibleTexts(filter).contains(main.getString(R.string.label_filter_tax_free_shops_tv))); // the checkbox's label
        ArrayList<View> shoes = new ArrayList<>();
        filter.findViewsWithText(shoes, "Shoes", View.FIND_VIEWS_WITH_TEXT);
        fingerTap(shoes.get(0));
        fingerTap(filter.findViewById(R.id.filterDoneBN));
        waitFor("the filtered shops", () -> !visibleTexts(list).toString().contains("Shop Alpha"));
        assertTrue(visibleTexts(list).toString().contains("Shop Beta"));
    }

    /** J08: the shops filter, made again after a rotation, keeps the category chosen in it and so its count. */
    @Test
    public void shopsFilterKeepsItsChoiceThroughARotation() {
        NavigationActivity main = mainScreen();
        View list = open(main, "shops", PointsListFragment.class);
        waitFor("the shops", () -> visibleTexts(list).toString().contains("Shop Alpha"));
        fingerTap(list.findViewById(R.id.filterIconIV));
        View filter = screen(main, FilterPointDialog.class);
        ArrayList<View> shoes = new ArrayList<>();
        filter.findViewsWithText(shoes, "Shoes", View.FIND_VIEWS_WITH_TEXT);
        fingerTap(shoes.get(0));
        String count = ((TextView) filter.findViewById(R.id.filterDoneBN)).getText().toString();
        View again = screen(recreated(main), FilterPointDialog.class);
        assertEquals(count, ((TextView) again.findViewById(R.id.filterDoneBN)).getText().toString());
    }

    /** J12: the mall's working hours, without its shops' hours; the anchor shop's row opens the shop's card. */
    @Test
    public void workingHoursShowTheMallsHours() {
        NavigationActivity main = mainScreen();
        View hours = open(main, "worktime", WorkingHoursFragment.class);
        TextView title = hours.findViewById(R.id.workingHoursTitle);
        waitFor("the hours", () -> title.getText().toString().contains("Sat-Sun 10:00 - 23:00"));
        assertFalse(title.getText().toString(), title.getText().toString().contains("Every day")); // Shop Alpha's hours
        RecyclerView rows = hours.findViewById(R.id.hoursRecycler);
        waitFor("the anchor shop", () -> visibleTexts(rows).contains("Shop Alpha"));
        fingerTap(rows.getChildAt(0));
        waitFor("the shop's card", () -> visibleTexts(screen(main, PointCardFragment.class)).contains("Shop Alpha"));
    }
}
