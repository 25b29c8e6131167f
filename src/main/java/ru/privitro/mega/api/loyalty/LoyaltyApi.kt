/*
 * Declares the Retrofit endpoints of the loyalty service, and each one returns an RxJava type that
 * performs the request when subscribed. Most reads wrap the body in Response so that callers can
 * read the status code and headers, not just the parsed list. Many of them take an
 * If-Modified-Since date, and Retrofit leaves that header out when the date is null, so only a
 * non-null date makes the HTTP request conditional.
 */
package ru.privitro.mega.api.loyalty

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.privitro.mega.data.loyalty.model.ReceiptScan
import ru.privitro.mega.data.meetup.model.Program
import ru.privitro.mega.ui.points.cards.feedback.BenefitFeedBack

interface LoyaltyApi{
    /**
     * Uses the same path as the two methods below, but only this variant sends the conditional
     * header.
     */
    @GET("loyalty/benefits")
    fun getBenefits(@Header("If-Modified-Since") date:String?, @Query("mallId") mallId: Long):Single<Response<List<LoyaltyBenefitType>>>

    @GET("loyalty/benefits")
    fun getBenefitsAnonymous(@Query("mallId") mallId: Long):Single<Response<List<LoyaltyBenefitType>>>

    /**
     * Sends pointId as an extra query parameter alongside mallId.
     */
    @GET("loyalty/benefits")
    fun getBenefitsForPoint(@Query("mallId") mallId: Long, @Query("pointId") pointId: Long):Single<Response<List<LoyaltyBenefitType>>>

    @GET("loyalty/couponCategory")
    fun getCouponCategories(@Header("If-Modified-Since") date:String?):Single<Response<List<LoyaltyCouponCategory>>>

    @GET("loyalty/couponTypes")
    fun getCouponTypes(@Header("If-Modified-Since") date:String?):Single<Response<List<LoyaltyCouponType>>>

    @GET("loyalty/benefits/bought")
    fun getBenefitsBought(@Header("If-Modified-Since") date:String?):Single<Response<List<LoyaltyBenefit>>>

    @GET("loyalty/tiers")
    fun getTiers(@Header("If-Modified-Since") date:String?):Single<Response<List<LoyaltyTier>>>

    @GET("loyalty/userInfo")
    fun getUserInfo(@Header("If-Modified-Since") date:String?):Single<Response<LoyaltyUserInfoResponse>>

    /**
     * Size and page go out as query parameters, so callers page through the results by changing
     * page while keeping size fixed.
     */
    @GET("loyalty/transactions")
    fun getTransactions(@Header("If-Modified-Since") date:String?, @Query("size") size:Int, @Query("page") page:Int):Single<Response<List<LoyaltyTransaction>>>

    @GET("loyalty/receipts")
    fun getReceipts(@Header("If-Modified-Since") date:String?, @Query("size") size: Int, @Query("page") page:Int):Single<Response<List<LoyaltyReceipt>>>

    /**
     * Unlike most calls here, this one emits the body directly, so a non-2xx status arrives as an
     * error in the Single rather than as a Response to inspect.
     */
    @GET("loyalty/benefits/name")
    fun getBenefitName(@Query("benefitType") benefitType:String):Single<LoyaltyBenefitName>

    /**
     * This POST sends both values in the query string with no body, and the Response wrapper
     * exposes the status together with the parsed BenefitBuyResponse.
     */
    @POST("loyalty/benefits/buy")
    fun buyBenefit(@Query("benefitType") benefitType:String, @Query("mallId") mallId:Long):Single<Response<BenefitBuyResponse>>

    /**
     * Served from the event-management path and returned as an Observable, unlike the Single-based
     * loyalty calls.
     */
    @GET("event-management/programs")
    fun getPrograms(@Query("mallId") mallId:Long):Observable<List<Program>>

    /**
     * The mall id travels in the query, while the ReceiptScan is serialized as the request body.
     */
    @POST("loyalty/receipt/send")
    fun sendReceiptScan(@Query("mallId") mallId:Long,
                        @Body receipt:ReceiptScan):Single<LoyaltyReceipt>
    /**
     * The id fills the {id} path segment, and the Completable only signals completion or an error,
     * with no result.
     */
    @POST("loyalty/benefit/{id}/use")
    fun useBenefit(@Path("id") id:String, @Query("hidden") hidden: Boolean): Completable


    /**
     * The mall id goes out under the query name mall rather than mallId, and Response<Void> gives
     * only the status and headers.
     */
    @POST("loyalty/benefit/review")
    fun sendReview(@Query("mall") mallId:Long, @Body feedBack: BenefitFeedBack):Single<Response<Void>>
}
