/*
 * First step of a scratch bonus claim. When the AppLovin rewarded ad loads, it is shown with
 * ScratchBonusRewardListener; when loading fails with any error code, the StartApp ad is shown
 * with ScratchBonusAdListener instead.
 */
package com.torrerex.officialdou.activity.games;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public class ScratchBonusLoadListener implements AppLovinAdLoadListener {

    public final ScratchDialogClickListener dialogListener;

    public ScratchBonusLoadListener(ScratchDialogClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
            dialogListener.activity.rewardedAd.show( dialogListener.activity, new  ScratchBonusRewardListener(this));
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
            dialogListener.activity.startAppAd.showAd( new ScratchBonusAdListener(this));
    }
}
