/*
 * Drives the home screen's presenter logic. It decides, from the stored user, the login state and
 * the current mall's app settings, which loyalty controls to show. It then loads loyalty user
 * info, tiers and the benefit-type catalog, plus the top label, chat screens and the easter-egg
 * counter, and it runs logout. Results reach HomeView through viewState, and each subscription is
 * added to disposables. init() is the main entry point. dispatchResult and dispatchCachedResult
 * share userTier and isJwtForceUpdated, so a missing tier leads to one token refresh and retry,
 * and after that the null tier is accepted.
 */
package ru.privitro.mega.ui.home

import android.content.Context
import android.util.Log
import com.afollestad.materialdialogs.MaterialDialog
import com.arellomobile.mvp.InjectViewState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Completable
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MainScreen
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.api.InfoApi
import ru.privitro.mega.api.MainScreenLabel
import ru.privitro.mega.api.loyalty.LoyaltyBenefitType
import ru.privitro.mega.business.auth.interactor.AuthInteractor
import ru.privitro.mega.business.loyalty.interactor.LoyaltyBenefitInteractor
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.business.loyalty.model.LoyaltyUserInfoModel
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.loyalty.LoyaltyPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.data.services.system.SystemManager
import ru.privitro.mega.data.tables.AppSettingsSections
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.ChatScreenInteractor
import ru.privitro.mega.ui.EasterInteractor
import ru.privitro.mega.ui.auth.AuthWrapper
import ru.privitro.mega.ui.auth.IkanoCardAgreementStatus
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.home.usecase.LoadEasterEggCounter
import ru.privitro.mega.ui.home.usecase.LoadEasterEggCounterImpl
import ru.privitro.mega.ui.home.usecase.LoadPrograms
import ru.privitro.mega.ui.home.usecase.LoadProgramsImpl
import ru.privitro.mega.ui.home.usecase.UpdateUserFromGigyaImpl
import ru.privitro.mega.ui.home.usecase.UpdateUserFromKeycloak
import ru.privitro.mega.ui.home.usecase.loyalty.GetLoyaltyData
import ru.privitro.mega.ui.home.usecase.loyalty.GetLoyaltyDataCached
import ru.privitro.mega.ui.home.usecase.loyalty.GetLoyaltyDataCachedImpl
import ru.privitro.mega.ui.home.usecase.loyalty.GetLoyaltyDataImpl
import ru.privitro.mega.ui.home.usecase.loyalty.GetTiers
import ru.privitro.mega.ui.home.usecase.loyalty.GetTiersCached
import ru.privitro.mega.ui.home.usecase.loyalty.GetTiersCachedImpl
import ru.privitro.mega.ui.home.usecase.loyalty.GetTiersImpl
import ru.privitro.mega.ui.home.usecase.loyalty.GetUserInfo
import ru.privitro.mega.ui.home.usecase.loyalty.GetUserInfoCached
import ru.privitro.mega.ui.home.usecase.loyalty.GetUserInfoCachedImpl
import ru.privitro.mega.ui.home.usecase.loyalty.GetUserInfoImpl
import ru.privitro.mega.ui.home.usecase.main_screen_label.GetMainScreenLabel
import ru.privitro.mega.ui.home.usecase.main_screen_label.GetMainScreenLabelImpl
import ru.privitro.mega.ui.home.usecase.main_screen_label.LoadMainScreenLabels
import ru.privitro.mega.ui.home.usecase.main_screen_label.LoadMainScreenLabelsImpl
import ru.privitro.mega.ui.home.usecase.main_screen_label.UpdateMainScreenAlertsImpl
import ru.privitro.mega.ui.home.usecase.main_screen_label.UpdateMainScreenLabel
import ru.privitro.mega.ui.loyalty.mapper.LoyaltyBenefitUiMapper
import ru.privitro.mega.usecase.LoyaltyResult
import ru.privitro.mega.usecase.Result
import ru.privitro.mega.utils.error.CommonNetworkException
import ru.privitro.mega.utils.error.ErrorHandler
import ru.privitro.mega.utils.rx.RxSchedulers
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async
import ru.privitro.mega.utils.rx.subscribeBy
import javax.inject.Inject

/**
 * The use cases below are built inside the presenter from the injected collaborators.
 * easterInteractor is a plain constructor parameter, not a property, because only
 * loadEasterEggCounter uses it.
 */
@InjectViewState
class HomePresenter @Inject constructor(
    val megaPref: MegaPref,
    val infoApi: InfoApi,
    easterInteractor: EasterInteractor,
    val navigator: Navigator,
    val authInteractor: AuthInteractor,
    val systemManager: SystemManager,
    val loyaltyPref: LoyaltyPref,
    val authWrapper: AuthWrapper,
    val loyaltyInteractor: LoyaltyInteractor,
    val loyaltyBenefitInteractor: LoyaltyBenefitInteractor,
    var loyaltyBenefitUiMapper: LoyaltyBenefitUiMapper,
    val dbHelper: DBHelper,
    val errorHandler: ErrorHandler,
    val resourceManager: ResourceManager,
    val tracker: MegaTracker

) : BasePresenter<HomeView>() {

    /**
     * Holds the tier matched in the last loyalty result, or null. onHowToGetCloserClick uses its
     * sequence as the default tab.
     */
    var userTier: LoyaltyTierModel? = null
    /**
     * Holds the non-cancelable progress dialog shown during logout. It is hidden before being
     * replaced and hidden again when logout completes.
     */
    private var exitProgressDialog: MaterialDialog? = null
    /**
     * Holds the user id whose benefit types were last fetched from the network, or "" for none.
     * loadBenefits compares it with the current user id to decide whether to fetch again.
     */
    var benefitsLoadedFor = ""
    /**
     * Becomes true the first time a loyalty result has no matching tier. After that, a missing
     * tier is shown as null instead of triggering another token refresh. This class never resets
     * it.
     */
    var isJwtForceUpdated = false

    /**
     * Read once at construction for the current mall and read again in init, so a mall change is
     * picked up before the loyalty branches are evaluated.
     */
    var appSettingsSections: AppSettingsSections = dbHelper.getAppSettingSections(megaPref.mallId)

    private val getTiers: GetTiers = GetTiersImpl(loyaltyInteractor)
    private val getTiersCached: GetTiersCached = GetTiersCachedImpl(loyaltyInteractor)

    private val getUserInfo: GetUserInfo = GetUserInfoImpl(loyaltyInteractor)
    private val getUserInfoCached: GetUserInfoCached = GetUserInfoCachedImpl(loyaltyInteractor)

    private val loadPrograms: LoadPrograms = LoadProgramsImpl(loyaltyInteractor, megaPref)
    private val updateUserFromKeycloak: UpdateUserFromKeycloak =
        UpdateUserFromGigyaImpl(authWrapper, megaPref)

    /**
     * Combines user info and tiers into one result: a Triple of user info, a LoyaltyResult holding
     * the tier list, and a Throwable, which dispatchResult consumes.
     */
    private val getLoyaltyData: GetLoyaltyData = GetLoyaltyDataImpl(getUserInfo, getTiers)
    /**
     * The cached counterpart yields a Pair of user info and a nullable tier list, which
     * dispatchCachedResult consumes.
     */
    private val getLoyaltyDataCached: GetLoyaltyDataCached =
        GetLoyaltyDataCachedImpl(getUserInfoCached, getTiersCached)
    private val getMainScreenLabel: GetMainScreenLabel =
        GetMainScreenLabelImpl(dbHelper.getMainScreenAlertDao(), dbHelper, megaPref)
    private val loadMainScreenLabels: LoadMainScreenLabels =
        LoadMainScreenLabelsImpl(infoApi, dbHelper.getMainScreenAlertDao())
    /**
     * Loads labels from the network through loadMainScreenLabels and then reads the label to show
     * through getMainScreenLabel.
     */
    private val updateMainScreenLabel: UpdateMainScreenLabel =
        UpdateMainScreenAlertsImpl(loadMainScreenLabels, getMainScreenLabel)
    private val loadEasterEggCounter: LoadEasterEggCounter =
        LoadEasterEggCounterImpl(easterInteractor)

    fun onUserClicked() {
        if (megaPref.isLoggedIn()) navigator.showProfile() else navigator.showLogin()
    }

    /**
     * Refreshes labels from the network before picking one. showMainScreenAlert only reads what is
     * already stored. Both deliver on the main thread because handleResult touches the view.
     */
    fun updateMainScreenAlert() {
        updateMainScreenLabel.invoke()
            .observeOn(RxSchedulers.main)
            .subscribeBy(
                onSuccess = ::handleResult
            ).add(disposables)
    }

    fun showMainScreenAlert() {
        getMainScreenLabel.invoke()
            .observeOn(RxSchedulers.main)
            .subscribeBy(onSuccess = ::handleResult).add(disposables)
    }

    /**
     * A success shows the label, with a dismiss callback that clears it. A failure clears any
     * label. Any other Result subtype leaves the label as it is.
     */
    private fun handleResult(result: Result<MainScreenLabel>) {
        if (result is Result.Success) {
            viewState.showTopRedLabel(result.value) {
                viewState.showTopRedLabel(null)
            }
        } else if (result is Result.Failure) {
            viewState.showTopRedLabel(null)
        }
    }

    /**
     * Saves the fetched chat screens before the view checks them. The error callback is empty, so
     * a failed request changes nothing.
     */
    fun getChatNotification(chatScreenInteractor: ChatScreenInteractor) {
        chatScreenInteractor.getChatScreensFromNetwork().async().subscribe({ response ->
            chatScreenInteractor.saveChatScreens(response)
            viewState.checkChatScreen(response)
        }, { throwable ->

        }).add(disposables)
    }
    fun getEasterEggCounter() {
        loadEasterEggCounter.invoke { counter ->
            viewState.showCounter(counter)
        }.add(disposables)
    }

    /**
     * Does nothing when the network is unavailable. When online, context must be non-null for the
     * dialog to be built.
     */
    fun logout(context: Context?) {
        if (systemManager.isNetworkAvailable()) {
            exitProgressDialog?.hide()
            exitProgressDialog = MaterialDialog
                .Builder(context!!)
                .content(R.string.profile_exit_from_profile)
                .progress(true, 0)
                .cancelable(false)
                .build()
            exitProgressDialog?.show()
            // Once authInteractor.logout() completes, the dialog is hidden and the view refreshes
            // its content for the logged-out state.
            Completable
                .fromCallable {
                    authInteractor.logout()
                }
                .subscribe {
                    exitProgressDialog?.hide()
                    viewState.updateContent()
                }
                .add(disposables)
        }
    }

    fun updateContent() {
        viewState.updateContent()
    }

    /**
     * Runs the first matching branch, so order matters. For example, a bank client with a
     * membership id matches the first branch even if later conditions also hold. A logged-in user
     * with loyalty disabled matches no branch and loads nothing.
     */
    fun init() {
        // A guest's benefit state is cleared, so loadBenefits treats the catalog as not yet
        // loaded.
        if (!megaPref.isLoggedIn())
            benefitsLoadedFor = ""
        appSettingsSections = dbHelper.getAppSettingSections(megaPref.mallId)
        // Both use cases receive disposables, so their subscriptions live only as long as the
        // presenter.
        updateUserFromKeycloak.invoke(disposables)
        loadPrograms.invoke(disposables)

        // A bank client with a membership id gets the second showControl flag set. The loyalty
        // freeze flag is stored as "1" before loading user data and benefits.
        if (megaPref.user?.isBankClient == true && megaPref.user?.membershipId.orEmpty()
                .isNotEmpty() && appSettingsSections.getLoyalty() == true
        ) {
            viewState.showControl(true, true, false)
            loyaltyPref.saveLoyaltyUserInfoFreezeUpdateDat("1")
            loadData()
            loadBenefits()
        }
        else if (megaPref.isLoggedIn() && megaPref.user?.isBankClient == false && appSettingsSections.getLoyalty() == true && appSettingsSections.getBankLoyalty() == true) {
            viewState.showControl(true, false, true)
            loadData()
            loadBenefits()
        }
        else if (megaPref.isLoggedIn() && megaPref.user?.membershipId.orEmpty().isEmpty() && appSettingsSections.getLoyalty() == true && appSettingsSections.getBankLoyalty() != true) {
            viewState.showControl(true, false, false)
            loadBenefits()
        }
        else if (megaPref.isLoggedIn() && megaPref.user?.membershipId.orEmpty().isNotEmpty() && appSettingsSections.getLoyalty() == true) {
            viewState.showControl(true, false, false)
            loyaltyPref.saveLoyaltyUserInfoFreezeUpdateDat("1")
            loadData()
            loadBenefits()
        }
        else if (!megaPref.isLoggedIn()) {
            loadTiers()
            loadBenefits()
        }
    }

    /**
     * Loads tiers only while loyalty is enabled for the mall. Errors go through dispatchError,
     * which falls back to cached data.
     */
    private fun loadTiers() {
        if (appSettingsSections.getLoyalty() == true)
        getTiers.invoke().subscribeBy({ dispatchError(it) }, { viewState.setTier(null, false) }).add(disposables)
    }


    /**
     * A successful result goes to dispatchResult. If that returns false, the token is refreshed
     * and loadData runs again. An error whose message contains "NEED_REPEAT" reruns loadData
     * immediately. Other errors go to dispatchError.
     */
    private fun loadData() {
        if (appSettingsSections.getLoyalty() == true)
        getLoyaltyData
            .invoke()
            .subscribe { result, error ->
                if (error == null) {
                    dispatchResult(result).let { isTierSet ->
                        if (!isTierSet) {
                            authWrapper.refreshTokenWithAction { loadData() }
                        }
                    }
                } else {
                    if (error.message?.contains("NEED_REPEAT") == true) {
                        loadData()
                    } else dispatchError(error)
                }
            }.add(disposables)
        else viewState.showControl(false, false, false)
    }

    /**
     * Reads loyalty data from cache. Errors other than those containing "NEED_REPEAT" are dropped.
     */
    fun loadCachedData() {
        if (appSettingsSections.getLoyalty() == true)
        getLoyaltyDataCached.invoke().subscribe({
            // A guest is shown the tier with the lowest sequence, with a null sequence counted as
            // 0. For example, sequences [2, null, 1] pick the null one. dispatchCachedResult may
            // then set the tier again.
            if (!megaPref.isLoggedIn())
            it.second?.minByOrNull { second -> second.sequence ?: 0 }
                ?.let { tier ->
                    Log.wtf("setTier", tier.toString())
                    viewState.setTier(tier, false)
                }
            // As in loadData, a false return means the tier was missing on the first try, so the
            // token is refreshed and the cached load is retried.
            dispatchCachedResult(it).let { isTierSet ->
                if (!isTierSet) {
                    authWrapper.refreshTokenWithAction { loadCachedData() }
                }
            }
        }, {
            if (it.message?.contains("NEED_REPEAT") == true) {
                loadCachedData()
            }
        }).add(disposables)
        else viewState.showControl(false, false, false)
    }

    /**
     * A blocked account only shows a dialog. Otherwise the collect screen needs a bank client with
     * an active card agreement, a membership id and loyalty enabled. Any other case goes to the
     * scan screen.
     */
    fun onLoyaltyScanOrCollectClick() {
        if (loyaltyInteractor.getAccountStatus().equals("BLOCKED"))
            viewState.showBlockedAccountDialog()
        else {
            if (megaPref.user?.isBankClient == true && megaPref.user?.ikanoCardAgreementStatus == IkanoCardAgreementStatus.active
                && megaPref.user?.membershipId.orEmpty().isNotEmpty() && appSettingsSections.getLoyalty() == true) goToLoyaltyCollectScreen() else goToLoyaltyScanScreen()
        }
    }


    /**
     * Shows benefit types from the database at once, if there are any, and then fetches from the
     * network when needed. Cached tiers are read with blockingGet, so the calling thread waits for
     * them.
     */
    private fun loadBenefits() {
        val benefitTypesLocal = loyaltyBenefitInteractor.getBenefitTypesFromDb()
        val tiers = loyaltyInteractor.getCachedTiers().blockingGet()
        if (benefitTypesLocal.isNotEmpty())
            dispatchBenefitTypesResult(benefitTypesLocal, tiers)

        // A network load is needed when the user changed or the mall changed since the catalog was
        // last saved. For example, benefitsLoadedFor "42", user id "42" and an unchanged mall give
        // no network call.
        val mustNetworkLoad =
            benefitsLoadedFor != megaPref.user?.id || megaPref.catalogBeforeSelectMallId != megaPref.mallId
        if (megaPref.isLoggedIn() && mustNetworkLoad) {
            loyaltyBenefitInteractor.getBenefitTypes()
                .async()
                .subscribe { result, error ->
                    if (error == null) {
                        // Records the user so the next init for the same user and mall skips the
                        // network. Failures are only sent to Crashlytics, and the database copy
                        // stays on screen.
                        benefitsLoadedFor = megaPref.user?.id.orEmpty()
                        dispatchBenefitTypesResult(result, tiers)
                    } else {
                        FirebaseCrashlytics.getInstance().recordException(error)
                    }
                }
                .add(disposables)
        } else if (mustNetworkLoad) {
            loyaltyBenefitInteractor.getBenefitTypesNotAuthorized()
                .async()
                .subscribe { result, error ->
                    if (error == null) {
                        benefitsLoadedFor = megaPref.user?.id.orEmpty()
                        dispatchBenefitTypesResult(result, tiers)
                    } else {
                        FirebaseCrashlytics.getInstance().recordException(error)
                    }
                }
                .add(disposables)
        }
    }

    /**
     * Saves the current mall id, which makes mustNetworkLoad false for this mall until it changes.
     */
    private fun dispatchBenefitTypesResult(
        benefitTypes: List<LoyaltyBenefitType>,
        tiers: List<LoyaltyTierModel>
    ) {
        megaPref.saveCatalogBeforeSelectMallId(megaPref.mallId)
        // Builds a map from tier sequence to tier type, which the tier-based comparators use.
        val tiersMap = tiers.associate { it.sequence to it.type }
        val list = benefitTypes.toMutableList()
        // The sorts run in order and sortWith is stable, so each later comparator decides the
        // order and the earlier ones break its ties. A list of zero or one item is left unsorted.
        if (list.size > 1) list.sortWith(benefitTypeComparator())
        if (list.size > 1) list.sortWith(benefitTypeSecondComparator())
        // With a saved tier, benefits are ordered relative to that tier; without one, they are
        // ordered by tier sequence.
        megaPref.tier?.let { if (list.size > 1) list.sortWith(tierBenefitTypeComparator(it, tiersMap)) }
            ?: run {
                if (list.size > 1) list.sortWith(sequenceBenefitTypeComparator(tiersMap))
            }

        // Only the first four benefit types after sorting are mapped and shown in the catalog
        // block.
        viewState.updateFriendsCatalogBlock(list.take(4)
            .map { loyaltyBenefitUiMapper.mapBenefitType(it, tiers) })
    }

    /**
     * Returns false if the user tier is missing on the first attempt, true otherwise.
     */
    private fun dispatchResult(result: Triple<LoyaltyUserInfoModel?, LoyaltyResult<List<LoyaltyTierModel>>, Throwable?>): Boolean {
        // Tiers are shown whenever the result carries a list. The user's tier is matched by type
        // against the user info.
        result.second.result?.let { viewState.showTiers(it) }
        userTier = result.second.result?.firstOrNull {
            it.type == result.first?.type
        }
        if (userTier == null && !isJwtForceUpdated) {
            isJwtForceUpdated = true
            return false
        }
        // Only this live path saves the tier to preferences; the cached path does not. The second
        // setTier argument marks a bank client with an active card agreement.
        megaPref.saveTier(userTier)
        viewState.setTier(
            userTier,
            megaPref.user?.isBankClient == true && megaPref.user?.ikanoCardAgreementStatus == IkanoCardAgreementStatus.active
        )
        handleBlockedStatus(result.first)
        return true
    }

    /**
     * Returns false if the user tier is missing on the first attempt, true otherwise.
     */
    private fun dispatchCachedResult(result: Pair<LoyaltyUserInfoModel?, List<LoyaltyTierModel>?>): Boolean {
        // Requires result.second to be non-null, otherwise this throws. Here the tier is matched
        // by tierSequence instead of by type.
        viewState.showTiers(result.second!!)
        userTier = result.second?.firstOrNull {
            it.sequence == result.first?.tierSequence
        }
        if (userTier == null && !isJwtForceUpdated) {
            isJwtForceUpdated = true
            return false
        }
        viewState.setTier(
            userTier,
            megaPref.user?.isBankClient == true && megaPref.user?.ikanoCardAgreementStatus == IkanoCardAgreementStatus.active
        )
        handleBlockedStatus(result.first)
        return true
    }

    /**
     * Only the exact status "BLOCKED" shows the label. Its callback opens the blocked dialog. Any
     * other status, or null data, hides the label.
     */
    private fun handleBlockedStatus(data: LoyaltyUserInfoModel?) {
        if (data?.status == "BLOCKED") {
            viewState.showBlockedUserStatus(
                MainScreenLabel(
                    resourceManager.getString(R.string.loyalty_account_is_blocked),
                    null
                )
            ) {
                viewState.onBlockedDialog()
            }
        } else {
            viewState.hideBlockedUserStatus()
        }
    }

    private fun dispatchLoyaltyRegisterError(throwable: Throwable) {
        errorHandler.proceedInvoke(viewState, throwable) {
            when (it) {
                is CommonNetworkException -> viewState.onReceiveError(
                    resourceManager.getString(R.string.error_internet_connection)
                )
                else -> viewState.onReceiveError(
                    errorHandler.commonExceptionToString(it)
                )
            }
        }
    }

    /**
     * Both branches fall back to cached loyalty data. Only errors that are not network errors also
     * show a message, built from errorHandler.
     */
    private fun dispatchError(throwable: Throwable) {
        errorHandler.proceedInvoke(viewState, throwable) {
            when (it) {
                is CommonNetworkException -> loadCachedData()
                else -> {
                    loadCachedData()
                    viewState.onReceiveError(
                        errorHandler.commonExceptionToString(it)
                    )
                }
            }
        }
    }

    private fun checkUserForErrorLabel() {
    }

    private fun goToLoyaltyScanScreen() {
    }

    /**
     * Sends the collect-points analytics event before navigating.
     */
    private fun goToLoyaltyCollectScreen() {
        tracker.sendEvent(MainScreen.CollectPoints)
        navigator.showLoyaltyCollectFragment()
    }

    /**
     * The default tab is the user's tier sequence, or 0 when there is no tier or no sequence.
     */
    fun onHowToGetCloserClick(tab: Int = userTier?.sequence ?: 0) {
        tracker.sendEvent(MainScreen.AboutTiers)
        navigator.showHowToGetCloser(tab)
    }

    fun onCallHowToUnblockPositiveClick() {
        viewState.callSupport("70000000000")
    }


}
