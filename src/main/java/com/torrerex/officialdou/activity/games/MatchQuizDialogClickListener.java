/*
 * Claim button handler for the quiz reward dialog. It closes the dialog and shows the shared
 * StartApp ad with the listener that matches claimType, passing itself so those listeners can
 * reach the activity and the points.
 */
package com.torrerex.officialdou.activity.games;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

public class MatchQuizDialogClickListener implements  View.OnClickListener{

    public final MatchQuizActivity activity;
    public final Dialog dialog;
    public final int claimType;
    public final int points;

    public MatchQuizDialogClickListener(MatchQuizActivity activity, Dialog dialog, int claimType, int points) {
        this.activity = activity;
        this.dialog = dialog;
        this.claimType = claimType;
        this.points = points;

    }

    @Override
    public void onClick(View v) {
        // The dialog is non-cancelable, so this dismiss is the only place it closes.
        dialog.dismiss();
        // 2 means bonus; any other value, including 1, takes the instant path.
        if (claimType == 2) {
            activity.startAppAd.showAd( new MatchQuizBonusAdListener(MatchQuizDialogClickListener.this));
            Log.d("adsStartApp","Call Bonus Ads");

        } else {
            activity.startAppAd.showAd( new MatchQuizInstantAdListener(MatchQuizDialogClickListener.this));
            Log.d("adsStartApp","Call Second Ads");
        }

    }
}
