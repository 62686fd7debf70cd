/*
 * First step of an instant scratch claim. When the AppLovin rewarded ad loads, it is shown with
 * ScratchInstantRewardListener; when loading fails with any error code, the StartApp ad is shown
 * with ScratchInstantAdListener instead.
 */
package com.torrerex.officialdou.activity.games;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public class ScratchInstantLoadListener implements AppLovinAdLoadListener {
    public final ScratchDialogClickListener dialogListener;

    public ScratchInstantLoadListener(ScratchDialogClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
           dialogListener.activity.rewardedAd.show( dialogListener.activity, new ScratchInstantRewardListener(this));
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
           dialogListener.activity.startAppAd.showAd( new ScratchInstantAdListener(this));
    }
}
