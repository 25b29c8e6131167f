/*
 * Dagger factory for WorkingHoursViewModel. It keeps three providers and, on get, pulls one value
 * from each and passes them to the constructor in the order MegaPref, DBHelper, ResourceManager.
 */
package ru.privitro.mega.ui.working_hours;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.services.resource.ResourceManager;

/**
 * Builds WorkingHoursViewModel with its constructor; each get() makes a new one.
 */
public final class WorkingHoursViewModel_Factory implements Factory<WorkingHoursViewModel> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<DBHelper> dBHelperProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public WorkingHoursViewModel_Factory(Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dBHelperProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.dBHelperProvider = dBHelperProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public WorkingHoursViewModel get() {
    // The providers are read on every call, so the scoping of the dependencies is left to their
    // bindings.
    return newInstance(megaPrefProvider.get(), dBHelperProvider.get(), resourceManagerProvider.get());
  }

  /**
   * Static entry for the component; same as the constructor.
   */
  public static WorkingHoursViewModel_Factory create(Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dBHelperProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new WorkingHoursViewModel_Factory(megaPrefProvider, dBHelperProvider, resourceManagerProvider);
  }

  /**
   * Lets callers build the view model with values they already hold, without the providers.
   */
  public static WorkingHoursViewModel newInstance(MegaPref megaPref, DBHelper dBHelper, ResourceManager resourceManager) {
    return new WorkingHoursViewModel(megaPref, dBHelper, resourceManager);
  }
}
