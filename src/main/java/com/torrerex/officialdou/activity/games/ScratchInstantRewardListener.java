/*
 * Reacts to the result of the AppLovin rewarded ad for an instant claim. A verified reward starts
 * the countdown and posts the claim with the dialog's points, and declining closes the activity.
 * Failed, over-quota or rejected results do nothing, leaving the cover in place with no countdown
 * running.
 */
package com.torrerex.officialdou.activity.games;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public class ScratchInstantRewardListener implements AppLovinAdRewardListener {

    public final ScratchInstantLoadListener loadListener;

    public ScratchInstantRewardListener(ScratchInstantLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void userRewardVerified(AppLovinAd appLovinAd, Map<String, String> map) {
            // The timer starts before the request is queued, so the card is counted after five
            // seconds whether or not the claim request succeeds.
            loadListener.dialogListener.activity.countdownTimer.start();
        ScratchActivity.claimInstant( loadListener.dialogListener.activity,
                loadListener.dialogListener.activity.tokenValue,
                loadListener.dialogListener.points);
    }

    @Override
    public void validationRequestFailed(AppLovinAd appLovinAd, int responseCode) {
    }

    @Override
    public void userOverQuota(AppLovinAd appLovinAd, Map<String, String> map) {
    }

    @Override
    public void userRewardRejected(AppLovinAd appLovinAd, Map<String, String> map) {
    }

    @Override
    public void userDeclinedToViewAd(AppLovinAd appLovinAd) { loadListener.dialogListener.activity.finish();
    }
}
