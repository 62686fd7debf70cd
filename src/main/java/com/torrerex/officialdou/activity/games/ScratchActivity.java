/*
 * Runs a scratch-card earning game. onCreate reads the target, bonus points, token and per-card
 * points from the intent, restores the scratch count and wires a ScratchView whose full reveal
 * opens a reward dialog. The dialog's ScratchDialogClickListener tries an AppLovin rewarded ad
 * first and falls back to the shared StartApp ad. Those listeners call the static claimInstant or
 * claimBonus and, for instant claims, start countdownTimer. The timer's onFinish increments and
 * saves solvedCount, hides the cover and redraws the scratch layer for the next card.
 */
package com.torrerex.officialdou.activity.games;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.android.volley.Request;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinSdk;
import com.torrerex.officialdou.R;
import com.startapp.sdk.adsbase.StartAppAd;

import app.common.core.ActivityHelper;
import app.common.core.data.LocalStorage;
import app.common.core.data.RequestQueueHolder;
import app.core.base.screens.games.ScratchAdListener;
import app.common.core.screens.spin.BonusClaimErrorListener;
import app.common.core.screens.spin.BonusClaimRequest;
import app.common.core.screens.spin.BonusClaimSuccessListener;
import app.common.core.screens.spin.InstantClaimErrorListener;
import app.common.core.screens.spin.InstantClaimRequest;
import app.common.core.screens.spin.InstantClaimSuccessListener;
import app.common.core.util.SessionTracker;

public class ScratchActivity extends Activity {
    public ScratchView scratchView;
    /**
     * Made visible on reveal to block the card, and hidden again by updateCounters.
     */
    public View coverView;
    public TextView solvedView,targetView,waitView;
    public int solvedCount=0;
    public int targetCount=3;
    /**
     * Like cpcPoints and targetCount, overwritten in onCreate by intent extras that fall back to
     * 0.
     */
    public int bonusPoints=75;
    public int cpcPoints=100;
    /**
     * Started by ScratchInstantAdListener.adHidden or
     * ScratchInstantRewardListener.userRewardVerified; runs five seconds.
     */
    public CountDownTimer countdownTimer;
    public int tokenValue=0;
    /**
     * Created once in onCreate and reused for every claim; ScratchDialogClickListener calls
     * preload on it for each claim.
     */
    public AppLovinIncentivizedInterstitial rewardedAd;
    public StartAppAd startAppAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch);
        ActivityHelper.setup(this);
        targetCount = getIntent().getIntExtra("TARGET", 0);
        bonusPoints = getIntent().getIntExtra("BONUS_CPC", 0);
        tokenValue = getIntent().getIntExtra("TOKEN", 0);
        cpcPoints = getIntent().getIntExtra("CPC", 0);
        // Uses a different preference key from the quiz, so the two games keep separate counts;
        // the write side is saveScratchCount.
        solvedCount = LocalStorage.getInstance(this).decode(LocalStorage.context.getSharedPreferences("loginShared1", MODE_PRIVATE).getString("dribble00562", null));
        solvedView = findViewById(R.id.solvedCount);
        targetView = findViewById(R.id.targetCount);
        waitView = findViewById(R.id.waitCount);
        coverView = findViewById(R.id.scratchCover);

        countdownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Only the text changes during the wait; coverView keeps the card blocked.
                waitView.setText("Wait " + (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {solvedCount++;
                LocalStorage.getInstance(ScratchActivity.this).saveScratchCount(solvedCount);
                updateCounters();
                // Clear the scratch layer, then draw the overlay bitmap over it again
                int[] viewBounds = scratchView.getViewBounds();
                int left = viewBounds[0];
                int top = viewBounds[1];
                int right = viewBounds[2];
                int bottom = viewBounds[3];
                Paint paint = new Paint();
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                // CLEAR mode makes the whole bounds rectangle of the scratch canvas transparent,
                // wiping earlier scratches.
                scratchView.mCanvas.drawRect(left, top, right, bottom, paint);
                scratchView.checkRevealed();
                scratchView.invalidate();
                // The reveal percentage goes back to 0 and the overlay bitmap is redrawn at the
                // origin, so the next card starts fully covered.
                scratchView.mRevealPercent = 0.0F;
                scratchView.mCanvas.drawBitmap(scratchView.scratchBitmap, 0.0F, 0.0F, scratchView.mBitmapPaint);
                scratchView.invalidate();
            }
        };

        rewardedAd = AppLovinIncentivizedInterstitial.create( AppLovinSdk.getInstance( this ));
        scratchView = findViewById(R.id.scratchView);
        scratchView.setRevealListener(new ScratchView.IRevealListener() {
            @Override
            public void onRevealed(ScratchView view) {
                // Shown before the dialog so the revealed card cannot be touched while a claim is
                // in progress.
                coverView.setVisibility(View.VISIBLE);
                // The bonus is chosen at reveal time from the stored count; for example, with
                // targetCount 3 the reveal after three counted cards offers bonusPoints.
                if (solvedCount >= targetCount) {
                    showRewardDialog(bonusPoints, 2);
                } else {
                    showRewardDialog(cpcPoints, 1);
                }
            }
        });
        // First display of the counts; it also hides coverView so the first card can be scratched.
        updateCounters();

        // Initialize StartApp
        startAppAd = new StartAppAd(this);
        startAppAd.loadAd();
        startAppAd.showAd(new ScratchAdListener(ScratchActivity.this));
    }

    @Override
    public void onDestroy() {countdownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new SessionTracker is built on every resume, including the first one after onCreate.
        new SessionTracker(this);
    }


    /**
     * Shared by onCreate and onFinish. Unlike the quiz, no label changes here, because bonus mode
     * is decided in onRevealed.
     */
    public final void updateCounters() {
        solvedView.setText(String.valueOf(solvedCount));
        targetView.setText(String.valueOf(targetCount));
        coverView.setVisibility(View.GONE);
        waitView.setText(null);
    }
    public void showRewardDialog(int points, int claimType) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_reward);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationName;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialog.findViewById(R.id.points_text)).setText("Congratulation You Got " + points + " Points");
        dialog.findViewById(R.id.claim_button).setOnClickListener(new ScratchDialogClickListener(ScratchActivity.this, dialog, claimType, points));
        dialog.setCancelable(false);
        dialog.show();
    }
    /**
     * Static so every ad listener builds requests the same way. claimInstant sends the token and
     * points, claimBonus only the token, and both go on the activity's shared request queue.
     */
    public static void claimInstant(ScratchActivity activity, int token, int point){
        InstantClaimRequest request=new InstantClaimRequest(activity, Request.Method.POST, "https://api.example/rewards/v1/scratch_instant_claim.php",new InstantClaimSuccessListener(activity),new InstantClaimErrorListener(activity),token,point);
        RequestQueueHolder.get(activity).add(request);
    }
    public static void claimBonus(ScratchActivity activity, int token){
        BonusClaimRequest request=new BonusClaimRequest(activity, Request.Method.POST, "https://api.example/rewards/v1/scratch_bonus_claim.php",new BonusClaimSuccessListener(activity),new BonusClaimErrorListener(activity),token);
        RequestQueueHolder.get(activity).add(request);
    }
}
