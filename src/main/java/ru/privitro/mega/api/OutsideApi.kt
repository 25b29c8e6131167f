/*
 * Declares GET requests whose address is supplied in full on each call through @Url, so an
 * absolute URL overrides the Retrofit base URL.
 */
package ru.privitro.mega.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url
import ru.privitro.mega.ui.Easter

interface OutsideApi {

    /**
     * The raw body is returned unparsed.
     */
    @GET
    fun downloadFileWithDynamicUrl(@Url fileUrl: String): Call<ResponseBody>

    @GET
    fun downloadFileWithDynamicUrlRx(@Url fileUrl: String): Single<Response<ResponseBody>>

    /**
     * The body is converted straight into Easter, so a failed status reaches the Single as an
     * error.
     */
    @GET
    fun downloadEasterEggCounter(@Url url: String): Single<Easter>
}
