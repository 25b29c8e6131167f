package ru.privitro.mega.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import ru.megamall.android.R;
import ru.privitro.mega.AppTestSupport;
import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.tables.screen.Action;
import ru.privitro.mega.ui.dialog.PhonesDialogNew;
import ru.privitro.mega.ui.filter.FilterBottomSheet;
import ru.privitro.mega.ui.menu.MenuDialog;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;
import ru.privitro.mega.ui.offer_or_event.list.OffersAndNewsListFragment;
import ru.privitro.mega.ui.points.cards.PointCardFragment;
import ru.privitro.mega.ui.points.cards.feedback.FeedbackDialog;
import ru.privitro.mega.ui.points.cards.feedback.ResultDialog;
import ru.privitro.mega.ui.search.SearchFragment;

/** The mall's jobs (search, shop card, offers, menu), from the main screen of Mall One. */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest extends AppTestSupport {

    private static void waitForText(View view, String text) {
        waitFor(text, () -> visibleTexts(view).toString().contains(text));
    }

    private View searchTab(NavigationActivity main) {
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(2);
        waitFor("the search tab", () -> shown(main, SearchFragment.class) != null && shown(main, SearchFragment.class).getView() != null);
        return shown(main, SearchFragment.class).requireView();
    }

    /** J06: typing a shop's name finds the shop. */
    @Test
    public void searchFindsAShopByName() {
        View search = searchTab(mainScreen());
        ((EditText) search.findViewById(R.id.searchEditText)).setText("Alpha");
        waitForText(search.findViewById(R.id.resultsList), "Shop Alpha");
        assertFalse(visibleTexts(search.findViewById(R.id.resultsList)).toString().contains("Shop Beta"));
    }

    /** J06: a search that matches nothing shows the empty state. */
    @Test
    public void searchWithNoMatchShowsTheEmptyState() {
        View search = searchTab(mainScreen());
        ((EditText) search.findViewById(R.id.searchEditText)).setText("Zzqx");
        waitFor("the empty state", () -> search.findViewById(R.id.emptyLabel).getVisibility() == View.VISIBLE);
        assertTrue(search.findViewById(R.id.resultsList).getVisibility() != View.VISIBLE);
        assertTrue(visibleTexts(search).contains(search.getContext().getString(R.string.search_empty_label)));
    }

    /** J09: the shop card shows the shop and its opening hours; of its two phones, the one chosen is dialled. */
    @Test
    public void shopCardShowsTheShop() {
        NavigationActivity main = mainScreen();
        View card = open(main, "shop", "101", PointCardFragment.class);
        waitForText(card, "Shop Alpha");
        assertFalse(visibleTexts(card).toString().contains("Shop Beta"));
        assertTrue(visibleTexts(card.findViewById(R.id.timeValueTV)).toString().contains("с 10:00 до 22:00"));
        fingerTap(card.findViewById(R.id.phoneValueTV));
        View chooser = screen(main, PhonesDialogNew.class);
        fingerTap(find(chooser, "+10000000102"));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+10000000102", dial.getDataString());
    }

    /** J09: the shop card's phone chooser, made again after a rotation, still lists the shop's phones. */
    @Test
    public void shopPhonesChooserOutlivesARotation() {
        NavigationActivity main = mainScreen();
        View card = open(main, "shop", "101", PointCardFragment.class);
        waitForText(card, "Shop Alpha");
        fingerTap(card.findViewById(R.id.phoneValueTV));
        screen(main, PhonesDialogNew.class);
        assertNotNull(find(screen(recreated(main), PhonesDialogNew.class), "+10000000102"));
    }

    /**
     * J10: the offers filter's card holders' choice leaves the offers and the event for bank card
     * holders; each count of the filter sheet is the number of items listed.
     */
    @Test
    public void offersFilterCountsTheItemsListed() {
        NavigationActivity main = mainScreen();
        View list = open(main, "offers", "0", OffersAndNewsListFragment.class);
        waitForText(list, "Ten percent off");
        Set<String> all = listed(list);
        assertNotNull(((ImageView) list.findViewById(R.id.filterIconIV)).getDrawable()); // the button shows
        fingerTap(list.findViewById(R.id.filterIconIV));
        View sheet = screen(main, FilterBottomSheet.class);
        TextView show = sheet.findViewById(R.id.showBN);
        assertEquals(all.toString(), main.getString(R.string.filter_show, String.valueOf(all.size())), show.getText().toString());
        fingerTap(sheet.findViewById(R.id.megafriendCB));
        assertFalse(((CompoundButton) sheet.findViewById(R.id.allCB)).isChecked()); // one choice at a time
        String count = show.getText().toString();
        fingerTap(show);
        waitFor("the filtered offers", () -> !visibleTexts(list).toString().contains("Ten percent off"));
        Set<String> holders = listed(list);
        assertTrue(holders.toString(), holders.contains("Card holders' evening") && holders.contains("Free coffee"));
        assertEquals(holders.toString(), main.getString(R.string.filter_show, String.valueOf(holders.size())), count);
    }

    /** J10: the offers filter sheet, made again after a rotation, keeps the choice made in it. */
    @Test
    public void offersFilterKeepsItsChoiceThroughARotation() {
        NavigationActivity main = mainScreen();
        View list = open(main, "offers", "0", OffersAndNewsListFragment.class);
        waitForText(list, "Ten percent off");
        fingerTap(list.findViewById(R.id.filterIconIV));
        fingerTap(screen(main, FilterBottomSheet.class).findViewById(R.id.megafriendCB));
        View sheet = screen(recreated(main), FilterBottomSheet.class);
        assertTrue(((CompoundButton) sheet.findViewById(R.id.megafriendCB)).isChecked());
    }

    /** J10: the list's rate-app card leads to the feedback sheet; its result, made again after a rotation, is still a success. */
    @Test
    public void feedbackResultOutlivesARotation() {
        NavigationActivity main = mainScreen();
        View list = open(main, "offers", "0", OffersAndNewsListFragment.class);
        waitForText(list, "Ten percent off");
        fingerTap(list.findViewById(R.id.reviewNoBN));
        fingerTap(list.findViewById(R.id.reviewYesBN));
        View sheet = screen(main, FeedbackDialog.class);
        ((EditText) sheet.findViewById(R.id.feedbackTextET)).setText("The map is hard to read");
        ((EditText) sheet.findViewById(R.id.feedbackContactET)).setText("user@example.com");
        sheet.findViewById(R.id.feedbackActionBTN).performClick();
        waitForText(screen(main, ResultDialog.class), main.getString(R.string.point_benefit_feedback_success_title));
        waitForText(screen(recreated(main), ResultDialog.class), main.getString(R.string.point_benefit_feedback_success_title));
    }

    /** The titles of the items listed, row by row as the user scrolls (the first row holds two beside the review banner). */
    private static Set<String> listed(View list) {
        RecyclerView rows = list.findViewById(R.id.offersAndNewsRV);
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            titles(rows, titles);
        }
        return titles;
    }

    private static void titles(View view, Set<String> into) {
        if (view.getVisibility() != View.VISIBLE) return;
        int id = view.getId();
        if (id == R.id.titleTV || id == R.id.titleFirstItemTV || id == R.id.titleSecondItemTV) into.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) titles(((ViewGroup) view).getChildAt(i), into);
    }

    /** J10: the mall's offers. */
    @Test
    public void offersListShowsTheMallsOffers() {
        View list = open(mainScreen(), "offers", "0", OffersAndNewsListFragment.class);
        waitForText(list, "Ten percent off");
        assertTrue(visibleTexts(list).toString().contains("Second pair free"));
        assertFalse(visibleTexts(list).toString().contains("Tea week")); // another mall's offer
    }

    /** J05: the last tab opens the menu with the mall's phone and hours, and the server's rows (delete profile among them). */
    @Test
    public void lastTabOpensTheMenu() {
        NavigationActivity main = mainScreen();
        AHBottomNavigation tabs = main.findViewById(R.id.bottom_navigation);
        tabs.setCurrentItem(tabs.getItemsCount() - 1);
        MenuDialog[] menu = new MenuDialog[1];
        waitFor("the menu", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MenuDialog && ((MenuDialog) f).getDialog() != null) menu[0] = (MenuDialog) f;
            }
            return menu[0] != null;
        });
        Dialog dialog = menu[0].getDialog();
        waitForText(dialog.getWindow().getDecorView(), "+10000000001"); // the mall's phone
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).toString().contains("10:00 - 22:00"));
        View section = dialog.getWindow().getDecorView();
        waitForText(section, "More");
        section = find(section, "More");
        while (!section.hasOnClickListeners()) section = (View) section.getParent();
        section.performClick(); // opens the section's rows
        waitForText(dialog.getWindow().getDecorView(), "Delete profile");
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
