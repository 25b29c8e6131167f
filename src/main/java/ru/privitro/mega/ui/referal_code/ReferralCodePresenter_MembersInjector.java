/*
 * Fills six fields of a ReferralCodePresenter from Dagger providers. The providers are captured
 * once at construction. Each injectMembers call fetches a value from every one of them and passes
 * it to a matching static setter that writes straight into the presenter's package-visible field.
 * The static setters can also be called on their own to set a single field without building the
 * injector or touching the other five providers.
 */
package ru.privitro.mega.ui.referal_code;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.ui.auth.AuthWrapper;
import ru.privitro.mega.ui.meetup.error.MeetUpErrorHelper;
import ru.privitro.mega.utils.error.ErrorHandler;

public final class ReferralCodePresenter_MembersInjector implements MembersInjector<ReferralCodePresenter> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<MeetUpErrorHelper> errorHelperProvider;

  private final Provider<AuthWrapper> authWrapperProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Every parameter has a distinct Provider type, so arguments passed in the wrong order fail to
   * compile rather than swapping dependencies.
   */
  public ReferralCodePresenter_MembersInjector(
      Provider<MegaPref> megaPrefProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MeetUpErrorHelper> errorHelperProvider,
      Provider<AuthWrapper> authWrapperProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.authWrapperProvider = authWrapperProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  /**
   * Assignment order is megaPref, navigator, errorHandler, errorHelper, authWrapper,
   * resourceManager; if a get() throws, the later fields keep their previous values. get() runs on
   * every call, so injecting the same presenter twice can replace its dependencies with new
   * objects when a provider is unscoped.
   */
  @Override
  public void injectMembers(ReferralCodePresenter instance) {
    injectMegaPref(instance, megaPrefProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHelper(instance, errorHelperProvider.get());
    injectAuthWrapper(instance, authWrapperProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  /**
   * Returns the same injector the constructor builds, typed as the interface, with arguments in
   * the same order.
   */
  public static MembersInjector<ReferralCodePresenter> create(
      Provider<MegaPref> megaPrefProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MeetUpErrorHelper> errorHelperProvider,
      Provider<AuthWrapper> authWrapperProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new ReferralCodePresenter_MembersInjector(
        megaPrefProvider,
        navigatorProvider,
        errorHandlerProvider,
        errorHelperProvider,
        authWrapperProvider,
        resourceManagerProvider);
  }

  public static void injectMegaPref(ReferralCodePresenter instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectNavigator(ReferralCodePresenter instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectErrorHandler(ReferralCodePresenter instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The field takes a MeetUpErrorHelper even though the presenter sits in the referral-code
   * package, so whatever binding supplies MeetUpErrorHelper in the graph is used here too.
   */
  public static void injectErrorHelper(ReferralCodePresenter instance, MeetUpErrorHelper errorHelper) {
    instance.errorHelper = errorHelper;
  }

  public static void injectAuthWrapper(ReferralCodePresenter instance, AuthWrapper authWrapper) {
    instance.authWrapper = authWrapper;
  }

  public static void injectResourceManager(ReferralCodePresenter instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
