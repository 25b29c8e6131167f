/*
 * Hands a page's file picker to the supplied lambda, whose Boolean return tells WebView whether it
 * took the request. Each geolocation prompt is answered from the app's own location permission.
 */
package ru.privitro.mega.ui

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * The web pages' chrome: a page's file input goes to onFileChooser, and a page may have the
 * user's location when the app itself holds the location permission.
 */
class WebChrome(
    private val activity: Activity,
    private val onFileChooser: (WebView?, ValueCallback<Array<Uri>>?, FileChooserParams?) -> Boolean
) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean = onFileChooser(webView, filePathCallback, fileChooserParams)

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        // This only checks the permission and never asks the user, so a page gets no location
        // until the app holds the permission.
        val granted = activity.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        // The last argument, false, stops WebView from keeping the answer, so each request asks
        // again and follows the current permission.
        callback?.invoke(origin, granted, false)
    }
}
