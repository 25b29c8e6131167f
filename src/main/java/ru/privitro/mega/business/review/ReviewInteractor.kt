/*
 * Forwards a review's text, contact and rating to ReviewRepository.send and returns the Single it
 * gives back.
 */
package ru.privitro.mega.business.review

import io.reactivex.Single
import javax.inject.Inject

class ReviewInteractor @Inject constructor(private val reviewRepository: ReviewRepository) {

    fun sendReview(text: String, contact: String, rating: Int): Single<ReviewModel> =
        reviewRepository.send(text, contact, rating)
}
