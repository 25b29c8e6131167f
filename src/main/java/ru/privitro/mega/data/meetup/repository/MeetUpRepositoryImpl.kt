/*
 * Serves meetups, hobby clubs, programs and the user's own future and past meetups from local DAOs
 * or from the network API, and sends booking, registration and feedback calls. Most network
 * loaders write the response into the matching DAO and then read it back, so the net and DB
 * getters return lists of the same shape, mapped by MeetUpMapper or MyMeetUpMapper. Booking,
 * change, cancel and feedback calls first wait for a location callback from LocationInteractor,
 * then pass its nullable latitude and longitude to the API. The current mall id comes from
 * MegaPref and is stamped onto cached meetups and onto every interaction payload.
 */
package ru.privitro.mega.data.meetup.repository

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import ru.privitro.mega.R
import ru.privitro.mega.api.meetup.MeetUpApi
import ru.privitro.mega.api.meetup.MobileInteraction
import ru.privitro.mega.api.meetup.MobileInteractionTimeSlot
import ru.privitro.mega.api.meetup.MobileInteractionWithLocation
import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.business.meetup.model.MeetUpModel
import ru.privitro.mega.business.meetup.model.MyMeetUpFeedBackModel
import ru.privitro.mega.business.meetup.model.MyMeetUpModel
import ru.privitro.mega.business.meetup.model.PdfUrl
import ru.privitro.mega.business.meetup.model.ProgramModel
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.db.dao.ClubsDao
import ru.privitro.mega.data.db.dao.MeetUpDao
import ru.privitro.mega.data.db.dao.ProgramsDao
import ru.privitro.mega.data.db.table.meetup.MyMeetUpTabs
import ru.privitro.mega.data.loyalty.LoyaltyPref
import ru.privitro.mega.data.meetup.mapper.MeetUpMapper
import ru.privitro.mega.data.meetup.mapper.MyMeetUpMapper
import ru.privitro.mega.data.meetup.mapper.mapVoidResponse
import ru.privitro.mega.data.meetup.model.Club
import ru.privitro.mega.data.meetup.model.MeetUp
import ru.privitro.mega.data.meetup.model.MyMeetUp
import ru.privitro.mega.data.meetup.model.Program
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.location.LocationInteractor
import ru.privitro.mega.ui.filter.meetUp.MeetUpFilter
import ru.privitro.mega.utils.rx.async
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Every dependency is injected; the class keeps no state of its own beyond them.
 */
class MeetUpRepositoryImpl @Inject constructor(

    private val meetUpApi: MeetUpApi,
    private val meetUpDao: MeetUpDao,
    private val clubsDao: ClubsDao,
    private val programsDao: ProgramsDao,
    private val meetUpMapper: MeetUpMapper,
    private val myMeetUpMapper: MyMeetUpMapper,
    private val loyaltyPref: LoyaltyPref,
    private val resourceManager: ResourceManager,
    private val megaPref: MegaPref,
    private val locationInteractor: LocationInteractor
) : MeetUpRepository {

    /**
     * Wraps the callback-style location lookup in a Single that emits once, when the callback
     * fires; if it never fires, the feedback request is never sent. Null coordinates are passed
     * through unchanged.
     */
    override fun sendFeedBack(feedBackModel: MyMeetUpFeedBackModel): Observable<Unit> =
        Single.create<Pair<Double?, Double?>> { emitter ->
            locationInteractor.getLocationAndExecute { lat, lng ->
                emitter.onSuccess(Pair(lat, lng))
            }
        }
            .flatMapObservable {
                meetUpApi.sendFeedBack(feedBackModel, it.first, it.second).mapVoidResponse().async()
            }

    /**
     * Reads only the cached meetups for the given mall and maps each one; the filter argument
     * plays no part in the query.
     */
    override fun getMeetUpsFromDB(
        mallId: Long,
        meetUpFilter: MeetUpFilter
    ): Single<List<MeetUpModel>> =
        meetUpDao.getMeetUps(mallId).map { it.map(meetUpMapper::map) }

    override fun getMeetUpsFromNet(mallId: Long): Single<List<MeetUpModel>> =
        loadMeetUps(mallId).map { it.map(meetUpMapper::map) }

    /**
     * Queries the DAO synchronously at subscription. A null row completes the Maybe empty rather
     * than failing it.
     */
    override fun getMeetUpFromDB(id: String): Maybe<MeetUpModel> =
        Maybe.create { emitter ->
            meetUpDao.getMeetUp(id)?.let { emitter.onSuccess(meetUpMapper.map(it)) }
                ?: emitter.onComplete()
        }


    /**
     * Like the past variant below, this serves whatever the last loadMyMeetUps call for that tab
     * cached.
     */
    override fun getMyFutureMeetUpsFromDB(): Single<List<MyMeetUpModel>> =
        meetUpDao.getMyFutureMeetUps().map { it.map(myMeetUpMapper::map) }

    override fun getMyPastMeetUpsFromDB(): Single<List<MyMeetUpModel>> =
        meetUpDao.getMyPastMeetUps().map { it.map(myMeetUpMapper::map) }

    override fun getMyFutureMeetUpsFromNet(): Single<List<MyMeetUpModel>> =
        loadMyMeetUps(MyMeetUpTabs.IN_FUTURE).map { it.map(myMeetUpMapper::map) }

    override fun getMyPastMeetUpsFromNet(): Single<List<MyMeetUpModel>> =
        loadMyMeetUps(MyMeetUpTabs.IN_PAST).map { it.map(myMeetUpMapper::map) }

    /**
     * The fetched meetup is cached by loadMeetUp before it is mapped.
     */
    override fun getMeetUpFromNet(id: String): Single<MeetUpModel> =
        loadMeetUp(id).map { meetUpMapper.map(it) }

    /**
     * fromCallable defers the synchronous DAO query until subscription and turns any exception it
     * throws into an error signal.
     */
    override fun getProgramFromDb(mallId: Long): Single<List<ProgramModel>> =
        Single.fromCallable { programsDao.getPrograms(mallId) }
            .map { it.map(meetUpMapper::map) }

    /**
     * Unlike the other net getters, this maps the raw API list, because loadPrograms does not read
     * back from the DAO.
     */
    override fun getProgramFromNet(mallId: Long): Single<List<ProgramModel>> =
        loadPrograms(mallId).map { it.map(meetUpMapper::map) }

    /**
     * Follows the same location-first path as sendFeedBack, then books exactly one time slot with
     * the requested seat count.
     */
    override fun bookTimeSlot(
        id: String,
        marketingLocation: String,
        seats: Int
    ): Observable<Any> =
        Single.create<Pair<Double?, Double?>> { emitter ->
            locationInteractor.getLocationAndExecute { lat, lng ->
                emitter.onSuccess(Pair(lat, lng))
            }
        }
            .flatMapObservable {
                meetUpApi.bookMeetUp(
                    getMobileInteraction(id, marketingLocation, seats),
                    it.first,
                    it.second
                ).async()
            }

    /**
     * The caller supplies the coordinates here, so no location lookup is made; the slot is sent
     * with 0 seats.
     */
    override fun meetUpRegistrationStart(
        id: String,
        marketingLocation: String,
        latitude: Double?,
        longitude: Double?
    ): Observable<Unit> =
        meetUpApi.meetUpRegistrationStart(
            getMobileInteractionWithLocation(
                id,
                marketingLocation,
                0,
                latitude,
                longitude
            )
        ).mapVoidResponse()

    /**
     * Sends no coordinates at all, and the slot again carries 0 seats.
     */
    override fun meetUpRegistrationEnd(id: String, marketingLocation: String): Observable<Unit> =
        meetUpApi.meetUpRegistrationEnd(getMobileInteraction(id, marketingLocation, 0))
            .mapVoidResponse()


    /**
     * Same location-first flow as bookTimeSlot, sending the new seat count for the slot.
     */
    override fun meetUpBookChange(
        id: String, marketingLocation: String, seats: Int
    ): Observable<Any> =
        Single.create<Pair<Double?, Double?>> { emitter ->
            locationInteractor.getLocationAndExecute { lat, lng ->
                emitter.onSuccess(Pair(lat, lng))
            }
        }
            .flatMapObservable {
                meetUpApi.meetUpBookChange(
                    getMobileInteraction(id, marketingLocation, seats),
                    it.first,
                    it.second
                ).async()
            }

    /**
     * Returns a Single, so flatMap is used instead of flatMapObservable; otherwise it matches the
     * booking change path.
     */
    override fun meetUpBookCancel(
        id: String, marketingLocation: String, seats: Int
    ): Single<Any> =
        Single.create<Pair<Double?, Double?>> { emitter ->
            locationInteractor.getLocationAndExecute { lat, lng ->
                emitter.onSuccess(Pair(lat, lng))
            }
        }
            .flatMap {
                meetUpApi.meetUpBookCancel(
                    getMobileInteraction(id, marketingLocation, seats),
                    it.first,
                    it.second
                ).async()
            }

    override fun deleteMyFutureMeetups() =
        meetUpDao.deleteMyFutureMeetUps()

    override fun deleteMyPastMeetups() =
        meetUpDao.deleteMyPastMeetUps()

    override fun getClubByIdFromDB(
        mallId: Long,
        clubId: String
    ): Maybe<HobbyClubModel> =
        clubsDao.getClubById(mallId, clubId).map { meetUpMapper.map(it) }

    override fun getClubsFromDB(mallId: Long): Single<List<HobbyClubModel>> =
        clubsDao.getClubs(mallId).map { it.map(meetUpMapper::map) }

    override fun getClubsFromNet(mallId: Long): Single<List<HobbyClubModel>> =
        loadClubs(mallId).map { it.map(meetUpMapper::map) }

    override fun getUrlForPdfDownload(id: String): Single<Response<PdfUrl>> =
        meetUpApi.getPdfTicket(id)


    /**
     * Stamps the mall id from preferences, not one from the request, so getMeetUps(mallId) can
     * find the row. doOnSuccess passes the network object through unchanged.
     */
    private fun loadMeetUp(id: String) =
        meetUpApi.getMeetUp(id)
            .doOnSuccess {
                it.mallId = megaPref.mallId
                meetUpDao.putMeetUp(it)
            }


    /**
     * Returns what the DAO holds for the mall after the refresh, not the raw response. One refresh
     * at a time, so that another one's delete can't empty the table before this one reads it back.
     */
    private fun loadMeetUps(mallId: Long): Single<List<MeetUp>> =
        meetUpApi.getMeetUps(mallId)
            .map { synchronized(MeetUpDao::class.java) {
                meetUpDao.deleteMeetUps()
                // The mall id is set before insertion so the read-back query below matches these
                // rows.
                it.forEach { e ->
                    e.mallId = mallId
                }
                meetUpDao.putMeetUps(it)
                // blockingGet waits on the DAO query inside the map, on whatever thread the map
                // runs; the lock is held until it returns.
                meetUpDao.getMeetUps(mallId).blockingGet()
            } }

    private fun loadMyMeetUps(tab: MyMeetUpTabs): Single<List<MyMeetUp>> =
        when (tab) {
            // Any tab other than IN_FUTURE takes the past branch. The value returned by the put
            // call is ignored; flatMap then re-reads the tab from the DAO.
            MyMeetUpTabs.IN_FUTURE ->
                meetUpApi.getMyMeetUpsInFuture()
                    .map {
                        meetUpDao.deleteMyFutureMeetUps()
                        meetUpDao.putMyFutureMeetUps(it)
                    }
                    .flatMap { meetUpDao.getMyFutureMeetUps() }
            else ->
                meetUpApi.getMyMeetUpsInPast()
                    .map {
                        // Delete comes before insert so stale past rows do not remain beside the
                        // new ones.
                        meetUpDao.deleteMyPastMeetUps()
                        meetUpDao.putMyPastMeetUps(it)
                    }
                    .flatMap { meetUpDao.getMyPastMeetUps() }
        }

    private fun loadClubs(mallId: Long): Single<List<Club>> =
        meetUpApi.getClubs(mallId)
            .doOnSuccess {
                // Only this mall's clubs are cleared before the insert, and the returned list is
                // re-read from the DAO for that mall.
                clubsDao.clearClubs(mallId)
                clubsDao.putClubs(it)
            }.flatMap { clubsDao.getClubs(mallId) }

    private fun loadPrograms(mallId: Long): Single<List<Program>> =
        meetUpApi.getPrograms(mallId)
            .doOnSuccess { programs ->
                programsDao.clearPrograms(mallId)
                // Programs are replaced per mall just as clubs are, but the network list itself is
                // emitted downstream.
                programsDao.putPrograms(programs)
                // Picks the first program whose name matches the localized co_creation string,
                // ignoring case. If none matches, the stored co-creation program for the mall is
                // left as it was.
                programs.find {
                    it.name.equals(resourceManager.getString(R.string.co_creation), true)
                }?.let {
                    // Saves the program's id and name as a pair, keyed by the mall.
                    loyaltyPref.setCoCreationProgram(mallId, Pair(it.id, it.name))
                }
            }

    /**
     * Builds a payload with a single time slot, the preference mall id as a string, and the
     * current UTC timestamp.
     */
    private fun getMobileInteraction(id: String, marketingLocation: String, seats: Int) =
        MobileInteraction(
            mallId = megaPref.mallId.toString(),
            marketingLocation = marketingLocation,
            timeStamp = getTime(),
            timeSlots = listOf(
                MobileInteractionTimeSlot(
                    id = id,
                    seats = seats
                )
            )
        )

    /**
     * Same payload as getMobileInteraction, plus the nullable coordinates in the body instead of
     * as separate API arguments.
     */
    private fun getMobileInteractionWithLocation(
        id: String,
        marketingLocation: String,
        seats: Int,
        latitude: Double?,
        longitude: Double?
    ) =
        MobileInteractionWithLocation(
            mallId = megaPref.mallId.toString(),
            marketingLocation = marketingLocation,
            timeStamp = getTime(),
            timeSlots = listOf(
                MobileInteractionTimeSlot(
                    id = id,
                    seats = seats
                )
            ),
            latitude = latitude, longitude = longitude
        )

    /**
     * A new SimpleDateFormat is created on each call because that class is not thread-safe to
     * share. The zone is set to UTC, so the literal 'Z' suffix is accurate, and the output has
     * millisecond precision.
     */
    private fun getTime() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date(System.currentTimeMillis()))

}
