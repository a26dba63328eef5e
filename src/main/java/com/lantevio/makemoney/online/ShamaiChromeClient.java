package com.lantevio.makemoney.online;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import pub.devrel.easypermissions.EasyPermissions;

class ShamaiChromeClient extends WebChromeClient{

    final ShamaiActivity activity;

    ShamaiChromeClient(ShamaiActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        Log.i(activity.tag, "onPermissionRequest");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.pendingPermissionRequest = request;
            String[] requestedResources = request.getResources();
            for (String r : requestedResources) {
                if (r.equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                    if (EasyPermissions.hasPermissions(activity, ShamaiActivity.cameraPermissions)) {
                        Log.i(activity.tag, "onPermissionRequest: granted");
                        activity.pendingPermissionRequest.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                    } else {
                        EasyPermissions.requestPermissions(activity,
                                "This com needs access to your camera so you can take pictures.",
                                1,
                                ShamaiActivity.cameraPermissions);
                    }
                    return;
                }
            }
            request.deny();
        }
    }


    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            activity.progressBar.setProgress(0);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        activity.fileChooserActive = true;
        if (activity.filePathCallback != null) {
            activity.filePathCallback.onReceiveValue(null);
            activity.filePathCallback = null;
        }
        activity.filePathCallback = filePathCallback;

        Intent intent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent = fileChooserParams.createIntent();

        }
        try {
            activity.startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            activity.filePathCallback = null;
            Toast.makeText(activity.getApplicationContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        super.onPermissionRequestCanceled(request);
        Toast.makeText(activity, "Permission Denied", Toast.LENGTH_SHORT).show();
    }



}
