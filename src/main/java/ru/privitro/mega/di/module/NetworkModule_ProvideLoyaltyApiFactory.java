/*
 * Supplies LoyaltyApi by handing the Retrofit from its provider to
 * NetworkModule.provideLoyaltyApi. Retrofit is resolved on every get(), not when the factory is
 * built. The static create and provideLoyaltyApi let the component wire the factory or call the
 * method directly.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.privitro.mega.api.loyalty.LoyaltyApi;

public final class NetworkModule_ProvideLoyaltyApiFactory implements Factory<LoyaltyApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLoyaltyApiFactory(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyApi get() {
    return provideLoyaltyApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideLoyaltyApiFactory create(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLoyaltyApiFactory(module, retrofitProvider);
  }

  public static LoyaltyApi provideLoyaltyApi(NetworkModule instance, Retrofit retrofit) {
    // A null LoyaltyApi from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyApi(retrofit));
  }
}
