package com.torrerex.officialdou.activity.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.RewardsServer;

/** Starts the rewards server stand-in for each test and acts on the screens as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    static final int TOKEN = 7;
    RewardsServer server;

    @Before
    public void startServer() throws Exception {
        server = new RewardsServer(0, 75);
        System.setProperty("rewards.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        System.clearProperty("rewards.server");
        server.stop();
    }

    /** Starts a screen with its extras, given as name, value pairs, and closes its opening ad. */
    <T extends Activity> T open(Class<T> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (java.io.Serializable) extras[i + 1]);
            }
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        tap(latestDialog(), "Close");
        return activity;
    }

    static void saveCount(String key, int count) {
        RuntimeEnvironment.getApplication().getSharedPreferences("loginShared1", Context.MODE_PRIVATE)
                .edit().putString(key, String.valueOf(count)).commit();
    }

    static String savedCount(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("loginShared1", Context.MODE_PRIVATE)
                .getString(key, null);
    }

    static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a dialog shows", dialog != null && dialog.isShowing());
        return dialog;
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Taps the view in the dialog that shows this text. */
    static void tap(Dialog dialog, String label) {
        View view = find(dialog.getWindow().getDecorView(), label);
        assertTrue("no \"" + label + "\" in the dialog", view != null);
        view.performClick();
        idle();
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main looper until the server's answer shows in a toast. */
    static void awaitToast(String expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!expected.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }
}
