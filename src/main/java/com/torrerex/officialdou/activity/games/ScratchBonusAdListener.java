/*
 * StartApp fallback for a scratch bonus claim after the AppLovin rewarded ad failed to load. The
 * bonus is claimed only on an ad click, through ScratchActivity.claimBonus. A failed display
 * reloads the ad and shows a toast.
 */
package com.torrerex.officialdou.activity.games;

import android.util.Log;
import android.widget.Toast;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class ScratchBonusAdListener implements AdDisplayListener {

    public final ScratchBonusLoadListener loadListener;

    public ScratchBonusAdListener(ScratchBonusLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void adHidden(Ad ad) {}
    @Override
    public void adDisplayed(Ad ad) { }

    @Override
    public void adClicked(Ad ad) {
        // Uses the token only; the points held by the dialog listener are not sent for a bonus.
        ScratchActivity.claimBonus(loadListener.dialogListener.activity,loadListener.dialogListener.activity.tokenValue);
        Log.d("adsStartApp","Call Bonus Ads Clicked");
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        loadListener.dialogListener.activity.startAppAd.loadAd();
        Toast.makeText(loadListener.dialogListener.activity, "No Ads Found! - Try Again", Toast.LENGTH_SHORT).show();
    }
}
