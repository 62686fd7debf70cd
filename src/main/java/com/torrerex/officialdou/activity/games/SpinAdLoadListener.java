/*
 * Second step of an instant-prize claim in VIDEO mode: a preloaded AppLovin ad is shown with a
 * SpinRewardListener, and a failed load falls back to the StartApp ad with a
 * SpinAdDisplayListener.
 */
package com.torrerex.officialdou.activity.games;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public class SpinAdLoadListener implements AppLovinAdLoadListener
{
    public final SpinResultClickListener resultListener;

    public SpinAdLoadListener(SpinResultClickListener resultListener)
    {
        this.resultListener = resultListener;
    }

    @Override
    public void adReceived(AppLovinAd ad)
    {
        this.resultListener.activity.incentivizedAd.show(this.resultListener.activity, new SpinRewardListener(this));
    }

    @Override
    public void failedToReceiveAd(int errorCode)
    {
        this.resultListener.activity.startAppAd.showAd(new SpinAdDisplayListener(this));
    }
}
