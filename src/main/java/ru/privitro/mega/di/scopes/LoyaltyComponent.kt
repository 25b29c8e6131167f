/*
 * Declares the Dagger subcomponent for the loyalty, mall-selection and benefit screens; Dagger
 * generates its implementation from LoyaltyModule plus the bindings the parent component exposes.
 * A caller gets an instance through the nested Builder, which the parent hands out. It then either
 * passes an existing fragment or presenter to an inject overload so its @Inject members are
 * filled, or calls a provision method to get a presenter that Dagger constructs. Bindings marked
 * @LoyaltyScope are shared across every call made on the same component instance.
 */
package ru.privitro.mega.di.scopes

import dagger.Subcomponent
import ru.privitro.mega.ui.change_mall.SelectMallFragment
import ru.privitro.mega.ui.change_mall.SelectMallGuessFragment
import ru.privitro.mega.ui.change_mall.SelectMallPresenter
import ru.privitro.mega.ui.home.HomePresenter
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_bought_card.BenefitBoughtCardsFragment
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_bought_card.BenefitBoughtCardsPresenter
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_type_card.BenefitCardsFragment
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_type_card.BenefitCardsPresenter
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogFragment
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogPresenter
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter.LoyaltyFilterPresenter
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_list.BenefitListFragment
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_list.BenefitListPresenter
import ru.privitro.mega.ui.loyalty.collect.LoyaltyInfoFragment
import ru.privitro.mega.ui.loyalty.collect.LoyaltyInfoPresenter
import ru.privitro.mega.ui.loyalty.how_to_be_close.LoyaltyHowToBeCloseFragment
import ru.privitro.mega.ui.loyalty.how_to_be_close.LoyaltyHowToBeClosePresenter
import ru.privitro.mega.ui.loyalty.mycoupons.LoyaltyMyCouponsFragment
import ru.privitro.mega.ui.loyalty.mycoupons.LoyaltyMyCouponsPresenter
import ru.privitro.mega.ui.loyalty.mycoupons.mycouponlist.LoyaltyMyCouponListFragment
import ru.privitro.mega.ui.loyalty.mycoupons.mycouponlist.LoyaltyMyCouponListPresenter
import ru.privitro.mega.ui.loyalty.receipt_add.LoyaltyAddReceiptFragment
import ru.privitro.mega.ui.loyalty.receipt_add.LoyaltyAddReceiptPresenter
import ru.privitro.mega.ui.loyalty.receipt_scan.ReceiptScanFragment
import ru.privitro.mega.ui.loyalty.receipt_scan.ReceiptScanPresenter
import ru.privitro.mega.ui.loyalty.transaction.LoyaltyTransactionListFragment
import ru.privitro.mega.ui.loyalty.transaction.LoyaltyTransactionListPresenter
import ru.privitro.mega.ui.points.cards.PointCardPresenter
import ru.privitro.mega.ui.points.cards.benefit_and_offer.BenefitAndOfferPresenter
import ru.privitro.mega.ui.present.PresentFragment

@Subcomponent(
    modules = [
        LoyaltyModule::class
    ]
)
@LoyaltyScope
interface LoyaltyComponent {

    //Fragments
    fun inject(selectMallFragment: SelectMallFragment)
    fun inject(selectMallGuessFragment: SelectMallGuessFragment)
    fun inject(benefitBoughtCardsFragment: BenefitBoughtCardsFragment)
    fun inject(benefitCardsFragment: BenefitCardsFragment)
    fun inject(loyaltyCatalogFragment: LoyaltyCatalogFragment)
    fun inject(benefitListFragment: BenefitListFragment)
    fun inject(fragment: LoyaltyInfoFragment)
    fun inject(loyaltyHowToBeCloseFragment: LoyaltyHowToBeCloseFragment)
    fun inject(fragment: LoyaltyMyCouponsFragment)
    fun inject(fragment: LoyaltyMyCouponListFragment)
    fun inject(fragment: LoyaltyAddReceiptFragment)
    fun inject(fragment: ReceiptScanFragment)
    fun inject(fragment: LoyaltyTransactionListFragment)
    fun inject(pointCardPresenter: PointCardPresenter)
    fun inject(fragment: PresentFragment)

    //Presenters
    fun loyaltySelectMallPresenter(): SelectMallPresenter
    /**
     * Provision methods return presenters Dagger constructs on request; unless a presenter class
     * is itself scoped, each call yields a new instance.
     */
    fun benefitBoughtCardsPresenter(): BenefitBoughtCardsPresenter
    fun loyaltyCatalogPresenter(): LoyaltyCatalogPresenter
    fun benefitListPresenter(): BenefitListPresenter
    fun benefitAndOfferPresenter(): BenefitAndOfferPresenter
    fun loyaltyFilterPresenter(): LoyaltyFilterPresenter
    fun loyaltyInfoPresenter(): LoyaltyInfoPresenter
    fun loyaltyTransactionListPresenter(): LoyaltyTransactionListPresenter
    fun loyaltyHowToBeCloserPresenter(): LoyaltyHowToBeClosePresenter
    /**
     * HomePresenter is also served from here, so its dependencies resolve against LoyaltyModule
     * and the parent component.
     */
    fun loyaltyHomePresenter(): HomePresenter
    fun loyaltyMyCouponsPresenter(): LoyaltyMyCouponsPresenter
    fun loyaltyMyCouponListFragment(): LoyaltyMyCouponListPresenter
    fun loyaltyAddReceiptPresenter() : LoyaltyAddReceiptPresenter
    fun loyaltyReceiptScanPresenter() : ReceiptScanPresenter
    fun benefitCardsPresenter():BenefitCardsPresenter

    @Subcomponent.Builder
    interface Builder {
        /**
         * build takes no arguments, so the subcomponent gets nothing beyond its modules and
         * inherited bindings; LoyaltyProvider calls it only when it has no component to reuse.
         */
        fun build(): LoyaltyComponent
    }
}
