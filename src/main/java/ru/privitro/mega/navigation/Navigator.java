/*
 * Turns navigation requests into calls on the Router, which shows fragments, activities, dialogs
 * and bottom sheets. Requests arrive either as direct show* calls from screens or as Action
 * objects. An Action built by createDeepLinkAction, taken from a search result or passed in from a
 * button goes through performAction and then performInternalAction, which dispatches on the
 * action's link string. Most destinations are gated per mall: the mall id is read from MegaPref,
 * and the section permissions and app settings are looked up through DBHelper. Many show* methods
 * do nothing when the current fragment already has the target type, so repeated taps do not stack
 * duplicate screens.
 */
package ru.privitro.mega.navigation;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.R;
import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaFilter;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.chat.client.ChatClient;
import ru.privitro.mega.data.meetup.model.Program;
import ru.privitro.mega.data.model.HfsSectionPermission;
import ru.privitro.mega.data.model.SectionPermission;
import ru.privitro.mega.data.preferences.MallPreferences;
import ru.privitro.mega.data.repository.EventsRepository;
import ru.privitro.mega.data.repository.MainScreenRepository;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.tables.AppSettingsSections;
import ru.privitro.mega.data.tables.Mall;
import ru.privitro.mega.data.tables.Offer;
import ru.privitro.mega.data.tables.Point;
import ru.privitro.mega.data.tables.screen.Action;
import ru.privitro.mega.data.visialglobe.VgWebViewRepository;
import ru.privitro.mega.data.visialglobe.VisioglobePref;
import ru.privitro.mega.ui.SiteUrlResolver;
import ru.privitro.mega.ui.WebViewFragment;
import ru.privitro.mega.ui.auth.LoginActivity;
import ru.privitro.mega.ui.auth.NavType;
import ru.privitro.mega.ui.auth.User;
import ru.privitro.mega.ui.change_mall.EnabledMallType;
import ru.privitro.mega.ui.change_mall.SelectMallFragment;
import ru.privitro.mega.ui.change_mall.SelectMallGuessFragment;
import ru.privitro.mega.ui.chat.ChatFragment;
import ru.privitro.mega.ui.filter.event.EventMegaFilter;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpDialog;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpFragment;
import ru.privitro.mega.ui.filter.meetUp.MeetUpFilter;
import ru.privitro.mega.ui.hfs.HfsMapActivity;
import ru.privitro.mega.ui.hfs.HfsPhotoActivity;
import ru.privitro.mega.ui.hfs.checks.HfsChecksFragment;
import ru.privitro.mega.ui.hfs.checks.HfsChecksNavigate;
import ru.privitro.mega.ui.hfs.chill_zone.ChillZoneChooserFragment;
import ru.privitro.mega.ui.hfs.confirm_phone.HfsConfirmPhoneFragment;
import ru.privitro.mega.ui.hfs.delivery.anywhere.HfsDeliveryAnywhereFragment;
import ru.privitro.mega.ui.hfs.delivery.drive.HfsDriveFragment;
import ru.privitro.mega.ui.hfs.delivery.home.address.HfsAddressEditorFragment;
import ru.privitro.mega.ui.hfs.delivery.home.approve.HfsApproveDeliveryFragment;
import ru.privitro.mega.ui.hfs.delivery.home.delivery_details.HfsDeliveryDetailsFragment;
import ru.privitro.mega.ui.hfs.delivery.home.search_address.HfsSearchAddressFragment;
import ru.privitro.mega.ui.hfs.delivery.points.HfsPointsFragment;
import ru.privitro.mega.ui.hfs.drop_purchase.DropPurchaseChooserFragment;
import ru.privitro.mega.ui.hfs.feedback.HfsFeedbackFragment;
import ru.privitro.mega.ui.hfs.home.HfsHomeFragment;
import ru.privitro.mega.ui.hfs.purchase_chooser.HfsPurchasesChooserFragment;
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_pack.HfsPurchasePackFragment;
import ru.privitro.mega.ui.hfs.support_hfs_list.screen.PointsSupportHfsFragment;
import ru.privitro.mega.ui.home.HomeFragment;
import ru.privitro.mega.ui.home.dialog.ReferralCodeDialog;
import ru.privitro.mega.ui.loyalty.CouponTypes;
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_bought_card.BenefitBoughtCardsFragment;
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_type_card.BenefitCardsFragment;
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogFragment;
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter.BenefitFilter;
import ru.privitro.mega.ui.loyalty.collect.ButtonElementListener;
import ru.privitro.mega.ui.loyalty.collect.InfoScreen;
import ru.privitro.mega.ui.loyalty.collect.LoyaltyInfoFragment;
import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs;
import ru.privitro.mega.ui.loyalty.how_to_be_close.LoyaltyHowToBeCloseFragment;
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitTypeUiModel;
import ru.privitro.mega.ui.loyalty.mycoupons.LoyaltyMyCouponsFragment;
import ru.privitro.mega.ui.loyalty.receipt_add.LoyaltyAddReceiptFragment;
import ru.privitro.mega.ui.loyalty.receipt_scan.ReceiptScanFragment;
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.screen.PointsSupportBankLoyaltyFragment;
import ru.privitro.mega.ui.map.MapFragment;
import ru.privitro.mega.ui.map.utils.MapStateKeeper;
import ru.privitro.mega.ui.map_vg.WebViewMapFragment;
import ru.privitro.mega.ui.hobby.HobbyClubScreenType;
import ru.privitro.mega.ui.hobby.hobby_club_card.HobbyClubCardFragment;
import ru.privitro.mega.ui.hobby.hobby_list.HobbyClubListFragment;
import ru.privitro.mega.ui.meetup.meetup_booking.MeetUpBookingFragment;
import ru.privitro.mega.ui.meetup.meetup_cards.MeetUpCardsFragment;
import ru.privitro.mega.ui.meetup.meetup_change_number_seats.MeetUpChangeNumberSeatsFragment;
import ru.privitro.mega.ui.meetup.meetup_list.MeetUpListFragment;
import ru.privitro.mega.ui.meetup.meetup_schedule.MeetUpScheduleFragment;
import ru.privitro.mega.ui.meetup.model.MyTimeSlotUiModel;
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModel;
import ru.privitro.mega.ui.meetup.my_meetup.MyMeetUpListHolderFragment;
import ru.privitro.mega.ui.meetup.my_meetup.my_future_event.MeetUpFutureFragment;
import ru.privitro.mega.ui.meetup.my_meetup.my_meetup_cards.MyMeetUpCardsFragment;
import ru.privitro.mega.ui.meetup.my_meetup.my_past_event.MeetUpPastFragment;
import ru.privitro.mega.ui.megacard.InfoFragment;
import ru.privitro.mega.ui.menu.MenuDialog;
import ru.privitro.mega.ui.navigation.v2.DeepLinkUtilsKt;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;
import ru.privitro.mega.ui.offer_or_event.card.news.NewsCardFragment;
import ru.privitro.mega.ui.offer_or_event.card.offer.OfferCardFragment;
import ru.privitro.mega.ui.offer_or_event.list.OffersAndNewsListFragment;
import ru.privitro.mega.ui.parking.place.ChoosePlaceActivity;
import ru.privitro.mega.ui.parking.v2.HfsParkingFragment;
import ru.privitro.mega.ui.points.cards.PointCardFragment;
import ru.privitro.mega.ui.points.list.PointsListFragment;
import ru.privitro.mega.ui.present.PresentAboutFragment;
import ru.privitro.mega.ui.present.PresentFragment;
import ru.privitro.mega.ui.present.PresentWhereToBuyFragment;
import ru.privitro.mega.ui.profile.ProfileFragment;
import ru.privitro.mega.ui.qr.NumberFragment;
import ru.privitro.mega.ui.rate_app.AboutAppFragment;
import ru.privitro.mega.ui.review.ReviewActivity;
import ru.privitro.mega.ui.routes.RoutesFragment;
import ru.privitro.mega.ui.search.Section;
import ru.privitro.mega.ui.working_hours.WorkingHoursFragment;
import ru.privitro.mega.utils.CategoriesUtils;
import ru.privitro.mega.utils.MainScreenConsts;
import ru.privitro.mega.utils.Malls;
import ru.privitro.mega.utils.PhonesUtils;
import ru.privitro.mega.utils.StringUtils;
import ru.privitro.mega.utils.UtilsKt;

/**
 * Acts as the ButtonElementListener for loyalty info screens: clickActionButton forwards each
 * button Action into the same performAction path that deep links use.
 */
public class Navigator implements ButtonElementListener {

    /**
     * Log tag used by the memory checks in isMemoryOk.
     */
    private static final String TAG = "Navigator";

    /**
     * Collaborators injected through the constructor and kept in public mutable fields. Nearly
     * every permission check combines dbHelper with pref.getMallId(), so changing the current mall
     * in pref changes which screens are reachable. The repositories and mapStateKeeper are also
     * reset together in switchMallForPurchase.
     */
    public MegaApplication application;
    public Resources resources;
    public MegaTracker tracker;
    public MegaPref pref;
    public VisioglobePref vgPref;
    public Router router;
    public PointsRepository pointsRepository;
    public EventsRepository eventsRepository;
    public DBHelper dbHelper;
    public OffersRepository offersRepository;
    public ChatClient chatClient;
    public LoyaltyDialogs loyaltyDialogs;
    public MallPreferences mallPreferences;
    public MapRepository mapRepository;
    public MainScreenRepository mainScreenRepository;
    public MapStateKeeper mapStateKeeper;
    /**
     * Opens the pager of the user's own meetups, but only when meetups are enabled for the current
     * mall and that pager is not already on top.
     */
    public void showMyMeetUpsCardPager(String meetUpId) {
        if (isMeetUpEnabled() && !(router.getCurrentFragment() instanceof MyMeetUpCardsFragment)) {
            router.showFragment(MyMeetUpCardsFragment.newInstance(meetUpId));
        }
    }

    /**
     * Unlike the meetup methods, the hobby club screens have no duplicate or feature check, so
     * each call pushes a new fragment.
     */
    public void showHobbyClubList(HobbyClubScreenType screenType) {
        router.showFragment(HobbyClubListFragment.newInstance(screenType));
    }

    public void showHobbyClubCard(String clubId, HobbyClubScreenType screenType) {
        router.showFragment(HobbyClubCardFragment.newInstance(clubId, screenType));
    }

    /**
     * Stores every dependency as given; nothing is validated here, so a null collaborator surfaces
     * only when a method that uses it runs.
     */
    public Navigator(MegaApplication application, Resources resources, MegaTracker tracker, MegaPref pref, VisioglobePref vgPref,
                     Router router, PointsRepository pointsRepository, OffersRepository offersRepository, EventsRepository eventsRepository, DBHelper dbHelper, ChatClient chatClient,
                     LoyaltyDialogs loyaltyDialogs, MallPreferences mallPreferences, MapRepository mapRepository, MainScreenRepository mainScreenRepository, MapStateKeeper mapStateKeeper) {
        this.application = application;
        this.resources = resources;
        this.tracker = tracker;
        this.pref = pref;
        this.vgPref = vgPref;
        this.router = router;
        this.pointsRepository = pointsRepository;
        this.offersRepository = offersRepository;
        this.eventsRepository = eventsRepository;
        this.dbHelper = dbHelper;
        this.chatClient = chatClient;
        this.loyaltyDialogs = loyaltyDialogs;
        this.mallPreferences = mallPreferences;
        this.mapRepository = mapRepository;
        this.mainScreenRepository = mainScreenRepository;
        this.mapStateKeeper = mapStateKeeper;
    }

    public void hideCurrentScreen() {
        router.hideFragment();
    }

    /**
     * Hides the screen first and then shows a single-button "no object" alert, so the alert
     * appears over the screen underneath rather than over the one being closed.
     */
    public void hideWithAlertNoObject() {
        router.hideFragment();
        router.showDialog(0, R.string.no_object, R.string.action_ok, 0, 0, null, null, null);
    }

    /**
     * Passes the bundle to the Router so the screen returned to can receive it as a result.
     */
    public void hideCurrentScreenWithResult(Bundle bundle) {
        router.hideFragment(bundle);
    }

    /**
     * Variant that also carries request and result codes, for screens that tell results apart in
     * an activity-result style.
     */
    public void hideCurrentScreenWithResult(Bundle bundle, int requestCode, int resultCode) {
        router.hideFragment(bundle, requestCode, resultCode);
    }

    /**
     * Pops the current tab's back stack down to its root fragment.
     */
    public void resetCurrentTab() {
        router.resetCurrentBackStackToRoot();
    }

    /**
     * Delegates to showPointsList with a null filter, so the list opens with whatever default the
     * list fragment applies for a missing filter.
     */
    public void showPointsListOrVisualCategory(long pointType, MegaFilter filter) {
        showPointsList(pointType, null);
    }

    /**
     * Opens the combined offers and events list with an empty argument bundle.
     */
    public void showOffersListOrVisualCategory() {
        showOffersAndEventsList(new Bundle());
    }

    /**
     * Avoids stacking a second list for the same point type. If a list is on top and
     * isContentEquals(pointType) reports the same type, nothing happens; any other type, or any
     * other fragment on top, pushes a new list with the given filter.
     */
    public void showPointsList(long pointType, MegaFilter filter) {
        if (router.getCurrentFragment() instanceof PointsListFragment) {
            Fragment fragmentRaw = router.getCurrentFragment();
            // The null test guards against getCurrentFragment returning a different value on this
            // second call than on the instanceof check above.
            if (fragmentRaw == null || !((PointsListFragment) fragmentRaw).isContentEquals(pointType)) {
                router.showFragment(PointsListFragment.newInstance(pointType, filter));
            }
        } else {
            router.showFragment(PointsListFragment.newInstance(pointType, filter));
        }
    }

    /**
     * Shown only when it is not already the top fragment; the same guard is used for the
     * drop-purchase chooser below.
     */
    public void showPointsSupportHfsList() {
        Fragment currentFragment = router.getCurrentFragment();
        if (!(currentFragment instanceof PointsSupportHfsFragment)) {
            router.showFragment(PointsSupportHfsFragment.newInstance());
        }
    }

    public void showDropPurchaseChooser() {
        Fragment currentFragment = router.getCurrentFragment();
        if (!(currentFragment instanceof DropPurchaseChooserFragment)) {
            router.showFragment(DropPurchaseChooserFragment.newInstance());
        }
    }

    /**
     * Opens a point card by id, with the same guard as showPointsList: a card already showing the
     * same pointId is left alone, while a different id replaces nothing and pushes a new card.
     */
    public void showPointsCards(long pointType, long pointId, MegaFilter filter) {
        if (router.getCurrentFragment() instanceof PointCardFragment) {
            Fragment fragmentRaw = router.getCurrentFragment();
            if (fragmentRaw == null || !((PointCardFragment) fragmentRaw).isContentEquals(pointId)) {
                router.showFragment(PointCardFragment.newInstance(pointType, pointId, filter));
            }
        } else {
            router.showFragment(PointCardFragment.newInstance(pointType, pointId, filter));
        }
    }

    /**
     * Same guard as the id overload, but the equality test is made against a whole Point object.
     */
    public void showPointsCards(Point point, MegaFilter filter) {
        if (router.getCurrentFragment() instanceof PointCardFragment) {
            Fragment fragmentRaw = router.getCurrentFragment();
            if (fragmentRaw == null || !((PointCardFragment) fragmentRaw).isContentEquals(point)) {
                router.showFragment(PointCardFragment.newInstance(point, filter));
            }
        } else {
            router.showFragment(PointCardFragment.newInstance(point, filter));
        }
    }

    /**
     * No duplicate guard. The card gets the full per-type filter map built by the caller, and the
     * factory call marks the card as opened from the HFS flow.
     */
    public void showPointsCardsFromHfs(Point point, Map<Integer, MegaFilter> megaFilterHashSet) {
        router.showFragment(PointCardFragment.newInstanceFromHfs(point, megaFilterHashSet));
    }

    /**
     * Bank-loyalty variant that also passes the screen name through to the card.
     */
    public void showPointsCardsFromBankLoyalty(Point point, Map<Integer, MegaFilter> megaFilterHashSet, String screenName) {
        router.showFragment(PointCardFragment.newInstanceFromBankLoyalty(point, megaFilterHashSet, screenName));
    }

    /**
     * The guard checks only the fragment class, so calling this while any offers list is on top
     * does nothing, even when the filters differ.
     */
    public void showOffersAndNewsList(Map<Integer, MegaFilter> filters) {
        Fragment fragmentRaw = router.getCurrentFragment();
        if (!(fragmentRaw instanceof OffersAndNewsListFragment)) {
            router.showFragment(OffersAndNewsListFragment.newInstance(filters));
        }
    }

    /**
     * Same class-only guard, for callers that pass plain category ids and the bank-card flag.
     */
    public void showOffersAndNewsList(List<Long> filters, boolean isEnabledOnlyBankCard) {
        Fragment fragmentRaw = router.getCurrentFragment();
        if (!(fragmentRaw instanceof OffersAndNewsListFragment)) {
            router.showFragment(OffersAndNewsListFragment.newInstance(filters, isEnabledOnlyBankCard));
        }
    }

    public void showOffersAndEventsList(Bundle bundle) {
        Fragment fragmentRaw = router.getCurrentFragment();
        if (!(fragmentRaw instanceof OffersAndNewsListFragment)) {
            router.showFragment(OffersAndNewsListFragment.newInstance(bundle));
        }
    }

    /**
     * Opens an offer card unless a card for the same id is already on top. The map is forwarded to
     * the card as its filters per point type.
     */
    public void showOffersCards(long id, Map<Integer, MegaFilter> videosIds) {
        if (router.getCurrentFragment() instanceof OfferCardFragment) {
            Fragment fragmentRaw = router.getCurrentFragment();
            if (fragmentRaw == null || !((OfferCardFragment) fragmentRaw).isContentEquals(id))
                router.showFragment(OfferCardFragment.newInstance(id, videosIds));
        } else {
            router.showFragment(OfferCardFragment.newInstance(id, videosIds));
        }
    }

    /**
     * Event cards are deduplicated by int id in the same way as offer cards.
     */
    public void showEventsCards(int id, EventMegaFilter filter) {
        if (router.getCurrentFragment() instanceof NewsCardFragment) {
            Fragment fragmentRaw = router.getCurrentFragment();
            if (fragmentRaw == null || !((NewsCardFragment) fragmentRaw).isContentEquals(id))
                router.showFragment(NewsCardFragment.newInstance(id));
        } else {
            router.showFragment(NewsCardFragment.newInstance(id));
        }
    }

    /**
     * The web map needs three things at once: a permission row for the mall that exists and allows
     * the section, and a WebGL-capable device as recorded in vgPref. A missing row yields false.
     */
    public boolean isVisioglobeMapAvailable() {
        SectionPermission sectionMap = dbHelper.getSectionPermissionsBySectionName(pref.getMallId(), "visioglobe", false);
        return sectionMap != null && sectionMap.isSectionAllowed() && vgPref.isWebGlAvailable();
    }

    public boolean isOldMapAvailable() {
        return dbHelper.isOldMapAvailable();
    }

    /**
     * Requires at least 1 GiB of total device memory. If the ActivityManager service is
     * unavailable, MemoryInfo keeps totalMem at 0 and the check fails, which pushes every map
     * request to the older map or the error dialog.
     */
    public boolean isMemoryOk() {
        ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        if (activityManager != null) {
            activityManager.getMemoryInfo(mi);
        }

        Log.wtf(TAG, String.valueOf(mi.totalMem));
        Log.wtf(TAG, String.valueOf(mi.availMem));
        // 1024L * 1024L * 1024L = 1073741824 bytes. The L suffix keeps the product in long
        // arithmetic. A device reporting 1073741823 bytes fails the check by one byte.
        return mi.totalMem >= (1024L * 1024L * 1024L);

    }

    /**
     * Picks the map implementation in a fixed order: the web map when allowed and memory is
     * sufficient, otherwise the older native map if dbHelper reports it available, otherwise a
     * close-only error dialog.
     */
    public void showMap() {
        if (!(router.getCurrentFragment() instanceof WebViewMapFragment) || !(router.getCurrentFragment() instanceof MapFragment)) {
            if (isVisioglobeMapAvailable() && isMemoryOk()) {
                router.showFragment(WebViewMapFragment.newInstance());
            } else if (isOldMapAvailable()) {
                router.showFragment(MapFragment.newInstance());
            } else {
                router.showDialog(0, R.string.map_version_error, R.string.action_close, 0, 0, null, null, null);
            }
        }
    }

    /**
     * The same three-way fallback, carrying a focus point and per-type filters to whichever map is
     * chosen.
     */
    public void showMap(Point point, SparseArray<MegaFilter> filters) {
        if (isVisioglobeMapAvailable() && isMemoryOk()) {
            router.showFragment(WebViewMapFragment.newInstance(point, filters));
        } else if (isOldMapAvailable()) {
            router.showFragment(MapFragment.newInstance(point, filters));
        } else {
            router.showDialog(0, R.string.map_version_error, R.string.action_close, 0, 0, null, null, null);
        }
    }

    /**
     * Single-filter version of the focused map with the same fallback order.
     */
    public void showMap(Point point, MegaFilter filter) {
        if (isVisioglobeMapAvailable() && isMemoryOk()) {
            router.showFragment(WebViewMapFragment.newInstance(point, filter));
        } else if (isOldMapAvailable()) {
            router.showFragment(MapFragment.newInstance(point, filter));
        } else {
            router.showDialog(0, R.string.map_version_error, R.string.action_close, 0, 0, null, null, null);
        }
    }

    /**
     * Opens the map pre-filtered to one point type, using the same fallback.
     */
    public void showMap(long pointType) {
        if (isVisioglobeMapAvailable() && isMemoryOk()) {
            router.showFragment(WebViewMapFragment.newInstance(pointType));
        } else if (isOldMapAvailable()) {
            router.showFragment(MapFragment.newInstance(pointType));
        } else {
            router.showDialog(0, R.string.map_version_error, R.string.action_close, 0, 0, null, null, null);
        }
    }

    /**
     * Like showMap(long) but asks the map factories to treat the type as an HFS category.
     */
    public void showMapWithHfs(long pointType) {
        if (isVisioglobeMapAvailable() && isMemoryOk()) {
            router.showFragment(WebViewMapFragment.newInstanceWithHfsCategory(pointType));
        } else if (isOldMapAvailable()) {
            router.showFragment(MapFragment.newInstanceWithHfsCategory(pointType));
        } else {
            router.showDialog(0, R.string.map_version_error, R.string.action_close, 0, 0, null, null, null);
        }
    }

    /**
     * Boolean flag version. The chosen map receives the megaCard flag through its factory.
     */
    public void showMap(boolean megaCard) {
        if (isVisioglobeMapAvailable() && isMemoryOk()) {
            router.showFragment(WebViewMapFragment.newInstance(megaCard));
        } else if (isOldMapAvailable()) {
            router.showFragment(MapFragment.newInstance(megaCard));
        } else {
            router.showDialog(0, R.string.map_version_error, R.string.action_close, 0, 0, null, null, null);
        }
    }

    /**
     * The older map path launches HfsMapActivity with the bundle as extras instead of pushing a
     * fragment; the web map gets the same bundle as fragment arguments.
     */
    public void showHFSMap(Bundle bundle) {
        if (isVisioglobeMapAvailable() && isMemoryOk()) {
            router.showFragment(WebViewMapFragment.newInstanceHfsMap(bundle));
        } else if (isOldMapAvailable()) {
            router.showActivity(bundle, HfsMapActivity.class);
        } else {
            router.showDialog(0, R.string.map_version_error, R.string.action_close, 0, 0, null, null, null);
        }
    }

    /**
     * The requestCode matters only on the activity path. When the web map fragment is chosen, no
     * activity result will arrive for that code.
     */
    public void showHFSMapForResult(Bundle bundle, int requestCode) {
        if (isVisioglobeMapAvailable() && isMemoryOk()) {
            router.showFragment(WebViewMapFragment.newInstanceHfsMap(bundle));
        } else if (isOldMapAvailable()) {
            router.showActivityForResult(bundle, requestCode, HfsMapActivity.class);
        } else {
            router.showDialog(0, R.string.map_version_error, R.string.action_close, 0, 0, null, null, null);
        }
    }

    /**
     * Guarded against reopening. The gift-card permission row decides: if a dialog is needed, it
     * shows the row's message, and only in non-deny mode does it pass a continuation that opens
     * the screen. Deny mode therefore shows the message and stops. With no row, or no dialog
     * needed, the screen opens directly.
     */
    public void showMegapresent() {
        Fragment fragmentRaw = router.getCurrentFragment();
        if (!(fragmentRaw instanceof PresentFragment)) {
            SectionPermission sectionMegaPresent = dbHelper.getSectionPermissionsBySectionName(pref.getMallId(), "giftcard", false);
            if (sectionMegaPresent != null && sectionMegaPresent.isDialogNeeded()) {
                router.showSectionPermissionDialog(sectionMegaPresent.isDenyMode(),
                        sectionMegaPresent.getMessage(),
                        !sectionMegaPresent.isDenyMode() ? () -> router.showFragment(PresentFragment.newInstance()) : null);
            } else {
                router.showFragment(PresentFragment.newInstance());
            }
        }
    }

    /**
     * Opens the working-hours screen unless it is already on top.
     */
    public void showWorkingHours() {
        Fragment fragment = router.getCurrentFragment();
        if (!(fragment instanceof WorkingHoursFragment))
            router.showFragment(WorkingHoursFragment.newInstance());
    }

    public void showAbout() {
        Fragment fragment = router.getCurrentFragment();
        if (!(fragment instanceof AboutAppFragment)) {
            router.showFragment(AboutAppFragment.newInstance());
        }
    }

    /**
     * The varargs headers are forwarded to the web view; callers such as showWebinar pass an
     * authorization header here.
     */
    public void showUrl(String title, String url, String... headers) {
        router.showFragment(WebViewFragment.newInstance(title, url, headers));
    }

    /**
     * Pushes a fresh routes screen unless one is already on top.
     */
    public void showRoutes() {
        Fragment fragmentRaw = router.getCurrentFragment();
        if (!(fragmentRaw instanceof RoutesFragment))
            router.showFragment(new RoutesFragment());
    }


    /**
     * Stricter than showMegapresent: with no permission row, nothing opens. Without a dialog
     * requirement, the chat opens only when the row reports the section active. In deny mode the
     * dialog is informational, with no continuation.
     */
    public void showChat() {

        SectionPermission sectionChat = dbHelper.getSectionPermissionsBySectionName(pref.getMallId(), "chat", false);
        if (sectionChat != null && sectionChat.isDialogNeeded()) {
            router.showSectionPermissionDialog(sectionChat.isDenyMode(),
                    sectionChat.getMessage(),
                    !sectionChat.isDenyMode() ? () -> router.showFragment(ChatFragment.newInstance()) : null);
        } else if (sectionChat != null && sectionChat.isSectionActive()) {
            router.showFragment(ChatFragment.newInstance());
        }
    }

    public void showParking(boolean changeUserParking) {
        router.showFragment(HfsParkingFragment.newInstance(changeUserParking));
    }

    /**
     * The cast selects the Activity overload rather than the Context one, so actions from buttons
     * still go through the mall-mismatch check below.
     */
    public boolean performAction(Action action) {
        return performAction((Activity) null, action);
    }

    /**
     * Returns true only when an action was actually dispatched. Null actions, a mall mismatch, an
     * empty type and unknown types all return false.
     */
    public boolean performAction(Activity activity, Action action) {
        if (action == null) {
            return false;
        }
        // An action tied to another mall is not executed here. A change-mall dialog is offered
        // when that mall exists in the database, and false is returned either way. A mall id of 0
        // or below counts as "any mall".
        if (action.getActionMallId() > 0L && action.getActionMallId() != pref.getMallId()) {
            Mall mall = dbHelper.getMallById(action.getActionMallId());
            if (mall != null) {
                router.showChangeMallDialog(action, mall);
            }
            return false;
        } else if (StringUtils.isEmpty(action.getActionType())) {
            return false;
        } else {
            // "internal" actions go to the link dispatcher. "external" ones open their link in the
            // in-app web view with an empty title.
            switch (action.getActionType()) {
                case "internal":
                    return performInternalAction(activity, action);
                case "external":
                    showUrl("", action.getLink());
                    return true;
            }
            return false;
        }
    }

    /**
     * Unlike the Activity overload, this one skips the mall-mismatch check and logs unknown types
     * before returning false.
     */
    public boolean performAction(Context context, Action action) {
        if (action == null || StringUtils.isEmpty(action.getActionType())) {
            return false;
        }
        switch (action.getActionType()) {
            case "internal":
                return performInternalAction(context, action);
            case "external":
                showUrl("", action.getLink());
                return true;
            default:
                Log.e(Navigator.class.getSimpleName(), "Undefined action type: " + action.getActionType());
                return false;
        }
    }

    /**
     * Convenience form for callers without a Context. The null is passed on, and the dispatcher
     * below does not rely on it.
     */
    private boolean performInternalAction(Action action) {
        return performInternalAction(null, action);
    }

    /**
     * Central dispatcher on the action's link string. Handled links return true even when a gate
     * stops anything from opening, for example "giftcard" when the screen is inactive. Unknown
     * links and a null link return false. Only the point, offer and event branches may pass on a
     * false result from the goto helpers.
     */
    private boolean performInternalAction(Context activity, Action action) {
        if (action == null || action.getLink() == null) {
            return false;
        }
        // App settings for the current mall are read once and reused by every gated branch in this
        // call.
        AppSettingsSections sections = dbHelper.getAppSettingSections(pref.getMallId());
        switch (action.getLink()) {
            case "profile":
                if (pref.isLoggedIn()) {
                    showProfile();
                } else {
                    showLogin();
                }
                break;
            case "auth":
                // Signs out before showing login: the stored user is cleared and the chat session
                // reset, so the login screen starts from an anonymous state.
                pref.setUser(null);
                chatClient.resetSession(true);
                showLogin();
                break;
            case "route":
                showRoutes();
                break;
            case "feedbacks":
            case "feedback":
            case "mega_review":
                showChat();
                break;
            case "call_to_mega":
                PhonesUtils.call(application, resources.getString(R.string.call_center_phone));
                break;
            case "shop":
            case "shops":
            case "cafe":
            case "cafes":
            case "service":
            case "services":
            case "entertainment":
            case "entertainments":
                // Point lists are gated by bank loyalty when the action either spends points or
                // includes the partner-card category constant. For example, categories [3,
                // CATEGORY_IKANO_PARTNERS] in a mall without bank loyalty show the no-bank-loyalty
                // dialog and return true instead of opening a list.
                boolean isSpend = action.isSpendPoints();
                boolean isEarn = false;
                for (Long cat : action.getCategoriesParam()) {
                    if (cat == CategoriesUtils.CATEGORY_IKANO_PARTNERS) { // megafriends cards category
                        isEarn = true;
                    }
                }
                if ((isEarn || isSpend) && !sections.getBankLoyalty()) {
                    showNoBankLoyaltyDialog(action);
                    break;
                }
                // The link decides the point type through MainScreenConsts. The id parameter and
                // categories then choose between a filtered list, a plain list or a single card.
                return gotoPointsScreen(action.getLink(), UtilsKt.toLongOrZero(action.getIdParam()), action.getCategoriesParam(), false, action.isSpendPoints());
            case "worktime":
                showWorkingHours();
                break;
            case "aboutapp":
                showAbout();
                break;
            case "giftcard":
                // The section flag only decides whether to try. showMegapresent then applies its
                // own permission dialog logic.
                if (sections.isMegaPresentScreenActive()) {
                    showMegapresent();
                }
                break;
            case "megapresent_where_to_buy":
                // Each gift-card sub-screen records an analytics screen view before it is shown,
                // so the tracking order matches navigation order.
                tracker.startScreen(resources.getString(R.string.analytics_screen_mega_gift_where));
                router.showFragment(new PresentWhereToBuyFragment());
                break;
            case "megapresent_info":
                tracker.startScreen(resources.getString(R.string.analytics_screen_mega_gift_uri));
                router.showFragment(InfoFragment.getInstance(resources.getString(R.string.present_info), null));
                break;
            case "megapresent_activate":
                // Sends the activation event with the same URL that the web view then loads, so
                // the tracked value and the page opened always agree.
                tracker.sendEvent(resources.getString(R.string.analytics_screen_mega_gift_card), resources.getString(R.string.analytics_action_mega_gift_activate), "https://cardshop.example/activation");
                tracker.startScreen(resources.getString(R.string.analytics_screen_mega_gift_activating));
                startWebview(resources.getString(R.string.present_activate), "https://cardshop.example/activation");
                break;
            case "megapresent_balance":
                tracker.sendEventCategoryAction(resources.getString(R.string.analytics_screen_mega_gift_card), resources.getString(R.string.analytics_action_mega_gift_balance));
                // A balance check sends a category/action event and then opens the barcode scanner
                // instead of a screen.
                router.showBarcodeScanner();
                break;
            case "megapresent_about":
                tracker.startScreen(resources.getString(R.string.analytics_screen_mega_gift_about));
                router.showFragment(new PresentAboutFragment());
                break;
            case "megapresent_call":
                tracker.sendEvent(resources.getString(R.string.analytics_screen_mega_gift_card), resources.getString(R.string.analytics_action_mega_gift_phones), resources.getString(R.string.present_phone_number));
                PhonesUtils.call(application, resources.getString(R.string.present_phone_number));
                break;
            case "offer":
            case "offers":
                // Offers are gated like points: a partner-card category or the action's own flag
                // requires bank loyalty.
                boolean isForIkano = action.isForIkanoMegafriends();
                boolean isBanks = false;
                for (Long cat : action.getCategoriesParam()) {
                    if (cat == CategoriesUtils.CATEGORY_IKANO_PARTNERS) { // megafriends cards category
                        isBanks = true;
                    }
                }
                if ((isBanks || isForIkano) && !sections.getBankLoyalty()) {
                    showNoBankLoyaltyDialog(action);
                    break;
                }
                // Offers and news resolve through gotoOffersAndNewsScreen, which returns false
                // only when a specific offer id is found in neither source.
                return gotoOffersAndNewsScreen(UtilsKt.toLongOrZero(action.getIdParam()), action.getCategoriesParam(), action.isForIkanoMegafriends());
            case "events":
            case "event":
                // Event ids containing "RU" are treated as meetups and need the meetup section.
                // An event's id opens its card; all other ids go to the offers and news screens.
                long eventId = UtilsKt.toLongOrZero(action.getIdParam());
                // The id parameter must be non-null here, because contains is called on it
                // directly. The numeric eventId parsed above is used only on the non-meetup path.
                if (action.getIdParam().contains("RU")) {
                    if (sections.isMeetUpEnabled()) {
                        String id = action.getIdParam();
                        String programId = action.getProgramId();
                        MeetUpFilter filter = new MeetUpFilter();
                        if (programId != null) {
                            Program program = dbHelper.getProgram(programId);
                            HashMap<String, String> map = new HashMap<>();
                            map.put(program.getId(), program.getName());
                            filter.setPrograms(map);
                        }
                        showMeetUpsCard(id == null ? "" : id);
                    }
                } else {
                    // For non-meetup events, either the partner-card flag or the spend-points flag
                    // requires bank loyalty before anything else is tried.
                    if ((action.isForIkanoMegafriends() && !sections.getBankLoyalty()) || (action.isSpendPoints() && !sections.getBankLoyalty())) {
                        showNoBankLoyaltyDialog(action);
                    } else if (eventId != 0 && (eventsRepository.getEvent(eventId) != null || dbHelper.getEventDao().getById(eventId) != null)) {
                        // The long id is narrowed to int because the event card factory takes an
                        // int.
                        showEventsCards((int) eventId, new EventMegaFilter());
                    } else {
                        return gotoOffersAndNewsScreen(UtilsKt.toLongOrZero(action.getIdParam()), action.getCategoriesParam(), action.isForIkanoMegafriends());
                    }
                }
                break;
            case "choose_mega":
                // Opens the guessing mall picker limited to the main mall list.
                router.showFragment(SelectMallGuessFragment.newInstance(EnabledMallType.main));
                break;
            case "about_card_megafriends":
                // Without bank loyalty, the dialog's continuation sends the user to a mall picker
                // filtered to malls that have bank loyalty, and carries the original action along.
                if(sections.getBankLoyalty()) {
                    showMegaFriendsAboutCard();
                }
                else{
                    loyaltyDialogs.onNoBankLoyaltyDialog(() -> showLoyaltySelectMall(EnabledMallType.bankLoyalty, action));
                }
                break;
            case "spend_partners_megafriends": {
                showMegafriendsTakePoint(action);
                break;
            }
            case "earn_partners_megafriends":
            case "partners_megafriends": {
                showMegafriendsPartners(action);
                break;
            }
            case "my_benefits_megafriends":
                if(sections.getLoyalty()) {
                    showLoyaltyMyCoupons();
                }
                break;
            case "benefits_megafriends":
            case "benefit_catalog":
                if(sections.getLoyalty()) {
                    showLoyaltyCatalog();
                }
                break;
            // Switches to the first bottom tab when the home screen is not on top. It pushes a
            // HomeFragment only if that tab's top is still not home afterwards. It needs a current
            // fragment attached to a context; otherwise nothing changes.
            case "mainscreen": {
                if (!(router.getCurrentFragment() instanceof HomeFragment)) {
                    Context context = router.getCurrentFragment().getContext();
                    if (context != null) {
                        int position = 0;
                        // Position 0 is the tab index that this branch expects to hold the home
                        // screen.
                        router.changeStack(context, position);
                        if (!(router.getCurrentFragment() instanceof HomeFragment)) {
                            router.showFragment(new HomeFragment());
                        }
                    }
                }
                break;
            }
            // The clubs map is always set on the filter, empty when the action has no club id, so
            // the list receives a non-null club selection.
            case "meetups":
                if (sections.isMeetUpEnabled()) {
                    String programId = action.getProgramId();
                    String clubId = action.getClubId();
                    MeetUpFilter filter = new MeetUpFilter();
                    HashMap<String, String> map = new HashMap<>();
                    if (programId != null) {
                        // A program id that is set must exist in the database, because its id and
                        // name are read from the returned Program without a null check.
                        Program program = dbHelper.getProgram(programId);
                        HashMap<String, String> programs = new HashMap<>();
                        programs.put(program.getId(), program.getName());
                        filter.setPrograms(programs);
                    }
                    if (clubId != null) {
                        map.put(action.getClubId(), action.getClubName());
                    }
                    filter.setClubs(map);
                    showMeetUpList(filter);
                } else {
                    Log.wtf("meetups", " not");
                }
                break;
            case "meetup":
                // Opens a single meetup card. An absent id becomes an empty string so the card
                // factory never gets null.
                if (sections.isMeetUpEnabled()) {
                    String id = action.getIdParam();
                    String programId = action.getProgramId();
                    MeetUpFilter filter = new MeetUpFilter();
                    if (programId != null) {
                        Program program = dbHelper.getProgram(programId);
                        HashMap<String, String> map = new HashMap<>();
                        map.put(program.getId(), program.getName());
                        filter.setPrograms(map);
                    }
                    showMeetUpsCard(id == null ? "" : id);
                }
                break;
            case "my_meetups":
                // The sign-in dialog appears whenever the combined condition fails, so a signed-in
                // user in a mall with meetups off also sees it.
                if (sections.isMeetUpEnabled() && pref.isLoggedIn()) {
                    showMyMeetUpList(action.getIdParam());
                } else {
                    router.showDialog(0, R.string.meetup_auth_needed, R.string.action_enter,
                            R.string.action_no, 0, () -> showLogin(NavType.GO_TO_MY_MEETUPS), null, null);
                }
                break;
            case "my_meetup":
                // Same gate as my_meetups, but it opens the pager for one booked meetup.
                if (sections.isMeetUpEnabled() && pref.isLoggedIn()) {
                    showMyMeetUpsCardPager(action.getIdParam());
                } else {
                    router.showDialog(0, R.string.meetup_auth_needed, R.string.action_enter,
                            R.string.action_no, 0, () -> showLogin(NavType.GO_TO_MY_MEETUP), null, null);
                }
                break;
            case "clubs":
                showHobbyClubList(HobbyClubScreenType.CLUBS_LIST);
                break;
            case "my_clubs":
                showHobbyClubList(HobbyClubScreenType.MY_CLUBS_LIST);
                break;
            case "menu": {
                // The menu opens as a bottom sheet rather than a fragment on the back stack.
                router.showBottomSheetDialog(MenuDialog.class);
                break;
            }
            case "map": {
                showMap();
                break;
            }
            case "parking": {
                // Passes true so the parking screen opens in the mode that changes the user's
                // parking.
                showParking(true);
                break;
            }
            case "personal_number":
                // Opens the personal number screen without points; signed-out users get a sign-in
                // prompt instead.
                showPersonalQr(false);
                break;
            case "hfs":
                // Reads the HFS-specific permission record, which has enabled, announce and level
                // fields of its own, separate from the generic section permission rows.
                HfsSectionPermission sectionHfs = dbHelper.getHfsSectionPermission(pref.getMallId(), false);
                if (sectionHfs != null && sectionHfs.isDialogNeeded()) {
                    router.showSectionPermissionDialog(sectionHfs.isDenyMode(),
                            sectionHfs.getMessage(),
                            !sectionHfs.isDenyMode() ? () -> router.showHfs() : null);
                } else if (sectionHfs != null && sectionHfs.getLevel() != null) {
                    String stringLevel = sectionHfs.getLevel();
                    // After the dialog check, the record must be enabled or announced and its
                    // level must be ALLOW or ALERT; DENY and any other level show nothing. Enabled
                    // takes precedence over announce: enabled opens the full flow through showHfs,
                    // announce-only opens the promo home.
                    if ((sectionHfs.isEnabled() || sectionHfs.isAnnounce()) &&
                            stringLevel != null &&
                            (stringLevel.equals(SectionPermission.SectionPermissionLevel.ALLOW.toString()) || stringLevel.equals(SectionPermission.SectionPermissionLevel.ALERT.toString()))) {
                        if (sectionHfs.isEnabled()) {
                            // showHfs applies a second permission check, this time against the
                            // generic "hfs" section row.
                            showHfs();
                        } else if (sectionHfs.isAnnounce()) {
                            showHfsHomePromo(false);
                        }
                    }
                }
                break;
            case "hfs_feedback": {
                // HFS feedback requires sign-in; otherwise a dialog offers the plain login screen.
                if (pref.isLoggedIn()) {
                    showHfsFeedback();
                } else {
                    router.showDialog(0, R.string.hfs_checks_auth_needed, R.string.action_enter,
                            R.string.action_no, 0, this::showLogin, null, null);
                }
                break;
            }
            case "how_to_get_closer":
                if(sections.getLoyalty()) {
                    showHowToGetCloser();
                }
                break;
            case "benefit":
                if(sections.getLoyalty()) {
                    // The id parameter is used as the benefit type string, and a fresh, empty
                    // BenefitFilter is passed.
                    showLoyaltyBenefitTypeCardByType(action.getIdParam(), new BenefitFilter());
                }
                break;
            case "delete_profile":
                showDeleteProfile();
                break;
            case "scan_receipt":
                // Receipt scanning is pushed directly, with no duplicate guard, when loyalty is
                // enabled.
                if (sections.getLoyalty()) router.showFragment(new ReceiptScanFragment());
                break;
            case "services_web":
                // Opens the additional-services web page with the authorization header.
                showAdditional();
                break;
            default:
                // Unknown links return false so performAction reports that the action was not
                // handled.
                return false;
        }

        return true;
    }


    /**
     * Shared gate message. Its continuation opens the mall picker restricted to bank-loyalty malls
     * and passes the blocked action through so it can run after switching.
     */
    private void showNoBankLoyaltyDialog(Action action) {
        loyaltyDialogs.onNoBankLoyaltyDialog(() -> showLoyaltySelectMall(EnabledMallType.bankLoyalty, action));
    }

    /**
     * Builds an internal Action from a URI string and returns null on any exception. For example,
     * a null or hostless string makes getHost() return null, and the resulting
     * NullPointerException is caught here. URIs on the dedicated host are parsed by parseDeepLink;
     * all others are read from query parameters.
     */
    public Action createDeepLinkAction(String deepLink) {
        try {
            Action action;
            Uri uri = Uri.parse(deepLink);
            if (uri.getHost().equals("shopcenter.example")) {
                action = DeepLinkUtilsKt.parseDeepLink(uri, dbHelper);
            } else {
                String mallId = uri.getQueryParameter("mall");
                String idParam = uri.getQueryParameter("id");
                String cat = uri.getQueryParameter("categories");
                String programId = uri.getQueryParameter("programid");
                String spend = uri.getQueryParameter("spend_points_ikano_megafriend");
                String earn = uri.getQueryParameter("earn_points_ikano_megafriend_cards");
                String forIkano = uri.getQueryParameter("for_ikano_megafriends");

                action = new Action();
                action.setActionType("internal");
                // The last path segment becomes the link that performInternalAction dispatches on.
                // For example, a path ending in /offers becomes "offers".
                action.setLink(uri.getLastPathSegment());
                if (!StringUtils.isEmpty(idParam)) {
                    action.setIdParam(idParam);
                }
                if (!StringUtils.isEmpty(mallId)) {
                    action.setActionMallId(UtilsKt.toLongOrZero(mallId));
                }
                // Categories are left unset when neither the earn flag nor a categories parameter
                // is present, so later code sees whatever default Action holds.
                List<Long> categories;
                // The earn flag must be exactly "true", case-sensitive, and it appends the
                // partner-card category to the parsed list. For example, categories=3,5 with earn
                // true gives [3, 5, CATEGORY_IKANO_PARTNERS]. Each comma-separated piece goes
                // through toLongOrZero.
                if (earn != null && earn.equals("true") && !StringUtils.isEmpty(cat)) {
                    String[] split = cat.split(",");
                    int numbers = split.length;
                    categories = new ArrayList<>();
                    for (int i = 0; i < numbers; i++) {
                        categories.add(UtilsKt.toLongOrZero(split[i]));
                    }
                    categories.add(CategoriesUtils.CATEGORY_IKANO_PARTNERS); // megafriends cards category
                    action.setCategoriesParam(categories);
                } else if (earn != null && earn.equals("true")) {
                    categories = new ArrayList<>();
                    categories.add(CategoriesUtils.CATEGORY_IKANO_PARTNERS); // megafriends cards category
                    action.setCategoriesParam(categories);
                } else if (!StringUtils.isEmpty(cat)) {
                    String[] split = cat.split(",");
                    int numbers = split.length;
                    categories = new ArrayList<>();
                    for (int i = 0; i < numbers; i++) {
                        categories.add(UtilsKt.toLongOrZero(split[i]));
                    }
                    action.setCategoriesParam(categories);
                }
                if (!StringUtils.isEmpty(programId)) {
                    action.setProgramId(programId);
                }
                // Boolean.parseBoolean is case-insensitive and maps every value other than "true"
                // to false, so spend_points_ikano_megafriend=yes sets false rather than leaving
                // the field untouched.
                if (spend != null) {
                    action.setSpendPoints(Boolean.parseBoolean(spend));
                }
                if (forIkano != null) {
                    action.setForIkanoMegafriends(Boolean.parseBoolean(forIkano));
                }
            }
            return action;
        } catch (Exception ignored) {
            return null;
        }

    }

    /**
     * Array-based variant with a check-only mode. When isForCheckOnly is true, nothing is shown,
     * but the same result is computed: true for a list path, and for an id, true only if the
     * points repository knows the point. A non-null array, even an empty one, always takes the
     * list path.
     */
    public boolean gotoPointsScreen(String link, long id, long[] categories, boolean isEarn, boolean isSpend, boolean isForCheckOnly) {
        int type = (int) MainScreenConsts.determinePointTypeForLink(link);
        boolean isSuccess = true;
        if (categories != null) {
            if (!isForCheckOnly) {
                MegaFilter megaFilter = new MegaFilter(type);
                // getRealExistingCategory narrows the requested categories against the repository
                // for this point type before they become the list filter.
                megaFilter.setCategoriesIds(pointsRepository.getRealExistingCategory(categories, type));
                megaFilter.setMegafriendsTakePoints(isSpend);
                showPointsList(type, megaFilter);
            }
            return true;
        } else if (id == 0) {
            if (!isForCheckOnly) {
                MegaFilter filter = new MegaFilter(type);
                if (isSpend) {
                    filter.setMegafriendsTakePoints(true);
                }
                showPointsList(type, filter);
            }
        } else {
            // The repository is tried first and the point DAO second. Any DAO exception is
            // swallowed, which counts as "not cached".
            Point point = pointsRepository.getPointById(id);
            Point pointFromDb = null;
            try {
                pointFromDb = dbHelper.getPointDao().getById(id);
            } catch (Exception ignore) {
            }

            // Missing from both sources shows a "not found" toast and returns false, even in
            // check-only mode.
            if (point == null && pointFromDb == null) {
                Toast.makeText(application, resources.getString(R.string.favorite_not_found), Toast.LENGTH_SHORT).show();
                return false;
            }
            if (!isForCheckOnly) {
                showPointsCards(point != null ? point : pointFromDb,
                        new MegaFilter(type));
            }
            // A point found only in the DAO is still shown but reported as false, so callers can
            // tell a cached-only match from a live one.
            if (point != null) {
                isSuccess = true;
            } else {
                isSuccess = false;
            }
        }
        return isSuccess;
    }

    /**
     * List-based variant used by performInternalAction. A null or empty list falls through to the
     * id check. For example, id 0 with no categories opens the unfiltered list for the link's
     * type, flagged for spending when isSpend is set.
     */
    public boolean gotoPointsScreen(String link, long id, List<Long> categories, boolean isEarn, boolean isSpend) {
        int type = (int) MainScreenConsts.determinePointTypeForLink(link);
        boolean isSuccess = true;
        if (categories != null && !categories.isEmpty()) {
            MegaFilter megaFilter = new MegaFilter(type);
            megaFilter.setCategoriesIds(pointsRepository.getRealExistingCategory(categories, type));
            megaFilter.setMegafriendsTakePoints(isSpend);
            showPointsList(type, megaFilter);

            return true;
        } else if (id == 0) {
            MegaFilter filter = new MegaFilter(type);
            if (isSpend) {
                filter.setMegafriendsTakePoints(true);
            }
            showPointsList(type, filter);
            return true;
        } else {
            Point point = pointsRepository.getPointById(id);
            Point pointFromDb = null;
            try {
                pointFromDb = dbHelper.getPointDao().getById(id);
            } catch (Exception ignore) {
            }

            if (point == null && pointFromDb == null) {
                Toast.makeText(application, resources.getString(R.string.favorite_not_found), Toast.LENGTH_SHORT).show();
                return false;
            }
            // The repository point is preferred over the DAO copy when both exist.
            showPointsCards(point != null ? point : pointFromDb, new MegaFilter(type));
            if (point != null) {
                isSuccess = true;
            } else {
                isSuccess = false;
            }
        }
        return isSuccess;
    }


    /**
     * Chooses between the offers list, a list filtered for bank-card holders, and a single offer
     * card. With megafriends selected, each type in SUPPORTED_POINT_TYPES gets its own MegaFilter
     * with the bank-card flag. Without it, the plain list or a category list opens. Only a
     * specific id found in neither source returns false.
     */
    public boolean gotoOffersAndNewsScreen(long id, List<Long> categoriesIds, boolean selectedMegafriends) {
        if (categoriesIds != null && id == 0) {
            if (categoriesIds.size() == 0) {
                if (selectedMegafriends) {
                    Map<Integer, MegaFilter> stringMegaFilterMap = new HashMap<>();
                    // Both megafriends list branches fill the same per-type map. The
                    // empty-category branch sets an empty category list on each filter; the other
                    // branch sets the caller's ids.
                    for (int pointType : OffersRepository.SUPPORTED_POINT_TYPES) {
                        MegaFilter megaFilter = new MegaFilter(pointType);
                        megaFilter.setForBankCardHolders(true);
                        megaFilter.setCategoriesIds(categoriesIds);
                        stringMegaFilterMap.put(pointType, megaFilter);
                    }
                    showOffersAndNewsList(stringMegaFilterMap);
                    return true;
                } else {
                    showOffersAndEventsList(new Bundle());
                }
            } else {
                if (selectedMegafriends) {
                    Map<Integer, MegaFilter> videoIdsMap = new HashMap<>();
                    for (int pointType : OffersRepository.SUPPORTED_POINT_TYPES) {
                        MegaFilter megaFilter = new MegaFilter(pointType);
                        megaFilter.setForBankCardHolders(true);
                        megaFilter.setCategoriesIds(categoriesIds);
                        videoIdsMap.put(pointType, megaFilter);
                    }
                    showOffersAndNewsList(videoIdsMap);
                    return true;
                } else {

                    // Plain category ids go to the list factory with the bank-card-only flag off.
                    showOffersAndNewsList(categoriesIds, false);
                }

            }
        } else if (id != 0) {
            // Unlike the points helpers, the offer DAO lookup is not wrapped in a try, so an
            // exception from it reaches the caller.
            Offer offer = offersRepository.getOfferById(id);
            Offer offerCache = dbHelper.getOfferDao().getById(id);
            if (offer == null && offerCache == null) {
                Toast.makeText(application, resources.getString(R.string.favorite_not_found), Toast.LENGTH_SHORT).show();
                return false;
            }
            boolean isSuccess = true;
            if (selectedMegafriends) {
                Map<Integer, MegaFilter> stringMegaFilterMap = new HashMap<>();
                for (int pointType : OffersRepository.SUPPORTED_POINT_TYPES) {
                    MegaFilter megaFilter = new MegaFilter(pointType);
                    megaFilter.setForBankCardHolders(true);
                    stringMegaFilterMap.put(pointType, megaFilter);
                }
                // The live offer's id is preferred. With megafriends selected, the result is true
                // even when only the cached copy exists.
                showOffersCards(offer == null ? offerCache.getId() : offer.getId(), stringMegaFilterMap);
                return true;
            } else {
                showOffersCards(offer == null ? offerCache.getId() : offer.getId(), new HashMap<>());
            }

            // Without megafriends, a cached-only offer still opens, but the method returns false,
            // mirroring the points helper.
            if (offer != null) {
                isSuccess = true;
            } else {
                isSuccess = false;
            }
            return isSuccess;

        } else {
            // Reached when categoriesIds is null and id is 0. It behaves like the empty-category
            // case above, but the filters get no category list.
            if (selectedMegafriends) {
                Map<Integer, MegaFilter> stringMegaFilterMap = new HashMap<>();
                for (int pointType : OffersRepository.SUPPORTED_POINT_TYPES) {
                    MegaFilter megaFilter = new MegaFilter(pointType);
                    megaFilter.setForBankCardHolders(true);
                    stringMegaFilterMap.put(pointType, megaFilter);
                }
                showOffersAndNewsList(stringMegaFilterMap);
                return true;
            } else {
                showOffersAndEventsList(new Bundle());
            }

        }
        return true;
    }

    /**
     * Handles a search activity result. requestCode is used as an ordinal into Section, so it must
     * lie in 0 to values().length - 1, or an ArrayIndexOutOfBoundsException is thrown. A missing
     * id extra defaults to -1.
     */
    public void resolveSearch(Activity activity, int requestCode, Intent resultData) {
        Section section = Section.values()[requestCode];
        long id = resultData.getLongExtra("search_object_id", -1L);
        String category = activity.getString(R.string.analytics_actions_category_search);
        switch (section) {
            case App: {
                // Analytics for app-section hits is best-effort: any failure resolving the section
                // name is swallowed so navigation still happens.
                try {
                    String action = activity.getString(R.string.analytics_action_search_go_section);
                    long searchObject = resultData.getLongExtra("search_object_id", -1L);
                    String screenName = dbHelper.getVirtualSectionName(searchObject);
                    tracker.sendEvent(category, action, screenName);
                } catch (Exception ignore) {
                }
                String stringLink = resultData.getStringExtra("search_link");
                Action action = new Action();
                action.setActionType("internal");
                action.setLink(stringLink);
                // The search link is wrapped in a synthetic internal Action and dispatched exactly
                // like a deep link, so search can reach any destination the dispatcher knows.
                performInternalAction(activity, action);
                break;
            }
            case Shop: {
                // The point-type sections share one pattern: a "not found" toast and early return
                // on a miss, else an analytics event with the point name and a card filtered by
                // the point's own type.
                Point point = pointsRepository.getPointById(id);
                if (point == null) {
                    Toast.makeText(activity, resources.getString(R.string.favorite_not_found), Toast.LENGTH_SHORT).show();
                    return;
                }
                String action = activity.getString(R.string.analytics_action_search_go_shop);
                tracker.sendEvent(category, action, point.getName());
                showPointsCards(point, new MegaFilter(point.getPointType()));
                break;
            }
            case Food: {
                Point point = pointsRepository.getPointById(id);
                if (point == null) {
                    Toast.makeText(activity, resources.getString(R.string.favorite_not_found), Toast.LENGTH_SHORT).show();
                    return;
                }
                String action = activity.getString(R.string.analytics_action_search_go_cafe);
                tracker.sendEvent(category, action, point.getName());
                showPointsCards(point, new MegaFilter(point.getPointType()));
                break;
            }
            case Entertainment: {
                Point point = pointsRepository.getPointById(id);
                if (point == null) {
                    Toast.makeText(activity, resources.getString(R.string.favorite_not_found), Toast.LENGTH_SHORT).show();
                    return;
                }
                String action = activity.getString(R.string.analytics_action_search_go_entertainment);
                tracker.sendEvent(category, action, point.getName());
                showPointsCards(point, new MegaFilter(point.getPointType()));
                break;
            }
            case Service: {
                Point point = pointsRepository.getPointById(id);
                if (point == null) {
                    Toast.makeText(activity, resources.getString(R.string.favorite_not_found), Toast.LENGTH_SHORT).show();
                    return;
                }
                String action = activity.getString(R.string.analytics_action_search_go_service);
                tracker.sendEvent(category, action, point.getName());
                showPointsCards(point, new MegaFilter(point.getPointType()));
                break;
            }
            case Offer: {
                Offer offer = offersRepository.getOfferById(id);
                if (offer == null) {
                    Toast.makeText(activity, resources.getString(R.string.favorite_not_found), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Every supported type gets an empty filter so the offer card has a complete
                // filter map.
                Map<Integer, MegaFilter> stringMegaFilterMap = new HashMap<>();
                for (int pointType : OffersRepository.SUPPORTED_POINT_TYPES) {
                    stringMegaFilterMap.put(pointType, new MegaFilter(pointType));
                }
                String action = activity.getString(R.string.analytics_action_search_go_offer);
                tracker.sendEvent(category, action, offer.getTitle());
                showOffersCards(offer.getId(), stringMegaFilterMap);
                break;
            }
            case Event: {
                Offer event = eventsRepository.getEvent(id);
                if (event == null) {
                    Toast.makeText(activity, resources.getString(R.string.favorite_not_found), Toast.LENGTH_SHORT).show();
                    return;
                }
                String action = activity.getString(R.string.analytics_action_search_go_event);
                tracker.sendEvent(category, action, event.getTitle());
                // A null event id becomes 0 before being narrowed to the int the card factory
                // takes.
                showEventsCards(event.getId() != null ? event.getId().intValue() : 0, new EventMegaFilter());
                break;
            }
        }
    }

    /**
     * Applies the generic "hfs" permission row. Deny mode shows the message with no continuation.
     * Otherwise the dialog, when needed, continues into the Router's HFS entry; with no dialog
     * needed it goes there directly.
     */
    public void showHfs() {

        SectionPermission sectionHfs = dbHelper.getSectionPermissionsBySectionName(pref.getMallId(), "hfs", false);
        if (sectionHfs != null && sectionHfs.isDialogNeeded()) {
            router.showSectionPermissionDialog(sectionHfs.isDenyMode(),
                    sectionHfs.getMessage(),
                    !sectionHfs.isDenyMode() ? () -> router.showHfs() : null);
        } else {
            router.showHfs();
        }
    }

    /**
     * Clearing the back stack replaces the current fragment and logs no analytics; only the pushed
     * variant records the HFS main-screen view.
     */
    public void showHfsHome(boolean shouldClearBackStack) {
        if (shouldClearBackStack) {
            router.replaceFragment(HfsHomeFragment.newInstance());
        } else {
            tracker.logHfsMainScreen();
            router.showFragment(HfsHomeFragment.newInstance());
        }
    }

    /**
     * Same stack rules as showHfsHome, using the new-user variant of the home screen.
     */
    public void showHfsHomeForNewUsers(boolean shouldClearBackStack) {
        if (shouldClearBackStack) {
            router.replaceFragment(HfsHomeFragment.newInstanceForNewUser());
        } else {
            tracker.logHfsMainScreen();
            router.showFragment(HfsHomeFragment.newInstanceForNewUser());
        }
    }

    /**
     * The promo home never logs the HFS main-screen event, whichever stack mode is used.
     */
    public void showHfsHomePromo(boolean shouldClearBackStack) {
        if (shouldClearBackStack) {
            router.replaceFragment(HfsHomeFragment.newInstancePromo());
        } else {
            router.showFragment(HfsHomeFragment.newInstancePromo());
        }
    }

    public void showHfsFeedback() {
        router.showFragment(HfsFeedbackFragment.newInstance());
    }

    public void showHfsPointsList(ArrayList<Integer> list, boolean isForPurchase, boolean isAnonymousMode) {
        router.showFragment(HfsPointsFragment.newInstance(list, isForPurchase, isAnonymousMode));
    }

    public void showHfsPointsList(ArrayList<String> barcodes) {
        router.showFragment(HfsPointsFragment.newInstance(barcodes));
    }

    public void showHfsPointsList(ArrayList<String> barcodes, ArrayList<Integer> debtPointIdList) {
        router.showFragment(HfsPointsFragment.newInstance(barcodes, debtPointIdList));
    }

    public void showHfsChooseParking(ArrayList<String> barcodes) {
        router.showFragment(HfsParkingFragment.newInstance(barcodes));
    }

    public void showHfsDrive() {
        router.showFragment(HfsDriveFragment.newInstance());
    }

    public void showHfsDrive(ArrayList<String> barcodes) {
        router.showFragment(HfsDriveFragment.newInstance(barcodes));
    }

    public void showHfsDeliveryAnywhere(ArrayList<String> barcodes) {
        router.showFragment(HfsDeliveryAnywhereFragment.newInstance(barcodes));
    }


    public void showHfsPurchasesChooser() {
        router.showFragment(HfsPurchasesChooserFragment.newInstance());
    }

    public void showChillZoneChooser() {
        router.showFragment(ChillZoneChooserFragment.newInstance());
    }

    public void showHfsDeliveryDetails() {
        router.showFragment(HfsDeliveryDetailsFragment.newInstance());
    }

    public void showHfsSearchAddress(String oldAddress) {
        router.showFragment(HfsSearchAddressFragment.newInstance(oldAddress));
    }

    public void showHfsDeliveryAddress() {
        router.showFragment(HfsAddressEditorFragment.newInstance());
    }

    public void showHfsApproveDelivery() {
        router.showFragment(HfsApproveDeliveryFragment.newInstance());
    }

    public void showHfsProgressTrobberDialog(boolean isShow) {
        router.showHfsProgressTrobberDialog(isShow);
    }

    /**
     * needReduceStack replaces the top fragment instead of pushing, so Back skips the screen that
     * made this call.
     */
    public void showHfsPurchasesList(boolean needReduceStack, int type, String shopId) {
        Fragment fragment = HfsPurchaseListFragment.newInstance(type, shopId);
        if (needReduceStack) {
            router.replaceFragment(fragment);
        } else {
            router.showFragment(fragment);
        }
    }

    public void showHfsConfirmPhoneByCode(String phone) {
        // Passes false as the first factory argument together with the phone number to confirm by
        // code.
        router.showFragment(HfsConfirmPhoneFragment.newInstance(false, phone));
    }

    public void showHfsPurchasesPack(String barcode, long shopId, long purchaseId, String purchaseDate) {
        router.showFragment(HfsPurchasePackFragment.newInstance(barcode, shopId, purchaseId, purchaseDate));
    }

    public void showHfsPurchasesPack(String barcode, long shopId, long purchaseId, String purchaseDate, Integer posId) {
        router.showFragment(HfsPurchasePackFragment.newInstance(barcode, shopId, purchaseId, purchaseDate, posId));
    }

    public void showHfsPurchasesPack(String barcode, long shopId, long purchaseId, String purchaseDate, Integer posId, String barcodeString) {
        router.showFragment(HfsPurchasePackFragment.newInstance(barcode, shopId, purchaseId, purchaseDate, posId, barcodeString));
    }

    public void showFillProfileForHfs(HfsChecksNavigate navigate) {
        router.showFragment(HfsChecksFragment.newInstance(navigate));
    }

    public void showChooseParkingPlace(boolean isProfilePlace, String parking_place) {
        // Opens the place picker as an activity for a result. The result arrives under
        // ChoosePlaceActivity.REQUEST_CODE.
        Bundle bundle = ChoosePlaceActivity.newExtras(isProfilePlace, parking_place);
        router.showActivityForResult(bundle, ChoosePlaceActivity.REQUEST_CODE, ChoosePlaceActivity.class);
    }

    /**
     * Signed-out users get a sign-in dialog whose confirm action opens login with the personal QR
     * destination.
     */
    public void showPersonalQr(boolean showPoints) {
        if (pref.isLoggedIn()) {
            router.showFragment(NumberFragment.newInstance(showPoints));
        } else {
            router.showDialog(R.string.app_dialog_info_unauth_title, R.string.app_dialog_info_unauth_content,
                    R.string.action_enter, R.string.action_cancel, 0, () -> showLogin(NavType.GO_TO_PERSONAL_QR_SCREEN), null, null);
        }
    }

    public void showReferralDialog(Activity activity, User user) {
        // Both a signed-in state and a non-null user are required. Otherwise a sign-in prompt
        // appears and no referral dialog is built.
        if (!pref.isLoggedIn() || user == null) {
            router.showDialog(R.string.app_dialog_info_unauth_title, R.string.app_dialog_info_unauth_content,
                    R.string.action_enter, R.string.action_cancel, 0, () -> showLogin(NavType.HIDE), null, null);
            return;
        }
        ReferralCodeDialog referralCodeDialog = new ReferralCodeDialog(activity, user, tracker);
        referralCodeDialog.show();
    }

    private void showLoyaltyLoginDialog() {
        router.showDialog(R.string.app_dialog_info_unauth_title, R.string.app_dialog_info_unauth_content,
                R.string.action_enter, R.string.action_cancel, 0, () -> showLogin(NavType.GO_TO_LOYALTY), null, null);
    }

    public void showLogin() {
        // Login always starts as an activity for a result under LoginActivity.REQUEST_CODE_START
        // with an empty bundle.
        router.showActivityForResult(Bundle.EMPTY, LoginActivity.REQUEST_CODE_START, LoginActivity.class);
    }


    /**
     * Starts login with the same request code and empty bundle as the no-argument form.
     */
    public void showLogin(NavType navType) {
        router.showActivityForResult(Bundle.EMPTY, LoginActivity.REQUEST_CODE_START, LoginActivity.class);
    }


    public void showProfile() {
        router.showFragment(ProfileFragment.newInstance());
    }

    /**
     * Opens the coupons screen unless it is already on top; loyalty availability is left to the
     * caller.
     */
    public void showLoyaltyMyCoupons() {
        if (!(router.getCurrentFragment() instanceof LoyaltyMyCouponsFragment)) {
            router.showFragment(LoyaltyMyCouponsFragment.newInstance());
        }
    }

    public void showManuallyAddReceiptFragment(boolean clearBackStack) {
        // clearBackStack replaces the current fragment with the add-receipt screen instead of
        // pushing it.
        Fragment fragment = LoyaltyAddReceiptFragment.newInstance();
        if (clearBackStack) {
            router.replaceFragment(fragment);
        } else {
            router.showFragment(fragment);
        }
    }

    public void showLoyaltyCatalog() {
        // Both gates apply: loyalty enabled for the mall and the catalog not already on top. A
        // discount coupon-type event is tracked before the screen opens.
        if (isLoyaltyEnabled() && !(router.getCurrentFragment() instanceof LoyaltyCatalogFragment)) {
            tracker.trackCouponTypes(CouponTypes.DISCOUNT.getType());
            router.showFragment(LoyaltyCatalogFragment.newInstance(new BenefitFilter()));
        }
    }

    public void showLoyaltyBoughtBenefitCard(String id) {
        if (!(router.getCurrentFragment() instanceof BenefitBoughtCardsFragment)) {
            router.showFragment(BenefitBoughtCardsFragment.newInstanceBenefitBought(id));
        }
    }

    public void showLoyaltyBenefitTypeCard(LoyaltyBenefitTypeUiModel typeUiModel, BenefitFilter filter) {
        showLoyaltyBenefitTypeCardByType(typeUiModel.getType(), filter);
    }

    /**
     * Guarded only against a benefit cards screen already on top; loyalty gating is left to
     * callers such as the "benefit" link.
     */
    public void showLoyaltyBenefitTypeCardByType(String type, BenefitFilter filter) {
        if (!(router.getCurrentFragment() instanceof BenefitCardsFragment)) {
            router.showFragment(BenefitCardsFragment.newInstanceBenefitType(type, filter));
        }
    }

    public void showLoyaltyCollectFragment() {
        // Opens the info screen in its "more possibilities" mode, with the loyalty and duplicate
        // guards.
        if (isLoyaltyEnabled() && !(router.getCurrentFragment() instanceof LoyaltyInfoFragment)) {
            router.showFragment(LoyaltyInfoFragment.newInstance(InfoScreen.MorePossibilities));
        }
    }


    public void showWebinarRegistration(String id, String timeslotId) {
        // The mall id is narrowed to int to look up the mall's name in Malls.NAMES, which the
        // resolver uses to build the registration page address.
        showUrl("", SiteUrlResolver.INSTANCE.getWebinarRegistrationUrl(Malls.NAMES.get((int) pref.getMallId()), id, timeslotId), SiteUrlResolver.INSTANCE.getAuthorizationHeader());
    }

    public void showWebinar(String url) {
        showUrl("", url, SiteUrlResolver.INSTANCE.getAuthorizationHeader());
    }

    public void showMegaFriendsGetCard() {
        // Both bank pages open the same resolver URL with the authorization header; the about
        // variant also records an analytics screen view.
        showUrl("", SiteUrlResolver.INSTANCE.getBankUrl(), SiteUrlResolver.INSTANCE.getAuthorizationHeader());
    }

    public void showMegaFriendsAboutCard() {
        tracker.startScreen(resources.getString(R.string.analytics_screen_megafriends_about_card));
        showUrl("", SiteUrlResolver.INSTANCE.getBankUrl(), SiteUrlResolver.INSTANCE.getAuthorizationHeader());
    }

    public void showAdditional() {
        showUrl("", SiteUrlResolver.INSTANCE.getAdditionalUrl(), SiteUrlResolver.INSTANCE.getAuthorizationHeader());
    }

    private void showDeleteProfile() {
        showUrl("", SiteUrlResolver.INSTANCE.getDeleteProfileUrl(), SiteUrlResolver.INSTANCE.getAuthorizationHeader());
    }

    public void showHowToGetCloser() {
        if (isLoyaltyEnabled() && !(router.getCurrentFragment() instanceof LoyaltyHowToBeCloseFragment)) {
            router.showFragment(LoyaltyHowToBeCloseFragment.newInstance());
        }
    }

    public void showHowToGetCloser(Integer position) {
        if (isLoyaltyEnabled() && !(router.getCurrentFragment() instanceof LoyaltyHowToBeCloseFragment)) {
            // Unboxes position, so a null Integer throws a NullPointerException once both guards
            // pass.
            router.showFragment(LoyaltyHowToBeCloseFragment.newInstance(position.intValue()));
        }
    }


    public void showLoyaltyCollect() {
        if (isLoyaltyEnabled() && !(router.getCurrentFragment() instanceof LoyaltyInfoFragment)) {
            router.showFragment(LoyaltyInfoFragment.newInstance(InfoScreen.EarnPoints));
        }
    }

    /**
     * Switches the current mall for a purchase and restarts the main activity into HFS. Mall data
     * is written to preferences and all cached filters, map state and web map are reset before the
     * restart, so the new activity loads everything for the new mall. An unknown mall id does
     * nothing.
     */
    public void switchMallForPurchase(long idMall, String mMegaCardNumber) {
        Mall roomMall = dbHelper.roomDB.mallDao().getMallById(idMall);
        if (roomMall != null) {
            Action action = new Action();
            action.setActionType("internal");
            action.setLink("hfs");
            pref.saveMallId(roomMall.getId());
            pref.saveMarketingArea(roomMall.getMarketingArea());
            pref.setMallName(roomMall.getName());
            mallPreferences.setMallCoordinates(roomMall.getCoordinates());
            mallPreferences.setMallAddress(roomMall.getAddress());
            pointsRepository.resetAllFilters();
            mapRepository.resetFilters();
            offersRepository.resetFilters();
            pref.setMallDataLoaded(false);
            mainScreenRepository.clear();
            mapStateKeeper.reset();
            VgWebViewRepository.clearWebView();
            // Puts the web map back into its loading state so it reinitializes for the new mall.
            vgPref.setMapStateOfLoading("LOADING_MAP");

            Fragment currentFragment = router.getCurrentFragment();

            // The restart needs a current fragment attached to an activity. Without one, the
            // preferences are already switched but no restart happens.
            if (currentFragment != null && currentFragment.getActivity() != null) {
                NavigationActivity appCompatActivity = ((NavigationActivity) currentFragment.getActivity());
                Intent intent = new Intent(appCompatActivity, NavigationActivity.class);
                // CLEAR_TASK together with CLEAR_TOP removes the existing task so only the fresh
                // NavigationActivity remains. It receives the "hfs" action as JSON and the card
                // barcode as extras.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("ACTION", new Gson().toJson(action));
                intent.putExtra("ru.privitro.mega.EXTRA_BARCODE", mMegaCardNumber);
                // The original intent's data and action are copied so a pending deep link survives
                // the restart.
                intent.setData(appCompatActivity.getIntent() != null ? appCompatActivity.getIntent().getData() : null);
                intent.setAction(appCompatActivity.getIntent() != null ? appCompatActivity.getIntent().getAction() : null);
                appCompatActivity.startActivity(intent);
            }
        }
    }

    public void showReview() {
        router.showActivity(null, ReviewActivity.class);
    }

    public void showReview(int rating) {
        // The chosen rating is passed under "rating", and the review activity is started for a
        // result under its own request code.
        Bundle bundle = new Bundle();
        bundle.putInt("rating", rating);
        router.showActivityForResult(bundle, ReviewActivity.REQUEST_CODE, ReviewActivity.class);
    }

    public void showHfsPhotoActivity(String url, String transactionName) {
        router.showActivity(HfsPhotoActivity.getBundle(url, transactionName), HfsPhotoActivity.class);
    }

    /**
     * Meetup screens share two gates: the meetup flag in app settings and a duplicate-type check.
     * The list screens also pass through the event-management permission dialog.
     */
    public void showMeetUpList() {
        if (isMeetUpEnabled() && !(router.getCurrentFragment() instanceof MeetUpListFragment)) {
            showMeetUpPermissionMessageIfNeed(() -> router.showFragment(MeetUpListFragment.newInstance()));
        }
    }

    public void showMeetUpList(MeetUpFilter meetUpFilter) {
        if (isMeetUpEnabled() && !(router.getCurrentFragment() instanceof MeetUpListFragment)) {
            showMeetUpPermissionMessageIfNeed(() -> router.showFragment(MeetUpListFragment.newInstance(meetUpFilter)));

        }
    }

    public void showMeetUpList(long mall, MeetUpFilter meetUpFilter) {
        // Asking for another mall's list does not switch directly. It builds a "meetups" action
        // and offers the change-mall dialog, so the list opens after switching.
        if (mall != pref.getMallId()) {
            Action action = new Action();
            action.setLink("meetups");
            // Only the first program in the filter travels with the action. The filter must hold
            // at least one program, or iterator().next() throws NoSuchElementException.
            action.setProgramId(meetUpFilter.getPrograms().keySet().iterator().next());
            action.setActionMallId(mall);
            action.setActionType("internal");
            router.showChangeMallDialog(action, dbHelper.getMallById(mall));
        } else if (isMeetUpEnabled() && !(router.getCurrentFragment() instanceof MeetUpListFragment)) {
            showMeetUpPermissionMessageIfNeed(() -> router.showFragment(MeetUpListFragment.newInstance(meetUpFilter)));
        }
    }

    public void showMyMeetUpList() {
        if (isMeetUpEnabled() && !(router.getCurrentFragment() instanceof MyMeetUpListHolderFragment)) {
            showMeetUpPermissionMessageIfNeed(() -> router.showFragment(MyMeetUpListHolderFragment.newInstance()));
        }
    }

    public void showMyMeetUpList(String meetId) {
        if (isMeetUpEnabled() && !(router.getCurrentFragment() instanceof MyMeetUpListHolderFragment)) {
            showMeetUpPermissionMessageIfNeed(() -> router.showFragment(MyMeetUpListHolderFragment.newInstance(meetId)));
        }
    }

    public void showMyFutureMeetUpsCard(String meetUpId, String timeSlotId) {
        if (isMeetUpEnabled() && !(router.getCurrentFragment() instanceof MeetUpFutureFragment)) {
            router.showFragment(MeetUpFutureFragment.newInstance(meetUpId, timeSlotId));
        }
    }

    public void showMyPastMeetUpsCard(String meetUpId, String timeSlotId) {
        if (isMeetUpEnabled() && !(router.getCurrentFragment() instanceof MeetUpPastFragment)) {
            router.showFragment(MeetUpPastFragment.newInstance(meetUpId, timeSlotId));
        }
    }

    public void showMeetUpsCard(String meetUpId) {
        if (isMeetUpEnabled() && !(router.getCurrentFragment() instanceof MeetUpCardsFragment)) {
            router.showFragment(MeetUpCardsFragment.newInstance(meetUpId));
        }
    }


    public void showMeetUpFilter(MeetUpFilter meetUpFilter) {
        // The guard checks the filter fragment class but opens the bottom-sheet dialog. The
        // meetupFilter argument is not forwarded to the sheet.
        if (isMeetUpEnabled() && !(router.getCurrentFragment() instanceof FilterMeetUpFragment)) {
            router.showBottomSheetDialog(FilterMeetUpDialog.class);
        }
    }

    public void showMeetUpSchedule(String meetUpId) {
        if (isMeetUpEnabled() && !(router.getCurrentFragment() instanceof MeetUpScheduleFragment)) {
            router.showFragment(MeetUpScheduleFragment.newInstance(meetUpId));
        }
    }

    public void showMeetUpBooking(TimeSlotUiModel timeSlot, String meetUpId, String meetUpName) {
        if (isMeetUpEnabled() && !(router.getCurrentFragment() instanceof MeetUpBookingFragment)) {
            router.showFragment(MeetUpBookingFragment.newInstance(timeSlot, meetUpId, meetUpName));
        }
    }

    public void showMeetUpChangeNumberSeats(MyTimeSlotUiModel timeSlot) {
        if (isMeetUpEnabled() && !(router.getCurrentFragment() instanceof MeetUpChangeNumberSeatsFragment)) {
            router.showFragment(MeetUpChangeNumberSeatsFragment.newInstance(timeSlot));
        }
    }

    public boolean isLoyaltyEnabled() {
        // The loyalty, meetup and bank-loyalty checks each read the app settings for the current
        // mall on every call; nothing is cached between calls.
        AppSettingsSections sections = dbHelper.getAppSettingSections(pref.getMallId());
        return sections.getLoyalty();
    }

    public boolean isMeetUpEnabled() {
        AppSettingsSections sections = dbHelper.getAppSettingSections(pref.getMallId());
        return sections.isMeetUpEnabled();
    }

    public boolean isBankLoyaltyEnabled() {
        AppSettingsSections sections = dbHelper.getAppSettingSections(pref.getMallId());
        return sections.getBankLoyalty();
    }

    /**
     * Broader than the HFS gate in performInternalAction: DENY also counts here, because the
     * section only needs to exist for the mall. The app settings HFS flag must also be on.
     */
    public boolean isHfsEnabled() {
        boolean isHfsSectionForMall = false;
        HfsSectionPermission sectionHfs = dbHelper.getHfsSectionPermission(pref.getMallId(), false);
        if (sectionHfs != null && sectionHfs.getLevel() != null) {
            String stringLevel = sectionHfs.getLevel();
            if ((sectionHfs.isEnabled() || sectionHfs.isAnnounce()) &&
                    stringLevel != null &&
                    (stringLevel.equals(SectionPermission.SectionPermissionLevel.ALLOW.toString()) ||
                            stringLevel.equals(SectionPermission.SectionPermissionLevel.ALERT.toString()) ||
                            stringLevel.equals(SectionPermission.SectionPermissionLevel.DENY.toString())
                    )) {
                isHfsSectionForMall = true;
            }
        }
        return isHfsSectionForMall && dbHelper.getAppSettingSections(pref.getMallId()).getHfsEnabled();
    }

    /**
     * Runs the continuation directly unless the event-management row needs a dialog. In deny mode,
     * the dialog carries no continuation.
     */
    private void showMeetUpPermissionMessageIfNeed(Runnable runnable) {
        SectionPermission sectionMeetUp = dbHelper.getSectionPermissionsBySectionName(pref.getMallId(), "event_management", false);
        if (sectionMeetUp != null && sectionMeetUp.isDialogNeeded()) {
            router.showSectionPermissionDialog(sectionMeetUp.isDenyMode(), sectionMeetUp.getMessage(),
                    sectionMeetUp.isDenyMode() ? null : runnable::run);
        } else {
            runnable.run();
        }
    }

    public void showRouteProfile() {
        // Switches to the root of bottom tab index 3.
        router.showRootFragment(3);
    }

    /**
     * Returns Unit.INSTANCE so it can be the result of the () -> Unit continuations given to
     * onNoBankLoyaltyDialog. The action rides along to the picker.
     */
    public Unit showLoyaltySelectMall(EnabledMallType type, Action action) {
        router.showFragment(SelectMallGuessFragment.newInstance(type, action, null));
        return Unit.INSTANCE;
    }

    public Unit showLoyaltySelectMall(LoyaltyTierModel tierModel, Action action) {
        router.showFragment(SelectMallGuessFragment.newInstanceLoyalty(tierModel, action));
        return Unit.INSTANCE;
    }

    /**
     * The partners screen needs bank loyalty; otherwise the shared dialog leads to a mall picker
     * carrying the action.
     */
    public void showMegafriendsPartners(Action action) {
        if (isBankLoyaltyEnabled()) {
            router.showFragment(PointsSupportBankLoyaltyFragment.newInstanceMegafriendsPartners());
        } else {
            showNoBankLoyaltyDialog(action);
        }
    }

    /**
     * Same gate as the partners screen, for the screen listing places to spend points.
     */
    public void showMegafriendsTakePoint(Action action) {
        if (isBankLoyaltyEnabled()) {
            router.showFragment(PointsSupportBankLoyaltyFragment.newInstanceTakePoint());
        } else {
            showNoBankLoyaltyDialog(action);
        }
    }


    public void showSelectMall(EnabledMallType type, LoyaltyTierModel model) {
        // The hfs, bankLoyalty and loyalty types get the plain mall picker; every other type gets
        // the guessing picker. Both receive a fresh, empty Action.
        if (type == EnabledMallType.hfs || type == EnabledMallType.bankLoyalty || type == EnabledMallType.loyalty) {
            router.showFragment(SelectMallFragment.newInstance(type, new Action(), model));
        } else {
            router.showFragment(SelectMallGuessFragment.newInstance(type, new Action(), model));
        }
    }

    public void showNumberFragment(boolean showPoints) {
        // Opens the number screen without the sign-in check that showPersonalQr applies.
        router.showFragment(NumberFragment.newInstance(showPoints));
    }

    @Override
    public void clickActionButton(Action action) {
        performAction(action);
    }

    /**
     * Exposes the mall id stored in preferences, the same value every permission check here reads.
     */
    public long getMallId() {
        return pref.getMallId();
    }

    public void showHfsChecksDialog(HfsChecksNavigate navigateType) {
        router.showHfsChecksDialog(navigateType);
    }

    public void reduceStackToPurchaseList() {
        // Pops the back stack to the purchase list and then marks its arguments with purchase type
        // 2. The list's existing bundle is modified in place, or a new bundle is attached when the
        // fragment has none.
        router.reduceStackToFragment(application, HfsPurchaseListFragment.class, false);
        Fragment fragment = router.getCurrentFragment();
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            bundle.putInt("KEY_PURCHASE_TYPE", 2);
        } else {
            bundle = new Bundle();
            bundle.putInt("KEY_PURCHASE_TYPE", 2);
            fragment.setArguments(bundle);
        }
    }

    public void startWebview(String title, String str, String... header) {
        // Same as showUrl: a title, a URL and optional headers for the in-app web view.
        router.showFragment(WebViewFragment.newInstance(title, str, header));
    }

    public void startWebview(String title, String str) {
        router.showFragment(WebViewFragment.newInstance(title, str));
    }

    public void startWebviewBalance(String str) {
        // The title always comes from the check-balance string resource.
        String title = resources.getString(R.string.present_check_balance);
        router.showFragment(WebViewFragment.newInstanceBalance(title, str));
    }

    public void startWebviewWithHtml(String title, String str) {
        // The second argument goes to the HTML factory of the web view fragment instead of the URL
        // factory.
        router.showFragment(WebViewFragment.newInstanceWithHtml(title, str));
    }
}
