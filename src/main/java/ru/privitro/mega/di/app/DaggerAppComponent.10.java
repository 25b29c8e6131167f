package ru.privitro.mega.di.app;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import ru.privitro.mega.business.loyalty.interactor.LoyaltyBenefitInteractorImpl;
import ru.privitro.mega.business.loyalty.interactor.LoyaltyBenefitInteractorImpl_Factory;
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractorImpl;
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractorImpl_Factory;
import ru.privitro.mega.business.tutorial.interactor.SmartTutorialInteractorImpl;
import ru.privitro.mega.business.tutorial.interactor.SmartTutorialInteractorImpl_Factory;
import ru.privitro.mega.data.LoyaltyInfoScreenRepositoryImpl;
import ru.privitro.mega.data.LoyaltyInfoScreenRepositoryImpl_Factory;
import ru.privitro.mega.data.loyalty.extra.LoyaltyAppResolverImpl;
import ru.privitro.mega.data.loyalty.extra.LoyaltyAppResolverImpl_Factory;
import ru.privitro.mega.data.loyalty.extra.LoyaltyFreezeTimeRepositoryImpl;
import ru.privitro.mega.data.loyalty.extra.LoyaltyFreezeTimeRepositoryImpl_Factory;
import ru.privitro.mega.data.loyalty.mapper.LoyaltyBenefitMapperImpl;
import ru.privitro.mega.data.loyalty.mapper.LoyaltyBenefitMapperImpl_Factory;
import ru.privitro.mega.data.loyalty.mapper.LoyaltyMapperImpl;
import ru.privitro.mega.data.loyalty.mapper.LoyaltyMapperImpl_Factory;
import ru.privitro.mega.data.loyalty.mapper.LoyaltyReceiptMapperImpl;
import ru.privitro.mega.data.loyalty.mapper.LoyaltyReceiptMapperImpl_Factory;
import ru.privitro.mega.data.loyalty.mapper.LoyaltyTransactionMapperImpl;
import ru.privitro.mega.data.loyalty.mapper.LoyaltyTransactionMapperImpl_Factory;
import ru.privitro.mega.data.loyalty.repository.LoyaltyBenefitRepositoryImpl;
import ru.privitro.mega.data.loyalty.repository.LoyaltyBenefitRepositoryImpl_Factory;
import ru.privitro.mega.data.loyalty.repository.LoyaltyRepositoryImpl;
import ru.privitro.mega.data.loyalty.repository.LoyaltyRepositoryImpl_Factory;
import ru.privitro.mega.data.tutorial.repository.SmartTutorialRepositoryImpl;
import ru.privitro.mega.data.tutorial.repository.SmartTutorialRepositoryImpl_Factory;
import ru.privitro.mega.di.scopes.LoyaltyComponent;
import ru.privitro.mega.di.scopes.MeetUpComponent;
import ru.privitro.mega.di.tutorial.TutorialComponent;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpDialog;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpDialog_MembersInjector;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpFragment;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpFragment_MembersInjector;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpListFragment;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpListFragment_MembersInjector;
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_bought_card.BenefitBoughtCardsPresenter;
import ru.privitro.mega.ui.loyalty.benefit_cards.benefit_bought_card.BenefitBoughtCardsPresenter_Factory;
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogPresenter;
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogPresenter_Factory;
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogUiProvider;
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogUiProvider_Factory;
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter.LoyaltyFilterPresenter;
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter.LoyaltyFilterPresenter_Factory;
import ru.privitro.mega.ui.loyalty.error.LoyaltyErrorHelper;
import ru.privitro.mega.ui.loyalty.mapper.LoyaltyBenefitUiMapper;
import ru.privitro.mega.ui.loyalty.mapper.LoyaltyBenefitUiMapper_Factory;
import ru.privitro.mega.ui.loyalty.mapper.LoyaltyUiMapper;
import ru.privitro.mega.ui.loyalty.mapper.LoyaltyUiMapper_Factory;
import ru.privitro.mega.ui.loyalty.transaction.LoyaltyTransactionListFragment;
import ru.privitro.mega.ui.loyalty.transaction.LoyaltyTransactionListPresenter;
import ru.privitro.mega.ui.loyalty.transaction.LoyaltyTransactionListPresenter_Factory;
import ru.privitro.mega.ui.meetup.dialog.MeetUpDialogs;
import ru.privitro.mega.ui.meetup.meetup_booking.MeetUpBookingFragment;
import ru.privitro.mega.ui.meetup.meetup_booking.MeetUpBookingFragment_MembersInjector;
import ru.privitro.mega.ui.meetup.meetup_change_number_seats.MeetUpChangeNumberSeatsFragment;
import ru.privitro.mega.ui.meetup.meetup_change_number_seats.MeetUpChangeNumberSeatsFragment_MembersInjector;
import ru.privitro.mega.ui.meetup.meetup_schedule.MeetUpScheduleFragment;
import ru.privitro.mega.ui.meetup.meetup_schedule.MeetUpScheduleFragment_MembersInjector;
import ru.privitro.mega.ui.meetup.my_meetup.my_future_event.MeetUpFutureFragment;
import ru.privitro.mega.ui.meetup.my_meetup.my_future_event.MeetUpFutureFragment_MembersInjector;
import ru.privitro.mega.ui.meetup.my_meetup.my_past_event.MeetUpPastFragment;
import ru.privitro.mega.ui.meetup.my_meetup.my_past_event.MeetUpPastFragment_MembersInjector;
import ru.privitro.mega.ui.routes.TaxiPresenter;
import ru.privitro.mega.ui.routes.TaxiPresenter_Factory;
import ru.privitro.mega.ui.tutorial.SmartTutorialActivity;
import ru.privitro.mega.ui.tutorial.SmartTutorialActivity_MembersInjector;
import ru.privitro.mega.ui.tutorial.SmartTutorialPresenter;
import ru.privitro.mega.utils.date.DateFormatter;
import ru.privitro.mega.utils.date.DateFormatter_Factory;

/**
 * Holds the subcomponent implementations. Each keeps the AppComponentImpl it was built from and
 * reads the app-wide providers through it, so a subcomponent has no bindings of its own for
 * router, tracker, preferences or APIs.
 */
public final class DaggerAppComponent {

  /**
   * None of the bindings here are cached. Every injection method fetches its values at the time it
   * is called, and each MeetUpDialogs is a new object per fragment.
   */
  private static final class MeetUpComponentImpl implements MeetUpComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Each schedule fragment gets its own MeetUpDialogs. Nothing is shared between fragments or
     * with other screens.
     */
    private MeetUpScheduleFragment injectMeetUpScheduleFragment(MeetUpScheduleFragment instance) {
      MeetUpScheduleFragment_MembersInjector.injectMeetUpDialogs(instance, new MeetUpDialogs());
      return instance;
    }

    private FilterMeetUpFragment injectFilterMeetUpFragment(FilterMeetUpFragment instance) {
      // Router and tracker are read from the parent's providers when the fragment is injected. The
      // fragment therefore gets whatever those providers return at that moment.
      FilterMeetUpFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      FilterMeetUpFragment_MembersInjector.injectMegaTracker(instance, appComponentImpl.provideMegaTrackerProvider.get());
      return instance;
    }

    private FilterMeetUpDialog injectFilterMeetUpDialog(FilterMeetUpDialog instance) {
      FilterMeetUpDialog_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      FilterMeetUpDialog_MembersInjector.injectMegaTracker(instance, appComponentImpl.provideMegaTrackerProvider.get());
      return instance;
    }

    private FilterMeetUpListFragment injectFilterMeetUpListFragment(
        FilterMeetUpListFragment instance) {
      FilterMeetUpListFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      return instance;
    }

    private MeetUpBookingFragment injectMeetUpBookingFragment(MeetUpBookingFragment instance) {
      MeetUpBookingFragment_MembersInjector.injectMeetUpDialogs(instance, new MeetUpDialogs());
      return instance;
    }

    private MeetUpChangeNumberSeatsFragment injectMeetUpChangeNumberSeatsFragment(
        MeetUpChangeNumberSeatsFragment instance) {
      MeetUpChangeNumberSeatsFragment_MembersInjector.injectMeetUpDialogs(instance, new MeetUpDialogs());
      return instance;
    }

    private MeetUpPastFragment injectMeetUpPastFragment(MeetUpPastFragment instance) {
      MeetUpPastFragment_MembersInjector.injectMeetUpDialogs(instance, new MeetUpDialogs());
      return instance;
    }

    private MeetUpFutureFragment injectMeetUpFutureFragment(MeetUpFutureFragment instance) {
      MeetUpFutureFragment_MembersInjector.injectMeetUpDialogs(instance, new MeetUpDialogs());
      return instance;
    }
  }

  /**
   * The providers built in initialize() are wrapped in DoubleCheck. Each TutorialComponentImpl
   * therefore holds one TaxiPresenter and one tutorial interactor/repository pair, and a new
   * component instance starts fresh ones.
   */
  private static final class TutorialComponentImpl implements TutorialComponent {
    private final AppComponentImpl appComponentImpl;

    private final TutorialComponentImpl tutorialComponentImpl = this;

    private Provider<TaxiPresenter> taxiPresenterProvider;

    private Provider<SmartTutorialInteractorImpl> smartTutorialInteractorImplProvider;

    private Provider<SmartTutorialRepositoryImpl> smartTutorialRepositoryImplProvider;

    /**
     * appComponentImpl must be assigned before initialize(), because initialize() dereferences it
     * to reach the parent providers. Swapping the two lines throws NullPointerException.
     */
    private TutorialComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    private void initialize() {
      // DoubleCheck caches the first get() result and returns it afterwards. Concurrent first
      // calls still yield a single instance.
      this.taxiPresenterProvider = DoubleCheck.provider(TaxiPresenter_Factory.create(appComponentImpl.dBHelperProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.provideTaxiPrefProvider, appComponentImpl.provideTaxiApiProvider));
      // The repository provider must be assigned before the next line, which captures it in the
      // interactor factory. In the reverse order the factory would hold null.
      this.smartTutorialRepositoryImplProvider = DoubleCheck.provider(SmartTutorialRepositoryImpl_Factory.create(appComponentImpl.provideAppPreferencesProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider));
      this.smartTutorialInteractorImplProvider = DoubleCheck.provider(SmartTutorialInteractorImpl_Factory.create(smartTutorialRepositoryImplProvider));
    }

    @Override
    public void inject(SmartTutorialActivity activity) {
      injectSmartTutorialActivity(activity);
    }

    /**
     * A new presenter is constructed on every call. Its interactor comes from the cached provider,
     * so all presenters from this component share one interactor and repository.
     */
    @Override
    public SmartTutorialPresenter smartTutorialPresenter() {
      return new SmartTutorialPresenter(appComponentImpl.provideMegaTrackerProvider.get(), appComponentImpl.provideResourceManagerProvider.get(), smartTutorialInteractorImplProvider.get());
    }

    /**
     * Every activity injected through the same component receives the same TaxiPresenter instance.
     */
    private SmartTutorialActivity injectSmartTutorialActivity(SmartTutorialActivity instance) {
      SmartTutorialActivity_MembersInjector.injectTaxiPresenter(instance, taxiPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Most providers are DoubleCheck-wrapped, so each LoyaltyComponentImpl owns one instance of each
   * presenter, interactor, repository and mapper. The UI mappers at 225 and 231 are the exception
   * and produce a new object per get().
   */
  private static final class LoyaltyComponentImpl implements LoyaltyComponent {
    private final AppComponentImpl appComponentImpl;

    private final LoyaltyComponentImpl loyaltyComponentImpl = this;

    private Provider<LoyaltyTransactionListPresenter> loyaltyTransactionListPresenterProvider;

    private Provider<BenefitBoughtCardsPresenter> benefitBoughtCardsPresenterProvider;

    private Provider<LoyaltyCatalogPresenter> loyaltyCatalogPresenterProvider;

    private Provider<LoyaltyFilterPresenter> loyaltyFilterPresenterProvider;

    private Provider<LoyaltyInfoScreenRepositoryImpl> loyaltyInfoScreenRepositoryImplProvider;

    private Provider<LoyaltyFreezeTimeRepositoryImpl> loyaltyFreezeTimeRepositoryImplProvider;

    private Provider<LoyaltyMapperImpl> loyaltyMapperImplProvider;

    private Provider<LoyaltyAppResolverImpl> loyaltyAppResolverImplProvider;

    private Provider<LoyaltyTransactionMapperImpl> loyaltyTransactionMapperImplProvider;

    private Provider<LoyaltyReceiptMapperImpl> loyaltyReceiptMapperImplProvider;

    private Provider<LoyaltyInteractorImpl> loyaltyInteractorImplProvider;

    private Provider<LoyaltyRepositoryImpl> loyaltyRepositoryImplProvider;

    private Provider<LoyaltyUiMapper> loyaltyUiMapperProvider;

    private Provider<LoyaltyBenefitUiMapper> loyaltyBenefitUiMapperProvider;

    private Provider<LoyaltyBenefitInteractorImpl> loyaltyBenefitInteractorImplProvider;

    private Provider<LoyaltyBenefitMapperImpl> loyaltyBenefitMapperImplProvider;

    private Provider<LoyaltyBenefitRepositoryImpl> loyaltyBenefitRepositoryImplProvider;

    private LoyaltyComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    /**
     * Builds a new benefit UI mapper on each call, with a fresh DateFormatter and
     * LoyaltyCatalogUiProvider. The parent-provided values come from whatever those providers
     * return.
     */
    private LoyaltyBenefitUiMapper loyaltyBenefitUiMapper() {
      return new LoyaltyBenefitUiMapper(new DateFormatter(), appComponentImpl.provideResourceManagerProvider.get(), new LoyaltyCatalogUiProvider(), appComponentImpl.dBHelperProvider.get(), appComponentImpl.provideMegaPrefProvider.get());
    }

    private LoyaltyErrorHelper loyaltyErrorHelper() {
      return new LoyaltyErrorHelper(appComponentImpl.provideGSONProvider.get());
    }

    /**
     * Assignment order matters throughout. Each factory captures the provider fields it is given
     * at creation time, so a field must be assigned before any line that passes it on. Otherwise
     * the dependent factory keeps null and fails on first get().
     */
    private void initialize() {
      // loyaltyAppResolverImplProvider is assigned inside this call so it is set before the mapper
      // factory takes it. The following lines rely on it already being non-null.
      this.loyaltyMapperImplProvider = DoubleCheck.provider(LoyaltyMapperImpl_Factory.create(loyaltyAppResolverImplProvider = DoubleCheck.provider(LoyaltyAppResolverImpl_Factory.create(appComponentImpl.dBHelperProvider, appComponentImpl.provideMegaPrefProvider)), appComponentImpl.provideResourceManagerProvider));
      // The raw Provider casts drop the generic type. The compiler then does not check that the
      // supplied type matches the factory's parameter, and a mismatch would only show up as a
      // ClassCastException where the value is used.
      this.loyaltyTransactionMapperImplProvider = DoubleCheck.provider(LoyaltyTransactionMapperImpl_Factory.create((Provider) loyaltyAppResolverImplProvider));
      this.loyaltyReceiptMapperImplProvider = DoubleCheck.provider(LoyaltyReceiptMapperImpl_Factory.create((Provider) loyaltyAppResolverImplProvider));
      // Needs the resolver, mapper, transaction mapper and receipt mapper providers from 220–222
      // already assigned.
      this.loyaltyRepositoryImplProvider = DoubleCheck.provider(LoyaltyRepositoryImpl_Factory.create((Provider) loyaltyAppResolverImplProvider, appComponentImpl.provideLoyaltyPrefProvider, appComponentImpl.provideLoyaltyApiProvider, (Provider) loyaltyMapperImplProvider, appComponentImpl.provideLoyaltyDaoProvider, (Provider) loyaltyTransactionMapperImplProvider, appComponentImpl.provideLoyaltyTransactionDaoProvider, (Provider) loyaltyReceiptMapperImplProvider, appComponentImpl.provideLoyaltyReceiptDaoProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.provideResourceManagerProvider));
      this.loyaltyInteractorImplProvider = DoubleCheck.provider(LoyaltyInteractorImpl_Factory.create(loyaltyRepositoryImplProvider));
      // Not wrapped in DoubleCheck, so each get() yields a new LoyaltyUiMapper with its own
      // DateFormatter.
      this.loyaltyUiMapperProvider = LoyaltyUiMapper_Factory.create(appComponentImpl.provideResourceManagerProvider, DateFormatter_Factory.create());
      // The presenter is cached per component. It must come after 224 and 225, whose providers it
      // captures.
      this.loyaltyTransactionListPresenterProvider = DoubleCheck.provider(LoyaltyTransactionListPresenter_Factory.create((Provider) loyaltyInteractorImplProvider, appComponentImpl.provideErrorHandlerManagerProvider, loyaltyUiMapperProvider, appComponentImpl.provideResourceManagerProvider, appComponentImpl.provideAuthInteractorProvider, appComponentImpl.provideGigyaWrapperProvider));
      this.loyaltyBenefitMapperImplProvider = DoubleCheck.provider(LoyaltyBenefitMapperImpl_Factory.create());
      // Depends on loyaltyBenefitMapperImplProvider from 227. The mapper factory takes no
      // arguments, so it has no ordering constraint of its own.
      this.loyaltyBenefitRepositoryImplProvider = DoubleCheck.provider(LoyaltyBenefitRepositoryImpl_Factory.create((Provider) loyaltyAppResolverImplProvider, appComponentImpl.provideLoyaltyPrefProvider, appComponentImpl.provideLoyaltyApiProvider, (Provider) loyaltyBenefitMapperImplProvider, appComponentImpl.provideLoyaltyBenefitDaoProvider));
      this.loyaltyFreezeTimeRepositoryImplProvider = DoubleCheck.provider(LoyaltyFreezeTimeRepositoryImpl_Factory.create(appComponentImpl.provideLoyaltyPrefProvider));
      // Both the benefit repository and the freeze-time repository providers (228, 229) must be
      // assigned before this line.
      this.loyaltyBenefitInteractorImplProvider = DoubleCheck.provider(LoyaltyBenefitInteractorImpl_Factory.create((Provider) loyaltyBenefitRepositoryImplProvider, (Provider) loyaltyFreezeTimeRepositoryImplProvider));
      // Uncached like 225. Each presenter built below that calls get() receives its own
      // LoyaltyBenefitUiMapper.
      this.loyaltyBenefitUiMapperProvider = LoyaltyBenefitUiMapper_Factory.create(DateFormatter_Factory.create(), appComponentImpl.provideResourceManagerProvider, LoyaltyCatalogUiProvider_Factory.create(), appComponentImpl.dBHelperProvider, appComponentImpl.provideMegaPrefProvider);
      // Must follow 224, 230 and 231. The presenter captures the loyalty interactor, the benefit
      // interactor and the benefit UI mapper providers.
      this.benefitBoughtCardsPresenterProvider = DoubleCheck.provider(BenefitBoughtCardsPresenter_Factory.create(appComponentImpl.provideAppPreferencesProvider, appComponentImpl.provideLoyaltyApiProvider, appComponentImpl.provideRouterProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideNavigatorProvider, appComponentImpl.pointsRepositoryProvider, appComponentImpl.provideMegaPrefProvider, (Provider) loyaltyBenefitInteractorImplProvider, loyaltyBenefitUiMapperProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider, appComponentImpl.loyaltyCatalogStateProvider, (Provider) loyaltyInteractorImplProvider));
      // A new LoyaltyCatalogUiProvider factory is created here rather than shared, because that
      // binding is not cached anyway.
      this.loyaltyCatalogPresenterProvider = DoubleCheck.provider(LoyaltyCatalogPresenter_Factory.create(appComponentImpl.provideRouterProvider, appComponentImpl.provideNavigatorProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.provideGigyaWrapperProvider, appComponentImpl.provideErrorHandlerManagerProvider, appComponentImpl.loyaltyCatalogStateProvider, appComponentImpl.provideResourceManagerProvider, (Provider) loyaltyBenefitInteractorImplProvider, loyaltyBenefitUiMapperProvider, (Provider) loyaltyInteractorImplProvider, LoyaltyCatalogUiProvider_Factory.create(), appComponentImpl.provideMegaTrackerProvider));
      this.loyaltyFilterPresenterProvider = DoubleCheck.provider(LoyaltyFilterPresenter_Factory.create(appComponentImpl.provideNavigatorProvider, (Provider) loyaltyInteractorImplProvider, (Provider) loyaltyBenefitInteractorImplProvider, loyaltyBenefitUiMapperProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider));
      // Independent of the other loyalty providers. It only uses parent providers, so its position
      // in the sequence carries no constraint.
      this.loyaltyInfoScreenRepositoryImplProvider = DoubleCheck.provider(LoyaltyInfoScreenRepositoryImpl_Factory.create(appComponentImpl.provideMegaPrefProvider, appComponentImpl.provideLoyaltyInfoScreenDaoProvider, appComponentImpl.provideInfoApiProvider));
    }

    @Override
    public void inject(LoyaltyTransactionListFragment fragment) {
      injectLoyaltyTransactionListFragment(fragment);
    }
  }
}
