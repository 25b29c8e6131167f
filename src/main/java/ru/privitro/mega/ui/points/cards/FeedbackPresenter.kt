/*
 * Sends feedback through FeedbackApi and reports each outcome through FeedbackView, along with the
 * body that was sent. Point feedback goes as a string map to sendPointFeedback and keeps a draft
 * in megaPref on failure. Reviews and profile changes go as JSON to sendReview and keep nothing.
 */
package ru.privitro.mega.ui.points.cards

import com.arellomobile.mvp.InjectViewState
import com.google.gson.JsonObject
import ru.privitro.mega.api.request.FeedbackApi
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.ui.auth.User
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.points.cards.feedback.PointFeedback
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async
import javax.inject.Inject

/**
 * Sends feedback about a point, an app review or a support message, and shows the result. A point
 * feedback that fails to send is kept as a draft for the next attempt.
 */
@InjectViewState
class FeedbackPresenter @Inject constructor(
    val megaPref: MegaPref,
    private val feedbackApi: FeedbackApi
) : BasePresenter<FeedbackView>() {

    /**
     * Read from megaPref on every access and never cached here.
     */
    val currentUser: User? get() = megaPref.user

    fun sendFeedback(pointId: Long, pointName: String, contact: String, feedback: String) {
        sendFeedback(mapOf("pointId" to pointId.toString(), "pointName" to pointName, "contact" to contact, "text" to feedback))
    }

    fun sendFeedback(body: Map<String, String>) {
        // A missing or non-numeric pointId becomes 0, so the draft is then saved or deleted under
        // 0.
        val pointId = body["pointId"]?.toLongOrNull() ?: 0
        feedbackApi.sendPointFeedback(body).async().subscribe({
            // Success deletes the stored draft for this point before the view is told.
            megaPref.deletePointFeedBack(pointId)
            viewState.showFeedbackResult(true, body)
        }, {
            // A missing contact or text is stored as an empty string.
            megaPref.savePointFeedBack(PointFeedback(pointId, body["contact"] ?: "", body["text"] ?: ""))
            viewState.showFeedbackResult(false, body)
        }).add(disposables)
    }

    fun sendAppReview(contact: String, feedback: String, rating: Int) {
        sendAppFeedback(JsonObject().apply {
            addProperty("text", feedback)
            addProperty("contact", contact)
            addProperty("rating", rating)
        })
    }

    /**
     * Sends the same request as modifyProfile, since both end in send.
     */
    fun sendAppFeedback(body: JsonObject) = send(body)

    fun modifyProfile(sapClient: String, sapShort: String, bAllowContactViaSms: Boolean) {
        modifyProfile(JsonObject().apply {
            // sapShort goes in "text" and sapClient in "contact", the same keys sendAppReview
            // uses.
            addProperty("text", sapShort)
            addProperty("contact", sapClient)
            addProperty("allowContactViaSms", bAllowContactViaSms)
        })
    }

    fun modifyProfile(body: JsonObject) = send(body)

    private fun send(body: JsonObject) {
        feedbackApi.sendReview(body).async().subscribe(
            { viewState.showFeedbackResult(true, body) },
            { viewState.showFeedbackResult(false, body) }
        ).add(disposables)
    }
}
