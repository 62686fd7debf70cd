package app.common.core;

import android.app.Activity;
import android.view.WindowManager;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    /**
     * Keeps the screen on while a game screen is open.
     *
     * @param activity, the game screen
     */
    public static void setup(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
