package app.common.core.util;

import android.app.Activity;
import android.util.Log;

/**
 * Made on each resume of a game screen: logs which screen resumed.
 */
public class SessionTracker {
    public SessionTracker(Activity activity) {
        Log.d("SessionTracker", "resumed " + activity.getClass().getSimpleName());
    }
}
