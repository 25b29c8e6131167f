/*
 * Supplies FeedbackApi by passing the Retrofit instance from its provider to
 * NetworkModule.provideFeedbackApi. get() resolves Retrofit and calls the module method on every
 * request. The static create and provideFeedbackApi let the component wire the factory or call the
 * method without an instance.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.privitro.mega.api.request.FeedbackApi;

public final class NetworkModule_ProvideFeedbackApiFactory implements Factory<FeedbackApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFeedbackApiFactory(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackApi get() {
    return provideFeedbackApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFeedbackApiFactory create(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFeedbackApiFactory(module, retrofitProvider);
  }

  public static FeedbackApi provideFeedbackApi(NetworkModule instance, Retrofit retrofit) {
    // A null result from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackApi(retrofit));
  }
}
