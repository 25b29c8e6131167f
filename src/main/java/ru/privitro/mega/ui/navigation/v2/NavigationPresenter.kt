/*
 * Presenter for the main navigation screen: it loads mall data, replays push and deep-link
 * actions, picks the home-delivery (HFS) screen to open, and handles mall switching and logout.
 * Its dependencies are field-injected in the init block, and every Rx subscription is added to the
 * `disposables` from BasePresenter. `resolveBundle` turns the activity bundle into an Action and
 * then calls `init`, which loads mall data and performs that action when loading finishes.
 * `showHfs` runs `screenToOpen`, which zips several HfsApi calls and caches their results in
 * DBHelper and MegaPref. It returns a screen number or throws an HfsException code, which the
 * error branch and `parseNetError` turn into a screen. The activity must forward `onCreate`,
 * `onResume`, `onPause` and `onSaveInstanceState` to the ChronosConnector, or offers read from the
 * DB never reach `onOperationFinished`.
 */
package ru.privitro.mega.ui.navigation.v2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.afollestad.materialdialogs.MaterialDialog
import com.arellomobile.mvp.InjectViewState
import com.google.gson.Gson
import com.redmadrobot.chronos.ChronosConnector
import com.redmadrobot.chronos.ChronosOperation
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.analytics.parser.ActionLinkParser
import ru.privitro.mega.api.MallDataInteractor
import ru.privitro.mega.api.data.MallInteractor
import ru.privitro.mega.api.hfs.HfsApi
import ru.privitro.mega.api.hfs.HfsCourierTimerResponse
import ru.privitro.mega.api.push.SendPushStatus
import ru.privitro.mega.business.auth.interactor.AuthInteractor
import ru.privitro.mega.business.push.PushInteractor
import ru.privitro.mega.coords.CoordsStarter
import ru.privitro.mega.dao.GetOffers
import ru.privitro.mega.dao.PointInteractor
import ru.privitro.mega.dao.PopulateVirtual
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.chat.client.ChatClient
import ru.privitro.mega.data.hfs.model.HfsCourierTimerChillZoneDb
import ru.privitro.mega.data.model.Purchase
import ru.privitro.mega.data.model.SectionPermission
import ru.privitro.mega.data.preferences.AppPreferences
import ru.privitro.mega.data.preferences.MallPreferences
import ru.privitro.mega.data.preferences.PromoSettings
import ru.privitro.mega.data.repository.EventsRepository
import ru.privitro.mega.data.repository.MainScreenRepository
import ru.privitro.mega.data.repository.MapRepository
import ru.privitro.mega.data.repository.OffersRepository
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.data.services.system.SystemManager
import ru.privitro.mega.data.tables.Mall
import ru.privitro.mega.data.tables.screen.Action
import ru.privitro.mega.data.tables.screen.Promo
import ru.privitro.mega.di.navigation.NavigationComponent
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.auth.AuthWrapper
import ru.privitro.mega.ui.auth.User
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.data_loading_error.DataLoadingErrorFragment
import ru.privitro.mega.ui.hfs.HfsException
import ru.privitro.mega.ui.hfs.HfsExceptionCode
import ru.privitro.mega.ui.hfs.HfsRootFragment
import ru.privitro.mega.ui.hfs.checks.HfsChecksNavigate
import ru.privitro.mega.ui.hfs.delivery.ReceivingType
import ru.privitro.mega.ui.hfs.home.HfsHomeFragment
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListFragment
import ru.privitro.mega.ui.hfs.tutorial.HfsTutorialFragment
import ru.privitro.mega.ui.home.HomeFragment
import ru.privitro.mega.utils.StringUtils
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * Moxy builds a view-state proxy for this presenter, so `viewState` calls are kept and replayed to
 * the attached NavigationView.
 */
@InjectViewState
class NavigationPresenter(private val router: Router, component: NavigationComponent) :
    BasePresenter<NavigationView>() {
    @Inject
    lateinit var megaPref: MegaPref

    @Inject
    lateinit var megaTracker: MegaTracker

    @Inject
    lateinit var mallInteractor: MallInteractor

    @Inject
    lateinit var mallPreferences: MallPreferences

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var dbHelper: DBHelper

    @Inject
    lateinit var actionLinkParser: ActionLinkParser

    @Inject
    lateinit var populateVirtual: PopulateVirtual

    @Inject
    lateinit var chatClient: ChatClient

    @Inject
    lateinit var authInteractor: AuthInteractor

    @Inject
    lateinit var getOffersFromDB: GetOffers

    @Inject
    lateinit var coordsStarter: CoordsStarter

    @Inject
    lateinit var promoSettings: PromoSettings

    @Inject
    lateinit var pushInteractor: PushInteractor

    @Inject
    lateinit var authWrapper: AuthWrapper

    @Inject
    lateinit var sendPushStatus: SendPushStatus

    @Inject
    lateinit var hfsApi: HfsApi

    @Inject
    lateinit var mainScreenRepository: MainScreenRepository

    @Inject
    lateinit var mapRepository: MapRepository

    @Inject
    lateinit var offersRepository: OffersRepository

    @Inject
    lateinit var pointsRepository: PointsRepository

    @Inject
    lateinit var eventsRepository: EventsRepository

    @Inject
    lateinit var pointInteractor: PointInteractor

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var systemManager: SystemManager
    @Inject
    lateinit var mallDataInteractor: MallDataInteractor

    /**
     * Only one logout progress dialog is kept; `logout` hides the previous one before it builds
     * the next.
     */
    private var exitProgressDialog: MaterialDialog? = null
    /**
     * Set true just before the background reload in `init`'s already-loaded branch and cleared
     * after that reload's first success, so that reload calls `updateContent` once.
     */
    private var mGetMallDataRunInOnCreate = false
    /**
     * Set by `resolveBundle` when no analytics label can be parsed from the push action; `init`
     * then tries the label again after mall data loads and clears the flag, so the open-push event
     * is sent at most once.
     */
    private var waitForTrackPush = false
    /**
     * Runs Chronos operations (the offers DB read and the push read status) and delivers their
     * results to `onOperationFinished` while the lifecycle calls are forwarded.
     */
    private val connector = ChronosConnector()

    init {
        // Must run before any method touches the lateinit fields.
        component.inject(this)
    }

    /**
     * && binds tighter than ||, so the tutorial shows when the main tutorial is unseen, or when
     * the loyalty tutorial is unseen and the mall's loyalty section is on. The DB is not queried
     * when the first check already passes, and `getLoyalty` must be non-null when it is reached
     * because of the !!.
     */
    fun checkTutorial() {
        if (!appPreferences.isTutorialShown || !appPreferences.isLoyaltyTutorialShown
            && dbHelper.getAppSettingSections(
                megaPref.mallId
            ).getLoyalty()!!
        ) {
            viewState.showTutorial()
            // Clearing the flag makes the next `init` call run `registerPush` again.
            appPreferences.pushRegistered = false
        }
    }

    /**
     * Does nothing when no "mainscreen" permission row exists for the current mall.
     */
    fun checkMainScreenPermission() {
        val sectionPermission = dbHelper.getSectionPermissionsBySectionName(
            megaPref.mallId,
            "mainscreen", true
        ) ?: return
        // ALERT only warns, DENY aborts with the server message, HIDDEN aborts with the update
        // text, and any other level goes on.
        when (sectionPermission.levelE) {
            SectionPermission.SectionPermissionLevel.ALERT -> viewState.alertInit(sectionPermission.message)
            SectionPermission.SectionPermissionLevel.DENY -> viewState.abortInit(sectionPermission.message)
            SectionPermission.SectionPermissionLevel.HIDDEN -> viewState.abortInit(resourceManager.getString(R.string.app_need_updating))
            else -> {}
        }
        // Checked on its own after the level check, so an inactive section aborts even at ALERT
        // level. With DENY, `abortInit` can be called twice.
        if (!sectionPermission.isSectionActive) {
            viewState.abortInit(resourceManager.getString(R.string.app_need_updating))
        }
    }

    /**
     * Follows one of two paths set by `megaPref.mallDataLoaded`. When data is not loaded, it
     * attaches the mall, shows progress and waits for the data before it shows home and performs
     * the action. When data is already loaded, it performs the action at once and refreshes the
     * data in the background. Both paths then check push registration and refresh the logged-in
     * user.
     */
    fun init(action: Action?) {
        // Resets the chat session on every `init`, including the ones `changeMall` and
        // `resolveBundle` trigger.
        chatClient.resetSession(false)
        if (!megaPref.mallDataLoaded) {
            mallInteractor.attachMall()
            mallDataInteractor
                .loadMallData()
                .async()
                .doOnSubscribe { viewState.showProgressAndCheckChatNotification(true) }
                .doOnSuccess { viewState.showProgressAndCheckChatNotification(false) }
                .doOnError { viewState.showProgressAndCheckChatNotification(false) }
                .subscribe { data, e ->
                    if (e != null) {
                        // Progress is already hidden in `doOnError`; here the loading error is
                        // shown and the error fragment replaces the current one.
                        viewState.showProgressAndCheckChatNotification(false)
                        viewState.showLoadingError()
                        router.replaceFragment(DataLoadingErrorFragment())
                    } else {
                        viewState.showProgressAndCheckChatNotification(false)
                        // For a null action or any other link, HomeFragment is shown. For the
                        // "select_mall_from_benefit_catalog" link, the current fragment stays.
                        if (action == null || action.link != "select_mall_from_benefit_catalog") {
                            router.showFragment(HomeFragment.newInstance())
                        }
                        viewState.hideLoadingError()
                        viewState.updateContent(false)
                        viewState.resolveHfsAction()
                        checkTutorial()
                        coordsStarter.startJobsAndAlarms()
                        // Refreshes the mall list and starts the map load after every successful
                        // mall-data load.
                        loadMalls()
                        if (action != null) {
                            // The label is only parsed again if `resolveBundle` could not produce
                            // one. Any parse exception is swallowed, so `performAction` below
                            // still runs.
                            if (waitForTrackPush) {
                                waitForTrackPush = false
                                try {
                                    val parsedLink = actionLinkParser.parseLinkActionForLabel(action)
                                    if (!StringUtils.isEmpty(parsedLink)) {
                                        megaTracker.sendEvent(
                                            resourceManager.getString(R.string.analytics_actions_category_push),
                                            resourceManager.getString(R.string.analytics_action_open_push),
                                            parsedLink
                                        )
                                    }
                                } catch (ignored: Exception) {
                                }
                            }
                            // Runs only after the mall data is loaded and the content view is
                            // refreshed.
                            navigator.performAction(action)
                            viewState.showProgressAndCheckChatNotification(false)
                        }
                        showPromo(data)
                    }
                }.add(disposables)
        } else {
            // Lets the reload below refresh content once, even though the action is already being
            // performed.
            mGetMallDataRunInOnCreate = true
            mallDataInteractor
                .loadMallData()
                .async()
                .subscribe { data, error ->
                    if (error != null) {
                        // Errors on this path are only printed; the screen keeps the data it
                        // already has.
                        error.printStackTrace()
                        return@subscribe
                    }
                    showPromo(data)
                    if (mGetMallDataRunInOnCreate) {
                        viewState.updateContent(false)
                        mGetMallDataRunInOnCreate = false
                    }
                }.add(disposables)
            // Runs right away, before the background reload finishes. The action may be null here,
            // because `resolveBundle` and `changeMall` can pass null.
            navigator.performAction(action)
        }
        // Runs on every `init`, on both paths, until something sets `pushRegistered`.
        if (!appPreferences.pushRegistered) {
            pushInteractor.registerPush()
        }
        // Refreshes the stored user only when logged in; a failed request or a null user leaves
        // `megaPref.user` unchanged.
        if (megaPref.isLoggedIn) {
            authWrapper
                .getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { user: User?, throwable: Throwable? ->
                    if (throwable != null || user == null) {
                        return@subscribe
                    }
                    val userOldRequest = megaPref.user
                    // The stored token is copied onto the fetched user, and the user is saved,
                    // only when the stored user has the same non-null id. Otherwise the fetched
                    // user is dropped.
                    if (userOldRequest != null && userOldRequest.id != null && userOldRequest.id == user.id) {
                        user.token = userOldRequest.token
                        megaPref.user = user
                    }
                }
                .add(disposables)
        }
    }

    /**
     * Shows the promo only when the settings allow it and the Promo data can be resolved. It
     * records the current time so `promoSettings` can hold back later shows.
     */
    private fun showPromo(data: Promo) {
        if (promoSettings.isNeedToShow && Promo.canResolvePromo(data)) {
            viewState.showPromo(data)
            promoSettings.updateShowDate(System.currentTimeMillis())
        }
    }

    /**
     * The activity drives this connector, so the offers read from the DB reach onOperationFinished
     * only while it is resumed, and a recreated activity still receives them.
     */
    fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the other connector lifecycle calls; the connector is bound to this
        // presenter as the receiver of results.
        connector.onCreate(this, savedInstanceState)
        // Starts the offers read on every `onCreate`, including after the activity is recreated.
        connector.runOperation(getOffersFromDB, false)
    }

    fun onResume() = connector.onResume()

    fun onPause() = connector.onPause()

    fun onSaveInstanceState(outState: Bundle) = connector.onSaveInstanceState(outState)

    /**
     * Emptiness is checked before `setData`, so content is refreshed only when the offers or
     * events repository was empty before this result. Later results replace the data without a
     * refresh. Failed results are ignored, and both repositories get the same output.
     */
    fun onOperationFinished(result: GetOffers.Result) {
        if (result.isSuccessful) {
            val offers = offersRepository.isEmpty()
            val events = eventsRepository.isEmpty()
            offersRepository.setData(result.output)
            eventsRepository.setData(result.output)
            if (offers || events) {
                viewState.updateContent(false)
            }
        }
    }

    fun showMap() {
        navigator.showMap()
    }

    /**
     * The permission call returns an (allowed, promoOnly) pair. When neither is true, nothing
     * happens.
     */
    fun showHfs() {
        val (allowed, promoOnly) = dbHelper.getHfsSectionPermission(megaPref.mallId, false)

        if (allowed) {
            // Without an auth token, no HFS request is made: the tutorial shows once, and after
            // that the HFS home opens.
            if (StringUtils.isEmpty(megaPref.authToken)) {
                if (!megaPref.isHfsTutorialHomeSeen) {
                    router.showFragment(HfsTutorialFragment.newInstance())
                    megaPref.setHfsTutorialHomeSeen()
                } else {
                    navigator.showHfsHome(false)
                }
                return
            }
            // A disabled HFS setting shows the promo but still goes on to load purchases;
            // `getHfsEnabled` must be non-null here because of the !!.
            if (!dbHelper.getAppSettingSections(megaPref.mallId).getHfsEnabled()!!) {
                viewState.showHfsHomePromo()
            }
            viewState.showProgressAndCheckChatNotification(true)
            screenToOpen()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { nextScreen ->
                        viewState.showProgressAndCheckChatNotification(false)
                        // Even after the purchases load, the tutorial takes priority once before
                        // the purchase list opens on the tab that `screenToOpen` returned.
                        if (!megaPref.isHfsTutorialHomeSeen) {
                            router.showFragment(HfsTutorialFragment.newInstance())
                            megaPref.setHfsTutorialHomeSeen()
                        } else {
                            viewState.showHfsScreensViaActivity(
                                HfsPurchaseListFragment::class.java,
                                nextScreen
                            )
                        }
                    },
                    { throwable: Throwable ->
                        viewState.showProgressAndCheckChatNotification(false)
                        // HfsException codes come from `screenToOpen`. CODE_NULL_PURCHASE falls
                        // back to cached data, CODE_EMPTY_PURCHASE opens HFS home (tab 0),
                        // CODE_NOT_CHECKED opens the new-user home, and CODE_SHOW_FEEDBACK starts
                        // the feedback screen. The last three show the tutorial first if it is
                        // unseen, except feedback, which opens directly.
                        if (throwable is HfsException) {
                            when (throwable.code) {
                                HfsExceptionCode.CODE_NULL_PURCHASE -> {
                                    parseNetError(throwable)
                                }

                                HfsExceptionCode.CODE_EMPTY_PURCHASE -> {
                                    if (!megaPref.isHfsTutorialHomeSeen) {
                                        router.showFragment(HfsTutorialFragment.newInstance())
                                        megaPref.setHfsTutorialHomeSeen()
                                    } else {
                                        viewState.showHfsScreensViaActivity(
                                            HfsHomeFragment::class.java,
                                            0
                                        )
                                    }
                                }

                                HfsExceptionCode.CODE_NOT_CHECKED -> {
                                    if (!megaPref.isHfsTutorialHomeSeen) {
                                        router.showFragment(HfsTutorialFragment.newInstance())
                                        megaPref.setHfsTutorialHomeSeen()
                                    } else {
                                        viewState.showHfsHomeForNewUsers()
                                    }
                                }

                                HfsExceptionCode.CODE_SHOW_FEEDBACK -> {
                                    viewState.startHfsFeedbackActivity()
                                }

                                else -> {}
                            }
                        } else {
                            // Any other error whose message contains "NEED_REPEAT" calls `showHfs`
                            // again, which repeats every request in `screenToOpen`.
                            if (throwable.message != null && throwable.message!!.contains("NEED_REPEAT")) {
                                showHfs()
                            } else {
                                parseNetError(throwable)
                            }
                        }
                    })
                .add(disposables)
        } else if (promoOnly) {
            navigator.showHfsHomePromo(false)
        }
    }

    /**
     * Resolves to 2 when current orders exist and to 1 in the other success cases. It throws
     * HfsException or HttpException to signal every other outcome, and it caches states, the
     * courier timer and purchases on the way.
     */
    private fun screenToOpen(): Single<Int> {
        val newOrders = hfsApi.getPurchasesListByStatuses(
            megaPref.mallId, "new"
        )
        val currentOrders = hfsApi.getPurchasesListByStatuses(
            megaPref.mallId,
            "delivery,wait,delivery_auto,cost_check,in_transit,wait_for_delivery,wait_for_approve,wait_for_call"
        )
        val archiveOrders = hfsApi.getPurchasesListByStatuses(
            megaPref.mallId, "archive"
        )
        val states = hfsApi.getStates(
            megaPref.mallId
        )
        // When courier receiving is off, a successful response with a null body takes the timer's
        // place, so the zip still has five sources and the timer branches below see no body.
        val courierChillZoneTimer =
            if (dbHelper.isReceivingEnabledByType(megaPref.mallId, ReceivingType.COURIER))
                hfsApi.getCourierChillZoneTimer(megaPref.mallId)
            else Single.just(Response.success<HfsCourierTimerResponse>(null))

        return Single.zip(
            newOrders,
            currentOrders,
            archiveOrders,
            states,
            courierChillZoneTimer
        ) { newOrdersRes: Response<MutableList<Purchase>?>?,
            currentOrdersRes: Response<MutableList<Purchase>?>?,
            archiveOrdersRes: Response<MutableList<Purchase>?>?,
            statesRes,
            courierChillZoneTimerRes: Response<HfsCourierTimerResponse?> ->
            var result = 1
            val mallId = megaPref.mallId
            var hfsChecks = megaPref.hfsChecks
            // Purchase states are cached whenever the states call returned a value.
            if (statesRes != null) {
                dbHelper.addHfsPurchaseStatesList(mallId, statesRes)
            }
            // The timer is saved only for a successful response with a body, together with the
            // time the raw response was received.
            if (courierChillZoneTimerRes.isSuccessful && courierChillZoneTimerRes.body() != null) {
                val courierChillZoneTimer = courierChillZoneTimerRes.body()
                val db: HfsCourierTimerChillZoneDb = HfsCourierTimerChillZoneDb(
                    courierChillZoneTimer!!.timer, courierChillZoneTimer.timerSLA,
                    courierChillZoneTimer.placeId, courierChillZoneTimerRes.raw()
                        .receivedResponseAtMillis
                )
                dbHelper.saveCourierChillZoneTimer(megaPref.mallId, db)
            }
            // Any non-empty list (new, current or archive) sets `hasPurchases` on the user object
            // that `megaPref.user` returns; no setter is called here.
            if ((newOrdersRes?.body() != null && !newOrdersRes.body().isNullOrEmpty()) || (currentOrdersRes?.body() != null && !currentOrdersRes.body()
                    .isNullOrEmpty()) || (archiveOrdersRes?.body() != null && !archiveOrdersRes.body()
                    .isNullOrEmpty())
            ) {
                val user = megaPref.user
                if (user != null) {
                    user.hasPurchases = true
                }
            }
            // CODE_NULL_PURCHASE is thrown when either response is missing or both bodies are
            // null. One null body alone goes on to the checks below.
            if ((currentOrdersRes == null || newOrdersRes == null) || ((currentOrdersRes.body() == null) && (newOrdersRes.body() == null))
            ) {
                throw HfsException(HfsExceptionCode.CODE_NULL_PURCHASE)
            } else {
                // Current orders are checked before new orders, so when both codes are 300 or
                // above, the HttpException carries the current-orders response.
                if (currentOrdersRes.code() >= 300) {
                    throw HttpException(currentOrdersRes)
                } else if (newOrdersRes.code() >= 300) {
                    throw HttpException(newOrdersRes)
                } else {
                    // The mall time is set from both responses' X-HFS-Time headers, the new-orders
                    // header last, and then read back as one offset.
                    megaPref.setMallTimeZone(
                        mallId,
                        currentOrdersRes.headers()["X-HFS-Time"]
                    )
                    megaPref.setMallTimeZone(
                        mallId,
                        newOrdersRes.headers()["X-HFS-Time"]
                    )
                    val mallTimeZoneOffset = megaPref.getMallTimeZone(mallId)
                    // The list merges new and current orders; the `currentOrdersRes.body()!!`
                    // below needs that body to be non-null at this point.
                    val list: MutableList<Purchase> = newOrdersRes.body()?.toMutableList() ?: mutableListOf()
                    list.addAll(currentOrdersRes.body()!!)
                    if (list.isNotEmpty() && mallTimeZoneOffset != null) {
                        for (purchase in list) {
                            purchase.addTimezoneOffset(mallTimeZoneOffset)
                        }
                    }
                    val archive = archiveOrdersRes?.body()
                    if (archive != null && archive.isNotEmpty() && mallTimeZoneOffset != null) {
                        for (purchase in archive) {
                            purchase.addTimezoneOffset(mallTimeZoneOffset)
                        }
                    }
                    // The merged new and current list is stored under the current-status filter
                    // string, and the archive under 'archive'.
                    dbHelper.addHfsPurchasesList(
                        mallId,
                        list,
                        " 'delivery','wait','delivery_auto','cost_check','in_transit','wait_for_delivery','wait_for_approve','wait_for_call' "
                    )
                    dbHelper.addHfsPurchasesList(mallId, archiveOrdersRes?.body(), "'archive'")
                    megaPref.isTimeChanged = false
                    // All three loaded-time entries get the same timestamp.
                    megaPref.setHfsPurchaseLoadedTime(1, System.currentTimeMillis())
                    megaPref.setHfsPurchaseLoadedTime(2, System.currentTimeMillis())
                    megaPref.setHfsPurchaseLoadedTime(4, System.currentTimeMillis())
                    // Example with no new or current orders: if the feedback timer fires,
                    // CODE_SHOW_FEEDBACK wins. If the archive is non-empty, the result is 1 when a
                    // courier timer body exists and CODE_EMPTY_PURCHASE otherwise. With no
                    // archive, the profile checks decide.
                    if (list.isEmpty()) {
                        if (megaPref.shouldShowHfsFeedbackByTimer()) {
                            throw HfsException(HfsExceptionCode.CODE_SHOW_FEEDBACK)
                        }
                        if (archive != null && archive.isNotEmpty()) {
                            if (courierChillZoneTimerRes.body() == null) throw HfsException(
                                HfsExceptionCode.CODE_EMPTY_PURCHASE
                            )
                            return@zip 1
                        } else {
                            // HFS checks are fetched with `blockingGet` inside the zip function,
                            // only when the cached checks are missing or not accepted, and the
                            // fetched result is saved.
                            if (hfsChecks == null || !hfsChecks.isHfsAccepted()) {
                                hfsChecks = hfsApi.getHfsChecks(megaPref.mallId).blockingGet()
                                megaPref.saveHfsChecks(hfsChecks)
                            }
                            // A missing or incomplete profile gives CODE_NOT_CHECKED; a full
                            // profile gives 1 or CODE_EMPTY_PURCHASE, as in the archive case.
                            if (hfsChecks == null || !hfsChecks.isProfileFull()) {
                                throw HfsException(HfsExceptionCode.CODE_NOT_CHECKED)
                            } else {
                                if (courierChillZoneTimerRes.body() == null) throw HfsException(
                                    HfsExceptionCode.CODE_EMPTY_PURCHASE
                                )
                                return@zip 1
                            }
                        }
                    } else {
                        // With active orders, a courier timer body returns 1 before the lists are
                        // looked at.
                        if (courierChillZoneTimerRes.body() != null) return@zip 1
                        // Example: 3 current orders and 0 new gives 2; 0 current and 2 new gives
                        // 1.
                        if (currentOrdersRes.body() != null && !currentOrdersRes.body()!!
                                .isEmpty()
                        ) {
                            result = 2
                        } else if (newOrdersRes.body() != null && !newOrdersRes.body()!!
                                .isEmpty()
                        ) {
                            result = 1
                        } else {
                            throw HfsException(HfsExceptionCode.CODE_EMPTY_PURCHASE)
                        }
                    }
                }
            }
            return@zip result
        }
    }

    /**
     * Stores -1 as the feedback timer, then runs the whole HFS opening flow again.
     */
    fun onHfsFeedbackDeclined() {
        megaPref.setShowHfsFeedbackTimer(-1)
        showHfs()
    }

    /**
     * On a first HFS visit (`isHfsVisited` false), the error is shown in HfsRootFragment, except
     * for 401. Otherwise the screen is picked from cached purchases. A 401 opens login, unless the
     * message contains "NEED_REPEAT"; in that case `showHfs` runs again and the cached-screen
     * choice below still runs.
     */
    private fun parseNetError(e: Throwable) {
        if (e is UnknownHostException) {
            if (!megaPref.isHfsVisited) {
                router.showFragment(HfsRootFragment.newInstance(e))
                return
            }
        } else if (e is HttpException) {
            if (e.code() == 401) {
                // Here `e.message()` is the HTTP status message from the response, not the
                // Throwable message.
                if (e.message() == null) {
                    navigator.showLogin()
                    return
                }
                if (e.message().contains("NEED_REPEAT")) {
                    showHfs()
                } else {
                    navigator.showLogin()
                    return
                }
            } else if (!megaPref.isHfsVisited) {
                router.showFragment(HfsRootFragment.newInstance(e))
                return
            }
        } else if (!megaPref.isHfsVisited) {
            router.showFragment(HfsRootFragment.newInstance(e))
            return
        }
        // The cached choice uses a narrower status set than the fetch: delivery, wait or
        // delivery_auto purchases open the list on 2, new purchases on 1, and if there are
        // neither, HFS home opens on 0.
        if (dbHelper.getGroupedPurchases(
                megaPref.mallId, " 'delivery','wait','delivery_auto' "
            ).isNotEmpty()
        ) {
            viewState.showHfsScreensViaActivity(
                HfsPurchaseListFragment::class.java,
                2
            )
        }
        else if (dbHelper.getGroupedPurchases(
                megaPref.mallId, "'new'"
            ).isNotEmpty()
        ) {
            viewState.showHfsScreensViaActivity(
                HfsPurchaseListFragment::class.java,
                1
            )
        }
        else {
            viewState.showHfsScreensViaActivity(HfsHomeFragment::class.java, 0)
        }
    }

    fun onFillProfileOkClicked(hfsChecksNavigate: HfsChecksNavigate?) {
        navigator.showFillProfileForHfs(hfsChecksNavigate)
    }

    /**
     * A null bundle just runs `init(null)`. A bundle without a non-empty BUNDLE_ACTION does
     * nothing, and `init` is not called.
     */
    fun resolveBundle(activity: Activity, bundle: Bundle?) {
        if (bundle == null) {
            Log.wtf("init ", "bundle null")
            init(null)
            return
        }
        val actionStr = bundle.getString("BUNDLE_ACTION")
        if (actionStr != null && !actionStr.isEmpty()) {
            val action = Gson().fromJson(actionStr, Action::class.java)
            // An `idParam` of "0" is replaced by the params' `textId`, or by `id` when `textId` is
            // null or empty; with null params it stays "0".
            if (action.idParam == "0") {
                val param = action.params
                param?.let {
                    action.idParam = if (it.textId.isNullOrEmpty()) it.id else it.textId
                }
            }

            // -4 is the default for a missing key, so the block below runs only when a push id was
            // passed.
            val pushId: Long = bundle.getLong("BUNDLE_PUSH_ID", -4)
            if (pushId != -4L) {
                // Marks the push as read through the connector. The label tracking that follows
                // sits inside this block, so it only runs for bundles that carry a push id.
                connector.runOperation(sendPushStatus.read(pushId, true) as ChronosOperation<Any?>, false)

            // An empty label defers tracking to `init`; otherwise the open-push event is sent now
            // and nothing is deferred.
            val parsedLink = actionLinkParser.parseLinkActionForLabel(action)
            if (StringUtils.isEmpty(parsedLink)) {
                waitForTrackPush = true
            } else {
                waitForTrackPush = false
                megaTracker.sendEvent(
                    activity.getString(R.string.analytics_actions_category_push),
                    activity.getString(R.string.analytics_action_open_push),
                    parsedLink
                )
            }
            }
            // For the current mall, an action with a null link does nothing. If the activity-level
            // `performAction` returns false, `mallDataLoaded` is cleared so `init(action)` reloads
            // the data and performs the action afterwards. If it returns true, `init(null)` runs
            // and dialogs are hidden.
            if (megaPref.mallId == action.actionMallId) {
                if (action.link != null) {
                    if (!navigator.performAction(activity, action)) {
                        megaPref.mallDataLoaded = false
                        init(action)
                    }
                    else {
                        init(null)
                        viewState.hideDialogs()
                    }
                }
            } else {
                // For another mall, `init(null)` and hiding dialogs happen only when
                // `performAction` returns false; when it returns true, nothing else runs here.
                if (!navigator.performAction(action)) {
                    init(null)
                    // close opened dialogs
                    viewState.hideDialogs()
                }
            }
        }
    }

    /**
     * Triggers a mall list update and tells the view to start loading the map; both are called
     * after each successful mall-data load in `init`.
     */
    fun loadMalls() {
        mallInteractor.updateMalls()
        viewState.startLoadMap()
    }

    /**
     * The UI is reset first (first tab, empty back stack), then the new mall is stored.
     * `mallDataLoaded` is set to false so that `init` takes the loading path, and filters and
     * cached screen data are cleared before `init`.
     */
    fun changeMall(action: Action?, mall: Mall) {
        viewState.changeTab(0)
        router.clearAllBackStack()

        megaPref.saveMallId(mall.id)
        megaPref.saveMarketingArea(mall.marketingArea)
        megaPref.setMallName(mall.name)
        megaPref.setMallDataLoaded(false)
        mallPreferences.mallCoordinates = mall.coordinates
        mallPreferences.mallAddress = mall.address

        pointsRepository.resetAllFilters()
        mapRepository.resetFilters()
        offersRepository.resetFilters()
        mainScreenRepository.clear()

        init(action)
    }

    /**
     * Without a network connection it returns with no dialog and no logout.
     */
    fun logout(context: Context) {
        if (!systemManager.isNetworkAvailable()) {
            return
        }

        exitProgressDialog?.hide()
        exitProgressDialog = MaterialDialog.Builder(context)
            .content(R.string.profile_exit_from_profile)
            .progress(true, 0)
            .cancelable(false)
            .build()
        exitProgressDialog?.show()

        // No scheduler is set, so `authInteractor.logout` runs on the calling thread during
        // subscribe; the dialog is hidden on both completion and error.
        Completable.fromCallable { authInteractor.logout() }.subscribe({
            if (exitProgressDialog != null) {
                exitProgressDialog!!.hide()
            }
        }, {
            exitProgressDialog?.hide()
        }).add(disposables)
    }
}
