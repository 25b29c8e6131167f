/*
 * Runs an AppAuth authorization-code login. When the stored state is already authorized under an
 * unchanged configuration, it goes straight to TokenActivity; otherwise it starts a chain of
 * background steps. The chain finds endpoints (stored state, bundled JSON with base-URL fallbacks,
 * or a fetched discovery document), then a client ID (static, previously registered or newly
 * registered), then builds the request and a Custom Tabs intent. Steps share one single-thread
 * executor, so the intent-building task runs before the launch task, which also waits on a latch.
 * The browser result is passed on to TokenActivity with FLAG_ACTIVITY_FORWARD_RESULT, so the
 * caller receives TokenActivity's result.
 */
package ru.privitro.mega.ui.auth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.RegistrationRequest
import net.openid.appauth.RegistrationResponse
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.browser.AnyBrowserMatcher
import org.json.JSONObject
import ru.privitro.mega.R
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.di.scopes.ProfileScopeProvider
import ru.privitro.mega.remoteConfig.AppConfig

/**
 * Runs the AppAuth authorization flow against the Keycloak provider, using either the
 * discovery document or a local static configuration, and hands the result to TokenActivity.
 */
class LoginActivity : AppCompatActivity() {

    /**
     * Filled by the profile-scope component in onCreate, so it must not be read before inject
     * runs.
     */
    @Inject
    lateinit var megaPref: MegaPref

    /**
     * Null until initializeAppAuth runs, replaced by recreateAuthorizationService for each flow
     * and disposed in onDestroy.
     */
    private var authService: AuthorizationService? = null

    private var authStateManager: AuthStateManager? = null

    /**
     * Atomic because it is written on executor or callback threads and read on the UI thread by
     * createAuthRequest.
     */
    private val clientId = AtomicReference<String>()

    /**
     * Built on the UI thread in createAuthRequest and read on the executor by warmUpBrowser and
     * doAuth.
     */
    private val authRequest = AtomicReference<AuthorizationRequest>()

    /**
     * Set by warmUpBrowser; doAuth reads it only after the latch opens.
     */
    private val authIntent = AtomicReference<CustomTabsIntent>()

    /**
     * A var because warmUpBrowser installs a fresh latch for each flow, and doAuth awaits
     * whichever latch is current when it runs.
     */
    private var authIntentLatch = CountDownLatch(1)

    /**
     * One worker thread keeps the flow steps in submission order; it is shut down in onStop and
     * recreated in onStart.
     */
    private var executor: ExecutorService? = Executors.newSingleThreadExecutor()

    /**
     * Parsed from the bundled raw openid_configuration resource; supplies endpoints when no
     * discovery URI is set.
     */
    lateinit var jsonConfig : JSONObject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any injected field is used.
        val component = ProfileScopeProvider.open()
        component.inject(this)
        jsonConfig = JSONObject(readRaw(this, R.raw.openid_configuration))
        authStateManager = AuthStateManager.getInstance(this)

        // An authorized state under the accepted configuration needs no new login, so the activity
        // forwards and closes before any layout is set.
        if (authStateManager?.current?.isAuthorized == true && !KeyCloakConfig.hasConfigurationChanged(this)) {
            startActivity(Intent(this, TokenActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT))
            finish()
            return
        }
        setContentView(R.layout.fragment_black)

        if (KeyCloakConfig.hasConfigurationChanged(this)) {
            // discard any existing authorization state due to the change of configuration
            authStateManager?.replace(AuthState())
            KeyCloakConfig.acceptConfiguration()
        }
        // An intent flagged as failed closes the screen without a flow; otherwise endpoint setup
        // starts off the main thread.
        if (intent.getBooleanExtra(EXTRA_FAILED, false)) {
            finish()
        } else {
            executor?.submit(Runnable { this.initializeAppAuth() })
        }
    }

    override fun onStart() {
        super.onStart()
        // onStop leaves the executor shut down, so a returning activity needs a new one before
        // later steps submit work.
        if (executor?.isShutdown == true) {
            executor = Executors.newSingleThreadExecutor()
        }
    }

    override fun onStop() {
        super.onStop()
        // shutdownNow interrupts a running task, such as doAuth waiting on the latch, and discards
        // queued ones.
        executor?.shutdownNow()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases resources held by the current AuthorizationService.
        authService?.dispose()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled browser result ends the screen; any other result has its data extras copied
        // onto the TokenActivity intent.
        if (resultCode == RESULT_CANCELED) {
            finish()
        } else {
            // Forwarded, so TokenActivity's result reaches the screen that opened the login.
            val intent = Intent(this, TokenActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            if (data != null) {
                data.extras?.let { intent.putExtras(it) }
            }
            startActivity(intent)
            finish()
        }
    }

    /**
     * Runs on the executor and picks the endpoint source in order: configuration already in the
     * auth state, then the bundled JSON, then the discovery document. A JSON key that is absent
     * falls back to keycloakBaseUrl plus a suffix; with base B and no token_endpoint, the token
     * URI becomes B + "token".
     */
    private fun initializeAppAuth() {
        Log.wtf("TAG discoveryUri", KeyCloakConfig.discoveryUri.toString())
        recreateAuthorizationService()
        if (authStateManager?.current?.authorizationServiceConfiguration != null) {
            initializeClient()
            return
        }
        if (KeyCloakConfig.discoveryUri == null) {
            val config = AuthorizationServiceConfiguration(
                jsonConfig.optString("authorization_endpoint", AppConfig.currentConfig.keycloakBaseUrl + "auth").toUri(),
                jsonConfig.optString("token_endpoint", AppConfig.currentConfig.keycloakBaseUrl + "token").toUri(),
                Uri.parse(AppConfig.currentConfig.keycloakRegistrationEndpointUri),
                jsonConfig.optString("end_session_endpoint", AppConfig.currentConfig.keycloakBaseUrl + "logout").toUri(),
            )
            authStateManager?.replace(AuthState(config))
            initializeClient()
        } else {
            // retrieve discovery document
            try {
                // The fetch finishes asynchronously and continues in
                // handleConfigurationRetrievalResult.
                AuthorizationServiceConfiguration.fetchFromUrl(
                    KeyCloakConfig.discoveryUri!!,
                    { config: AuthorizationServiceConfiguration?, ex: AuthorizationException? ->
                        handleConfigurationRetrievalResult(
                            config,
                            ex
                        )
                    },
                    KeyCloakConfig.getConnectionBuilder()
                )
            } catch (_: Exception) {
            }
        }
    }

    private fun handleConfigurationRetrievalResult(
        config: AuthorizationServiceConfiguration?,
        ex: AuthorizationException?
    ) {
        // A null config ends the chain, so no login starts; otherwise the configuration is stored
        // and client setup is queued back on the executor.
        if (config == null) {
            displayError("Failed to retrieve discovery document: " + ex?.message, true)
            return
        }

        authStateManager?.replace(AuthState(config))
        executor?.submit(Runnable { this.initializeClient() })
    }

    /**
     * Picks the client ID in order: static configuration, stored registration, then a new dynamic
     * registration whose callback continues the flow. The first two hand over to the UI thread for
     * request building.
     */
    private fun initializeClient() {
        if (AppConfig.currentConfig.keycloakClientId != null) {
            // use a statically configured client ID
            clientId.set(AppConfig.currentConfig.keycloakClientId)
            runOnUiThread { this@LoginActivity.initializeAuthRequest() }
            return
        }

        val lastResponse = authStateManager?.current?.lastRegistrationResponse
        if (lastResponse != null) {
            // already dynamically registered a client ID
            clientId.set(lastResponse.clientId)
            runOnUiThread { this@LoginActivity.initializeAuthRequest() }
            return
        }

        // dynamically register a client ID for this app instance
        val registrationRequest = authStateManager?.current?.authorizationServiceConfiguration?.let {
            // Registration uses the configured redirect URI and HTTP Basic client authentication;
            // without stored endpoints nothing is sent.
            RegistrationRequest.Builder(
                it,
                listOf(AppConfig.currentConfig.keycloakRedirectUri!!.toUri())
            )
                .setTokenEndpointAuthenticationMethod(ClientSecretBasic.NAME)
                .build()
        }

        if (registrationRequest != null) {
            authService?.performRegistrationRequest(
                registrationRequest
            ) { response: RegistrationResponse?, ex: AuthorizationException? ->
                this.handleRegistrationResponse(
                    response,
                    ex
                )
            }
        }
    }

    private fun handleRegistrationResponse(
        response: RegistrationResponse?,
        ex: AuthorizationException?
    ) {
        // The outcome is recorded before it is checked, so failures are saved too; a success lets
        // later runs reuse the ID through lastRegistrationResponse.
        authStateManager?.updateAfterRegistration(response, ex)
        if (response == null) {
            displayErrorLater("Failed to register client: " + ex?.message, true)
            return
        }

        clientId.set(response.clientId)
        initializeAuthRequest()
    }

    /**
     * Runs on the executor behind warmUpBrowser's task, and the latch enforces that order; if
     * interrupted it proceeds with whatever intent is currently set. The literal 100 is the
     * request code passed to startActivityForResult.
     */
    private fun doAuth() {
        try {
            authIntentLatch.await()
        } catch (ex: InterruptedException) {
        }

        val intent = authService?.getAuthorizationRequestIntent(
            authRequest.get(),
            authIntent.get()
        )
        if (intent != null) {
            startActivityForResult(intent, 100)
        }
    }

    /**
     * Clearing the request and intent keeps a new flow from reusing objects tied to the disposed
     * service.
     */
    private fun recreateAuthorizationService() {
        if (authService != null) {
            authService!!.dispose()
        }
        authService = createAuthorizationService()
        authRequest.set(null)
        authIntent.set(null)
    }

    private fun createAuthorizationService(): AuthorizationService {

        // Any installed browser may host the login, and HTTP connections use KeyCloakConfig's
        // connection builder.
        val builder = AppAuthConfiguration.Builder()

        builder.setBrowserMatcher(AnyBrowserMatcher.INSTANCE)

        return AuthorizationService(
            this,
            builder
                .setConnectionBuilder(KeyCloakConfig.getConnectionBuilder())
                .setSkipIssuerHttpsCheck(true)
                .build()
        )
    }

    private fun displayError(error: String, recoverable: Boolean) {
    }

    /**
     * Moves error reporting onto the UI thread for callbacks arriving on other threads.
     */
    private fun displayErrorLater(error: String, recoverable: Boolean) {
        runOnUiThread { this@LoginActivity.displayError(error, recoverable) }
    }

    /**
     * The request must exist before warmUpBrowser's task reads it with a non-null assertion.
     */
    private fun initializeAuthRequest() {
        createAuthRequest()
        warmUpBrowser()
        startAuth()
    }

    /**
     * Queues doAuth behind any earlier executor task and returns its Future, or null when there is
     * no executor.
     */
    fun startAuth(): Future<*>? {
        return executor?.submit(Runnable { this.doAuth() })
    }

    private fun warmUpBrowser() {
        // The latch is replaced before the task is queued, so the doAuth queued right after waits
        // on this latch.
        authIntentLatch = CountDownLatch(1)
        executor?.execute {
            val service = authService ?: return@execute
            val intentBuilder = service.createCustomTabsIntentBuilder(authRequest.get()!!.toUri())
            intentBuilder.setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(this, R.color.yellow_accent))
                    .build())
            authIntent.set(intentBuilder.build())
            authIntentLatch.countDown()
        }
    }

    /**
     * Builds a code-flow request from the current client ID, stored endpoints and KeyCloakConfig's
     * scope; if the state manager or configuration is missing, authRequest keeps its previous
     * value.
     */
    private fun createAuthRequest() {
        val authRequestBuilder = authStateManager?.let {
            authStateManager?.current?.authorizationServiceConfiguration?.let { config ->
                AuthorizationRequest.Builder(
                    config,
                    clientId.get(),
                    ResponseTypeValues.CODE,
                    AppConfig.currentConfig.keycloakRedirectUri!!.toUri()
                )
                    .setScope(KeyCloakConfig.authorizationScope)
            }
        }
        if (authRequestBuilder != null) {
            authRequest.set(authRequestBuilder
                .build()
            )
        }
    }
    companion object {
        /**
         * Boolean intent extra; when true, onCreate finishes without starting a flow.
         */
        private const val EXTRA_FAILED = "failed"
        private const val RC_AUTH = 100
        private const val TAG = "LoginActivity"

        const val REQUEST_CODE_START = 436
    }
}
