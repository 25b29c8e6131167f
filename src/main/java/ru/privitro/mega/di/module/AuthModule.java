/*
 * Dagger module that binds the authentication layer. It builds an AuthRepositoryImpl from the
 * auth, profile and push APIs plus local preference stores, the chat client, loyalty data, the
 * hobby-club DAO, DBHelper and the location interactor. An AuthInteractorImpl is then built on
 * that repository and RemoteConfig. Both bindings are singletons, so within the singleton
 * component the interactor and any other consumer share one repository.
 */
package ru.privitro.mega.di.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ru.privitro.mega.api.profile.AuthApi;
import ru.privitro.mega.api.profile.ProfileApi;
import ru.privitro.mega.api.push.PushApi;
import ru.privitro.mega.business.auth.interactor.AuthInteractor;
import ru.privitro.mega.business.auth.interactor.AuthInteractorImpl;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.auth.repository.AuthRepository;
import ru.privitro.mega.data.auth.repository.AuthRepositoryImpl;
import ru.privitro.mega.data.chat.client.ChatClient;
import ru.privitro.mega.data.db.dao.MyHobbyClubsDao;
import ru.privitro.mega.data.loyalty.LoyaltyPref;
import ru.privitro.mega.data.loyalty.repository.LoyaltyDataRepository;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.location.LocationInteractor;
import ru.privitro.mega.remoteConfig.RemoteConfig;

@Module
public class AuthModule {

    @Provides
    @Singleton
    AuthRepository provideAuthRepository(
            AuthApi authApi,
            MegaPref megaPref,
            LoyaltyPref loyaltyPref,
            AppPreferences appPreferences,
            ChatClient chatClient,
            LoyaltyDataRepository loyaltyDataRepository,
            MyHobbyClubsDao myHobbyClubsDao,
            ProfileApi profileApi,
            PushApi pushApi,
            DBHelper dbHelper,
            LocationInteractor locationInteractor) {
        return new AuthRepositoryImpl(
                authApi,
                megaPref,
                loyaltyPref,
                appPreferences,
                chatClient,
                loyaltyDataRepository,
                myHobbyClubsDao,
                profileApi,
                pushApi,
                dbHelper,
		locationInteractor
        );
    }

    /**
     * Receives the singleton AuthRepository bound above, so the interactor and every other
     * injector of AuthRepository work on the same instance.
     */
    @Provides
    @Singleton
    AuthInteractor provideAuthInteractor(AuthRepository repository, RemoteConfig remoteConfig) {
        return new AuthInteractorImpl(repository, remoteConfig);
    }

}
