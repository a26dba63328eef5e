/*
 * Checks ShamaiActivity, the web screen started with a URL in the "viTraj" extra. It covers which
 * page loads on start: the URL plus "empty" on a first launch, the last finished page afterwards,
 * or a deferred app link's path. It also covers the web view's file and mixed-content settings,
 * the progress bar, camera requests from the page, file chooser results, back navigation, and
 * history saved across recreation. webView and progressBar are read as fields, so they must stay
 * reachable from this package.
 */
package com.lantevio.makemoney.online;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebViewFactory;
import android.webkit.WebViewFactoryProvider;

import com.facebook.applinks.AppLinkData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class ShamaiActivityTest {

    private static final String URL = "https://example.org/";

    /**
     * The deferred link is static in AppLinkData, so it is cleared before each test to keep one
     * test's link out of the next.
     */
    @Before
    public void noDeferredLink() {
        AppLinkData.setDeferredTargetUri(null);
    }

    /**
     * Idling the main looper delivers the deferred-link answer posted during setup, so the page is
     * chosen and loaded before this returns.
     */
    private static ActivityController<ShamaiActivity> start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShamaiActivity.class).putExtra("viTraj", URL);
        ActivityController<ShamaiActivity> controller = Robolectric.buildActivity(ShamaiActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static String loaded(ShamaiActivity activity) {
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    @Test
    public void firstLaunchLoadsEmptyThenTheLastPageVisited() {
        ShamaiActivity activity = start().get();
        assertEquals(URL + "empty", loaded(activity));
        WebSettings settings = activity.webView.getSettings();
        // Both file-access flags must be off, and mixed content must never be allowed.
        assertFalse(settings.getAllowUniversalAccessFromFileURLs() || settings.getAllowFileAccess());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.getMixedContentMode());

        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // The clients are called by hand because Robolectric loads no pages, so these events never
        // fire on their own.
        client.onPageStarted(activity.webView, URL + "page", null);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        shadowOf(activity.webView).getWebChromeClient().onProgressChanged(activity.webView, 40);
        assertEquals(40, activity.progressBar.getProgress());
        client.onPageFinished(activity.webView, URL + "page");
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // The page finished above is kept across launches, so a fresh activity loads URL + "page"
        // in place of empty.
        assertEquals(URL + "page", loaded(start().get()));

        // A null request and a null error are passed; the handler must still show a toast with
        // them.
        client.onReceivedError(activity.webView, null, null);
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void deferredLinkPathIsLoadedAndKeptForLaterLaunches() {
        AppLinkData.setDeferredTargetUri(Uri.parse("https://links.example/app/promo"));
        assertEquals(URL + "promo", loaded(start().get()));
        AppLinkData.setDeferredTargetUri(null);
        // With the link cleared, the next launch still loads promo, so the path was kept across
        // launches.
        assertEquals(URL + "promo", loaded(start().get()));
    }

    @Test
    public void cameraRequestFollowsThePermission() {
        ShamaiActivity activity = start().get();
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        // Camera already granted: the page's request is granted at once with video capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraRequest held = new CameraRequest();
        chrome.onPermissionRequest(held);
        assertArrayEquals(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE}, held.granted);

        // Camera denied: the activity asks Android for CAMERA and holds the page's request until
        // the answer arrives.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        CameraRequest asked = new CameraRequest();
        chrome.onPermissionRequest(asked);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // A denied answer denies the held request, yet a later granted answer with the same
        // request code still grants it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(asked.denied);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertArrayEquals(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE}, asked.granted);

        // Cancelling a request must also show a toast.
        chrome.onPermissionRequestCanceled(asked);
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void fileChooserResultReachesThePage() {
        // The device's web view turns the chooser's result into the files picked
        WebViewFactoryProvider.Statics statics = (WebViewFactoryProvider.Statics) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{WebViewFactoryProvider.Statics.class},
                (proxy, method, args) -> new Uri[]{((Intent) args[1]).getData()});
        // WebViewFactory's provider is set by reflection so the activity's parsing of the chooser
        // result reaches this proxy, whose statics return the result intent's data as a
        // one-element array for any method; the static field stays set for later tests in the same
        // process.
        ReflectionHelpers.setStaticField(WebViewFactory.class, "sProviderInstance", Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{WebViewFactoryProvider.class}, (proxy, method, args) -> statics));
        ShamaiActivity activity = start().get();
        final Uri[][] received = new Uri[1][];
        ValueCallback<Uri[]> callback = value -> received[0] = value;
        shadowOf(activity.webView).getWebChromeClient().onShowFileChooser(activity.webView, callback, new Chooser());
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // 100 is the request code the activity uses for the file chooser.
        assertEquals(100, chooser.requestCode);
        Uri file = Uri.parse("content://files/photo.jpg");
        // Sending the result back with RESULT_OK must hand the picked file to the page's callback.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, received[0]);
    }

    @Test
    public void backLongClickAndSavedState() {
        ActivityController<ShamaiActivity> controller = start();
        WebView webView = controller.get().webView;
        // Two history entries make back navigation possible, so back goes back in the web view
        // (one goBack) rather than closing the screen.
        shadowOf(webView).pushEntryToHistory(URL + "empty");
        shadowOf(webView).pushEntryToHistory(URL + "page");
        controller.get().onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        // The long-click listener must consume the event by returning true.
        assertTrue(shadowOf(webView).getOnLongClickListener().onLongClick(webView));

        // Saving state writes the history to webViewHistory in the files dir and records
        // AndroidVersion in the "Pref" preferences.
        controller.saveInstanceState(new Bundle());
        assertTrue(new File(controller.get().getFilesDir(), "webViewHistory").length() > 0);
        assertNotNull(controller.get().getSharedPreferences("Pref", 0).getString("AndroidVersion", null));
        controller.recreate();
        // After recreation the first history entry is back, read from the saved history.
        assertEquals(URL + "empty", controller.get().webView.copyBackForwardList().getItemAtIndex(0).getUrl());
    }

    /**
     * A page's video-capture request that records the answer: granted holds the resources granted,
     * and denied is set when deny is called.
     */
    static class CameraRequest extends PermissionRequest {
        String[] granted;
        boolean denied;

        @Override public Uri getOrigin() { return null; }
        @Override public String[] getResources() { return new String[]{RESOURCE_VIDEO_CAPTURE}; }
        @Override public void grant(String[] resources) { granted = resources; }
        @Override public void deny() { denied = true; }
    }

    /**
     * Fixed chooser parameters: open mode, no accepted types, no capture, and an
     * ACTION_GET_CONTENT intent.
     */
    static class Chooser extends WebChromeClient.FileChooserParams {
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[0]; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT); }
    }
}
