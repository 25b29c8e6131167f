/*
 * Exercises the client that NetworkModule builds directly against the backend stub, without any
 * screen. call wraps a client with a network interceptor that records each request as it leaves,
 * so the headers added by the app's own interceptors can be read afterwards. The error test works
 * one level higher. It feeds a Retrofit InfoApi answer and a plain ConnectException through
 * DefaultErrorHandler to see what a screen callback would receive.
 */
package ru.privitro.mega.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.HttpException;
import ru.megamall.android.R;
import ru.privitro.mega.AppTestSupport;
import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.data.services.resource.ResourceManagerImpl;
import ru.privitro.mega.di.app.AppComponent;
import ru.privitro.mega.di.module.ErrorInterceptor;
import ru.privitro.mega.di.module.NetworkModule;
import ru.privitro.mega.utils.error.CommonException;
import ru.privitro.mega.utils.error.CommonHttpException;
import ru.privitro.mega.utils.error.DefaultErrorHandler;

/** The app's own HTTP client against the backend stand-in: headers, token refresh, errors. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest extends AppTestSupport {

    /**
     * JUnit creates a new instance for each test, so every test reads these three objects from the
     * application's component afresh.
     */
    private final AppComponent component = MegaApplication.getComponent();
    private final MegaPref pref = component.provideMegaPref();
    private final AppPreferences appPreferences = component.provideAppPreferences();

    /**
     * Network interceptors run after application interceptors, so each recorded request already
     * carries every header the app's client adds. newBuilder leaves the given client unchanged.
     * sent gets one entry for each request that reaches the network, including any follow-up the
     * client makes itself.
     */
    private Response call(OkHttpClient client, Request request, List<Request> sent) throws Exception {
        OkHttpClient watched = client.newBuilder().addNetworkInterceptor(chain -> {
            sent.add(chain.request());
            return chain.proceed(chain.request());
        }).build();
        return watched.newCall(request).execute();
    }

    @Test
    public void aCallReachesTheStandInWithTheHeadersTheAppAdds() throws Exception {
        OkHttpClient client = new NetworkModule().provideOkHttpClient(pref, appPreferences);
        List<Request> sent = new ArrayList<>();
        // The stub's malls list must name Mall One in its body.
        try (Response response = call(client, new Request.Builder().url(backend.baseUrl() + "malls").build(), sent)) {
            assertEquals(200, response.code());
            assertTrue(response.body().string().contains("Mall One"));
        }
        // The first recorded request is the one the call above sent out.
        Request request = sent.get(0);
        assertEquals("Android", request.header("X-Device-Platform"));
        // Version and device id must equal what AppPreferences reports, not fixed strings.
        assertEquals(appPreferences.getBuildVersion(), request.header("X-App-Version"));
        assertEquals(appPreferences.getDeviceId(), request.header("X-Device-Uid"));
        // The token and the request id vary from run to run, so only their presence is checked.
        assertNotNull(request.header("X-Security-Token"));
        assertNotNull(request.header("X-Request-Uid"));
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheAnswerMarkedForARepeat() throws Exception {
        OkHttpClient client = new NetworkModule().provideOkHttpClient(pref, appPreferences);
        // The request carries an X-JWT-Token header with the value expired. The asserts expect the
        // client to turn the resulting 401 into an answer whose message is
        // ErrorInterceptor.NEED_REPEAT.
        Request expired = new Request.Builder().url(backend.baseUrl() + "profile").header("X-JWT-Token", "expired").build();
        try (Response response = call(client, expired, new ArrayList<>())) {
            assertEquals(401, response.code());
            assertEquals(ErrorInterceptor.NEED_REPEAT, response.message());
        }
        // Any other 401 passes as it came.
        try (Response response = call(client, new Request.Builder().url(backend.baseUrl() + "profile").build(), new ArrayList<>())) {
            assertEquals(401, response.code());
            // A request without the token header still gets a 401, but its message must differ
            // from the repeat marker.
            assertTrue(!ErrorInterceptor.NEED_REPEAT.equals(response.message()));
        }
    }

    @Test
    public void failuresBecomeTheErrorsTheScreensShow() {
        // ResourceManagerImpl is built over the real application, so the handler's texts come from
        // the app's resources and can be compared with getString below.
        DefaultErrorHandler handler = new DefaultErrorHandler(new ResourceManagerImpl(RuntimeEnvironment.getApplication()));
        // InfoApi is built the same way the app builds it, with NetworkModule's own Gson.
        InfoApi api = new NetworkModule().provideInfoApi(pref, appPreferences, new NetworkModule().provideGSON());

        // An error answer reaches the screen's action with its code.
        List<CommonException> errors = new ArrayList<>();
        // The unknown mall id 999999 makes the stub answer 404. getMallDataRx yields the raw
        // Retrofit Response, so blockingGet returns it and the code can be read. The first
        // argument is passed as null.
        retrofit2.Response<?> notFound = api.getMallDataRx(null, 999_999L).blockingGet();
        assertEquals(404, notFound.code());
        // No message callback is given. The error callback collects the CommonException and
        // returns Unit, as a Kotlin function type requires of a Java lambda.
        handler.proceedInvoke(null, new HttpException(notFound), e -> { errors.add(e); return kotlin.Unit.INSTANCE; });
        // The HTTP code must survive the conversion into CommonHttpException.
        assertEquals(404, ((CommonHttpException) errors.get(0)).getHttpCode());

        // No connection shows the connection text.
        List<String> shown = new ArrayList<>();
        // This time only the message callback is set. A ConnectException must be reported through
        // it with the app's connection-error string.
        handler.proceedInvoke(shown::add, new java.net.ConnectException("refused"), null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_internet_connection), shown.get(0));
    }
}
