/*
 * Dagger factory that builds the AuthRepository by resolving eleven providers and passing their
 * values to AuthModule.provideAuthRepository. The constructor and create only store the module and
 * providers, and nothing is resolved until get runs. get then pulls each dependency in parameter
 * order and calls the module, which returns a new AuthRepositoryImpl. The static method rejects
 * null before the result leaves the factory.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.api.profile.AuthApi;
import ru.privitro.mega.api.profile.ProfileApi;
import ru.privitro.mega.api.push.PushApi;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.auth.repository.AuthRepository;
import ru.privitro.mega.data.chat.client.ChatClient;
import ru.privitro.mega.data.db.dao.MyHobbyClubsDao;
import ru.privitro.mega.data.loyalty.LoyaltyPref;
import ru.privitro.mega.data.loyalty.repository.LoyaltyDataRepository;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.location.LocationInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final AuthModule module;

  // Supplies the AuthApi; it is called apiProvider here and api in the static method, while
  // AuthModule names the parameter authApi.
  private final Provider<AuthApi> apiProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<LoyaltyPref> loyaltyPrefProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ChatClient> chatClientProvider;

  private final Provider<LoyaltyDataRepository> loyaltyDataRepositoryProvider;

  private final Provider<MyHobbyClubsDao> myHobbyClubsDaoProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<PushApi> pushApiProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  // Keeps each provider rather than its value, so dependencies are resolved lazily on each get
  // call.
  public AuthModule_ProvideAuthRepositoryFactory(AuthModule module, Provider<AuthApi> apiProvider,
      Provider<MegaPref> megaPrefProvider, Provider<LoyaltyPref> loyaltyPrefProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<ChatClient> chatClientProvider,
      Provider<LoyaltyDataRepository> loyaltyDataRepositoryProvider,
      Provider<MyHobbyClubsDao> myHobbyClubsDaoProvider, Provider<ProfileApi> profileApiProvider,
      Provider<PushApi> pushApiProvider, Provider<DBHelper> dbHelperProvider,
      Provider<LocationInteractor> locationInteractorProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.loyaltyPrefProvider = loyaltyPrefProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.chatClientProvider = chatClientProvider;
    this.loyaltyDataRepositoryProvider = loyaltyDataRepositoryProvider;
    this.myHobbyClubsDaoProvider = myHobbyClubsDaoProvider;
    this.profileApiProvider = profileApiProvider;
    this.pushApiProvider = pushApiProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.locationInteractorProvider = locationInteractorProvider;
  }

  // Every call re-reads all eleven providers and calls the module again, which constructs a new
  // AuthRepositoryImpl; single-instance behaviour for the @Singleton binding therefore has to come
  // from outside this class.
  @Override
  public AuthRepository get() {
    return provideAuthRepository(module, apiProvider.get(), megaPrefProvider.get(), loyaltyPrefProvider.get(), appPreferencesProvider.get(), chatClientProvider.get(), loyaltyDataRepositoryProvider.get(), myHobbyClubsDaoProvider.get(), profileApiProvider.get(), pushApiProvider.get(), dbHelperProvider.get(), locationInteractorProvider.get());
  }

  // Static factory equivalent to the constructor, taking the providers in the same order as the
  // module method's parameters.
  public static AuthModule_ProvideAuthRepositoryFactory create(AuthModule module,
      Provider<AuthApi> apiProvider, Provider<MegaPref> megaPrefProvider,
      Provider<LoyaltyPref> loyaltyPrefProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<ChatClient> chatClientProvider,
      Provider<LoyaltyDataRepository> loyaltyDataRepositoryProvider,
      Provider<MyHobbyClubsDao> myHobbyClubsDaoProvider, Provider<ProfileApi> profileApiProvider,
      Provider<PushApi> pushApiProvider, Provider<DBHelper> dbHelperProvider,
      Provider<LocationInteractor> locationInteractorProvider) {
    return new AuthModule_ProvideAuthRepositoryFactory(module, apiProvider, megaPrefProvider, loyaltyPrefProvider, appPreferencesProvider, chatClientProvider, loyaltyDataRepositoryProvider, myHobbyClubsDaoProvider, profileApiProvider, pushApiProvider, dbHelperProvider, locationInteractorProvider);
  }

  // Takes resolved values directly; checkNotNullFromProvides throws NullPointerException if the
  // module method returns null, so dependents never receive a null repository from this path.
  public static AuthRepository provideAuthRepository(AuthModule instance, AuthApi api,
      MegaPref megaPref, LoyaltyPref loyaltyPref, AppPreferences appPreferences,
      ChatClient chatClient, LoyaltyDataRepository loyaltyDataRepository,
      MyHobbyClubsDao myHobbyClubsDao, ProfileApi profileApi, PushApi pushApi, DBHelper dbHelper,
      LocationInteractor locationInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(api, megaPref, loyaltyPref, appPreferences, chatClient, loyaltyDataRepository, myHobbyClubsDao, profileApi, pushApi, dbHelper, locationInteractor));
  }
}
