/*
 * Covers the journeys for delivery of purchases. Each test gets a BackendStub of its own, started
 * on a free port in @Before and handed back to the shared backend in @After through mega.baseUrl.
 * Navigation goes through the app's Navigator with internal links. newPurchases walks through
 * sign-in, the tutorial and HFS home to the list of new purchases. chooseDelivery,
 * chooseThePickUpPoint and confirm build the delivery steps on top of that list. Results are read
 * back from the stub's user record with purchase(barcode), so each test changes stub state only
 * for itself. Lists are searched by scrolling with listShows, and taps go through tap so that
 * earlier events are handled first.
 */
package ru.privitro.mega.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import ru.megamall.android.R;
import ru.privitro.mega.AppTestSupport;
import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.hfs.model.HfsCourierTimerChillZoneDb;
import ru.privitro.mega.data.tables.screen.Action;
import ru.privitro.mega.stub.BackendStub;
import ru.privitro.mega.ui.hfs.checks.HfsChecksFragment;
import ru.privitro.mega.ui.hfs.confirm_phone.HfsConfirmPhoneFragment;
import ru.privitro.mega.ui.hfs.delivery.anywhere.HfsDeliveryAnywhereFragment;
import ru.privitro.mega.ui.hfs.delivery.home.address.HfsAddressEditorFragment;
import ru.privitro.mega.ui.hfs.delivery.home.approve.HfsApproveDeliveryFragment;
import ru.privitro.mega.ui.hfs.delivery.home.delivery_details.HfsDeliveryDetailsFragment;
import ru.privitro.mega.ui.hfs.delivery.home.search_address.HfsSearchAddressFragment;
import ru.privitro.mega.ui.hfs.delivery.points.HfsPointsFragment;
import ru.privitro.mega.ui.hfs.drop_purchase.DropPurchaseChooserFragment;
import ru.privitro.mega.ui.hfs.feedback.HfsFeedbackFragment;
import ru.privitro.mega.ui.hfs.home.HfsHomeFragment;
import ru.privitro.mega.ui.hfs.purchase_chooser.HfsPurchasesChooserFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.HfsAddPurchaseActivity;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.HfsScannerActivity;
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_detail.HfsPurchaseDetailFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_pack.HfsPurchasePackFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.archive.HfsPurchasesArchiveFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.HfsPurchasesNewFragment;
import ru.privitro.mega.ui.hfs.support_hfs_list.filter.HfsSupportFilterActivity;
import ru.privitro.mega.ui.hfs.support_hfs_list.screen.PointsSupportHfsFragment;
import ru.privitro.mega.ui.hfs.tutorial.HfsTutorialFragment;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;

/** Delivery of purchases (HFS): entry, registering a purchase, the purchases, delivery, feedback. */
@RunWith(RobolectricTestRunner.class)
public class HfsJobsTest extends AppTestSupport {

    /** Each test has a stand-in of its own, as the jobs change the user's purchases. */
    private BackendStub own;

    @Before
    public void ownBackend() throws Exception {
        // Port 0 picks a free port. The property is set before any test body builds the app's
        // screens, so those screens talk to this stub.
        own = BackendStub.start(0);
        System.setProperty("mega.baseUrl", own.baseUrl());
    }

    @After
    public void sharedBackendAgain() {
        // Runs even when a test fails, so the shared backend's URL is restored for the classes
        // that follow.
        own.stop();
        System.setProperty("mega.baseUrl", backend.baseUrl());
    }

    /**
     * Builds an internal Action for the link and has the app's Navigator perform it on the main
     * activity. The boolean returned is whatever performAction returns, and some tests assert it
     * to be true.
     */
    private static boolean open(NavigationActivity main, String link) {
        Action action = new Action();
        action.setActionType("internal");
        action.setLink(link);
        return MegaApplication.getComponent().provideNavigator().performAction(main, action);
    }

    /** A tap after the last one was handled (ButterKnife's clicks drop a tap that comes in the same frame). */
    private static void tap(View view) {
        // Idles the main looper first, so that work left over from the previous tap completes
        // before this click.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Scrolls the list to the row that shows the text and taps it. */
    private static void clickRow(RecyclerView list, String text) {
        // Waits until a scroll through the list shows the text. listShows leaves the list scrolled
        // to that row, so the loop below finds it among the attached children. If no child
        // matches, nothing is clicked.
        waitFor(text, () -> listShows(list, text));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
    }

    /** The signed-in user's new purchases, as the hfs link shows them once its tutorial was seen. */
    private static View newPurchases(NavigationActivity main) {
        // Sign-in is needed, or the hfs link leads to HFS home asking the guest to sign in instead
        // of to the purchases.
        signIn(main);
        open(main, "hfs");
        // The first hfs link shows the tutorial, and skipping it lands on HFS home.
        screen(main, HfsTutorialFragment.class).findViewById(R.id.skipBtn).performClick();
        screen(main, HfsHomeFragment.class);
        // Once the tutorial is done, the same link opens the new purchases for a signed-in user
        // who has some.
        open(main, "hfs");
        View list = screen(main, HfsPurchasesNewFragment.class);
        // Shop Alpha is expected among the new purchases of the stub's user-1. The purchases
        // fragment's root view is returned.
        waitFor("the purchases", () -> listShows(list.findViewById(R.id.purchasesRV), "Shop Alpha"));
        return list;
    }

    /** Whether the list shows the text at one of its rows, as the user scrolls through it. */
    private static boolean listShows(RecyclerView list, String text) {
        // Scrolls to each position and idles the looper so the row is bound before the visible
        // texts are read. The list ends scrolled at the first match, or at the last row when
        // nothing matches. The list must already have an adapter, otherwise getAdapter() is null
        // here.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            if (visibleTexts(list).contains(text)) return true;
        }
        return false;
    }

    /**
     * The courier timer that the app keeps from a courier called earlier, which the stand-in no
     * longer books (it came): the app drops it once it reads the stand-in's "no courier" answer.
     */
    private static DBHelper staleCourierTimer(NavigationActivity main) throws ReflectiveOperationException {
        // dbHelper is a private field of NavigationActivity, read by reflection so the timer goes
        // into the same DBHelper the screens use.
        Field field = NavigationActivity.class.getDeclaredField("dbHelper");
        field.setAccessible(true);
        DBHelper db = (DBHelper) field.get(main);
        // The timer is saved under 1 and stamped with the current time; its other values are
        // passed as they stand.
        db.saveCourierChillZoneTimer(1, new HfsCourierTimerChillZoneDb(600, 900, "190", System.currentTimeMillis()));
        return db;
    }

    /** Waits for the app to drop the stale courier timer, and checks that no alert came up with it. */
    private static void timerDroppedWithoutAlert(DBHelper db) {
        // A null from getCourierTimerChillZone(1) means the timer saved under 1 is gone.
        waitFor("the stale courier timer dropped", () -> db.getCourierTimerChillZone(1) == null);
        // Passes when no dialog was created, or when the latest one is not showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    private JsonObject purchase(String barcode) {
        // Walks the purchases array of the stub's user-1 and returns the first purchase whose
        // barcode matches exactly, with no spaces. Returns null when none matches.
        for (com.google.gson.JsonElement p : own.user("user-1").getAsJsonArray("purchases")) {
            if (barcode.equals(p.getAsJsonObject().get("barcode").getAsString())) return p.getAsJsonObject();
        }
        return null;
    }

    /** J34: the hfs link opens the tutorial once; skipping it leads to HFS home, which asks a guest to sign in. */
    @Test
    public void hfsOpensTutorialThenHomeAskingToSignIn() {
        NavigationActivity main = mainScreen();
        // The hfs link must be one the Navigator knows.
        assertTrue(open(main, "hfs"));
        screen(main, HfsTutorialFragment.class).findViewById(R.id.skipBtn).performClick();
        View home = screen(main, HfsHomeFragment.class);
        // A guest sees the needs-auth text on HFS home.
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).contains(main.getString(R.string.hfs_service_needs_auth)));
    }

    /** J36: a signed-in user's hfs link opens the new purchases, one group a shop, with no alert. */
    @Test
    public void myPurchasesShowTheNewOnesByShop() throws Exception {
        NavigationActivity main = mainScreen();
        // The stale timer is planted before the purchases open, so it is loading them that must
        // drop it.
        DBHelper db = staleCourierTimer(main);
        RecyclerView list = newPurchases(main).findViewById(R.id.purchasesRV);
        // The list is grouped by shop. Shop Beta must appear as a group, while Cafe Gamma must not
        // appear at all among the new purchases.
        assertTrue(listShows(list, "Shop Beta"));
        assertFalse(listShows(list, "Cafe Gamma"));
        timerDroppedWithoutAlert(db);
    }

    /**
     * J35: a typed code is registered at the stand-in, with no alert on the new purchases; a code of
     * no mall, or of a mall without HFS (Mall Two), is refused there and then.
     */
    @Test
    public void typedCodeRegistersThePurchaseAndAWrongOneIsRefused() throws Exception {
        NavigationActivity main = mainScreen();
        // scanIV starts HfsScannerActivity from the main activity.
        newPurchases(main).findViewById(R.id.scanIV).performClick();
        HfsScannerActivity scanner = follow(main, HfsScannerActivity.class).get();
        // The manual-entry button starts HfsAddPurchaseActivity from the scanner, which is why
        // follow reads it from the scanner.
        tap(scanner.findViewById(R.id.add_manually_bt));
        HfsAddPurchaseActivity add = follow(scanner, HfsAddPurchaseActivity.class).get();
        EditText code = add.findViewById(R.id.barcode_et);

        // Each wrong code must bring up the dialog with error_add_wrong_qr while the add screen
        // stays open. The dialog is then dismissed, so the next wait needs a newly showing one.
        for (String wrong : new String[]{"999 999 999", "234 567 890"}) {
            code.setText(wrong);
            tap(add.findViewById(R.id.add_manually_bt));
            waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(add.getString(R.string.error_add_wrong_qr)));
            assertFalse(add.isFinishing());
            ShadowDialog.getLatestDialog().dismiss();
        }

        // Planted only after the refusals, so it is the return from a successful add that must
        // drop it.
        DBHelper db = staleCourierTimer(main);
        // Typed with spaces, but the stub stores the code as 123456789, which is the form purchase
        // looks up.
        code.setText("123 456 789");
        tap(add.findViewById(R.id.add_manually_bt));
        // isFinishing turns true once the add screen closes itself after the code was accepted.
        waitFor("the purchase added", add::isFinishing);
        timerDroppedWithoutAlert(db);
        assertNotNull(purchase("123456789"));
        // The refused codes left no purchase at the stub.
        assertNull(purchase("999999999"));
        assertNull(purchase("234567890"));
    }

    /** J35: a pack code scanned from the new purchases is registered at the stand-in. */
    @Test
    public void scannedCodeFromTheNewPurchasesRegistersThePurchase() {
        NavigationActivity main = mainScreen();
        newPurchases(main).findViewById(R.id.scanIV).performClick();
        // The scanner does not run here. Its start request is taken from the shadow, so that a
        // result can be returned for the same intent.
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(HfsScannerActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanner's answer for a read code, as the system hands it back.
        BarcodeResult read = new BarcodeResult(new Result("123456789", null, null, BarcodeFormat.CODE_128), null);
        // CaptureManager.resultIntent builds the result intent for the read code. receiveResult
        // then delivers it to main as the scan's onActivityResult.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, CaptureManager.resultIntent(read, null));
        // Only the stub's record is checked, not the screen.
        waitFor("the purchase at the stand-in", () -> purchase("123456789") != null);
    }

    /** The chooser with all new purchases and the given delivery method, and its next step. */
    private static void chooseDelivery(NavigationActivity main, int method) {
        // getBT leads from the new purchases to the chooser.
        newPurchases(main).findViewById(R.id.getBT).performClick();
        View chooser = screen(main, HfsPurchasesChooserFragment.class);
        // The method row is found by its label string, so changing that string changes which row
        // is tapped.
        clickRow(chooser.findViewById(R.id.deliveryMethodRV), main.getString(method));
        // chooseBN moves on to the screen for the chosen method.
        chooser.findViewById(R.id.chooseBN).performClick();
    }

    /** The chooser's pick-up point for all new purchases, and the user's yes to it. */
    private static void chooseThePickUpPoint(NavigationActivity main) {
        chooseDelivery(main, R.string.hfs_delivery_method_point);
        // The point row is found by the text Pick-up point in the points list.
        clickRow(screen(main, HfsPointsFragment.class).findViewById(R.id.hfs_points_rv), "Pick-up point");
        // Choosing the point brings up a dialog, which confirm accepts.
        confirm();
    }

    private static void confirm() {
        // Waits until the latest dialog is a showing MaterialDialog, then presses its positive
        // button. Only the dialog that is latest at that moment is answered.
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** J37, J38: all new purchases go to the pick-up point the user confirms. */
    @Test
    public void purchasesGoToTheChosenPickUpPoint() {
        NavigationActivity main = mainScreen();
        chooseThePickUpPoint(main);
        // The wait is on the first purchase, after which both purchases must carry the same
        // deliveryPlaceId.
        waitFor("the delivery at the stand-in", () -> purchase("1000000001").has("deliveryPlaceId"));
        assertEquals("191", purchase("1000000001").get("deliveryPlaceId").getAsString());
        assertEquals("191", purchase("1000000002").get("deliveryPlaceId").getAsString());
        // The points screen closes once the delivery is saved.
        waitFor("the purchases again", () -> shown(main, HfsPointsFragment.class) == null);
    }

    /** J39: the courier is called to the user wherever in the mall, for all new purchases. */
    @Test
    public void courierIsCalledToTheUserInTheMall() {
        NavigationActivity main = mainScreen();
        chooseDelivery(main, R.string.hfs_delivery_method_in_mall);
        // The in-mall method needs one confirmation, and then HfsDeliveryAnywhereFragment shows.
        confirm();
        screen(main, HfsDeliveryAnywhereFragment.class);
        // Read with no wait once that screen shows, so the stub must already hold the place id by
        // then.
        assertEquals("194", purchase("1000000001").get("deliveryPlaceId").getAsString());
        assertEquals("194", purchase("1000000002").get("deliveryPlaceId").getAsString());
    }

    /** J40: home delivery to an address that the stand-in suggests, at the cost shown for it. */
    @Test
    public void homeDeliveryGoesToTheChosenAddressAtItsCost() {
        NavigationActivity main = mainScreen();
        chooseDelivery(main, R.string.hfs_delivery_method_home);
        // The address action opens the editor, and the editor's address row opens the search.
        screen(main, HfsDeliveryDetailsFragment.class).findViewById(R.id.deliveryDetailsAddressActionBN).performClick();
        screen(main, HfsAddressEditorFragment.class).findViewById(R.id.hfsDeliveryAddressLL).performClick();
        View search = screen(main, HfsSearchAddressFragment.class);
        ((EditText) search.findViewById(R.id.search)).setText("First Street, 5");
        ListView found = search.findViewById(R.id.list);
        // The suggestion comes from the stub for the typed text.
        waitFor("the suggestion", () -> visibleTexts(found).contains("City One, First Street, 5"));
        // Taps the first suggestion's container. The dialog that follows is answered with its
        // negative button.
        found.getChildAt(0).findViewById(R.id.container_ll).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick(); // no flat
        View editor = screen(main, HfsAddressEditorFragment.class);
        waitFor("the address", () -> visibleTexts(editor).contains("City One, First Street, 5"));
        editor.findViewById(R.id.hfsDeliveryAddressDoneTV).performClick();
        View details = screen(main, HfsDeliveryDetailsFragment.class);
        // 300 base, 100 for the second purchase, 23 for the 1.2 km from the mall
        String cost = main.getString(R.string.hfs_delivery_maybe_rub, "423", main.getString(R.string.hfs_rub_label));
        waitFor("the cost", () -> visibleTexts(details).contains(cost));
        ((CompoundButton) details.findViewById(R.id.agreeBreakableSwitch)).setChecked(true);
        ((CompoundButton) details.findViewById(R.id.agreeHighCostSwitch)).setChecked(true);
        // Both switches are on before the action, which leads to the approval screen.
        details.findViewById(R.id.hfsDeliveryDetailsActionTV).performClick();
        screen(main, HfsApproveDeliveryFragment.class).findViewById(R.id.hfsDeliveryAddressDoneTV).performClick();
        confirm();
        // The wait is on the first purchase and the check on the second, so both carry the chosen
        // address.
        waitFor("the delivery at the stand-in", () -> purchase("1000000001").has("address"));
        assertEquals("City One, First Street, 5", purchase("1000000002").get("address").getAsString());
        waitFor("the purchases again", () -> shown(main, HfsApproveDeliveryFragment.class) == null);
    }

    /**
     * J41: a user without a phone gives one at the delivery (and another name) and confirms it with
     * the SMS code; a wrong code is refused; the confirmed checks close without another tap.
     */
    @Test
    public void phoneIsConfirmedBySmsCodeBeforeDelivery() {
        // With no phone, the checks ask for one, and that brings in the SMS code step.
        own.removeUserField("user-1", "phone");
        NavigationActivity main = mainScreen();
        chooseThePickUpPoint(main);
        confirm(); // "fill in the profile"
        View checks = screen(main, HfsChecksFragment.class);
        ((EditText) checks.findViewById(R.id.name_et)).setText("Tessa");
        ((EditText) checks.findViewById(R.id.surname_et)).setText("User");
        ((EditText) checks.findViewById(R.id.phone_et)).setText("+10000000200");
        ((CompoundButton) checks.findViewById(R.id.confirm_sw)).setChecked(true);
        tap(checks.findViewById(R.id.further_bt));
        View code = screen(main, HfsConfirmPhoneFragment.class);
        // The code is read from the stub's record of what it sent to this number.
        String sent = own.smsCode("+10000000200");
        EditText digits = code.findViewById(R.id.fake_et);
        // The wrong code is four digits that differ from the sent one: 1111 when the sent code is
        // 0000, otherwise 0000.
        digits.setText("0000".equals(sent) ? "1111" : "0000");
        waitFor("the refusal", () -> code.findViewById(R.id.error_tv).getVisibility() == View.VISIBLE);
        // The right code goes into the same field with no submit button, so typing alone must send
        // it.
        digits.setText(sent);
        // has is checked first, because phoneConfirmed may be absent until the phone is confirmed.
        waitFor("the phone confirmed", () -> own.user("user-1").has("phoneConfirmed") && own.user("user-1").get("phoneConfirmed").getAsBoolean());
        assertEquals("+10000000200", own.user("user-1").get("phone").getAsString());
        // Both screens must close on their own after the right code.
        waitFor("the checks passed", () -> shown(main, HfsConfirmPhoneFragment.class) == null && shown(main, HfsChecksFragment.class) == null);
        assertEquals("Tessa", own.user("user-1").get("name").getAsString());
    }

    /** J41: the checks read a confirmed phone as confirmed; once named, the user goes on without an SMS code. */
    @Test
    public void confirmedPhoneNeedsNoCode() {
        // Only the name is missing, so the phone the stub keeps for user-1 is expected to read as
        // verified.
        own.removeUserField("user-1", "name");
        NavigationActivity main = mainScreen();
        chooseThePickUpPoint(main);
        confirm(); // "fill in the profile"
        View checks = screen(main, HfsChecksFragment.class);
        waitFor("the confirmed phone", () -> visibleTexts(checks).contains(main.getString(R.string.hfs_checks_phone_verified)));
        assertFalse(visibleTexts(checks).contains(main.getString(R.string.hfs_checks_phone_not_verified)));
        ((EditText) checks.findViewById(R.id.name_et)).setText("Tessa");
        ((CompoundButton) checks.findViewById(R.id.confirm_sw)).setChecked(true);
        tap(checks.findViewById(R.id.further_bt));
        waitFor("the checks passed", () -> shown(main, HfsChecksFragment.class) == null);
        assertEquals("Tessa", own.user("user-1").get("name").getAsString());
        // No SMS code was sent to this number during the test.
        assertNull(own.smsCode("+10000000100"));
    }

    /**
     * J41 from HFS home, which a user with no purchases and an unconfirmed phone reaches by the hfs
     * link: its hint opens the checks, which close after the SMS code; opened again, they read the
     * phone as confirmed.
     */
    @Test
    public void checksOpenedAgainAfterTheCodeReadTheConfirmedPhone() {
        // With no phone and no purchases, the hfs link for a signed-in user leads to HFS home and
        // not to the purchases list.
        own.removeUserField("user-1", "phone");
        own.removeUserField("user-1", "purchases");
        NavigationActivity main = mainScreen();
        signIn(main);
        open(main, "hfs");
        screen(main, HfsTutorialFragment.class).findViewById(R.id.skipBtn).performClick();
        // The HFS home view reached from the tutorial is kept, so the wait below can tell a newly
        // opened HFS home from it.
        View tutorialHome = screen(main, HfsHomeFragment.class);
        open(main, "hfs");
        // Waits for an HFS home fragment whose view is not the one kept above.
        waitFor("HFS home for a new user", () -> shown(main, HfsHomeFragment.class) != null
                && shown(main, HfsHomeFragment.class).getView() != tutorialHome);
        // hintTv opens the checks.
        tap(screen(main, HfsHomeFragment.class).findViewById(R.id.hintTv));
        View checks = screen(main, HfsChecksFragment.class);
        ((EditText) checks.findViewById(R.id.phone_et)).setText("+10000000200");
        ((CompoundButton) checks.findViewById(R.id.confirm_sw)).setChecked(true);
        tap(checks.findViewById(R.id.further_bt));
        View code = screen(main, HfsConfirmPhoneFragment.class);
        ((EditText) code.findViewById(R.id.fake_et)).setText(own.smsCode("+10000000200"));
        // Both screens must close after the code, leaving HFS home.
        waitFor("the checks passed", () -> shown(main, HfsConfirmPhoneFragment.class) == null && shown(main, HfsChecksFragment.class) == null);
        // Opening the checks a second time must show the phone as confirmed.
        tap(screen(main, HfsHomeFragment.class).findViewById(R.id.hintTv));
        View again = screen(main, HfsChecksFragment.class);
        waitFor("the confirmed phone", () -> visibleTexts(again).contains(main.getString(R.string.hfs_checks_phone_verified)));
        assertFalse(visibleTexts(again).contains(main.getString(R.string.hfs_checks_phone_not_verified)));
    }

    /** J42: the stars and the comment reach the stand-in. */
    @Test
    public void feedbackReachesTheStandIn() {
        NavigationActivity main = mainScreen();
        signIn(main);
        // hfs_feedback opens the feedback screen directly, without going through HFS home.
        assertTrue(open(main, "hfs_feedback"));
        View feedback = screen(main, HfsFeedbackFragment.class);
        // The fourth star gives the rating 4 that is checked below.
        tap(feedback.findViewById(R.id.hfs_feedback_star_4));
        ((EditText) feedback.findViewById(R.id.hfs_feedback_rate)).setText("Quick hand-over");
        tap(feedback.findViewById(R.id.sendIV));
        // Exactly one feedback arrives at this test's own stub.
        waitFor("the feedback", () -> own.feedbacks().size() == 1);
        JsonObject sent = own.feedbacks().get(0);
        assertEquals(4, sent.get("rating").getAsInt());
        assertEquals("Quick hand-over", sent.get("text").getAsString());
        // sub carries the signed-in user's id.
        assertEquals("user-1", sent.get("sub").getAsString());
    }

    /** J43: HFS home's drop points lead through the chooser to the shops that take part in HFS, and only those. */
    @Test
    public void partnerShopsAreTheOnesTakingPartInHfs() {
        NavigationActivity main = mainScreen();
        // No sign-in here: the drop points path needs no account.
        open(main, "hfs");
        screen(main, HfsTutorialFragment.class).findViewById(R.id.skipBtn).performClick();
        tap(screen(main, HfsHomeFragment.class).findViewById(R.id.dropPointsTV));
        tap(screen(main, DropPurchaseChooserFragment.class).findViewById(R.id.shopsBtn));
        RecyclerView list = screen(main, PointsSupportHfsFragment.class).findViewById(R.id.recycler_view);
        String shops = main.getString(R.string.search_shops);
        // The shops group's header is the search_shops string.
        waitFor("the shops group", () -> listShows(list, shops));
        assertFalse(listShows(list, main.getString(R.string.search_foods))); // Cafe Gamma takes no part
        // Taps the parent view of every attached row that shows the shops header. listShows above
        // left the list scrolled there.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(shops)) tap(list.getChildAt(i).findViewById(R.id.parent));
        }
        waitFor("the partner shops", () -> listShows(list, "Shop Alpha") && listShows(list, "Shop Beta"));
        assertFalse(listShows(list, "Cafe Gamma"));

        // The fragment's view is looked up again, and its filter_text_view starts
        // HfsSupportFilterActivity from main.
        tap(shown(main, PointsSupportHfsFragment.class).requireView().findViewById(R.id.filter_text_view));
        HfsSupportFilterActivity filter = follow(main, HfsSupportFilterActivity.class).get();
        ArrayList<View> clothes = new ArrayList<>();
        // The Clothes category is found by its text in the filter window.
        filter.getWindow().getDecorView().findViewsWithText(clothes, "Clothes", View.FIND_VIEWS_WITH_TEXT);
        tap(clothes.get(0));
        tap(filter.findViewById(R.id.filter_done));
        // The filter's result code and intent are handed to main by hand, as the onActivityResult
        // for the filter's own intent.
        shadowOf(main).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Shop Beta must leave the list while Shop Alpha stays.
        waitFor("the filtered shops", () -> !listShows(list, "Shop Beta"));
        assertTrue(listShows(list, "Shop Alpha"));
    }

    /** J36: the archive tab shows the delivered order and not the new ones; its shop row opens the pack, its code the detail. */
    @Test
    public void archiveTabShowsTheDeliveredPurchaseAndItsDetail() {
        NavigationActivity main = mainScreen();
        newPurchases(main);
        ((TabLayout) screen(main, HfsPurchaseListFragment.class).findViewById(R.id.tabs)).getTabAt(2).select();
        // Tab index 2 holds the archive.
        RecyclerView list = screen(main, HfsPurchasesArchiveFragment.class).findViewById(R.id.purchasesRV);
        // The archive shows Shop Beta's delivered order and not Shop Alpha's new purchase.
        waitFor("the delivered order", () -> listShows(list, "Shop Beta"));
        assertFalse(listShows(list, "Shop Alpha"));
        list.scrollToPosition(0);
        tap(list.getChildAt(0).findViewById(R.id.shopNameTV)); // opens the order
        // Opening the order adds rows below it, and the second child is the shop row that opens
        // the pack.
        waitFor("the shop row", () -> list.getChildCount() > 1);
        tap(list.getChildAt(1));
        // The code line uses the same resource as the pack row, with spaces. The detail shows the
        // same code without spaces.
        String code = main.getString(R.string.hfs_purchases_code, "300 000 003");
        RecyclerView pack = screen(main, HfsPurchasePackFragment.class).findViewById(R.id.purchase_rv);
        clickRow(pack, code);
        View detail = screen(main, HfsPurchaseDetailFragment.class);
        waitFor("the detail", () -> visibleTexts(detail).contains("300000003"));
        assertTrue(visibleTexts(detail).contains("Shop Beta"));
    }
}
