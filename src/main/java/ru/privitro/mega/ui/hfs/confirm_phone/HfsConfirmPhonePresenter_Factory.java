/*
 * Dagger factory for HfsConfirmPhonePresenter. It keeps one Provider per constructor parameter,
 * and get() pulls one value from each and passes them to newInstance. Each call therefore builds a
 * new presenter from current provider values. create() wraps a set of providers, and newInstance()
 * calls the constructor with instances already at hand.
 */
package ru.privitro.mega.ui.hfs.confirm_phone;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.api.profile.ProfileApi;
import ru.privitro.mega.business.confirm_phone.ConfirmPhoneInteractor;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.chat.client.ChatClient;
import ru.privitro.mega.data.services.resource.ResourceManager;

/**
 * Builds HfsConfirmPhonePresenter with its constructor; each get() makes a new one.
 */
public final class HfsConfirmPhonePresenter_Factory implements Factory<HfsConfirmPhonePresenter> {
  /**
   * The six provider fields mirror the constructor parameters in order; a change to the
   * constructor must be repeated here, in create, get and newInstance.
   */
  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<ChatClient> chatClientProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ConfirmPhoneInteractor> confirmPhoneInteractorProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public HfsConfirmPhonePresenter_Factory(Provider<ProfileApi> profileApiProvider, Provider<MegaPref> megaPrefProvider, Provider<ChatClient> chatClientProvider, Provider<MegaTracker> megaTrackerProvider, Provider<ResourceManager> resourceManagerProvider, Provider<ConfirmPhoneInteractor> confirmPhoneInteractorProvider) {
    this.profileApiProvider = profileApiProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.chatClientProvider = chatClientProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.confirmPhoneInteractorProvider = confirmPhoneInteractorProvider;
  }

  @Override
  public HfsConfirmPhonePresenter get() {
    // Every provider is called once per get(), in parameter order, so no dependency value is
    // cached by this factory.
    return newInstance(profileApiProvider.get(), megaPrefProvider.get(), chatClientProvider.get(), megaTrackerProvider.get(), resourceManagerProvider.get(), confirmPhoneInteractorProvider.get());
  }

  public static HfsConfirmPhonePresenter_Factory create(Provider<ProfileApi> profileApiProvider, Provider<MegaPref> megaPrefProvider, Provider<ChatClient> chatClientProvider, Provider<MegaTracker> megaTrackerProvider, Provider<ResourceManager> resourceManagerProvider, Provider<ConfirmPhoneInteractor> confirmPhoneInteractorProvider) {
    return new HfsConfirmPhonePresenter_Factory(profileApiProvider, megaPrefProvider, chatClientProvider, megaTrackerProvider, resourceManagerProvider, confirmPhoneInteractorProvider);
  }

  public static HfsConfirmPhonePresenter newInstance(ProfileApi profileApi, MegaPref megaPref, ChatClient chatClient, MegaTracker megaTracker, ResourceManager resourceManager, ConfirmPhoneInteractor confirmPhoneInteractor) {
    return new HfsConfirmPhonePresenter(profileApi, megaPref, chatClient, megaTracker, resourceManager, confirmPhoneInteractor);
  }
}
