// Stand-in for the AppLovin SDK (an ad service, not rebuilt): preload hands the listener an ad at once;
// show opens a plain dialog in place of a rewarded video, closed with "Close" after watching it
// (the reward is verified) or with "Skip" (the user declined to view it).
package com.applovin.adview;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.Collections;

public class AppLovinIncentivizedInterstitial {
    private final AppLovinAd ad = new AppLovinAd() {
    };

    /**
     * Ignores the sdk argument and returns a new object on each call, unlike the AppLovin SDK,
     * which ties the ad to that SDK instance.
     */
    public static AppLovinIncentivizedInterstitial create(AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial();
    }

    public void preload(AppLovinAdLoadListener listener) {
        listener.adReceived(ad);
    }

    public void show(Context context, AppLovinAdRewardListener listener) {
        Dialog dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> {
            dialog.dismiss();
            // The response map is always empty here, whereas the AppLovin SDK's reward response
            // carries the currency and amount.
            listener.userRewardVerified(ad, Collections.emptyMap());
        });
        Button skip = new Button(context);
        skip.setText("Skip");
        skip.setOnClickListener(v -> {
            dialog.dismiss();
            listener.userDeclinedToViewAd(ad);
        });
        layout.addView(close);
        layout.addView(skip);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.show();
    }
}
