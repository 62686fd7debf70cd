/*
 * Reacts to the result of the AppLovin rewarded ad for a bonus claim. A verified reward posts the
 * bonus claim, declining closes the scratch activity, and failed, over-quota or rejected results
 * do nothing. No countdown starts here, so solvedCount does not change after a bonus claim.
 */
package com.torrerex.officialdou.activity.games;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public class ScratchBonusRewardListener implements AppLovinAdRewardListener {

    public final ScratchBonusLoadListener loadListener;

    public ScratchBonusRewardListener(ScratchBonusLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void userRewardVerified(AppLovinAd appLovinAd, Map<String, String> map) {
        ScratchActivity.claimBonus(loadListener.dialogListener.activity, loadListener.dialogListener.activity.tokenValue);
    }

    @Override
    public void validationRequestFailed(AppLovinAd appLovinAd, int responseCode) {
    }

    @Override
    public void userOverQuota(AppLovinAd appLovinAd, Map<String, String> map) {
    }

    @Override
    public void userRewardRejected(AppLovinAd appLovinAd, Map<String, String> map) {
    }

    /**
     * The count was already persisted, so reopening the game resumes from the stored solvedCount.
     */
    @Override
    public void userDeclinedToViewAd(AppLovinAd appLovinAd) { loadListener.dialogListener.activity.finish();
    }
}
