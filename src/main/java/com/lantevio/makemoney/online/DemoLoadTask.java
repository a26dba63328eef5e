package com.lantevio.makemoney.online;

class DemoLoadTask implements Runnable{

    final DemoActivity activity;

    DemoLoadTask(DemoActivity activity) {
        this.activity=activity;
    }

    @Override
    public void run() {
        activity.showContent();
    }
}
