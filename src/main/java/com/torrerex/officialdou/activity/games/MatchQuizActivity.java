/*
 * Runs a math-captcha earning game. onCreate reads the target, bonus points, token and per-solve
 * points from the launching intent, restores the solved count from preferences and shows a sum to
 * answer. A correct answer shows a StartApp ad and opens a reward dialog whose claim button goes
 * to MatchQuizDialogClickListener, which picks the instant or bonus ad listener. For instant
 * claims, those listeners post the claim and start countdownTimer once the ad closes. The timer's
 * onFinish increments and saves solvedCount and draws a new sum. Once solvedCount reaches
 * targetCount, the submit button claims the bonus instead.
 */
package com.torrerex.officialdou.activity.games;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.torrerex.officialdou.R;
import com.startapp.sdk.adsbase.StartAppAd;

import app.common.core.ActivityHelper;
import app.common.core.data.LocalStorage;
import app.core.base.screens.games.MatchQuizAdListener;

import java.util.Random;

public class MatchQuizActivity extends Activity {


    /**
     * Token sent with every claim request by the ad listeners; it comes from the "TOKEN" extra and
     * is 0 if the extra is missing.
     */
    public int tokenValue=0;
    public EditText captchaInput;
    public Button submitButton;
    /**
     * These defaults are always overwritten in onCreate by intent extras that fall back to 0, so a
     * missing "CPC" extra makes each instant reward 0 points.
     */
    public int  bonusPoints=75,cpcPoints=100;
    public TextView solvedView,targetView,questionView;
    /**
     * Captchas solved so far, persisted through LocalStorage so it survives restarts; comparing it
     * with targetCount switches the screen into bonus mode.
     */
    public int  solvedCount=0;
    /**
     * A missing "TARGET" extra gives 0, so solvedCount >= targetCount holds from the start and the
     * first click offers the bonus.
     */
    public int targetCount=3;
    /**
     * Only MatchQuizInstantAdListener.adHidden starts this timer; it runs five seconds and ticks
     * once a second.
     */
    public CountDownTimer countdownTimer;
    public Random random;
    /**
     * Sum of the two displayed operands, so always in 0..38.
     */
    public int captchaAnswer;
    public StartAppAd startAppAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_quiz);
        ActivityHelper.setup(this);
        targetCount = getIntent().getIntExtra("TARGET", 0);
        bonusPoints = getIntent().getIntExtra("BONUS_CPC", 0);
        tokenValue = getIntent().getIntExtra("TOKEN", 0);
        cpcPoints = getIntent().getIntExtra("CPC", 0);
        // Restores solvedCount from the stored preference string; the matching write is
        // saveMatchCount in the timer's onFinish.
        solvedCount = LocalStorage.getInstance(this).decode(LocalStorage.context.getSharedPreferences("loginShared1", MODE_PRIVATE).getString("dribble", null));
        captchaInput = findViewById(R.id.captchaInput);
        submitButton = findViewById(R.id.submitButton);
        solvedView = findViewById(R.id.solvedCount);
        targetView = findViewById(R.id.targetCount);
        questionView = findViewById(R.id.questionText);

        countdownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Keeps the button disabled during the wait and shows whole seconds left; for
                // example, millisUntilFinished 3400 shows "Wait 3".
                submitButton.setEnabled(false);
                submitButton.setText("Wait " + (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // A solve counts only after the wait. The new sum is drawn before updateCounters,
                // so "Claim Bonus" replaces the "Submit" label that generateCaptcha just set.
                solvedCount++;
                LocalStorage.getInstance(MatchQuizActivity.this).saveMatchCount(solvedCount);
                generateCaptcha();
                updateCounters();
            }
        };

        random = new Random();

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In bonus mode the typed answer is ignored entirely.
                if (solvedCount >= targetCount) {
                    showRewardDialog(bonusPoints, 2);
                } else {
                    String input = captchaInput.getText().toString().trim();
                    if (!input.isEmpty()) {
                        int userAnswer;
                        try {
                            userAnswer = Integer.parseInt(input);
                        } catch (NumberFormatException e) {
                            // Non-numeric input such as "12a" becomes -1, which can never equal a
                            // sum of two non-negative numbers, so it falls into the mismatch
                            // branch.
                            userAnswer = -1;
                        }
                        if (userAnswer == captchaAnswer) {
                            Log.d("5656","Call The Ads");
                            startAppAd.showAd(new MatchQuizAdListener(MatchQuizActivity.this));
                            showRewardDialog(cpcPoints, 1);
                        } else {
                            Toast.makeText(MatchQuizActivity.this, "Captcha Not Matched! -Retry", Toast.LENGTH_SHORT).show();
                            submitButton.setEnabled(true);
                        }
                    } else {
                        Toast.makeText(MatchQuizActivity.this, "Captcha Is Empty!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Initialize StartApp
        startAppAd = new StartAppAd(this);
        // Loads and shows an ad at launch; this one instance is reused by the dialog and ad
        // listeners, which call loadAd again after each display or failure.
        startAppAd.loadAd();
        startAppAd.showAd(new MatchQuizAdListener(MatchQuizActivity.this));

        // generateCaptcha must run before updateCounters so that the bonus label wins when the
        // target is already reached.
        generateCaptcha();
        updateCounters();
    }


    @Override
    public void onDestroy() {countdownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("SetTextI18n")
    public final void generateCaptcha() {
        // Each operand is in 0..19; for example, 7 and 12 show "7 + 12" and expect 19.
        int num1 = random.nextInt(20);
        int num2 = random.nextInt(20);
        captchaAnswer = num1 + num2;
        Log.d("00000000000000",""+captchaAnswer);
        questionView.setText(num1 + " + " + num2);
        captchaInput.setText("");
        submitButton.setEnabled(true);
        submitButton.setText("Submit");
    }

    @SuppressLint("SetTextI18n")
    public final void updateCounters() {
        solvedView.setText(String.valueOf(solvedCount));
        targetView.setText(String.valueOf(targetCount));
        if (solvedCount >= targetCount) {
            submitButton.setText("Claim Bonus");
        }
    }

    /**
     * Builds a full-screen, non-cancelable dialog showing the points. claimType 1 (instant) or 2
     * (bonus) is passed to MatchQuizDialogClickListener, so the claim button is the only way out.
     */
    public void showRewardDialog(int points, int claimType) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_reward);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationName;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialog.findViewById(R.id.points_text)).setText("Congratulation You Got " + points + " Points");
        dialog.findViewById(R.id.claim_button).setOnClickListener(new MatchQuizDialogClickListener(MatchQuizActivity.this, dialog,  claimType,  points));
        dialog.setCancelable(false);
        dialog.show();
    }

}
