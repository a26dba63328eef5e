package com.lantevio.makemoney.online;

import com.google.android.gms.tasks.OnFailureListener;

class MainFailureListener implements OnFailureListener {
    final MainActivity activity;
    MainFailureListener(MainActivity activity) {
     this.activity=activity;
    }
    @Override
    public void onFailure(Exception e) {
        // Without the start URL the demo screen is shown
        activity.launchWithUrl("");
    }
}
