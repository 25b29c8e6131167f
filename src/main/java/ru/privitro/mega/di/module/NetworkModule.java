/*
 * Dagger module that builds the app's HTTP clients. A shared OkHttp builder adds identifying
 * headers, a login token when one exists, a network error interceptor and, for one host,
 * certificate pins; most API providers change its read timeout and wrap it in Retrofit with an
 * RxJava2 call adapter and a Gson converter. Every backend client takes its base URL from the
 * current AppConfig unless debug requests are enabled, in which case it uses the local address.
 * The taxi client and the outside client skip the shared builder. Pin, token and key strings come
 * from native methods, so the static library load must run before any client is built.
 */
package ru.privitro.mega.di.module;

import android.app.Activity;
import android.os.Build;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.R;
import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.api.OutsideApi;
import ru.privitro.mega.api.TaxiApi;
import ru.privitro.mega.api.hfs.HfsApi;
import ru.privitro.mega.api.loyalty.LoyaltyApi;
import ru.privitro.mega.api.loyalty.LoyaltyCouponType;
import ru.privitro.mega.api.meetup.MeetUpApi;
import ru.privitro.mega.api.profile.AuthApi;
import ru.privitro.mega.api.profile.ProfileApi;
import ru.privitro.mega.api.push.PushApi;
import ru.privitro.mega.api.request.FeedbackApi;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.geo_zone.GeoZone;
import ru.privitro.mega.data.geo_zone.GeoZoneDeserializer;
import ru.privitro.mega.data.geo_zone.GeoZoneUpdater;
import ru.privitro.mega.data.loyalty.extra.LoyaltyCouponTypeJsonDeserializer;
import ru.privitro.mega.data.network.exception_parser.NetworkExceptionParser;
import ru.privitro.mega.data.network.exception_parser.NetworkExceptionParserImpl;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.remoteConfig.AppConfig;
import ru.privitro.mega.remoteConfig.ConfigManager;
import ru.privitro.mega.remoteConfig.RemoteConfig;
import ru.privitro.mega.remoteConfig.RemoteConfigImpl;
import ru.privitro.mega.ui.auth.User;

@Module
public class NetworkModule {
    public static final String BASE_TAXI_URL = "https://taxi-routeinfo.taxi.yandex.net/";
    /**
     * Base URL for every backend Retrofit when AppPreferences.isDebugRequest() is true. It points
     * at port 8080 on the device itself.
     */
    public static final String LOCALHOST = "http://localhost:8080/api/v1/";


    /**
     * Timeouts are in milliseconds and passed with TimeUnit.MILLISECONDS: 15 000 ms to connect and
     * 30 000 ms as the default read.
     */
    public static final int CONNECTION_TIMEOUT = 15 * 1000;
    public static final int READ_TIMEOUT = 30 * 1000;
    public static final int READ_TIMEOUT_MINUTE = 60 * 1000;
    /**
     * 3 × 60 000 = 180 000 ms, three minutes, used by the profile and auth clients.
     */
    public static final int LONGER_READ_TIMEOUT = READ_TIMEOUT_MINUTE * 3;

    // Native library that supplies the pinned host, pins, security token and taxi API key
    static {
        // Runs once when the class loads, before any native method below can be called; if the
        // library cannot be found, loading fails with UnsatisfiedLinkError.
        System.loadLibrary("keys");
    }

    /**
     * Pin-failure dialog. It is kept on the module instance so that a later failure dismisses the
     * earlier dialog before showing a new one.
     */
    MaterialDialog dialog;


    /**
     * Not scoped, so each injection builds a new client with its own interceptors and connection
     * pool.
     */
    @Provides
    public OkHttpClient provideOkHttpClient(MegaPref pref, AppPreferences appPreferences) {
        return commonOkHtpClientBuilder(pref, appPreferences, false).build();
    }

    /**
     * Returns an unbuilt builder so callers can replace the 30 s read timeout before build().
     * isHfsFeature adds the feature header to every request. Preferences are read inside the
     * interceptor, so header values reflect the state at request time, not at build time.
     */
    private OkHttpClient.Builder commonOkHtpClientBuilder(MegaPref pref, AppPreferences appPreferences, boolean isHfsFeature) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
                .addInterceptor(chain -> {
                    // Application interceptor: it runs once per call, so X-Request-Uid is a fresh
                    // UUID per call and getSecurityToken() crosses into native code each time.
                    Request request = chain.request();

                    // addHeader appends rather than replaces, so a header already set by an API
                    // method is sent alongside these values.
                    Request.Builder requestBuilder = request.newBuilder()
                            .addHeader("X-App-Version", appPreferences.getBuildVersion())
                            .addHeader("X-Device-Platform", "Android")
                            .addHeader("X-API-Version", "1.2")
                            .addHeader("X-Device-Uid", appPreferences.getDeviceId())
                            .addHeader("X-Request-Uid", UUID.randomUUID().toString())
                            .addHeader("X-Security-Token", getSecurityToken())
                            .addHeader("X-Os-Version", String.valueOf(Build.VERSION.SDK_INT))
                            .addHeader("X-Screen-Resolution", appPreferences.getScreenResolution());

                    if (isHfsFeature) {
                        requestBuilder.addHeader("X-FEATURE", "HFS_DELIVERY_HOME");
                    }

                    // A token is attached only when the user is logged in, a user is stored and it
                    // has a token. A request that already carries X-JWT-Token keeps its own value.
                    if (pref.isLoggedIn()) {
                        User user = pref.getUser();
                        if (user != null && user.getToken() != null) {
                            if (request.header("X-JWT-Token") == null) {
                                requestBuilder.addHeader("X-JWT-Token", user.getToken());
                            }
                        }

                    }
                    return chain.proceed(requestBuilder.build());
                })
                .addNetworkInterceptor(new ErrorInterceptor());

        // Pin certificates only when talking to the protected host
        if (AppConfig.INSTANCE.getCurrentConfig().getBaseUrl().contains(coolKey())) {
            // Pins from preferences are added after the native pin for the same host, and the
            // connection passes if its chain matches any of them. An empty set leaves just the
            // native pin.
            Iterator<String> it = pref.getSslHashes().iterator();
            CertificatePinner.Builder builder1;
            CertificatePinner certificatePinner;

            // CertificatePinner.Builder.add throws IllegalArgumentException for a pin without a
            // sha1/ or sha256/ prefix, which sends control to the catch below.
            try {
                builder1 = new CertificatePinner.Builder()
                        .add(coolKey(), coolValue());
                while (it.hasNext()) {
                    builder1.add(coolKey(), it.next());
                }
                certificatePinner = builder1.build();
                builder.certificatePinner(certificatePinner);

            } catch (Exception exception) {
                // The exception is recorded, requests through this client are refused, then the
                // most recent activity is shown a dialog whose only button finishes that activity.
                FirebaseCrashlytics.getInstance().recordException(exception);
                // Added after the header interceptor, so every call through this client fails with
                // this IOException before connecting, yet the builder is still returned and used.
                builder.addInterceptor(chain -> {
                    throw new IOException("Certificate pins could not be built", exception);
                });
                // If this reference yields null, no dialog appears but requests still fail.
                Activity activity = MegaApplication.activities.getLast().get();
                if (activity != null) {
                    // Dismissing the previous dialog keeps at most one on screen when several
                    // clients built by this module fail in turn.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    dialog = new MaterialDialog.Builder(activity)
                            .content(R.string.ssl_need_error)
                            .positiveText(R.string.ssl_ok)
                            .onPositive((dialog, which) -> activity.finish())
                            .build();
                    dialog.show();
                }

            }

        }
        return builder;
    }

    /**
     * Shared Retrofit behind the FeedbackApi, PushApi and LoyaltyApi providers: the
     * default-timeout client plus the configured Gson.
     */
    @Provides
    public Retrofit provideRetrofit(OkHttpClient client, Gson gson, AppPreferences appPreferences) {
        return new Retrofit.Builder()
                .baseUrl(appPreferences.isDebugRequest() ? LOCALHOST : AppConfig.INSTANCE.getCurrentConfig().getBaseUrl())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * Lenient parsing accepts malformed JSON such as unquoted names. Only providers taking Gson as
     * a parameter use this instance; the profile, meet-up, auth, HFS and taxi clients create a
     * default Gson, so these deserializers do not apply there.
     */
    @Singleton
    @Provides
    public Gson provideGSON() {
        return new GsonBuilder()
                .setLenient()
                .registerTypeAdapter(GeoZone.class, new GeoZoneDeserializer())
                .registerTypeAdapter(GeoZone.class, new GeoZoneDeserializer())
                .registerTypeAdapter(LoyaltyCouponType.class, new LoyaltyCouponTypeJsonDeserializer())
                .create();
    }

    /**
     * Same shared builder with the read timeout raised to 60 s.
     */
    @Provides
    public InfoApi provideInfoApi(MegaPref pref, AppPreferences appPreferences, Gson gson) {
        OkHttpClient client = commonOkHtpClientBuilder(pref, appPreferences, false)
                .readTimeout(READ_TIMEOUT_MINUTE, TimeUnit.MILLISECONDS)
                .build();

        return new Retrofit.Builder()
                .baseUrl(appPreferences.isDebugRequest() ? LOCALHOST : AppConfig.INSTANCE.getCurrentConfig().getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(InfoApi.class);
    }

    /**
     * Standalone client: no app headers, token, error interceptor or pins. Its interceptor adds
     * only the key header, fetching the key from native code on every request, and responses use a
     * default Gson.
     */
    @Singleton
    @Provides
    public TaxiApi provideTaxiApi() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
                .addInterceptor(chain -> chain
                        .proceed(chain.request().newBuilder()
                                .addHeader("YaTaxi-Api-Key", taxiApiKey()).build()));

        return new Retrofit.Builder()
                // The setting (AppConfig.taxiUrl) decides the host; BASE_TAXI_URL is the public service.
                .baseUrl(AppConfig.INSTANCE.getTaxiUrl())
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(TaxiApi.class);
    }

    /**
     * Plain client with no interceptors: requests carry no app headers, token or pins and get a 60
     * s read timeout, but go to the same backend base URL.
     */
    @Provides
    public OutsideApi provideOutsideApi(Gson gson, AppPreferences appPreferences) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(READ_TIMEOUT_MINUTE, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS);

        return new Retrofit.Builder()
                .baseUrl(appPreferences.isDebugRequest() ? LOCALHOST : AppConfig.INSTANCE.getCurrentConfig().getBaseUrl())
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(OutsideApi.class);
    }

    /**
     * Uses the shared Retrofit, so its calls get the default 30 s read timeout.
     */
    @Provides
    public FeedbackApi provideFeedbackApi(Retrofit retrofit) {
        return retrofit.create(FeedbackApi.class);
    }

    /**
     * Read timeout 180 s; responses are parsed with a default Gson.
     */
    @Provides
    public ProfileApi provideProfileApi(MegaPref pref, AppPreferences appPreferences) {
        OkHttpClient.Builder builder = commonOkHtpClientBuilder(pref, appPreferences, false)
                .readTimeout(LONGER_READ_TIMEOUT, TimeUnit.MILLISECONDS);

        return new Retrofit.Builder()
                .baseUrl(appPreferences.isDebugRequest() ? LOCALHOST : AppConfig.INSTANCE.getCurrentConfig().getBaseUrl())
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ProfileApi.class);
    }

    /**
     * Read timeout 60 s; the connect timeout is set again to the same 15 s.
     */
    @Provides
    public MeetUpApi provideMeetUpApi(MegaPref pref, AppPreferences appPreferences) {
        OkHttpClient.Builder builder = commonOkHtpClientBuilder(pref, appPreferences, false)
                .readTimeout(READ_TIMEOUT_MINUTE, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS);

        return new Retrofit.Builder()
                .baseUrl(appPreferences.isDebugRequest() ? LOCALHOST : AppConfig.INSTANCE.getCurrentConfig().getBaseUrl())
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MeetUpApi.class);
    }

    /**
     * Read timeout 180 s, like the profile client.
     */
    @Provides
    public AuthApi provideAuthApi(MegaPref pref, AppPreferences appPreferences) {
        OkHttpClient.Builder builder = commonOkHtpClientBuilder(pref, appPreferences, false)
                .readTimeout(LONGER_READ_TIMEOUT, TimeUnit.MILLISECONDS);

        return new Retrofit.Builder()
                .baseUrl(appPreferences.isDebugRequest() ? LOCALHOST : AppConfig.INSTANCE.getCurrentConfig().getBaseUrl())
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AuthApi.class);
    }

    @Singleton
    @Provides
    public PushApi providePushApi(Retrofit retrofit) {
        return retrofit.create(PushApi.class);
    }

    /**
     * Passing true adds the X-FEATURE header. One minute equals READ_TIMEOUT_MINUTE.
     */
    @Provides
    public HfsApi provideHfsApi(MegaPref pref, AppPreferences appPreferences) {
        OkHttpClient.Builder builder = commonOkHtpClientBuilder(pref, appPreferences, true)
                .readTimeout(1, TimeUnit.MINUTES);

        return new Retrofit.Builder()
                .baseUrl(appPreferences.isDebugRequest() ? LOCALHOST : AppConfig.INSTANCE.getCurrentConfig().getBaseUrl())
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HfsApi.class);
    }

    /**
     * Uses the shared Retrofit, whose Gson includes the LoyaltyCouponType deserializer.
     */
    @Singleton
    @Provides
    public LoyaltyApi provideLoyaltyApi(Retrofit retrofit) {
        return retrofit.create(LoyaltyApi.class);
    }

    /**
     * The InfoApi injected here comes from provideInfoApi, so the updater's requests use the 60 s
     * client.
     */
    @Provides
    public GeoZoneUpdater provideGeoZoneUpdater(InfoApi infoApi, DBHelper dbHelper, MegaPref megaPref) {
        return new GeoZoneUpdater(infoApi, dbHelper, megaPref);
    }

    /**
     * Native: host name used both to test the base URL and as the pin pattern.
     */
    public native String coolKey();

    /**
     * Native: the built-in pin added first for that host.
     */
    public native String coolValue();

    /**
     * Native: value of X-Security-Token, called on every request through the shared builder.
     */
    public native String getSecurityToken();

    /**
     * Native: value of the taxi key header, called on every taxi request.
     */
    public native String taxiApiKey();

    @Singleton
    @Provides
    public NetworkExceptionParser provideNetworkExceptionParser() {
        return new NetworkExceptionParserImpl();
    }


    @Provides
    @Singleton
    public RemoteConfig provideRemoteConfig(MegaPref megaPref, AppPreferences prefs) {
        return new RemoteConfigImpl(megaPref, prefs);
    }


    /**
     * Depends on the RemoteConfig from provideRemoteConfig, which is also singleton-scoped.
     */
    @Provides
    @Singleton
    public ConfigManager provideConfigManager(MegaPref megaPref, RemoteConfig remoteConfig) {
        return new ConfigManager(megaPref, remoteConfig);
    }
}
