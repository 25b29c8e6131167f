/*
 * Declares the meetup operations that the UI layer calls: loading meetups, programs and hobby
 * clubs either from the network or from the local cache, booking, changing and cancelling seats,
 * starting and ending registration with optional coordinates, the user's own future and past
 * meetups, feedback and PDF links. Most reads come in pairs: a network method and a Cached
 * counterpart with the same result type, so a caller can show stored data first and refresh it
 * afterwards.
 */
package ru.privitro.mega.business.meetup.interactor

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.business.meetup.model.MeetUpModel
import ru.privitro.mega.business.meetup.model.MyMeetUpFeedBackModel
import ru.privitro.mega.business.meetup.model.MyMeetUpModel
import ru.privitro.mega.business.meetup.model.PdfUrl
import ru.privitro.mega.business.meetup.model.ProgramModel
import ru.privitro.mega.ui.filter.meetUp.MeetUpFilter

interface MeetUpInteractor {
    fun getMeetUps(meetUpFilter: MeetUpFilter): Single<List<MeetUpModel>>
    fun getMeetUp(id: String): Single<MeetUpModel>
    fun getPrograms(): Single<List<ProgramModel>>
    fun getCachedMeetUps(meetUpFilter: MeetUpFilter): Single<List<MeetUpModel>>
    /**
     * Maybe rather than Single, so a meetup absent from the cache can complete without a value
     * instead of emitting one.
     */
    fun getCachedMeetUp(id: String): Maybe<MeetUpModel>
    fun bookTimeSlot(id: String, marketingLocation: String, seats: Int): Observable<Any>
    fun meetUpRegistrationStart(
        id: String,
        marketingLocation: String,
        latitude: Double?,
        longitude: Double?
    ): Observable<Unit>

    fun meetUpRegistrationEnd(id: String, marketingLocation: String): Observable<Unit>
    fun meetUpBookCancel(id: String, marketingLocation: String, seats: Int): Single<Any>
    fun meetUpBookChange(id: String, marketingLocation: String, seats: Int): Observable<Any>
    fun getCachedPrograms(): Single<List<ProgramModel>>
    /**
     * Unlike the reactive methods here, this acts at the moment of the call and returns nothing to
     * subscribe to.
     */
    fun deleteMyFutureMeetups()
    fun deleteMyPastMeetups()
    fun getMyFutureMeetUps(): Single<List<MyMeetUpModel>>
    fun getMyPastMeetUps(): Single<List<MyMeetUpModel>>
    fun getCachedMyFutureMeetUps(): Single<List<MyMeetUpModel>>
    fun getCachedMyPastMeetUps(): Single<List<MyMeetUpModel>>
    fun getClubs(): Single<List<HobbyClubModel>>
    fun getCachedClubs(): Single<List<HobbyClubModel>>
    fun getCachedClubById(clubId: String): Maybe<HobbyClubModel>
    fun sendFeedBack(feedBackModel: MyMeetUpFeedBackModel): Observable<Unit>
    /**
     * Returns the whole Retrofit Response, so the caller sees the HTTP status and must check
     * isSuccessful before reading the body.
     */
    fun getUrlForPdfDownload(id: String): Single<Response<PdfUrl>>
}
