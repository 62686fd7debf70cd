package app.core.base.screens.games;

import app.common.core.screens.spin.StartAppShowListener;
import com.torrerex.officialdou.activity.games.MatchQuizActivity;

/**
 * The interstitial that the match quiz screen shows when it opens and after each right answer:
 * once it is hidden or not displayed, the screen's next ad is loaded.
 */
public class MatchQuizAdListener extends StartAppShowListener {
    public MatchQuizAdListener(MatchQuizActivity activity) {
        super(() -> activity.startAppAd);
    }
}
