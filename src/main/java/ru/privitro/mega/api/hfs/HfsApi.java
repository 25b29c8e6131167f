/*
 * Declares the Retrofit calls of hands-free shopping for one mall, each identified by mallId in
 * the query or inside the body. Most return Single<Response<...>>, so a failing status still
 * arrives as a value that callers must check with isSuccessful. Only getStates and getHfsChecks
 * unwrap the body.
 */
package ru.privitro.mega.api.hfs;

import com.google.gson.JsonObject;

import java.util.List;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import ru.privitro.mega.data.model.HfsChecks;
import ru.privitro.mega.data.model.Purchase;
import ru.privitro.mega.data.model.PurchaseState;

/**
 * Hands-free shopping. Paths follow the "hfs" and "dadata" groups of ErrorInterceptor. Written in
 * Java so Kotlin callers may read the lists and bodies as nullable or not.
 */
public interface HfsApi {

    /**
     * statuses is a comma-separated list, e.g. "new" or "delivery,wait,...".
     */
    @GET("hfs/purchases")
    Single<Response<List<Purchase>>> getPurchasesListByStatuses(@Query("mallId") long mallId,
                                                                @Query("statuses") String statuses);

    /**
     * Body: {"mallId": ..., "barcode": ...}.
     */
    @POST("hfs/purchases")
    Single<Response<Purchase>> registerPurchase(@Body JsonObject body);

    /**
     * With a plain body type, an HTTP error ends the Single with an HttpException instead of a
     * Response.
     */
    @GET("hfs/states")
    Single<List<PurchaseState>> getStates(@Query("mallId") long mallId);

    @GET("hfs/checks")
    Single<HfsChecks> getHfsChecks(@Query("mallId") long mallId);

    @GET("hfs/info")
    Single<Response<List<HfsDeliveryInfoResponse>>> getDeliveryInfo(@Query("mallId") long mallId);

    /**
     * Chooses (or cancels) a delivery method for purchases; answers the changed purchases.
     */
    @POST("hfs/shippings")
    Single<Response<List<Purchase>>> registerDelivery(@Body JsonObject body);

    @GET("hfs/courier/timer")
    Single<Response<HfsCourierTimerResponse>> getCourierChillZoneTimer(@Query("mallId") long mallId);

    /**
     * Response<Void> carries no body, so success is read from the status code alone.
     */
    @POST("hfs/courier/need")
    Single<Response<Void>> registerCourierChillZone(@Body HfsRegisterCourierRequest body);

    @POST("hfs/home/cost")
    Single<Response<HfsDeliveryCostResponse>> getPreCostDelivery(@Body HfsPreCostRequest body);

    @POST("hfs/home/cost/specify")
    Single<Response<HfsDeliveryCostResponse>> getPreCostDeliveryWithAddress(@Body HfsHomeCostSpecifyRequest body);

    /**
     * Takes the same request type as getPreCostDeliveryWithAddress.
     */
    @POST("hfs/home/specify")
    Single<Response<Void>> verifyDeliveryAddressAndStartSpecify(@Body HfsHomeCostSpecifyRequest body);

    /**
     * Retrofit leaves out a query parameter whose value is null, so postalCode or kladr may be
     * absent from the request.
     */
    @GET("hfs/home/slots")
    Single<Response<List<HfsHomeDeliveryTimeSlotResponse>>> getHomeDeliveryTimeSlots(@Query("mallId") long mallId,
                                                                                     @Query("postalCode") String postalCode,
                                                                                     @Query("kladr") String kladr);

    /**
     * Lies outside the hfs path group, under dadata.
     */
    @POST("dadata/suggestions")
    Single<Response<List<HfsHomeAddressModelResponse>>> getAddressListFromQuery(@Body HfsAddressListFromQueryRequest body);

    /**
     * The body is a free-form JsonObject built by the caller.
     */
    @POST("hfs/feedback")
    Single<Response<Void>> sendFeedback(@Body JsonObject body);
}
