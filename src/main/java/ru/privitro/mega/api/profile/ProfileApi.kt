/*
 * Declares the profile calls: sign-out, profile update, phone verification and location upload.
 */
package ru.privitro.mega.api.profile

import io.reactivex.Single
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import com.google.gson.JsonObject
import ru.privitro.mega.data.tables.UserCoordinates

interface ProfileApi {

    @POST("logout")
    fun signOutRx(): Single<Response<Void>>

    @PUT("profile")
    fun updateProfile(@Body profile: JsonObject): Single<Response<Void>>

    @POST("profile/verify_phone")
    fun verifyPhone(@Body phone: JsonObject): Single<Response<Void>>

    @POST("profile/verify_phone_code")
    fun verifyPhoneCode(@Body code: JsonObject): Single<Response<Void>>

    /**
     * Returns a Call rather than a Single, so the caller runs it itself; the list is sent as one
     * JSON array.
     */
    @POST("profile/locations")
    fun sendLocations(@Body locations: List<UserCoordinates>): Call<Void>
}
