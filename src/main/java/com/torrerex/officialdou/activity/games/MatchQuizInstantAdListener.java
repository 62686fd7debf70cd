/*
 * Drives an instant quiz claim around a StartApp ad. The claim with the dialog's points is posted
 * when the ad appears. Once the ad closes, a new ad is loaded and the activity's five-second
 * countdown begins; its end counts the solve and shows the next sum.
 */
package com.torrerex.officialdou.activity.games;

import android.widget.Toast;

import com.android.volley.Request;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.common.core.data.RequestQueueHolder;
import app.common.core.screens.spin.InstantClaimErrorListener;
import app.common.core.screens.spin.InstantClaimRequest;
import app.common.core.screens.spin.InstantClaimSuccessListener;

public class MatchQuizInstantAdListener implements AdDisplayListener {

    public final MatchQuizDialogClickListener dialogListener;

    public MatchQuizInstantAdListener(MatchQuizDialogClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }
    @Override
    public void adHidden(Ad ad) {
        dialogListener.activity.startAppAd.loadAd();
        // Starting the timer here is the only thing that advances solvedCount after a correct
        // answer.
        dialogListener.activity.countdownTimer.start();
    }

    @Override
    public void adDisplayed(Ad ad) {
        // Posted on display rather than on close, so the claim is sent even if the user dismisses
        // the ad at once.
        InstantClaimRequest request=new InstantClaimRequest(dialogListener.activity, Request.Method.POST, "https://api.example/rewards/v1/math_instant_claim.php",new InstantClaimSuccessListener(dialogListener.activity),new InstantClaimErrorListener(dialogListener.activity),dialogListener.activity.tokenValue,dialogListener.points);
        RequestQueueHolder.get(dialogListener.activity).add(request);

    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        // Neither a claim nor a countdown happens on this path, so the same sum stays on screen
        // and the user must submit it again.
        Toast.makeText(dialogListener.activity, "No Ads Found! - Try Again", Toast.LENGTH_SHORT).show();
        dialogListener.activity.startAppAd.loadAd();
    }
}
