/*
 * Dagger member injector for HfsPurchasesArchiveFragment. injectMembers first fills the three
 * base-fragment members through HfsBaseFragment_MembersInjector, then sets the fragment's own
 * dbHelper, navigator and pointsRepository fields from the other three providers. Two Navigator
 * providers are held: one feeds the base injector, the other the navigator field set by this
 * class.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.archive;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.HfsBaseFragment_MembersInjector;

public final class HfsPurchasesArchiveFragment_MembersInjector
    implements MembersInjector<HfsPurchasesArchiveFragment> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * Distinct from navigatorProvider: its value goes to injectNavigator on this class, not to the
   * base-fragment injector.
   */
  private final Provider<Navigator> fragmentNavigatorProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  public HfsPurchasesArchiveFragment_MembersInjector(Provider<MegaPref> megaPrefProvider,
      Provider<Router> routerProvider, Provider<Navigator> navigatorProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Navigator> fragmentNavigatorProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
  }

  public static MembersInjector<HfsPurchasesArchiveFragment> create(
      Provider<MegaPref> megaPrefProvider, Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Navigator> fragmentNavigatorProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    return new HfsPurchasesArchiveFragment_MembersInjector(megaPrefProvider, routerProvider, navigatorProvider, dbHelperProvider, fragmentNavigatorProvider, pointsRepositoryProvider);
  }

  /**
   * Each provider's get() is called once per injection in a fixed order, base members first, so
   * this class's navigator write follows the base one.
   */
  @Override
  public void injectMembers(HfsPurchasesArchiveFragment instance) {
    HfsBaseFragment_MembersInjector.injectMegaPref(instance, megaPrefProvider.get());
    HfsBaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    HfsBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectNavigator(instance, fragmentNavigatorProvider.get());
    injectPointsRepository(instance, pointsRepositoryProvider.get());
  }

  /**
   * Writes the field directly; like the other two setters it is static and needs no provider, so
   * it can be called with any value.
   */
  public static void injectDbHelper(HfsPurchasesArchiveFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  /**
   * Resolves the name navigator against HfsPurchasesArchiveFragment, so it writes the field that
   * type sees, after the base injector's navigator write.
   */
  public static void injectNavigator(HfsPurchasesArchiveFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPointsRepository(HfsPurchasesArchiveFragment instance, PointsRepository pointsRepository) {
    instance.pointsRepository = pointsRepository;
  }
}
