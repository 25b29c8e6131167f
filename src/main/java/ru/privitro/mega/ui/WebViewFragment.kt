/*
 * Shows a web page, a PDF link or an HTML string on a modal screen, reading what to show from
 * saved state or from the arguments that the companion factories build. onViewCreated normalizes
 * the URL with fixUrl and builds the request headers. It then wires a WebViewClient that sends
 * store, dialer and PDF links out of the WebView. Finally it takes one of four loading paths: a
 * PDF viewer app, a token refresh followed by a load with a JWT header, inline HTML, or a plain
 * load. A file input on the page opens a photo dialog, and the page's file callback waits in
 * uploadMessage until takePicture, the chooser result in onActivityResult or a cancel answers it.
 * Subscriptions started here are disposed in onPause.
 */
package ru.privitro.mega.ui

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider

import com.afollestad.materialdialogs.MaterialDialog
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.net.MalformedURLException
import java.net.URL

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.di.scopes.LonelyFragmentScopeProvider
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.auth.AuthWrapper
import ru.privitro.mega.ui.base.BaseModalFragment
import ru.privitro.mega.ui.dialog.PhotoDialog
import ru.privitro.mega.ui.meetup.MeetUpWebInterface
import ru.privitro.mega.utils.Malls
import ru.privitro.mega.utils.ScreenUtils
import ru.privitro.mega.utils.image.ImageUtils

class WebViewFragment : BaseModalFragment<Any>() {
    /**
     * Every return below ends setup after choosing at most one way to fill the WebView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.icn_back)
        view.findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
            ScreenUtils.hideKeyboard(it)
            navigator.hideCurrentScreen()
        }
        // Saved state wins over arguments, so after recreation the stored url is used, which has
        // already passed through fixUrl. fixUrl leaves it unchanged, since it already holds http
        // and mobileWebView.
        val bundle = savedInstanceState ?: arguments
        if (bundle != null) {
            html = bundle.getString(EXTRA_HTML, null)
            url = bundle.getString(EXTRA_URL)
            headers = bundle.getStringArray(EXTRA_HEADERS)
            title = bundle.getString(EXTRA_TITLE)
            // Shows the passed title until onPageFinished replaces it with the page's own title.
            view.findViewById<TextView>(R.id.titleTV).text = title ?: ""
            code = bundle.getString(EXTRA_CODE)
        }

        // Only newInstanceBalance sets a code, so only balance screens report this analytics
        // screen.
        if (code != null) {
            val analyticsObject = getString(R.string.analytics_screen_mega_gift_check_balance)
            megaTracker.startScreen(analyticsObject)
        }

        url = url?.let { fixUrl(it) }

        val headersMap = HashMap<String, String>()
        // headers holds flattened name/value pairs. ["a","1","b","2"] gives a→1 at i=1 and b→2 at
        // i=3. With an odd length, the last name has no value and is skipped.
        headers?.let { h ->
            for (i in 1 until h.size step 2) {
                headersMap[h[i - 1]] = h[i]
            }
        }
        // This entry is always added and overrides any caller header of the same name. Its value
        // is the Malls.NAMES entry at the stored mall id, or empty when that entry is null.
        headersMap[mall] = Malls.NAMES[megaPref.getMallId().toInt()].orEmpty()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            headersMap.entries.iterator().forEachRemaining {
                Log.wtf(it.key, it.value)
            }
        }
        // The handler is installed only while an activity is attached; it hands the page's file
        // callback on and returns true.
        activity?.let {
            view.findViewById<WebView>(R.id.webView).webChromeClient = WebChrome(it) { _, filePathCallback, _ ->
                openFileChooserImplForAndroid5(filePathCallback)
                return@WebChrome true
            }
        }

        view.findViewById<WebView>(R.id.webView).setWebViewClient(object : WebViewClient() {
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                try {
                    MaterialDialog.Builder(requireContext())
                            .content(R.string.error_connection_not_secure)
                            .positiveText(R.string.action_continue)
                            .negativeText(R.string.action_cancel)
                            .onPositive { _, _ -> handler.cancel() }
                            .cancelListener { handler.cancel() }
                            .build().show()
                } catch (ignore: Exception) {
                    // If the dialog cannot be built, for example because requireContext throws
                    // once the fragment is detached, the load is still cancelled.
                    handler.cancel()
                }
            }

            // This is the string-based entry point; the request-based overload below repeats the
            // same checks, so any change must be made in both.
            override fun shouldOverrideUrlLoading(view: WebView, urlString: String): Boolean {
                val url = Uri.parse(urlString)
                val host = url.host

                if (if (host != null) host.replace("www\\.".toRegex(), "") == "play.google.com" else false) {
                    // Reuses the store package's launch intent, turned into a VIEW of the link, so
                    // that package opens it.
                    val appIntent = view.context.packageManager.getLaunchIntentForPackage("com.android.vending")
                    appIntent?.setAction("android.intent.action.VIEW")
                    appIntent?.setData(Uri.parse(urlString))
                    if (appIntent != null) startActivity(appIntent)
                    return true
                }

                // Links with this scheme are swallowed, so the WebView never tries to load them.
                if (Uri.parse(urlString).scheme != null && Uri.parse(urlString).scheme == "itms-apps") {
                    return true
                }

                // This is a substring test, so tel: anywhere in the link opens the dialer. A
                // missing dialer is ignored, and the link is still consumed.
                if (urlString.contains("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse(urlString)
                    try {
                        startActivity(intent)
                    } catch (ignore: Exception) {
                    }

                    return true
                } else if (!urlString.contains("drive.google.com")) {
                    readPdf(urlString)
                }
                // The base WebViewClient returns false here, so the WebView loads the link itself.
                return super.shouldOverrideUrlLoading(view, urlString)
            }

            // Request-based variant with the same rules as the string overload above.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val urlString = request.url.toString()
                val url = Uri.parse(urlString)
                val host = url.host

                if (if (host != null) host.replace("www\\.".toRegex(), "") == "play.google.com" else false) {
                    val appIntent = view.context.packageManager.getLaunchIntentForPackage("com.android.vending")
                    appIntent?.setAction("android.intent.action.VIEW")
                    appIntent?.setData(Uri.parse(urlString))
                    if (appIntent != null) startActivity(appIntent)
                    return true
                }

                if (Uri.parse(urlString).scheme != null && Uri.parse(urlString).scheme == "itms-apps") {
                    return true
                }

                if (urlString.contains("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse(urlString)
                    try {
                        startActivity(intent)
                    } catch (ignore: Exception) {
                    }

                    return true
                } else if (!urlString.contains("drive.google.com")) {
                    readPdf(urlString)
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // Runs for every finished load, including the fallback load below. The titleTV check
            // skips all the work once the fragment's view is gone.
            override fun onPageFinished(view: WebView, webUrl: String) {
                super.onPageFinished(view, webUrl)
                if(this@WebViewFragment.view?.findViewById<TextView>(R.id.titleTV) != null){
                    this@WebViewFragment.view?.findViewById<TextView>(R.id.titleTV)?.text = view.title
                    this@WebViewFragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                    // Only a screen opened without a code, such as a plain link to the balance
                    // page, runs the script that focuses and selects the ean field and raises the
                    // keyboard.
                    if (TextUtils.isEmpty(code)) {
                        // url here is the fragment's field, not the local val declared later in
                        // onViewCreated.
                        if (url != null && url!!.contains(MEGA_GIFT_CARDS_BALANCE_URL)) {
                            view.loadUrl("javascript:(function () {" +
                                    "var eanInput = document.getElementsByName('ean')[0];" +
                                    "eanInput.focus();eanInput.select();" +
                                    "eanInput.scrollIntoView();" +
                                    "})()")
                            ScreenUtils.showKeyboard(requireContext())
                        }
                    }
                    // headersMap is the map built above, so this fallback applies only when a
                    // caller passed a referer header and the page title equals the app's error
                    // string.
                    if (headersMap.containsKey("referer") && view.title == getString(R.string.error)) {
                        // Error page after a request with a referer: fall back to the payment page
                        view.loadUrl("https://shop.example/pay")
                    }
                }
            }
        })
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        view.findViewById<WebView>(R.id.webView).settings.builtInZoomControls = true
        view.findViewById<WebView>(R.id.webView).settings.displayZoomControls = false
        // JavaScript is needed for the ean focus script and for page scripts that call
        // androidConnector.
        view.findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        view.findViewById<WebView>(R.id.webView).settings.setGeolocationEnabled(true)
        // Exposes MeetUpWebInterface, built with navigator, to page scripts under the name
        // androidConnector.
        view.findViewById<WebView>(R.id.webView).addJavascriptInterface(MeetUpWebInterface(navigator), "androidConnector")
        val url = this.url
        // A direct PDF link never reaches the WebView; readPdf hands it to a viewer app or offers
        // the Drive viewer. The Drive viewer URL holds drive.google.com, so it passes this check
        // and loads normally.
        if (url != null && url.contains(".pdf") && !url.contains("drive.google.com")) {
            view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            readPdf(url)
            return
        }

        // For the site's own pages a logged-in user gets a refreshed token sent as the JWT header
        if (megaPref.getUser() != null && (this.url?.startsWith("https://mall.example/") ?: false == true
                || this.url?.startsWith("https://stage.example/") ?: false == true)) {
            // This subscribe form runs its lambda on success and on error alike, so the page loads
            // either way. The JWT header then carries the stored user's token, or is empty when no
            // user is stored. The refresh runs on the io scheduler and the load on the main
            // thread. Disposing in onPause drops the load if it has not run yet.
            disposable = Single.fromCallable { AuthWrapper.refreshTokenSync() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { _, _ ->
                        headersMap[JWT] = megaPref.getUser()?.token ?: ""
                        megaTracker.sendEvent(getString(R.string.analytics_actions_category_mega_ru),
                                getString(R.string.analytics_action_with_sso), url)
                        this.url?.let { view.findViewById<WebView>(R.id.webView).loadUrl(it, headersMap) }
                    }
            return
        }

        // Inline HTML is used only when there is no URL. When url and html are both null, nothing
        // is loaded, but the event below is still sent.
        if (this.url == null) {
            html?.let {
                view.findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
                return
            }
        }

        // Reached for any URL outside the two SSO prefixes, or when no user is stored.
        megaTracker.sendEvent(getString(R.string.analytics_actions_category_mega_ru),
                getString(R.string.analytics_action_without_sso), url)
        this.url?.let { view.findViewById<WebView>(R.id.webView).loadUrl(it, headersMap) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    /**
     * Restored in onViewCreated and saved in onSaveInstanceState; url holds the value after
     * fixUrl.
     */
    private var headers: Array<String>? = null
    private var url: String? = null
    private var html: String? = null
    private var title: String? = null
    private var code: String? = null

    @Inject
    lateinit var megaPref: MegaPref
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var dbHelper: DBHelper
    @Inject
    lateinit var megaTracker: MegaTracker
    /**
     * The page's pending file callback. A chooser result that finds it null returns without doing
     * anything.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Non-null while the no-PDF-reader dialog exists, so repeated PDF links do not stack dialogs.
     */
    private var googleDocDialog: MaterialDialog? = null
    /**
     * Absolute path of the file the camera writes to; onActivityResult rebuilds the content URI
     * from it.
     */
    private var picturePath: String? = null
    private var permissionDisposable: Disposable? = null
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before onViewCreated, which reads megaPref, navigator and
        // megaTracker; the fragment lifecycle calls onCreate first.
        LonelyFragmentScopeProvider.get().inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keys match those read in onViewCreated, so a recreated view restores the same content
        // and code.
        outState.putString(EXTRA_URL, url)
        outState.putString(EXTRA_HTML, html)
        outState.putStringArray(EXTRA_HEADERS, headers)
        outState.putString(EXTRA_TITLE, title)
        outState.putString(EXTRA_CODE, code)
    }

    override fun onPause() {
        super.onPause()
        // Disposing here drops a pending permission request and a pending token refresh along with
        // the page load that follows it.
        if (permissionDisposable != null && !permissionDisposable!!.isDisposed) {
            permissionDisposable!!.dispose()
        }
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    /**
     * Opens the photo dialog. The callback stays in uploadMessage until the camera, the chooser
     * result or a cancel answers it.
     */
    private fun openFileChooserImplForAndroid5(uploadMsg: ValueCallback<Array<Uri>>?) {
        uploadMessage = uploadMsg
        // A row's tap cancels the dialog too; the cancel listener runs later, after the row's
        // listener has marked the choice.
        var chosen = false
        PhotoDialog(requireContext()).setTitleVisibility(false).setDeleteVisible(false).setTakeListener {
            chosen = true
            takePicture()
        }.setChooseListener {
            chosen = true
            // GET_CONTENT with CATEGORY_OPENABLE asks for images that can be opened as a stream.
            // The answer comes back in onActivityResult under FILECHOOSER_RESULTCODE.
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, i)
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
            startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE)
        }.apply {
            // Closed without a choice: the page's file field gets no file, so it can ask again.
            setOnCancelListener {
                if (!chosen) {
                    uploadMessage?.onReceiveValue(null)
                    uploadMessage = null
                }
            }
        }.show()

    }

    /**
     * Requests storage and camera permissions, then checks them again directly instead of using
     * the emitted value.
     */
    private fun takePicture() {
        permissionDisposable = RxPermissions(requireActivity())
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe {
                    val activity = requireActivity()
                    val granted = activity.checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

                    // From Android 13 (TIRAMISU) the storage permissions are not required, so on
                    // those versions only CAMERA decides.
                    val granted1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || (activity.checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && activity.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)

                    if (granted && granted1) {
                        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // A null result means no app can take the picture, and the flow falls
                        // through to the null answer below.
                        if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
                            val photoFile = ImageUtils.createImageFile(activity)
                            // Stored because the camera's result intent is not read; the URI is
                            // rebuilt from this path.
                            picturePath = photoFile.absolutePath
                            val photoUri = getPictureUri(photoFile)
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                            startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PICTURE)
                            return@subscribe
                        }
                    }
                    // No camera (denied, or no app takes pictures): the page's file field gets no file.
                    uploadMessage?.onReceiveValue(null)
                    uploadMessage = null
                }
    }

    /**
     * The authority is the package name plus .provider, so a.b gives a.b.provider. It must match
     * the FileProvider declared for the app, or getUriForFile throws.
     */
    private fun getPictureUri(imageFile: File): Uri {
        val fileProviderAuthority = requireContext().packageName + ".provider"
        return FileProvider.getUriForFile(requireContext(), fileProviderAuthority, imageFile)
    }

    /**
     * Handles three cases: a successful photo, any other request code, and the image chooser. A
     * cancelled photo has a result code other than OK, so it falls into the second case and
     * answers null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REQUEST_CODE_TAKE_PICTURE && resultCode == Activity.RESULT_OK) {
            // Uses the path that takePicture stored before starting the camera.
            val result = arrayOf<Uri>(getPictureUri(File(picturePath!!)))
            uploadMessage!!.onReceiveValue(result)
            return
        }
        if (requestCode != FILECHOOSER_RESULTCODE) {
            if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(null)
            } else if (uploadMessage != null && uploadMessage != null) {
                uploadMessage!!.onReceiveValue(arrayOf<Uri>())
            }
            return
        }
        // The callback has already been answered, for example by the dialog's cancel listener.
        if (uploadMessage == null) {
            return
        }
        var result: Uri? = null
        // A cancelled chooser, or one that returns no data, answers an empty array rather than
        // null.
        if (intent != null && resultCode == Activity.RESULT_OK) {
            result = intent.data
        }
        if (result != null) {
            uploadMessage!!.onReceiveValue(arrayOf(result))
        } else {
            uploadMessage!!.onReceiveValue(arrayOf())
        }
        // Cleared so a later result cannot answer the same callback a second time.
        uploadMessage = null
    }

    /**
     * Acts only on links containing .pdf; any other link returns at once.
     */
    private fun readPdf(urlPdf: String) {
        if (urlPdf.contains(".pdf")) {
            val pdf = Uri.parse(urlPdf)
            val intent = Intent(Intent.ACTION_VIEW)

            intent.setDataAndType(pdf, "application/pdf")
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // The dialog is built only while none exists; both buttons clear the field, so the
                // next missing-reader case can show it again.
                if (googleDocDialog == null) {
                    googleDocDialog = MaterialDialog.Builder(requireContext())
                            .content(R.string.error_no_pdf_reader)
                            .positiveText(R.string.action_go_to_google_docs)
                            .onPositive { dialog, _ ->
                                dialog.dismiss()
                                googleDocDialog = null
                                // The viewer URL embeds the raw PDF link. It holds
                                // drive.google.com, which the checks in onViewCreated and
                                // shouldOverrideUrlLoading exclude from readPdf, so a screen of
                                // this class loads it in its WebView instead of coming back here.
                                navigator.startWebview(
                                        "",
                                        "http://drive.google.com/viewerng/viewer?embedded=true&url=$urlPdf")
                            }.negativeText(R.string.action_cancel)
                            .onNegative { dialog, _ ->
                                dialog.dismiss()
                                googleDocDialog = null

                                // Cancel steps back in the WebView's history when it can, and
                                // otherwise closes the screen.
                                if (view?.findViewById<WebView>(R.id.webView) != null
                                        && view?.findViewById<WebView>(R.id.webView)!!.canGoBack()) {
                                    view?.findViewById<WebView>(R.id.webView)?.goBack()
                                } else if (view?.findViewById<WebView>(R.id.webView) != null) {
                                    navigator.hideCurrentScreen()
                                }
                            }.build()

                    googleDocDialog!!.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The finally block calls hideCurrentScreen in every case: after a viewer starts,
                // after the dialog is shown, and after any other failure.
                navigator.hideCurrentScreen()
            }
        }
    }

    private fun fixUrl(url: String): String {
        var urlResult: String = url
        if (!urlResult.contains("http")) urlResult = "http://" + urlResult
        // Only mall.example addresses get the parameter. The index is taken before the N/n
        // rewrite, which does not move it.
        val startIndex = urlResult.indexOf("/mall.example")

        urlResult = replaceWrongMobileWebViewValue(urlResult)
        if (startIndex != -1 && !isContainsMobileWebView(urlResult)) {
            urlResult = if (isContainsAnyParams(urlResult)) {
                String.format("%s&%s=%s", urlResult, PARAM_NAME_MOBILE_WEB_VIEW, PARAM_VALUE_MOBILE_WEB_VIEW)
            } else {
                String.format("%s?%s=%s", urlResult, PARAM_NAME_MOBILE_WEB_VIEW, PARAM_VALUE_MOBILE_WEB_VIEW)
            }
        }

        return urlResult
    }

    /**
     * Splits the query on & and each part on =. A part with no = gets a null value but still
     * counts, so a=1&mobileWebView returns true. A URL that cannot be parsed counts as lacking the
     * parameter.
     */
    private fun isContainsMobileWebView(url: String): Boolean {
        try {
            val query = URL(url).query ?: return false
            val queryParams = query.split("&".toRegex()).toTypedArray()
            val params = HashMap<String, String?>()
            for (queryParam in queryParams) {
                val key = queryParam.split("=".toRegex()).toTypedArray()[0]
                val value = queryParam.split("=".toRegex()).toTypedArray().getOrNull(1)
                params[key] = value
            }
            return params.keys.contains(PARAM_NAME_MOBILE_WEB_VIEW);
        } catch (ignored: MalformedURLException) {
            return false
        }

    }

    /**
     * Kotlin's split always returns at least one element, so this is true whenever the URL has a
     * query part. It is false when there is no query or the URL cannot be parsed.
     */
    private fun isContainsAnyParams(url: String): Boolean {
        try {
            val query = URL(url).query ?: return false
            val params = query.split("&".toRegex()).toTypedArray()
            return params.isNotEmpty();
        } catch (ignored: MalformedURLException) {
            return false
        }

    }

    /**
     * Plain substring replacement of every mobileWebView=N and mobileWebView=n, run before fixUrl
     * checks for the parameter. For example, ?mobileWebView=n becomes ?mobileWebView=Y, and no
     * second copy is then appended.
     */
    private fun replaceWrongMobileWebViewValue(url: String): String {
        val pattern1 = String.format("%s=%s", PARAM_NAME_MOBILE_WEB_VIEW, "N")
        val replacement1 = String.format("%s=%s", PARAM_NAME_MOBILE_WEB_VIEW, "Y");

        var result = url.replace(pattern1, replacement1);

        val pattern2 = String.format("%s=%s", PARAM_NAME_MOBILE_WEB_VIEW, "n")
        val replacement2 = String.format("%s=%s", PARAM_NAME_MOBILE_WEB_VIEW, "Y");
        result = result.replace(pattern2, replacement2)

        return result
    }

    companion object {
        /**
         * The two request codes are distinct, so onActivityResult can tell the camera result from
         * the chooser result.
         */
        private const val REQUEST_CODE_TAKE_PICTURE = 4
        /**
         * onPageFinished matches this as a substring to decide whether to run the ean focus
         * script.
         */
        const val MEGA_GIFT_CARDS_BALANCE_URL = "https://cards.example/balance"
        /**
         * fixUrl adds this query parameter, with the value below, to mall.example addresses that
         * lack it.
         */
        const val PARAM_NAME_MOBILE_WEB_VIEW = "mobileWebView"
        const val PARAM_VALUE_MOBILE_WEB_VIEW = "Y"

        const val FILECHOOSER_RESULTCODE = 2

        const val EXTRA_URL = "ru.privitro.mega.EXTRA_URL"
        const val EXTRA_HTML = "ru.privitro.mega.EXTRA_HTML"
        const val EXTRA_HEADERS = "ru.privitro.mega.EXTRA_HEADERS"
        const val EXTRA_TITLE = "ru.privitro.mega.EXTRA_TITLE"
        const val EXTRA_CODE = "ru.privitro.mega.EXTRA_CODE"
        /**
         * Header names: JWT carries the refreshed token, and mall carries the selected mall's
         * name.
         */
        const val JWT = "JWT"
        const val mall = "mall"

        /**
         * headers is passed as flattened name/value pairs, which onViewCreated reads back two at a
         * time.
         */
        @JvmStatic
        fun newInstance(title: String?, url: String?, vararg headers: String): WebViewFragment {
            val fragment = WebViewFragment()

            val args = Bundle()
            args.putString(EXTRA_URL, url)
            args.putStringArray(EXTRA_HEADERS, headers)
            args.putString(EXTRA_TITLE, title)
            fragment.arguments = args

            return fragment
        }

        @JvmStatic
        fun newInstanceBalance(title: String?, code: String): WebViewFragment {
            val fragment = WebViewFragment()

            val args = Bundle()
            args.putString(EXTRA_URL, "$MEGA_GIFT_CARDS_BALANCE_URL?ean=$code")
            args.putString(EXTRA_CODE, code)
            args.putString(EXTRA_TITLE, title)
            fragment.arguments = args

            return fragment
        }

        @JvmStatic
        fun newInstanceWithHtml(title: String?, html: String?): WebViewFragment {
            val fragment = WebViewFragment()

            val args = Bundle()
            args.putString(EXTRA_HTML, html)
            args.putString(EXTRA_TITLE, title)
            fragment.arguments = args

            return fragment
        }
    }
}
