package com.lantevio.makemoney.online;

class ShamaiUrlLoader implements Runnable{

    final ShamaiActivity activity;
    final String url, suffix;

    ShamaiUrlLoader(ShamaiActivity activity, String url, String suffix) {
        this.activity=activity;
        this.url=url;
        this.suffix=suffix;
    }

    @Override
    public void run() {
        activity.webView.loadUrl(url + suffix);
    }
}
