package com.lantevio.makemoney.online;

import android.net.Uri;

import com.facebook.applinks.AppLinkData;
import com.lantevio.makemoney.online.utils.AppSettings;

class DeepLinkCallback implements AppLinkData.CompletionHandler{
    final ShamaiActivity activity;

    DeepLinkCallback(ShamaiActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
        if (appLinkData != null) {
            Uri deepLinkURL = appLinkData.getTargetUri();
            activity.deepLinkPath = deepLinkURL.getLastPathSegment();
            AppSettings.setDeepLinkPath(activity.deepLinkPath);
            activity.loadUrl(activity.initialUrl + AppSettings.getDeepLinkPath());

        } else {
            if (!AppSettings.getDeepLinkPath().equals("")) {
                return;
            }
            if (!AppSettings.getLastUrl().equals("")) {
                activity.loadUrl(AppSettings.getLastUrl());
            } else
                activity.loadUrl(activity.initialUrl + "empty");
        }
    }
}
