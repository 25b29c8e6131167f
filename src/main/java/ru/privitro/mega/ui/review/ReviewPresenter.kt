/*
 * Drives the review form. init fills in the stored e-mail. validateFields switches the send button
 * on while the input is complete. sendReview posts the text, e-mail and rating through
 * ReviewInteractor and shows progress until the result arrives.
 */
package ru.privitro.mega.ui.review

import android.util.Patterns
import com.arellomobile.mvp.InjectViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.privitro.mega.business.review.ReviewInteractor
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.ui.base.BasePresenter

/**
 * Sends the app review: a text and an e-mail to answer to, with the rating the user gave.
 */
@InjectViewState
class ReviewPresenter(
    private val reviewInteractor: ReviewInteractor,
    private val megaPref: MegaPref
) : BasePresenter<ReviewMvpView>() {

    /**
     * Fills in the signed-in user's e-mail.
     */
    fun init() {
        // Shows nothing when there is no stored user or e-mail.
        megaPref.user?.email?.let { viewState.showUser(it) }
    }

    /**
     * Sending needs a text and a valid e-mail address.
     */
    fun validateFields(text: String, email: String) {
        viewState.changeSend(text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches())
    }

    fun sendReview(text: String, email: String, rating: Int) {
        // Progress shows before the request starts and is hidden only when a result arrives.
        viewState.showProgress()
        disposables.add(reviewInteractor.sendReview(text, email, rating)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                viewState.hideProgress()
                // hideProgress runs first, so the message appears once the progress is gone.
                viewState.showMessage(result.isSuccessful, result.error)
            })
    }
}
