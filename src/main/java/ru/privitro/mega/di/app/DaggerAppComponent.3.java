package ru.privitro.mega.di.app;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import ru.privitro.mega.analytics.screen.RoutesAnalytics;
import ru.privitro.mega.analytics.taxi.TaxiAnalytics;
import ru.privitro.mega.api.data.AppSettingsInteractor;
import ru.privitro.mega.api.data.AppSettingsInteractor_Factory;
import ru.privitro.mega.api.data.GetMapsTask;
import ru.privitro.mega.api.data.GetMapsTask_Factory;
import ru.privitro.mega.api.data.MallInteractor;
import ru.privitro.mega.base.ViewModelFactory;
import ru.privitro.mega.coords.CoordsTransferJobService;
import ru.privitro.mega.coords.CoordsTransferJobService_MembersInjector;
import ru.privitro.mega.dao.GetMapsDb;
import ru.privitro.mega.dao.GetMapsDb_Factory;
import ru.privitro.mega.dao.GetRoutesDb;
import ru.privitro.mega.dao.MarkEmptyQueries;
import ru.privitro.mega.dao.MarkEmptyQueries_Factory;
import ru.privitro.mega.dao.SendSearchQueries;
import ru.privitro.mega.dao.SendSearchQueries_Factory;
import ru.privitro.mega.data.preferences.PromoSettings;
import ru.privitro.mega.di.component.FragmentComponent;
import ru.privitro.mega.di.component.ServiceComponent;
import ru.privitro.mega.di.module.FragmentModule;
import ru.privitro.mega.fcm.PushService;
import ru.privitro.mega.fcm.PushService_MembersInjector;
import ru.privitro.mega.fcm.RichPushService;
import ru.privitro.mega.fcm.RichPushService_MembersInjector;
import ru.privitro.mega.location.LocationService;
import ru.privitro.mega.location.LocationService_MembersInjector;
import ru.privitro.mega.searchQueries.SearchQueriesTransferJobService;
import ru.privitro.mega.searchQueries.SearchQueriesTransferJobService_MembersInjector;
import ru.privitro.mega.ui.MapLoaderService;
import ru.privitro.mega.ui.MapLoaderService_MembersInjector;
import ru.privitro.mega.ui.MapSelectionFragment;
import ru.privitro.mega.ui.chat.notifications.ChatPushDeletedService;
import ru.privitro.mega.ui.chat.notifications.ChatPushDeletedService_MembersInjector;
import ru.privitro.mega.ui.data_loading_error.DataLoadingErrorFragment;
import ru.privitro.mega.ui.filter.FilterCategoriesGenerator;
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew;
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew_Factory;
import ru.privitro.mega.ui.filter.FilterCategoriesGenerator_Factory;
import ru.privitro.mega.ui.filter.FilterCategoriesGenerator_MembersInjector;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpFragment;
import ru.privitro.mega.ui.filter.offer.OfferFilterFragment;
import ru.privitro.mega.ui.hfs.delivery.points.HfsPointsFragment;
import ru.privitro.mega.ui.hfs.home.HfsHomeFragment;
import ru.privitro.mega.ui.hfs.support_hfs_list.filter.HfsSupportFilterFragment;
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.filter.BankSupportFilterFragment;
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.screen.PointsSupportBankLoyaltyFragment;
import ru.privitro.mega.ui.map.MapFragment;
import ru.privitro.mega.ui.map.MapPointsAdapter;
import ru.privitro.mega.ui.map.MapPointsAdapter_Factory;
import ru.privitro.mega.ui.map.filter.MapFilterDialog;
import ru.privitro.mega.ui.map.filter.MapFilterFragment;
import ru.privitro.mega.ui.map.filter.MapFilterFragmentNew;
import ru.privitro.mega.ui.map_vg.WebViewMapFragment;
import ru.privitro.mega.ui.megacard.InfoFragment;
import ru.privitro.mega.ui.offer_or_event.card.offer.OfferCardFragment;
import ru.privitro.mega.ui.offer_or_event.list.OffersAndNewsListFragment;
import ru.privitro.mega.ui.offer_or_event.list.OffersAndNewsListPresenter;
import ru.privitro.mega.ui.points.cards.PointCardFragment;
import ru.privitro.mega.ui.points.cards.PointCardPresenter;
import ru.privitro.mega.ui.present.PresentAboutFragment;
import ru.privitro.mega.ui.present.PresentFragment;
import ru.privitro.mega.ui.present.PresentWhereToBuyFragment;
import ru.privitro.mega.ui.routes.RoutesFragment;
import ru.privitro.mega.ui.search.SearchFragment;
import ru.privitro.mega.ui.search.SearchTask;
import ru.privitro.mega.ui.working_hours.WorkingHoursFragment;
import ru.privitro.mega.ui.working_hours.WorkingHoursViewModel;
import ru.privitro.mega.ui.working_hours.WorkingHoursViewModel_Factory;

/**
 * Wires application-level dependencies into Android services and fragments through Dagger members
 * injection and factory calls, so those classes never build their own collaborators.
 */
public final class DaggerAppComponent {
    /**
     * Injects Android services, which are created by the system and so cannot receive dependencies
     * through their constructors. Holds no state of its own; every dependency is read from the
     * shared application component.
     */
    private static final class ServiceComponentImpl implements ServiceComponent {
        private final AppComponentImpl appComponentImpl;

        /**
         * Keeps a reference to the parent component instead of copying its providers, so services
         * see the same bindings as the rest of the app.
         */
        private ServiceComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

        }

        /**
         * Each inject overload only delegates to a private helper. Adding a service type needs
         * both a new overload declared by ServiceComponent and a matching helper here.
         */
        @Override
        public void inject(CoordsTransferJobService service) {
            injectCoordsTransferJobService(service);
        }

        @Override
        public void inject(SearchQueriesTransferJobService service) {
            injectSearchQueriesTransferJobService(service);
        }

        @Override
        public void inject(ChatPushDeletedService service) {
            injectChatPushDeletedService(service);
        }

        @Override
        public void inject(MapLoaderService service) {
            injectMapLoaderService(service);
        }

        @Override
        public void inject(LocationService service) {
            injectLocationService(service);
        }

        @Override
        public void inject(RichPushService service) {
            injectRichPushService(service);
        }

        @Override
        public void inject(PushService service) {
            injectPushService(service);
        }

        /**
         * Fields are set on an instance that already exists, so none of them is available inside
         * the service constructor, only after inject returns. The returned instance is the
         * argument itself; the public inject methods discard it.
         */
        private CoordsTransferJobService injectCoordsTransferJobService(
                CoordsTransferJobService instance) {
            CoordsTransferJobService_MembersInjector.injectProfileApi(instance, appComponentImpl.profileApi());
            // Provider get() runs at injection time, not when the component is built. Whether the
            // service gets a shared or a fresh object depends on how that binding is scoped.
            CoordsTransferJobService_MembersInjector.injectUserCoordinatesDao(instance, appComponentImpl.provideSpyCoordinatesDaoProvider.get());
            CoordsTransferJobService_MembersInjector.injectCoordsSettings(instance, appComponentImpl.provideCoordsSettingsProvider.get());
            CoordsTransferJobService_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
            return instance;
        }

        private SearchQueriesTransferJobService injectSearchQueriesTransferJobService(
                SearchQueriesTransferJobService instance) {
            SearchQueriesTransferJobService_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            SearchQueriesTransferJobService_MembersInjector.injectInfoApi(instance, appComponentImpl.infoApi());
            SearchQueriesTransferJobService_MembersInjector.injectSearchQueriesDao(instance, appComponentImpl.provideSearchQueriesDaoProvider.get());
            SearchQueriesTransferJobService_MembersInjector.injectSearchQueriesOutDao(instance, appComponentImpl.provideSearchQueriesOutDaoProvider.get());
            return instance;
        }

        private ChatPushDeletedService injectChatPushDeletedService(
                ChatPushDeletedService instance) {
            ChatPushDeletedService_MembersInjector.injectBadge(instance, appComponentImpl.badgeProvider.get());
            return instance;
        }

        private MapLoaderService injectMapLoaderService(MapLoaderService instance) {
            MapLoaderService_MembersInjector.injectVgPref(instance, appComponentImpl.provideVisialglobePrefProvider.get());
            MapLoaderService_MembersInjector.injectMApi(instance, appComponentImpl.outsideApi());
            return instance;
        }

        private LocationService injectLocationService(LocationService instance) {
            LocationService_MembersInjector.injectTaxiPref(instance, appComponentImpl.provideTaxiPrefProvider.get());
            return instance;
        }

        private RichPushService injectRichPushService(RichPushService instance) {
            RichPushService_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            RichPushService_MembersInjector.injectMegaTracker(instance, appComponentImpl.provideMegaTrackerProvider.get());
            return instance;
        }

        /**
         * PushService takes eight dependencies. The MegaPref and MegaTracker bindings are also
         * given to RichPushService, so a scoping change on those providers affects both push
         * services.
         */
        private PushService injectPushService(PushService instance) {
            PushService_MembersInjector.injectPushInteractor(instance, appComponentImpl.providePushInteractorProvider.get());
            PushService_MembersInjector.injectMallDataInteractor(instance, appComponentImpl.mallDataInteractor());
            PushService_MembersInjector.injectAuthInteractor(instance, appComponentImpl.provideAuthInteractorProvider.get());
            PushService_MembersInjector.injectPref(instance, appComponentImpl.provideAppPreferencesProvider.get());
            PushService_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
            PushService_MembersInjector.injectMegaTracker(instance, appComponentImpl.provideMegaTrackerProvider.get());
            PushService_MembersInjector.injectGeoZoneUpdater(instance, appComponentImpl.provideGeoZoneUpdater());
            PushService_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
            return instance;
        }
    }

    /**
     * Injects fragments and builds per-call helpers such as presenters, interactors and analytics.
     * Unlike the service component it keeps one piece of state of its own: the
     * WorkingHoursViewModel provider.
     */
    private static final class FragmentComponentImpl implements FragmentComponent {
        private Provider<WorkingHoursViewModel> workingHoursViewModelProvider;

        private final FragmentComponentImpl fragmentComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * appComponentImpl must be assigned before initialize runs, because initialize reads
         * providers from it. Swapping these two statements would throw a NullPointerException.
         */
        private FragmentComponentImpl(AppComponentImpl appComponentImpl, FragmentModule fragmentModuleParam) {
            this.appComponentImpl = appComponentImpl;

            initialize(fragmentModuleParam);
        }

        /**
         * Helpers like this one return a new object on every call, with fields injected after the
         * no-argument construction. Two fragments injected by the same component therefore never
         * share these objects.
         */
        private FilterCategoriesGenerator filterCategoriesGenerator() {
            return injectFilterCategoriesGenerator(FilterCategoriesGenerator_Factory.newInstance());
        }

        private FilterCategoriesGeneratorNew filterCategoriesGeneratorNew() {
            return injectFilterCategoriesGeneratorNew(FilterCategoriesGeneratorNew_Factory.newInstance());
        }

        /**
         * Only WorkingHoursViewModel is registered. singletonMap is immutable and holds exactly
         * one entry, so a second view model needs a different map type here, not a put call. The
         * raw Provider cast is required because generics are invariant:
         * Provider<WorkingHoursViewModel> is not a Provider<ViewModel>.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            // Reads workingHoursViewModelProvider, which is only set in initialize. Calling this
            // before the constructor finishes would register a null provider.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(WorkingHoursViewModel.class, ((Provider) workingHoursViewModelProvider));
        }

        /**
         * Builds a new factory each time, but every factory wraps the same stored provider, so
         * view models are created the same way regardless of which factory instance asks.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private GetMapsDb getMapsDb() {
            return injectGetMapsDb(GetMapsDb_Factory.newInstance());
        }

        private GetMapsTask getMapsTask() {
            return injectGetMapsTask(GetMapsTask_Factory.newInstance());
        }

        private MapPointsAdapter mapPointsAdapter() {
            // MapPointsAdapter receives two dependencies through its constructor and the rest
            // through member injection afterwards. Code in its constructor can use only dBHelper
            // and MegaPref.
            return injectMapPointsAdapter(MapPointsAdapter_Factory.newInstance(appComponentImpl.dBHelperProvider.get(), appComponentImpl.provideMegaPrefProvider.get()));
        }

        private AppSettingsInteractor appSettingsInteractor() {
            return injectAppSettingsInteractor(AppSettingsInteractor_Factory.newInstance());
        }

        private MallInteractor mallInteractor() {
            // A fresh AppSettingsInteractor is built for every MallInteractor, so settings state
            // is not shared between MallInteractor instances.
            return new MallInteractor(appComponentImpl.infoApi(), appComponentImpl.providePushApiProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideVisialglobePrefProvider.get(), appComponentImpl.dBHelperProvider.get(), appComponentImpl.provideLocationInteractorProvider.get(), appSettingsInteractor(), appComponentImpl.provideResourceManagerProvider.get());
        }

        private PromoSettings promoSettings() {
            return new PromoSettings(appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.provideMegaPrefProvider.get());
        }

        private GetRoutesDb getRoutesDb() {
            return new GetRoutesDb(appComponentImpl.provideRouteDaoProvider.get(), appComponentImpl.provideTransportDaoProvider.get(), appComponentImpl.provideMegaPrefProvider.get());
        }

        private RoutesAnalytics routesAnalytics() {
            return new RoutesAnalytics(appComponentImpl.provideResourceManagerProvider.get(), appComponentImpl.provideMegaTrackerProvider.get());
        }

        private TaxiAnalytics taxiAnalytics() {
            return new TaxiAnalytics(appComponentImpl.provideResourceManagerProvider.get(), appComponentImpl.provideMegaTrackerProvider.get());
        }

        private SearchTask searchTask() {
            return new SearchTask(appComponentImpl.dBHelperProvider.get(), appComponentImpl.pointsRepositoryProvider.get(), appComponentImpl.offersRepositoryProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.eventsRepositoryProvider.get(), appComponentImpl.mapRepositoryProvider.get(), appComponentImpl.provideNavigatorProvider.get());
        }

        private SendSearchQueries sendSearchQueries() {
            return injectSendSearchQueries(SendSearchQueries_Factory.newInstance());
        }

        private MarkEmptyQueries markEmptyQueries() {
            return injectMarkEmptyQueries(MarkEmptyQueries_Factory.newInstance());
        }

        /**
         * The unchecked warning being suppressed covers the raw-type handling of providers in this
         * component.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final FragmentModule fragmentModuleParam) {
            // Passes providers rather than resolved values. MegaPref, DBHelper and ResourceManager
            // are therefore fetched each time a WorkingHoursViewModel is created, not once here.
            this.workingHoursViewModelProvider = WorkingHoursViewModel_Factory.create(appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideResourceManagerProvider);
        }

        @Override
        public void inject(MapFilterFragment fragment) {
            injectMapFilterFragment(fragment);
        }

        @Override
        public void inject(MapFilterFragmentNew fragment) {
            injectMapFilterFragmentNew(fragment);
        }

        @Override
        public void inject(DataLoadingErrorFragment fragment) {
            injectDataLoadingErrorFragment(fragment);
        }

        @Override
        public void inject(OffersAndNewsListFragment fragment) {
            injectOffersAndNewsListFragment(fragment);
        }

        @Override
        public void inject(HfsPointsFragment fragment) {
            injectHfsPointsFragment(fragment);
        }

        @Override
        public void inject(WorkingHoursFragment fragment) {
            injectWorkingHoursFragment(fragment);
        }

        @Override
        public void inject(PresentFragment fragment) {
            injectPresentFragment(fragment);
        }

        @Override
        public void inject(PresentAboutFragment fragment) {
            injectPresentAboutFragment(fragment);
        }

        @Override
        public void inject(PresentWhereToBuyFragment fragment) {
            injectPresentWhereToBuyFragment(fragment);
        }

        @Override
        public void inject(PresentWhereToBuyFragment.JuridicFragment fragment) {
            injectJuridicFragment(fragment);
        }

        @Override
        public void inject(InfoFragment fragment) {
            injectInfoFragment(fragment);
        }

        @Override
        public void inject(MapSelectionFragment fragment) {
            injectMapSelectionFragment(fragment);
        }

        @Override
        public void inject(MapFragment fragment) {
            injectMapFragment(fragment);
        }

        @Override
        public void inject(WebViewMapFragment fragment) {
            injectWebViewMapFragment(fragment);
        }

        @Override
        public void inject(HfsHomeFragment fragment) {
            injectHfsHomeFragment(fragment);
        }

        @Override
        public void inject(PointsSupportBankLoyaltyFragment fragment) {
            injectPointsSupportBankLoyaltyFragment(fragment);
        }

        @Override
        public void inject(BankSupportFilterFragment fragment) {
            injectBankSupportFilterFragment(fragment);
        }

        @Override
        public void inject(HfsSupportFilterFragment fragment) {
            injectHfsSupportFilterFragment(fragment);
        }

        @Override
        public void inject(RoutesFragment fragment) {
            injectRoutesFragment(fragment);
        }

        @Override
        public void inject(SearchFragment fragment) {
            injectSearchFragment(fragment);
        }

        @Override
        public void inject(FilterMeetUpFragment fragment) {
            injectFilterMeetUpFragment(fragment);
        }

        @Override
        public void inject(OfferFilterFragment fragment) {
            injectOfferFilterFragment(fragment);
        }

        @Override
        public void inject(MapFilterDialog fragment) {
            injectMapFilterDialog(fragment);
        }

        @Override
        public void inject(PointCardFragment fragment) {
            injectPointCardFragment(fragment);
        }

        @Override
        public void inject(OfferCardFragment fragment) {
            injectOfferCardFragment(fragment);
        }

        /**
         * Returns a new presenter on every call. Callers that need one presenter across
         * configuration changes must keep it themselves.
         */
        @Override
        public PointCardPresenter providePresenter() {
            return new PointCardPresenter(appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.dBHelperProvider.get(), appComponentImpl.pointsRepositoryProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), appComponentImpl.provideResourceManagerProvider.get());
        }

        /**
         * Like providePresenter, this builds a new presenter with seven dependencies on every
         * call. Nothing is cached in this component.
         */
        @Override
        public OffersAndNewsListPresenter provideOfferListPresenter() {
            return new OffersAndNewsListPresenter(appComponentImpl.dBHelperProvider.get(), appComponentImpl.provideExportRepositoryProvider.get(), appComponentImpl.provideMegaPrefProvider.get(), appComponentImpl.mapRepositoryProvider.get(), appComponentImpl.provideNavigatorProvider.get(), appComponentImpl.provideMegaTrackerProvider.get(), appComponentImpl.provideLoyaltyApiProvider.get());
        }

        private FilterCategoriesGenerator injectFilterCategoriesGenerator(
                FilterCategoriesGenerator instance) {
            // Resources come straight from the app module on every call instead of through a
            // stored provider.
            FilterCategoriesGenerator_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appComponentImpl.appModule));
            return instance;
        }

    }
}
