package app.common.core.screens.spin;

import android.app.Activity;

/**
 * Tells the user that a bonus claim failed.
 */
public class BonusClaimErrorListener extends InstantClaimErrorListener {
    public BonusClaimErrorListener(Activity activity) {
        super(activity);
    }
}
