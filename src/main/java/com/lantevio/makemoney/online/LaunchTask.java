package com.lantevio.makemoney.online;

import android.content.Intent;
import android.widget.Toast;

class LaunchTask implements Runnable {

    final MainActivity activity;
    final String targetUrl;

    LaunchTask(MainActivity activity, String targetUrl) {
        this.activity = activity;
        this.targetUrl = targetUrl;
    }

    @Override
    public void run() {
        if (MainActivity.hasSim(activity.getApplicationContext())) {
            if (activity.isNetworkConnected()) {
                // Without a URL the demo screen is shown, otherwise the web view
                Intent intent;
                if (targetUrl.equals("")) {
                    intent = new Intent(activity, DemoActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("type", 0);
                } else {
                    intent = new Intent(activity, ShamaiActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("viTraj", targetUrl);
                }
                activity.startActivity(intent);
                activity.finish();
            } else
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.noinet), Toast.LENGTH_LONG).show();

        } else
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.nosim), Toast.LENGTH_LONG).show();
    }
}
