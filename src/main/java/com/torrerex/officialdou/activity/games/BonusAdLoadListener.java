/*
 * Second step of the bonus claim for VIDEO spins: a preloaded AppLovin incentivized ad is shown
 * with a BonusRewardListener, and a failed load falls back to the StartApp ad so the user can
 * still claim.
 */
package com.torrerex.officialdou.activity.games;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public class BonusAdLoadListener implements AppLovinAdLoadListener
{
    public final SpinResultClickListener resultListener;

    public BonusAdLoadListener(SpinResultClickListener resultListener)
    {
        this.resultListener = resultListener;
    }

    @Override
    public void adReceived(AppLovinAd ad)
    {
        this.resultListener.activity.incentivizedAd.show(this.resultListener.activity, new BonusRewardListener(this));
    }

    @Override
    public void failedToReceiveAd(int errorCode)
    {
        this.resultListener.activity.startAppAd.showAd(new BonusAdDisplayListener(this));
    }
}
