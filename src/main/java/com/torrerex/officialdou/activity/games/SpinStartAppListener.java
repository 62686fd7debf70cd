/*
 * Display listener for the StartApp ad that follows an instant wheel prize when the spin type is
 * not VIDEO. Displaying the ad claims the points, and closing it reloads an ad and starts the
 * timer that counts the spin. If no ad can be shown, nothing is claimed and the user is asked to
 * retry.
 */
package com.torrerex.officialdou.activity.games;

import android.widget.Toast;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class SpinStartAppListener implements AdDisplayListener
{
    public final SpinResultClickListener resultListener;

    public SpinStartAppListener(SpinResultClickListener resultListener)
    {
        this.resultListener = resultListener;
    }

    @Override
    public void adHidden(Ad  ad)
    {
        this.resultListener.activity.startAppAd.loadAd();
        this.resultListener.activity.timer.start();
    }

    @Override
    public void adDisplayed(Ad  ad)
    {
        SpinActivity.claimInstant(this.resultListener.activity, this.resultListener.activity.token, this.resultListener.points);
    }

    @Override
    public void adClicked(Ad  ad)
    {
    }

    @Override
    public void adNotDisplayed(Ad  ad)
    {
        this.resultListener.activity.startAppAd.loadAd();
        Toast.makeText(this.resultListener.activity, "No Ads Found! - Try Again", Toast.LENGTH_SHORT).show();
    }
}
