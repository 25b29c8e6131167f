/*
 * Packs the review text, contact and rating into a JSON object and sends it through the feedback
 * API, mapping the response to a ReviewModel. A failed request becomes an unsuccessful model
 * instead of an error signal. The request is subscribed on the IO scheduler.
 */
package ru.privitro.mega.business.review

import com.google.gson.JsonObject

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.privitro.mega.api.request.FeedbackApi
import ru.privitro.mega.di.scopes.ReviewScope

@ReviewScope
class ReviewRepository @Inject constructor(private val feedbackApi: FeedbackApi) {
    fun send(text: String, contact: String, rating: Int): Single<ReviewModel> {
        var request = JsonObject()
        request.addProperty("text", text)
        request.addProperty("contact", contact)
        request.addProperty("rating", rating)

        return feedbackApi.sendReview(request)
                .map { ReviewModel(isSuccessful = true, message = null, error = null) }
                .onErrorReturn { it -> ReviewModel(isSuccessful = false, message = null, error = it) }
                .subscribeOn(Schedulers.io())
    }
}
