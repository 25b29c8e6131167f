/*
 * Declares two feedback POSTs, one about the app and one about a single point. Both return the raw
 * ResponseBody, which callers must read themselves.
 */
package ru.privitro.mega.api.request

import com.google.gson.JsonObject
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackApi {

    /**
     * Body: text, contact and rating. A status of 400 or more arrives as an HttpException.
     */
    @POST("profile/feedback/app")
    fun sendReview(@Body review: JsonObject): Single<ResponseBody>

    /**
     * Body: pointId, pointName, contact and text of a feedback about one point.
     */
    @POST("profile/feedback/direct")
    fun sendPointFeedback(@Body feedback: Map<String, String>): Single<ResponseBody>
}
