/*
 * Dagger module that builds the analytics graph. FirebaseAnalytics and the two push-setting
 * objects are made from the application, and MegaTracker combines them with location, preference,
 * routing and database objects. Every provider is @Singleton, so within the owning component each
 * type is built once and MegaTracker receives those shared instances.
 */
package ru.privitro.mega.di.module

import android.location.LocationManager
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.analytics.parser.ActionLinkParser
import ru.privitro.mega.analytics.parser.ActionLinkParserImpl
import ru.privitro.mega.analytics.settings.DebugPushProvider
import ru.privitro.mega.analytics.settings.GaPushSettings
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.navigation.Router
import javax.inject.Singleton

/**
 * The analytics objects: one tracker, its settings and the action-link parser.
 */
@Module
class AnalyticsModule {

    @Provides
    @Singleton
    fun provideFirebaseAnalitics(application: MegaApplication): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(application)

    @Provides
    @Singleton
    fun provideGaPushSettings(application: MegaApplication): GaPushSettings = GaPushSettings(application)

    @Provides
    @Singleton
    fun provideDebugPushProvider(application: MegaApplication): DebugPushProvider = DebugPushProvider(application)

    /**
     * Dagger matches these parameters by type, so their order here does not matter. The
     * constructor call, however, passes gaPushSettings and debugPushProvider before dbHelper, so
     * keep that call in step with MegaTracker's constructor.
     */
    @Provides
    @Singleton
    fun provideMegaTracker(
        firebaseAnalytics: FirebaseAnalytics,
        locationManager: LocationManager,
        megaPref: MegaPref,
        router: Router,
        dbHelper: DBHelper,
        gaPushSettings: GaPushSettings,
        debugPushProvider: DebugPushProvider
    ): MegaTracker = MegaTracker(firebaseAnalytics, locationManager, megaPref, router, gaPushSettings, debugPushProvider, dbHelper)

    /**
     * Callers depend only on the ActionLinkParser interface, so changing the implementation needs
     * a change here and nowhere else.
     */
    @Provides
    @Singleton
    fun provideActionLinkParser(context: MegaApplication, dbHelper: DBHelper): ActionLinkParser =
        ActionLinkParserImpl(context, dbHelper)
}
