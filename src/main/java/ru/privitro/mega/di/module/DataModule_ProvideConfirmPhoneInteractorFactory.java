/*
 * Supplies ConfirmPhoneInteractor instances to the graph by calling
 * DataModule.provideConfirmPhoneInteractor with a settings object and a SentPhone, each pulled
 * from its own provider. The instance get() resolves both providers at call time and delegates to
 * the static method, which also serves callers that already hold the arguments. Nothing is cached
 * here, so each get() returns whatever the module returns, which here is a new interactor.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.business.confirm_phone.ConfirmPhoneInteractor;
import ru.privitro.mega.data.SentPhone;
import ru.privitro.mega.data.preferences.PhoneConfirmSettings;

public final class DataModule_ProvideConfirmPhoneInteractorFactory implements Factory<ConfirmPhoneInteractor> {
  private final DataModule module;

  private final Provider<PhoneConfirmSettings> settingsProvider;

  private final Provider<SentPhone> sentPhoneProvider;

  public DataModule_ProvideConfirmPhoneInteractorFactory(DataModule module,
      Provider<PhoneConfirmSettings> settingsProvider, Provider<SentPhone> sentPhoneProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.sentPhoneProvider = sentPhoneProvider;
  }

  @Override
  public ConfirmPhoneInteractor get() {
    return provideConfirmPhoneInteractor(module, settingsProvider.get(), sentPhoneProvider.get());
  }

  public static DataModule_ProvideConfirmPhoneInteractorFactory create(DataModule module,
      Provider<PhoneConfirmSettings> settingsProvider, Provider<SentPhone> sentPhoneProvider) {
    return new DataModule_ProvideConfirmPhoneInteractorFactory(module, settingsProvider, sentPhoneProvider);
  }

  public static ConfirmPhoneInteractor provideConfirmPhoneInteractor(DataModule instance,
      PhoneConfirmSettings settings, SentPhone sentPhone) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmPhoneInteractor(settings, sentPhone));
  }
}
