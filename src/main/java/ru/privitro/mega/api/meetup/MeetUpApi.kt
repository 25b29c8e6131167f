/*
 * Declares the meetup and club endpoints as Retrofit calls that return RxJava Single or Observable
 * streams. Reads use GET with query parameters. Actions use POST with one of the interaction
 * request bodies. Booking, booking change, booking cancel and review also pass the device position
 * as X-LATITUDE and X-LONGITUDE headers. Registration start passes its coordinates only inside its
 * body.
 */
package ru.privitro.mega.api.meetup

import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import ru.privitro.mega.business.meetup.model.MyMeetUpFeedBackModel
import ru.privitro.mega.business.meetup.model.PdfUrl
import ru.privitro.mega.data.meetup.model.Club
import ru.privitro.mega.data.meetup.model.MeetUp
import ru.privitro.mega.data.meetup.model.MyMeetUp
import ru.privitro.mega.data.meetup.model.Program

interface MeetUpApi {

    @GET("event-management/meetups")
    fun getMeetUps(@Query("mallId") mallId: Long? = null): Single<List<MeetUp>>

    @GET("event-management/meetup")
    fun getMeetUp(@Query("meetupId") id: String): Single<MeetUp>

    @GET("event-management/programs")
    fun getPrograms(@Query("mallId") mallId: Long): Single<List<Program>>

    @GET("event-management/clubs")
    fun getClubs(@Query("mallId") mallId: Long): Single<List<Club>>

    @GET("event-management/clubs/my")
    fun getMyClubs(): Single<List<Club>>

    @GET("event-management/meetups/my/coming")
    fun getMyMeetUpsInFuture(): Single<List<MyMeetUp>>

    @GET("event-management/meetups/my/past")
    fun getMyMeetUpsInPast(): Single<List<MyMeetUp>>

    /**
     * The result is wrapped in Response so the caller can read the HTTP status and headers. On a
     * non-2xx status the PdfUrl body is null.
     */
    @GET("event-management/user/timeSlot/ticket")
    fun getPdfTicket(@Query("timeSlotId") timeSlotId: String): Single<Response<PdfUrl>>

    /**
     * Retrofit skips a header whose value is null, so a missing coordinate drops its header
     * instead of sending an empty one. The MobileInteraction body has its own latitude and
     * longitude fields, separate from these headers.
     */
    @POST("interactions/meetup/book")
    fun bookMeetUp(
        @Body body: MobileInteraction,
        @Header("X-LATITUDE") latitude: Double?,
        @Header("X-LONGITUDE") longitude: Double?
    ): Observable<Any>


    /**
     * Unlike book, change and cancel, this call takes no location headers.
     */
    @POST("interactions/meetup/registration/start")
    fun meetUpRegistrationStart(
        @Body body: MobileInteractionWithLocation
    ): Observable<Response<Void>>

    @POST("interactions/meetup/registration/end")
    fun meetUpRegistrationEnd(
        @Body body: MobileInteraction
    ): Observable<Response<Void>>

    @POST("interactions/meetup/book/change")
    fun meetUpBookChange(
        @Body body: MobileInteraction,
        @Header("X-LATITUDE") latitude: Double?,
        @Header("X-LONGITUDE") longitude: Double?
    ): Observable<Any>

    @POST("interactions/meetup/book/cancel")
    fun meetUpBookCancel(
        @Body body: MobileInteraction,
        @Header("X-LATITUDE") latitude: Double?,
        @Header("X-LONGITUDE") longitude: Double?
    ): Single<Any>

    /**
     * Response<Void> discards the body, so callers judge success from the status code alone.
     */
    @POST("interactions/club/join")
    fun clubJoin(@Body body: MobileInteractionClub): Single<Response<Void>>

    @POST("interactions/club/leave")
    fun clubLeave(@Body body: MobileInteractionClub): Single<Response<Void>>

    @POST("interactions/meetup/review")
    fun sendFeedBack(
        @Body feedBackModel: MyMeetUpFeedBackModel,
        @Header("X-LATITUDE") latitude: Double?,
        @Header("X-LONGITUDE") longitude: Double?
    ): Observable<Response<Void>>
}
