/*
 * Fills the injectable fields of a HfsPurchasesInDeliveryFragment for Dagger. The constructor or
 * create stores seven providers. injectMembers then draws one value from each provider and writes
 * it into the fragment. The first three go to HfsBaseFragment_MembersInjector for the fields it
 * sets, and the remaining four go to this class's static inject methods. Each static method can
 * also be called on its own to set a single field, for example in a test.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.HfsBaseFragment_MembersInjector;
import ru.privitro.mega.ui.hfs.dialog.HfsDialogs;

public final class HfsPurchasesInDeliveryFragment_MembersInjector implements MembersInjector<HfsPurchasesInDeliveryFragment> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * A second Navigator provider, kept apart from navigatorProvider. That one feeds the navigator
   * set through HfsBaseFragment_MembersInjector, while this one feeds the fragment's own navigator
   * field through injectNavigator, so the two fields may receive different instances.
   */
  private final Provider<Navigator> secondNavigatorProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<HfsDialogs> hfsDialogsProvider;

  public HfsPurchasesInDeliveryFragment_MembersInjector(Provider<MegaPref> megaPrefProvider,
      Provider<Router> routerProvider, Provider<Navigator> navigatorProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Navigator> secondNavigatorProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<HfsDialogs> hfsDialogsProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.secondNavigatorProvider = secondNavigatorProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.hfsDialogsProvider = hfsDialogsProvider;
  }

  public static MembersInjector<HfsPurchasesInDeliveryFragment> create(
      Provider<MegaPref> megaPrefProvider, Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Navigator> secondNavigatorProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<HfsDialogs> hfsDialogsProvider) {
    return new HfsPurchasesInDeliveryFragment_MembersInjector(megaPrefProvider, routerProvider, navigatorProvider, dbHelperProvider, secondNavigatorProvider, pointsRepositoryProvider, hfsDialogsProvider);
  }

  @Override
  public void injectMembers(HfsPurchasesInDeliveryFragment instance) {
    // Fields set through HfsBaseFragment_MembersInjector come first, then this fragment's own
    // fields. Each provider's get() runs once per injectMembers call, so whether the fragment
    // receives a shared object or a fresh one depends on how that provider is bound.
    HfsBaseFragment_MembersInjector.injectMegaPref(instance, megaPrefProvider.get());
    HfsBaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    HfsBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectNavigator(instance, secondNavigatorProvider.get());
    injectPointsRepository(instance, pointsRepositoryProvider.get());
    injectHfsDialogs(instance, hfsDialogsProvider.get());
  }

  /**
   * Writes the field directly, so dbHelper on the fragment must be visible from this package. The
   * value is stored as given, and null is not checked.
   */
  public static void injectDbHelper(HfsPurchasesInDeliveryFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectNavigator(HfsPurchasesInDeliveryFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPointsRepository(HfsPurchasesInDeliveryFragment instance,
      PointsRepository pointsRepository) {
    instance.pointsRepository = pointsRepository;
  }

  public static void injectHfsDialogs(HfsPurchasesInDeliveryFragment instance,
      HfsDialogs hfsDialogs) {
    instance.hfsDialogs = hfsDialogs;
  }
}
