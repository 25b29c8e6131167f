/*
 * Declares what a presenter can ask the bought-benefit card screen to show. The Moxy view state
 * records each call under the strategy named on the method, so a view that attaches later is
 * replayed only the calls that strategy keeps.
 */
package ru.privitro.mega.ui.loyalty.benefit_cards.benefit_bought_card

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.data.tables.Mall
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitUiModel
import ru.privitro.mega.ui.loyalty.model.LoyaltyPointUiModel
import ru.privitro.mega.ui.points.cards.feedback.BenefitFeedBack
import ru.privitro.mega.utils.error.ErrorView

/**
 * Also brings in the error methods of ErrorView. Methods here with no strategy annotation get the
 * default, which the view state shows as AddToEndStrategy: each call is appended and replayed on
 * re-attach.
 */
interface BenefitBoughtCardsView : MvpView, ErrorView {

    @StateStrategyType(SingleStateStrategy::class)
    fun showBenefitBought(benefit: LoyaltyBenefitUiModel, malls: List<Mall>, mallName: String)

    @StateStrategyType(SingleStateStrategy::class)
    fun showBenefitPoint(point: List<Point>)

    fun showNoObjectDialog()

    fun setResultReview(success: Boolean, benefitFeedBack: BenefitFeedBack, benefitName: String)

    fun showAccessRecoveryDialog()

    fun showError(error: Throwable)

    fun setSuccessResult()

    @StateStrategyType(SkipStrategy::class)
    fun showPointsDialog(points: List<Point>)

    fun showProgress(needShow: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showDialogToUseBenefit(benefit: LoyaltyBenefitUiModel)

    @StateStrategyType(SkipStrategy::class)
    fun onLoginNeeded(positiveAction: () -> Unit)

    @StateStrategyType(SkipStrategy::class)
    fun onAccountChanged()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setCompanyLogoListener(validPoint: List<LoyaltyPointUiModel>)
}
