/*
 * All state is static and guarded by the class lock through synchronized methods. getWebView
 * creates the WebView on first use, setMallInit records the mall the page was set up for, and
 * isInitMapActual requires both to be present and to match. Saved positions live apart from the
 * WebView, so clearWebViewWithoutCameraPosition drops only the page and mall, while clearWebView
 * drops the positions too.
 */
package ru.privitro.mega.data.visialglobe;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Keeps the app's one map WebView, so the loaded map page outlives the map screens, the mall whose
 * map that page has initialized, and the camera positions the screens save in numbered slots.
 */
public class VgWebViewRepository {

    private static WebView webView;
    /**
     * Set only through setMallInit and reset to null whenever the WebView is dropped.
     */
    private static Long initMallId;
    private static final SparseArray<VgCameraPosition> cameraPositions = new SparseArray<>();
    private static int nextPositionNumber = 0;

    public static synchronized WebView getWebView(Context context) {
        if (webView == null) {
            // The application context stops this static WebView from keeping the first caller's
            // Activity alive.
            webView = new WebView(context.getApplicationContext());
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            // The page is an asset and reads the unpacked map from the app's files.
            settings.setAllowFileAccess(true);
            settings.setAllowFileAccessFromFileURLs(true);
            settings.setAllowUniversalAccessFromFileURLs(true);
        }
        return webView;
    }

    public static synchronized void clearWebView() {
        clearWebViewWithoutCameraPosition();
        clearSavedCameraPositions();
    }

    public static synchronized void clearWebViewWithoutCameraPosition() {
        if (webView != null) {
            // Detached from its parent before destroy so no layout keeps holding a destroyed
            // WebView.
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        // Reset even when there was no WebView, since a new one has loaded no mall.
        initMallId = null;
    }

    public static synchronized void setMallInit(Long mallId) {
        initMallId = mallId;
    }

    public static synchronized boolean isMapInit() {
        return webView != null && initMallId != null;
    }

    public static synchronized boolean isInitMapActual(long mallId) {
        // Unboxing initMallId cannot throw here because isMapInit has already checked it is
        // non-null.
        return isMapInit() && initMallId == mallId;
    }

    /**
     * Hands out a new slot number.
     */
    public static synchronized int getNumberOfSavedPosition() {
        // Post-increment returns the current value: the first call gives 0, the next 1; clearing
        // slots does not reset the counter, so numbers are not reused.
        return nextPositionNumber++;
    }

    /**
     * The position saved in the slot; an empty one when nothing was saved there.
     */
    public static synchronized VgCameraPosition getCameraPosition(int number) {
        VgCameraPosition position = cameraPositions.get(number);
        // The empty default is not stored, so changes to it are lost unless saveCameraPosition is
        // called.
        return position != null ? position : new VgCameraPosition();
    }

    public static synchronized void saveCameraPosition(int number, VgCameraPosition position) {
        cameraPositions.put(number, position);
    }

    public static synchronized void clearSavedCameraPositions() {
        cameraPositions.clear();
    }
}
