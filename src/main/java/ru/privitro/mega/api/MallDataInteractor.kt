/*
 * Loads one mall's data from several server sources at once, stores it in the local database and
 * preferences, and passes the merged result to the in-memory repositories. The mallData property
 * builds one Single per source and zips them; the zip function first runs saveAndReturnAll, which
 * writes each kind of export entity and reads it back from the database, then stores geo zones,
 * parkings, search data and menus, and then builds main-screen, point and offer data for the
 * repositories before reloading routes and CSS. The private mallId field is refreshed on each
 * access to mallData and is shared by every save, read and generate helper, so those helpers must
 * run after that access. Incremental requests send update dates kept in MegaPref, which are saved
 * from each answer's X-Response-Time header.
 */
package ru.privitro.mega.api

import android.graphics.Bitmap

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName
import com.nostra13.universalimageloader.core.ImageLoader

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject

import retrofit2.Response

import ru.privitro.mega.R
import ru.privitro.mega.api.data.AppSettingsInteractor
import ru.privitro.mega.api.data.RoutesInteractor
import ru.privitro.mega.api.profile.ProfileApi
import ru.privitro.mega.dao.OffersData
import ru.privitro.mega.dao.PointInteractor
import ru.privitro.mega.dao.PointsData
import ru.privitro.mega.dao.VirtualInteractor
import ru.privitro.mega.data.AppSettings
import ru.privitro.mega.data.CSSLoader
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.ImageDownloader
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.repository.EventsRepository
import ru.privitro.mega.data.repository.MainScreenRepository
import ru.privitro.mega.data.repository.MapRepository
import ru.privitro.mega.data.repository.OffersRepository
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.data.services.system.SystemManager
import ru.privitro.mega.data.tables.Category
import ru.privitro.mega.data.tables.Event
import ru.privitro.mega.data.tables.EventMall
import ru.privitro.mega.data.tables.Offer
import ru.privitro.mega.data.tables.OfferMall
import ru.privitro.mega.data.tables.OfferPointsId
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.data.tables.PointType
import ru.privitro.mega.data.tables.SearchQueriesDao
import ru.privitro.mega.data.tables.map.MegaMap
import ru.privitro.mega.data.tables.screen.Block
import ru.privitro.mega.data.tables.screen.Promo
import ru.privitro.mega.data.tables.screen.Section
import ru.privitro.mega.data.taxi.TaxiPref
import ru.privitro.mega.di.scopes.MeetUpProvider
import ru.privitro.mega.ui.filter.meetUp.MeetUpFilter
import ru.privitro.mega.ui.map.utils.MarkerGenerator
import ru.privitro.mega.utils.MainScreenConsts
import ru.privitro.mega.utils.image.ImageUtils
import ru.privitro.mega.utils.rx.RxSchedulers
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async
import ru.privitro.mega.utils.rx.background

/**
 * Dependencies arrive through the injected constructor; stored settings are read through pref and
 * taxiPref, writes go through dbHelper, its DAOs and the repositories, and network calls go
 * through infoApi, outsideApi and the settings and routes interactors.
 */
class MallDataInteractor @Inject constructor(
        val pref: MegaPref,
        val taxiPref: TaxiPref,
        val dbHelper: DBHelper,
        val infoApi: InfoApi,
        val profileApi: ProfileApi,
        val outsideApi: OutsideApi,
        val markerGenerator: MarkerGenerator,
        val resourceManager: ResourceManager,
        val mainScreenRepository: MainScreenRepository,
        val getAppSettingsTask: AppSettingsInteractor,
        val getRoutesTask: RoutesInteractor,
        val searchQueriesDao: SearchQueriesDao,
        val virtualInteractor: VirtualInteractor,
        val mapRepository: MapRepository,
        val pointsRepository: PointsRepository,
        val offersRepository: OffersRepository,
        val eventsRepository: EventsRepository,
        val getPoints: PointInteractor,
        val imageDownloader: ImageDownloader,
        var systemManager: SystemManager
) {
    /**
     * Mall whose data is being loaded; reassigned from preferences on each mallData access and
     * read by the save, read and generate helpers below, so they all work on the mall of the
     * latest access.
     */
    private var mallId: Long = 0
    val TAG = "GetMallData"
    /**
     * X-Response-Time header of the last mall export that came with a body; saveAndReturnAll
     * stores it as the mall data update date, so after a 304 the value kept from an earlier answer
     * in this instance is stored again.
     */
    private var dateOfRequestMallData = ""
    var scheduler: Scheduler = Schedulers.io()
    var androidSchedulerMainThread: Scheduler = AndroidSchedulers.mainThread()
    /**
     * Holds the subscriptions of the banner image preloads started in saveMainScreens.
     */
    val disposables = CompositeDisposable()

    /**
     * Weak reference to the Data object built in the zip function; saveAndReturnAll mutates and
     * returns that same object, so after the merge it holds the database contents rather than the
     * raw server lists, and after a 304 it points to an initially empty Data. Being weak, it can
     * read null once the object is collected.
     */
    var dataCache = WeakReference<Data?>(null)

    /**
     * Each access reads the mall id and builds a new zipped Single; the database writes and
     * repository updates in the zip function run only when that Single is subscribed.
     */
    val mallData: Single<Promo>
        get() {
            mallId = pref.getMallId()
            // A negative id means no mall has been chosen; zero passes this check.
            if (mallId < 0) throw IllegalStateException("Mall id undefined")

            // After an app update the stored mall data update date is reset, so the export request
            // below is built with the reset date instead of the last X-Response-Time.
            if (dbHelper.isAppVersionChanged(mallId)) {
                pref.resetMallDataUpdate()
            }

            // получаем ответ с сервера
            val responseMallData = infoApi.getMallDataRx(pref.getMallDataUpdateDate(), mallId)
                    .subscribeOn(RxSchedulers.getComputation())
            // Geo zone, parking and search-query requests each send their own stored update date;
            // a 304 answer is handled below as unchanged data.
            val responseGeoZones = infoApi.getGeoZonesRx(pref.getGeoZoneUpdateDate())
                    .subscribeOn(RxSchedulers.getComputation())
            val responseParking = infoApi.getParkings(mallId, pref.getParkingUpdateDate())
                    .subscribeOn(RxSchedulers.getComputation())
            val responseSearchExclude: Single<Response<List<String>>> = infoApi.getSearchExcludeRx()
                    .subscribeOn(RxSchedulers.getComputation())
            val responseSearchQueries = infoApi.getPopularSearchQueriesRx(mallId, pref.getSearchQueriesUpdateDate())
                    .subscribeOn(RxSchedulers.getComputation())
            val responseAppSettings: Single<AppSettings> = getAppSettingsTask.getSetting()
                    .subscribeOn(RxSchedulers.getComputation())
            // Single.zip errors as soon as any source errors, so a failed meet-up load, like a
            // transport error in any request, skips the whole zip function; HTTP error codes, by
            // contrast, arrive as Response objects and are handled inside it.
            val responseMeetUps = MeetUpProvider.get().meetUpListPresenter().getMeetUpInteractor().getMeetUps(MeetUpFilter())
                    .subscribeOn(RxSchedulers.getComputation())
            // Unlike the other sources this one has no subscribeOn, so it is subscribed on the
            // thread that subscribes the zip.
            val responseMenu = infoApi.getMenu(mallId)

            // The zip function runs once, after all eight sources have emitted, and does all
            // database and preference work in one pass; the merged Data it returns is turned into
            // a Promo by map.
            return background(Single.zip(responseMallData,
                    responseGeoZones,
                    responseParking,
                    responseSearchExclude,
                    responseSearchQueries,
                    responseAppSettings,
                    responseMeetUps,
                    responseMenu,
                    { mallData: Response<Data>,
                      geoZones,
                      parking,
                      searchExcludes: Response<List<String>>,
                      searchQueries,
                      appSettings: AppSettings,
                      meetUps,
                      menu ->
                        var successFlag: String? = null
                        // Starts empty so that a 304 export still goes through saveAndReturnAll,
                        // which then fills every list from the database.
                        var data: Data = Data()

                        when {
                            // Retrofit treats only 200 to 299 as successful, so a 304 skips this
                            // branch and the second branch catches every other failure. Example:
                            // 200 takes the body, 304 leaves data empty without flagging, 500 sets
                            // successFlag to mallData.
                            mallData.isSuccessful && mallData.code() != 304 -> {
                                mallData.headers().get("X-Response-Time")?.let {
                                    dateOfRequestMallData = it
                                }
                                // A successful answer without a body aborts the zip before
                                // anything is saved.
                                data = mallData.body() ?: throw RuntimeException("Empty export at $mallId mall")
                            }
                            mallData.code() != 304 -> successFlag = "mallData"
                        }

                        dataCache = WeakReference(data)
                        //Сохраняем ответы в БД
                        data = saveAndReturnAll(data)
                        // Runs after saveAndReturnAll has rewritten the points, so markers built
                        // later start from the stored points.
                        markerGenerator.clearCachedMarkers()

                        when {
                            // Geo zones are replaced wholesale, every stored zone being deleted
                            // before the new list is put; on 304 only the date is refreshed from
                            // the header, and any other code flags a failure while the zip
                            // continues.
                            geoZones.isSuccessful -> {
                                dbHelper.deleteGeoZones()
                                dbHelper.putGeoZoneList(geoZones.body())
                                pref.saveGeoZoneUpdateDate(geoZones.headers().get("X-Response-Time"))
                            }
                            geoZones.code() == 304 -> {
                                pref.saveGeoZoneUpdateDate(geoZones.headers().get("X-Response-Time"))
                            }
                            else -> successFlag = "geoZones"
                        }

                        when {
                            parking.isSuccessful -> {
                                // The same received list is used to delete and then re-put this
                                // mall's parkings before the parking date is stored; a 304 leaves
                                // table and date untouched.
                                dbHelper.deleteParking(parking.body(), mallId)
                                dbHelper.putParkingList(parking.body(), mallId)
                                pref.saveParkingUpdateDate(parking.headers().get("X-Response-Time"))
                            }
                            parking.code() == 304 -> { }
                            else -> successFlag = "parkings"
                        }

                        when {
                            searchExcludes.isSuccessful -> {
                                // Search excludes carry no update date, so every successful list
                                // is handed to addSearchExcludes.
                                pref.addSearchExcludes(searchExcludes.body())
                            }
                            searchExcludes.code() == 304 -> { }
                            else -> successFlag = "searchExclude"
                        }
                        when {
                            searchQueries.isSuccessful -> {
                                // The mall's stored queries are deleted before the insert, so an
                                // empty successful list leaves this mall with no popular queries
                                // while the update date still advances.
                                searchQueriesDao.deleteByMallId(mallId)
                                searchQueries.body()?.let { it ->
                                    if (!it.isEmpty()) {
                                        searchQueriesDao.insertAll(it)
                                    }
                                }
                                pref.saveSearchQueriesUpdateDate(searchQueries.headers().get("X-Response-Time"))
                            }
                            searchQueries.code() == 304 -> { }
                            else -> successFlag = "searchQueries"
                        }

                        when {
                            menu.isSuccessful -> {
                                menu.body()?.let { menuList ->
                                    try {
                                        val menuDao = dbHelper.roomDB.menuSectionDao()
                                        menuDao.deleteAll(mallId)
                                        menuDao.saveAll(menuList, mallId)
                                    } catch (e: Exception) {
                                        FirebaseCrashlytics.getInstance().recordException(e)
                                    }
                                }
                            }
                            menu.code() == 304 -> { }
                            else -> successFlag = "menu"
                        }

                        //Генерация данных
                        generateMainScreenData(data)
                        // Like the main-screen call above, these read data after saveAndReturnAll,
                        // so the repositories receive database state rather than the raw response.
                        generatePointsData(data)
                        generateOffersData(data)
                        //Обновляем маршруты
                        getRoutesTask.loadRoutes()
                        //Генерим css
                        CSSLoader(imageDownloader.context, pref, outsideApi).loadCSS(appSettings.cssUrl)

                        // The check comes after every save and generation, so whatever succeeded
                        // is already stored and published; the exception only fails the Single,
                        // which keeps mapToPromo from marking the data as loaded. successFlag
                        // holds just the last failing source and is not put into the exception.
                        if (!successFlag.isNullOrEmpty()) {
                            throw RuntimeException()
                        }

                        return@zip data
                    }))
                    .map { mapToPromo(it) }
        }

    /**
     * Runs only when the zip finished without throwing. Marks the mall data as loaded and stored,
     * repopulates the virtual interactor and returns the promo; saveAndReturnAll never sets promo,
     * so after a 304 the empty Data yields a new default Promo.
     */
    private fun mapToPromo(result: Data): Promo {
        pref.setMallDataLoaded(true)
        pref.setMallDataInDb(true)
        virtualInteractor.populate()
        return result.promo ?: Promo()
    }

    /**
     * Sets the taxi preferences' loading flag at call time, before anything is subscribed, and
     * returns a freshly built mallData Single; this class never clears the flag.
     */
    fun loadMallData(): Single<Promo> {
        taxiPref.setMallDataLoading(true)
        return mallData
    }

    /**
     * Builds display-ready sections from the main screens read back from the database and hands
     * the sorted list to mainScreenRepository. Each block's image URL becomes its wide image URL,
     * or an empty string when the block has no view or no wide image; the content title block is
     * appended after the regular blocks, and the section copies size, orientation and background
     * URL from its content. Sections without content pass through unchanged, and content with null
     * blocks gives the section an empty block list.
     */
    private fun generateMainScreenData(allData: Data) {
        val mainScreenSectionList: MutableList<Section> = ArrayList()
        val mainScreenSections = allData.mainScreens
        if (mainScreenSections != null) {
            for (section: Section in mainScreenSections) {
                val mainScreenSection = section
                val mainScreenBlockList: MutableList<Block> = ArrayList()
                val mainScreenSectionContent = mainScreenSection.content
                if (mainScreenSectionContent != null) {
                    val blocks = mainScreenSectionContent.blocks
                    if (blocks != null) {
                        for (mainScreenBlock: Block in blocks) {
                            val image: String? = if (mainScreenBlock.view != null
                                    && mainScreenBlock.view?.wideImage != null) {
                                mainScreenBlock.view?.wideImage?.wideImageUrl
                            } else {
                                ""
                            }
                            mainScreenBlock.blockImageUrl = image
                        }
                        mainScreenBlockList.addAll(blocks)

                        mainScreenSectionContent.title?.let {
                            mainScreenBlockList.add(it)
                        }

                    }

                    mainScreenSection.blocks = mainScreenBlockList

                    mainScreenSection.height = mainScreenSectionContent.viewContentHeight
                    mainScreenSection.width = mainScreenSectionContent.viewContentWidth
                    mainScreenSection.backgroundImageOrientation = mainScreenSectionContent.viewContentImageOrientation
                    mainScreenSection.backgroundImageUrl = mainScreenSectionContent.url
                }
                mainScreenSectionList.add(mainScreenSection)
            }
        }

        // Sorts ascending by position; compareSections uses !!, so any section with a null
        // position throws NullPointerException and fails the load after all saves above have run.
        mainScreenSectionList.sortWith { section1: Section?, section2: Section? ->
            compareSections(section1, section2)
        }

        mainScreenRepository.setData(mainScreenSectionList)
    }

    private fun compareSections(section1: Section?, section2: Section?): Int {
        return section1?.position!!.compareTo(section2?.position!!)
    }

    /**
     * Ищет в результате данные, на которые ссылаются блоки; блоки, ссылающиеся на отсутствующие
     * в результате данные, следует удалить.
     * @see MainScreenConsts.isInternalAction
     *
     * @param type - тип блока
     * @param blocks - все пришедшие в результате блоки
     * @param allData - результат в полном объёме
     * @return - список блоков без блоков, которых в данных нет
     */
    private fun removeOutdatedActions(type: String?, blocks: Collection<Block>, allData: Data): List<Block> {
        val appSettingSections = dbHelper.getAppSettingSections(mallId)
        val updatedBlocks: MutableList<Block> = ArrayList()
        for (block in blocks) {
            if (type == "16x9") {
                // если в виджете не задано описание или заголовок, он пропускается
                if (block.view?.description.isNullOrEmpty() ||
                        block.view?.viewTitle.isNullOrEmpty()) {
                    continue
                }
            }

            val action = block.action
            // блок подарочной карты добавляется, только если её экран активен
            if ("giftcard" == action?.link) {
                if (appSettingSections.isMegaPresentScreenActive()) {
                    updatedBlocks.add(block)
                }
                continue
            }
            // блоки ХФС добавляются, только если ХФС включена
            if (action != null && ("hfs" == action?.link || "hfs_feedback" == action?.link)) {
                if (appSettingSections.getHfsEnabled() == true) {
                    updatedBlocks.add(block)
                }
                continue
            }
            if (MainScreenConsts.isInternalAction(action!!.actionType)) {
                if (!action.link.isNullOrEmpty()) {
                    when (action.link) {
                        "entertainments", "cafe", "shop", "cafes", "shops", "entertainment" -> {
                            if (isPointContains(action.idParam.toLong(), allData.points)) {
                                updatedBlocks.add(block)
                            }
                            continue
                        }
                        "events", "event" -> {
                            if (isEventContains(action.idParam.toLong(), allData.events)) {
                                updatedBlocks.add(block)
                            }
                            continue
                        }
                        "offers", "offer" -> {
                            if (isOfferContains(action.idParam.toLong(), allData.offers)) {
                                updatedBlocks.add(block)
                            }
                            continue
                        }
                    }
                }
            }
            //Если не один из сценариев не подошёл, то блок добавляется
            updatedBlocks.add(block)
        }
        return updatedBlocks
    }

    private fun isEventContains(eventId: Long, events: List<Event>?): Boolean {
        if (eventId <= 0) return true
        events?.let {
            for (event in it) {
                if (event.id != null && event.id == eventId) {
                    return true
                }
            }
        }
        return false
    }

    private fun isOfferContains(offerId: Long, offers: List<Offer>?): Boolean {
        if (offerId <= 0) return true
        offers?.let {
            for (offer in it) {
                if (offer.id != null && offer.id == offerId) {
                    return true
                }
            }
        }
        return false
    }

    private fun isPointContains(pointId: Long, points: List<Point>?): Boolean {
        if (pointId <= 0) return true
        points?.let {
            for (point in it) {
                if (point.id == pointId) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Publishes points, categories and this mall's still valid offers to the points and map
     * repositories, both receiving the same PointsData instance.
     */
    private fun generatePointsData(allData: Data) {
        //сгенерить точки и отправить в map repo и points repo
        val pointsData = PointsData()

        //кладем точки
        pointsData.setPoints(allData.points)

        pointsData.setCategories(allData.categories)
        pointsData.setOffers(ArrayList())
        val calendar = Calendar.getInstance()
        // An offer is kept for each of its mall links that matches the current mall when its to
        // field is empty or calendarTo is not before now; return@forEach ends only the current
        // pass over mall links. Example: to set and calendarTo one hour ago drops the offer, while
        // an empty to keeps it whatever calendarTo holds.
        allData.offers?.forEach {
            it.mallIds.forEach { mallId ->
                if (mallId.mallId == this.mallId) {
                    if (!it.to.isNullOrEmpty()) {
                        val calendarTo = it.calendarTo
                        if (calendarTo != null && calendarTo.timeInMillis < calendar.timeInMillis) {
                            return@forEach
                        }
                    }
                    pointsData.getOffers()?.add(it)
                }
            }
        }

        pointsRepository.setData(pointsData)
        mapRepository.setData(pointsData, TAG)
    }

    /**
     * Hands the same reloaded offers, events, points and categories to both the offers and events
     * repositories in one OffersData.
     */
    private fun generateOffersData(data: Data) {
        val offersData = OffersData()

        offersData.offers = data.offers
        offersData.events = data.events
        offersData.points = data.points
        offersData.categories = data.categories

        offersRepository.setData(offersData)
        eventsRepository.setData(offersData)
    }

    /**
     * For each entity kind present in the export it writes the received items and then, present or
     * not, replaces the list with what the database holds, so the returned Data reflects storage;
     * promo and notModified are left as received. Example: after a 304 every list is null, nothing
     * is written and all lists come from the database. The update date is stored after all writes,
     * so an exception midway keeps the old date for the next request.
     */
    private fun saveAndReturnAll(data: Data): Data {
        data.categories?.let {
            // The OTHER category with its localized name is appended to the received categories
            // before saving, so it is written only when the export carries a category list.
            it.add(Category.createCategory(Category.OTHER, resourceManager.getString(R.string.filter_categories_other)))
            saveCategories(it)
        }
        data.categories = getCategories()

        data.pointTypes?.let {
            savePointTypes(it)
        }

        data.pointTypes = getPointTypes()

        data.points?.let {
            savePoints(it)
        }
        data.points = getPoints()

        data.events?.let {
            saveEvents(it)
        }
        data.events = getEvents()

        data.offers?.let {
            saveOffers(it)
        }
        data.offers = getOffers()

        data.mainScreens?.let {
            saveMainScreens(it)
        }
        data.mainScreens = getMainScreens().toMutableList()

        data.maps?.let {
            saveMaps(it)
        }
        data.maps = getMaps()

        pref.saveMallDataUpdateDate(dateOfRequestMallData)

        return data
    }

    /**
     * Applies a category delta: items flagged deleted are removed, all others are inserted or
     * updated.
     */
    private fun saveCategories(data: List<Category>?) {
        val categoryDao = dbHelper.getCategoryDao()
        data?.let {
            for (category in it) {
                if (category.deleted) {
                    categoryDao.delete(category)
                } else {
                    categoryDao.createOrUpdate(category)
                }
            }
        }
    }

    private fun getCategories(): MutableList<Category> {
        val data: MutableList<Category> = ArrayList()
        data.addAll(dbHelper.getCategoryDao().all)
        return data
    }

    private fun savePointTypes(data: List<PointType>?) {
        val pointTypeDao = dbHelper.getPointTypeDao()
        data?.let {
            for (pointType in it) {
                if (pointType.deleted) {
                    pointTypeDao.deleteById(pointType.id)
                }
                pointTypeDao.createOrUpdate(pointType)
            }
        }
    }

    private fun getPointTypes(): MutableList<PointType> {
        val data: MutableList<PointType> = ArrayList()
        data.addAll(dbHelper.getPointTypeDao().all)
        return data
    }

    /**
     * Applies the point delta to the Room point table. Deleted points are removed by id; others
     * get their nested picture, logo, company and site flattened into plain fields, are stamped
     * with the current mall and saved, followed by their work times.
     */
    private fun savePoints(data: List<Point>?) {
        val pointDao = dbHelper.roomDB.pointDao()
        val workTimeDao = dbHelper.getWorkTimeDao()
        data?.let {
            for (point in it) {
                if (point.deleted) {
                    pointDao.deleteById(point.id)
                } else {
                    // Point type 1 is stored as type 2 with the anchor-tenant flag set. Example: a
                    // received type 1 point is saved as type 2 and anchor, a type 3 point as is.
                    if (point.pointType == 1L) {
                        point.pointType = 2L
                        point.isAnchorTenant = true
                    }

                    point.pictureUrl = point.picture?.getUrl()
                    point.logoUrl = point.logo?.getUrl()
                    point.companyName = point.company?.getName()
                    point.siteUrl = point.site?.getUrl()
                    point.mallId = mallId
                    pointDao.createOrUpdate(point)

                    for (workTime in point.workTime) {
                        // Each work time is linked back to its point by object and by id, and to
                        // the current mall record.
                        workTime.point = point
                        workTime.worktimePointId = point.id
                        workTime.mall = dbHelper.getMallById(mallId)
                        workTimeDao.createOrUpdate(workTime)
                    }
                }
            }
        }
    }

    /**
     * Reads back only the current mall's points through getPointDao.
     */
    private fun getPoints(): MutableList<Point> {
        return dbHelper.getPointDao().getAll(mallId).toMutableList()
    }

    /**
     * Applies the event delta. A deleted event whose mall list names another mall stays stored and
     * only loses its link to the current mall; otherwise it is deleted outright. Example with
     * current mall 5: malls [5, 7] keeps the event and unlinks 5, malls [7] keeps it and unlinks
     * 5, malls [5] or an empty list deletes it.
     */
    private fun saveEvents(data: List<Event>?) {
        val eventDao = dbHelper.getEventDao()
        data?.let {

            for (event in it) {
                if (event.deleted == true) {
                    if (!event.malls.isNullOrEmpty() &&
                        (event.malls.size != 1 || !event.malls.contains(pref.getMallId()))) {
                        event.pictureUrl = event.picture?.getUrl()
                        event.logoUrl = event.logo?.getUrl()
                        eventDao.createOrUpdate(event)
                        eventDao.deleteEventForMall(event.id ?: 0, pref.getMallId())
                        continue
                    } else {
                        event.id?.let {
                            eventDao.deleteById(it)
                        }
                        continue
                    }
                }

                // привязываем событие к текущему mallId
                event.id?.let { eventDao.getById(it)?.let { e -> addMallIdIfNeeded(event, e.mallIds, mallId) }
                    ?: run { event.mallIds = listOf(EventMall(event.id ?: 0, mallId)) } }

                // Just above, a stored event's mall links are merged with the current mall and a
                // new event gets only the current mall; an event without id keeps its received
                // links. Image URLs are then flattened before the save.
                event.pictureUrl = event.picture?.getUrl()
                event.logoUrl = event.logo?.getUrl()
                eventDao.createOrUpdate(event)
            }
        }
    }

    /**
     * Delegates to getItemsForCurrentMallAndNotExpired with the event DAO and copies the result
     * into a mutable list.
     */
    private fun getEvents(): MutableList<Event> {
        val data: MutableList<Event> = ArrayList()
        data.addAll(dbHelper.getItemsForCurrentMallAndNotExpired(dbHelper.getEventDao()))
        return data
    }

    /**
     * Copies the stored links, appends one for the given mall only when none matches, and assigns
     * the result to the event, so the received mallIds are replaced. Example: stored [5, 7] with
     * mall 9 gives [5, 7, 9], with mall 5 stays [5, 7]. A null event changes nothing, and a null
     * id becomes 0 in the new link.
     */
    private fun addMallIdIfNeeded(event: Event?, list: List<EventMall>?, mallId: Long) {
        val eventList: MutableList<EventMall> = list?.toMutableList() ?: mutableListOf()
        event?.let {
            val notNull = eventList.firstOrNull { it.mallId == mallId }
            if (notNull == null) {
                eventList.add(EventMall(event.id ?: 0, mallId))
            }
            event.mallIds = eventList
        }
    }

    /**
     * Same merge as for events, producing OfferMall links.
     */
    private fun addMallIdIfNeeded(event: Offer?, list: List<OfferMall>?, mallId: Long) {
        val eventList: MutableList<OfferMall> = list?.toMutableList() ?: mutableListOf()
        event?.let {
            val notNull = eventList.firstOrNull { it.mallId == mallId }
            if (notNull == null) {
                eventList.add(OfferMall(event.id ?: 0, mallId))
            }
            event.mallIds = eventList
        }
    }

    /**
     * Appends pointId unless an equal OfferPointsId is already in the list, then stores the result
     * on the offer.
     */
    private fun addIdIfNeeded(offer: Offer, list: List<OfferPointsId>?, pointId: OfferPointsId) {
        val offerList: MutableList<OfferPointsId> = list?.toMutableList() ?: mutableListOf()
        if (!offerList.contains(pointId)) offerList.add(pointId)
        offer.pointsId = offerList
    }

    /**
     * Applies the offer delta with the same deletion rule as saveEvents: an offer still linked to
     * another mall is saved and unlinked from the current one, otherwise it is deleted by id.
     */
    private fun saveOffers(data: List<Offer>?) {
        val offerDao = dbHelper.getOfferDao()
        data?.let {
            for (offer in it) {
                if (offer.deleted == true) {
                    if (!offer.malls.isNullOrEmpty() &&
                        (offer.malls.size != 1 || !offer.malls.contains(pref.getMallId()))) {
                        offer.pictureUrl = offer.picture?.getUrl()
                        offer.logoUrl = offer.logo?.getUrl()
                        offerDao.createOrUpdate(offer)
                        offerDao.deleteOfferForMall(offer.id ?: 0, pref.getMallId())
                        continue
                    } else {
                        offerDao.deleteById(offer.id)
                        continue
                    }
                }

                // привязываем акцию к текущему mallId
                offerDao.getById(offer.id ?: 0)
                    ?.let {
                        // For a stored offer, the stored mall links gain the current mall and the
                        // stored point ids become the base, each received id being added once.
                        // Example: stored [A, B] and received [B, C] give [A, B, C]. A new offer
                        // gets only the current mall and keeps its received point ids.
                        addMallIdIfNeeded(offer, it.mallIds, mallId)

                        val points = it.pointsId
                        // received has to be captured before the next line overwrites pointsId, or
                        // the merge would loop over the stored ids only.
                        val received = offer.pointsId
                        offer.pointsId = points
                        received.forEach { pointId -> addIdIfNeeded(offer, offer.pointsId, pointId) }
                    }
                    ?: run { offer.mallIds = listOf(OfferMall(offer.id ?: 0, mallId)) }


                offer.pictureUrl = offer.picture?.getUrl()
                offer.logoUrl = offer.logo?.getUrl()
                offerDao.createOrUpdate(offer)
            }
        }
    }

    private fun getOffers(): MutableList<Offer> {
        val data: MutableList<Offer> = ArrayList()
        data.addAll(dbHelper.getItemsForCurrentMallAndNotExpired(dbHelper.getOfferDao()))
        return data
    }

    /**
     * Сетит глобальный mall_id на каждом уровне MainScreen
     */
    private fun saveMainScreens(data: List<Section>) {
        // Deleted sections are removed by id and skipped; all other sections and their blocks,
        // views and actions are stamped with the current mall before the full input list is handed
        // to saveScreenSections.
        for (section in data) {
            if (section.isDeleted) {
                dbHelper.getSectionDao().deleteById(section.id)
                continue
            }
            section.mallId = mallId
            val blocks = ArrayList<Block>()

            // Blocks, the title block, content size, background URL and orientation are taken only
            // when the content has a block list; otherwise the section keeps its existing field
            // values and adds no blocks here.
            section.content?.blocks?.let {
                blocks.addAll(it)
                section.content?.title?.let { blocks.add(it) }
                section.content?.viewContentHeight?.let { section.height = it.toInt() }
                section.content?.viewContentWidth?.let { section.width = it.toInt() }
                section.content?.url?.let { section.backgroundImageUrl = it }
                section.content?.viewContentImageOrientation?.let { section.backgroundImageOrientation = it }
            }

            for (block in blocks) {

                block.blockMallId = mallId

                // Stored blocks get the wide image's original URL; generateMainScreenData later
                // sets wideImageUrl on the sections read back from the database.
                block.blockImageUrl = block.view?.wideImage?.originalUrl
                block.view?.let { view ->
                    if (block.view != null) view.viewMallId = mallId
                    val type = section.type
                    // For 16x9 and recommendations sections the view image, or the URL holder when
                    // there is no image, is loaded in the background ahead of display; an empty
                    // URL skips the preload.
                    if (type == "16x9" || type == "recommendations") {
                        val imageUrl = (if (view.image != null) view.image?.getUrl()
                                else view.urlHolder?.getUrl()) ?: ""
                        if (imageUrl.isNotEmpty()) {
                            try {
                                val s = Single.fromCallable { loadImage(imageUrl) }
                                add(async(s).subscribe(), disposables)
                            } catch (ignored: Exception) {
                            }
                        }
                    }
                }

                // Blocks without an action skip only the action stamping.
                if (block.action == null) {
                    continue
                }
                block.action?.actionMallId = mallId
            }
        }
        dbHelper.saveScreenSections(data)
    }

    /**
     * Blocks the calling thread until the bitmap is loaded, using the transparent default display
     * options.
     */
    private fun loadImage(imageUrl: String?): Bitmap {
        return ImageLoader.getInstance().loadImageSync(imageUrl, ImageUtils.defaultBuilderTransparent().build())
    }

    private fun getMainScreens(): List<Section> {
        val sectionDao = dbHelper.getSectionDao()
        return sectionDao.getAllByMall(mallId)
    }

    /**
     * Replaces this mall's maps wholesale: all are deleted, then each received map is stamped with
     * the mall and saved. A null list leaves stored maps alone, and any exception is swallowed, so
     * the load continues even if only some maps were written.
     */
    private fun saveMaps(data: List<MegaMap>?) {
        try {
            data?.let {
                val megaMapDao = dbHelper.getMegaMapDao()
                dbHelper.getMegaMapDao().deleteAll(mallId)
                for (megaMap in it) {
                    megaMap.mallId = mallId
                    megaMapDao.createOrUpdate(megaMap)
                }

            }
        } catch (e: Exception) {
        }
    }

    private fun getMaps(): MutableList<MegaMap> {
        return dbHelper.getMegaMapDao().getAll(mallId).toMutableList()
    }

    private fun getToken(): String? {
        return pref.getUser()?.token
    }

    /**
     * Gson-mapped body of the mall export; each list stays null when its key is missing, which
     * saveAndReturnAll treats as nothing to write before filling the list from the database.
     */
    class Data {
        @SerializedName("categories")
        var categories: MutableList<Category>? = null

        @SerializedName("maps")
        var maps: MutableList<MegaMap>? = null

        @SerializedName("offers")
        var offers: MutableList<Offer>? = null

        @SerializedName("pointTypes")
        var pointTypes: MutableList<PointType>? = null

        @SerializedName("points")
        var points: MutableList<Point>? = null

        @SerializedName("events")
        var events: MutableList<Event>? = null

        @SerializedName("promo")
        var promo: Promo? = null

        @SerializedName("notModified")
        var notModified: Boolean = false

        @SerializedName("mainScreens")
        var mainScreens: MutableList<Section>? = null
    }

    /**
     * Clears the DBHelper data and every Room table, then the preferences except the login, so the
     * next load starts without stored mall data.
     */
    fun deleteAllData() {
        dbHelper.clearAllData()
        dbHelper.roomDB.clearAllTables()
        pref.clearPreferencesWithoutLogout()
    }
}
