package com.lantevio.makemoney.online;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;
import com.lantevio.makemoney.online.utils.AppSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ShamaiActivity extends Activity implements EasyPermissions.PermissionCallbacks {

    public ValueCallback<Uri[]> filePathCallback;
    static final String cameraPermissions[] = {
            Manifest.permission.CAMERA
    };
    public String tag = ShamaiActivity.class.getSimpleName();
    public String deepLinkPath = "nodef";
    PermissionRequest pendingPermissionRequest;
    WebView webView;
    String initialUrl;
    ProgressBar progressBar;
    private ValueCallback<Uri> fileUploadCallback;
    private Uri uploadUri = null;
    Boolean fileChooserActive = false;
    private String homeHost = "google.com";

    final void loadUrl(String whatToLoad) {
        loadUrlWithSuffix(whatToLoad, "");
    }

    private void loadUrlWithSuffix(String whatToLoad, String suffix) {
        webView.post(new ShamaiUrlLoader(this, whatToLoad, suffix));
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        for (String permission : perms) {
            if (permission.equals(Manifest.permission.CAMERA)) {
                if (pendingPermissionRequest != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    pendingPermissionRequest.deny();
                }
            }
        }


    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

        for (String permission : perms) {
            if (permission.equals(Manifest.permission.CAMERA)) {
                if (pendingPermissionRequest != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    pendingPermissionRequest.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode != 100 || filePathCallback == null) {
                return;
            }
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            filePathCallback = null;
        } else {
            if (requestCode == 1) {
                if (null == fileUploadCallback)
                    return;
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                fileUploadCallback.onReceiveValue(result);
                fileUploadCallback = null;
            } else {
                Toast.makeText(this, "Failed to Upload Image", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shamai);

        AppSettings.init(getApplicationContext());

        FacebookSdk.b(true);
        FacebookSdk.a(true);
        FacebookSdk.c();

        initialUrl = getIntent().getStringExtra("viTraj");

        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);

        webView = findViewById(R.id.webview);
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setSaveFormData(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        mWebSettings.setMediaPlaybackRequiresUserGesture(false);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.setNestedScrollingEnabled(true);
        }
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWebSettings.setSafeBrowsingEnabled(true);
        }
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setAllowFileAccess(false);
        webView.setOnLongClickListener(new ShamaiLongClickListener(this));
        webView.setHapticFeedbackEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        CookieManager.getInstance().setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        AppLinkData.fetchDeferredAppLinkData(getApplicationContext(), new DeepLinkCallback(this));

        // Load right away when a deep link path was stored earlier
        if (!AppSettings.getDeepLinkPath().equals("")) {
            loadUrl(initialUrl + AppSettings.getDeepLinkPath());
        }
        webView.setWebViewClient(new ShamaiWebViewClient(this));
        webView.setWebChromeClient(new ShamaiChromeClient(this));
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        webView.restoreState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Write the WebView history to a file
        Bundle bundle = new Bundle();
        webView.saveState(bundle);
        outState.putAll(bundle);
        String filename = "webViewHistory";
        String filePath = getFilesDir().getPath();
        File fileResult = new File(filePath + "/" + filename);
        try (FileOutputStream fos = new FileOutputStream(fileResult)) {
            Parcel parcel = Parcel.obtain();
            bundle.writeToParcel(parcel, 0);
            byte[] bytes = parcel.marshall();
            parcel.recycle();
            fos.write(bytes);
            fos.flush();
            SharedPreferences prefs = getSharedPreferences("Pref", MODE_PRIVATE);
            prefs.edit().putString("AndroidVersion", Build.FINGERPRINT).apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
