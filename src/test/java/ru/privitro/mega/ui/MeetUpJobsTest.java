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
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import ru.megamall.android.R;
import ru.privitro.mega.AppTestSupport;
import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractor;
import ru.privitro.mega.data.tables.screen.Action;
import ru.privitro.mega.stub.BackendStub;
import ru.privitro.mega.ui.hobby.hobby_club_card.HobbyClubCardFragment;
import ru.privitro.mega.ui.hobby.hobby_list.HobbyClubListFragment;
import ru.privitro.mega.ui.meetup.meetup_booking.MeetUpBookingFragment;
import ru.privitro.mega.ui.meetup.meetup_cards.MeetUpCardsFragment;
import ru.privitro.mega.ui.meetup.meetup_change_number_seats.MeetUpChangeNumberSeatsFragment;
import ru.privitro.mega.ui.meetup.meetup_list.MeetUpListFragment;
import ru.privitro.mega.ui.meetup.meetup_schedule.MeetUpScheduleFragment;
import ru.privitro.mega.ui.meetup.my_meetup.MyMeetUpListHolderFragment;
import ru.privitro.mega.ui.meetup.my_meetup.my_future_event.MeetUpFutureFragment;
import ru.privitro.mega.ui.meetup.my_meetup.my_meetup_cards.MyMeetUpCardsFragment;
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

    /** Waits, not running the main thread, until the app's background (Rx io) threads have done their work. */
    private static void backgroundDone() throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (Thread.getAllStackTraces().keySet().stream().anyMatch(t ->
                t.getName().startsWith("RxCachedThreadScheduler") && t.getState() == Thread.State.RUNNABLE)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the background");
            Thread.sleep(10);
        }
    }

    /**
     * J30: the mall's meetups; a row opens the meetup's card with its time slots. The list opened
     * again and again (each time with two loads at once) shows its rows without the empty label.
     */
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
        for (int i = 0; i < 4; i++) { // from the card, and back to it
            View again = open(main, "meetups", "0", MeetUpListFragment.class);
            row(again, "Chess evening");
            assertFalse(again.findViewById(R.id.nothingToShowTV).isShown());
            main.onBackPressed();
            screen(main, MeetUpCardsFragment.class);
        }
    }

    /**
     * J30: the filter's "tomorrow" keeps the meetups that have a time slot within the next day; a
     * reset filter stays reset when the user comes back from a meetup's card.
     */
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
        assertFalse(list.findViewById(R.id.nothingToShowTV).isShown()); // an empty load on the way leaves no label over the list
        tap(list.findViewById(R.id.filterIconIV)); // the sheet opened again still counts
        View again = dialog(main.getSupportFragmentManager(), "FilterMeetUpDialog");
        again.findViewById(R.id.resetFilter).performClick();
        waitForText(again, main.getString(R.string.filter_show, 4));
        again.findViewById(R.id.filterDoneBN).performClick();
        tap(row(list, "Chess evening"));
        screen(main, MeetUpCardsFragment.class);
        main.onBackPressed();
        View back = screen(main, MeetUpListFragment.class);
        row(back, "Chess evening");
        assertFalse(back.findViewById(R.id.filterCountTV).isShown()); // no badge
    }

    /**
     * J30: the filter's "today" and "tomorrow" end with their day (in UTC, as the sheet counts
     * days), whatever the time of the tap: a meetup that starts at tomorrow's midnight is
     * tomorrow's and not today's, one that starts at the next midnight is not tomorrow's.
     */
    @Test
    public void filterTodayAndTomorrowEndWithTheirDay() {
        BackendStub own = BackendStub.start(0); // time slots moved
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        own.slotStartsAt("s1", today.plusDays(1) + "T00:00:00Z"); // Pottery workshop's days
        own.slotStartsAt("s2", today.plusDays(2) + "T00:00:00Z");
        own.slotStartsAt("s5", today.plusDays(2) + "T00:00:00Z"); // Sewing class
        System.setProperty("mega.baseUrl", own.baseUrl());
        try {
            NavigationActivity main = mainScreen();
            View list = open(main, "meetups", "0", MeetUpListFragment.class);
            waitForText(list, "Chess evening");
            tap(list.findViewById(R.id.filterIconIV));
            View sheet = dialog(main.getSupportFragmentManager(), "FilterMeetUpDialog");
            waitForText(sheet, main.getString(R.string.filter_show, 4));
            sheet.findViewById(R.id.todayBTN).performClick();
            waitForText(sheet, main.getString(R.string.meetup_no_metups));
            sheet.findViewById(R.id.tomorrowBTN).performClick();
            waitForText(sheet, main.getString(R.string.filter_show, 1)); // Pottery workshop alone
        } finally {
            own.stop();
            System.setProperty("mega.baseUrl", backend.baseUrl());
        }
    }

    /** J30: the filter sheet, made again after a rotation, keeps the choice made in it, and its Done applies it. */
    @Test
    public void filterSheetKeepsItsChoiceThroughARotation() {
        NavigationActivity main = mainScreen();
        View list = open(main, "meetups", "0", MeetUpListFragment.class);
        waitForText(list, "Chess evening");
        tap(list.findViewById(R.id.filterIconIV));
        dialog(main.getSupportFragmentManager(), "FilterMeetUpDialog").findViewById(R.id.tomorrowBTN).performClick();
        NavigationActivity again = recreated(main);
        dialog(again.getSupportFragmentManager(), "FilterMeetUpDialog").findViewById(R.id.filterDoneBN).performClick();
        View back = screen(again, MeetUpListFragment.class);
        waitFor("the filter's badge", () -> back.findViewById(R.id.filterCountTV).isShown());
        waitFor("the filtered list", () -> !visibleTexts(back).toString().contains("Chess evening"));
        waitForText(back, "Pottery workshop");
    }

    /** J30: a choice in the filter sheet closed without Done is not applied: back from a meetup's card, the list is whole. */
    @Test
    public void filterSheetClosedWithoutDoneLeavesTheListWhole() {
        NavigationActivity main = mainScreen();
        View list = open(main, "meetups", "0", MeetUpListFragment.class);
        waitForText(list, "Chess evening");
        tap(list.findViewById(R.id.filterIconIV));
        dialog(main.getSupportFragmentManager(), "FilterMeetUpDialog").findViewById(R.id.tomorrowBTN).performClick();
        ShadowDialog.getLatestDialog().cancel(); // as the back key does
        tap(row(list, "Chess evening"));
        screen(main, MeetUpCardsFragment.class);
        main.onBackPressed();
        View back = screen(main, MeetUpListFragment.class);
        row(back, "Chess evening");
        assertFalse(back.findViewById(R.id.filterCountTV).isShown()); // no badge
    }

    /** The signed-in user's booking screen of the n-th time slot whose status starts with the text, from the meetup's card. */
    private View booking(String meetUp, String status, int slot) {
        NavigationActivity main = mainScreen();
        signIn(main);
        View card = open(main, "meetup", meetUp, MeetUpCardsFragment.class);
        waitForText(card, status);
        View row = find(card, v -> v.getId() == R.id.statusTV && hasText(v, status), new ArrayList<>()).get(slot);
        while (row.getId() != R.id.root) row = (View) row.getParent();
        row.performClick();
        return screen(main, MeetUpBookingFragment.class);
    }

    /** J31: two seats of a time slot are booked; the stand-in gives them out. */
    @Test
    public void bookingTakesTheChosenSeats() {
        int free = backend.seatsLeft("s1");
        View booking = booking("m1", "Свободных мест", 0);
        booking.findViewById(R.id.plusButton).performClick();
        ((CompoundButton) booking.findViewById(R.id.agreementCB)).setChecked(true);
        waitFor("the book button", () -> booking.findViewById(R.id.bookButton).isEnabled());
        booking.findViewById(R.id.bookButton).performClick();
        waitFor("the booking", () -> backend.seatsLeft("s1") == free - 2);
    }

    /** J31: no more seats than are free can be chosen (Day two has one left). */
    @Test
    public void bookingRefusesMoreSeatsThanFree() {
        View booking = booking("m1", "Свободных мест", 1);
        booking.findViewById(R.id.plusButton).performClick();
        assertEquals("1", ((TextView) booking.findViewById(R.id.numberOfSeatsTV)).getText().toString());
        assertFalse(booking.findViewById(R.id.plusButton).isEnabled());
    }

    /** J31: a club's time slot is refused to a user outside the club, with the reason the stand-in gives. */
    @Test
    public void bookingOutsideTheClubIsRefusedWithItsReason() {
        View booking = booking("m2", "Свободных мест - 6", 0); // Chess club's Blitz
        ((CompoundButton) booking.findViewById(R.id.agreementCB)).setChecked(true);
        waitFor("the book button", () -> booking.findViewById(R.id.bookButton).isEnabled());
        booking.findViewById(R.id.bookButton).performClick();
        View refusal = dialog(FragmentManager.findFragment(booking).getParentFragmentManager(), "AlertDialog");
        waitForText(refusal, booking.getContext().getString(R.string.meetup_booking_is_not_in_club));
        assertEquals(6, backend.seatsLeft("s8"));
    }

    /**
     * J32 and J31: signed out, my meetups ask for the sign-in; the user's coming meetup opens its
     * card; one seat fewer, chosen before the card's reload answers (the stand-in holds it by its
     * lock), goes back to the stand-in and stays on the card.
     */
    @Test
    public void myMeetUpGivesBackASeat() throws InterruptedException {
        NavigationActivity main = mainScreen();
        Action mine = new Action();
        mine.setActionType("internal");
        mine.setLink("my_meetups");
        assertTrue(MegaApplication.getComponent().provideNavigator().performAction(main, mine));
        waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.meetup_auth_needed));
        ShadowDialog.getLatestDialog().dismiss();
        signIn(main);
        int free = backend.seatsLeft("s3");
        View row = row(open(main, "my_meetups", "0", MyMeetUpListHolderFragment.class), "Chess evening");
        View card;
        synchronized (backend) {
            tap(row);
            card = screen(main, MeetUpFutureFragment.class);
            waitForText(card, "Chess evening"); // the stored copy
            shadowOf(Looper.getMainLooper()).idle();
        }
        backgroundDone(); // the card's reload is answered; its answer waits for the main thread
        assertEquals("2", ((TextView) card.findViewById(R.id.numberOfSeatsTV)).getText().toString());
        card.findViewById(R.id.minusButton).performClick();
        waitFor("the seat given back", () -> backend.seatsLeft("s3") == free + 1);
        assertEquals("1", ((TextView) card.findViewById(R.id.numberOfSeatsTV)).getText().toString());
        assertTrue(card.findViewById(R.id.plusButton).isEnabled());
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

    /** The signed-in user's cards of a booked meetup, opened by the link my_meetup with its id. */
    private View myMeetUpCards(NavigationActivity main, String meetUpId, String name) {
        signIn(main);
        View cards = open(main, "my_meetup", meetUpId, MyMeetUpCardsFragment.class);
        waitForText(cards, name);
        return cards;
    }

    /** The menu of the first booking's card, from its "more" button. */
    private static View menu(View cards) {
        List<View> more = new ArrayList<>();
        waitFor("the card", () -> !find(cards, v -> v.getId() == R.id.moreIV, more).isEmpty());
        more.get(0).performClick();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** J32: my_meetup shows the booking's card; its menu's cancel gives the seat back and the meetup leaves my meetups. */
    @Test
    public void myMeetUpCardCancelsTheBooking() {
        NavigationActivity main = mainScreen();
        int free = backend.seatsLeft("s5");
        View cards = myMeetUpCards(main, "m4", "Sewing class");
        waitForText(cards, "1 seat");
        menu(cards).findViewById(R.id.cancelRegistrationBtn).performClick();
        waitFor("the seat given back", () -> backend.seatsLeft("s5") == free + 1);
        waitFor("no booking left", () -> cards.findViewById(R.id.cardNothingToShow).getVisibility() == View.VISIBLE);
        View list = open(main, "my_meetups", "0", MyMeetUpListHolderFragment.class);
        List<String> texts = new ArrayList<>();
        waitFor("Chess evening", () -> { // the user scrolls down the list
            for (View rows : find(list, v -> v instanceof RecyclerView, new ArrayList<>())) {
                if (((RecyclerView) rows).getAdapter() == null) continue;
                for (int i = 0; i < ((RecyclerView) rows).getAdapter().getItemCount(); i++) {
                    ((RecyclerView) rows).scrollToPosition(i);
                    shadowOf(Looper.getMainLooper()).idle();
                    texts.addAll(visibleTexts(rows));
                }
            }
            return texts.contains("Chess evening");
        });
        assertFalse(texts.contains("Sewing class"));
    }

    /** J31: the card's menu changes the booking's seats at the stand-in. */
    @Test
    public void myMeetUpCardChangesTheSeats() {
        NavigationActivity main = mainScreen();
        int free = backend.seatsLeft("s6");
        menu(myMeetUpCards(main, "m5", "Cooking lessons")).findViewById(R.id.changeNumberSeatsBtn).performClick();
        View seats = screen(main, MeetUpChangeNumberSeatsFragment.class);
        seats.findViewById(R.id.plusButton).performClick();
        seats.findViewById(R.id.saveButton).performClick();
        waitFor("the seat taken", () -> backend.seatsLeft("s6") == free - 1);
    }

    /** J30 and J31: the card's "book more" opens the schedule, which checks in at another time slot and books it. */
    @Test
    public void myMeetUpCardBooksMoreFromTheSchedule() {
        NavigationActivity main = mainScreen();
        int free = backend.seatsLeft("s7");
        menu(myMeetUpCards(main, "m5", "Cooking lessons")).findViewById(R.id.bookMoreBtn).performClick();
        View schedule = screen(main, MeetUpScheduleFragment.class);
        waitForText(schedule, "16:00");
        View slot = find(schedule, v -> v.getId() == R.id.startTimeTV && hasText(v, "16:00"), new ArrayList<>()).get(0);
        while (!(slot.getParent() instanceof RecyclerView)) slot = (View) slot.getParent();
        slot.performClick();
        schedule.findViewById(R.id.nextButton).performClick();
        waitFor("the check-in", () -> backend.user("user-1").getAsJsonArray("checkIns") != null
                && backend.user("user-1").getAsJsonArray("checkIns").toString().contains("\"s7\""));
        View booking = screen(main, MeetUpBookingFragment.class);
        ((CompoundButton) booking.findViewById(R.id.agreementCB)).setChecked(true);
        waitFor("the book button", () -> booking.findViewById(R.id.bookButton).isEnabled());
        booking.findViewById(R.id.bookButton).performClick();
        waitFor("the booking", () -> backend.seatsLeft("s7") == free - 1);
    }

    /** J32: the fourth star on a past meetup's card reaches the stand-in as a rating of 4 with the review. */
    @Test
    public void pastMeetUpTakesTheRatingOfATappedStar() {
        NavigationActivity main = mainScreen();
        signIn(main);
        int sent = backend.reviews().size();
        MegaApplication.getComponent().provideNavigator().showMyPastMeetUpsCard("m3", "s9");
        View card = screen(main, MeetUpPastFragment.class);
        waitForText(card, "Earlier talk");
        assertFalse(card.findViewById(R.id.feedbackActionBTN).isEnabled()); // no rating to send yet
        card.findViewById(R.id.aboutStar4IV).performClick();
        assertTrue(card.findViewById(R.id.feedbackActionBTN).isEnabled());
        card.findViewById(R.id.feedbackActionBTN).performClick();
        waitFor("the review", () -> backend.reviews().size() > sent);
        assertEquals(4, backend.reviews().get(sent).get("reviewValue").getAsInt());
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
        // Ids with no number after their prefix keep the stand-in's order.
        assertTrue(visibleTexts(list).toString().indexOf("Crafts club") < visibleTexts(list).toString().indexOf("Photo club"));
        assertFalse(visibleTexts(list).toString().contains("Readers club")); // another mall's
        assertFalse(list.findViewById(R.id.emptyBTN).isShown()); // the empty list's button, not over a full list
        row.findViewById(R.id.hobbyClubJoinBTN).performClick();
        waitFor("the join", () -> inClub("c4"));

        tap(row); // a finger on the row's name reaches its card
        View card = screen(main, HobbyClubCardFragment.class);
        waitForText(card, "We take photos.");
        waitForText(card, main.getString(R.string.hobby_clubs_leave_club));
        card.findViewById(R.id.hobbyClubJoinBTN).performClick();
        dialog(shown(main, HobbyClubCardFragment.class).getChildFragmentManager(), "AttentionDialog")
                .findViewById(R.id.actionBN).performClick();
        waitFor("the leave", () -> !inClub("c4"));
    }

    /** J33: the card's sheets are made again after a rotation: joined and left with the club's name, the warning closed by its button. */
    @Test
    public void clubSheetsOutliveARotation() {
        NavigationActivity main = mainScreen();
        signIn(main);
        tap(row(open(main, "clubs", "0", HobbyClubListFragment.class), "Photo club"));
        waitForText(screen(main, HobbyClubCardFragment.class), "We take photos.");
        screen(main, HobbyClubCardFragment.class).findViewById(R.id.hobbyClubJoinBTN).performClick();
        dialog(shown(main, HobbyClubCardFragment.class).getChildFragmentManager(), "JoinIsFineDialog");
        NavigationActivity joined = recreated(main);
        waitForText(dialog(shown(joined, HobbyClubCardFragment.class).getChildFragmentManager(), "JoinIsFineDialog"), "Photo club");
        ShadowDialog.getLatestDialog().cancel(); // as the back key does
        screen(joined, HobbyClubCardFragment.class).findViewById(R.id.hobbyClubJoinBTN).performClick(); // leave
        dialog(shown(joined, HobbyClubCardFragment.class).getChildFragmentManager(), "AttentionDialog");
        NavigationActivity warned = recreated(joined);
        FragmentManager sheets = shown(warned, HobbyClubCardFragment.class).getChildFragmentManager();
        dialog(sheets, "AttentionDialog").findViewById(R.id.actionBN).performClick(); // made again with no action
        waitFor("the warning closed", () -> sheets.findFragmentByTag("AttentionDialog") == null);
        screen(warned, HobbyClubCardFragment.class).findViewById(R.id.hobbyClubJoinBTN).performClick();
        dialog(sheets, "AttentionDialog").findViewById(R.id.actionBN).performClick();
        waitFor("the leave", () -> !inClub("c4"));
        dialog(sheets, "LeaveIsFineDialog");
        NavigationActivity left = recreated(warned);
        waitForText(dialog(shown(left, HobbyClubCardFragment.class).getChildFragmentManager(), "LeaveIsFineDialog"), "Photo club");
    }

    /**
     * J33: a club that the user asked to join shows as joined in the list opened again while the
     * club has yet to let the user in (the user is in no club yet).
     */
    @Test
    public void clubAskedToJoinShowsAsJoinedBeforeItLetsTheUserIn() {
        BackendStub own = BackendStub.start(0); // the user's clubs change
        System.setProperty("mega.baseUrl", own.baseUrl());
        try {
            NavigationActivity main = mainScreen();
            signIn(main);
            View list = open(main, "clubs", "0", HobbyClubListFragment.class);
            row(list, "Photo club").findViewById(R.id.hobbyClubJoinBTN).performClick();
            dialog(shown(main, HobbyClubListFragment.class).getChildFragmentManager(), "JoinIsFineDialog");
            own.removeUserField("user-1", "clubs"); // the stand-in lets the user in at once; the club has not yet
            open(main, "clubs", "0", HobbyClubListFragment.class);
            waitFor("the list again", () -> shown(main, HobbyClubListFragment.class) != null
                    && shown(main, HobbyClubListFragment.class).getView() != null
                    && shown(main, HobbyClubListFragment.class).getView() != list);
            View again = shown(main, HobbyClubListFragment.class).requireView();
            assertEquals(View.VISIBLE, row(again, "Chess club").findViewById(R.id.hobbyClubJoinBTN).getVisibility());
            assertEquals(View.GONE, row(again, "Photo club").findViewById(R.id.hobbyClubJoinBTN).getVisibility());
        } finally {
            own.stop();
            System.setProperty("mega.baseUrl", backend.baseUrl());
            HobbyClubInteractor.Companion.getWaitingForJoin().clear(); // kept in a static, as a process would not
        }
    }
}
