package com.lantevio.makemoney.online;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.lantevio.makemoney.online.utils.AppSettings;

import java.net.MalformedURLException;
import java.net.URL;

class ShamaiWebViewClient extends WebViewClient{
    final ShamaiActivity activity;

    ShamaiWebViewClient(ShamaiActivity activity) {
        this.activity=activity;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(webView, request);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        AppSettings.setLastUrl(url);
        activity.progressBar.setVisibility(View.GONE);
        if (!url.equals("about:blank")) {
            URL resultURL;
            try {
                resultURL = new URL(url);
                String host = resultURL.getHost();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Toast.makeText(activity, "Bingoo! ", Toast.LENGTH_LONG).show();
    }
}
