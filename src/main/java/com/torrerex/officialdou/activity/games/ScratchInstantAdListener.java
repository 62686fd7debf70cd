/*
 * StartApp fallback for an instant scratch claim when the AppLovin ad failed to load. The claim
 * with the dialog's points is posted on display. On close, the listener reloads the ad and starts
 * the countdown that counts the card and resets it. If the ad cannot be shown, no claim or
 * countdown happens and the card stays covered.
 */
package com.torrerex.officialdou.activity.games;

import android.widget.Toast;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class ScratchInstantAdListener implements AdDisplayListener {

    public final ScratchInstantLoadListener loadListener;

    public ScratchInstantAdListener(ScratchInstantLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void adHidden(Ad ad) {
        // The reload comes before the countdown, so an ad is loading for the next card while the
        // wait runs.
        loadListener.dialogListener.activity.startAppAd.loadAd();
        loadListener.dialogListener.activity.countdownTimer.start();
    }

    @Override
    public void adDisplayed(Ad ad) {
        ScratchActivity.claimInstant( loadListener.dialogListener.activity,
                loadListener.dialogListener.activity.tokenValue,
                loadListener.dialogListener.points);
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        loadListener.dialogListener.activity.startAppAd.loadAd();
        Toast.makeText(loadListener.dialogListener.activity, "No Ads Found! - Try Again", Toast.LENGTH_SHORT).show();
    }
}
