/*
 * Builds what a demo screen needs for a given type. getConfig pairs the app theme and demo layout
 * with a vertical list manager, a vertical divider and the type's title, and getItems reads the
 * type's string array as the rows.
 */
package com.lantevio.makemoney.online.utils;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import com.lantevio.makemoney.online.R;

import java.util.Arrays;
import java.util.List;

// The demo screens, by type: type 0 is a plain list
public class DemoConfigProvider {

    /**
     * TITLES and ITEMS are both indexed by type and hold one entry each, so type 0 is the only
     * valid type.
     */
    private static final int[] TITLES = {R.string.demo_title};
    private static final int[] ITEMS = {R.array.demo_items};

    public static ScreenConfig getConfig(int type, Context context) {
        // A new LayoutManager is made on each call, because one LayoutManager instance can be
        // attached to only one RecyclerView.
        return new ScreenConfig(R.style.AppTheme, R.layout.activity_demo,
                new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false),
                context.getString(TITLES[type]),
                new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    public static List<String> getItems(Resources resources, int type) {
        // Arrays.asList gives a fixed-size list backed by the array, so adding or removing rows on
        // it throws.
        return Arrays.asList(resources.getStringArray(ITEMS[type]));
    }
}
