/*
 * Runs a spin-the-wheel game where each spin may win sector points and reaching a target spin
 * count unlocks a bonus. A tap animates the wheel; when the animation ends the landing sector is
 * priced and a dialog offers the points, whose Claim button passes control to
 * SpinResultClickListener and the ad listeners, which call claimInstant or claimBonus. Those
 * listeners also start the five-second timer, and its finish is the only place the spin count
 * grows and is saved under the current spin type's key. The public fields are the state those
 * listener classes read and change.
 */
package com.torrerex.officialdou.activity.games;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinSdk;
import com.torrerex.officialdou.R;
import com.startapp.sdk.adsbase.StartAppAd;

import app.common.core.ActivityHelper;
import app.common.core.screens.spin.BonusClaimErrorListener;
import app.common.core.screens.spin.BonusClaimRequest;
import app.common.core.screens.spin.BonusClaimSuccessListener;
import app.common.core.screens.spin.InstantClaimErrorListener;
import app.common.core.screens.spin.InstantClaimRequest;
import app.common.core.screens.spin.InstantClaimSuccessListener;
import app.common.core.screens.spin.StartAppShowListener;
import app.common.core.util.ConnectionCheck;
import app.common.core.util.SessionTracker;
import app.common.core.model.SpinType;
import app.common.core.data.LocalStorage;
import app.common.core.data.RequestQueueHolder;

import java.util.Random;

public class SpinActivity extends Activity implements Animation.AnimationListener {
    /**
     * Number of equal wheel sectors; onAnimationEnd divides 360 by it, so 12 gives 30-degree
     * sectors numbered 1 to 12 for sectorPoints.
     */
    public int sectorCount = 12;
    public StartAppAd startAppAd;
    public ImageView wheelImage;
    public TextView spinButton;
    public TextView pointsText;
    public TextView targetText;

    /**
     * Cleared by onAnimationStart and set again in onAnimationEnd, so taps during a spin start no
     * second animation.
     */
    public boolean canSpin = true;

    public SpinType spinType;
    /**
     * True only for VIDEO spins; SpinResultClickListener then uses the AppLovin incentivized ad
     * instead of StartApp.
     */
    public boolean usesIncentive = false;
    /**
     * Created only for VIDEO spins, so it is null for the other types and is used only where
     * usesIncentive is set.
     */
    public AppLovinIncentivizedInterstitial incentivizedAd;

    /**
     * Wheel angle in degrees, kept in 0..359 after each spin; it is both the start of the next
     * animation and the input to the sector calculation.
     */
    public long currentRotation = 0;
    public int spinCount = 0;
    /**
     * These start values are always replaced in onCreate by the intent extras, which default to 0
     * when missing.
     */
    public int targetSpins = 3;
    public int bonusPerClaim = 75;

    /**
     * Started by the ad listeners after an instant prize; its finish adds one spin.
     */
    public CountDownTimer timer;
    /**
     * User token from the intent, sent with every claim request.
     */
    public int token = 0;

    /**
     * Saves the current spin count to App Memory based on what type
     * of spin activity it is.
     *
     * @param activity,    the intence of SpinActivity
     * @param currentSPin, the current spindout the user has done
     */
    public static void saveSpinCount(SpinActivity activity, int currentSPin) {
        // Each spin type stores its count under its own key in the same preference file; the keys
        // must match those read in onCreate, or counts would be lost or mixed between types.
        switch (activity.spinType) {
            case DAILY: {
                LocalStorage storage = LocalStorage.getInstance(activity);
                SharedPreferences.Editor editor = LocalStorage.context.getSharedPreferences("loginShared1", MODE_PRIVATE).edit();
                editor.putString("dribble001s", storage.encode(currentSPin));
                editor.apply();
                break;
            }
            case EXTRA: {
                LocalStorage storage = LocalStorage.getInstance(activity);
                SharedPreferences.Editor editor = LocalStorage.context.getSharedPreferences("loginShared1", MODE_PRIVATE).edit();
                editor.putString("dribble001sd", storage.encode(currentSPin));
                editor.apply();
                break;
            }
            case VIDEO: {
                LocalStorage storage = LocalStorage.getInstance(activity);
                SharedPreferences.Editor editor = LocalStorage.context.getSharedPreferences("loginShared1", MODE_PRIVATE).edit();
                editor.putString("dribble001daad", storage.encode(currentSPin));
                editor.apply();
                break;
            }
        }
    }

    /**
     * Claim connection to server for the bonus of a spin out
     *
     * @param activity, the intence of SpinActivity
     * @param token,    token of user
     */
    public static void claimBonus(SpinActivity activity, int token) {
        // Builds a POST request whose success and error listeners are bound to this activity and
        // queues it on the shared Volley queue; the result arrives later through those listeners.
        BonusClaimRequest bonusClaim = new BonusClaimRequest(activity,
                Request.Method.POST,
                "https://rewards.example/api/v1/spin_bonus_claim.php",
                new BonusClaimSuccessListener(activity),
                new BonusClaimErrorListener(activity),
                token
        );

        RequestQueueHolder.get(activity).add(bonusClaim);
    }

    /**
     * Claim connection to server for the bonus of a instant win
     *
     * @param activity, the the intence of SpinActivity
     * @param token,    token of user
     * @param points,   the points won
     */
    public static void claimInstant(SpinActivity activity, int token, int points) {
        // Same as claimBonus but also carries the points won on the wheel.
        InstantClaimRequest instantClaim = new InstantClaimRequest(activity,
                Request.Method.POST,
                "https://rewards.example/api/v1/spin_instant_claim.php",
                new InstantClaimSuccessListener(activity),
                new InstantClaimErrorListener(activity),
                token,
                points
        );

        RequestQueueHolder.get(activity).add(instantClaim);
    }

    /**
     * Create Functions
     *
     * @param savedInstanceState, the saved state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);
        ActivityHelper.setup(this);

        // Get Intent values
        this.targetSpins = getIntent().getIntExtra("TARGET", 0);
        this.bonusPerClaim = getIntent().getIntExtra("BONUS_CPC", 0);
        this.token = getIntent().getIntExtra("TOKEN", 0);
        // SPIN_TYPE must be present, because switching on a null enum below throws
        // NullPointerException.
        this.spinType = (SpinType) getIntent().getSerializableExtra("SPIN_TYPE");

        //Get View iVars
        wheelImage = findViewById(R.id.iv_wheel);
        spinButton = findViewById(R.id.button);
        pointsText = findViewById(R.id.dailypixel);
        targetText = findViewById(R.id.fiftypoint);

        //Get Spin count from app memory
        switch (this.spinType) {
            case DAILY:
                spinCount = LocalStorage.getInstance(this).decode(
                        LocalStorage.context.getSharedPreferences("loginShared1", MODE_PRIVATE).getString("dribble001s", null));
                break;
            case EXTRA:
                spinCount = LocalStorage.getInstance(this).decode(
                        LocalStorage.context.getSharedPreferences("loginShared1", MODE_PRIVATE).getString("dribble001sd", null));
                break;
            case VIDEO:
                spinCount = LocalStorage.getInstance(this).decode(
                        LocalStorage.context.getSharedPreferences("loginShared1", MODE_PRIVATE).getString("dribble001daad", null));
                usesIncentive = true;
                incentivizedAd = AppLovinIncentivizedInterstitial.create(AppLovinSdk.getInstance(this));
                break;
        }

        //Time to 5 seconds
        timer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                spinButton.setEnabled(false);
                spinButton.setText((millisUntilFinished / 1000) + "s");
            }

            public void onFinish() {
                spinCount++;
                spinButton.setEnabled(true);
                spinButton.setText("Play");
                saveSpinCount(SpinActivity.this, spinCount);
                updateViews();
            }
        };

        spinButton.setOnClickListener(v -> {
            // Nothing happens offline; otherwise a reached target opens the bonus dialog with
            // reward type 2 instead of spinning.
            if (new ConnectionCheck(SpinActivity.this, true).connected) {
                if (spinCount >= targetSpins) {
                    this.showWinDialog(this.bonusPerClaim, 2);
                } else if (canSpin) {
                    // At least 1500 degrees, over four full turns, plus a random 0..359, so the
                    // landing angle is random while the wheel always visibly spins.
                    int angle = 1500 + new Random().nextInt(360);

                    RotateAnimation rotate = new RotateAnimation(currentRotation, this.currentRotation + angle,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f);

                    //Set current rotation
                    this.currentRotation = (this.currentRotation + angle) % 360;

                    //Setup animation
                    rotate.setDuration(angle);
                    // Keeps the wheel at its end angle instead of snapping back after the
                    // animation.
                    rotate.setFillAfter(true);
                    rotate.setInterpolator(new DecelerateInterpolator());
                    rotate.setAnimationListener(this);

                    //Set and start animation
                    wheelImage.setAnimation(rotate);
                    wheelImage.startAnimation(rotate);
                }
            }
        });


        updateViews();

        // The ad is loaded and a first one shown as the screen opens; later shows and the
        // listeners' loadAd calls reuse this object.
        startAppAd = new StartAppAd(this);
        startAppAd.loadAd();
        startAppAd.showAd(new StartAppShowListener(this));
    }

    /**
     * Life cycle destroy
     */
    @Override
    public void onDestroy() {
        // Cancelling stops a pending onFinish from touching views and saving counts after the
        // activity is gone.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Life cycle resume
     */
    @Override
    public void onResume() {
        super.onResume();

        new SessionTracker(this);
    }

    /**
     * Updates all visual elements of the Activity
     */
    @SuppressLint("SetTextI18n")
    public final void updateViews() {
        pointsText.setText(String.valueOf(spinCount));
        targetText.setText(String.valueOf(targetSpins));

        // Only the Claim label is set here; below the target the label is left to the timer, which
        // writes "Play" when it finishes.
        if (spinCount >= targetSpins) {
            spinButton.setText("Claim");
        }
    }

    /**
     * This function is triggered when the Spin animation stops
     *
     * @param animation, The Animation that stopped
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // An ad is shown after every spin, before the prize dialog.
        startAppAd.showAd(new StartAppShowListener(this));

        Log.d("adsStartApp", "Call First Ads");

        // Finds the 30-degree slice holding the stored angle and counts sectors in reverse; 95
        // degrees gives floor(3.17) = 3 and sector 12 - 3 = 9, worth 8 points. Angles 0..359
        // always give sectors 1 to 12.
        double angle = Math.floor(currentRotation / (360.0 / sectorCount));

        int sector = (int) (sectorCount - angle);
        if (this.sectorPoints(sector) == 0) {
            Toast.makeText(this, "This Spin Missed", Toast.LENGTH_SHORT).show();
        } else {
            showWinDialog(this.sectorPoints(sector), 1);
        }

        // Restored for the next spin; while the timer later runs, its ticks disable the button
        // again.
        canSpin = true;
        spinButton.setEnabled(true);
    }

    /**
     * Triggered when the user taps the Spin Button.
     * The Spin wheel start animation
     *
     * @param animation, The instance of Animation
     */
    @Override
    public void onAnimationStart(Animation animation) {

        // Runs when the animation starts rather than on the tap, locking the button until
        // onAnimationEnd.
        canSpin = false;
        spinButton.setEnabled(false);
    }

    /**
     * Triggered every time an animation round is finished.
     *
     * @param animation, The instance of the object
     */
    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Display Dialog on successful spin out
     *
     * @param prize,      The user's points in that sector
     * @param rewardType, current reward type
     */
    public void showWinDialog(int prize, int rewardType) {
        // rewardType 1 is a wheel prize and 2 the target bonus; SpinResultClickListener uses it to
        // choose which claim its ad leads to.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_modal_earn);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationName;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView txtModal = dialog.findViewById(R.id.txtModal);
        txtModal.setText("Congratulation You Got " + prize + " Points");

        dialog.findViewById(R.id.modalClaim)
                .setOnClickListener(new SpinResultClickListener(this, dialog, rewardType, prize));

        // Not cancelable, so the only way out is the Claim button, which always starts the ad
        // flow.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Returns points of the sector selected on the spin wheel
     *
     * @param sectorNo, the sector number on the sin wheel
     * @return int
     */
    public int sectorPoints(int sectorNo) {
        // Fixed prize per sector number; any number outside 1 to 12 is worth 0, which
        // onAnimationEnd treats as a missed spin.
        switch (sectorNo) {
            case 1:
                return 12;
            case 2:
                return 7;
            case 3:
                return 5;
            case 4:
                return 11;
            case 5:
                return 20;
            case 6:
                return 15;
            case 7:
                return 30;
            case 8:
                return 24;
            case 9:
                return 8;
            case 10:
                return 13;
            case 11:
                return 18;
            case 12:
                return 10;
        }

        return 0;
    }
}
