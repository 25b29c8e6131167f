/*
 * Declares the sign-in POST, which sends its token in a header and reports success by status code
 * alone.
 */
package ru.privitro.mega.api.profile

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApi {

    /**
     * Signs the app session in with the token from the sign-in service. The header given here
     * is kept by the client instead of the stored one.
     */
    @POST("auth")
    fun authJWT(@Header("X-JWT-Token") jwtToken: String): Single<Response<Void>>
}
