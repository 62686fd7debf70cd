/*
 * Fallback StartApp ad for an instant wheel prize in VIDEO mode, used when the AppLovin ad fails
 * to load. The points are claimed as soon as the ad is displayed, and closing it reloads an ad and
 * starts the activity timer, whose finish counts the spin. A failed display claims nothing and
 * prompts a retry.
 */
package com.torrerex.officialdou.activity.games;

import android.widget.Toast;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class SpinAdDisplayListener implements AdDisplayListener
{
    public final SpinAdLoadListener loadListener;

    public SpinAdDisplayListener(SpinAdLoadListener loadListener)
    {
        this.loadListener = loadListener;
    }

    @Override
    public void adHidden(Ad  ad)
    {
        this.loadListener.resultListener.activity.startAppAd.loadAd();
        this.loadListener.resultListener.activity.timer.start();
    }

    @Override
    public void adDisplayed(Ad  ad)
    {
        SpinActivity.claimInstant(this.loadListener.resultListener.activity,
                this.loadListener.resultListener.activity.token,
                this.loadListener.resultListener.points);
    }

    @Override
    public void adClicked(Ad  ad)
    {
    }

    @Override
    public void adNotDisplayed(Ad  ad)
    {
        this.loadListener.resultListener.activity.startAppAd.loadAd();
        Toast.makeText(this.loadListener.resultListener.activity, "No Ads Found! - Try Again", Toast.LENGTH_SHORT).show();
    }
}
