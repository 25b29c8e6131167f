package ru.privitro.mega.di.app;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractor;
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractorImpl;
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractorImpl_Factory;
import ru.privitro.mega.business.hobby.usecase.JoinAndLeaveClubAnalytics;
import ru.privitro.mega.business.hobby.usecase.JoinClub;
import ru.privitro.mega.business.hobby.usecase.LeaveClub;
import ru.privitro.mega.business.hobby.usecase.LoadClubs;
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractorImpl;
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractor;
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractorImpl;
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractorImpl_Factory;
import ru.privitro.mega.data.db.dao.ClubsDao;
import ru.privitro.mega.data.db.dao.ClubsDaoImpl;
import ru.privitro.mega.data.db.dao.ClubsDaoImpl_Factory;
import ru.privitro.mega.data.db.dao.MeetUpDao;
import ru.privitro.mega.data.db.dao.ProgramsDao;
import ru.privitro.mega.data.hobby.repository.HobbyClubRepository;
import ru.privitro.mega.data.hobby.repository.HobbyClubRepositoryImpl;
import ru.privitro.mega.data.hobby.repository.HobbyClubRepositoryImpl_Factory;
import ru.privitro.mega.data.meetup.HobbyClubPref;
import ru.privitro.mega.data.meetup.extra.MeetUpAppResolver;
import ru.privitro.mega.data.meetup.extra.MeetUpAppResolver_Factory;
import ru.privitro.mega.data.meetup.mapper.MeetUpMapper;
import ru.privitro.mega.data.meetup.mapper.MeetUpMapper_Factory;
import ru.privitro.mega.data.meetup.mapper.MyMeetUpMapper;
import ru.privitro.mega.data.meetup.mapper.MyMeetUpMapper_Factory;
import ru.privitro.mega.data.meetup.repository.MeetUpRepository;
import ru.privitro.mega.data.meetup.repository.MeetUpRepositoryImpl;
import ru.privitro.mega.data.meetup.repository.MeetUpRepositoryImpl_Factory;
import ru.privitro.mega.di.scopes.HfsComponent;
import ru.privitro.mega.di.scopes.HobbyClubComponent;
import ru.privitro.mega.di.scopes.HobbyClubModule_ProvideHobbyClubPrefFactory;
import ru.privitro.mega.di.scopes.HobbyClubModule_ProvideJoinAndLeaveClubAnalyticsFactory;
import ru.privitro.mega.di.scopes.HobbyClubModule_ProvideJoinClubFactory;
import ru.privitro.mega.di.scopes.HobbyClubModule_ProvideLeaveClubFactory;
import ru.privitro.mega.di.scopes.HobbyClubModule_ProvideLoadClubsFactory;
import ru.privitro.mega.di.scopes.HobbyClubModule_ProvideMeetUpDaoFactory;
import ru.privitro.mega.di.scopes.HobbyClubModule_ProvideProgramsDaoFactory;
import ru.privitro.mega.di.scopes.LoyaltyComponent;
import ru.privitro.mega.ui.change_mall.SelectMallFragment;
import ru.privitro.mega.ui.change_mall.SelectMallFragment_MembersInjector;
import ru.privitro.mega.ui.change_mall.SelectMallGuessFragment;
import ru.privitro.mega.ui.change_mall.SelectMallGuessFragment_MembersInjector;
import ru.privitro.mega.ui.change_mall.SelectMallPresenter;
import ru.privitro.mega.ui.change_mall.SelectMallPresenter_MembersInjector;
import ru.privitro.mega.ui.hfs.chill_zone.ChillZoneChooserDelegate;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.AddPurchaseInteractorImpl;
import ru.privitro.mega.ui.hobby.hobby_club_card.HobbyClubCardFragment;
import ru.privitro.mega.ui.hobby.hobby_club_card.HobbyClubCardPresenter;
import ru.privitro.mega.ui.hobby.hobby_list.HobbyClubListFragment;
import ru.privitro.mega.ui.hobby.hobby_list.HobbyClubListPresenter;
import ru.privitro.mega.ui.hobby.mapper.HobbyClubUIMapper;
import ru.privitro.mega.ui.hobby.mapper.HobbyClubUIMapperImpl;
import ru.privitro.mega.ui.hobby.mapper.HobbyClubUIMapperImpl_Factory;
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_list.BenefitListFragment;
import ru.privitro.mega.ui.loyalty.collect.LoyaltyInfoFragment;
import ru.privitro.mega.ui.loyalty.collect.LoyaltyInfoFragment_MembersInjector;
import ru.privitro.mega.ui.meetup.mapper.MeetUpUiMapper;
import ru.privitro.mega.ui.meetup.utils.MeetUpDateFormatter;
import ru.privitro.mega.ui.points.cards.PointCardPresenter;
import ru.privitro.mega.ui.present.PresentFragment;
import ru.privitro.mega.ui.present.PresentFragment_MembersInjector;

/**
 * The nested component implementations keep a reference to the app component and read its provider
 * fields directly. They do not copy those fields, so both levels share the same provider objects.
 */
public final class DaggerAppComponent {

  private static final class LoyaltyComponentImpl implements LoyaltyComponent {
    private Provider<LoyaltyInteractorImpl> loyaltyInteractorImplProvider;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(PointCardPresenter fragment) {
    }

    @Override
    public void inject(BenefitListFragment fragment) {
    }

    /**
     * Dependencies are looked up through the app component's providers on each call. Whether a
     * fragment receives a shared or a new instance depends on how those providers are scoped, not
     * on this method.
     */
    private SelectMallFragment injectSelectMallFragment(SelectMallFragment instance) {
      SelectMallFragment_MembersInjector.injectLocationInteractor(instance, appComponentImpl.provideLocationInteractorProvider.get());
      SelectMallFragment_MembersInjector.injectSystemManager(instance,  appComponentImpl.provideSystemManagerProvider.get());
      SelectMallFragment_MembersInjector.injectPrefs(instance,  appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }

    private SelectMallGuessFragment injectSelectMallGuessFragment(
        SelectMallGuessFragment instance) {
      SelectMallGuessFragment_MembersInjector.injectLocationInteractor(instance, appComponentImpl.provideLocationInteractorProvider.get());
      SelectMallGuessFragment_MembersInjector.injectSystemManager(instance,  appComponentImpl.provideSystemManagerProvider.get());
      SelectMallGuessFragment_MembersInjector.injectPrefs(instance, appComponentImpl.provideMegaPrefProvider.get());
      return instance;
    }

    /**
     * Only the resource manager is set on this fragment. All of its other state has to come from
     * elsewhere.
     */
    private LoyaltyInfoFragment injectLoyaltyInfoFragment(LoyaltyInfoFragment instance) {
      LoyaltyInfoFragment_MembersInjector.injectResourceManager(instance,  appComponentImpl.provideResourceManagerProvider.get());
      return instance;
    }

    /**
     * The three repositories are read from the app component, so this fragment works on the same
     * repository instances as anything else that uses those providers.
     */
    private PresentFragment injectPresentFragment(PresentFragment instance) {
      PresentFragment_MembersInjector.injectNavigator(instance,  appComponentImpl.provideNavigatorProvider.get());
      PresentFragment_MembersInjector.injectOffersRepository(instance, appComponentImpl.offersRepositoryProvider.get());
      PresentFragment_MembersInjector.injectEventsRepository(instance, appComponentImpl.eventsRepositoryProvider.get());
      PresentFragment_MembersInjector.injectPointsRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      return instance;
    }

    /**
     * Members are set one by one in this order. Each get() may create its dependency on first use,
     * so this call can trigger construction of many app-level objects.
     */
    private SelectMallPresenter injectSelectMallPresenter(SelectMallPresenter instance) {
      SelectMallPresenter_MembersInjector.injectNavigator(instance,  appComponentImpl.provideNavigatorProvider.get());
      SelectMallPresenter_MembersInjector.injectDbHelper(instance,  appComponentImpl.dBHelperProvider.get());
      SelectMallPresenter_MembersInjector.injectRouter(instance,  appComponentImpl.provideRouterProvider.get());
      SelectMallPresenter_MembersInjector.injectMegaPref(instance,  appComponentImpl.provideMegaPrefProvider.get());
      SelectMallPresenter_MembersInjector.injectVgPref(instance,  appComponentImpl.provideVisialglobePrefProvider.get());
      SelectMallPresenter_MembersInjector.injectTaxiPref(instance,  appComponentImpl.provideTaxiPrefProvider.get());
      SelectMallPresenter_MembersInjector.injectMallPreferences(instance,  appComponentImpl.provideMallPreferencesProvider.get());
      SelectMallPresenter_MembersInjector.injectPointsRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      SelectMallPresenter_MembersInjector.injectMapRepository(instance, appComponentImpl.mapRepositoryProvider.get());
      SelectMallPresenter_MembersInjector.injectOffersRepository(instance, appComponentImpl.offersRepositoryProvider.get());
      SelectMallPresenter_MembersInjector.injectMainScreenRepository(instance, appComponentImpl.mainScreenRepositoryProvider.get());
      SelectMallPresenter_MembersInjector.injectLocationInteractor(instance, appComponentImpl.provideLocationInteractorProvider.get());
      SelectMallPresenter_MembersInjector.injectReviewManager(instance, appComponentImpl.provideReviewManagerProvider.get());
      SelectMallPresenter_MembersInjector.injectResourceManager(instance, appComponentImpl.provideResourceManagerProvider.get());
      SelectMallPresenter_MembersInjector.injectMegaTracker(instance,  appComponentImpl.provideMegaTrackerProvider.get());
      SelectMallPresenter_MembersInjector.injectMapStateKeeper(instance,  appComponentImpl.mapStateKeeperProvider.get());
      // This is the only dependency here taken from this component's own provider rather than from
      // the app component.
      SelectMallPresenter_MembersInjector.injectLoyaltyInteractor(instance, loyaltyInteractorImplProvider.get());
      SelectMallPresenter_MembersInjector.injectLoyaltyPref(instance,  appComponentImpl.provideLoyaltyPrefProvider.get());
      SelectMallPresenter_MembersInjector.injectAppSettingsDao(instance,  appComponentImpl.provideAppSettingsSectionsDaoProvider.get());
      SelectMallPresenter_MembersInjector.injectSystemManager(instance,  appComponentImpl.provideSystemManagerProvider.get());
      // The API object is obtained through a method call on the app component, not through a
      // provider field.
      SelectMallPresenter_MembersInjector.injectApi(instance,  appComponentImpl.infoApi());
      return instance;
    }
  }

  private static final class HobbyClubComponentImpl implements HobbyClubComponent {
    private Provider<ClubsDaoImpl> clubsDaoImplProvider;

    private Provider<MeetUpAppResolver> meetUpAppResolverProvider;

    private Provider<HobbyClubUIMapperImpl> hobbyClubUIMapperImplProvider;

    private Provider<HobbyClubInteractorImpl> hobbyClubInteractorImplProvider;

    private Provider<HobbyClubRepositoryImpl> hobbyClubRepositoryImplProvider;

    private Provider<MeetUpMapper> meetUpMapperProvider;

    private Provider<MyMeetUpMapper> myMeetUpMapperProvider;

    private Provider<MeetUpRepositoryImpl> meetUpRepositoryImplProvider;

    private Provider<MeetUpInteractorImpl> meetUpInteractorImplProvider;

    private Provider<MeetUpInteractor> providMeetUpInteractorProvider;

    private Provider<ClubsDao> provideHobbyClubDaoProvider;

    private Provider<HobbyClubInteractor> provideHobbyClubInteractorProvider;

    private Provider<HobbyClubPref> provideHobbyClubPrefProvider;

    private Provider<HobbyClubRepository> provideHobbyClubRepositoryProvider;

    private Provider<HobbyClubUIMapper> provideHobbyClubUIMapperProvider;

    private Provider<JoinAndLeaveClubAnalytics> provideJoinAndLeaveClubAnalyticsProvider;

    private Provider<JoinClub> provideJoinClubProvider;

    private Provider<LeaveClub> provideLeaveClubProvider;

    private Provider<LoadClubs> provideLoadClubsProvider;

    private Provider<MeetUpDao> provideMeetUpDaoProvider;

    private Provider<MeetUpRepository> provideMeetUpRepositoryProvider;

    private Provider<ProgramsDao> provideProgramsDaoProvider;

    private final HobbyClubComponentImpl hobbyClubComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The parent must be stored before initialize() runs, because every factory built there reads
     * providers from appComponentImpl; reversing these two lines would throw a
     * NullPointerException.
     */
    private HobbyClubComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    /**
     * A new mapper and date formatter are built on every call. Each card presenter therefore gets
     * its own MeetUpUiMapper, while the resource manager comes from the app-level provider.
     */
    private MeetUpUiMapper meetUpUiMapper() {
      return new MeetUpUiMapper(new MeetUpDateFormatter(), appComponentImpl.provideResourceManagerProvider.get());
    }

    /**
     * Order matters: each provider field is assigned before a later factory receives it. For
     * example, provideHobbyClubDaoProvider and meetUpMapperProvider must exist before the
     * repositories are created, and provideHobbyClubInteractorProvider before JoinClub, LoadClubs
     * and LeaveClub. Moving a line below its first use would hand a null provider to the factory.
     */
    private void initialize() {
      // Only the DB helper's provider is passed, not an instance, so the helper is not resolved
      // until the DAO is first created.
      this.clubsDaoImplProvider = ClubsDaoImpl_Factory.create(appComponentImpl.dBHelperProvider);
      // DoubleCheck.provider caches the first instance it creates, so every consumer in this
      // component shares one ClubsDao. That includes both the hobby club repository and the
      // meet-up repository.
      this.provideHobbyClubDaoProvider = DoubleCheck.provider(clubsDaoImplProvider);
      this.provideHobbyClubPrefProvider = DoubleCheck.provider(
          HobbyClubModule_ProvideHobbyClubPrefFactory.create(appComponentImpl.provideApplicationProvider));
      // The resolver and both meet-up mappers are not wrapped in DoubleCheck, so nothing caches
      // them here. Each repository built from these factories gets its own instances.
      this.meetUpAppResolverProvider = MeetUpAppResolver_Factory.create(appComponentImpl.dBHelperProvider);
      this.meetUpMapperProvider = MeetUpMapper_Factory.create(meetUpAppResolverProvider);
      this.hobbyClubRepositoryImplProvider = HobbyClubRepositoryImpl_Factory.create(
          appComponentImpl.provideMeetUpApiProvider, appComponentImpl.provideMegaPrefProvider,
          provideHobbyClubDaoProvider, provideHobbyClubPrefProvider,
          appComponentImpl.provideMyHobbyClubDaoProvider, meetUpMapperProvider);
      // The repository is cached, so the interactor below and every presenter that reaches it
      // through the interactor share one repository per component.
      this.provideHobbyClubRepositoryProvider = DoubleCheck.provider(hobbyClubRepositoryImplProvider);
      this.hobbyClubInteractorImplProvider = HobbyClubInteractorImpl_Factory.create(
          appComponentImpl.provideMegaPrefProvider, provideHobbyClubRepositoryProvider);
      this.provideHobbyClubInteractorProvider = DoubleCheck.provider(hobbyClubInteractorImplProvider);
      // A single analytics instance is shared by JoinClub and LeaveClub, because both receive this
      // same cached provider.
      this.provideJoinAndLeaveClubAnalyticsProvider = DoubleCheck.provider(
          HobbyClubModule_ProvideJoinAndLeaveClubAnalyticsFactory.create(
              appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider));
      this.provideJoinClubProvider = DoubleCheck.provider(HobbyClubModule_ProvideJoinClubFactory.create(
          provideHobbyClubInteractorProvider, provideJoinAndLeaveClubAnalyticsProvider));
      this.hobbyClubUIMapperImplProvider = HobbyClubUIMapperImpl_Factory.create(appComponentImpl.dBHelperProvider);
      this.provideHobbyClubUIMapperProvider = DoubleCheck.provider(hobbyClubUIMapperImplProvider);
      // LoadClubs takes the cached interactor and UI mapper, so it works on the same instances the
      // presenters receive directly.
      this.provideLoadClubsProvider = DoubleCheck.provider(HobbyClubModule_ProvideLoadClubsFactory.create(
          appComponentImpl.provideMegaPrefProvider, provideHobbyClubInteractorProvider,
          provideHobbyClubUIMapperProvider));
      this.provideMeetUpDaoProvider = DoubleCheck.provider(
          HobbyClubModule_ProvideMeetUpDaoFactory.create(appComponentImpl.dBHelperProvider));
      this.provideProgramsDaoProvider = DoubleCheck.provider(
          HobbyClubModule_ProvideProgramsDaoFactory.create(appComponentImpl.dBHelperProvider));
      this.myMeetUpMapperProvider = MyMeetUpMapper_Factory.create(meetUpAppResolverProvider);
      // The meet-up repository reuses the ClubsDao and MeetUpMapper providers created above for
      // the hobby club repository, rather than building separate ones.
      this.meetUpRepositoryImplProvider = MeetUpRepositoryImpl_Factory.create(
          appComponentImpl.provideMeetUpApiProvider, provideMeetUpDaoProvider, provideHobbyClubDaoProvider,
          provideProgramsDaoProvider, meetUpMapperProvider, myMeetUpMapperProvider,
          appComponentImpl.provideLoyaltyPrefProvider, appComponentImpl.provideResourceManagerProvider,
          appComponentImpl.provideMegaPrefProvider, appComponentImpl.provideLocationInteractorProvider);
      this.provideMeetUpRepositoryProvider = DoubleCheck.provider(meetUpRepositoryImplProvider);
      this.meetUpInteractorImplProvider = MeetUpInteractorImpl_Factory.create(
          appComponentImpl.provideMegaPrefProvider, provideMeetUpRepositoryProvider);
      this.providMeetUpInteractorProvider = DoubleCheck.provider(meetUpInteractorImplProvider);
      // LeaveClub is created last but depends only on providers assigned earlier, so it could move
      // up as long as it stays below the interactor and analytics.
      this.provideLeaveClubProvider = DoubleCheck.provider(HobbyClubModule_ProvideLeaveClubFactory.create(
          provideHobbyClubInteractorProvider, provideJoinAndLeaveClubAnalyticsProvider));
    }

    /**
     * The presenter object is new on every call, but the interactor, JoinClub and LoadClubs it
     * receives are the cached instances of this component.
     */
    @Override
    public HobbyClubListPresenter hobbyClubListPresenter() {
      return new HobbyClubListPresenter(appComponentImpl.provideMegaPrefProvider.get(),
          appComponentImpl.provideNavigatorProvider.get(),
          appComponentImpl.provideErrorHandlerManagerProvider.get(),
          appComponentImpl.provideResourceManagerProvider.get(),
          appComponentImpl.provideMegaTrackerProvider.get(),
          provideHobbyClubInteractorProvider.get(), provideJoinClubProvider.get(),
          provideLoadClubsProvider.get());
    }

    /**
     * This presenter shares the same cached HobbyClubInteractor, JoinClub and UI mapper as the
     * list presenter. Only the MeetUpUiMapper is freshly built for it.
     */
    @Override
    public HobbyClubCardPresenter hobbyClubCardPresenter() {
      return new HobbyClubCardPresenter(appComponentImpl.provideRouterProvider.get(),
          appComponentImpl.provideNavigatorProvider.get(), providMeetUpInteractorProvider.get(),
          provideHobbyClubInteractorProvider.get(), provideHobbyClubUIMapperProvider.get(),
          appComponentImpl.provideErrorHandlerManagerProvider.get(),
          appComponentImpl.provideResourceManagerProvider.get(), meetUpUiMapper(),
          appComponentImpl.provideMegaTrackerProvider.get(),
          appComponentImpl.provideMegaPrefProvider.get(), provideLeaveClubProvider.get(),
          provideJoinClubProvider.get());
    }

    @Override
    public void inject(HobbyClubCardFragment fragment) {
    }

    @Override
    public void inject(HobbyClubCardPresenter presenter) {
    }

    @Override
    public void inject(HobbyClubListFragment fragment) {
    }
  }

  private static final class HfsComponentImpl implements HfsComponent {
    private Provider<ChillZoneChooserDelegate> chillZoneChooserDelegateProvider;

    private Provider<AddPurchaseInteractorImpl> addPurchaseInteractorImplProvider;
  }
}
