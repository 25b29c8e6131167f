/*
 * Supplies Gson from NetworkModule.provideGSON. Each get() calls the module method again, and
 * nothing is cached here. A null result is rejected with NullPointerException.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

public final class NetworkModule_ProvideGSONFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGSONFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGSON(module);
  }

  public static NetworkModule_ProvideGSONFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGSONFactory(module);
  }

  public static Gson provideGSON(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGSON());
  }
}
