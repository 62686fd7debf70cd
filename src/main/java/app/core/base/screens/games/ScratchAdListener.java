package app.core.base.screens.games;

import app.common.core.screens.spin.StartAppShowListener;
import com.torrerex.officialdou.activity.games.ScratchActivity;

/**
 * The interstitial that the scratch screen shows when it opens:
 * once it is hidden or not displayed, the screen's next ad is loaded.
 */
public class ScratchAdListener extends StartAppShowListener {
    public ScratchAdListener(ScratchActivity activity) {
        super(() -> activity.startAppAd);
    }
}
