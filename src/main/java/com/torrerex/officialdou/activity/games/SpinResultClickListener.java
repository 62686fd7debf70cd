/*
 * Claim button handler of the win dialog; it carries the activity, the dialog, the reward type and
 * the points down the chain of ad listeners, which read them through its public fields.
 */
package com.torrerex.officialdou.activity.games;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

public class SpinResultClickListener implements View.OnClickListener
{
    public final SpinActivity activity;
    public final Dialog dialog;
    public final int rewardType;
    public final int points;

    public SpinResultClickListener(SpinActivity activity, Dialog dialog, int rewardType, int points)
    {
        this.activity = activity;
        this.dialog = dialog;
        this.rewardType = rewardType;
        this.points = points;
    }

    @Override
    public void onClick(View v)
    {
        this.dialog.dismiss();

        // VIDEO spins preload an AppLovin incentivized ad and continue in its load listener, while
        // other types show the StartApp ad at once. Reward type 2 leads to the bonus listeners and
        // any other value to the instant-prize ones.
        if (activity.usesIncentive) {
            if(rewardType == 2){
                activity.incentivizedAd.preload(new BonusAdLoadListener(this));
                Log.d("adsStartApp", "Call Bonus Ads");
            }else{
                activity.incentivizedAd.preload(new SpinAdLoadListener(this));
                Log.d("adsStartApp", "Call Second Ads");
            }
        } else {
            if(rewardType == 2){
                activity.startAppAd.showAd(new BonusStartAppListener(this));
                Log.d("adsStartApp", "Call Bonus Ads");
            }else{
                activity.startAppAd.showAd(new SpinStartAppListener(this));
                Log.d("adsStartApp", "Call Second Ads");
            }
        }
    }
}
