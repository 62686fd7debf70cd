/*
 * Claim button handler for the scratch reward dialog. It dismisses the dialog and preloads the
 * AppLovin rewarded ad with the load listener for claimType: 2 means bonus, anything else instant.
 * The load listeners reach the activity and the points through this object.
 */
package com.torrerex.officialdou.activity.games;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

public class ScratchDialogClickListener implements View.OnClickListener {

    public final ScratchActivity activity;
    public final Dialog dialog;
    public final int claimType;
    public final int points;
    public ScratchDialogClickListener( ScratchActivity activity, Dialog dialog, int claimType,int points) {
        this.activity = activity;
        this.dialog = dialog;
        this.claimType =claimType;
        this.points=points;

    }

    @Override
    public void onClick(View v) {
        // The dialog is non-cancelable, so this is its only exit.
        dialog.dismiss();
        if(claimType==2){
            activity.rewardedAd.preload( new ScratchBonusLoadListener(this));
            Log.d("adsStartApp","Call Bonus Ads");
        }
        else{
            activity.rewardedAd.preload( new  ScratchInstantLoadListener(this));
            Log.d("adsStartApp","Call Second Ads");
        }

    }
}
