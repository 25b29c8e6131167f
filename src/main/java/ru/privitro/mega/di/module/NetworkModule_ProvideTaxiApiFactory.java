/*
 * Supplies TaxiApi from NetworkModule.provideTaxiApi. Unlike the feedback and loyalty factories,
 * it takes no Retrofit provider. Each get() calls the module method again, and a null result
 * throws NullPointerException.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.privitro.mega.api.TaxiApi;

public final class NetworkModule_ProvideTaxiApiFactory implements Factory<TaxiApi> {
  private final NetworkModule module;

  public NetworkModule_ProvideTaxiApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public TaxiApi get() {
    return provideTaxiApi(module);
  }

  public static NetworkModule_ProvideTaxiApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideTaxiApiFactory(module);
  }

  public static TaxiApi provideTaxiApi(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaxiApi());
  }
}
