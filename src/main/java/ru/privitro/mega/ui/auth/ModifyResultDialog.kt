package ru.privitro.mega.ui.auth

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.JsonObject

import kotlinx.android.synthetic.main.dialog_feedback_result.view.*

import ru.privitro.mega.R
import ru.privitro.mega.ui.base.MvpBaseBottomSheetFragment
import ru.privitro.mega.ui.points.cards.FeedbackPresenter
import ru.privitro.mega.utils.PhonesUtils
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

/**
 * Shows the result of a profile change. Success offers a call-center link, and failure offers a
 * retry with the same body. State is held in constructor fields, not in an arguments Bundle. The
 * dialog the system makes again (after a rotation) keeps only success, from its saved state; with
 * no presenter or body, its retry just closes it.
 */
class ModifyResultDialog(
        val presenter: FeedbackPresenter? = null,
        var success: Boolean = false,
        val body: JsonObject? = null
) : MvpBaseBottomSheetFragment() {

    companion object {
        private const val SUCCESS_KEY = "SUCCESS_KEY"

        fun newInstance(presenter: FeedbackPresenter, success: Boolean, body: JsonObject): ModifyResultDialog {
            return ModifyResultDialog(presenter, success, body)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { success = it.getBoolean(SUCCESS_KEY) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SUCCESS_KEY, success)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(View.inflate(context, R.layout.dialog_feedback_result, null))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.dialog_feedback_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each branch sets the visibility of every optional view both ways, so the result does not
        // depend on the layout's defaults.
        if (success) {
            requireView().titleTV.text = getText(R.string.modify_dialog_success_title)
            requireView().subTitleTV.text = getText(R.string.modify_dialog_success_subtitle)
            requireView().subTitleTV.show()
            requireView().phoneTV.show()
            // Dials the number from the call_center_phone resource.
            requireView().phoneTV.setOnClickListener { PhonesUtils.call(requireContext(), getString(R.string.call_center_phone)) }
            requireView().againBTN.gone()

        } else {
            requireView().titleTV.text = getText(R.string.point_benefit_feedback_error_title)
            requireView().subTitleTV.gone()
            requireView().phoneTV.gone()
            requireView().againBTN.show()
            // Retry sends the same body again through the presenter and closes at once. The dialog
            // does not wait for the new result.
            requireView().againBTN.setOnClickListener {
                body?.let { presenter?.modifyProfile(it) }
                dismiss()
            }
        }
    }

    override fun getTheme(): Int = R.style.FeedbackBottomSheetDialog
}
