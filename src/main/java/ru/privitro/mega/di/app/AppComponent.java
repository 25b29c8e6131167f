/*
 * Declares the application-wide Dagger graph. Seven modules supply its bindings, and any binding
 * scoped @Singleton in them is built once per instance of this component. The plus methods create
 * a child component around a module instance, and the builder methods hand out builders for child
 * components; in both cases the child can use every binding of this graph. The remaining methods
 * expose single bindings, so code holding the component can fetch them directly instead of being
 * injected.
 */
package ru.privitro.mega.di.app;

import dagger.Component;

import javax.inject.Singleton;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.analytics.parser.ActionLinkParser;
import ru.privitro.mega.api.push.PushApi;
import ru.privitro.mega.coords.CoordsStarter;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.geo_zone.GeoZoneUpdater;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.data.review.ReviewManager;
import ru.privitro.mega.di.chat.ChatComponent;
import ru.privitro.mega.di.chat.ChatModule;
import ru.privitro.mega.di.component.ActivityComponent;
import ru.privitro.mega.di.component.FragmentComponent;
import ru.privitro.mega.di.component.ServiceComponent;
import ru.privitro.mega.di.data_loading_error.DataLoadingErrorComponent;
import ru.privitro.mega.di.data_loading_error.DataLoadingErrorModule;
import ru.privitro.mega.di.menu.MenuComponent;
import ru.privitro.mega.di.menu.MenuModule;
import ru.privitro.mega.di.module.ActivityModule;
import ru.privitro.mega.di.module.AnalyticsModule;
import ru.privitro.mega.di.module.AuthModule;
import ru.privitro.mega.di.module.DataModule;
import ru.privitro.mega.di.module.FragmentModule;
import ru.privitro.mega.di.module.MegaWorkerFactory;
import ru.privitro.mega.di.module.NetworkModule;
import ru.privitro.mega.di.module.ServiceModule;
import ru.privitro.mega.di.module.WorkerModule;
import ru.privitro.mega.di.navigation.NavigationComponent;
import ru.privitro.mega.di.navigation.NavigationModule;
import ru.privitro.mega.di.personal.PersonalComponent;
import ru.privitro.mega.di.personal.PersonalModule;
import ru.privitro.mega.di.points.PointsComponent;
import ru.privitro.mega.di.points.PointsModule;
import ru.privitro.mega.di.scopes.HfsComponent;
import ru.privitro.mega.di.scopes.HobbyClubComponent;
import ru.privitro.mega.di.scopes.LonelyFragmentComponent;
import ru.privitro.mega.di.scopes.LoyaltyComponent;
import ru.privitro.mega.di.scopes.MeetUpComponent;
import ru.privitro.mega.di.scopes.ProfileComponent;
import ru.privitro.mega.di.scopes.ProfileModule;
import ru.privitro.mega.di.scopes.ReviewComponent;
import ru.privitro.mega.di.scopes.TaxiComponent;
import ru.privitro.mega.di.splash.SplashComponent;
import ru.privitro.mega.di.splash.SplashModule;
import ru.privitro.mega.di.tutorial.TutorialComponent;
import ru.privitro.mega.di.visioglobe.VisioGlobeMapComponent;
import ru.privitro.mega.di.visioglobe.VisioGlobeMapModule;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.ChatScreenDao;
import ru.privitro.mega.ui.ChatScreenInteractor;
import ru.privitro.mega.ui.auth.AuthWrapper;
import ru.privitro.mega.utils.Badge;

@Singleton
@Component(modules = {
        AppModule.class,
        NetworkModule.class,
        DataModule.class,
        AnalyticsModule.class,
        AuthModule.class,
        WorkerModule.class,
        ProfileModule.class
})
public interface AppComponent {

    // The plus overloads differ only by module parameter type, so each child component needs its
    // own module class; a second method taking ActivityModule would not compile. Each call builds
    // a new child component around the module it is given.
    ActivityComponent plus(ActivityModule activityModule);

    DataLoadingErrorComponent plus(DataLoadingErrorModule dataLoadingErrorModule);

    FragmentComponent plus(FragmentModule fragmentModule);

    ServiceComponent plus(ServiceModule serviceModule);

    MenuComponent plus(MenuModule menuModule);

    NavigationComponent plus(NavigationModule navigationModule);

    PersonalComponent plus(PersonalModule personalModule);

    PointsComponent plus(PointsModule pointsModule);

    SplashComponent plus(SplashModule splashModule);

    // Returns an unbuilt builder; the caller finishes it and calls build to obtain the child
    // component.
    TutorialComponent.Builder tutorialComponentBuilder();

    ChatComponent plus(ChatModule chatModule);

    TaxiComponent.Builder taxiComponentBuilder();

    VisioGlobeMapComponent plus(VisioGlobeMapModule visioGlobeMapModule);

    ReviewComponent.Builder reviewComponentBuilder();

    HfsComponent.Builder hfsComponentBuilder();

    HobbyClubComponent.Builder hobbyClubComponentBuilder();

    MeetUpComponent.Builder meetUpComponentBuilder();

    LoyaltyComponent.Builder loyaltyComponentBuilder();

    LonelyFragmentComponent.Builder lonelyFragmentComponentBuilder();

    ProfileComponent.Builder profileComponentBuilder();

    // From here down, a method returns the same instance on every call when its module binding is
    // @Singleton, as Router, Navigator and ChatScreenInteractor are in AppModule. An unscoped
    // binding gives a new object on each call.
    ActionLinkParser provideActionLinkParser();

    Badge provideBadge();

    ChatScreenDao provideChatScreenDao();

    ChatScreenInteractor provideChatScreenInteractor();

    MegaWorkerFactory provideWorkerFactory();

    GeoZoneUpdater provideGeoZoneUpdater();

    MegaPref provideMegaPref();

    AppPreferences provideAppPreferences();

    PushApi providePushApi();

    AuthWrapper provideAuthWrapper();

    // Router and Navigator are both singletons in one graph, so the Navigator returned below was
    // built with the very Router this method returns.
    Router provideRouter();

    MegaTracker provideMegaTracker();

    Navigator provideNavigator();

    CoordsStarter provideCoordsStarter();

    ReviewManager provideReviewManager();
}
