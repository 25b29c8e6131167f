/*
 * Shows the result of sending benefit feedback in a bottom sheet: either a success message, or an
 * error title with a retry button. The success flag picks the branch in onViewCreated. It is the
 * only value written to the saved Bundle in onSaveInstanceState and read back in onCreate. Retry
 * passes benefitFeedBack and benefitName to the presenter's sendFeedback and then closes the
 * sheet.
 */
package ru.privitro.mega.ui.loyalty.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import ru.privitro.mega.R
import ru.privitro.mega.ui.base.MvpBaseBottomSheetFragment
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_bought_card.BenefitBoughtCardsPresenter
import ru.privitro.mega.ui.points.cards.feedback.BenefitFeedBack
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

/**
 * The presenter and feedback data are held as constructor fields, not in arguments. The dialog the
 * system makes again (after a rotation) keeps only success, from its saved state; with no
 * presenter or feedback, its retry just closes it.
 */
class BenefitResultFeedbackDialog(
    val presenter: BenefitBoughtCardsPresenter? = null,
    val benefitFeedBack: BenefitFeedBack? = null,
    val benefitName: String? = null,
    var success: Boolean = false,
) : MvpBaseBottomSheetFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so a recreated dialog shows the same branch. On first
        // creation savedInstanceState is null, and the value passed to the constructor stays.
        savedInstanceState?.let { success = it.getBoolean(SUCCESS_KEY) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same SUCCESS_KEY that onCreate reads.
        outState.putBoolean(SUCCESS_KEY, success)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val view = View.inflate(context, R.layout.dialog_feedback_result, null)
        dialog.setContentView(view)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root: View = inflater.inflate(R.layout.dialog_feedback_result, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When true, the sheet shows the success title and description, makes the subtitle visible
        // and hides retry. When false, it shows the error title only, hides the subtitle and shows
        // retry.
        if (success) {
            requireView().findViewById<TextView>(R.id.titleTV).text =
                getText(R.string.success_feedback_dialog_title)
            requireView().findViewById<TextView>(R.id.subTitleTV).text =
                getText(R.string.success_feedback_dialog_description)
            val subTitleTV = requireView().findViewById<TextView>(R.id.subTitleTV)
            subTitleTV.show()
            val againBTN = requireView().findViewById<Button>(R.id.againBTN)
            againBTN.gone()
        } else {
            requireView().findViewById<TextView>(R.id.titleTV).text =
                getText(R.string.point_benefit_feedback_error_title)
            requireView().findViewById<TextView>(R.id.subTitleTV).gone()
            requireView().findViewById<Button>(R.id.againBTN).show()
            // If benefitFeedBack or presenter is null, nothing is sent. dismiss still runs, so a
            // tap on retry always closes the sheet.
            requireView().findViewById<Button>(R.id.againBTN).setOnClickListener {
                benefitFeedBack?.let { presenter?.sendFeedback(it, benefitName) }
                dismiss()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.FeedbackBottomSheetDialog
    }

    companion object {
        private const val SUCCESS_KEY = "SUCCESS_KEY"

        /**
         * Each argument goes straight to the constructor. Because these parameters are non-null, a
         * dialog made here starts with presenter and feedback set, unlike one the system
         * recreates.
         */
        fun newInstance(
            presenter: BenefitBoughtCardsPresenter,
            benefitFeedBack: BenefitFeedBack,
            benefitName: String?,
            success: Boolean
        ): BenefitResultFeedbackDialog {
            return BenefitResultFeedbackDialog(
                presenter, benefitFeedBack, benefitName, success
            )
        }
    }
}
