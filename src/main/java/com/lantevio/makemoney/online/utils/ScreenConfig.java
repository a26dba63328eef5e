/*
 * Holds what a demo screen is built from: the theme and layout resource ids, the list's layout
 * manager and item decoration, and the title text. All of them are set once in the constructor and
 * never changed.
 */
package com.lantevio.makemoney.online.utils;

import android.support.v7.widget.RecyclerView;

// How a demo screen looks
public class ScreenConfig {

    private final int theme;
    private final int layout;
    /**
     * The manager and decoration are held by reference, not copied; a LayoutManager can serve only
     * one RecyclerView, so each config suits one list.
     */
    private final RecyclerView.LayoutManager layoutManager;
    private final String title;
    private final RecyclerView.ItemDecoration itemDecoration;

    public ScreenConfig(int theme, int layout, RecyclerView.LayoutManager layoutManager, String title,
                        RecyclerView.ItemDecoration itemDecoration) {
        this.theme = theme;
        this.layout = layout;
        this.layoutManager = layoutManager;
        this.title = title;
        this.itemDecoration = itemDecoration;
    }

    public int getTheme() {
        return theme;
    }

    public int getLayout() {
        return layout;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public String getTitle() {
        return title;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }
}
