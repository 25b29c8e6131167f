package ru.privitro.mega.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.privitro.mega.AppTestSupport;
import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.R;
import ru.privitro.mega.data.loyalty.extra.QRData;
import ru.privitro.mega.data.tables.screen.Action;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.ui.auth.AuthStateManager;
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_type_card.BenefitCardsFragment;
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogFragment;
import ru.privitro.mega.ui.loyalty.collect.LoyaltyInfoFragment;
import ru.privitro.mega.ui.loyalty.how_to_be_close.LoyaltyHowToBeCloseFragment;
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_bought_card.BenefitBoughtCardsFragment;
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitUiModel;
import ru.privitro.mega.ui.loyalty.model.LoyaltyPointUiModel;
import ru.privitro.mega.ui.loyalty.mycoupons.LoyaltyMyCouponsFragment;
import ru.privitro.mega.ui.loyalty.mycoupons.mycouponlist.list.MyCouponsAdapter;
import ru.privitro.mega.ui.loyalty.receipt_add.LoyaltyAddReceiptFragment;
import ru.privitro.mega.ui.loyalty.receipt_scan.ReceiptScanFragment;
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.screen.PointsSupportBankLoyaltyFragment;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;

/** The loyalty jobs (coupons, points, tiers, receipts, partner shops), from the main screen of Mall One. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyJobsTest extends AppTestSupport {

    private static Navigator navigator() {
        return MegaApplication.getComponent().provideNavigator();
    }

    private static void link(NavigationActivity main, String link, String id) {
        Action action = new Action();
        action.setActionType("internal");
        action.setLink(link);
        action.setIdParam(id);
        assertTrue(link, navigator().performAction(main, action));
    }

    private static View dialog(FragmentManager manager, String tag) {
        waitFor(tag, () -> manager.findFragmentByTag(tag) instanceof DialogFragment && manager.findFragmentByTag(tag).getView() != null);
        return manager.findFragmentByTag(tag).requireView();
    }

    private static void waitForText(View view, String text) {
        try {
            waitFor(text, () -> visibleTexts(view).toString().contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " among " + visibleTexts(view));
        }
    }

    /** Taps the row or button that shows the text, as a finger does (rows answer touches). */
    private static void tap(View root, String text) {
        waitForText(root, text);
        View view = find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text));
        while (!view.hasOnClickListeners() && shadowOf(view).getOnTouchListener() == null) view = (View) view.getParent();
        if (view.hasOnClickListeners()) {
            view.performClick();
            return;
        }
        ValueAnimator.setDurationScale(0); // the press animation ends at once, as with animations off
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static View find(View view, Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (match.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    /** Opens the card of the first of my coupons that matches, as the row's click does, and gives that coupon. */
    private static LoyaltyBenefitUiModel openCoupon(NavigationActivity main, Predicate<LoyaltyBenefitUiModel> which) {
        LoyaltyBenefitUiModel coupon = shown(main, LoyaltyMyCouponsFragment.class).presenter.getBoughtBenefits(0).stream()
                .filter(which).findFirst().get();
        RecyclerView rows = (RecyclerView) find(screen(main, LoyaltyMyCouponsFragment.class), v -> v.getId() == R.id.couponsRV);
        ((MyCouponsAdapter) rows.getAdapter()).getListener().invoke(coupon); // as the row's click does
        return coupon;
    }

    private static void type(View field, String text) {
        ((EditText) find(field, v -> v instanceof EditText)).setText(text);
    }

    /** The signed-in user as the stand-in keeps them. */
    private static JsonObject user() {
        return backend.user("user-1");
    }

    private static double balance() {
        return user().get("balance").getAsDouble();
    }

    /**
     * J23: the catalogue lists the mall's coupons; back from a coupon's card, the filter keeps the
     * chosen category; opened again, it loads without an error and its filter's "select all" chooses
     * every category.
     */
    @Test
    public void catalogueListsTheMallsCouponsAndFilters() {
        NavigationActivity main = mainScreen();
        link(main, "benefit_catalog", "0");
        tap(screen(main, LoyaltyCatalogFragment.class), "Coffee for 10 points");
        screen(main, BenefitCardsFragment.class);
        navigator().hideCurrentScreen(); // back: the catalogue is built again, then the card is destroyed
        View catalogue = screen(main, LoyaltyCatalogFragment.class);
        waitForText(catalogue, "15% at Shop Alpha");
        assertFalse(visibleTexts(catalogue).contains("5 off at Shop Zeta")); // another mall's coupon
        catalogue.findViewById(R.id.filterIconIV).performClick();
        View filter = dialog(shown(main, LoyaltyCatalogFragment.class).getChildFragmentManager(), "LoyaltyCatalogFragment");
        tap(filter, "Food");
        filter.findViewById(R.id.filterDoneBN).performClick();
        waitFor("the filtered list", () -> !visibleTexts(catalogue).contains("15% at Shop Alpha"));
        waitForText(catalogue, "Coffee for 10 points");

        navigator().hideCurrentScreen();
        shadowOf(Looper.getMainLooper()).idle();
        link(main, "benefit_catalog", "0"); // the stand-in has no new coupon types or categories since
        View again = screen(main, LoyaltyCatalogFragment.class);
        waitFor("the load", () -> again.findViewById(R.id.progressLAV).getVisibility() != View.VISIBLE);
        waitForText(again, "15% at Shop Alpha");
        assertFalse(again.findViewById(R.id.errorTV).getVisibility() == View.VISIBLE);

        again.findViewById(R.id.filterIconIV).performClick();
        View sheet = dialog(shown(main, LoyaltyCatalogFragment.class).getChildFragmentManager(), "LoyaltyCatalogFragment");
        waitForText(sheet, "Fashion");
        tap(sheet, main.getString(R.string.filter_categories_select_all));
        assertEquals(main.getString(R.string.filter_show, "3"), ((TextView) sheet.findViewById(R.id.filterDoneBN)).getText().toString()); // the mall's three coupons
        sheet.findViewById(R.id.filterDoneBN).performClick();
        waitForText(again, "15% at Shop Alpha");
        assertEquals("2", ((TextView) again.findViewById(R.id.filterCountTV)).getText().toString()); // Food and Fashion
    }

    /** J23: the catalogue's filter sheet is made again after a rotation, with the mall's categories. */
    @Test
    public void catalogueFilterSheetOutlivesARotation() {
        NavigationActivity main = mainScreen();
        link(main, "benefit_catalog", "0");
        waitForText(screen(main, LoyaltyCatalogFragment.class), "15% at Shop Alpha");
        screen(main, LoyaltyCatalogFragment.class).findViewById(R.id.filterIconIV).performClick();
        waitForText(dialog(shown(main, LoyaltyCatalogFragment.class).getChildFragmentManager(), "LoyaltyCatalogFragment"), "Food");
        NavigationActivity again = recreated(main);
        waitForText(dialog(shown(again, LoyaltyCatalogFragment.class).getChildFragmentManager(), "LoyaltyCatalogFragment"), "Fashion");
    }

    /** J23: the coupon's shops asked for twice before their list shows (two quick taps on the logo) open one list. */
    @Test
    public void couponShopsAskedTwiceOpenOneList() {
        NavigationActivity main = mainScreen();
        link(main, "benefit_catalog", "0");
        tap(screen(main, LoyaltyCatalogFragment.class), "Coffee for 10 points");
        screen(main, BenefitCardsFragment.class);
        BenefitCardsFragment card = shown(main, BenefitCardsFragment.class);
        List<LoyaltyPointUiModel> shops = Arrays.asList(new LoyaltyPointUiModel(101L, "Shop Alpha", 2L, 1L, null),
                new LoyaltyPointUiModel(103L, "Cafe Gamma", 3L, 1L, null));
        card.presenter.showPointCard(shops); // as each tap on the logo does
        card.presenter.showPointCard(shops);
        waitForText(dialog(card.getParentFragmentManager(), "PointsDialog"), "Shop Alpha");
    }

    /**
     * J24: buying a coupon with points debits the balance and leads to my coupons, where it stands;
     * its card's QR code opens large, and that dialog's arguments outlive the system's saving them.
     */
    @Test
    public void buyingACouponWithPointsDebitsTheBalance() {
        NavigationActivity main = mainScreen();
        signIn(main);
        double before = balance();
        link(main, "benefit_catalog", "0");
        tap(screen(main, LoyaltyCatalogFragment.class), "Coffee for 10 points");
        View card = screen(main, BenefitCardsFragment.class);
        waitFor("the buy button", () -> card.findViewById(R.id.buyBenefitBT).isEnabled());
        card.findViewById(R.id.buyBenefitBT).performClick();
        FragmentManager manager = shown(main, BenefitCardsFragment.class).getParentFragmentManager();
        dialog(manager, "AreYouSureToBuyBenefitDialog").findViewById(R.id.actionPositiveBTN).performClick();
        dialog(manager, "BenefitBoughtDialog").findViewById(R.id.actionNegativeBTN).performClick();
        waitForText(screen(main, LoyaltyMyCouponsFragment.class), "Coffee for 10 points");
        assertEquals(before - 10, balance(), 0.001);

        LoyaltyBenefitUiModel coupon = openCoupon(main, b -> "Coffee for 10 points".equals(b.getName()));
        View qr = screen(main, BenefitBoughtCardsFragment.class).findViewById(R.id.qrIV);
        waitFor("the QR code", qr::hasOnClickListeners);
        qr.performClick();
        FragmentManager cards = shown(main, BenefitBoughtCardsFragment.class).getChildFragmentManager();
        dialog(cards, "BenefitBoughtCardsFragment");
        Parcel saved = Parcel.obtain();
        saved.writeBundle(cards.findFragmentByTag("BenefitBoughtCardsFragment").requireArguments());
        saved.setDataPosition(0);
        Bundle restored = saved.readBundle(QRData.class.getClassLoader());
        assertEquals(coupon.getBarcode(), ((QRData) restored.getSerializable("QR_DIALOG_KEY")).getCode());
    }

    /** J24: a coupon that costs more points than the user has shows the code's reason and can't be bought. */
    @Test
    public void aCouponAboveTheBalanceCannotBeBought() {
        NavigationActivity main = mainScreen();
        signIn(main);
        double before = balance();
        link(main, "benefit_catalog", "0");
        View catalogue = screen(main, LoyaltyCatalogFragment.class);
        waitForText(catalogue, main.getString(R.string.loyalty_benefit_buy_common_error));
        tap(catalogue, "Dinner for 500 points");
        View card = screen(main, BenefitCardsFragment.class);
        waitForText(card, "Dinner for two at Cafe Gamma");
        assertFalse(card.findViewById(R.id.buyBenefitBT).isEnabled());
        assertEquals(before, balance(), 0.001);
    }

    /** J25: my coupons lists the bought coupon; its card shows the pincode, and using it reaches the stand-in. */
    @Test
    public void myCouponOpensWithItsCodeAndIsUsed() {
        NavigationActivity main = mainScreen();
        signIn(main);
        link(main, "my_benefits_megafriends", "0");
        View coupons = screen(main, LoyaltyMyCouponsFragment.class);
        waitForText(coupons, "15% at Shop Alpha");
        openCoupon(main, b -> b.getId().equals("b1"));
        View card = screen(main, BenefitBoughtCardsFragment.class);
        waitForText(card, "0017");
        card.findViewById(R.id.useBenefitBT).performClick();
        FragmentManager manager = shown(main, BenefitBoughtCardsFragment.class).getParentFragmentManager();
        dialog(manager, "BenefitBoughtCardsFragment").findViewById(R.id.actionPositiveBTN).performClick();
        waitFor("the coupon used", () -> user().getAsJsonArray("bought").get(0).getAsJsonObject().get("used").getAsBoolean());
        waitFor("the use button hidden", () -> card.findViewById(R.id.useBenefitBT).getVisibility() == View.GONE);
    }

    /** J25: the coupon's feedback sheet and the sent feedback's result are made again after a rotation, the result kept. */
    @Test
    public void couponFeedbackAndItsResultOutliveARotation() {
        NavigationActivity main = mainScreen();
        signIn(main);
        link(main, "my_benefits_megafriends", "0");
        View coupons = screen(main, LoyaltyMyCouponsFragment.class);
        waitForText(coupons, "15% at Shop Alpha");
        openCoupon(main, b -> b.getId().equals("b1"));
        screen(main, BenefitBoughtCardsFragment.class).findViewById(R.id.problemInfoTV).performClick();
        View sheet = dialog(shown(main, BenefitBoughtCardsFragment.class).getChildFragmentManager(), "BenefitBoughtCardsFragment");
        type(sheet.findViewById(R.id.feedbackTextET), "The code does not scan");
        type(sheet.findViewById(R.id.feedbackContactET), "user@example.com");
        sheet.findViewById(R.id.feedbackActionBTN).performClick();
        dialog(main.getSupportFragmentManager(), "ModifyResultDialog");
        NavigationActivity again = recreated(main);
        dialog(shown(again, BenefitBoughtCardsFragment.class).getChildFragmentManager(), "BenefitBoughtCardsFragment");
        waitForText(dialog(again.getSupportFragmentManager(), "ModifyResultDialog"), again.getString(R.string.success_feedback_dialog_title));
    }

    /** J25: my coupons opened again (the stand-in answers 304, nothing changed) keeps its list, with no alert. */
    @Test
    public void myCouponsReopenedKeepsTheListWithoutAnAlert() {
        NavigationActivity main = mainScreen();
        signIn(main);
        for (int i = 0; i < 3; i++) {
            link(main, "my_benefits_megafriends", "0");
            View coupons = screen(main, LoyaltyMyCouponsFragment.class);
            waitFor("the load", () -> coupons.findViewById(R.id.progressLAV).getVisibility() != View.VISIBLE);
            shadowOf(Looper.getMainLooper()).idle();
            waitForText(coupons, "15% at Shop Alpha");
            assertEquals(null, shown(main, LoyaltyMyCouponsFragment.class).getParentFragmentManager().findFragmentByTag("AlertDialog"));
            navigator().hideCurrentScreen();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** J26: the tiers, page by page, and what the next one asks for. */
    @Test
    public void tiersShowWhatEachAsksFor() {
        NavigationActivity main = mainScreen();
        link(main, "how_to_get_closer", "0");
        View tiers = screen(main, LoyaltyHowToBeCloseFragment.class);
        waitForText(tiers, "Base level");
        ((ViewPager2) tiers.findViewById(R.id.viewPager)).setCurrentItem(1); // the user swipes to the next tier
        waitForText(tiers, "Silver level");
        assertTrue(visibleTexts(tiers).toString(), visibleTexts(tiers).contains("receipts"));
    }

    /** J26: the tiers opened again (the stand-in answers 304, nothing changed) still show the user's status. */
    @Test
    public void tiersReopenedStillShowTheUsersStatus() {
        NavigationActivity main = mainScreen();
        signIn(main);
        for (int i = 0; i < 2; i++) {
            link(main, "how_to_get_closer", "0");
            waitForText(screen(main, LoyaltyHowToBeCloseFragment.class), "Active");
            navigator().hideCurrentScreen();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** J22: "earn points" shows the mall's ways to earn. */
    @Test
    public void earnPointsShowsTheWays() {
        NavigationActivity main = mainScreen();
        navigator().showLoyaltyCollect();
        View info = screen(main, LoyaltyInfoFragment.class);
        waitForText(info, "Scan receipts");
        assertTrue(visibleTexts(info).contains("Visit meetups"));
        assertFalse(visibleTexts(info).contains("Spend points on coupons")); // the other info screen
    }

    /** J29: the bank-card partners list the mall's partner shops only. */
    @Test
    public void partnersListThePartnerShops() {
        NavigationActivity main = mainScreen();
        link(main, "partners_megafriends", "0");
        View partners = screen(main, PointsSupportBankLoyaltyFragment.class);
        tap(partners, main.getString(R.string.search_shops)); // opens the shops' section
        waitForText(partners, "Shop Alpha");
        assertFalse(visibleTexts(partners).contains("Shop Beta"));
    }

    /** J27: the receipt scan's manual entry: a receipt entered by hand earns points; one with an empty sum is refused. */
    @Test
    public void manualReceiptEarnsPointsAndAnEmptySumIsRefused() {
        NavigationActivity main = mainScreen();
        signIn(main);
        double before = balance();
        int receipts = user().getAsJsonArray("receipts").size();
        link(main, "scan_receipt", "0");
        screen(main, ReceiptScanFragment.class).findViewById(R.id.addManuallyBT).performClick();
        View form = screen(main, LoyaltyAddReceiptFragment.class);
        type(form.findViewById(R.id.dateMITV), "14.12.2026");
        type(form.findViewById(R.id.timeMITV), "10:30");
        type(form.findViewById(R.id.fiscalStorageMITV), "9999078900004312");
        type(form.findViewById(R.id.fiscalDocumentMITV), "12345");
        type(form.findViewById(R.id.fiscalSignMITV), "3522207165");
        FragmentManager manager = shown(main, LoyaltyAddReceiptFragment.class).getParentFragmentManager();
        form.findViewById(R.id.sendButton).performClick();
        dialog(manager, "AlertDialog");
        assertEquals(receipts, user().getAsJsonArray("receipts").size());
        type(form.findViewById(R.id.receiptSumMITV), "1500");
        form.findViewById(R.id.sendButton).performClick();
        dialog(shown(main, LoyaltyAddReceiptFragment.class).getChildFragmentManager(), "AddReceiptBottomSheetDialog");
        assertEquals(receipts + 1, user().getAsJsonArray("receipts").size());
        assertEquals(before + 15, balance(), 0.001);
    }

    /**
     * J27: with the session ended at the sign-in service (no refresh, every answer asks for a
     * repeat), a scanned receipt and one entered by hand are each sent again once and the wait ends.
     */
    @Test
    public void aReceiptSentAfterTheSessionEndedStopsWaiting() throws Exception {
        NavigationActivity main = mainScreen();
        signIn(main);
        String idToken = AuthStateManager.getInstance(main).getCurrent().getIdToken();
        new URL(backend.issuer() + "/protocol/openid-connect/logout?id_token_hint=" + idToken).openStream().close();
        link(main, "scan_receipt", "0");
        View scanner = screen(main, ReceiptScanFragment.class);
        shadowOf(Looper.getMainLooper()).idle();
        shown(main, ReceiptScanFragment.class).presenter.sendReceipt("t=20261214T1030&s=1500.00&fn=9999078900004312&i=12345&fp=3522207165&n=1"); // a read QR code
        Dialog scanWait = ShadowDialog.getLatestDialog();
        assertTrue(scanWait.isShowing());
        waitFor("the scan's wait to end", () -> !scanWait.isShowing());
        scanner.findViewById(R.id.addManuallyBT).performClick();
        View form = screen(main, LoyaltyAddReceiptFragment.class);
        type(form.findViewById(R.id.dateMITV), "14.12.2026");
        type(form.findViewById(R.id.timeMITV), "10:30");
        type(form.findViewById(R.id.fiscalStorageMITV), "9999078900004312");
        type(form.findViewById(R.id.fiscalDocumentMITV), "12345");
        type(form.findViewById(R.id.fiscalSignMITV), "3522207165");
        type(form.findViewById(R.id.receiptSumMITV), "1500");
        form.findViewById(R.id.sendButton).performClick();
        Dialog manualWait = ShadowDialog.getLatestDialog();
        assertTrue(manualWait.isShowing());
        waitFor("the manual wait to end", () -> !manualWait.isShowing());
    }
}
