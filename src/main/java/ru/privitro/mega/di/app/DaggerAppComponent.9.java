package ru.privitro.mega.di.app;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractor;
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractorImpl;
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractorImpl_Factory;
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractor;
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractorImpl;
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractorImpl_Factory;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.db.dao.ClubsDao;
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
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.di.scopes.MeetUpComponent;
import ru.privitro.mega.di.scopes.MeetUpModule_ProvideClubDaoFactory;
import ru.privitro.mega.di.scopes.MeetUpModule_ProvideHobbyClubPrefFactory;
import ru.privitro.mega.di.scopes.MeetUpModule_ProvideMeetUpDaoFactory;
import ru.privitro.mega.di.scopes.MeetUpModule_ProvideProgramsDaoFactory;
import ru.privitro.mega.location.LocationInteractor;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.auth.AuthWrapper;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpDialog;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpFragment;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpListFragment;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpPresenter;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpPresenter_Factory;
import ru.privitro.mega.ui.meetup.dialog.MeetUpDialogs;
import ru.privitro.mega.ui.meetup.error.MeetUpErrorHelper;
import ru.privitro.mega.ui.meetup.helper.MeetUpNavigationDelegate;
import ru.privitro.mega.ui.meetup.mapper.MeetUpUiMapper;
import ru.privitro.mega.ui.meetup.mapper.MeetUpUiMapper_Factory;
import ru.privitro.mega.ui.meetup.mapper.MyMeetUpUiMapper;
import ru.privitro.mega.ui.meetup.mapper.MyMeetUpUiMapper_Factory;
import ru.privitro.mega.ui.meetup.meetup_booking.MeetUpBookingFragment;
import ru.privitro.mega.ui.meetup.meetup_booking.MeetUpBookingPresenter;
import ru.privitro.mega.ui.meetup.meetup_cards.MeetUpCardsFragment;
import ru.privitro.mega.ui.meetup.meetup_cards.MeetUpCardsFragment_MembersInjector;
import ru.privitro.mega.ui.meetup.meetup_cards.MeetUpCardsPresenter;
import ru.privitro.mega.ui.meetup.meetup_change_number_seats.MeetUpChangeNumberSeatsFragment;
import ru.privitro.mega.ui.meetup.meetup_change_number_seats.MeetUpChangeNumberSeatsPresenter;
import ru.privitro.mega.ui.meetup.meetup_list.MeetUpListFragment;
import ru.privitro.mega.ui.meetup.meetup_list.MeetUpListFragment_MembersInjector;
import ru.privitro.mega.ui.meetup.meetup_list.MeetUpListPresenter;
import ru.privitro.mega.ui.meetup.meetup_list.MeetUpListPresenter_Factory;
import ru.privitro.mega.ui.meetup.meetup_list.adapter.MeetUpListAdapter;
import ru.privitro.mega.ui.meetup.meetup_schedule.MeetUpScheduleFragment;
import ru.privitro.mega.ui.meetup.meetup_schedule.MeetUpSchedulePresenter;
import ru.privitro.mega.ui.meetup.my_meetup.MyMeetUpListHolderFragment;
import ru.privitro.mega.ui.meetup.my_meetup.MyMeetUpListHolderFragment_MembersInjector;
import ru.privitro.mega.ui.meetup.my_meetup.MyMeetUpListHolderPresenter;
import ru.privitro.mega.ui.meetup.my_meetup.MyMeetUpListHolderPresenter_Factory;
import ru.privitro.mega.ui.meetup.my_meetup.my_future_event.MeetUpFutureFragment;
import ru.privitro.mega.ui.meetup.my_meetup.my_future_event.MeetUpFuturePresenter;
import ru.privitro.mega.ui.meetup.my_meetup.my_meetup_list.MyMeetUpListAdapter;
import ru.privitro.mega.ui.meetup.my_meetup.my_meetup_list.MyMeetUpListFragment;
import ru.privitro.mega.ui.meetup.my_meetup.my_meetup_list.MyMeetUpListFragment_MembersInjector;
import ru.privitro.mega.ui.meetup.my_meetup.my_past_event.MeetUpPastFragment;
import ru.privitro.mega.ui.meetup.my_meetup.my_past_event.MeetUpPastPresenter;
import ru.privitro.mega.ui.meetup.utils.MeetUpDateFormatter;
import ru.privitro.mega.ui.meetup.utils.MeetUpDateFormatter_Factory;
import ru.privitro.mega.utils.error.ErrorHandler;

/**
 * Holds the object graph; the meet-up screens get their dependencies through the nested
 * MeetUpComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Each instance of this component owns its own scoped objects. Anything wrapped in
   * DoubleCheck.provider is built once per component instance and then shared. Everything else is
   * built fresh on every request. Discarding the component and creating a new one therefore yields
   * new DAOs, repositories, interactors and the three cached presenters.
   */
  private static final class MeetUpComponentImpl implements MeetUpComponent {
    private Provider<MeetUpUiMapper> meetUpUiMapperProvider;

    private Provider<MeetUpDao> provideMeetUpDaoProvider;

    private Provider<ClubsDao> provideClubDaoProvider;

    private Provider<ProgramsDao> provideProgramsDaoProvider;

    private Provider<MeetUpAppResolver> meetUpAppResolverProvider;

    private Provider<MeetUpMapper> meetUpMapperProvider;

    private Provider<MyMeetUpMapper> myMeetUpMapperProvider;

    private Provider<MeetUpRepositoryImpl> meetUpRepositoryImplProvider;

    private Provider<MeetUpRepository> provideMeetUpRepositoryProvider;

    private Provider<MeetUpInteractorImpl> meetUpInteractorImplProvider;

    private Provider<MeetUpInteractor> providMeetUpInteractorProvider;

    private Provider<MeetUpListPresenter> meetUpListPresenterProvider;

    private Provider<MyMeetUpUiMapper> myMeetUpUiMapperProvider;

    private Provider<HobbyClubPref> provideHobbyClubPrefProvider;

    private Provider<HobbyClubRepositoryImpl> hobbyClubRepositoryImplProvider;

    private Provider<HobbyClubRepository> provideHobbyClubRepositoryProvider;

    private Provider<HobbyClubInteractorImpl> hobbyClubInteractorImplProvider;

    private Provider<HobbyClubInteractor> providHobbyClubInteractorProvider;

    private Provider<MyMeetUpListHolderPresenter> myMeetUpListHolderPresenterProvider;

    private Provider<FilterMeetUpPresenter> filterMeetUpPresenterProvider;

    /**
     * Parent graph that supplies the shared app-wide providers. Every app-level dependency here is
     * fetched through it, so it must be set before initialize() runs.
     */
    private final AppComponentImpl appComponentImpl;

    private final MeetUpComponentImpl meetUpComponentImpl = this;

    /**
     * All providers are wired in the constructor, so every inject and presenter method can assume
     * the fields are non-null.
     */
    private MeetUpComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    /**
     * Builds a new mapper, with its own date formatter, on every call. Presenters and fragments
     * that call this never share a mapper instance.
     */
    private MeetUpUiMapper meetUpUiMapper() {
      return new MeetUpUiMapper(
          new MeetUpDateFormatter(),
          (ResourceManager) appComponentImpl.provideResourceManagerProvider.get());
    }

    private MeetUpErrorHelper meetUpErrorHelper() {
      return new MeetUpErrorHelper((Gson) appComponentImpl.provideGSONProvider.get());
    }

    /**
     * Built per call. Only the router, database helper and prefs it wraps come from the parent
     * graph.
     */
    private MeetUpNavigationDelegate meetUpNavigationDelegate() {
      return new MeetUpNavigationDelegate(
          (Router) appComponentImpl.provideRouterProvider.get(),
          (DBHelper) appComponentImpl.dBHelperProvider.get(),
          (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
    }

    private MyMeetUpUiMapper myMeetUpUiMapper() {
      return new MyMeetUpUiMapper(
          new MeetUpDateFormatter(),
          (ResourceManager) appComponentImpl.provideResourceManagerProvider.get());
    }

    /**
     * Assignment order matters. Each factory captures the provider objects it is given at create
     * time, so a provider must be assigned before any later factory receives it. If the order were
     * swapped, a factory would hold null and fail on its first get(). For example,
     * meetUpAppResolverProvider must exist before the two mapper factories, and the repository
     * providers before the interactors.
     */
    private void initialize() {
      this.meetUpUiMapperProvider =
          MeetUpUiMapper_Factory.create(
              MeetUpDateFormatter_Factory.create(),
              appComponentImpl.provideResourceManagerProvider);
      // The three DAOs are cached per component. The club DAO is also handed to the hobby-club
      // repository below, so both repositories share one ClubsDao instance.
      this.provideMeetUpDaoProvider =
          DoubleCheck.provider(
              MeetUpModule_ProvideMeetUpDaoFactory.create(appComponentImpl.dBHelperProvider));
      this.provideClubDaoProvider =
          DoubleCheck.provider(
              MeetUpModule_ProvideClubDaoFactory.create(appComponentImpl.dBHelperProvider));
      this.provideProgramsDaoProvider =
          DoubleCheck.provider(
              MeetUpModule_ProvideProgramsDaoFactory.create(appComponentImpl.dBHelperProvider));
      // Not cached. Each mapper built from it gets its own resolver.
      this.meetUpAppResolverProvider =
          MeetUpAppResolver_Factory.create(appComponentImpl.dBHelperProvider);
      // Unscoped, so the meet-up repository and the hobby-club repository each receive a distinct
      // MeetUpMapper even though they share this provider.
      this.meetUpMapperProvider = MeetUpMapper_Factory.create(meetUpAppResolverProvider);
      this.myMeetUpMapperProvider = MyMeetUpMapper_Factory.create(meetUpAppResolverProvider);
      this.meetUpRepositoryImplProvider =
          MeetUpRepositoryImpl_Factory.create(
              appComponentImpl.provideMeetUpApiProvider,
              provideMeetUpDaoProvider,
              provideClubDaoProvider,
              provideProgramsDaoProvider,
              meetUpMapperProvider,
              myMeetUpMapperProvider,
              appComponentImpl.provideLoyaltyPrefProvider,
              appComponentImpl.provideResourceManagerProvider,
              appComponentImpl.provideMegaPrefProvider,
              appComponentImpl.provideLocationInteractorProvider);
      // Caches the implementation and exposes it under the MeetUpRepository interface. The raw
      // Provider cast only bridges the generic type; every get() returns the same
      // MeetUpRepositoryImpl.
      this.provideMeetUpRepositoryProvider =
          DoubleCheck.provider((Provider) meetUpRepositoryImplProvider);
      this.meetUpInteractorImplProvider =
          MeetUpInteractorImpl_Factory.create(
              appComponentImpl.provideMegaPrefProvider, provideMeetUpRepositoryProvider);
      // Single MeetUpInteractor per component. The list, holder, filter, cards, schedule, booking,
      // seats, past and future presenters all see this same instance, along with the repository
      // state it holds.
      this.providMeetUpInteractorProvider =
          DoubleCheck.provider((Provider) meetUpInteractorImplProvider);
      // The list presenter is cached, so repeated meetUpListPresenter() calls, and screen
      // re-creation within the same component, get the same presenter object.
      this.meetUpListPresenterProvider =
          DoubleCheck.provider(
              MeetUpListPresenter_Factory.create(
                  appComponentImpl.provideNavigatorProvider,
                  appComponentImpl.provideGigyaWrapperProvider,
                  appComponentImpl.provideResourceManagerProvider,
                  appComponentImpl.provideErrorHandlerManagerProvider,
                  meetUpUiMapperProvider,
                  providMeetUpInteractorProvider,
                  appComponentImpl.provideMegaTrackerProvider));
      this.myMeetUpUiMapperProvider =
          MyMeetUpUiMapper_Factory.create(
              MeetUpDateFormatter_Factory.create(),
              appComponentImpl.provideResourceManagerProvider);
      // Built from the application object, once per component.
      this.provideHobbyClubPrefProvider =
          DoubleCheck.provider(
              MeetUpModule_ProvideHobbyClubPrefFactory.create(
                  appComponentImpl.provideApplicationProvider));
      // The club DAO and meet-up mapper providers used here must already be assigned above.
      this.hobbyClubRepositoryImplProvider =
          HobbyClubRepositoryImpl_Factory.create(
              appComponentImpl.provideMeetUpApiProvider,
              appComponentImpl.provideMegaPrefProvider,
              provideClubDaoProvider,
              provideHobbyClubPrefProvider,
              appComponentImpl.provideMyHobbyClubDaoProvider,
              meetUpMapperProvider);
      this.provideHobbyClubRepositoryProvider =
          DoubleCheck.provider((Provider) hobbyClubRepositoryImplProvider);
      this.hobbyClubInteractorImplProvider =
          HobbyClubInteractorImpl_Factory.create(
              appComponentImpl.provideMegaPrefProvider, provideHobbyClubRepositoryProvider);
      // Single hobby-club interactor per component, shared by the holder and schedule presenters.
      this.providHobbyClubInteractorProvider =
          DoubleCheck.provider((Provider) hobbyClubInteractorImplProvider);
      // Needs both cached interactors, so it must come after both are assigned.
      this.myMeetUpListHolderPresenterProvider =
          DoubleCheck.provider(
              MyMeetUpListHolderPresenter_Factory.create(
                  appComponentImpl.provideNavigatorProvider,
                  appComponentImpl.provideResourceManagerProvider,
                  appComponentImpl.provideMegaTrackerProvider,
                  appComponentImpl.provideErrorHandlerManagerProvider,
                  myMeetUpUiMapperProvider,
                  providMeetUpInteractorProvider,
                  providHobbyClubInteractorProvider));
      // Cached like the list presenter, so every caller of meetUpFilterPresenter() gets the same
      // presenter instance.
      this.filterMeetUpPresenterProvider =
          DoubleCheck.provider(
              FilterMeetUpPresenter_Factory.create(
                  appComponentImpl.provideRouterProvider,
                  appComponentImpl.provideMegaTrackerProvider,
                  appComponentImpl.provideResourceManagerProvider,
                  providMeetUpInteractorProvider));
    }

    @Override
    public void inject(MeetUpListFragment fragment) {
      injectMeetUpListFragment(fragment);
    }

    @Override
    public void inject(MyMeetUpListHolderFragment holderFragment) {
      injectMyMeetUpListHolderFragment(holderFragment);
    }

    @Override
    public void inject(MyMeetUpListFragment holderFragment) {
      injectMyMeetUpListFragment(holderFragment);
    }

    @Override
    public void inject(MeetUpCardsFragment fragment) {
      injectMeetUpCardsFragment(fragment);
    }

    @Override
    public void inject(MeetUpScheduleFragment fragment) {
      injectMeetUpScheduleFragment(fragment);
    }

    @Override
    public void inject(FilterMeetUpFragment fragment) {
      injectFilterMeetUpFragment(fragment);
    }

    @Override
    public void inject(FilterMeetUpDialog dialog) {
      injectFilterMeetUpDialog(dialog);
    }

    @Override
    public void inject(FilterMeetUpListFragment fragment) {
      injectFilterMeetUpListFragment(fragment);
    }

    @Override
    public void inject(MeetUpBookingFragment fragment) {
      injectMeetUpBookingFragment(fragment);
    }

    @Override
    public void inject(MeetUpChangeNumberSeatsFragment fragment) {
      injectMeetUpChangeNumberSeatsFragment(fragment);
    }

    @Override
    public void inject(MeetUpPastFragment fragment) {
      injectMeetUpPastFragment(fragment);
    }

    @Override
    public void inject(MeetUpFutureFragment fragment) {
      injectMeetUpFutureFragment(fragment);
    }

    /**
     * Returns the cached instance; never constructs a second one in this component.
     */
    @Override
    public MeetUpListPresenter meetUpListPresenter() {
      return meetUpListPresenterProvider.get();
    }

    @Override
    public MyMeetUpListHolderPresenter myMeetUpListHolderPresenter() {
      return myMeetUpListHolderPresenterProvider.get();
    }

    /**
     * Unlike the list and filter presenters, this presenter is not cached. Each call builds a new
     * presenter with a new mapper, but the interactor is the shared one.
     */
    @Override
    public MeetUpCardsPresenter meetUpCardsPresenter() {
      return new MeetUpCardsPresenter(
          (Navigator) appComponentImpl.provideNavigatorProvider.get(),
          providMeetUpInteractorProvider.get(),
          meetUpUiMapper(),
          (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
          (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
          (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get());
    }

    /**
     * New presenter per call; both interactors passed in are the component-wide cached ones.
     */
    @Override
    public MeetUpSchedulePresenter meetUpSchedulePresenter() {
      return new MeetUpSchedulePresenter(
          (Navigator) appComponentImpl.provideNavigatorProvider.get(),
          providMeetUpInteractorProvider.get(),
          meetUpUiMapper(),
          (ErrorHandler) appComponentImpl.provideErrorHandlerManagerProvider.get(),
          (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
          (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
          (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get(),
          providHobbyClubInteractorProvider.get(),
          (LocationInteractor) appComponentImpl.provideLocationInteractorProvider.get());
    }

    @Override
    public FilterMeetUpPresenter meetUpFilterPresenter() {
      return filterMeetUpPresenterProvider.get();
    }

    /**
     * New presenter per call. The error helper, navigation delegate and mapper are also new for
     * each presenter.
     */
    @Override
    public MeetUpBookingPresenter meetUpBookingPresenter() {
      return new MeetUpBookingPresenter(
          (Navigator) appComponentImpl.provideNavigatorProvider.get(),
          providMeetUpInteractorProvider.get(),
          meetUpUiMapper(),
          (ErrorHandler) appComponentImpl.provideErrorHandlerManagerProvider.get(),
          (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
          (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
          meetUpErrorHelper(),
          (AuthWrapper) appComponentImpl.provideGigyaWrapperProvider.get(),
          meetUpNavigationDelegate(),
          (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get());
    }

    /**
     * New presenter per call, with its own error helper.
     */
    @Override
    public MeetUpChangeNumberSeatsPresenter meetUpChangeNumberSeatsPresenter() {
      return new MeetUpChangeNumberSeatsPresenter(
          (Navigator) appComponentImpl.provideNavigatorProvider.get(),
          providMeetUpInteractorProvider.get(),
          (ErrorHandler) appComponentImpl.provideErrorHandlerManagerProvider.get(),
          (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
          meetUpErrorHelper(),
          (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get());
    }

    /**
     * New presenter per call. It uses the my-meet-ups mapper rather than the general meet-up
     * mapper.
     */
    @Override
    public MeetUpPastPresenter meetUpPastPresenter() {
      return new MeetUpPastPresenter(
          (Navigator) appComponentImpl.provideNavigatorProvider.get(),
          (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
          myMeetUpUiMapper(),
          providMeetUpInteractorProvider.get(),
          (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
          (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get());
    }

    @Override
    public MeetUpFuturePresenter meetUpFuturePresenter() {
      return new MeetUpFuturePresenter(
          (Navigator) appComponentImpl.provideNavigatorProvider.get(),
          (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
          providMeetUpInteractorProvider.get(),
          myMeetUpUiMapper(),
          (ErrorHandler) appComponentImpl.provideErrorHandlerManagerProvider.get(),
          meetUpErrorHelper(),
          (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
          (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get());
    }

    /**
     * Every injection sets a new, empty adapter. Injecting the same fragment again replaces any
     * adapter it already held.
     */
    private MeetUpListFragment injectMeetUpListFragment(MeetUpListFragment instance) {
      MeetUpListFragment_MembersInjector.injectAdapter(instance, new MeetUpListAdapter());
      return instance;
    }

    /**
     * Only the resource manager is set; no presenter is injected into the fragment here.
     */
    private MyMeetUpListHolderFragment injectMyMeetUpListHolderFragment(
        MyMeetUpListHolderFragment instance) {
      MyMeetUpListHolderFragment_MembersInjector.injectResourceManager(
          instance, (ResourceManager) appComponentImpl.provideResourceManagerProvider.get());
      return instance;
    }

    private MyMeetUpListFragment injectMyMeetUpListFragment(MyMeetUpListFragment instance) {
      MyMeetUpListFragment_MembersInjector.injectAdapter(instance, new MyMeetUpListAdapter());
      return instance;
    }

    /**
     * The fragment's mapper is a separate instance from the one inside MeetUpCardsPresenter. Both
     * are built by meetUpUiMapper() on separate calls.
     */
    private MeetUpCardsFragment injectMeetUpCardsFragment(MeetUpCardsFragment instance) {
      MeetUpCardsFragment_MembersInjector.injectMeetUpDialogs(instance, new MeetUpDialogs());
      MeetUpCardsFragment_MembersInjector.injectMeetUpUiMapper(instance, meetUpUiMapper());
      return instance;
    }

  }
}
