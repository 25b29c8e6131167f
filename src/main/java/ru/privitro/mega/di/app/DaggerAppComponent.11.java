package ru.privitro.mega.di.app;

import javax.inject.Provider;
import ru.privitro.mega.business.loyalty.interactor.LoyaltyBenefitInteractorImpl;
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractorImpl;
import ru.privitro.mega.data.LoyaltyInfoScreenRepositoryImpl;
import ru.privitro.mega.di.scopes.LoyaltyComponent;
import ru.privitro.mega.ui.change_mall.SelectMallFragment;
import ru.privitro.mega.ui.change_mall.SelectMallGuessFragment;
import ru.privitro.mega.ui.change_mall.SelectMallPresenter;
import ru.privitro.mega.ui.change_mall.SelectMallPresenter_Factory;
import ru.privitro.mega.ui.home.HomePresenter;
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_bought_card.BenefitBoughtCardsFragment;
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_bought_card.BenefitBoughtCardsFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_bought_card.BenefitBoughtCardsPresenter;
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_type_card.BenefitCardsFragment;
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_type_card.BenefitCardsFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_type_card.BenefitCardsPresenter;
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogFragment;
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogPresenter;
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogUiProvider;
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter.LoyaltyFilterPresenter;
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_list.BenefitListPresenter;
import ru.privitro.mega.ui.loyalty.collect.LoyaltyInfoFragment;
import ru.privitro.mega.ui.loyalty.collect.LoyaltyInfoPresenter;
import ru.privitro.mega.ui.loyalty.how_to_be_close.LoyaltyHowToBeCloseFragment;
import ru.privitro.mega.ui.loyalty.how_to_be_close.LoyaltyHowToBeCloseFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.how_to_be_close.LoyaltyHowToBeClosePresenter;
import ru.privitro.mega.ui.loyalty.mycoupons.LoyaltyMyCouponsFragment;
import ru.privitro.mega.ui.loyalty.mycoupons.LoyaltyMyCouponsFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.mycoupons.LoyaltyMyCouponsPresenter;
import ru.privitro.mega.ui.loyalty.mycoupons.mycouponlist.LoyaltyMyCouponListFragment;
import ru.privitro.mega.ui.loyalty.mycoupons.mycouponlist.LoyaltyMyCouponListFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.mycoupons.mycouponlist.LoyaltyMyCouponListPresenter;
import ru.privitro.mega.ui.loyalty.receipt_add.LoyaltyAddReceiptFragment;
import ru.privitro.mega.ui.loyalty.receipt_add.LoyaltyAddReceiptFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.receipt_add.LoyaltyAddReceiptPresenter;
import ru.privitro.mega.ui.loyalty.receipt_scan.ReceiptScanFragment;
import ru.privitro.mega.ui.loyalty.receipt_scan.ReceiptScanFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.receipt_scan.ReceiptScanPresenter;
import ru.privitro.mega.ui.loyalty.transaction.LoyaltyTransactionListFragment;
import ru.privitro.mega.ui.loyalty.transaction.LoyaltyTransactionListFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.transaction.LoyaltyTransactionListPresenter;
import ru.privitro.mega.ui.points.cards.benefit_and_offer.BenefitAndOfferPresenter;
import ru.privitro.mega.ui.present.PresentFragment;

/**
 * Holds the loyalty-screen component. Every dependency that is not loyalty-specific is read from
 * the enclosing application component rather than created here.
 */
public final class DaggerAppComponent {

    /**
     * Member injection for the loyalty fragments and factory methods for their presenters. Loyalty
     * interactors, the repository and some presenters come from the provider fields below. Every
     * other presenter is built with new on each call, so two calls never return the same instance.
     */
    private static final class LoyaltyComponentImpl implements LoyaltyComponent {

        /**
         * Source of app-wide bindings such as router, navigator, preferences, tracker, resource
         * manager and error handler. Each method below reads them from this reference.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Presenters returned through these fields come from the provider. Whether a caller gets a
         * shared or a fresh instance depends on that provider, not on the method that returns it.
         */
        private Provider<LoyaltyCatalogPresenter> loyaltyCatalogPresenterProvider;
        private Provider<LoyaltyFilterPresenter> loyaltyFilterPresenterProvider;
        private Provider<LoyaltyInteractorImpl> loyaltyInteractorImplProvider;
        private Provider<LoyaltyBenefitInteractorImpl> loyaltyBenefitInteractorImplProvider;
        private Provider<LoyaltyTransactionListPresenter> loyaltyTransactionListPresenterProvider;
        private Provider<BenefitBoughtCardsPresenter> benefitBoughtCardsPresenterProvider;
        private Provider<LoyaltyInfoScreenRepositoryImpl> loyaltyInfoScreenRepositoryImplProvider;

        /**
         * Each inject overload only delegates to the matching private helper and discards its
         * return value. The fragment is filled in place.
         */
        @Override
        public void inject(BenefitCardsFragment target) {
            injectBenefitCardsFragment(target);
        }

        @Override
        public void inject(BenefitBoughtCardsFragment target) {
            injectBenefitBoughtCardsFragment(target);
        }

        @Override
        public void inject(LoyaltyCatalogFragment target) {
            injectLoyaltyCatalogFragment(target);
        }

        @Override
        public void inject(LoyaltyMyCouponsFragment target) {
            injectLoyaltyMyCouponsFragment(target);
        }

        @Override
        public void inject(LoyaltyMyCouponListFragment target) {
            injectLoyaltyMyCouponListFragment(target);
        }

        @Override
        public void inject(ReceiptScanFragment target) {
            injectReceiptScanFragment(target);
        }

        @Override
        public void inject(LoyaltyAddReceiptFragment target) {
            injectLoyaltyAddReceiptFragment(target);
        }

        @Override
        public void inject(LoyaltyHowToBeCloseFragment target) {
            injectLoyaltyHowToBeCloseFragment(target);
        }

        @Override
        public void inject(SelectMallFragment target) {
            injectSelectMallFragment(target);
        }

        @Override
        public void inject(SelectMallGuessFragment target) {
            injectSelectMallGuessFragment(target);
        }

        @Override
        public void inject(LoyaltyInfoFragment target) {
            injectLoyaltyInfoFragment(target);
        }

        @Override
        public void inject(PresentFragment target) {
            injectPresentFragment(target);
        }

        @Override
        public LoyaltyTransactionListPresenter loyaltyTransactionListPresenter() {
            return loyaltyTransactionListPresenterProvider.get();
        }

        /**
         * A new presenter per call, with a fresh UI mapper and error helper each time. The
         * interactors and the catalog state come from providers, so presenters built here can
         * share those objects while never sharing the presenter itself.
         */
        @Override
        public BenefitCardsPresenter benefitCardsPresenter() {
            return new BenefitCardsPresenter(appComponentImpl.provideRouterProvider.get(), appComponentImpl.dBHelperProvider.get(), appComponentImpl.provideNavigatorProvider.get(), loyaltyBenefitInteractorImplProvider.get(), loyaltyBenefitUiMapper(), appComponentImpl.pointsRepositoryProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), appComponentImpl.provideResourceManagerProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideGigyaWrapperProvider.get(), appComponentImpl.provideErrorHandlerManagerProvider.get(), appComponentImpl.provideAuthInteractorProvider.get(), loyaltyInteractorImplProvider.get(), loyaltyErrorHelper(), appComponentImpl.loyaltyCatalogStateProvider.get());
        }

        @Override
        public BenefitBoughtCardsPresenter benefitBoughtCardsPresenter() {
            return benefitBoughtCardsPresenterProvider.get();
        }

        @Override
        public LoyaltyCatalogPresenter loyaltyCatalogPresenter() {
            return loyaltyCatalogPresenterProvider.get();
        }

        @Override
        public LoyaltyFilterPresenter loyaltyFilterPresenter() {
            return loyaltyFilterPresenterProvider.get();
        }

        /**
         * Takes the same catalog state provider as the catalog, coupons and benefit-and-offer
         * presenters. Filtering and listing therefore see whatever state that provider hands out.
         */
        @Override
        public BenefitListPresenter benefitListPresenter() {
            return new BenefitListPresenter(appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.loyaltyCatalogStateProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), appComponentImpl.provideResourceManagerProvider.get());
        }

        @Override
        public LoyaltyMyCouponsPresenter loyaltyMyCouponsPresenter() {
            // Also builds a new LoyaltyCatalogUiProvider for every presenter, so no UI provider
            // state carries over between instances.
            return new LoyaltyMyCouponsPresenter(appComponentImpl.provideRouterProvider.get(), appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideGigyaWrapperProvider.get(), appComponentImpl.provideErrorHandlerManagerProvider.get(), appComponentImpl.loyaltyCatalogStateProvider.get(), appComponentImpl.provideResourceManagerProvider.get(), loyaltyBenefitInteractorImplProvider.get(), loyaltyBenefitUiMapper(), loyaltyInteractorImplProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), new LoyaltyCatalogUiProvider());
        }

        /**
         * Calls loyaltyMyCouponsPresenter() for a third argument, which always constructs a new
         * coupons presenter. The list presenter never gets the instance that the coupons fragment
         * obtained from its own call.
         */
        @Override
        public LoyaltyMyCouponListPresenter loyaltyMyCouponListFragment() {
            return new LoyaltyMyCouponListPresenter(appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.provideRouterProvider.get(), loyaltyMyCouponsPresenter(), appComponentImpl.provideMegaTrackerProvider.get());
        }

        @Override
        public ReceiptScanPresenter loyaltyReceiptScanPresenter() {
            return new ReceiptScanPresenter(appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.provideErrorHandlerManagerProvider.get(), appComponentImpl.provideResourceManagerProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), loyaltyInteractorImplProvider.get(), loyaltyErrorHelper(), appComponentImpl.provideAuthInteractorProvider.get());
        }

        @Override
        public LoyaltyAddReceiptPresenter loyaltyAddReceiptPresenter() {
            return new LoyaltyAddReceiptPresenter(appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.provideErrorHandlerManagerProvider.get(), appComponentImpl.provideResourceManagerProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), loyaltyInteractorImplProvider.get(), loyaltyErrorHelper(), appComponentImpl.provideAuthInteractorProvider.get());
        }

        @Override
        public HomePresenter loyaltyHomePresenter() {
            // The info API comes from a method on the application component rather than a provider
            // field, so it is requested again for every home presenter built.
            return new HomePresenter(appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.infoApi(), appComponentImpl.provideEasterInteractorProvider.get(), appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.provideAuthInteractorProvider.get(), appComponentImpl.provideSystemManagerProvider.get(), appComponentImpl.provideLoyaltyPrefProvider.get(), appComponentImpl.provideGigyaWrapperProvider.get(), loyaltyInteractorImplProvider.get(), loyaltyBenefitInteractorImplProvider.get(), loyaltyBenefitUiMapper(), appComponentImpl.dBHelperProvider.get(), appComponentImpl.provideErrorHandlerManagerProvider.get(), appComponentImpl.provideResourceManagerProvider.get(), appComponentImpl.provideMegaTrackerProvider.get());
        }

        @Override
        public LoyaltyHowToBeClosePresenter loyaltyHowToBeCloserPresenter() {
            return new LoyaltyHowToBeClosePresenter(appComponentImpl.provideRouterProvider.get(), appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideGigyaWrapperProvider.get(), appComponentImpl.provideErrorHandlerManagerProvider.get(), appComponentImpl.provideResourceManagerProvider.get(), loyaltyInteractorImplProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), appComponentImpl.provideLoyaltyPrefProvider.get());
        }

        /**
         * The presenter is created without constructor arguments, and its dependencies are set by
         * field injection right after. Anything it reads from those fields is unset while its
         * constructor runs.
         */
        @Override
        public SelectMallPresenter loyaltySelectMallPresenter() {
            return injectSelectMallPresenter(SelectMallPresenter_Factory.newInstance());
        }

        @Override
        public BenefitAndOfferPresenter benefitAndOfferPresenter() {
            // Receives the loyalty API directly from the application component, together with the
            // loyalty interactor from this component.
            return new BenefitAndOfferPresenter(appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideLoyaltyApiProvider.get(), loyaltyBenefitUiMapper(), loyaltyInteractorImplProvider.get(), appComponentImpl.loyaltyCatalogStateProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), appComponentImpl.provideResourceManagerProvider.get(), appComponentImpl.dBHelperProvider.get());
        }

        @Override
        public LoyaltyInfoPresenter loyaltyInfoPresenter() {
            // The only presenter here that takes the info-screen repository. That repository is
            // supplied through this component's own provider field.
            return new LoyaltyInfoPresenter(appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.dBHelperProvider.get(), loyaltyInfoScreenRepositoryImplProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), appComponentImpl.provideResourceManagerProvider.get());
        }

        /**
         * Sets only the dialogs on the transaction list fragment and returns the same instance it
         * was given.
         */
        private LoyaltyTransactionListFragment injectLoyaltyTransactionListFragment(LoyaltyTransactionListFragment instance) {
            LoyaltyTransactionListFragment_MembersInjector.injectLoyaltyDialogs(instance, appComponentImpl.loyaltyDialogs());
            return instance;
        }

        /**
         * Receives dialogs, router, preferences, DB helper and navigator. Each call to a
         * provider's get() is made at injection time, once per fragment instance.
         */
        private BenefitCardsFragment injectBenefitCardsFragment(BenefitCardsFragment instance) {
            BenefitCardsFragment_MembersInjector.injectLoyaltyDialogs(instance, appComponentImpl.loyaltyDialogs());
            BenefitCardsFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
            BenefitCardsFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            BenefitCardsFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
            BenefitCardsFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
            return instance;
        }

        /**
         * Injects the same five members as the benefit cards fragment. Keep the two lists matched
         * when one of the fragments gains a dependency.
         */
        private BenefitBoughtCardsFragment injectBenefitBoughtCardsFragment(BenefitBoughtCardsFragment instance) {
            BenefitBoughtCardsFragment_MembersInjector.injectLoyaltyDialogs(instance, appComponentImpl.loyaltyDialogs());
            BenefitBoughtCardsFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
            BenefitBoughtCardsFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            BenefitBoughtCardsFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
            BenefitBoughtCardsFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
            return instance;
        }

        /**
         * The catalog, coupons, coupon list, receipt scan and add-receipt fragments all take only
         * the dialogs. Their presenters are obtained through the factory methods above rather than
         * injected.
         */
        private LoyaltyCatalogFragment injectLoyaltyCatalogFragment(LoyaltyCatalogFragment instance) {
            LoyaltyCatalogFragment_MembersInjector.injectLoyaltyDialogs(instance, appComponentImpl.loyaltyDialogs());
            return instance;
        }

        private LoyaltyMyCouponsFragment injectLoyaltyMyCouponsFragment(LoyaltyMyCouponsFragment instance) {
            LoyaltyMyCouponsFragment_MembersInjector.injectLoyaltyDialogs(instance, appComponentImpl.loyaltyDialogs());
            return instance;
        }

        private LoyaltyMyCouponListFragment injectLoyaltyMyCouponListFragment(LoyaltyMyCouponListFragment instance) {
            LoyaltyMyCouponListFragment_MembersInjector.injectLoyaltyDialogs(instance, appComponentImpl.loyaltyDialogs());
            return instance;
        }

        private ReceiptScanFragment injectReceiptScanFragment(ReceiptScanFragment instance) {
            ReceiptScanFragment_MembersInjector.injectLoyaltyDialogs(instance, appComponentImpl.loyaltyDialogs());
            return instance;
        }

        private LoyaltyAddReceiptFragment injectLoyaltyAddReceiptFragment(LoyaltyAddReceiptFragment instance) {
            LoyaltyAddReceiptFragment_MembersInjector.injectLoyaltyDialogs(instance, appComponentImpl.loyaltyDialogs());
            return instance;
        }

        /**
         * The resource manager is set before the dialogs. This is the only fragment here that
         * receives the resource manager by field injection.
         */
        private LoyaltyHowToBeCloseFragment injectLoyaltyHowToBeCloseFragment(LoyaltyHowToBeCloseFragment instance) {
            LoyaltyHowToBeCloseFragment_MembersInjector.injectResourceManager(instance, appComponentImpl.provideResourceManagerProvider.get());
            LoyaltyHowToBeCloseFragment_MembersInjector.injectLoyaltyDialogs(instance, appComponentImpl.loyaltyDialogs());
            return instance;
        }
    }

}
