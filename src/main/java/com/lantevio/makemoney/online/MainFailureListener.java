package com.lantevio.makemoney.online;

class MainFailureListener implements b.b.a.a.h.d_2 {
    final MainActivity activity;
    MainFailureListener(MainActivity activity) {
     this.activity=activity;
    }
    @Override
    public void a(Exception e) {
        // Without the start URL the demo screen is shown
        activity.launchWithUrl("");
    }
}
