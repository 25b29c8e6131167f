package ru.privitro.mega.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import ru.megamall.android.R;
import ru.privitro.mega.AppTestSupport;
import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.tables.screen.Action;
import ru.privitro.mega.ui.hobby.hobby_club_card.HobbyClubCardFragment;
import ru.privitro.mega.ui.hobby.hobby_list.HobbyClubListFragment;
import ru.privitro.mega.ui.meetup.meetup_booking.MeetUpBookingFragment;
import ru.privitro.mega.ui.meetup.meetup_cards.MeetUpCardsFragment;
import ru.privitro.mega.ui.meetup.meetup_list.MeetUpListFragment;
import ru.privitro.mega.ui.meetup.my_meetup.MyMeetUpListHolderFragment;
import ru.privitro.mega.ui.meetup.my_meetup.my_future_event.MeetUpFutureFragment;
import ru.privitro.mega.ui.meetup.my_meetup.my_past_event.MeetUpPastFragment;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;

/** Meetups and hobby clubs (J30-J33), from the main screen of Mall One. */
@RunWith(RobolectricTestRunner.class)
public class MeetUpJobsTest extends AppTestSupport {

    private static void waitForText(View view, String text) {
        waitFor(text, () -> visibleTexts(view).toString().contains(text));
    }

    /** A finger's tap, as the app's pressed-view animation takes it. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static List<View> find(View view, Predicate<View> match, List<View> out) {
        if (view.getVisibility() == View.VISIBLE && match.test(view)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), match, out);
        }
        return out;
    }

    private static boolean hasText(View v, String text) {
        return v instanceof TextView && ((TextView) v).getText().toString().startsWith(text);
    }

    private static View dialog(FragmentManager manager, String tag) {
        waitFor(tag, () -> manager.findFragmentByTag(tag) != null && manager.findFragmentByTag(tag).getView() != null);
        return manager.findFragmentByTag(tag).requireView();
    }

    /** The list row that shows the text. */
    private static View row(View list, String text) {
        waitForText(list, text);
        View row = find(list, v -> hasText(v, text), new ArrayList<>()).get(0);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** J30: the mall's meetups; a row opens the meetup's card with its time slots. */
    @Test
    public void meetUpListOpensTheCard() {
        NavigationActivity main = mainScreen();
        View list = open(main, "meetups", "0", MeetUpListFragment.class);
        View row = row(list, "Pottery workshop");
        assertTrue(visibleTexts(list).toString().contains("Chess evening"));
        assertFalse(visibleTexts(list).toString().contains("Online talk: saving")); // another mall's
        assertFalse(list.findViewById(R.id.nothingToShowTV).isShown()); // the list is not empty
        tap(row);
        View card = screen(main, MeetUpCardsFragment.class);
        waitForText(card, "Make your own cup.");
        waitForText(card, "Свободных мест - ");
    }

    /** J30: the filter's "tomorrow" keeps the meetups that have a time slot within the next day. */
    @Test
    public void filterTomorrowNarrowsTheList() {
        NavigationActivity main = mainScreen();
        View list = open(main, "meetups", "0", MeetUpListFragment.class);
        waitForText(list, "Chess evening");
        tap(list.findViewById(R.id.filterIconIV));
        View sheet = dialog(main.getSupportFragmentManager(), "FilterMeetUpDialog");
        sheet.findViewById(R.id.tomorrowBTN).performClick();
        waitForText(sheet, main.getString(R.string.filter_show, 1));
        sheet.findViewById(R.id.filterDoneBN).performClick();
        waitFor("the filtered list", () -> !visibleTexts(list).toString().contains("Chess evening"));
        assertTrue(visibleTexts(list).toString().contains("Pottery workshop"));
    }

    /** The signed-in user's booking screen of the n-th open time slot of Pottery workshop, from its card. */
    private View booking(int slot) {
        NavigationActivity main = mainScreen();
        signIn(main);
        View card = open(main, "meetup", "m1", MeetUpCardsFragment.class);
        waitForText(card, "Свободных мест - ");
        View row = find(card, v -> v.getId() == R.id.statusTV && hasText(v, "Свободных мест"), new ArrayList<>()).get(slot);
        while (row.getId() != R.id.root) row = (View) row.getParent();
        row.performClick();
        return screen(main, MeetUpBookingFragment.class);
    }

    /** J31: two seats of a time slot are booked; the stand-in gives them out. */
    @Test
    public void bookingTakesTheChosenSeats() {
        int free = backend.seatsLeft("s1");
        View booking = booking(0);
        booking.findViewById(R.id.plusButton).performClick();
        ((CompoundButton) booking.findViewById(R.id.agreementCB)).setChecked(true);
        waitFor("the book button", () -> booking.findViewById(R.id.bookButton).isEnabled());
        booking.findViewById(R.id.bookButton).performClick();
        waitFor("the booking", () -> backend.seatsLeft("s1") == free - 2);
    }

    /** J31: no more seats than are free can be chosen (Day two has one left). */
    @Test
    public void bookingRefusesMoreSeatsThanFree() {
        View booking = booking(1);
        booking.findViewById(R.id.plusButton).performClick();
        assertEquals("1", ((TextView) booking.findViewById(R.id.numberOfSeatsTV)).getText().toString());
        assertFalse(booking.findViewById(R.id.plusButton).isEnabled());
    }

    /** J32 and J31: the user's coming meetup opens its card; one seat fewer goes back to the stand-in. */
    @Test
    public void myMeetUpGivesBackASeat() {
        NavigationActivity main = mainScreen();
        signIn(main);
        int free = backend.seatsLeft("s3");
        tap(row(open(main, "my_meetups", "0", MyMeetUpListHolderFragment.class), "Chess evening"));
        View card = screen(main, MeetUpFutureFragment.class);
        waitForText(card, "Chess evening");
        assertEquals("2", ((TextView) card.findViewById(R.id.numberOfSeatsTV)).getText().toString());
        card.findViewById(R.id.minusButton).performClick();
        waitFor("the seat given back", () -> backend.seatsLeft("s3") == free + 1);
    }

    /** J32: the card's row of a booked time slot opens its ticket. */
    @Test
    public void bookedTimeSlotOpensItsTicket() {
        NavigationActivity main = mainScreen();
        signIn(main);
        View card = open(main, "meetup", "m2", MeetUpCardsFragment.class);
        List<View> tickets = new ArrayList<>();
        waitFor("the ticket button", () -> !find(card, v -> v.getId() == R.id.ticketBTN, tickets).isEmpty());
        tickets.get(0).performClick();
        waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Evening");
    }

    /** J32: a star on a past meetup's card gives the rating that its place in the row says (the star's tag). */
    @Test
    public void pastMeetUpTakesTheRatingOfATappedStar() {
        NavigationActivity main = mainScreen();
        signIn(main);
        MegaApplication.getComponent().provideNavigator().showMyPastMeetUpsCard("m2", "s3");
        View card = screen(main, MeetUpPastFragment.class);
        card.findViewById(R.id.aboutStar3IV).performClick();
        assertEquals(2, shown(main, MeetUpPastFragment.class).presenter.getCurrentRating());
        assertTrue(card.findViewById(R.id.feedbackActionBTN).isEnabled());
    }

    private static boolean inClub(String club) {
        return backend.user("user-1").getAsJsonArray("clubs").toString().contains(club);
    }

    /** J33: the mall's clubs; the user joins one from the list and leaves it from its card. */
    @Test
    public void clubJoinedFromTheListAndLeftFromItsCard() {
        NavigationActivity main = mainScreen();
        signIn(main);
        View list = open(main, "clubs", "0", HobbyClubListFragment.class);
        View row = row(list, "Photo club");
        assertTrue(visibleTexts(list).toString().contains("Crafts club"));
        assertFalse(visibleTexts(list).toString().contains("Readers club")); // another mall's
        row.findViewById(R.id.hobbyClubJoinBTN).performClick();
        waitFor("the join", () -> inClub("c4"));

        row.findViewById(R.id.hobbyCardContentCL).performClick();
        View card = screen(main, HobbyClubCardFragment.class);
        waitForText(card, "We take photos.");
        waitForText(card, main.getString(R.string.hobby_clubs_leave_club));
        card.findViewById(R.id.hobbyClubJoinBTN).performClick();
        dialog(shown(main, HobbyClubCardFragment.class).getChildFragmentManager(), "AttentionDialog")
                .findViewById(R.id.actionBN).performClick();
        waitFor("the leave", () -> !inClub("c4"));
    }
}
