package com.torrerex.officialdou.activity.games;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.common.core.model.SpinType;

/**
 * Does the host app's part for one screen: builds its Intent with the extras given as system
 * properties, starts it (created, started, resumed) and prints the texts that it shows.
 * Not part of the test run; see README.md for the command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {
    @Test
    public void start() {
        String screen = System.getProperty("screen", "spin");
        Class<? extends Activity> activity = screen.equals("quiz") ? MatchQuizActivity.class
                : screen.equals("scratch") ? ScratchActivity.class : SpinActivity.class;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity);
        for (String extra : new String[]{"TARGET", "BONUS_CPC", "CPC", "TOKEN"}) {
            if (System.getProperty(extra) != null) {
                intent.putExtra(extra, Integer.parseInt(System.getProperty(extra)));
            }
        }
        intent.putExtra("SPIN_TYPE", SpinType.valueOf(System.getProperty("SPIN_TYPE", "DAILY")));

        Activity started = Robolectric.buildActivity(activity, intent).setup().get();
        System.out.println("== " + activity.getSimpleName());
        print(started.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog on top");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
