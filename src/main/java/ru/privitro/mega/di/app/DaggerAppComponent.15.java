package ru.privitro.mega.di.app;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import ru.privitro.mega.business.review.ReviewInteractor;
import ru.privitro.mega.business.review.ReviewInteractor_Factory;
import ru.privitro.mega.business.review.ReviewRepository;
import ru.privitro.mega.business.review.ReviewRepository_Factory;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.review.ReviewManager;
import ru.privitro.mega.di.scopes.HfsComponent;
import ru.privitro.mega.di.scopes.LonelyFragmentComponent;
import ru.privitro.mega.di.scopes.ReviewComponent;
import ru.privitro.mega.fcm.FcmMessageParser;
import ru.privitro.mega.fcm.FcmMessageParser_MembersInjector;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.HfsBaseFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.HfsBaseModalFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.HfsRootFragment;
import ru.privitro.mega.ui.hfs.checks.HfsChecksFragment;
import ru.privitro.mega.ui.hfs.checks.HfsChecksFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.chill_zone.ChillZoneChooserDelegate;
import ru.privitro.mega.ui.hfs.chill_zone.ChillZoneChooserFragment;
import ru.privitro.mega.ui.hfs.chill_zone.ChillZoneChooserFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.confirm_phone.HfsConfirmPhoneFragment;
import ru.privitro.mega.ui.hfs.confirm_phone.HfsConfirmPhoneFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.delivery.DeliveryInteractor;
import ru.privitro.mega.ui.hfs.delivery.anywhere.HfsDeliveryAnywhereFragment;
import ru.privitro.mega.ui.hfs.delivery.anywhere.HfsDeliveryAnywhereFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.delivery.drive.HfsDriveFragment;
import ru.privitro.mega.ui.hfs.delivery.drive.HfsDriveFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.delivery.home.address.HfsAddressEditorFragment;
import ru.privitro.mega.ui.hfs.delivery.home.approve.HfsApproveDeliveryFragment;
import ru.privitro.mega.ui.hfs.delivery.home.delivery_details.HfsDeliveryDetailsFragment;
import ru.privitro.mega.ui.hfs.delivery.home.search_address.HfsSearchAddressFragment;
import ru.privitro.mega.ui.hfs.dialog.HfsDialogs;
import ru.privitro.mega.ui.hfs.drop_purchase.DropPurchaseChooserFragment;
import ru.privitro.mega.ui.hfs.feedback.HfsFeedbackFragment;
import ru.privitro.mega.ui.hfs.purchase_chooser.HfsPurchasesChooserFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.AddPurchaseInteractor;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.HfsAddPurchaseActivity;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.HfsScannerActivity;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.HfsScannerActivity_MembersInjector;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_detail.HfsPurchaseDetailFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_detail.HfsPurchaseDetailFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_pack.HfsPurchasePackFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_pack.HfsPurchasePackFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.archive.HfsPurchasesArchiveFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.archive.HfsPurchasesArchiveFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryPresenter;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.HfsPurchasesNewPresenter;
import ru.privitro.mega.ui.hfs.tutorial.HfsTutorialFragment;
import ru.privitro.mega.ui.parking.place.ChoosePlaceActivity;
import ru.privitro.mega.ui.parking.v2.HfsParkingFragment;
import ru.privitro.mega.ui.review.ReviewActivity;
import ru.privitro.mega.ui.review.ReviewActivity_MembersInjector;
import ru.privitro.mega.ui.review.ReviewPresenter;
import ru.privitro.mega.ui.review.ReviewPresenter_Factory;
import ru.privitro.mega.ui.routes.TaxiPresenter;

/**
 * Holds the child component implementations. Each child keeps a reference to its parent
 * AppComponentImpl and reads app-wide providers through it.
 */
public final class DaggerAppComponent {
  /**
   * Child component that keeps its parent reference and a TaxiPresenter provider. The provider is
   * set up during construction.
   */
  private static final class LonelyFragmentComponentImpl implements LonelyFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final LonelyFragmentComponentImpl lonelyFragmentComponentImpl = this;

    private Provider<TaxiPresenter> taxiPresenterProvider;

    /**
     * initialize() runs last in the constructor, after appComponentImpl is assigned, so provider
     * setup can read the parent's providers.
     */
    private LonelyFragmentComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();
    }
  }

  /**
   * Child component for the review screen. It reads app-level providers through appComponentImpl
   * and keeps its own cached review chain.
   */
  private static final class ReviewComponentImpl implements ReviewComponent {
    private final AppComponentImpl appComponentImpl;

    private final ReviewComponentImpl reviewComponentImpl = this;

    private Provider<ReviewRepository> reviewRepositoryProvider;

    private Provider<ReviewInteractor> reviewInteractorProvider;

    private Provider<ReviewPresenter> reviewPresenterProvider;

    /**
     * The parent must be assigned before initialize(). The review chain reads
     * provideFeedbackApiProvider and provideMegaPrefProvider from it.
     */
    private ReviewComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    /**
     * Each provider is built from the one assigned on the previous line, so the order repository,
     * interactor, presenter must stay. Moving a line up would hand a factory a field that is still
     * null.
     */
    private void initialize() {
      // DoubleCheck caches the first instance it creates, so this component holds one repository,
      // one interactor and one presenter. A new ReviewComponentImpl starts a fresh chain, while
      // the feedback API provider still comes from the app component.
      this.reviewRepositoryProvider = DoubleCheck.provider((Provider) ReviewRepository_Factory.create(appComponentImpl.provideFeedbackApiProvider));
      this.reviewInteractorProvider = DoubleCheck.provider((Provider) ReviewInteractor_Factory.create(reviewRepositoryProvider));
      // The presenter combines a component-local interactor with MegaPref from the app component,
      // so preferences are shared across components but the presenter is not.
      this.reviewPresenterProvider = DoubleCheck.provider((Provider) ReviewPresenter_Factory.create(reviewInteractorProvider, appComponentImpl.provideMegaPrefProvider));
    }

    @Override
    public void inject(ReviewActivity activity) {
      // The returned instance is discarded. Injection only mutates the activity passed in.
      injectReviewActivity(activity);
    }

    @Override
    public ReviewPresenter presenter() {
      // Repeated calls on the same component return the same presenter instance, because the
      // provider is wrapped in DoubleCheck.
      return reviewPresenterProvider.get();
    }

    private ReviewActivity injectReviewActivity(ReviewActivity instance) {
      // The ReviewManager is taken from the app component, not from this component's cached chain.
      // It follows whatever scoping the app-level provider applies.
      ReviewActivity_MembersInjector.injectReviewManager(instance, appComponentImpl.provideReviewManagerProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the hfs screens. Shared services such as MegaPref, Router and Navigator
   * come from the app component. The purchase presenters and the chill-zone delegate come from
   * this component's own providers.
   */
  private static final class HfsComponentImpl implements HfsComponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<HfsPurchasesNewPresenter> hfsPurchasesNewPresenterProvider;

    private Provider<HfsPurchasesInDeliveryPresenter> hfsPurchasesInDeliveryPresenterProvider;

    private Provider<ChillZoneChooserDelegate> chillZoneChooserDelegateProvider;

    /**
     * No members are injected into this target. The call returns without touching it.
     */
    @Override
    public void inject(HfsTutorialFragment target) {
    }

    @Override
    public void inject(ChoosePlaceActivity target) {
    }

    @Override
    public void inject(DeliveryInteractor target) {
    }

    @Override
    public void inject(AddPurchaseInteractor target) {
    }

    @Override
    public void inject(HfsAddPurchaseActivity target) {
    }

    /**
     * Base-class fields are filled first, then the fragment's own fields. Navigator is fetched
     * twice, once for the base field and once for the subclass field. Both fields hold what the
     * app-level provider returns on each get() call.
     */
    private HfsPurchasesArchiveFragment injectHfsPurchasesArchiveFragment(HfsPurchasesArchiveFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      HfsPurchasesArchiveFragment_MembersInjector.injectDbHelper(instance, appComponentImpl.dBHelperProvider.get());
      HfsPurchasesArchiveFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      HfsPurchasesArchiveFragment_MembersInjector.injectPointsRepository(instance, appComponentImpl.pointsRepositoryProvider.get());
      return instance;
    }

    private HfsChecksFragment injectHfsChecksFragment(HfsChecksFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      // This fragment declares its own router and navigator besides the inherited ones. Both sets
      // are filled from the same app-level providers.
      HfsChecksFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsChecksFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    private HfsConfirmPhoneFragment injectHfsConfirmPhoneFragment(HfsConfirmPhoneFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      HfsConfirmPhoneFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      return instance;
    }

    private HfsPurchasePackFragment injectHfsPurchasePackFragment(HfsPurchasePackFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      HfsPurchasePackFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      return instance;
    }

    private HfsPurchaseDetailFragment injectHfsPurchaseDetailFragment(HfsPurchaseDetailFragment instance) {
      // Modal fragments go through HfsBaseModalFragment's injector instead of HfsBaseFragment's.
      // Moving this fragment to the other base class means switching these three calls.
      HfsBaseModalFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseModalFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseModalFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      HfsPurchaseDetailFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsPurchaseDetailFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    private HfsParkingFragment injectHfsParkingFragment(HfsParkingFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Only the modal base-class fields are set here. This fragment receives nothing of its own.
     */
    private HfsFeedbackFragment injectHfsFeedbackFragment(HfsFeedbackFragment instance) {
      HfsBaseModalFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseModalFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseModalFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    private HfsPurchasesChooserFragment injectHfsPurchasesChooserFragment(HfsPurchasesChooserFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    private HfsDeliveryDetailsFragment injectHfsDeliveryDetailsFragment(HfsDeliveryDetailsFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    private HfsDriveFragment injectHfsDriveFragment(HfsDriveFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      HfsDriveFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      return instance;
    }

    private FcmMessageParser injectFcmMessageParser(FcmMessageParser instance) {
      FcmMessageParser_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      // The two purchase presenters come from this component's providers, not the app component.
      // Per component, the parser sees the same instances as any other target fed by those
      // providers.
      FcmMessageParser_MembersInjector.injectHfsPurchasesNewPresenter(instance, hfsPurchasesNewPresenterProvider.get());
      FcmMessageParser_MembersInjector.injectHfsPurchasesInDeliveryPresenter(instance, hfsPurchasesInDeliveryPresenterProvider.get());
      return instance;
    }

    private HfsScannerActivity injectHfsScannerActivity(HfsScannerActivity instance) {
      HfsScannerActivity_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      // Shares hfsPurchasesNewPresenterProvider with FcmMessageParser. The interactor is built by
      // a call on every injection rather than taken from a provider field.
      HfsScannerActivity_MembersInjector.injectHfsPurchasesNewPresenter(instance, hfsPurchasesNewPresenterProvider.get());
      HfsScannerActivity_MembersInjector.injectAddPurchaseInteractor(instance, addPurchaseInteractorImpl());
      return instance;
    }

    private HfsSearchAddressFragment injectHfsSearchAddressFragment(HfsSearchAddressFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    private HfsAddressEditorFragment injectHfsAddressEditorFragment(HfsAddressEditorFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    private HfsApproveDeliveryFragment injectHfsApproveDeliveryFragment(HfsApproveDeliveryFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    private DropPurchaseChooserFragment injectDropPurchaseChooserFragment(DropPurchaseChooserFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }

    private ChillZoneChooserFragment injectChillZoneChooserFragment(ChillZoneChooserFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      // The delegate is the only member not coming from the app component. It is read from this
      // component's provider at injection time.
      ChillZoneChooserFragment_MembersInjector.injectDelegate(instance, chillZoneChooserDelegateProvider.get());
      return instance;
    }

    private HfsDeliveryAnywhereFragment injectHfsDeliveryAnywhereFragment(HfsDeliveryAnywhereFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      // The delegate is produced by a method call for each injection, not through a cached
      // provider.
      HfsDeliveryAnywhereFragment_MembersInjector.injectHfsDeliveryAnywhereDelegate(instance, hfsDeliveryAnywhereDelegate());
      // A new HfsDialogs is created on every injection, so each fragment instance gets its own
      // object and none is shared.
      HfsDeliveryAnywhereFragment_MembersInjector.injectHfsDialogs(instance, new HfsDialogs());
      return instance;
    }

    /**
     * The root fragment only receives the three base-class members, like the other plain hfs
     * screens.
     */
    private HfsRootFragment injectHfsRootFragment(HfsRootFragment instance) {
      HfsBaseFragment_MembersInjector.injectMegaPref(instance, appComponentImpl.provideMegaPrefProvider.get());
      HfsBaseFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterProvider.get());
      HfsBaseFragment_MembersInjector.injectNavigator(instance, appComponentImpl.provideNavigatorProvider.get());
      return instance;
    }
  }
}
