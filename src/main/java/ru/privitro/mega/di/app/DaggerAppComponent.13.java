package ru.privitro.mega.di.app;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.business.hfs.interactor.HfsDeliveryInteractorImpl;
import ru.privitro.mega.business.hfs.interactor.HfsDeliveryInteractorImpl_Factory;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.hfs.mapper.HfsChillZoneMapperImpl_Factory;
import ru.privitro.mega.data.hfs.mapper.HfsHomeDeliveryMapperImpl_Factory;
import ru.privitro.mega.data.hfs.repository.HfsChillZoneRepositoryImpl;
import ru.privitro.mega.data.hfs.repository.HfsChillZoneRepositoryImpl_Factory;
import ru.privitro.mega.data.hfs.repository.HfsDeliveryRepositoryImpl;
import ru.privitro.mega.data.hfs.repository.HfsDeliveryRepositoryImpl_Factory;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.di.scopes.HfsComponent;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.checks.HfsChecksFragment;
import ru.privitro.mega.ui.hfs.chill_zone.ChillZoneChooserDelegate;
import ru.privitro.mega.ui.hfs.chill_zone.ChillZoneChooserDelegate_Factory;
import ru.privitro.mega.ui.hfs.chill_zone.ChillZoneChooserPresenter;
import ru.privitro.mega.ui.hfs.chill_zone.ChillZoneChooserPresenter_Factory;
import ru.privitro.mega.ui.hfs.confirm_phone.HfsConfirmPhoneFragment;
import ru.privitro.mega.ui.hfs.delivery.DeliveryInteractorImpl;
import ru.privitro.mega.ui.hfs.delivery.DeliveryInteractorImpl_Factory;
import ru.privitro.mega.ui.hfs.delivery.anywhere.HfsDeliveryAnywhereDelegate;
import ru.privitro.mega.ui.hfs.delivery.drive.HfsDrivePresenter;
import ru.privitro.mega.ui.hfs.delivery.drive.HfsDrivePresenter_Factory;
import ru.privitro.mega.ui.hfs.delivery.home.address.HfsAddressEditorPresenter;
import ru.privitro.mega.ui.hfs.delivery.home.address.HfsAddressEditorPresenter_Factory;
import ru.privitro.mega.ui.hfs.delivery.home.approve.HfsApproveDeliveryPresenter;
import ru.privitro.mega.ui.hfs.delivery.home.approve.HfsApproveDeliveryPresenter_Factory;
import ru.privitro.mega.ui.hfs.delivery.home.delivery_details.HfsDeliveryDetailsPresenter;
import ru.privitro.mega.ui.hfs.delivery.home.delivery_details.HfsDeliveryDetailsPresenter_Factory;
import ru.privitro.mega.ui.hfs.delivery.home.search_address.HfsSearchAddressPresenter;
import ru.privitro.mega.ui.hfs.delivery.home.search_address.HfsSearchAddressPresenter_Factory;
import ru.privitro.mega.ui.hfs.delivery.points.HfsPointsFragment;
import ru.privitro.mega.ui.hfs.delivery.points.HfsPointsPresenter;
import ru.privitro.mega.ui.hfs.delivery.points.HfsPointsPresenter_Factory;
import ru.privitro.mega.ui.hfs.drop_purchase.DropPurchaseChooserPresenter;
import ru.privitro.mega.ui.hfs.drop_purchase.DropPurchaseChooserPresenter_Factory;
import ru.privitro.mega.ui.hfs.home.HfsHomeFragment;
import ru.privitro.mega.ui.hfs.purchase_chooser.HfsPurchasesChooserPresenter;
import ru.privitro.mega.ui.hfs.purchase_chooser.HfsPurchasesChooserPresenter_Factory;
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListFragment;
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListPresenter;
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListPresenter_Factory;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.AddPurchaseInteractorImpl;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.AddPurchaseInteractorImpl_Factory;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_detail.HfsPurchaseDetailFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_pack.HfsPurchasePackFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.HfsPurchasesPointDelegate;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.HfsPurchasesPointDelegate_Factory;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.archive.HfsPurchasesArchiveFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.archive.HfsPurchasesArchivePresenter;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.archive.HfsPurchasesArchivePresenter_Factory;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryPresenter;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryPresenter_Factory;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.HfsPurchasesNewFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.HfsPurchasesNewPresenter;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.HfsPurchasesNewPresenter_Factory;
import ru.privitro.mega.ui.parking.v2.HfsParkingFragment;
import ru.privitro.mega.ui.parking.v2.HfsParkingPresenter;
import ru.privitro.mega.ui.parking.v2.HfsParkingPresenter_Factory;

/**
 * Holds the HFS child scope. Providers read from appComponentImpl are shared with the parent,
 * while those built in initialize() are cached per HfsComponentImpl instance.
 */
public final class DaggerAppComponent {

  /**
   * Each instance caches its own scoped presenters and repositories. A fragment injected through a
   * different instance gets separate copies.
   */
  private static final class HfsComponentImpl implements HfsComponent {
    /**
     * This is assigned during field initialization, before the constructor body runs, so it is
     * already non-null when initialize() executes.
     */
    private final HfsComponentImpl hfsComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<HfsChillZoneRepositoryImpl> hfsChillZoneRepositoryImplProvider;

    private Provider<HfsDeliveryRepositoryImpl> hfsDeliveryRepositoryImplProvider;

    private Provider<DeliveryInteractorImpl> deliveryInteractorImplProvider;

    private Provider<HfsDeliveryInteractorImpl> hfsDeliveryInteractorImplProvider;

    private Provider<AddPurchaseInteractorImpl> addPurchaseInteractorImplProvider;

    private Provider<HfsPurchasesChooserPresenter> hfsPurchasesChooserPresenterProvider;

    private Provider<HfsPurchaseListPresenter> hfsPurchaseListPresenterProvider;

    private Provider<HfsPurchasesNewPresenter> hfsPurchasesNewPresenterProvider;

    private Provider<HfsPurchasesInDeliveryPresenter> hfsPurchasesInDeliveryPresenterProvider;

    private Provider<HfsPurchasesPointDelegate> hfsPurchasesPointDelegateProvider;

    private Provider<ChillZoneChooserDelegate> chillZoneChooserDelegateProvider;

    private Provider<HfsPointsPresenter> hfsPointsPresenterProvider;

    private Provider<HfsPurchasesArchivePresenter> hfsPurchasesArchivePresenterProvider;

    private Provider<HfsParkingPresenter> hfsParkingPresenterProvider;

    private Provider<HfsDeliveryDetailsPresenter> hfsDeliveryDetailsPresenterProvider;

    private Provider<HfsDrivePresenter> hfsDrivePresenterProvider;

    private Provider<HfsSearchAddressPresenter> hfsSearchAddressPresenterProvider;

    private Provider<HfsAddressEditorPresenter> hfsAddressEditorPresenterProvider;

    private Provider<HfsApproveDeliveryPresenter> hfsApproveDeliveryPresenterProvider;

    private Provider<DropPurchaseChooserPresenter> dropPurchaseChooserPresenterProvider;

    private Provider<ChillZoneChooserPresenter> chillZoneChooserPresenterProvider;

    private HfsComponentImpl(AppComponentImpl appComponentImpl) {
      // This must be assigned before initialize(), which reads many of appComponentImpl's
      // providers and would throw NullPointerException if the field were still null.
      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    /**
     * Builds a new interactor on every call. It takes the same dependencies as the factory built
     * in initialize(), but resolves hfsApi through a method rather than a provider.
     */
    private AddPurchaseInteractorImpl addPurchaseInteractorImpl() {
      return new AddPurchaseInteractorImpl(appComponentImpl.hfsApi(), (MegaPref) appComponentImpl.provideMegaPrefProvider.get(), (DBHelper) appComponentImpl.dBHelperProvider.get(), (MegaTracker) appComponentImpl.provideMegaTrackerProvider.get(), (ResourceManager) appComponentImpl.provideResourceManagerProvider.get());
    }

    /**
     * Returns a new delegate on each call. Only the Router comes from the parent, so the parent's
     * scoping decides whether it is shared.
     */
    private HfsDeliveryAnywhereDelegate hfsDeliveryAnywhereDelegate() {
      return new HfsDeliveryAnywhereDelegate((Router) appComponentImpl.provideRouterProvider.get());
    }

    /**
     * The order of these assignments matters. A factory receives the field's current value, so a
     * provider must be assigned before any later line passes it on. If two lines were swapped, a
     * factory would be handed null and fail only when get() is first called.
     */
    private void initialize() {
      // DoubleCheck.provider caches the first get() result and returns it on every later call,
      // with thread-safe first creation. This repository is therefore a single instance per
      // HfsComponentImpl.
      this.hfsDeliveryRepositoryImplProvider = DoubleCheck.provider(HfsDeliveryRepositoryImpl_Factory.create(appComponentImpl.provideHfsApiProvider, (Provider) HfsHomeDeliveryMapperImpl_Factory.create(), appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideGigyaWrapperProvider));
      this.hfsChillZoneRepositoryImplProvider = DoubleCheck.provider(HfsChillZoneRepositoryImpl_Factory.create(appComponentImpl.provideHfsApiProvider, (Provider) HfsChillZoneMapperImpl_Factory.create(), appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider));
      this.deliveryInteractorImplProvider = DoubleCheck.provider(DeliveryInteractorImpl_Factory.create(appComponentImpl.provideHfsApiProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.badgeProvider));
      // This depends on the three providers assigned above. The raw Provider casts let a provider
      // of an implementation class be passed where the factory is typed on another type. Erasure
      // means nothing is checked here, so a mismatch would show up only as a ClassCastException
      // when the value is used.
      this.hfsDeliveryInteractorImplProvider = DoubleCheck.provider(HfsDeliveryInteractorImpl_Factory.create((Provider) hfsDeliveryRepositoryImplProvider, (Provider) hfsChillZoneRepositoryImplProvider, (Provider) deliveryInteractorImplProvider));
      // This is the only provider in this method not wrapped in DoubleCheck, so every get() builds
      // a fresh AddPurchaseInteractorImpl.
      this.addPurchaseInteractorImplProvider = AddPurchaseInteractorImpl_Factory.create(appComponentImpl.provideHfsApiProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider);
      this.hfsPurchasesChooserPresenterProvider = DoubleCheck.provider(HfsPurchasesChooserPresenter_Factory.create(appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideRouterProvider, appComponentImpl.provideNavigatorProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider, (Provider) hfsDeliveryInteractorImplProvider, appComponentImpl.provideAuthInteractorProvider));
      // This takes the chooser presenter provider, so that line must stay above this one.
      this.hfsPurchaseListPresenterProvider = DoubleCheck.provider(HfsPurchaseListPresenter_Factory.create(appComponentImpl.provideNavigatorProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideRouterProvider, appComponentImpl.provideChatClientProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider, hfsPurchasesChooserPresenterProvider));
      this.hfsPurchasesPointDelegateProvider = DoubleCheck.provider(HfsPurchasesPointDelegate_Factory.create(appComponentImpl.provideInfoApiProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideHfsApiProvider, appComponentImpl.provideMegaPrefProvider));
      // This presenter is cached, so the unscoped add-purchase interactor is created only once per
      // component through this path. It also receives the same cached list presenter and point
      // delegate that the in-delivery and archive presenters get.
      this.hfsPurchasesNewPresenterProvider = DoubleCheck.provider(HfsPurchasesNewPresenter_Factory.create(appComponentImpl.provideNavigatorProvider, appComponentImpl.provideRouterProvider, appComponentImpl.provideHfsApiProvider, (Provider) hfsDeliveryInteractorImplProvider, (Provider) addPurchaseInteractorImplProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider, hfsPurchaseListPresenterProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider, appComponentImpl.pointsRepositoryProvider, hfsPurchasesPointDelegateProvider));
      // This takes deliveryInteractorImplProvider without a cast, because the field type already
      // matches the factory's parameter.
      this.hfsPurchasesInDeliveryPresenterProvider = DoubleCheck.provider(HfsPurchasesInDeliveryPresenter_Factory.create(appComponentImpl.provideNavigatorProvider, appComponentImpl.provideHfsApiProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideRouterProvider, deliveryInteractorImplProvider, appComponentImpl.provideGigyaWrapperProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider, hfsPurchaseListPresenterProvider, hfsPurchasesPointDelegateProvider));
      this.chillZoneChooserDelegateProvider = DoubleCheck.provider(ChillZoneChooserDelegate_Factory.create(appComponentImpl.provideNavigatorProvider));
      // This shares the cached in-delivery presenter. The parking, drive and approve-delivery
      // presenters below get that same instance, so state held by it is visible to all of them
      // within one component.
      this.hfsPointsPresenterProvider = DoubleCheck.provider(HfsPointsPresenter_Factory.create(appComponentImpl.provideRouterProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideMegaPrefProvider, deliveryInteractorImplProvider, appComponentImpl.provideChatClientProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider, hfsPurchasesInDeliveryPresenterProvider));
      this.hfsPurchasesArchivePresenterProvider = DoubleCheck.provider(HfsPurchasesArchivePresenter_Factory.create(appComponentImpl.provideNavigatorProvider, appComponentImpl.provideHfsApiProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideInfoApiProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider, hfsPurchaseListPresenterProvider, hfsPurchasesPointDelegateProvider));
      // This must come after the in-delivery presenter is assigned. Here the delivery interactor
      // is passed through a raw cast, unlike in the points presenter line above.
      this.hfsParkingPresenterProvider =
          DoubleCheck.provider(HfsParkingPresenter_Factory.create(appComponentImpl.dBHelperProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.badgeProvider, appComponentImpl.provideNavigatorProvider, (Provider) deliveryInteractorImplProvider, appComponentImpl.provideAuthRepositoryProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider, hfsPurchasesInDeliveryPresenterProvider));
      // This and the search-address, address-editor, approve-delivery and chill-zone presenters
      // all reach the single cached HfsDeliveryInteractorImpl.
      this.hfsDeliveryDetailsPresenterProvider = DoubleCheck.provider(HfsDeliveryDetailsPresenter_Factory.create((Provider) hfsDeliveryInteractorImplProvider, appComponentImpl.provideAuthInteractorProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.provideNavigatorProvider, appComponentImpl.provideResourceManagerProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideRouterProvider, appComponentImpl.dBHelperProvider));
      this.hfsDrivePresenterProvider = DoubleCheck.provider(HfsDrivePresenter_Factory.create(appComponentImpl.provideRouterProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.provideChatClientProvider, appComponentImpl.provideResourceManagerProvider, deliveryInteractorImplProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.badgeProvider, hfsPurchasesInDeliveryPresenterProvider));
      this.hfsSearchAddressPresenterProvider = DoubleCheck.provider(HfsSearchAddressPresenter_Factory.create((Provider) hfsDeliveryInteractorImplProvider, appComponentImpl.provideAuthInteractorProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.provideNavigatorProvider));
      this.hfsAddressEditorPresenterProvider = DoubleCheck.provider(HfsAddressEditorPresenter_Factory.create((Provider) hfsDeliveryInteractorImplProvider, appComponentImpl.provideAuthInteractorProvider, appComponentImpl.provideNavigatorProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.provideResourceManagerProvider, appComponentImpl.provideMegaTrackerProvider));
      // This is the only address-flow presenter that also holds the in-delivery presenter, so its
      // line must stay below the one that assigns that field.
      this.hfsApproveDeliveryPresenterProvider = DoubleCheck.provider(HfsApproveDeliveryPresenter_Factory.create((Provider) hfsDeliveryInteractorImplProvider, appComponentImpl.provideMegaPrefProvider, appComponentImpl.provideNavigatorProvider, appComponentImpl.provideRouterProvider, appComponentImpl.provideAuthInteractorProvider, hfsPurchasesInDeliveryPresenterProvider, appComponentImpl.provideResourceManagerProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.dBHelperProvider));
      // This has no dependencies built in this component, only parent providers, so it has no
      // ordering constraint within this method.
      this.dropPurchaseChooserPresenterProvider = DoubleCheck.provider(DropPurchaseChooserPresenter_Factory.create(appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideNavigatorProvider, appComponentImpl.provideMegaTrackerProvider, appComponentImpl.provideResourceManagerProvider));
      this.chillZoneChooserPresenterProvider = DoubleCheck.provider(ChillZoneChooserPresenter_Factory.create(appComponentImpl.provideMegaPrefProvider, appComponentImpl.dBHelperProvider, appComponentImpl.provideNavigatorProvider, appComponentImpl.provideRouterProvider, appComponentImpl.provideMegaTrackerProvider, (Provider) hfsDeliveryInteractorImplProvider, appComponentImpl.provideHfsApiProvider, appComponentImpl.provideResourceManagerProvider, appComponentImpl.provideAuthInteractorProvider));
    }

    /**
     * Each inject overload is chosen by the fragment's static type and forwards to a matching
     * helper. Passing a fragment typed as a supertype would not compile, since there is no general
     * overload.
     */
    @Override
    public void inject(HfsHomeFragment fragment) {
      injectHfsHomeFragment(fragment);
    }

    @Override
    public void inject(HfsPointsFragment fragment) {
      injectHfsPointsFragment(fragment);
    }

    @Override
    public void inject(HfsPurchaseListFragment fragment) {
      injectHfsPurchaseListFragment(fragment);
    }

    @Override
    public void inject(HfsPurchasesNewFragment fragment) {
      injectHfsPurchasesNewFragment(fragment);
    }

    @Override
    public void inject(HfsPurchasesInDeliveryFragment fragment) {
      injectHfsPurchasesInDeliveryFragment(fragment);
    }

    @Override
    public void inject(HfsPurchasesArchiveFragment fragment) {
      injectHfsPurchasesArchiveFragment(fragment);
    }

    @Override
    public void inject(HfsChecksFragment fragment) {
      injectHfsChecksFragment(fragment);
    }

    @Override
    public void inject(HfsConfirmPhoneFragment fragment) {
      injectHfsConfirmPhoneFragment(fragment);
    }

    @Override
    public void inject(HfsPurchasePackFragment fragment) {
      injectHfsPurchasePackFragment(fragment);
    }

    @Override
    public void inject(HfsPurchaseDetailFragment fragment) {
      injectHfsPurchaseDetailFragment(fragment);
    }

    @Override
    public void inject(HfsParkingFragment fragment) {
      injectHfsParkingFragment(fragment);
    }
  }
}
