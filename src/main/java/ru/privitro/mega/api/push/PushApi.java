/*
 * Declares the push and mall calls. All of them except sendPushStatus return a Single of a
 * bodiless Response, so the outcome is read from the status code. The mall id always goes in the
 * query, and the registration body is a plain string map.
 */
package ru.privitro.mega.api.push;

import java.util.Map;

import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Push registration, the user's mall and push status. Written in Java so Kotlin callers may read
 * Response<Void> as Response<Void?>.
 */
public interface PushApi {

    /**
     * Body: registrationId, firebaseToken and device.
     */
    @POST("push")
    Single<Response<Void>> registerPush(@Body Map<String, String> body);

    /**
     * A null coordinate is left out of the query.
     */
    @PUT("profile/mall")
    Single<Response<Void>> attachMall(@Query("mallId") long mallId,
                                      @Query("latitude") Double latitude,
                                      @Query("longitude") Double longitude);

    /**
     * Tracking link that came with a push (absolute URL).
     */
    @GET
    Single<Response<Void>> trackPush(@Url String url);

    /**
     * A plain Call, which SendPushStatus.run executes synchronously; read travels as the query
     * value true or false.
     */
    @PUT("profile/push/{id}")
    Call<Void> sendPushStatus(@Path("id") long pushId, @Query("read") boolean read);
}
