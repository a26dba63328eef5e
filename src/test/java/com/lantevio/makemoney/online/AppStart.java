/*
 * Runs the app through up to 100 steps in Robolectric and prints what a user would see. It writes
 * the url property into the "trumble" collection's "start" document and launches the package's
 * launch activity. Each step then idles the main looper for 100 ms, prints the latest toast, walks
 * the view tree for visible text and loaded web view URLs, and launches whatever activity the
 * current one started. Each printed line appears once, in the order first seen.
 */
package com.lantevio.makemoney.online;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Starts the app as Android would: -Durl=... is the "bumble" field of the one document in "trumble".
 * Run: mvn -q test -Dtest=AppStart -Durl=https://example.org/
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private final Set<String> shown = new LinkedHashSet<>();

    @Test
    public void start() throws Exception {
        // Written before any launch so the app's first read of the collection finds it; with no
        // -Durl the field is the empty string.
        FirebaseFirestore.getInstance().collection("trumble")
                .put("start", Collections.<String, Object>singletonMap("bumble", System.getProperty("url", "")));
        Context context = RuntimeEnvironment.getApplication();
        Intent next = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        // 100 steps of 100 ms each cover ten seconds of app time.
        for (int step = 0; step < 100; step++) {
            if (next != null) {
                // The class is loaded by name from the intent's component, so the intent must name
                // an explicit component; setup runs create, start and resume.
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                show("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (ShadowToast.getLatestToast() != null) {
                show("toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Views are read from the most recently launched activity, which stays current until
            // it starts another.
            showViews(activity.getWindow().getDecorView());
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // launched only once.
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private void showViews(View view) {
        // WebView is a ViewGroup, so it is checked first; a web view with nothing loaded falls
        // through to the ViewGroup branch and its children are walked.
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null) {
            show("web view loaded: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && view.isShown()) {
            show("text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                showViews(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void show(String line) {
        // LinkedHashSet.add returns false for a repeat, so a line seen on many steps prints once.
        if (shown.add(line)) {
            System.out.println(line);
        }
    }
}
