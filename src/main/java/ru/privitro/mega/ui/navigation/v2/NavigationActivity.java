/*
 * Hosts the app's tabbed screen: one container for fragments, a bottom bar that switches between
 * router stacks, and the dialogs the presenter asks for. onCreate injects dependencies, sends the
 * user to SplashActivity when no mall is stored, then wires the Router to the fragment manager,
 * builds the bottom bar asynchronously and resolves the launching intent (deep link, push target
 * or push bundle) before checking any saved silent push. NavigationPresenter drives most behaviour
 * through the NavigationView methods here, while the Router swaps fragments and stacks. The bar's
 * icons live in the shared items list that addListItem fills and changeDrawableBottom redraws, and
 * bottomNavigationEnabled gates every tab switch.
 */
package ru.privitro.mega.ui.navigation.v2;

import ru.privitro.mega.ui.tutorial.SmartTutorialActivity;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import ru.privitro.mega.Flipper;
import ru.privitro.mega.R;
import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.analytics.NavViewHfs;
import ru.privitro.mega.analytics.parser.ActionLinkParser;
import ru.privitro.mega.base.BaseFragment;
import ru.privitro.mega.business.push.PushInteractor;
import ru.privitro.mega.data.BottomNavItem;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.model.HfsSectionPermission;
import ru.privitro.mega.data.model.SectionPermission;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.data.preferences.PromoSettings;
import ru.privitro.mega.data.review.ReviewManager;
import ru.privitro.mega.data.review.ReviewStatus;
import ru.privitro.mega.data.tables.Mall;
import ru.privitro.mega.data.tables.screen.Action;
import ru.privitro.mega.data.tables.screen.Promo;
import ru.privitro.mega.data.visialglobe.VgWebViewRepository;
import ru.privitro.mega.data.visialglobe.VisioglobePref;
import ru.privitro.mega.di.navigation.NavigationComponent;
import ru.privitro.mega.di.navigation.NavigationModule;
import ru.privitro.mega.fcm.HubLink;
import ru.privitro.mega.fcm.LoadPushServiceKt;
import ru.privitro.mega.fcm.MegaPush;
import ru.privitro.mega.fcm.NotifyPushDeletedService;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.remoteConfig.ConfigManager;
import ru.privitro.mega.ui.EasterInteractor;
import ru.privitro.mega.ui.EasterKt;
import ru.privitro.mega.ui.LoadedData;
import ru.privitro.mega.ui.MapLoaderService;
import ru.privitro.mega.ui.NavBar;
import ru.privitro.mega.ui.auth.LoginActivity;
import ru.privitro.mega.ui.auth.User;
import ru.privitro.mega.ui.base.BackButtonListener;
import ru.privitro.mega.ui.base.BaseActivity;
import ru.privitro.mega.ui.base.BottomNavigationNew;
import ru.privitro.mega.ui.base.TabChangeValidator;
import ru.privitro.mega.ui.dialog.HfsHomeDeliveryProgressTrobberDialog;
import ru.privitro.mega.ui.dialog.HfsHomeDeliveryPromoDialog;
import ru.privitro.mega.ui.dialog.HfsTutorialDialog;
import ru.privitro.mega.ui.dialog.ProfileDialogUtils;
import ru.privitro.mega.ui.dialog.PromoDialog;
import ru.privitro.mega.ui.dialog.TwoButtonsDefaultBottomSheetDialog;
import ru.privitro.mega.ui.hfs.HfsMapActivity;
import ru.privitro.mega.ui.hfs.checks.HfsChecksNavigate;
import ru.privitro.mega.ui.hfs.home.HfsHomeFragment;
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListFragment;
import ru.privitro.mega.ui.home.HomeFragment;
import ru.privitro.mega.ui.map_vg.WebViewMapFragment;
import ru.privitro.mega.ui.menu.MenuDialog;
import ru.privitro.mega.ui.navigation.dialog.UpdateDialog;
import ru.privitro.mega.ui.parking.place.ChoosePlaceActivity;
import ru.privitro.mega.ui.parking.v2.HfsParkingFragment;
import ru.privitro.mega.ui.present.ScannerActivity;
import ru.privitro.mega.ui.rate_app.AboutAppFragment;
import ru.privitro.mega.ui.routes.TaxiPresenter;
import ru.privitro.mega.ui.splash.SplashActivity;
import ru.privitro.mega.utils.ScreenUtils;
import ru.privitro.mega.utils.UIResolver;
import ru.privitro.mega.utils.rx.RxSchedulers;

/**
 * Registers itself as the router's listener in onCreate and removes that registration in
 * onDestroy; the presenter talks back to it through the NavigationView methods.
 */
public class NavigationActivity extends BaseActivity<NavigationComponent> implements NavigationView, Router.RouterListener {

    /**
     * resolveHfsAction reads this extra and EXTRA_HFS from the launching intent; a non-empty
     * barcode or a true HFS flag opens the HFS section.
     */
    public final static String EXTRA_BARCODE = "ru.privitro.mega.EXTRA_BARCODE";
    public final static String EXTRA_HFS = "ru.privitro.mega.EXTRA_HFS";

    @Inject Navigator navigator;
    @Inject UIResolver uiResolver;
    @Inject Router router;
    @Inject DBHelper dbHelper;
    @Inject PushInteractor pushInteractor;
    @Inject MegaPref megaPref;
    @Inject AppPreferences appPreferences;
    @Inject PromoSettings promoSettings;
    @Inject ActionLinkParser actionLinkParser;
    @Inject VisioglobePref vgPref;
    @Inject EasterInteractor easterInteractor;
    @Inject ConfigManager configManager;

    /**
     * Built by providePresenter rather than a default constructor, so it receives the injected
     * router and this activity's component.
     */
    @InjectPresenter NavigationPresenter navigationPresenter;

    @Inject
    ReviewManager reviewManager;

    private Disposable disposable;

    public static final String EXTRA_ACTION = "ACTION";


    /**
     * Each of these three dialog fields holds at most one live dialog; the matching show method
     * cancels the previous instance before creating a new one.
     */
    HfsTutorialDialog hfsTutorialDialog;
    HfsHomeDeliveryPromoDialog hfsHomeDeliveryPromoDialog;
    HfsHomeDeliveryProgressTrobberDialog hfsHomeDeliveryProgressTrobberDialog;

    @BindView(R.id.bottom_navigation) BottomNavigationNew bottomNavigation;
    @BindView(R.id.nav_status_background)
    View statusBarBackground;

    /**
     * Set to false by showLoadingError and back to true by hideLoadingError; changeStack,
     * changeTab and the tab listener all check it, so while it is false no stack switch happens.
     */
    private boolean bottomNavigationEnabled = true;
    private MaterialDialog changeMallDialog;

    @Inject
    MegaTracker tracker;

    /**
     * Reads the injected router and the component, so it depends on onCreate having run the
     * injection before super.onCreate.
     */
    @ProvidePresenter
    NavigationPresenter providePresenter() {
        NavigationPresenter presenter = new NavigationPresenter(router, getComponent());

        return presenter;
    }

    @Override
    protected void onCreate(final @Nullable Bundle savedInstanceState) {
        // INJECT DEPENDENCIES
        addComponent(getAppComponent().plus(new NavigationModule(this))).inject(this);
        // Called only after injection so that the base class and the presenter setup see fully
        // populated fields.
        super.onCreate(savedInstanceState);

        // Deletes leftover rich-push files and resets the stored map only when deletion reports
        // success; any exception is swallowed so startup goes on, and the non-empty map makes the
        // next launch try again.
        if(!megaPref.getSavedFilesForRichPush().isEmpty()){
            try {
                if(LoadPushServiceKt.deleteRichPushDirectoryIfNeed(this)){
                    megaPref.setSavedFilesForRichPush(new HashMap<>());
                }
            } catch (Exception e) {

            }
        }

        // A negative mall id means no mall has been chosen yet. The data and action of the
        // launching intent go to SplashActivity so a deep link is not lost, and the early return
        // keeps the layout and router from being set up for an activity that is finishing.
        if (megaPref.getMallId() < 0) {
            final Intent intent = new Intent(this, SplashActivity.class);
            intent.setData(getIntent() != null ? getIntent().getData() : null);
            intent.setAction(getIntent() != null ? getIntent().getAction() : null);

            startActivity(intent);
            finish();
            return;
        }

        setContentView(R.layout.activity_navigation);

        ButterKnife.bind(this);
        // Sizes the background view to the status bar height; it is shown only when
        // uiResolver.resolveUI() is true.
        statusBarBackground.getLayoutParams().height =  ScreenUtils.getStatusBarHeight(this);
        statusBarBackground.setVisibility(uiResolver.resolveUI() ? View.VISIBLE : View.GONE);

        // Returns before the bar is filled: items appear and the tab listener is attached only
        // when the drawable stream completes.
        initBottomNavigation();

        // The router must have the fragment manager before showRootFragment, and the listener is
        // registered so router events reach this activity.
        router.initFragmentManager(getSupportFragmentManager());
        router.setListener(this);

        // Only a fresh start selects tab 0 and shows its root fragment; after recreation
        // onRestoreInstanceState rebuilds the stack instead.
        if (savedInstanceState == null) {
            bottomNavigation.setCurrentItem(0, false);
            router.showRootFragment(0);
        }

        // The presenter is created first, then the intent is resolved, the main-screen permission
        // checked, and finally any stored silent push is offered.
        navigationPresenter.onCreate(savedInstanceState);
        resolveIntent(getIntent());
        navigationPresenter.checkMainScreenPermission();
        handlingSilentPush();
    }


    /**
     * The listener's boolean return tells AHBottomNavigation whether the tapped tab becomes
     * selected. With the HFS tab the bar has five items (main, map, search, hfs, menu); without
     * it, four, and the menu is at position 3.
     */
    private void setupBottomListener() {
        bottomNavigation.setOnTabSelectedListener((position, wasSelected) -> {

            final Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container_fl);

            boolean correctIndex = false;

            int index = position;
            // with four tabs the fourth one maps to the menu stack
            if (bottomNavigation.getItemsCount() == 4) {
                index = position == 3 ? 4 : position;
            }

            // The last item never switches stacks: it opens MenuDialog and returns false, so the
            // highlight stays on the current tab. With five items, tapping position 4 takes this
            // branch.
            if (bottomNavigation.getItemsCount() == position + 1) {
                router.showBottomSheetDialog(MenuDialog.class);

            } else {
                // Icons are redrawn with the tapped tab highlighted before any validation, so this
                // happens even when the change is refused below.
                changeDrawableBottom(position);
                if (currentFragment instanceof TabChangeValidator) {
                    final int finalIndex = index;
                    // canChangeTab gets a callback that performs the switch later, for example
                    // after the fragment confirms; a true return together with an enabled bar
                    // switches immediately. finalIndex exists because the lambda needs an
                    // effectively final copy.
                    correctIndex = ((TabChangeValidator) currentFragment).canChangeTab(() -> changeStack(finalIndex)) && bottomNavigationEnabled;

                    if (correctIndex) {
                        changeStack(index);
                    }
                } else {
                    // Without a validator the selection result is just the enabled flag;
                    // changeStack checks the same flag, so a disabled bar neither switches nor
                    // selects.
                    correctIndex = bottomNavigationEnabled;
                    changeStack(index);
                }
            }
            return correctIndex;
        });

    }

    /**
     * Appends to both the bar list and the items field in the same order, so positions in items
     * match positions in the bar. A type missing from the custom map gets an empty title and the
     * built-in icons. A null item, which happens when the stream delivered no usable drawables for
     * that type, throws on getFirst and falls back to the built-in icons in the catch.
     */
    private void addListItem(Map<NavBar, BottomNavItem> easterBottomNav, List<AHBottomNavigationItem> listItem, Triple<BottomNavItem, Drawable, Drawable> item, NavBar type) {
        try {
            if (!easterBottomNav.containsKey(type)) {
                listItem.add(new AHBottomNavigationItem("", getInactiveDrawable(type)));
                items.add(new Triple<>("", getInactiveDrawable(type), getActiveDrawable(type)));
            } else {
                listItem.add(new AHBottomNavigationItem(item.getFirst().getName(), item.getSecond()));
                items.add(new Triple<>(item.getFirst().getName(), item.getSecond(), item.getThird()));
            }
        } catch (Exception e) {
            listItem.add(new AHBottomNavigationItem("", getInactiveDrawable(type)));
            items.add(new Triple<>("", getInactiveDrawable(type), getActiveDrawable(type)));
        }
    }

    /**
     * Maps each bar type to its built-in inactive icon; any other value, such as unidentified,
     * yields null.
     */
    private Drawable getInactiveDrawable(NavBar item) {
        switch (item) {
            case main:
                return ContextCompat.getDrawable(this, R.drawable.nav_inactive_main);
            case hfs:
                return ContextCompat.getDrawable(this, R.drawable.nav_inactive_hfs);
            case search:
                return ContextCompat.getDrawable(this, R.drawable.nav_inactive_search);
            case map:
                return ContextCompat.getDrawable(this, R.drawable.nav_inactive_map);
            case menu:
                return ContextCompat.getDrawable(this, R.drawable.nav_inactive_menu);
            default:
                return null;

        }
    }

    /**
     * Same mapping as getInactiveDrawable, for the highlighted icon.
     */
    private Drawable getActiveDrawable(NavBar item) {
        switch (item) {
            case main:
                return ContextCompat.getDrawable(this, R.drawable.nav_active_main);
            case hfs:
                return ContextCompat.getDrawable(this, R.drawable.nav_active_hfs);
            case search:
                return ContextCompat.getDrawable(this, R.drawable.nav_active_search);
            case map:
                return ContextCompat.getDrawable(this, R.drawable.nav_active_map);
            case menu:
                return ContextCompat.getDrawable(this, R.drawable.nav_active_menu);
            default:
                return null;
        }
    }

    /**
     * One (title, inactive icon, active icon) entry per bar item, in bar order; cleared in
     * initBottomNavigation, filled by addListItem and read by changeDrawableBottom.
     */
    private List<Triple<String, Drawable, Drawable>> items = new ArrayList<>();

    /**
     * Rebuilds every bar item from items, using the active icon only at pos. With five items and
     * pos 2, item 2 is highlighted and items 0, 1, 3 and 4 show inactive icons; a pos outside the
     * range leaves all inactive. Titles are passed empty, which matches the ALWAYS_HIDE title
     * state.
     */
    private void changeDrawableBottom(int pos) {
        bottomNavigation.removeAllItems();
        final List<AHBottomNavigationItem> listItem = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            final Triple<String, Drawable, Drawable> item = items.get(i);
            final Drawable drawable = i != pos ? item.getSecond() : item.getThird();
            listItem.add(new AHBottomNavigationItem("", drawable));
        }
        bottomNavigation.addItems(listItem);
    }




    /**
     * Clearing the bar and items first lets init(Action) call this again without duplicating
     * entries. Results are collected into the local map by the subscriber, and the bar is
     * assembled once, on completion, in the fixed order main, map, search, optional hfs, menu.
     */
    public void initBottomNavigation() {

        final Map<NavBar, BottomNavItem> easterBottomNav = easterInteractor.getBottomNavBar();
        bottomNavigation.removeAllItems();
        items.clear();

        Map<NavBar, Triple<BottomNavItem, Drawable, Drawable>> map = new HashMap<>();

        // Loading runs on the io scheduler and results arrive on the main one. onErrorReturnItem
        // turns a failure into one unidentified placeholder followed by completion, so
        // doOnComplete still runs and the bar is built with the built-in icons.
        disposable = EasterKt.getDrawableForMenu(easterBottomNav, this)
                .subscribeOn(RxSchedulers.getIo())
                .observeOn(RxSchedulers.getMain())
                .onErrorReturnItem(new Pair<>(NavBar.unidentified, new Triple<>(new BottomNavItem(), new LoadedData<>(), new LoadedData<>())))
                .doOnComplete(() -> {
                    // Any of these can be null when the stream delivered nothing usable for that
                    // type; addListItem handles that case.
                    final Triple<BottomNavItem, Drawable, Drawable> mainPoint = map.get(NavBar.main);
                    final Triple<BottomNavItem, Drawable, Drawable> mapPoint = map.get(NavBar.map);
                    final Triple<BottomNavItem, Drawable, Drawable> searchPoing = map.get(NavBar.search);
                    final Triple<BottomNavItem, Drawable, Drawable> hfsPoint = map.get(NavBar.hfs);
                    final Triple<BottomNavItem, Drawable, Drawable> menuPoint = map.get(NavBar.menu);

                    final List<AHBottomNavigationItem> listItem = new ArrayList<>();

                    addListItem(easterBottomNav, listItem, mainPoint, NavBar.main);
                    addListItem(easterBottomNav, listItem, mapPoint, NavBar.map);
                    addListItem(easterBottomNav, listItem, searchPoing, NavBar.search);

                    // The HFS tab is added only when a permission row exists for the current mall,
                    // is enabled or announced, and has level ALLOW, ALERT or DENY; otherwise the
                    // bar has four items.
                    final HfsSectionPermission hfsPermission = dbHelper.getHfsSectionPermission(megaPref.getMallId(), false);
                    if (hfsPermission != null && hfsPermission.getLevel() != null) {
                        final String level = hfsPermission.getLevel();
                        if ((hfsPermission.isEnabled() || hfsPermission.isAnnounce()) && level != null && (level.equals(SectionPermission.SectionPermissionLevel.ALLOW.toString()) || level.equals(SectionPermission.SectionPermissionLevel.ALERT.toString()) || level.equals(SectionPermission.SectionPermissionLevel.DENY.toString()))) {
                            addListItem(easterBottomNav, listItem, hfsPoint, NavBar.hfs);

                        }
                    }

                    addListItem(easterBottomNav, listItem, menuPoint, NavBar.menu);

                    // Bar styling is applied only after the items exist; the first item is
                    // highlighted and the tab listener is attached last, so taps made before
                    // loading completes are not routed through it.
                    bottomNavigation.addItems(listItem);
                    bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_HIDE);
                    bottomNavigation.setBehaviorTranslationEnabled(true);
                    bottomNavigation.setColored(false);
                    bottomNavigation.setDefaultBackgroundResource(R.drawable.shape_navigation_background);
                    changeDrawableBottom(0);
                    setupBottomListener();
                }).subscribe(pair -> {
                    // Only pairs with a known type and both drawables loaded are kept; the error
                    // placeholder is skipped because of its unidentified type.
                    if (pair.getFirst() != NavBar.unidentified && pair.getSecond().getSecond().getData() != null && pair.getSecond().getThird().getData() != null) {
                        map.put(pair.getFirst(), new Triple<>(pair.getSecond().getFirst(), pair.getSecond().getSecond().getData(), pair.getSecond().getThird().getData()));
                    }
        });

    }


    /**
     * Runs from onCreate, init and the silent_action receiver. With a non-empty title and body the
     * user is asked first, and only the open button acts; dismissing the sheet leaves the push
     * stored, so it is offered again next time. A push missing either text is acted on at once.
     */
    private void handlingSilentPush() {
        final MegaPush megaPush = megaPref.getSilentPush();
        if (megaPush != null) {
            if ((megaPush.getBody() != null && megaPush.getTitle() != null) && (!megaPush.getBody().isEmpty() && !megaPush.getTitle().isEmpty())) {
                final TwoButtonsDefaultBottomSheetDialog bottomSheetDialog =
                        TwoButtonsDefaultBottomSheetDialog.Companion.createDialogWithArguments(megaPush.getTitle(), megaPush.getBody(), getString(R.string.action_open_silent_push), "");
                bottomSheetDialog.setActionPositiveClickListener(() -> {
                    actionSilentPush(megaPush);
                    return Unit.INSTANCE;
                });
                bottomSheetDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
            } else {
                actionSilentPush(megaPush);
            }
        }
    }

    /**
     * Packs the stored push into a bundle under the extra key resolveIntent reads and passes it
     * straight to resolveIntent, without starting an activity. The finally block clears the stored
     * push even when building the intent throws, so a broken push is not offered again.
     */
    private void actionSilentPush(MegaPush megaPush) {
        try {
            final Intent intent = new Intent(this, NavigationActivity.class);
            final Bundle pushBundle = new Bundle();
            pushBundle.putString("BUNDLE_PUSH_TITLE", megaPush.getTitle());
            pushBundle.putString("BUNDLE_PUSH_BODY", megaPush.getBody());
            if (megaPush.getInfo() != null) {
                // When there is no info the id is left out, and resolveIntent's getLong then
                // yields 0.
                pushBundle.putLong("BUNDLE_PUSH_ID", megaPush.getInfo().getId());
            }
            pushBundle.putString("deeplinkTarget", megaPush.getDeeplinkTarget());
            pushBundle.putString("BUNDLE_ACTION", megaPush.getAction());
            intent.putExtra("ru.privitro.mega.extras.EXTRA_PUSH_INFO", pushBundle);
            resolveIntent(intent);
        } catch (Exception e) {

        } finally {
            megaPref.clearSilentPush();
        }
    }

    @Override
    public void hideDialogs(){
        if (hfsTutorialDialog != null) {
            hfsTutorialDialog.cancel();
        }
    }

    /**
     * Every successful tab switch also resets the review status to STANDARD.
     */
    private void changeStack(int index) {
        if(bottomNavigationEnabled){
            router.changeStack(this, index);
            reviewManager.updateCurrentStatus(ReviewStatus.STANDARD);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        resolveIntent(intent);
    }

    /**
     * Tracking runs first and independently of navigation. Navigation then picks one source in
     * this order: an ACTION_VIEW deep link, then a deeplinkTarget, then the push bundle. A
     * top-level deeplinkTarget or tracking-URL extra wins over the one inside the push bundle. An
     * intent with ACTION_VIEW data and a deeplinkTarget opens the data link.
     */
    private void resolveIntent(final Intent intent) {

        if (intent == null) {
            return;
        }

        final Uri deepLink = intent.getData();
        final Bundle pushInfo = intent.getBundleExtra("ru.privitro.mega.extras.EXTRA_PUSH_INFO");
        String deeplinkTarget = intent.getStringExtra("deeplinkTarget");
        if (pushInfo != null && deeplinkTarget == null) {
            deeplinkTarget = pushInfo.getString("deeplinkTarget");
        }
        String hubLink = intent.getStringExtra("hub_link");
        String trackingUrl = intent.getStringExtra("BUNDLE_TRACKING_URL");
        if (pushInfo != null && trackingUrl == null) {
            trackingUrl = pushInfo.getString("BUNDLE_TRACKING_URL");
        }
        if (trackingUrl != null) {
            pushInteractor.trackPush(trackingUrl);
        }

        if (hubLink != null) {
            try {
                // hub_link is a JSON string parsed by Gson; both its ack and open URLs are
                // tracked. A parse failure is reported to Crashlytics and the rest of the
                // resolution continues.
                HubLink link = new Gson().fromJson(hubLink, HubLink.class);
                if (link != null) {
                    pushInteractor.trackPush(link.getAck());
                    pushInteractor.trackPush(link.getOpen());
                }

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        if (Intent.ACTION_VIEW.equals(intent.getAction()) && deepLink != null) {
            // The action can be null for an unrecognised link. The analytics event needs a
            // non-null action, but the presenter is initialised either way.
            final Action action = navigator.createDeepLinkAction(deepLink.toString());
            if (action != null) {
                getTracker().sendEvent(getString(R.string.analytics_actions_category_deeplink),
                                getString(R.string.analytics_action_deeplink_transition),
                                actionLinkParser.parseLinkActionForLabel(action));
            }
            navigationPresenter.init(action);
        } else if (deeplinkTarget != null){
            navigationPresenter.init(navigator.createDeepLinkAction(deeplinkTarget));
        } else {
            // In the fallback branch the push's rich content is deleted by id, or id 0 when
            // absent. resolveBundle is then called even with a null bundle, as on a plain launch.
            if(pushInfo != null){
                NotifyPushDeletedService.deleteRichPushContent(this, megaPref, pushInfo.getLong("BUNDLE_PUSH_ID"));
            }
            navigationPresenter.resolveBundle(this, pushInfo);
        }
    }

    @Override
    public void resolveHfsAction() {
        // Reads the original launching intent, not one delivered later through onNewIntent.
        final String barcode = getIntent().getStringExtra(EXTRA_BARCODE);
        final boolean hfsTab = getIntent().getBooleanExtra(EXTRA_HFS, false);
        if (!TextUtils.isEmpty(barcode) || hfsTab) {
            navigationPresenter.showHfs();
        }
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        tracker.sendCloseApp();
        router.clearAllBackStack();
        router.removeListener(this);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        final User user = megaPref.getUser();
        if (user != null) {
            user.getId();
        }

        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        navigationPresenter.onResume();

        // Registered here and unregistered in onPause, so silent_action broadcasts are handled
        // only while the activity is in the foreground; SSL settings are refreshed on every
        // resume.
        registerReceiver(silentBroadcastReceiver, new IntentFilter("silent_action"));
        configManager.updateSSL(this);
    }

    @Override
    protected void onPause() {
        navigationPresenter.onPause();
        unregisterReceiver(silentBroadcastReceiver);
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        // The stack id and router state are stored under the keys onRestoreInstanceState reads
        // back; the presenter adds its own state to the same bundle.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("ru.privitro.mega.EXTRA_STACK_ID", router.getCurrentStackId());
        bundle.putParcelable("ru.privitro.mega.EXTRA_STATE", router.saveState());

        navigationPresenter.onSaveInstanceState(bundle);
        super.onSaveInstanceState(bundle);
    }

    @Override
    protected void onRestoreInstanceState(final @Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }

        // The router gets the fragment manager again and restores its stacks around the fragment
        // now in the container. The bar is then selected with the callback off, so the listener
        // does not ask the router to switch stacks a second time.
        final Parcelable state = savedInstanceState.getParcelable("ru.privitro.mega.EXTRA_STATE");
        final Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container_fl);
        final int stackId = savedInstanceState.getInt("ru.privitro.mega.EXTRA_STACK_ID");

        router.initFragmentManager(getSupportFragmentManager());
        router.restoreState(state, currentFragment, stackId);

        bottomNavigation.setCurrentItem(stackId, false);
    }

    /**
     * A BackButtonListener that consumes the press ends it. For either BaseFragment type,
     * canBackPressed must allow it; then the router tries to hide the top fragment, and only when
     * it has nothing to hide does default back handling run. When canBackPressed is false the
     * press is ignored. Fragments of any other type skip straight to the router.
     */
    @Override
    public void onBackPressed() {
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_fl);
        if (fragment != null) {
            if (fragment instanceof BackButtonListener && ((BackButtonListener) fragment).onBackPressed()) {
                return;
            } else if (fragment instanceof BaseFragment) {
                if (((BaseFragment) fragment).canBackPressed() && !router.hideFragment(NavigationActivity.this)) {
                    super.onBackPressed();
                }
                return;
            } else if(fragment instanceof ru.privitro.mega.ui.base.BaseFragment){
                if (((ru.privitro.mega.ui.base.BaseFragment) fragment).canBackPressed() && !router.hideFragment(NavigationActivity.this)) {
                    super.onBackPressed();
                }
                return;
            }
        }

        if (!router.hideFragment(NavigationActivity.this)) {
            super.onBackPressed();
        }
    }

    @Override
    public void closeApplication() {
        finish();
    }

    @Override
    public void showLoadingError() {
        // Disables both the flag checked by stack switches and the bar view itself;
        // hideLoadingError reverses both.
        bottomNavigationEnabled = false;
        bottomNavigation.setEnabled(false);
    }

    @Override
    public void hideLoadingError() {
        bottomNavigationEnabled = true;
        bottomNavigation.setEnabled(true);
    }

    @Override
    public void showTutorial() {
        startActivity(SmartTutorialActivity.getStartIntent(this));
    }

    /**
     * The promo appears one second later through a Handler, and its show time is stored
     * afterwards, so later isNeedToShow checks can use it. If the home fragment's taxi task is
     * running, it is cancelled and flagged to repeat.
     */
    @Override
    public void showPromo(Promo promo) {
        if (promoSettings.isNeedToShow()) {
            new Handler().postDelayed(() -> {
                TaxiPresenter taxiPresenter = null;
                if (router.getCurrentFragment() instanceof HomeFragment) {
                    taxiPresenter = (((HomeFragment) router.getCurrentFragment()).provideTaxiPresenter());
                }
                getTracker().startScreen(getString(R.string.analytics_screen_promo));
                PromoDialog.showDialog(this, promo, navigator);
                promoSettings.updateShowDate(System.currentTimeMillis());
                if (taxiPresenter != null && taxiPresenter.isTaskActive()) {
                    taxiPresenter.cancelTask();
                    taxiPresenter.setRepeatTask(true);
                }
            }, 1000);
        }
    }

    /**
     * The home screen refreshes only when notUpdateHomeScreen is false; any other fragment of
     * either BaseFragment type always refreshes. HomeFragment is tested first, so the flag applies
     * to it whatever its base class is.
     */
    @Override
    public void updateContent(boolean notUpdateHomeScreen) {
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_fl);
        if (fragment != null) {
            if (fragment instanceof HomeFragment) {
                if (!notUpdateHomeScreen) {
                    ((HomeFragment) fragment).updateContent();
                }
            } else if(fragment instanceof ru.privitro.mega.ui.base.BaseFragment){
                ((ru.privitro.mega.ui.base.BaseFragment) fragment).updateContent();
            } else if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).updateContent();
            }

        }
    }

    @Override
    public void showUnauthorizedError() {
        // The confirm button and a cancel both route to showLogin.
        ProfileDialogUtils.showErrorMaterial(this,
                getString(R.string.profile_crm_session_expired),
                (dialog, action) -> showLogin(),
                (dialogInterface) -> showLogin());
    }

    private void showLogin() {
    }

    /**
     * Hiding the progress also asks the current fragment, when it is a ui.base.BaseFragment still
     * added to the activity, to show its chat notification.
     */
    @Override
    public void showProgressAndCheckChatNotification(boolean show) {
        if (show != false) {
            showProgressDialog();
        }else{
            hideProgressDialog();
            final Fragment fragment = router.getCurrentFragment();
            if(fragment instanceof ru.privitro.mega.ui.base.BaseFragment && fragment.isAdded()){
                ((ru.privitro.mega.ui.base.BaseFragment) fragment).showChatNotification(this);
            }
        }
    }

    @Override
    public void showAlert(int message) {
        // Both the button and a cancel just close the dialog; no other action follows.
        showAlertDialog(this,
                getString(message),
                (dialog, action) -> dialog.cancel(),
                (dialogInterface -> dialogInterface.cancel()));
    }

    @Override
    public void sendTrackerPushEvent(String itemName, String action){
        getTracker().sendEvent(itemName,getString(R.string.analytics_action_push_notification_open),action);
    }

    @Override
    public void hideApplication() {
        finishAndRemoveTask();
    }

    /**
     * A null fragment is ignored. The bar is synced to tabId with the callback off, so the
     * listener does not switch stacks. The replace uses fade animations for enter, exit and pop,
     * and sends a navigation event once committed. commitAllowingStateLoss lets this run after
     * onSaveInstanceState, at the cost of the change being lost on restore. Passing true makes the
     * fragment attached before the method returns.
     */
    @Override
    public void showFragment(Fragment fragment, int tabId, boolean executePendingTransactions) {
        if(fragment == null){
            return;
        }
        if (bottomNavigation.getCurrentItem() != tabId) {
            bottomNavigation.setCurrentItem(tabId, false);
        }

        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.container_fl, fragment)
                .runOnCommit(() -> Flipper.getInstance()
                        .sendNavigationEvent(
                                "showFragment",
                                fragment.getClass().getSimpleName(),
                                new Date()))
                .commitAllowingStateLoss();

        if (executePendingTransactions) {
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    @Override
    public void showBarcodeScanner() {
        try {
            // Asks for the camera through Dexter. When granted, a ZXing scan starts in
            // ScannerActivity, and onActivityResult reads its result. A denial opens the balance
            // web view with an empty code. The rationale step continues the request without
            // explanation, and any exception from the check is swallowed.
            Dexter.withActivity(this)
                    .withPermission("android.permission.CAMERA")
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            new IntentIntegrator(NavigationActivity.this)
                                    .setOrientationLocked(true)
                                    .setCaptureActivity(ScannerActivity.class)
                                    .setBeepEnabled(true)
                                    .setPrompt("")
                                    .initiateScan();
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            navigator.startWebviewBalance("");
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();
        }catch (final Exception ex){

        }
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data) {

        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_fl);

        // && binds tighter than ||, so ChoosePlaceActivity.REQUEST_CODE is required only for
        // HfsParkingFragment. HfsPurchaseListFragment, HfsHomeFragment and AboutAppFragment get
        // every result, and the scanner and login checks below never see them.
        if (fragment != null && (fragment instanceof HfsPurchaseListFragment
                || fragment instanceof HfsHomeFragment || fragment instanceof AboutAppFragment
                || fragment instanceof HfsParkingFragment && requestCode == ChoosePlaceActivity.REQUEST_CODE)) {
            fragment.onActivityResult(requestCode, resultCode, data);
            return;
        }


        // The HFS map's result goes to the current fragment only on RESULT_OK.
        if (requestCode == HfsMapActivity.HFS_MAP_REQUEST_CODE && resultCode == RESULT_OK && fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
            return;
        }

        // GET ANSWER FROM SCANNER
        final IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null && resultCode == RESULT_OK) {
            if (!TextUtils.isEmpty(scanResult.getContents())) {
                getTracker().sendEventCategoryAction(getString(R.string.analytics_screen_mega_gift_card),
                        getString(R.string.analytics_action_mega_gift_balance_scan_success));
            }
            navigator.startWebviewBalance(scanResult.getContents());
            return;
        }
        // A successful login result opens the profile and still falls through to super, as does
        // every result not consumed above.
        if (requestCode == LoginActivity.REQUEST_CODE_START && RESULT_OK == resultCode) {
            navigator.showProfile();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Re-checks the stored silent push whenever a silent_action broadcast arrives while the
     * activity is resumed.
     */
    BroadcastReceiver silentBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handlingSilentPush();
        }
    };

    @Override
    public void showAccountAlert() {
        // Yes performs an internal action with link "auth" through the navigator; No only closes
        // the alert.
        new AlertDialog.Builder(this)
                .setMessage(R.string.profile_create_account_alert)
                .setPositiveButton(R.string.action_yes, (dialogInterface, i) -> {
                    final Action action = new Action();
                    action.setLink("auth");
                    action.setActionType("internal");
                    navigator.performAction(action);
                })
                .setNegativeButton(R.string.action_no, (dialogInterface, i) -> {
                })
                .create()
                .show();
    }

    @Override
    public void startHfsFeedbackActivity(){
        // The positive button opens HFS feedback and the negative tells the presenter the user
        // declined. Dismissing the dialog any other way notifies neither.
        new MaterialDialog.Builder(this)
                .title(R.string.hfs_feedback_title_new)
                .content(R.string.hfs_feedback_dialog)
                .positiveText(R.string.hfs_feedback_positive)
                .onPositive((MaterialDialog dialog, @NonNull DialogAction which) -> {
                    dialog.cancel();
                    navigator.showHfsFeedback();
                })
                .negativeText(R.string.hfs_feedback_negative)
                .onNegative((dialog, which) -> {
                    dialog.cancel();
                    navigationPresenter.onHfsFeedbackDeclined();
                })
                .build()
                .show();
    }

    @Override
    public void showHfs() {
        navigationPresenter.showHfs();
    }

    @Override
    public void showMap() {
        navigationPresenter.showMap();
    }

    @Override
    public void showHfsCheckDialog(HfsChecksNavigate navigateTo) {
        // Confirming hands the navigation target to the presenter; the negative choice only
        // cancels.
        ProfileDialogUtils.showNeedLoginMaterial(this,
                getString(R.string.hfs_checks_dialog_text),
        (dialog, action) -> navigationPresenter.onFillProfileOkClicked(navigateTo),
        DialogInterface::cancel);
    }

    @Override
    public void showHfsTutorialDialog(int layoutKey, boolean needBackButton, HfsTutorialDialog.DialogClickListener listener, boolean showDebt) {

        // The old dialog's listener is detached before it is cancelled, so callbacks from the
        // replaced dialog do not reach that listener.
        if (hfsTutorialDialog != null){
            hfsTutorialDialog.setDialogClickListener(null);
            hfsTutorialDialog.cancel();
        }

        hfsTutorialDialog = new HfsTutorialDialog(this, layoutKey, needBackButton, showDebt);
        hfsTutorialDialog.setDialogClickListener(listener);
        hfsTutorialDialog.show();
    }

    @Override
    public void showHfsHomeDeliveryDialog() {
        // Only one promo dialog exists at a time: the previous one is cancelled before a new one
        // is shown.
        if (hfsHomeDeliveryPromoDialog != null) {
            // помечаем объект как null
            hfsHomeDeliveryPromoDialog.cancel();
            hfsHomeDeliveryPromoDialog = null;
        }
        hfsHomeDeliveryPromoDialog = new HfsHomeDeliveryPromoDialog(this);
        hfsHomeDeliveryPromoDialog.show();
    }

    @Override
    public void showHfsProgressTrobberDialog(boolean isShow) {


        // A fresh dialog is created on every call. Passing false cancels the previous dialog,
        // which is what hides a visible spinner, and the new instance is cancelled without ever
        // being shown.
        if (hfsHomeDeliveryProgressTrobberDialog != null) {
            // помечаем объект как null
            hfsHomeDeliveryProgressTrobberDialog.cancel();
            hfsHomeDeliveryProgressTrobberDialog = null;
        }

        hfsHomeDeliveryProgressTrobberDialog = new HfsHomeDeliveryProgressTrobberDialog(this);

        if(isShow){
            // показываем
           hfsHomeDeliveryProgressTrobberDialog.show();
        } else {
            hfsHomeDeliveryProgressTrobberDialog.cancel();
        }
    }

    @Override
    public void showHfsScreensViaActivity(Class fragmentClass, Integer tabNumber) {

        // When the router can reduce the stack to an existing instance of the class, that instance
        // is reused and nothing else happens.
        if (router.reduceStackToFragment(this, fragmentClass, true)) {
            return;
        }
        // Classes are matched by simple name. For the purchase list, tab 2 opens tab 2 and any
        // other number opens tab 1; tabNumber must be non-null here because of intValue(). Classes
        // other than these two are ignored.
        if (fragmentClass.getSimpleName().equals("HfsPurchaseListFragment")) {
            if (2 == tabNumber.intValue()) {
                navigator.showHfsPurchasesList(false, 2, null);
            } else {
                navigator.showHfsPurchasesList(false, 1, null);
            }

        } else if (fragmentClass.getSimpleName().equals("HfsHomeFragment")) {
            navigator.showHfsHome(false);
        }

    }

    @Override
    public void showHfsHomeForNewUsers() {
        navigator.showHfsHomeForNewUsers(false);
    }

    @Override
    public void showHfsHomePromo() {
        navigator.showHfsHomePromo(false);
    }

    @Override
    public void showActivity(@Nullable Bundle bundle, Class clazz) {
        // Bundle extras are copied only when a bundle is given.
        final Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void showBottomSheetDialog(Class clazz) {
        // Only MenuDialog is supported; any other class is ignored.
        if(clazz == MenuDialog.class){
            new MenuDialog().show(getSupportFragmentManager(),"tag");
        }
    }

    @Override
    public void showActivityForResult(@Nullable Bundle bundle, int requestCode, Class clazz) {
        final Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // CLEAR_TOP finishes activities above an existing instance of the target in the task
        // before the result request starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void hideFragment() {
        // All three hideFragment overloads delegate to the router; the bundle and codes let the
        // revealed fragment receive a result.
        router.hideFragment(this);
    }

    @Override
    public void hideFragment(@Nullable Bundle bundle) {
        router.hideFragmentWithResult(this, bundle);
    }

    @Override
    public void hideFragment(@Nullable Bundle bundle, int requestCode, int resultCode) {
        router.hideFragmentWithResult(this, bundle, requestCode, resultCode);
    }

    @Override
    public void trackHfsTab() {
        final NavViewHfs navViewHfs = NavViewHfs.INSTANCE;
        getTracker().sendEvent(navViewHfs);
    }

    @Override
    public void showChangeMallDialog(@Nullable Action action, @NonNull Mall mall) {
        // The mall name is formatted into the prompt with Locale.US. Only the change button acts,
        // passing the pending action and mall to the presenter; cancel does nothing.
        if (changeMallDialog != null && changeMallDialog.isShowing()) {
            return;
        }
        TwoButtonsDefaultBottomSheetDialog bottomSheetDialog =
                TwoButtonsDefaultBottomSheetDialog.Companion.createDialogWithArguments(
                        String.format(Locale.US, getString(R.string.navigation_change_mall_dialog), mall.getName()),
                        "",
                        getString(R.string.action_change),
                        getString(R.string.action_cancel));

        bottomSheetDialog.setActionPositiveClickListener(() -> {
            navigationPresenter.changeMall(action, mall);
            return Unit.INSTANCE;
        });
        bottomSheetDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    @Override
    public void showSectionPermissionDialog(boolean isDenyMode, String message, Router.NavigationAction action) {
        // Shown under the tag "UpdateDialog"; isDenyMode and the message go to the dialog.
        UpdateDialog.newInstance(message, isDenyMode)
                .show(getSupportFragmentManager(), "UpdateDialog");
    }

    /**
     * A title of 0 means no title. The negative action is attached as the cancel listener rather
     * than as a button callback.
     */
    @Override
    public void showDialog(@StringRes int title, @StringRes int message, @StringRes int positive, @StringRes int negative, @StringRes int neutral,
                           Router.NavigationAction positiveAction, Router.NavigationAction negativeAction, Router.NavigationAction neutralAction) {

        final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        if (title != 0) builder.title(title);
        builder.content(message);
        builder.positiveText(positive);
        builder.negativeText(negative);
        builder.neutralText(neutral);

        if (positiveAction != null) {
            builder.onPositive((dialog, which) -> positiveAction.perform());
        }

        if (negativeAction != null) {
            builder.cancelListener(dialog -> negativeAction.perform());
        }

        if (neutralAction != null) {
            builder.onNeutral((dialog, which) -> neutralAction.perform());
        }

        builder.build().show();
    }

    /**
     * abortInit passes isDenyMode true to UpdateDialog, and alertInit passes false.
     */
    @Override
    public void abortInit(String message){
        showSectionPermissionDialog(true, message, this::finish);

    }

    @Override
    public void alertInit(String message){
        showSectionPermissionDialog(false, message, null);
    }


    /**
     * Acts only at TRIM_MEMORY_COMPLETE. On the map fragment, matched by exact class, the first
     * two such events reload the web view; from the third on, the map screen is hidden and an
     * alert is shown. With the counter at 0, the first event reloads and sets it to 1, the second
     * reloads and sets it to 2, and the third hides. Outside the map, the cached web view is
     * cleared and hardware acceleration is turned off for the window.
     */
    @Override
    public void onTrimMemory(int level) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {

            final Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container_fl);

            if (currentFragment != null && currentFragment.getClass().equals(WebViewMapFragment.class) && trimMemotyComplete < 2) {
                ((WebViewMapFragment) currentFragment).reloadWebView();
                System.gc();
                trimMemotyComplete++;
            } else if (currentFragment != null && currentFragment.getClass().equals(WebViewMapFragment.class) && trimMemotyComplete >= 2) {
                VgWebViewRepository.clearWebViewWithoutCameraPosition();
                navigator.hideCurrentScreen();
                System.gc();
                showAlert(R.string.memory_error);
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            } else {
                VgWebViewRepository.clearWebViewWithoutCameraPosition();
                System.gc();
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        }
        super.onTrimMemory(level);
    }

    /**
     * Counts web view reloads caused by TRIM_MEMORY_COMPLETE; it is never reset for the life of
     * this activity instance.
     */
    private int trimMemotyComplete = 0;

    @Override
    public void changeTab(int position) {
        // Ignores the call while the bar is disabled or the tab is already current. The position
        // is used directly as the stack index, without the remapping the tab listener applies for
        // four items.
        if (!bottomNavigationEnabled || bottomNavigation.getCurrentItem() == position) {
            return;
        }
        bottomNavigation.setCurrentItem(position);
        router.changeStack(this, position);

        reviewManager.updateCurrentStatus(ReviewStatus.STANDARD);
    }

    @Override
    public void startLoadMap() {
        // The map loader service starts only when no map is saved or the saved map's hash has
        // changed.
        if (!vgPref.isMapSaved() || vgPref.isMapHashChanged()) {
            Log.wtf(TAG, "startLoadMap");
            MapLoaderService.start(this, vgPref);
        }
    }

    /**
     * Re-runs presenter init with the given action, rebuilds the bottom bar from scratch and
     * offers any stored silent push again.
     */
    public void init(@Nullable Action action){
        navigationPresenter.init(action);
        initBottomNavigation();
        handlingSilentPush();
    }

    @Override
    public void updateHomeScreen() {
        final Fragment currentFragment = router.getCurrentFragment();
        // Exact class equality is used, so a HomeFragment subclass would not be refreshed here.
        if (currentFragment != null && currentFragment.getClass().equals(HomeFragment.class)) {
            ((HomeFragment) currentFragment).updateBlocksIfEmpty();
        }
    }
}
