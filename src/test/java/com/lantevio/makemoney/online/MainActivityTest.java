/*
 * Checks how MainActivity routes on the "bumble" field of the "trumble" collection's "start"
 * document. A URL starts ShamaiActivity with it as the "viTraj" extra and finishes MainActivity.
 * An empty value or a failed read starts DemoActivity with type 0. A missing SIM or network shows
 * a toast and starts nothing. In each case the result is checked only after 210 ms of main-looper
 * time.
 */
package com.lantevio.makemoney.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launch(String bumble) {
        // The Firestore instance is a static singleton, so what one test puts stays for the next;
        // put under the same id replaces it.
        FirebaseFirestore.getInstance().collection("trumble").put("start", Collections.<String, Object>singletonMap("bumble", bumble));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void urlOpensWebScreenAfterDelay() {
        MainActivity activity = launch("https://example.org/");
        // Nothing is started right after setup; the hand-off waits on the looper.
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle(210);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShamaiActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.org/", started.getStringExtra("viTraj"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyUrlOrFailedReadOpensDemoScreen() {
        MainActivity activity = launch("");
        idle(210);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DemoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra("type", -1));

        // get builds its failed task at the moment it is called, so the read made during setup
        // fails even though failure is cleared again before idling.
        FirebaseFirestore.getInstance().collection("trumble").failure = new IllegalStateException("PERMISSION_DENIED");
        activity = launch("https://example.org/");
        FirebaseFirestore.getInstance().collection("trumble").failure = null;
        idle(210);
        assertEquals(DemoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noSimOrNoNetworkShowsToastAndStartsNothing() {
        MainActivity activity = launch("https://example.org/");
        // The SIM state is changed after setup but before idling, so it is seen by the delayed
        // check, not at creation.
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE))
                .setSimState(TelephonyManager.SIM_STATE_ABSENT);
        idle(210);
        assertEquals(activity.getString(R.string.nosim), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity = launch("https://example.org/");
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE))
                .setSimState(TelephonyManager.SIM_STATE_READY);
        // Second case: SIM ready but no active network, which should give the noinet toast instead
        // of nosim.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        idle(210);
        assertEquals(activity.getString(R.string.noinet), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
