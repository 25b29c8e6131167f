/*
 * Shows a point's HTML description inside a WebView and decides where every link tapped in it
 * goes. The init block sets up the WebView once: transparent background, no touch scrolling,
 * JavaScript on, and a client that answers SSL errors with a dialog and intercepts all navigation.
 * Each showDescription call reads the stylesheet from the app's files directory, wraps the given
 * HTML with it and loads the page. Play store links go to goToGooglePlay, links containing "tel:"
 * go to callPhone, and every other link except itms-apps ones goes to navigator.startWebview. The
 * description page therefore never navigates away by itself.
 */
package ru.privitro.mega.ui.points.cards

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.view.MotionEvent
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream

import ru.privitro.mega.R
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.utils.show

/**
 * Both collaborators are kept for the controller's lifetime. webView is set up once in init and
 * reused by every showDescription call. navigator opens the links tapped inside it.
 */
class DescriptionController(private val webView: WebView, private val navigator: Navigator) {

    companion object {
        const val content = "<div class=\"storeAbout\">\n" +
                "                <p>У нас отличные новости. Открылся новый детский магазин Gap Kids.&nbsp;<br>\n" +
                "                  <br> Лето 1969 г: человек сделал первый шаг на Луне. Около 450000 зрителей съехались на исторический конц" +
                "ерт в Вудстокe, штат Нью-Йорк. Дорис и Дон Фишер открыли первый магазин Gap в Сан-Франциско (Калифорния, США). Цель - сделать шопинг лег" +
                "ким, а выбор фасонов и стилей - широким.<br>\n" +
                "                  <br> Gap – культовый американский бренд модной одежды.&nbsp;<br>\n" +
                "                  <br> Gap –&nbsp;это внутренняя свобода, индивидуальность и неповторимый стиль. Обязательными элементами повседн" +
                "евного стиля Gap - классические, стильные джинсы и культовые толстовки с логотипом.<br>\n" +
                "                  <br>Ждём за покупками вас и ваших маленьких модников!<br/><br/>По левому краю:<div\n" +
                "                    class=\"customLinkContainer\"><a href=\"https://mall.example/login/\"\n" +
                "                      class=\"customLink customLink-left\">Регистрация</a></div><br/><br/>По центру:\n" +
                "                  <div class=\"customLinkContainer\"><a href=\"https://mall.example/login/\"\n" +
                "                      class=\"customLink\">Регистрация</a></div><br/><br/>По правому краю:<div\n" +
                "                    class=\"customLinkContainer\"><a href=\"https://mall.example/login/\"\n" +
                "                      class=\"customLink customLink-right\">Регистрация</a></div>\n" +
                "                </p>\n" +
                "              </div>"
    }

    /**
     * This runs during construction, so the settings and the client are in place before
     * showDescription first loads content.
     */
    init {
        with(webView) {
            isScrollContainer = false
            setBackgroundColor(Color.TRANSPARENT)
            with(settings) {
                displayZoomControls = false
                // With JavaScript on, scripts inside the description HTML and the stylesheet page
                // do run.
                javaScriptEnabled = true
                setGeolocationEnabled(true)
                mixedContentMode = 0
            }
            // Consume move events so the page itself does not scroll
            setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
            // All navigation from the page passes through this client. Both overloads return true
            // in every case, so the WebView itself never loads a tapped link.
            webViewClient = object : WebViewClient() {

                // The dialog needs the WebView's context. When that context is null, no dialog is
                // built.
                override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                    this@DescriptionController.webView.context?.let {
                        // Dismissing the dialog, for example with the back key, reaches
                        // handler.cancel through cancelListener.
                        MaterialDialog.Builder(it).content(R.string.error_connection_not_secure)
                                .positiveText(R.string.action_continue)
                                .negativeText(R.string.action_cancel)
                                .onPositive { _, _ -> handler.cancel() }
                                .cancelListener { handler.cancel() }
                                .build().show()
                    }
                }

                // This String overload is the one older platform versions call. Its routing is the
                // same as the WebResourceRequest overload below.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (Uri.parse(url).host?.replace("www.", "") == "play.google.com") {
                        goToGooglePlay(url)
                    } else if (Uri.parse(url)?.scheme != "itms-apps") {
                        with(url) {
                            // This is a substring test on the whole URL, and the full URL then
                            // becomes the dial intent's data.
                            if (contains("tel:")) {
                                callPhone(this)
                            } else {
                                // All remaining links are handed to navigator.startWebview with a
                                // null first argument.
                                navigator.startWebview(null, this)
                            }
                        }
                    }
                    return true
                }

                // The request URL is turned into a string and goes through the same three-way
                // routing as the String overload.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    if (Uri.parse(url).host?.replace("www.", "") == "play.google.com") {
                        goToGooglePlay(url)
                    } else if (Uri.parse(url)?.scheme != "itms-apps") {
                        if (url.contains("tel:")) {
                            callPhone(url)
                        } else {
                            navigator.startWebview(null, url)
                        }
                    }
                    return true
                }
            }
        }
    }

    /**
     * The CSS text goes first, inside a style tag, and description follows inside the body. If the
     * stylesheet is missing or cannot be read, the error is logged to Crashlytics and the page
     * still loads with an empty style block.
     */
    fun showDescription(description: String) {
        // This holds the stylesheet text. It stays empty when reading fails.
        val stringBuilder = StringBuffer()
        var fstream: FileInputStream? = null
        var inputarr: DataInputStream? = null
        try {
            // The path is built from the canonical filesDir. The same string is used as the base
            // URL below.
            fstream = FileInputStream(File(webView.context.filesDir.canonicalPath + "/css/style.css"))
            inputarr = DataInputStream(fstream)
            // The whole file is read into memory and decoded as UTF-8.
            stringBuilder.append(inputarr.readBytes().toString(Charsets.UTF_8))
        } catch (e: Exception) {
            // The exception text goes to the Crashlytics log, not to recordException, and the
            // method carries on.
            FirebaseCrashlytics.getInstance().log(e.toString())
            e.printStackTrace()
        } finally {
            // The wrapper is closed first, then the file stream. A null here means the stream was
            // never opened.
            inputarr?.close()
            fstream?.close()
        }
        // The stylesheet path serves as base URL, so relative references in the HTML resolve
        // against the css directory. description is inserted as raw HTML, and a null history URL
        // is passed.
        webView.loadDataWithBaseURL(webView.context.filesDir.canonicalPath + "/css/style.css",
                "<html>\n" +
                "                        <style type=\"text/css\">$stringBuilder</style>\n" +
                "                        <body>\n" +
                "                            $description\n" +
                "                        </body>\n" +
                "                    </html>",
                "text/html",
                "UTF-8",
                null)
        // The WebView is shown only after the content has been handed to it.
        webView.show()
    }

    /**
     * Reuses the store app's launch intent, changes its action to ACTION_VIEW and points it at
     * url. When that package has no launch intent, the intent is null and nothing happens. A
     * failure to start is recorded to Crashlytics and not rethrown.
     */
    private fun goToGooglePlay(url: String) {
        try {
            webView.context?.let { context ->
                context.packageManager?.let {
                    val intent = it.getLaunchIntentForPackage("com.android.vending")
                    intent?.let {
                        it.action = Intent.ACTION_VIEW
                        it.data = Uri.parse(url)
                        webView.context.startActivity(it)
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; it does not place the call. A
     * failure to start, such as no dialer app, is recorded and not rethrown.
     */
    private fun callPhone(url: String) {
        try {
            with(Intent(Intent.ACTION_DIAL)) {
                data = Uri.parse(url)
                webView.context.startActivity(this)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

}
