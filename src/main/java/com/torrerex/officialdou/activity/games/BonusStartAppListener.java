/*
 * Display listener for the bonus ad shown directly through StartApp when the spin type does not
 * use AppLovin videos. It claims the bonus only when the user clicks the ad; showing or closing it
 * alone gives nothing. If no ad can be shown it reloads one and prompts a retry.
 */
package com.torrerex.officialdou.activity.games;

import android.util.Log;
import android.widget.Toast;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class BonusStartAppListener implements AdDisplayListener
{
    public final SpinResultClickListener resultListener;

    public BonusStartAppListener(SpinResultClickListener resultListener)
    {
        this.resultListener = resultListener;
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
        SpinActivity.claimBonus(this.resultListener.activity, this.resultListener.activity.token);
        Log.d("adsStartApp", "Call Bonus Ads Clicked");
    }

    @Override
    public void adNotDisplayed(Ad  ad)
    {
        this.resultListener.activity.startAppAd.loadAd();
        Toast.makeText(this.resultListener.activity, "No Ads Found! - Try Again", Toast.LENGTH_SHORT).show();
    }
}
