package com.lantevio.makemoney.online;

import android.view.View;

class ShamaiLongClickListener implements View.OnLongClickListener{

    final ShamaiActivity activity;

    ShamaiLongClickListener(ShamaiActivity activity) {
        this.activity=activity;
    }

    // Consumes long clicks so the web view shows no context menu
    @Override
    public boolean onLongClick(View v) {
        return true;

    }
}
