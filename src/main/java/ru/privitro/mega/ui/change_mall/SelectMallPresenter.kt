/*
 * Presenter for a mall-picking screen. It reads cities with their malls from the local database,
 * keeps only the malls allowed for the requested EnabledMallType, and, when a location is known,
 * marks the closest mall within a distance limit before passing everything to the view. If no city
 * qualifies locally, it requests app settings and the mall list from the network, stores map
 * hashes, URLs, section permissions and cities, then reads the database again. Choosing a mall
 * writes its data to preferences, clears cached main-screen and map state, and resets navigation.
 * The mDate field is written by the mall request and read by processData, and every subscription
 * is added to disposables.
 */
package ru.privitro.mega.ui.change_mall

import com.arellomobile.mvp.InjectViewState

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response

import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.api.InfoApi
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor
import ru.privitro.mega.data.AppSettings
import ru.privitro.mega.data.Coordinates
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.loyalty.LoyaltyPref
import ru.privitro.mega.data.preferences.MallPreferences
import ru.privitro.mega.data.repository.MainScreenRepository
import ru.privitro.mega.data.repository.MapRepository
import ru.privitro.mega.data.repository.OffersRepository
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.review.ReviewManager
import ru.privitro.mega.data.review.ReviewStatus
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.data.services.system.SystemManager
import ru.privitro.mega.data.tables.AppSettingsSectionsDao
import ru.privitro.mega.data.tables.City
import ru.privitro.mega.data.tables.Mall
import ru.privitro.mega.data.tables.screen.Action
import ru.privitro.mega.data.taxi.TaxiPref
import ru.privitro.mega.data.visialglobe.VgWebViewRepository
import ru.privitro.mega.data.visialglobe.VisioglobePref
import ru.privitro.mega.location.LocationInteractor
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.map.utils.MapStateKeeper
import ru.privitro.mega.utils.LocationUtils
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * Besides the view-facing methods, it acts as the SelectMallListener, so changeMall and
 * repeatRequest are the entry points a mall list calls back into.
 */
@InjectViewState
class SelectMallPresenter @Inject constructor() : BasePresenter<SelectMallView>(), SelectMallListener {

    @Inject
    lateinit var api: InfoApi
    @Inject
    lateinit var megaPref: MegaPref
    @Inject
    lateinit var mallPreferences: MallPreferences
    @Inject
    lateinit var loyaltyPref: LoyaltyPref
    @Inject
    lateinit var dbHelper: DBHelper
    @Inject
    lateinit var loyaltyInteractor: LoyaltyInteractor
    @Inject
    lateinit var megaTracker: MegaTracker
    @Inject
    lateinit var router: Router
    @Inject
    lateinit var resourceManager: ResourceManager
    @Inject
    lateinit var appSettingsDao: AppSettingsSectionsDao
    @Inject
    lateinit var systemManager: SystemManager
    @Inject
    lateinit var locationInteractor: LocationInteractor
    @Inject
    lateinit var pointsRepository: PointsRepository
    @Inject
    lateinit var mapStateKeeper: MapStateKeeper
    @Inject
    lateinit var mapRepository: MapRepository
    @Inject
    lateinit var offersRepository: OffersRepository
    @Inject
    lateinit var vgPref: VisioglobePref
    @Inject
    lateinit var taxiPref: TaxiPref
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var reviewManager: ReviewManager
    @Inject
    lateinit var mainScreenRepository: MainScreenRepository

    lateinit var mallIds: LongArray
    /**
     * Must be set before processData reads it; getMallsFromNetwork assigns it, either from a
     * header or as "", before it calls processData.
     */
    lateinit var mDate: String

    /**
     * Call once when the screen opens. A null pathToMap keeps whatever path is already stored
     * rather than clearing it.
     */
    fun init(mallType: EnabledMallType, pathToMap: String?) {
        trackStartScreen(mallType)
        if (pathToMap != null) {
            vgPref.pathToMap = pathToMap
        }
        vgPref.textSmoothing = "75"
        taxiPref.showDialogWithoutTimer(false)
    }

    /**
     * The button is hidden only when the current stack has zero back entries; otherwise nothing is
     * changed.
     */
    fun checkCloseButton() {
        if (router.backStackSize(router.currentStackId) == 0) {
            viewState.hideCloseButton()
        }
    }

    fun clickBack() {
        navigator.hideCurrentScreen()
    }

    /**
     * The order matters: the new mall's id, name, coordinates and address are written and its data
     * is flagged as not loaded before the cached screen, map state and web view are cleared and
     * navigation is reset.
     */
    override fun changeMall(mallType: EnabledMallType, mall: Mall, action: Action) {
        viewState.showProgress(true)
        trackChangeMall(mallType, mall)

        megaPref.saveMallId(mall.id)
        megaPref.saveMarketingArea(mall.marketingArea)
        megaPref.mallName = mall.name
        mallPreferences.setMallCoordinates(mall.coordinates)
        mallPreferences.setMallAddress(mall.address)
        megaPref.setMallDataLoaded(false)
        mainScreenRepository.clear()
        mapStateKeeper.reset()
        VgWebViewRepository.clearWebView()

        vgPref.mapStateOfLoading = "LOADING_MAP"

        router.hideFragment()
        // For the benefit-catalog link, the back stack and the current tab are left as they are;
        // for any other link the stack is cleared and tab 0 is selected.
        if (action.link != "select_mall_from_benefit_catalog") router.clearAllBackStack()
        viewState.initNavigationPresenter(action)
        if (action.link != "select_mall_from_benefit_catalog") viewState.changeTab(0)
    }

    override fun repeatRequest() {
        viewState.repeatRequest()
    }

    /**
     * Coordinates are built only when the callback supplies both latitude and longitude; otherwise
     * null is passed on and no nearest mall is picked. If the network request fails, the lambda is
     * not invoked and update is never called.
     */
    fun updateLocation(mallType: EnabledMallType, malls: LongArray) {
        locationInteractor.getLocationAndExecute(
            callback = { latitude, longitude ->
                val mall: ArrayList<City> = getMall(mallType, malls)
                when {
                    mall.isNotEmpty() -> update(mall,
                        if (latitude != null && longitude != null) Coordinates(latitude, longitude) else null
                    )
                    else -> getMallsFromNetwork {
                        update(
                            getMall(mallType, malls),
                            if (latitude != null && longitude != null) Coordinates(latitude, longitude) else null
                        )
                    }
                }
            })
    }

    /**
     * Every city must have a non-null cityName, or the sort throws. The City objects returned by
     * the DAO are changed in place. For example, a city with three malls where only one passes the
     * loyalty filter gets moreThanOneMall = true, because it is computed before filtering, and
     * keeps a one-mall list.
     */
    internal fun getMall(mallType: EnabledMallType, malls: LongArray): ArrayList<City> {
        return dbHelper.cityDao.getAll().toMutableList().let {
            it.sortWith { c1, c2 -> c1.cityName!!.compareTo(c2.cityName!!) }
            val cities = ArrayList<City>()
            for (city in it) {
                if (city.malls.isNotEmpty()) {

                    city.moreThanOneMall = city.malls.size > 1
                    city.malls = city.malls.filter { mall ->
                        when (mallType) {
                            // A mall with no settings row gives null, which fails the == true
                            // check, so such malls are excluded for bankLoyalty, hfs and loyalty;
                            // main keeps every mall.
                            EnabledMallType.bankLoyalty -> dbHelper.getAppSettingSections(
                                mall.id
                            )?.getBankLoyalty() == true
                            EnabledMallType.hfs -> dbHelper.getHfsSectionPermission(
                                mall.id,
                                false
                            )?.isEnabled == true
                            EnabledMallType.loyalty -> dbHelper.getAppSettingSections(
                                mall.id
                            )?.getLoyalty() == true
                            else -> true
                        }
                    }.toMutableList()
                    // Cities whose malls were all filtered out are dropped.
                    if (city.malls.isNotEmpty()) cities.add(city)
                }
            }
            cities
        }
    }

    /**
     * Returns null when no coordinates are given. As a side effect, it writes a distance onto
     * every mall.
     */
    private fun getNearbyMall(cities: ArrayList<City>, userCoordinates: Coordinates?): Mall? {
        var minDistanceMall: Mall? = null

        userCoordinates?.let { uc ->
            cities.forEach { city ->
                city.malls.forEach { mall ->
                    mall.distance = LocationUtils.distance(
                        uc, mall.coordinates
                    )

                    // Only malls within 100000 units of LocationUtils.distance qualify. The
                    // comparison is strict, so among equal distances the first mall found wins.
                    if (mall.distance <= 100000
                        && (minDistanceMall == null || mall.distance < minDistanceMall!!.distance)
                    ) {
                        minDistanceMall = mall
                    }
                }
            }
        } ?: return null

        return minDistanceMall
    }

    /**
     * For example, two cities with one mall each give gm.size == 2, so the else branch runs and
     * passes the nearest mall. A single mall overall gives null in setCities, while setNearestMall
     * still receives the computed mall.
     */
    internal fun update(cities: ArrayList<City>, userCoordinates: Coordinates?) {
        val nearbyMall = getNearbyMall(cities, userCoordinates)
        val gm = cities.map { it.malls }.flatten()
        when {
            gm.size == 1 -> viewState.setCities(
                cities,
                null,
                megaPref.mallId,
                megaPref.mallName,
                userCoordinates
            )
            else -> viewState.setCities(
                cities.filter { it.malls.isNotEmpty() },
                nearbyMall,
                megaPref.mallId,
                megaPref.mallName,
                userCoordinates
            )
        }
        viewState.setNearestMall(nearbyMall)
    }

    /**
     * No location is used, so distances are not recalculated and the nearest mall is null.
     */
    fun updateWithoutLocation(mallType: EnabledMallType, malls: LongArray) {
        update(getMall(mallType, malls), null)
    }

    fun resetReview() {
        reviewManager.updateCurrentStatus(ReviewStatus.STANDARD)
    }

    /**
     * getAppSetting is started first, but its result is not awaited; the mall request is
     * subscribed separately and sends the stored update date. The lambda runs only on the success
     * path.
     */
    fun getMallsFromNetwork(lambda: () -> Unit = {}) {
        viewState.showProgress(true)
        getAppSetting()
        async(
            api.getMallsRx(
                megaPref.mallsUpdateDate
            )
        ).subscribe { response: Response<ArrayList<City>>?, t: Throwable? ->
            viewState.showProgress(false)
            // A throwable or any HTTP status of 400 or above counts as failure. The message shown
            // depends on whether the network is currently reachable.
            if (t != null || (response != null && response.code() >= 400)) {
                viewState.setError(
                    resourceManager.getString(if (systemManager.isNetworkAvailable()) R.string.setup_error else R.string.setup_error_internet_connection)
                )
                return@subscribe
            }

            val data = response!!.body()

            // A missing X-Response-Time header leaves mDate as "", and processData may then save
            // that as the update date.
            response.headers().get("X-Response-Time")?.run {
                mDate = this
            } ?: run {
                mDate = ""
            }

            data?.let {
                for (city in it) {
                    for (mall in city.malls) {
                        val mallId = mall.id
                        val webHash = mall.visioglobeHash
                        val webUrl = mall.visioglobeUrl
                        // A non-empty hash or a non-empty URL each marks the mall's map as
                        // changed. The hash and URL are stored under an Int key, while the change
                        // flag uses the Long id.
                        if (webHash != null && webHash.isNotEmpty()) {
                            vgPref.setMapHash(
                                mallId.toInt(), webHash
                            )
                            vgPref.setMapHashChanged(
                                mallId, true
                            )
                        }
                        if (webUrl != null && webUrl.isNotEmpty()) {
                            vgPref.setMapUrl(
                                mallId.toInt(), webUrl
                            )
                            vgPref.setMapHashChanged(
                                mallId, true
                            )
                        }
                    }
                }
            }

            // processData is skipped only for an empty list. A null body still reaches it, so no
            // cities are saved, but the database is re-read and the date may be saved.
            if (data?.isEmpty() != true) processData(data)
            lambda.invoke()
        }.add(disposables)
    }

    /**
     * The stored ETag is sent with the request. Any status below 400 is treated as success, and
     * the body is handed to saveAndReturnAll, whose return value is ignored here.
     */
    private fun getAppSetting() {
        async(
            api.getAppSettingsRx(
                megaPref.appSettingsETag
            )
        ).subscribe { response: Response<AppSettings>?, t: Throwable? ->
            if (t != null || (response != null && response.code() >= 400)) {
                viewState.setError(
                    resourceManager.getString(if (systemManager.isNetworkAvailable()) R.string.setup_error else R.string.setup_error_internet_connection)
                )
                return@subscribe
            }
            // The ETag is replaced only when the header is present and non-empty, so an empty
            // header keeps the old value.
            response!!.headers().get("ETag")?.takeIf { it.isNotEmpty() }?.let { eTag ->
                megaPref.appSettingsETag = eTag
            }
            saveAndReturnAll(response.body())
        }.add(disposables)
    }

    /**
     * Returns null, and skips the visioglobe colours as well, when the settings or their sections
     * are absent.
     */
    private fun saveAndReturnAll(appSettings: AppSettings?): AppSettings? {
        if(appSettings?.sections == null) return null

        appSettings.sections?.run {
            for(item in this){
                val mallId = item.mallId

                item.hfs?.run {
                    dbHelper.addHfs(item.mallId, this)
                    // The HFS interval is a single preference, so when several sections carry hfs,
                    // the last one processed wins; a null refreshInterval stores 0.
                    megaPref.setHfsLoadInterval(item.hfs?.refreshInterval ?: 0)
                }

                // Permissions are deleted before being re-added, so a mall whose permissions are
                // null ends up with none stored.
                dbHelper.deleteSectionPermissions(item.mallId)
                if(item.permissions?.sectionPermissions != null){
                    dbHelper.addSectionPermissions(item.mallId, item.permissions?.sectionPermissions)
                }
            }
        }

        appSettings.visioglobeSettings?.let {
            it["vgColorForAction"]?.let { value ->
                vgPref.setMapColorForAction(value)
            }
            it["vgColorForFilter"]?.let { value ->
                vgPref.setMapColorForFilter(value)
            }
        }
        appSettings.sections?.let {
            // The insert runs through async with an empty subscribe, so insert errors are not
            // reported to the view.
            async(Single.fromCallable { appSettingsDao.insertAll(it) })
                .subscribe()
                .add(disposables)
            for (m in it) {
                megaPref.saveResearchButton(m.mallId, m.researchButton)
            }
        }
        return appSettings
    }

    /**
     * A save failure shows an error but does not stop the database from being re-read.
     */
    private fun processData(
        data: ArrayList<City>?
    ) {
        var saved = true
        data?.let {
            if (!dbHelper.saveCitiesWithMalls(it)) {
                saved = false
                viewState.setError(resourceManager.getString(R.string.setup_error))
            }
        }
        val cities = ArrayList<City>()
        cities.addAll(dbHelper.cityDao.getAll())
        // The update date is saved only when saving did not fail and the database holds at least
        // one city, and it may be saved as "".
        if (saved && cities.isNotEmpty()) megaPref.saveMallsUpdateDate(mDate)
        // This turns off the progress indicator that getMallsFromNetwork turned on; the response
        // callback has already done so once.
        viewState.showProgress(false)
    }

    private fun trackStartScreen(mallType: EnabledMallType) {
        // The when is exhaustive over all four types without an else branch, so adding a new
        // EnabledMallType forces this mapping to be updated.
        val analyticsScreen = when (mallType) {
            EnabledMallType.bankLoyalty -> R.string.analytics_screen_select_mall_for_bank_loyalty
            EnabledMallType.loyalty -> R.string.analytics_screen_select_mall_for_catalog_benefit
            EnabledMallType.hfs -> R.string.analytics_screen_hfs_disabled_list
            EnabledMallType.main -> R.string.analytics_screen_choice_mega
        }

        megaTracker.startScreen(resourceManager.getString(analyticsScreen))
    }

    private fun trackChangeMall(mallType: EnabledMallType, mall: Mall) {
        // The else branch here covers main and any type added later.
        val analyticsCategory = when (mallType) {
            EnabledMallType.bankLoyalty -> R.string.analytics_actions_category_mega_choice_megafriends_card
            EnabledMallType.loyalty -> R.string.analytics_actions_category_mega_choice_benefit_calog
            EnabledMallType.hfs -> R.string.analytics_actions_category_mega_choice_hfs
            else -> R.string.analytics_actions_category_mega_choice
        }
        // The event is labelled with the chosen mall's name.
        megaTracker.sendEvent(
            resourceManager.getString(analyticsCategory),
            resourceManager.getString(R.string.analytics_action_switch_mall),
            mall.name
        )
    }

    fun showSelectMall(mallType: EnabledMallType) {
        viewState.showSelectMall(mallType)
    }
}
