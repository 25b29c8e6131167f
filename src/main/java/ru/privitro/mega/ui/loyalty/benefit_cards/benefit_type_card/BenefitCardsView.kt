/*
 * Declares what the benefit-type card presenter can ask of its view, split by replay rule. Methods
 * marked AddToEndSingleStrategy describe screen state and keep only their latest call for a view
 * that attaches later. Unmarked methods fall back to the interface-level OneExecutionStateStrategy
 * and run once, so a new method added without an annotation becomes one-shot.
 */
package ru.privitro.mega.ui.loyalty.benefit_cards.benefit_type_card

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.data.tables.Mall
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitTypeUiModel
import ru.privitro.mega.ui.loyalty.model.LoyaltyPointUiModel
import ru.privitro.mega.utils.error.ErrorView

/**
 * The card of a benefit type: its content and state are kept for a reattached view, dialogs and
 * errors are shown once.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface BenefitCardsView : MvpView, ErrorView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBenefitType(benefitType: LoyaltyBenefitTypeUiModel, malls: List<Mall>?, mallName: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun enabledBuyBenefit(isEnabled: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun enablePurchase(isEnabled: Boolean, action: (() -> Unit))

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBenefitPoint(point: List<Point>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCompanyLogoListener(validPoint: List<LoyaltyPointUiModel>)

    /**
     * Only the last value is replayed, so a reattached view ends in whichever progress state was
     * set most recently.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(isShow: Boolean)

    fun showPointsDialog(points: List<Point>)

    fun showNoObjectDialog()

    fun showBenefitBoughtDialog()

    fun areYouSureToBuyBenefitDialog(id: String)

    /**
     * Redeclared here, so it falls under this interface's default strategy; the matching command
     * also uses OneExecutionStateStrategy.
     */
    override fun onReceiveError(message: String?)

    fun onReceiveErrorWithTitle(title: String?, message: String?)

    fun onReceiveErrorWithTitleAndAcions(
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
    )

    fun onLogoutDetected()

    fun onLoginNeeded(positiveAction: () -> Unit)

    fun showBlockedAccountDialog()

    fun callSupport(phone: String)
}
