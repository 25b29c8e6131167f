package ru.privitro.mega.di.app;

import javax.inject.Provider;
import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.business.auth.interactor.AuthInteractor;
import ru.privitro.mega.business.hfs.interactor.HfsDeliveryInteractorImpl;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.chat.client.ChatClient;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.di.scopes.HfsComponent;
import ru.privitro.mega.fcm.FcmMessageParser;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.auth.AuthWrapper;
import ru.privitro.mega.ui.hfs.HfsBaseFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.HfsRootFragment;
import ru.privitro.mega.ui.hfs.checks.HfsChecksPresenter;
import ru.privitro.mega.ui.hfs.chill_zone.ChillZoneChooserFragment;
import ru.privitro.mega.ui.hfs.chill_zone.ChillZoneChooserPresenter;
import ru.privitro.mega.ui.hfs.confirm_phone.HfsConfirmPhonePresenter;
import ru.privitro.mega.ui.hfs.confirm_phone.HfsConfirmPhonePresenter_Factory;
import ru.privitro.mega.ui.hfs.delivery.anywhere.HfsDeliveryAnywhereFragment;
import ru.privitro.mega.ui.hfs.delivery.anywhere.HfsDeliveryAnywherePresenter;
import ru.privitro.mega.ui.hfs.delivery.drive.HfsDriveFragment;
import ru.privitro.mega.ui.hfs.delivery.drive.HfsDrivePresenter;
import ru.privitro.mega.ui.hfs.delivery.home.address.HfsAddressEditorFragment;
import ru.privitro.mega.ui.hfs.delivery.home.address.HfsAddressEditorPresenter;
import ru.privitro.mega.ui.hfs.delivery.home.approve.HfsApproveDeliveryFragment;
import ru.privitro.mega.ui.hfs.delivery.home.approve.HfsApproveDeliveryPresenter;
import ru.privitro.mega.ui.hfs.delivery.home.delivery_details.HfsDeliveryDetailsFragment;
import ru.privitro.mega.ui.hfs.delivery.home.delivery_details.HfsDeliveryDetailsPresenter;
import ru.privitro.mega.ui.hfs.delivery.home.search_address.HfsSearchAddressFragment;
import ru.privitro.mega.ui.hfs.delivery.home.search_address.HfsSearchAddressPresenter;
import ru.privitro.mega.ui.hfs.delivery.points.HfsPointsFragment;
import ru.privitro.mega.ui.hfs.delivery.points.HfsPointsFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.delivery.points.HfsPointsPresenter;
import ru.privitro.mega.ui.hfs.dialog.HfsDialogs;
import ru.privitro.mega.ui.hfs.drop_purchase.DropPurchaseChooserFragment;
import ru.privitro.mega.ui.hfs.drop_purchase.DropPurchaseChooserPresenter;
import ru.privitro.mega.ui.hfs.feedback.HfsFeedbackFragment;
import ru.privitro.mega.ui.hfs.feedback.HfsFeedbackPresenter;
import ru.privitro.mega.ui.hfs.home.HfsHomeFragment;
import ru.privitro.mega.ui.hfs.home.HfsHomeFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.home.HfsHomePresenter;
import ru.privitro.mega.ui.hfs.purchase_chooser.HfsPurchasesChooserFragment;
import ru.privitro.mega.ui.hfs.purchase_chooser.HfsPurchasesChooserPresenter;
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListFragment;
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListPresenter;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.HfsAddPurchasePresenter;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.HfsScannerActivity;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_detail.HfsPurchaseDetailPresenter;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_pack.HfsPurchasePackPresenter;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.archive.HfsPurchasesArchivePresenter;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryPresenter;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.HfsPurchasesNewFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.HfsPurchasesNewPresenter;
import ru.privitro.mega.ui.hfs.tutorial.HfsTutorialPresenter;
import ru.privitro.mega.ui.parking.place.ChoosePlacePresenter;
import ru.privitro.mega.ui.parking.v2.HfsParkingPresenter;
import ru.privitro.mega.utils.Badge;

/**
 * Outer holder for the application's dependency graph; this view shows only the nested HFS
 * subcomponent that builds the HFS screens and their presenters.
 */
public final class DaggerAppComponent {

    /**
     * HFS subcomponent. It holds no objects of its own and gets every shared dependency
     * (preferences, router, navigator, database helper, tracker, resources) from appComponentImpl.
     * So any scoping of those objects is decided by the outer component, not here.
     */
    private static final class HfsComponentImpl implements HfsComponent {

        /**
         * Every shared dependency below is read through this reference, so it must be set before
         * any inject or presenter method runs.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Presenter accessors backed by a Provider field return whatever that provider yields.
         * Whether two calls share one presenter depends on how the provider was bound. Accessors
         * that call new instead always return a fresh presenter.
         */
        private Provider<HfsPointsPresenter> hfsPointsPresenterProvider;

        private Provider<HfsAddressEditorPresenter> hfsAddressEditorPresenterProvider;

        private Provider<HfsPurchasesChooserPresenter> hfsPurchasesChooserPresenterProvider;

        /**
         * Each public inject overload only forwards to a private helper of the matching type.
         * Overloads are chosen by the argument's static type, so a subclass instance passed as its
         * base type gets the base type's injection.
         */
        @Override
        public void inject(HfsFeedbackFragment fragment) {
            injectHfsFeedbackFragment(fragment);
        }

        @Override
        public void inject(HfsPurchasesChooserFragment fragment) {
            injectHfsPurchasesChooserFragment(fragment);
        }

        @Override
        public void inject(HfsDeliveryDetailsFragment fragment) {
            injectHfsDeliveryDetailsFragment(fragment);
        }

        @Override
        public void inject(HfsDriveFragment fragment) {
            injectHfsDriveFragment(fragment);
        }

        /**
         * FcmMessageParser is injected through this HFS component as well, so it gets the same
         * shared objects as the HFS screens.
         */
        @Override
        public void inject(FcmMessageParser fcmMessageParser) {
            injectFcmMessageParser(fcmMessageParser);
        }

        @Override
        public void inject(HfsScannerActivity activity) {
            injectHfsScannerActivity(activity);
        }

        @Override
        public void inject(HfsSearchAddressFragment fragment) {
            injectHfsSearchAddressFragment(fragment);
        }

        @Override
        public void inject(HfsAddressEditorFragment fragment) {
            injectHfsAddressEditorFragment(fragment);
        }

        @Override
        public void inject(HfsApproveDeliveryFragment fragment) {
            injectHfsApproveDeliveryFragment(fragment);
        }

        @Override
        public void inject(DropPurchaseChooserFragment fragment) {
            injectDropPurchaseChooserFragment(fragment);
        }

        @Override
        public void inject(ChillZoneChooserFragment fragment) {
            injectChillZoneChooserFragment(fragment);
        }

        @Override
        public void inject(HfsDeliveryAnywhereFragment fragment) {
            injectHfsDeliveryAnywhereFragment(fragment);
        }

        @Override
        public void inject(HfsRootFragment fragment) {
            injectHfsRootFragment(fragment);
        }

        /**
         * Base-class members go in first, then the members this fragment declares itself.
         * Navigator is set twice, once per level. Both values come from provideNavigatorProvider,
         * so they are the same object only if that provider always returns one instance.
         */
        private HfsHomeFragment injectHfsHomeFragment(HfsHomeFragment instance) {
            HfsBaseFragment_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
            HfsBaseFragment_MembersInjector.injectRouter(instance, (Router) appComponentImpl.provideRouterProvider.get());
            HfsBaseFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());

            HfsHomeFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());
            return instance;
        }

        /**
         * Router and Navigator are assigned again through the fragment's own injector after the
         * base injector has set them. Dropping either step leaves one level's member unset.
         */
        private HfsPointsFragment injectHfsPointsFragment(HfsPointsFragment instance) {
            HfsBaseFragment_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
            HfsBaseFragment_MembersInjector.injectRouter(instance, (Router) appComponentImpl.provideRouterProvider.get());
            HfsBaseFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());

            HfsPointsFragment_MembersInjector.injectRouter(instance, (Router) appComponentImpl.provideRouterProvider.get());
            HfsPointsFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());
            // ResourceManager is injected only into this fragment among the fragments shown here.
            // Other HFS fragments get it only through their presenters.
            HfsPointsFragment_MembersInjector.injectResourceManager(instance, (ResourceManager) appComponentImpl.provideResourceManagerProvider.get());
            return instance;
        }

        /**
         * Only Router is repeated at the subclass level here. MegaPref and Navigator come from the
         * base injector alone.
         */
        private HfsPurchaseListFragment injectHfsPurchaseListFragment(HfsPurchaseListFragment instance) {
            HfsBaseFragment_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
            HfsBaseFragment_MembersInjector.injectRouter(instance, (Router) appComponentImpl.provideRouterProvider.get());
            HfsBaseFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());

            HfsPurchaseListFragment_MembersInjector.injectRouter(instance, (Router) appComponentImpl.provideRouterProvider.get());
            return instance;
        }

        /**
         * This fragment adds no members of its own, so the three base-class members are all it
         * receives.
         */
        private HfsPurchasesNewFragment injectHfsPurchasesNewFragment(HfsPurchasesNewFragment instance) {
            HfsBaseFragment_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
            HfsBaseFragment_MembersInjector.injectRouter(instance, (Router) appComponentImpl.provideRouterProvider.get());
            HfsBaseFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());
            return instance;
        }

        private HfsPurchasesInDeliveryFragment injectHfsPurchasesInDeliveryFragment(HfsPurchasesInDeliveryFragment instance) {
            HfsBaseFragment_MembersInjector.injectMegaPref(instance, (MegaPref) appComponentImpl.provideMegaPrefProvider.get());
            HfsBaseFragment_MembersInjector.injectRouter(instance, (Router) appComponentImpl.provideRouterProvider.get());
            HfsBaseFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());

            // Besides the base-class members, this fragment reads the database helper and the
            // points repository directly rather than only through a presenter.
            HfsPurchasesInDeliveryFragment_MembersInjector.injectDbHelper(instance, (DBHelper) appComponentImpl.dBHelperProvider.get());
            HfsPurchasesInDeliveryFragment_MembersInjector.injectNavigator(instance, (Navigator) appComponentImpl.provideNavigatorProvider.get());
            HfsPurchasesInDeliveryFragment_MembersInjector.injectPointsRepository(instance, (PointsRepository) appComponentImpl.pointsRepositoryProvider.get());
            // A new HfsDialogs is created for every injection, so dialog helpers are never shared
            // between fragment instances.
            HfsPurchasesInDeliveryFragment_MembersInjector.injectHfsDialogs(instance, new HfsDialogs());
            return instance;
        }

        @Override
        public HfsHomePresenter hfsHomePresenter() {
            // A fresh HfsHomePresenter is built on every call. Callers that need to keep state
            // across configuration changes must hold the returned instance themselves.
            return new HfsHomePresenter(
                    (Navigator) appComponentImpl.provideNavigatorProvider.get(),
                    (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
                    (DBHelper) appComponentImpl.dBHelperProvider.get(),
                    appComponentImpl.hfsApi(),
                    (Router) appComponentImpl.provideRouterProvider.get(),
                    (ChatClient) appComponentImpl.provideChatClientProvider.get(),
                    addPurchaseInteractorImpl(),
                    (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
                    (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get());
        }

        @Override
        public HfsPointsPresenter hfsPointsPresenter() {
            return hfsPointsPresenterProvider.get();
        }

        private Provider<HfsPurchaseListPresenter> hfsPurchaseListPresenterProvider;
        @Override
        public HfsPurchaseListPresenter hfsPurchaseListPresenter() {
            return hfsPurchaseListPresenterProvider.get();
        }
        private Provider<HfsPurchasesNewPresenter> hfsPurchasesNewPresenterProvider;
        @Override
        public HfsPurchasesNewPresenter hfsPurchasesNewPresenter() {
            return hfsPurchasesNewPresenterProvider.get();
        }

        private Provider<HfsPurchasesInDeliveryPresenter> hfsPurchasesInDeliveryPresenterProvider;
        @Override
        public HfsPurchasesInDeliveryPresenter hfsPurchasesInDeliveryPresenter() {
            return hfsPurchasesInDeliveryPresenterProvider.get();
        }

        private Provider<HfsPurchasesArchivePresenter> hfsPurchasesArchivePresenterProvider;
        @Override
        public HfsPurchasesArchivePresenter hfsPurchasesArchivePresenter() {
            return hfsPurchasesArchivePresenterProvider.get();
        }

        @Override
        public HfsChecksPresenter hfsChecksPresenter() {
            // Checks needs both the HFS and the profile APIs, the phone-confirmation interactor
            // and the auth wrapper. The argument order must match the presenter's constructor,
            // because several parameters share no type that would catch a swap.
            return new HfsChecksPresenter(
                    appComponentImpl.hfsApi(),
                    appComponentImpl.profileApi(),
                    (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
                    (Router) appComponentImpl.provideRouterProvider.get(),
                    (Navigator) appComponentImpl.provideNavigatorProvider.get(),
                    (ChatClient) appComponentImpl.provideChatClientProvider.get(),
                    appComponentImpl.confirmPhoneInteractor(),
                    (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get(),
                    (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
                    (AuthWrapper) appComponentImpl.provideGigyaWrapperProvider.get());
        }

        @Override
        public HfsConfirmPhonePresenter hfsConfirmPhonePresenter() {
            // Built through the presenter's generated factory rather than new. The arguments
            // follow the same order as that factory's newInstance signature.
            return HfsConfirmPhonePresenter_Factory.newInstance(
                    appComponentImpl.profileApi(),
                    (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
                    (ChatClient) appComponentImpl.provideChatClientProvider.get(),
                    (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get(),
                    (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
                    appComponentImpl.confirmPhoneInteractor());
        }

        private Provider<DropPurchaseChooserPresenter> dropPurchaseChooserPresenterProvider;

        @Override
        public HfsPurchasePackPresenter hfsPurchasePackPresenter() {
            return new HfsPurchasePackPresenter(
                    (DBHelper) appComponentImpl.dBHelperProvider.get(),
                    (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
                    (ChatClient) appComponentImpl.provideChatClientProvider.get(),
                    (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get(),
                    (ResourceManager) appComponentImpl.provideResourceManagerProvider.get());
        }

        @Override
        public HfsPurchaseDetailPresenter hfsPurchaseDetailPresenter() {
            return new HfsPurchaseDetailPresenter(
                    (Navigator) appComponentImpl.provideNavigatorProvider.get(),
                    (DBHelper) appComponentImpl.dBHelperProvider.get(),
                    (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
                    (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get(),
                    (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
                    (PointsRepository) appComponentImpl.pointsRepositoryProvider.get());
        }

        @Override
        public HfsAddPurchasePresenter hfsAddPurchasePresenter() {
            // The add-purchase presenter receives a presenter from
            // hfsPurchasesNewPresenterProvider. It shares state with the one from
            // hfsPurchasesNewPresenter() only if that provider returns the same instance each
            // time.
            return new HfsAddPurchasePresenter(
                    (Navigator) appComponentImpl.provideNavigatorProvider.get(),
                    (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
                    (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get(),
                    addPurchaseInteractorImpl(),
                    hfsPurchasesNewPresenterProvider.get()
            );
        }

        private Provider<HfsParkingPresenter> hfsParkingPresenterProvider;
        @Override
        public HfsParkingPresenter hfsParkingPresenter() {
            return hfsParkingPresenterProvider.get();
        }

        @Override
        public ChoosePlacePresenter choosePlacePresenter() {
            // Parking place chooser is built here with the HFS dependencies plus Badge. A new
            // presenter is made on each call.
            return new ChoosePlacePresenter(
                    (DBHelper) appComponentImpl.dBHelperProvider.get(),
                    (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
                    (Badge) appComponentImpl.badgeProvider.get(),
                    (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get(),
                    (ResourceManager) appComponentImpl.provideResourceManagerProvider.get());
        }

        /**
         * Method name is kept as declared in HfsComponent. The returned type is
         * HfsFeedbackPresenter.
         */
        @Override
        public HfsFeedbackPresenter hfsFeedbackNewPresenter() {
            // HFS API access is needed here, unlike the tutorial presenter, which only navigates
            // and tracks.
            return new HfsFeedbackPresenter(
                    (MegaPref) appComponentImpl.provideMegaPrefProvider.get(),
                    (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get(),
                    appComponentImpl.hfsApi(),
                    (ResourceManager) appComponentImpl.provideResourceManagerProvider.get());
        }

        @Override
        public HfsPurchasesChooserPresenter hfsPurchaseChooserPresenter() {
            return hfsPurchasesChooserPresenterProvider.get();
        }

        private Provider<HfsDeliveryDetailsPresenter> hfsDeliveryDetailsPresenterProvider;
        @Override
        public HfsDeliveryDetailsPresenter hfsDeliveryDetailsPresenter() {
            return hfsDeliveryDetailsPresenterProvider.get();
        }

        private Provider<HfsDrivePresenter> hfsDrivePresenterProvider;
        @Override
        public HfsDrivePresenter hfsDrivePresenter() {
            return hfsDrivePresenterProvider.get();
        }

        private Provider<HfsSearchAddressPresenter> hfsSearchAddressPresenterProvider;
        @Override
        public HfsSearchAddressPresenter hfsSearchAddressPresenter() {
            return hfsSearchAddressPresenterProvider.get();
        }

        @Override
        public HfsAddressEditorPresenter hfsAddressEditorPresenter() {
            return hfsAddressEditorPresenterProvider.get();
        }

        private Provider<HfsApproveDeliveryPresenter> hfsApproveDeliveryPresenterProvider;
        @Override
        public HfsApproveDeliveryPresenter hfsApproveDeliveryPresenter() {
            return hfsApproveDeliveryPresenterProvider.get();
        }

        @Override
        public DropPurchaseChooserPresenter dropPurchaseChooserPresenter() {
            return dropPurchaseChooserPresenterProvider.get();
        }

        /**
         * The delivery interactor is held behind a provider so that the presenters using it read
         * it from one place. One such presenter is the delivery-anywhere presenter below.
         */
        private Provider<HfsDeliveryInteractorImpl> hfsDeliveryInteractorImplProvider;
        private Provider<ChillZoneChooserPresenter> chillZoneChooserPresenterProvider;

        @Override
        public ChillZoneChooserPresenter chillZoneChooserPresenter() {
            return chillZoneChooserPresenterProvider.get();
        }

        @Override
        public HfsDeliveryAnywherePresenter hfsDeliveryAnywherePresenter() {
            // Takes the interactor from hfsDeliveryInteractorImplProvider and the auth interactor
            // from the outer component. Every call builds a new presenter around them.
            return new HfsDeliveryAnywherePresenter(
                    hfsDeliveryInteractorImplProvider.get(),
                    (AuthInteractor) appComponentImpl.provideAuthInteractorProvider.get(),
                    (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get(),
                    (ResourceManager) appComponentImpl.provideResourceManagerProvider.get()
            );
        }

        @Override
        public HfsTutorialPresenter hfsTutorialPresenter() {
            // Needs only navigation, resources and tracking. Nothing here touches the network or
            // the database.
            return new HfsTutorialPresenter(
                    (Navigator) appComponentImpl.provideNavigatorProvider.get(),
                    (ResourceManager) appComponentImpl.provideResourceManagerProvider.get(),
                    (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get()
            );
        }
    }

}
