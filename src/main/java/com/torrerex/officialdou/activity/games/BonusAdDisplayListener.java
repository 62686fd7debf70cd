/*
 * Display listener for the StartApp ad that replaces a failed AppLovin load in the bonus flow,
 * reaching the activity through the load listener and then its result listener. Only a click on
 * the ad claims the bonus; showing or closing it gives nothing.
 */
package com.torrerex.officialdou.activity.games;

import android.util.Log;
import android.widget.Toast;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class BonusAdDisplayListener implements AdDisplayListener
{
    public final BonusAdLoadListener loadListener;

    public BonusAdDisplayListener(BonusAdLoadListener loadListener)
    {
        this.loadListener = loadListener;
    }

    @Override
    public void adHidden(Ad  ad)
    {

    }

    @Override
    public void adDisplayed(Ad  ad)
    {
    }

    @Override
    public void adClicked(Ad  ad)
    {
        SpinActivity.claimBonus(this.loadListener.resultListener.activity, this.loadListener.resultListener.activity.token);
        Log.d("adsStartApp", "Call Bonus Ads Clicked");
    }

    @Override
    public void adNotDisplayed(Ad  ad)
    {
        // A new ad is loaded so the next Claim tap has one ready; no bonus claim is sent on this
        // path.
        this.loadListener.resultListener.activity.startAppAd.loadAd();
        Toast.makeText(this.loadListener.resultListener.activity, "No Ads Found! - Try Again", Toast.LENGTH_SHORT).show();
    }
}
