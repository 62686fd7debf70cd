package app.common.core.screens.spin;

import android.app.Activity;

/**
 * Shows the server's answer to a bonus claim, then closes the screen: its bonus is claimed.
 */
public class BonusClaimSuccessListener extends InstantClaimSuccessListener {
    public BonusClaimSuccessListener(Activity activity) {
        super(activity);
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        activity.finish();
    }
}
