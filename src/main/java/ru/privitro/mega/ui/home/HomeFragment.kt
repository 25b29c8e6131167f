/*
 * Home screen that fills a RecyclerView of content blocks, runs three presenters (taxi, feedback
 * and home) and carries out their view callbacks. A taxi scope opens in onCreate and supplies the
 * injected fields; the provider's scope is closed again in onDestroyView. The taxi dialog timer
 * starts from onStart, onResume, a location fix or a successful refresh, and is cancelled in
 * onStop. Location fixes arrive through EventBus while the screen is started. Scroll position
 * controls the bottom navigation and an animated counter overlay through the shared savedScroll.
 * Logout goes through an OpenID end-session browser flow whose result, in onActivityResult,
 * triggers local sign-out.
 */
package ru.privitro.mega.ui.home

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.lottie.LottieAnimationView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import de.greenrobot.event.EventBus
import io.reactivex.Single
import javax.inject.Inject
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService
import net.openid.appauth.EndSessionRequest
import ru.privitro.design_system.MarginItemDecoration
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MainScreen
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.analytics.screen.HomeAnalytics
import ru.privitro.mega.analytics.taxi.TaxiAnalytics
import ru.privitro.mega.api.MainScreenLabel
import ru.privitro.mega.api.MallDataInteractor
import ru.privitro.mega.api.data.MallInteractor
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.dao.MainScreenInteractor
import ru.privitro.mega.data.Coordinates
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.db.dao.LoyaltyBenefitDao
import ru.privitro.mega.data.loyalty.LoyaltyPref
import ru.privitro.mega.data.repository.EventsRepository
import ru.privitro.mega.data.repository.ExportRepository
import ru.privitro.mega.data.repository.MainScreenRepository
import ru.privitro.mega.data.repository.OffersRepository
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.review.ReviewManager
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.data.tables.Offer
import ru.privitro.mega.data.taxi.TaxiInfo
import ru.privitro.mega.data.taxi.TaxiPref
import ru.privitro.mega.data.visialglobe.VisioglobePref
import ru.privitro.mega.di.scopes.LoyaltyProvider
import ru.privitro.mega.di.scopes.TaxiComponent
import ru.privitro.mega.di.scopes.TaxiScopeProvider
import ru.privitro.mega.events.LocationEvent
import ru.privitro.mega.location.LocationService
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.remoteConfig.AppConfig
import ru.privitro.mega.ui.ChatScreen
import ru.privitro.mega.ui.Counter
import ru.privitro.mega.ui.MapLoaderService
import ru.privitro.mega.ui.auth.AuthStateManager
import ru.privitro.mega.ui.auth.KeyCloakConfig
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.base.BottomNavigationNew
import ru.privitro.mega.ui.change_mall.EnabledMallType
import ru.privitro.mega.ui.dialog.showTaxiDialog
import ru.privitro.mega.ui.dialog.showTaxiPermissionsDialog
import ru.privitro.mega.ui.filter.event.EventMegaFilter
import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs
import ru.privitro.mega.ui.loyalty.mapper.LoyaltyBenefitUiMapper
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitTypeUiModel
import ru.privitro.mega.ui.navigation.v2.NavigationActivity
import ru.privitro.mega.ui.offer_or_event.list.OfferListAdapterListener
import ru.privitro.mega.ui.points.cards.FeedbackPresenter
import ru.privitro.mega.ui.points.cards.FeedbackView
import ru.privitro.mega.ui.points.cards.benefit_and_offer.TransitionToCard
import ru.privitro.mega.ui.points.cards.feedback.FeedbackDialog
import ru.privitro.mega.ui.points.cards.feedback.ResultDialog
import ru.privitro.mega.ui.routes.LocationListener
import ru.privitro.mega.ui.routes.TaxiPresenter
import ru.privitro.mega.ui.routes.TaxiView
import ru.privitro.mega.utils.AppBarStateChangeListener
import ru.privitro.mega.utils.toPx
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.inflate
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.animation.addAnimationTypeTwo
import ru.privitro.mega.utils.animation.hide
import ru.privitro.mega.utils.animation.show
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async
import ru.privitro.mega.widget.MegaSwipeRefreshLayout

const val LOYALTY_REGISTERED = "LOYALTY_REGISTERED"

const val imageTop = "top"

const val imageBottom = "bottom"

/**
 * Implements the view interfaces of the taxi, feedback and home presenters, together with the list
 * adapter's item and card-transition callbacks.
 */
class HomeFragment :
    BaseFragment<Any>(),
    LocationListener,
    TaxiView,
    HomeView,
    FeedbackView,
    OfferListAdapterListener,
    TransitionToCard {

    /**
     * Created in onViewCreated. Callbacks that use it, such as showControl,
     * updateFriendsCatalogBlock and onStart, need the view to exist first, or the lateinit access
     * throws.
     */
    lateinit var homeAdapter: HomeAdapter

    /** The taxi scope this screen was built from; it outlives the provider's close by another home screen. */
    private lateinit var taxiComponent: TaxiComponent

    @InjectPresenter
    lateinit var taxiPresenter: TaxiPresenter

    @InjectPresenter
    lateinit var feedbackPresenter: FeedbackPresenter

    @Inject
    lateinit var mainScreenRepository: MainScreenRepository

    @InjectPresenter
    lateinit var homePresenter: HomePresenter

    @Inject
    lateinit var pointsRepository: PointsRepository

    @Inject
    lateinit var eventsRepository: EventsRepository

    @Inject
    lateinit var offersRepository: OffersRepository

    @Inject
    lateinit var taxiAnalytics: TaxiAnalytics

    @Inject
    lateinit var homeFragmentAnalytics: HomeAnalytics

    @Inject
    lateinit var megaTracker: MegaTracker

    @Inject
    lateinit var mallInteractor: MallInteractor

    @Inject
    lateinit var mallDataInteractor: MallDataInteractor

    @Inject
    lateinit var megaPref: MegaPref

    @Inject
    lateinit var vgPref: VisioglobePref

    @Inject
    lateinit var dbHelper: DBHelper

    @Inject
    lateinit var loyaltyDialogs: LoyaltyDialogs

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var loyaltyBenefitUiMapper: LoyaltyBenefitUiMapper

    @Inject
    lateinit var loyaltyBenefitDao: LoyaltyBenefitDao

    @Inject
    lateinit var reviewManager: ReviewManager

    @Inject
    lateinit var loyaltyPref: LoyaltyPref

    @Inject
    lateinit var taxiPref: TaxiPref

    @Inject
    lateinit var mainScreenInteractor: MainScreenInteractor

    @Inject
    lateinit var exportRepository: ExportRepository

    @Inject
    lateinit var resourceManager: ResourceManager

    /**
     * Last good fix taken from a LocationEvent. It stays null until one arrives and is kept when
     * an error event comes in.
     */
    private var currentLocation: Location? = null
    /**
     * Cached loyalty tier, read from megaPref in onViewCreated and onStart and replaced by
     * setTier. It is passed to the mall selector.
     */
    var tier: LoyaltyTierModel? = null
    var tiers: List<LoyaltyTierModel> = emptyList()

    /**
     * Built on first use. requireContext throws if that first use happens while the fragment is
     * detached.
     */
    private val stateManager: AuthStateManager by lazy {
        AuthStateManager.getInstance(requireContext())
    }

    /**
     * AppAuth service whose HTTP connections come from KeyCloakConfig. It is created lazily, on
     * its first use in endSession.
     */
    private val authService: AuthorizationService by lazy {
        AuthorizationService(
                requireContext(),
                AppAuthConfiguration.Builder()
                        .setConnectionBuilder(KeyCloakConfig.getConnectionBuilder())
                        .build()
        )
    }

    // Also asked by NavigationActivity's promo, which may find this screen before its onCreate.
    @ProvidePresenter
    fun provideTaxiPresenter(): TaxiPresenter =
        (if (::taxiComponent.isInitialized) taxiComponent else TaxiScopeProvider.get()).presenter()

    /**
     * Unlike provideTaxiPresenter, this reads whatever scope TaxiScopeProvider holds at call time.
     */
    @ProvidePresenter
    fun provideFeedback(): FeedbackPresenter = TaxiScopeProvider.get().pointFeedback()

    /**
     * The home presenter comes from the loyalty scope rather than from the taxi scope.
     */
    @ProvidePresenter
    fun provideLoyaltyPresenter(): HomePresenter = LoyaltyProvider.get().loyaltyHomePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The scope is opened and this fragment injected before super.onCreate. That way the
        // @Inject fields and taxiComponent are already set for whatever the base onCreate does.
        taxiComponent = TaxiScopeProvider.open().also { it.inject(this) }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) =
        inflater.inflate(R.layout.fragment_home, container, false)

    /**
     * Wires the screen in order: header title, pull-to-refresh, app bar, scroll reactions, the
     * content list and the profile icon. It then clears the taxi dialog flag and asks
     * homePresenter for the counter, the alert and its initial data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        homeFragmentAnalytics.startScreen()
        taxiAnalytics.setCategory(this)
        tier = megaPref.getTier()
        requireView().findViewById<TextView>(R.id.titleTV).apply {
            this.text = megaPref.getMallName()
            // Tapping the mall name first cancels any pending taxi task, then logs the change and
            // opens the selector for main-screen malls with the cached tier.
            this.addAnimationTypeTwo {
                taxiPresenter.cancelTask()
                homeFragmentAnalytics.sendEvent(MainScreen.MallChange)
                navigator.showSelectMall(EnabledMallType.main, tier)
            }
        }
        requireView().findViewById<MegaSwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .apply {
                // The spinner starts at offset 0 and travels down to 56dp. The false argument
                // keeps it from scaling.
                this.setProgressViewOffset(
                    false,
                    0,
                    resources.getDimensionPixelSize(R.dimen.dp_56)
                )
                this.isEnabled = true
                // Pull-to-refresh reloads mall data from the network.
                // runOperationGetMallDataFromNetwork turns the spinner off when the load ends.
                this.setOnRefreshListener {
                    runOperationGetMallDataFromNetwork()
                }
            }
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
            .addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                    // The collapsing toolbar is hidden only in the fully collapsed state. Any
                    // other state shows it again.
                    requireView().findViewById<CollapsingToolbarLayout>(R.id.toolbarCTL).visibility =
                        if (state == State.COLLAPSED) View.GONE else View.VISIBLE
                }
            })
        // Both animators target counterFL, using the holders imported as show and hide. They are
        // built once per view and reused by the scroll listener below, which checks isRunning on
        // each.
        val animatorCounterShow = ObjectAnimator.ofPropertyValuesHolder(requireView().findViewById<FrameLayout>(R.id.counterFL), show)
        val animatorCounterHide = ObjectAnimator.ofPropertyValuesHolder(requireView().findViewById<FrameLayout>(R.id.counterFL), hide)
        // View.setOnScrollChangeListener exists from API 23. Older devices fall back to a
        // RecyclerView scroll listener that only toggles the bottom navigation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // curScrollPos and prevScrollPos are the view's new and old scrollY. The bottom
            // navigation hides only on a downward move that did not start at zero. Moving from 0
            // to 30 restores it, 30 to 60 hides it, and 60 to 40 restores it.
            requireView().findViewById<RecyclerView>(R.id.homeRV)
                .setOnScrollChangeListener { _, _, curScrollPos, _, prevScrollPos ->
                    if (curScrollPos - prevScrollPos > 0 && prevScrollPos != 0) {
                        (activity?.findViewById(R.id.bottom_navigation) as? BottomNavigationNew)?.hideBottomNavigation(
                            true
                        )
                    } else {
                        (activity?.findViewById(R.id.bottom_navigation) as? BottomNavigationNew)?.restoreBottomNavigation(
                            true
                        )
                    }
                    // Kept in the companion, so showCounter can derive the counter's alpha from
                    // the last position, even in a later instance of this screen.
                    savedScroll = curScrollPos
                    requireView().findViewById<FrameLayout>(R.id.counterFL)?.also {
                        it.findViewById<LottieAnimationView>(R.id.counterLAV)?.also {
                            // Replays the counter animation on returning to the very top, unless
                            // it is already playing.
                            if ((curScrollPos == 0) && !it.isAnimating) it.playAnimation()
                        }
                    }
                    // Past 124.toPx the show animator may run; at or before it the hide animator
                    // may. Each starts only from an exact alpha (1 for show, 0 for hide), so a
                    // counter caught mid-fade is not restarted. The opposite animator is cancelled
                    // first, and both run for 500 ms.
                    if (curScrollPos > 124.toPx) {
                        if (!animatorCounterShow.isRunning) {
                            if (requireView().findViewById<FrameLayout>(R.id.counterFL)?.alpha == 1f) {
                                if (animatorCounterHide.isRunning) {
                                    animatorCounterHide.cancel()
                                }
                                animatorCounterShow
                                    .setDuration(500)
                                    .start()
                            }
                        }
                    } else {
                        if (!animatorCounterHide.isRunning) {
                            if (requireView().findViewById<FrameLayout>(R.id.counterFL)?.alpha == 0f) {
                                if (animatorCounterShow.isRunning) {
                                    animatorCounterShow.cancel()
                                }
                                animatorCounterHide
                                    .setDuration(500)
                                    .start()
                            }
                        }
                    }
                }
        } else {
            requireView().findViewById<RecyclerView>(R.id.homeRV)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // dy above 0 means the content moved toward its end. A dy of 0 or less
                        // restores the bar.
                        if (dy > 0) {
                            (activity?.findViewById(R.id.bottom_navigation) as? BottomNavigationNew)?.hideBottomNavigation(
                                    true
                            )
                        } else {
                            (activity?.findViewById(R.id.bottom_navigation) as? BottomNavigationNew)?.restoreBottomNavigation(
                                    true
                            )
                        }
                    }
                })
        }
        requireView().findViewById<RecyclerView>(R.id.homeRV)
            .apply {
                this.layoutManager = LinearLayoutManager(this.context)
                // The fragment is passed twice, once for each of two listener roles. Glide is
                // taken from the RecyclerView, which ties its requests to the lifecycle of the
                // view's host.
                homeAdapter = HomeAdapter(
                    this@HomeFragment,
                    navigator,
                    tracker,
                    dbHelper,
                    reviewManager,
                    megaTracker,
                    homeFragmentAnalytics,
                    Glide.with(this),
                    resourceManager,
                    this@HomeFragment
                )
                this.adapter = homeAdapter
                // Adds a 16dp margin on the sides only, with no top or end spacing.
                this.addItemDecoration(
                    MarginItemDecoration(
                        spaceSides = this.context.resources.getDimension(R.dimen.dp_16).toInt(),
                        spaceTop = 0,
                        spaceEnd = 0
                    )
                )
                // The first content comes straight from exportRepository: the current mall's
                // offers followed by its news, with an empty map as the second argument. This
                // happens before the presenter delivers anything.
                val list = exportRepository.getAllOffer(megaPref.getMallId()).toMutableList()
                list.addAll(exportRepository.getAllNews(megaPref.getMallId()))
                homeAdapter.updateContent(list, mutableMapOf())
            }
        requireView().findViewById<ImageView>(R.id.profileIV).addAnimationTypeTwo {
            homeFragmentAnalytics.sendEvent(MainScreen.ProfileIcon)
            homePresenter.onUserClicked()
        }
        taxiPref.setDialogShown(false)
        // The presenter calls come after homeAdapter exists, because view callbacks such as
        // showControl and updateFriendsCatalogBlock write to it.
        homePresenter.getEasterEggCounter()
        homePresenter.updateMainScreenAlert()
        homePresenter.init()
    }

    override fun onStart() {
        super.onStart()
        // Pairs with unregister in onStop, so location events are received only while the screen
        // is started.
        EventBus.getDefault().register(this)
        // Requests a single high-accuracy fix. The result returns through EventBus as a
        // LocationEvent handled by onEventMainThread.
        activity?.let { LocationService.start(it, LocationService.MODE_SINGLE, LocationService.ACCURACY_HIGH) }
        // The taxi timer is not started while mall data is loading. A successful network refresh
        // starts it instead.
        if (!taxiPref.isMallDataLoading()) {
            taxiPresenter.runTaxiDialogTimer(
                "taxi_main",
                this
            )
        }
        // Refreshes the cached tier from megaPref before the profile view is redrawn.
        tier = megaPref.getTier()
        homeAdapter.showProfileView()
        homePresenter.getChatNotification(chatScreenInteractor)
        homePresenter.showMainScreenAlert()
    }

    override fun onResume() {
        super.onResume()
        // A timer the presenter marked for repetition is restarted once, and then the flag is
        // cleared so later resumes do not start it again. This is skipped while mall data is
        // loading.
        if (taxiPresenter.isRepeatTask() && !taxiPref.isMallDataLoading()) {
            taxiPresenter.runTaxiDialogTimer(
                "taxi_main",
                this
            )
            taxiPresenter.setRepeatTask(false)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        // Stops the taxi task once the screen leaves view. onStart and onResume start it again.
        taxiPresenter.cancelTask()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closing follows the view's lifetime, while opening happens once per fragment in
        // onCreate. A view recreated on the same instance keeps using taxiComponent.
        TaxiScopeProvider.close()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the end-session flow started in endSession clears the
        // local auth state. A cancelled flow leaves it unchanged.
        if (requestCode == OPEN_ID_CONNECT_LOGOUT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            signOut()
        }
    }

    /**
     * Re-runs the presenter's init and redraws every row with the adapter's current data.
     */
    override fun updateContent() {
        homePresenter.init()
        requireView().findViewById<RecyclerView>(R.id.homeRV).adapter?.notifyDataSetChanged()
    }

    /**
     * Collapses the view by animating its layout height from the current value to 0 over 300 ms on
     * an accelerate-decelerate curve. Afterwards the view keeps height 0 and its visibility is
     * unchanged.
     */
    fun hide(view: View) {
        ValueAnimator.ofInt(view.height, 0).setDuration(300).apply animator@{
            addUpdateListener {
                val layoutParams = it.animatedValue
                // animatedValue is typed Any, so the Int check is needed before it is used as a
                // height. requestLayout applies each step.
                if (layoutParams is Int) {
                    view.layoutParams.height = layoutParams
                    view.requestLayout()
                }
            }
            // The animator is played inside an AnimatorSet, which carries the interpolator and
            // starts it.
            AnimatorSet().apply {
                this.play(this@animator)
                this.interpolator = AccelerateDecelerateInterpolator()
                this.start()
            }
        }
    }

    private fun showDefaultError() {
        // The dialog needs an Activity. When the fragment is detached, the error is dropped
        // without notice.
        if (activity != null) {
            MaterialDialog.Builder(activity!!)
                .content(R.string.setup_error_data)
                .positiveText(R.string.action_ok)
                .show()
        }
    }

    /**
     * Retry re-runs the whole network load, spinner included. Cancel just closes the dialog.
     */
    private fun showNetworkError() {
        if (activity != null) {
            MaterialDialog.Builder(activity!!)
                .content(R.string.setup_error_no_connection)
                .positiveText(R.string.action_repeat)
                .negativeText(R.string.action_cancel)
                .onPositive { _, _ ->
                    runOperationGetMallDataFromNetwork()
                }
                .onNegative { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * Turns the refresh spinner on, loads mall data off the main thread and turns the spinner off
     * when the load completes. An error shows a dialog. On success it reloads malls from the
     * database in the background, marks the map as loading, starts MapLoaderService and restarts
     * the taxi timer. Both subscriptions are added to disposables.
     */
    private fun runOperationGetMallDataFromNetwork() {
        requireView().findViewById<MegaSwipeRefreshLayout>(R.id.swipeRefreshLayout)?.apply {
            this.isRefreshing = true
        }
        mallDataInteractor
            .loadMallData()
            .async()
            .subscribe { _, error ->
                val wasRefreshing = requireView().findViewById<MegaSwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing == true
                requireView().findViewById<MegaSwipeRefreshLayout>(R.id.swipeRefreshLayout)?.apply {
                    this.isRefreshing = false
                }
                if (error != null) {
                    if (activity != null && wasRefreshing) {
                        showDefaultError()
                    }
                } else {
                    // The database mall reload runs on its own background Single. A failure is
                    // printed and recorded with Firebase Crashlytics, and it does not stop the map
                    // loading below.
                    Single.fromCallable { mallInteractor.getMallsDB() }
                        .async()
                        .subscribe { _, e ->
                            if (e != null) {
                                e.printStackTrace()
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }
                        .add(disposables)
                    // Marks the map as loading before MapLoaderService is started with the same
                    // vgPref.
                    vgPref.mapStateOfLoading = "LOADING_MAP"
                    MapLoaderService.start(context, vgPref)
                    // The taxi timer, which onStart and onResume skip while mall data loads,
                    // starts here after a successful load.
                    taxiPresenter.runTaxiDialogTimer("taxi_main", this)
                }
            }
            .add(disposables)
    }

    /**
     * EventBus delivers LocationEvent to this method on the main thread. Error events are ignored
     * and the previous location is kept. A good fix restarts the taxi timer only when taxiPref
     * asks for immediate display.
     */
    fun onEventMainThread(event: LocationEvent) {
        if (event.isError) return
        currentLocation = event.location
        if (taxiPref.isShowRightNow()) {
            taxiPresenter.runTaxiDialogTimer("taxi_main", this)
        }
    }

    override fun getCurrentLocation(): Location? {
        return currentLocation
    }

    override fun getMallCoordinates(): Coordinates? {
        // Returns the coordinates of the mall whose id megaPref currently holds.
        return dbHelper.getMallById(megaPref.getMallId()).coordinates
    }

    /**
     * Posted to the UI thread, so the presenter may report taxi info from any thread. Nothing
     * happens if the fragment is detached.
     */
    override fun showTaxiInfo(info: TaxiInfo?) {
        activity?.let {
            it.runOnUiThread {
                showTaxiDialog(it, taxiPref, info, currentLocation, getMallCoordinates(), taxiAnalytics, "mainScreen")
            }
        }
    }

    override fun showTaxiPermissions() {
        activity?.let {
            it.runOnUiThread {
                // The permissions dialog is also gated by taxiPref, which is checked on the UI
                // thread just before showing.
                if (taxiPref.isDialogPermissionsCanBeShown()) {
                    showTaxiPermissionsDialog(it, taxiPref, taxiAnalytics)
                }
            }
        }
    }

    override fun showWrongRegionError() {
        // Tracking is throttled through taxiPref. An event is sent only when the pref allows it,
        // and the send time is saved for the next check.
        if (taxiPref.isErrorCanBeTracking()) {
            taxiAnalytics.showWrongRegionError()
            taxiPref.saveLastErrorTrackingTime()
        }
    }

    override fun checkChatScreen(result: List<ChatScreen>?) {
        // The result list is not read. The notification appears unless NavigationActivity is
        // showing its progress dialog; any other host activity counts as having no dialog.
        val progressDialog = (activity as? NavigationActivity)?.progressDialog
        if (progressDialog == null || !progressDialog.isShowing) {
            showChatNotification()
        }
    }

    override fun checkChatNotificationCanShown() {
    }

    override fun showReview() {
        FeedbackDialog(
            feedbackPresenter, null
        ).show(childFragmentManager, javaClass.simpleName)
    }

    override fun hasMembershipIdHandle(hasMembershipId: Boolean) {

    }

    override fun setScrollingElementOfThisScreen() {
    }

    override fun hideSnackBarError() {
    }

    override fun showSnackBarTrobber() {
    }

    override fun hideSnackBarTrobber() {
    }

    override fun showLoyaltyBanner() {
    }

    override fun onReceiveError(message: String?) {
    }

    override fun showRequestInProgress() {
    }

    /**
     * Only Offer items react. The id is looked up first as an offer, which tracks its title and
     * opens offer cards. Failing that, an event with the same id opens event cards with a default
     * filter, using the id narrowed to Int. An id matching neither does nothing, and a null id
     * throws at the first !!.
     */
    override fun onGoToItemClick(offer: Any) {
        when (offer) {
            is Offer -> {
                val offerById = dbHelper.offerDao.getById(offer.id!!)
                if (offerById != null) {
                    homeFragmentAnalytics.sendEvent(MainScreen.createMainScreenEventClick(offerById.title))
                    navigator.showOffersCards(offer.id!!, mutableMapOf())
                } else {
                    if (dbHelper.eventDao.getById(offer.id!!) != null) {
                        navigator.showEventsCards(offer.id!!.toInt(),
                                EventMegaFilter()
                        )
                    }
                }
                return
            }
        }
    }

    override fun showCounter(counter: Counter?) {
        requireView().findViewById<FrameLayout>(R.id.counterFL)?.also { flCounterContainer ->
            counter?.let {
                // The target alpha falls linearly with savedScroll and is clamped at 124.toPx. If
                // 124.toPx is 372, a scroll of 0 gives 1, a scroll of 186 gives (372 - 186) / 372
                // = 0.5, and 372 or more gives 0.
                flCounterContainer.animate()
                        .alpha((124.toPx.toFloat() - if (savedScroll > 124.toPx) 124.toPx else savedScroll) / 124.toPx)
                        .setDuration(500)
                // Cleared first, so repeated calls replace the previous animation view instead of
                // stacking another.
                flCounterContainer.removeAllViews()

                // The background is a bottom-to-top gradient from the tier's secondary color to
                // transparent, at alpha 128 of 255. Color.parseColor throws on a malformed color
                // string. With no tier or no color, a fixed blue resource is used.
                homePresenter.megaPref.getTier()?.secondaryColor?.let {
                    val secondaryColor = GradientDrawable().apply {
                        this.colors = intArrayOf(Color.parseColor(it), Color.TRANSPARENT)
                        this.alpha = 128
                        this.orientation = GradientDrawable.Orientation.BOTTOM_TOP
                    }
                    flCounterContainer.background = secondaryColor
                } ?: run {
                    val secondaryColor = GradientDrawable().apply {
                        this.colors = intArrayOf(ContextCompat.getColor(flCounterContainer.context, R.color.loyalty_good_friend_blue), Color.TRANSPARENT)
                        this.alpha = 128
                        this.orientation = GradientDrawable.Orientation.BOTTOM_TOP
                    }
                    flCounterContainer.background = secondaryColor
                }

                val counterLAV = flCounterContainer.inflate(R.layout.view_easter_egg_counter) as LottieAnimationView
                // The container is shown only once the composition from lottieUrl has loaded. The
                // view itself is added right after the URL is set.
                counterLAV.addLottieOnCompositionLoadedListener { _ ->
                    requireView().findViewById<FrameLayout>(R.id.counterFL)?.also {
                        it.show()
                    }
                }
                counterLAV.setAnimationFromUrl(it.lottieUrl)
                flCounterContainer.addView(counterLAV)
            } ?: run {
                // A null counter hides the container entirely.
                flCounterContainer.gone()
            }
        }
    }

    override fun updateFriendsCatalogBlock(list: List<LoyaltyBenefitTypeUiModel>) {
        homeAdapter.updateFriendsCatalogBlock(list)
    }

    override fun showTopRedLabel(label: MainScreenLabel?, action: () -> Unit) {
        // Both label methods post to the UI thread before touching the adapter.
        activity?.runOnUiThread {
            homeAdapter.showTopRedLabel(label, action)
        }
    }

    override fun showBlockedUserStatus(label: MainScreenLabel?, action: () -> Unit) {
        activity?.runOnUiThread {
            homeAdapter.showBlockedUserStatus(label, action)
        }
    }

    override fun hideBlockedUserStatus() {
        // A null label with a no-op action clears the blocked-status block. Unlike the show
        // methods, this call runs on the caller's thread.
        homeAdapter.showBlockedUserStatus(null) {}
    }

    override fun showBlockedAccountDialog() {
    }

    override fun showNoBankLoyaltyAlert() {
    }

    override fun showFeedbackResult(result: Boolean, body: Map<String, String>) {
    }

    override fun showTopSnackBarError(error: String, actionString: String?, action: () -> Unit) {
    }

    override fun onBlockedDialog() {
        loyaltyDialogs.onBlockedDialog(activity) {
            homePresenter.onCallHowToUnblockPositiveClick()
        }
    }

    override fun callSupport(phone: String) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phone")
        startActivity(intent)
    }

    override fun showControl(needShow: Boolean, haveIcanoCard: Boolean, bankLoyaltyEnabled: Boolean) {
        // Packs the three flags into HomeProfileState for the adapter's profile block.
        homeAdapter.showControl(HomeProfileState(needShow, haveIcanoCard, bankLoyaltyEnabled))
    }

    override fun setTier(tier: LoyaltyTierModel?, haveIcanoCard: Boolean) {
        // The easter egg counter is refetched only when the new tier differs, by equals, from the
        // cached one.
        if (this.tier != tier) {
            this.tier = tier
            homePresenter.getEasterEggCounter()
        }
    }

    override fun showTiers(tiers: List<LoyaltyTierModel>) {
        this.tiers = tiers
    }

    fun updateBlocksIfEmpty() {
    }

    override fun showFeedbackResult(result: Boolean, body: JsonObject) {
        // This JsonObject overload shows the result dialog. The Map overload above has an empty
        // body.
        ResultDialog.newInstance(feedbackPresenter, result, body)
            .show(childFragmentManager, javaClass.simpleName)
    }

    /**
     * Logs out through the OpenID end-session endpoint when the stored service configuration has
     * one. It opens that endpoint in a Custom Tab with the client_id, the ID token hint and the
     * post-logout redirect from AppConfig, and finishes in onActivityResult. If there is no
     * configuration or endpoint, local sign-out happens right away.
     */
    fun endSession() {
        val currentAuthState = stateManager.current
        val config = currentAuthState.authorizationServiceConfiguration
        if (config?.endSessionEndpoint != null) {
            val endSessionRequest = EndSessionRequest.Builder(config)
                    .setAdditionalParameters(
                            mapOf(
                                    "client_id" to AppConfig.currentConfig.keycloakClientId
                            )
                    )
                    .setIdTokenHint(currentAuthState.idToken)
                    .setPostLogoutRedirectUri(Uri.parse(AppConfig.currentConfig.keycloakEndSessionRedirectUri))
                    .build()

            val customTabsIntent = authService
                    .createCustomTabsIntentBuilder(Uri.parse(AppConfig.currentConfig.keycloakEndSessionRedirectUri))
                    .setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder()
                            .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.yellow_accent))
                            .build())
                    .build()

            val endSessionIntent = authService.getEndSessionRequestIntent(endSessionRequest, customTabsIntent)
            startActivityForResult(endSessionIntent, OPEN_ID_CONNECT_LOGOUT_REQUEST_CODE)
        } else {
            signOut()
        }
    }

    /**
     * Builds a fresh AuthState from the same service configuration, carrying over the last
     * registration response but no tokens, and stores it in place of the current state. With no
     * configuration the stored state is left as it is. homePresenter.logout runs either way.
     */
    private fun signOut() {
        val currentState = stateManager.current
        val clearedState = currentState.authorizationServiceConfiguration?.let {
            AuthState(it)
        }
        if (currentState.lastRegistrationResponse != null && clearedState != null) {
            clearedState.update(currentState.lastRegistrationResponse)
        }
        if (clearedState != null) {
            stateManager.replace(clearedState)
        }
        homePresenter.logout(requireContext())
    }

    companion object {
        // Request code of the end-session (logout) browser flow
        private const val OPEN_ID_CONNECT_LOGOUT_REQUEST_CODE = 911

        /**
         * A companion field, so it is shared by all instances and kept while the process lives.
         * The scroll listener writes it and showCounter reads it.
         */
        var savedScroll = 0
        @JvmStatic
        fun newInstance() = HomeFragment()
    }
}
