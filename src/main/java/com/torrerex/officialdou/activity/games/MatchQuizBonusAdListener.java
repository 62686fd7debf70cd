/*
 * Handles the StartApp ad shown for a bonus claim. The bonus claim request is posted only when the
 * user clicks the ad, not when the ad merely displays or hides. The listener reaches the
 * activity's token, request queue and ad instance through the stored MatchQuizDialogClickListener.
 */
package com.torrerex.officialdou.activity.games;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.common.core.data.RequestQueueHolder;
import app.common.core.screens.spin.BonusClaimErrorListener;
import app.common.core.screens.spin.BonusClaimRequest;
import app.common.core.screens.spin.BonusClaimSuccessListener;

public class MatchQuizBonusAdListener implements AdDisplayListener {

    public final MatchQuizDialogClickListener dialogListener;

    public MatchQuizBonusAdListener(MatchQuizDialogClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }
    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
        // Sends only the token; the bonus points shown in the dialog are not part of this request.
        BonusClaimRequest request=new BonusClaimRequest(dialogListener.activity, Request.Method.POST, "https://api.example/rewards/v1/math_bonus_claim.php",new BonusClaimSuccessListener(dialogListener.activity),new BonusClaimErrorListener(dialogListener.activity),dialogListener.activity.tokenValue);
        RequestQueueHolder.get(dialogListener.activity).add(request);
        Log.d("adsStartApp","Call Bonus Ads Clicked");
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        // Reloads so a later attempt has an ad ready. The dialog is already dismissed, and the
        // button still reads "Claim Bonus", so the user can start the claim again.
        dialogListener.activity.startAppAd.loadAd();
        Toast.makeText(dialogListener.activity, "No Ads Found! - Try Again", Toast.LENGTH_SHORT).show();
    }
}
