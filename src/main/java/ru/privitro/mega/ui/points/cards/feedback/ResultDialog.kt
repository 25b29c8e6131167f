/*
 * Shows a bottom sheet that reports whether a feedback send succeeded or failed. A newInstance
 * overload sets the presenter, the success flag and one of the two request bodies. onViewCreated
 * then shows the success title and subtitle, or the error title and a retry button. Retry resends
 * whichever body is set: sendFeedback gets the map form and sendAppFeedback gets the JSON form,
 * and then the sheet closes. Only success survives recreation, through the saved state bundle.
 */
package ru.privitro.mega.ui.points.cards.feedback

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.google.gson.JsonObject

import ru.privitro.mega.R
import ru.privitro.mega.ui.base.MvpBaseBottomSheetFragment
import ru.privitro.mega.ui.points.cards.FeedbackPresenter
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

class ResultDialog: MvpBaseBottomSheetFragment() {

    /**
     * These are set only through newInstance and are not kept in arguments, so a fragment the
     * system recreates starts with these defaults; only success is kept, in its saved state, so the
     * result shown stays the same after a rotation.
     */
    var presenter: FeedbackPresenter? = null
    /**
     * Each newInstance overload sets only one of body and jsonBody, and the retry handler sends
     * whichever one is non-null.
     */
    var body: Map<String, String>? = null
    var jsonBody: JsonObject? = null
    var success: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation there is no bundle, so success keeps the value newInstance assigned;
        // restoring only from an existing bundle avoids overwriting it with false.
        savedInstanceState?.let { success = it.getBoolean(SUCCESS_KEY) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SUCCESS_KEY, success)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Puts the result layout into the dialog itself; onCreateView inflates the same layout
        // again for the fragment's own view.
        dialog.setContentView(View.inflate(context, R.layout.dialog_feedback_result, null))
        return dialog
    }

    /**
     * Gives the dialog this fragment creates the feedback bottom sheet style.
     */
    override fun getTheme() = R.style.FeedbackBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_feedback_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On success the subtitle is shown and retry is hidden; on failure the subtitle is hidden
        // and retry is shown.
        if (success) {
            requireView().findViewById<TextView>(R.id.titleTV)
                .text = getText(R.string.point_benefit_feedback_success_title)
            requireView().findViewById<TextView>(R.id.subTitleTV)
                .text = getText(R.string.point_benefit_feedback_success_subtitle)
            requireView().findViewById<TextView>(R.id.subTitleTV)
                .show()
            requireView().findViewById<Button>(R.id.againBTN)
                .gone()
        } else{
            requireView().findViewById<TextView>(R.id.titleTV)
                .text = getText(R.string.point_benefit_feedback_error_title)
            requireView().findViewById<TextView>(R.id.subTitleTV)
                .gone()
            requireView().findViewById<Button>(R.id.againBTN)
                .show()
            requireView().findViewById<Button>(R.id.againBTN)
                .setOnClickListener {
                    // If the fragment was recreated, presenter and both bodies are null, so a
                    // click sends nothing and only dismisses; otherwise one request goes out,
                    // since only one body is ever set.
                    body?.let { presenter?.sendFeedback(it) }
                    jsonBody?.let { presenter?.sendAppFeedback(it) }
                    // Closes the sheet once the resend call has been made, without waiting for any
                    // result from it.
                    dismiss()
                }
        }
    }

    companion object {
        /**
         * Bundle key under which success is saved and restored.
         */
        private const val SUCCESS_KEY = "SUCCESS_KEY"

        /**
         * Builds the dialog for a map-form request, which retry resends through sendFeedback.
         */
        fun newInstance(
            presenter: FeedbackPresenter,
            success: Boolean,
            body: Map<String, String>,
        ) = ResultDialog().apply {
            this.presenter = presenter
            this.body = body
            this.success = success
        }

        /**
         * Builds the dialog for a JSON request, which retry resends through sendAppFeedback.
         */
        fun newInstance(
            presenter: FeedbackPresenter,
            success: Boolean,
            body: JsonObject,
        ) = ResultDialog().apply {
            this.presenter = presenter
            this.jsonBody = body
            this.success = success
        }
    }

}
