/*
 * Receives the outcome of the incentivized bonus video. A verified reward sends the bonus claim
 * for the activity's token, and declining the video closes the whole activity. Over-quota,
 * rejected and failed-validation outcomes do nothing, so no claim follows them.
 */
package com.torrerex.officialdou.activity.games;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public class BonusRewardListener implements AppLovinAdRewardListener
{
    public final BonusAdLoadListener loadListener;

    public BonusRewardListener(BonusAdLoadListener loadListener)
    {
        this.loadListener = loadListener;
    }

    @Override
    public void userRewardVerified(AppLovinAd ad, Map<String, String> response)
    {
        SpinActivity.claimBonus(this.loadListener.resultListener.activity, this.loadListener.resultListener.activity.token);
    }

    @Override
    public void userDeclinedToViewAd(AppLovinAd ad)
    {
        this.loadListener.resultListener.activity.finish();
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
}
