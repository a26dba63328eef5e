/*
 * Checks DemoActivity for type 0. The action bar shows demo_title at once; at 4.9 s of looper time
 * the list shows placeholder rows, not text rows; and by 5 s the rows are the TextViews of
 * demo_items, in order.
 */
package com.lantevio.makemoney.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DemoActivityTest {

    @Test
    public void showsTitleAndPlaceholdersThenItems() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DemoActivity.class).putExtra("type", 0);
        DemoActivity activity = Robolectric.buildActivity(DemoActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.demo_title), activity.getSupportActionBar().getTitle());
        RecyclerView list = activity.findViewById(R.id.shimmer_recycler_view);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        // Passes only when rows exist and the first is not a TextView, meaning the placeholders
        // are showing; the real rows are TextViews.
        assertFalse(list.getChildCount() == 0 || list.getChildAt(0) instanceof TextView);

        // The extra 100 ms takes looper time to 5000 ms, by which point the content must be in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> rows = new ArrayList<>();
        // Only attached children are read, so every demo item must fit on the Robolectric screen
        // for the two lists to match.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList(activity.getResources().getStringArray(R.array.demo_items)), rows);
    }
}
