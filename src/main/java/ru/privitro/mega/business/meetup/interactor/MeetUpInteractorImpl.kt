/*
 * Implements MeetUpInteractor by forwarding each call to MeetUpRepository, adding the current mall
 * id from MegaPref to the mall-wide queries for meetup lists, programs and clubs. The two
 * meetup-list methods also pass results through the caller's MeetUpFilter and sort them with the
 * same comparator, so network and cached lists come out in the same order. Calls by meetup id,
 * booking, registration, the user's own meetups and feedback pass straight through without a mall
 * id.
 */
package ru.privitro.mega.business.meetup.interactor

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response
import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.business.meetup.model.MeetUpModel
import ru.privitro.mega.business.meetup.model.MyMeetUpFeedBackModel
import ru.privitro.mega.business.meetup.model.MyMeetUpModel
import ru.privitro.mega.business.meetup.model.PdfUrl
import ru.privitro.mega.business.meetup.model.ProgramModel
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.meetup.repository.MeetUpRepository
import ru.privitro.mega.ui.filter.meetUp.MeetUpFilter
import ru.privitro.mega.ui.meetup.utils.MeetUpDateFormatter

class MeetUpInteractorImpl @Inject constructor(
    private val megaPref: MegaPref,
    private val repository: MeetUpRepository
) : MeetUpInteractor {
    override fun sendFeedBack(feedBackModel: MyMeetUpFeedBackModel): Observable<Unit> =
        repository.sendFeedBack(feedBackModel)

    // Meetups without a start date go last; the rest are ordered by date, then by name
    override fun getMeetUps(meetUpFilter: MeetUpFilter) : Single<List<MeetUpModel>> =
        repository.getMeetUpsFromNet(megaPref.mallId)
            .map {
                // compareBy applies the keys in turn, and false sorts before true, so dated
                // meetups precede undated ones. Earlier timestamps come next, and equal dates fall
                // back to name; for example, an undated "Art", a dated "Yoga" and an earlier-dated
                // "Chess" come out as Chess, Yoga, Art.
                meetUpFilter.filter(it).toMutableList().sortedWith(compareBy(
                    { it.startDate.isEmpty() },
                    { MeetUpDateFormatter.mapStringDateToTimeStamp(it.startDate) },
                    { it.name }
                )).toList()
            }


    override fun getMeetUp(id: String): Single<MeetUpModel> = repository.getMeetUpFromNet(id)

    /**
     * megaPref.mallId is read when the method is called, so a mall change affects the next
     * request, not a stream that was already created.
     */
    override fun getPrograms(): Single<List<ProgramModel>> =
        repository.getProgramFromNet(megaPref.mallId)


    override fun getCachedMeetUps(meetUpFilter: MeetUpFilter): Single<List<MeetUpModel>> =
        repository.getMeetUpsFromDB(megaPref.mallId, meetUpFilter)
            .map {
                // Besides being passed to the repository, the filter is applied to the
                // repository's result here before the same three-key sort as getMeetUps.
                meetUpFilter.filter(it).toMutableList().sortedWith(compareBy(
                    { it.startDate.isEmpty() },
                    { MeetUpDateFormatter.mapStringDateToTimeStamp(it.startDate) },
                    { it.name }
                )).toList()
            }

    /**
     * Looked up by id alone, unlike the list methods, which are scoped to megaPref.mallId.
     */
    override fun getCachedMeetUp(id: String): Maybe<MeetUpModel> =
        repository.getMeetUpFromDB(id)

    override fun bookTimeSlot(id: String, marketingLocation: String, seats: Int): Observable<Any> =
        repository.bookTimeSlot(id, marketingLocation, seats)

    override fun meetUpRegistrationStart(
        id: String,
        marketingLocation: String,
        latitude: Double?,
        longitude: Double?
    ): Observable<Unit> =
        repository.meetUpRegistrationStart(id, marketingLocation, latitude, longitude)

    override fun meetUpRegistrationEnd(id: String, marketingLocation: String): Observable<Unit> =
        repository.meetUpRegistrationEnd(id, marketingLocation)

    /**
     * The return type is inferred from the repository and must stay Single<Any> to match the
     * interface; meetUpBookChange below likewise depends on Observable<Any>.
     */
    override fun meetUpBookCancel(id: String, marketingLocation: String, seats: Int) =
        repository.meetUpBookCancel(id, marketingLocation, seats)

    override fun meetUpBookChange(id: String, marketingLocation: String, seats: Int) =
        repository.meetUpBookChange(id, marketingLocation, seats)

    override fun getCachedPrograms(): Single<List<ProgramModel>> =
        repository.getProgramFromDb(megaPref.mallId)

    override fun deleteMyFutureMeetups() = repository.deleteMyFutureMeetups()

    override fun deleteMyPastMeetups() = repository.deleteMyPastMeetups()

    /**
     * The user's own meetups are requested without a mall id; the inferred types here must keep
     * matching the interface's Single<List<MyMeetUpModel>>.
     */
    override fun getMyFutureMeetUps() = repository.getMyFutureMeetUpsFromNet()

    override fun getMyPastMeetUps() = repository.getMyPastMeetUpsFromNet()

    override fun getCachedMyFutureMeetUps() = repository.getMyFutureMeetUpsFromDB()

    override fun getCachedMyPastMeetUps() = repository.getMyPastMeetUpsFromDB()

    override fun getClubs(): Single<List<HobbyClubModel>> =
        repository.getClubsFromNet(megaPref.mallId)

    override fun getCachedClubs(): Single<List<HobbyClubModel>> =
        repository.getClubsFromDB(megaPref.mallId)

    override fun getCachedClubById(clubId: String): Maybe<HobbyClubModel> =
        repository.getClubByIdFromDB(megaPref.mallId, clubId)

    override fun getUrlForPdfDownload(id: String): Single<Response<PdfUrl>> =
        repository.getUrlForPdfDownload(id)

}
