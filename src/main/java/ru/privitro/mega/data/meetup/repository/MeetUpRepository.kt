/*
 * Declares data access for programs, meetups, the user's own future and past meetups, and hobby
 * clubs, through RxJava types. Most reads come in a network variant and a local database variant,
 * so callers choose the source.
 */
package ru.privitro.mega.data.meetup.repository

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import kotlin.Unit

import retrofit2.Response

import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.business.meetup.model.MeetUpModel
import ru.privitro.mega.business.meetup.model.MyMeetUpFeedBackModel
import ru.privitro.mega.business.meetup.model.MyMeetUpModel
import ru.privitro.mega.business.meetup.model.PdfUrl
import ru.privitro.mega.business.meetup.model.ProgramModel
import ru.privitro.mega.ui.filter.meetUp.MeetUpFilter

interface MeetUpRepository {

    fun getProgramFromNet(mallId: Long): Single<List<ProgramModel>>

    fun getProgramFromDb(mallId: Long): Single<List<ProgramModel>>

    fun getMeetUpFromNet(id: String): Single<MeetUpModel>

    /**
     * Maybe lets the lookup complete empty when no stored meetup matches the id, where the network
     * variant is a Single.
     */
    fun getMeetUpFromDB(id: String): Maybe<MeetUpModel>

    fun getMeetUpsFromNet(mallId: Long): Single<List<MeetUpModel>>

    /**
     * Only the database variant takes a MeetUpFilter; the network list takes just the mall id.
     */
    fun getMeetUpsFromDB(mallId: Long, meetUpFilter: MeetUpFilter): Single<List<MeetUpModel>>

    /**
     * Booking, changing and cancelling take the same three arguments; cancel returns a Single
     * while these two return Observables.
     */
    fun bookTimeSlot(id: String, marketingLocation: String, seats: Int): Observable<Any>

    fun meetUpBookChange(id: String, marketingLocation: String, seats: Int): Observable<Any>

    fun meetUpBookCancel(id: String, marketingLocation: String, seats: Int): Single<Any>

    fun getMyFutureMeetUpsFromNet(): Single<List<MyMeetUpModel>>

    fun getMyPastMeetUpsFromNet(): Single<List<MyMeetUpModel>>

    fun getMyFutureMeetUpsFromDB(): Single<List<MyMeetUpModel>>

    fun getMyPastMeetUpsFromDB(): Single<List<MyMeetUpModel>>

    fun sendFeedBack(feedBackModel: MyMeetUpFeedBackModel): Observable<Unit>

    /**
     * The Retrofit Response wrapper gives the caller the status code and headers along with the
     * PdfUrl body.
     */
    fun getUrlForPdfDownload(id:String): Single<Response<PdfUrl>>

    /**
     * These return no Rx type, so callers get no completion or error signal from them.
     */
    fun deleteMyFutureMeetups()

    fun deleteMyPastMeetups()

    fun getClubsFromNet(mallId: Long): Single<List<HobbyClubModel>>

    fun getClubsFromDB(mallId: Long): Single<List<HobbyClubModel>>

    fun getClubByIdFromDB(mallId: Long, clubId: String): Maybe<HobbyClubModel>

    fun meetUpRegistrationEnd(id: String, marketingLocation: String): Observable<Unit>

    /**
     * Latitude and longitude are nullable, so a registration start can be requested without a
     * location.
     */
    fun meetUpRegistrationStart(
        id: String,
        marketingLocation: String,
        latitude: Double?,
        longitude: Double?
    ): Observable<Unit>
}
