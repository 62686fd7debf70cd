/*
 * Receives the outcome of the incentivized video for an instant wheel prize. A verified reward
 * starts the timer, which adds a spin when it finishes, and sends the points claim; declining the
 * video closes the activity. The remaining outcomes do nothing, so neither a claim nor a counted
 * spin follows them.
 */
package com.torrerex.officialdou.activity.games;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public class SpinRewardListener implements AppLovinAdRewardListener
{
    public final SpinAdLoadListener loadListener;

    public SpinRewardListener(SpinAdLoadListener loadListener)
    {
        this.loadListener = loadListener;
    }

    @Override
    public void userRewardVerified(AppLovinAd ad, Map<String, String> response)
    {
        this.loadListener.resultListener.activity.timer.start();
        SpinActivity.claimInstant(this.loadListener.resultListener.activity,
                this.loadListener.resultListener.activity.token,
                this.loadListener.resultListener.points);
    }

    @Override
    public void userOverQuota(AppLovinAd ad, Map<String, String> response)
    {
    }

    @Override
    public void userRewardRejected(AppLovinAd ad, Map<String, String> response)
    {
    }

    @Override
    public void validationRequestFailed(AppLovinAd ad, int responseCode)
    {
    }

    @Override
    public void userDeclinedToViewAd(AppLovinAd ad)
    {
        this.loadListener.resultListener.activity.finish();
    }
}
