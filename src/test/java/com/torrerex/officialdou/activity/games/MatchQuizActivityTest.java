package com.torrerex.officialdou.activity.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.torrerex.officialdou.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MatchQuizActivityTest extends ScreenTestBase {
    private MatchQuizActivity open(int token) {
        return open(MatchQuizActivity.class, "TARGET", 3, "BONUS_CPC", 50, "CPC", 20, "TOKEN", token);
    }

    private static String shown(MatchQuizActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types the answer and taps Submit. */
    private static void answer(MatchQuizActivity activity, String answer) {
        ((EditText) activity.findViewById(R.id.captchaInput)).setText(answer);
        activity.findViewById(R.id.submitButton).performClick();
        idle();
    }

    private static String rightAnswer(MatchQuizActivity activity) {
        String[] terms = shown(activity, R.id.questionText).split(" \\+ ");
        return String.valueOf(Integer.parseInt(terms[0]) + Integer.parseInt(terms[1]));
    }

    @Test
    public void answersAreCheckedAndTheRightOneClaimsThePointsThenCountsAfterTheWait() throws Exception {
        MatchQuizActivity activity = open(TOKEN);
        answer(activity, "");
        assertEquals("Captcha Is Empty!", ShadowToast.getTextOfLatestToast());
        String right = rightAnswer(activity);
        answer(activity, String.valueOf(Integer.parseInt(right) + 1));
        assertEquals("Captcha Not Matched! -Retry", ShadowToast.getTextOfLatestToast());

        answer(activity, right);
        Dialog reward = latestDialog();
        assertEquals("Congratulation You Got 20 Points", text(reward, R.id.points_text));
        tap(reward, "Claim");
        awaitToast("20 points added, balance 20");
        assertEquals("[math_instant_claim.php token=7 added=20]", server.claims().toString());

        tap(latestDialog(), "Close");
        waitSeconds(6);
        assertEquals("1", shown(activity, R.id.solvedCount));
        assertEquals("1", savedCount("dribble"));
        assertEquals("Submit", shown(activity, R.id.submitButton));
        assertEquals("", shown(activity, R.id.captchaInput));
    }

    @Test
    public void quizBonusAtTargetIsClaimedWhenTheAdIsTapped() throws Exception {
        saveCount("dribble", 3);
        MatchQuizActivity activity = open(TOKEN);
        assertEquals("Claim Bonus", shown(activity, R.id.submitButton));

        activity.findViewById(R.id.submitButton).performClick();
        Dialog bonus = latestDialog();
        assertEquals("Congratulation You Got 50 Points", text(bonus, R.id.points_text));
        tap(bonus, "Claim");
        tap(latestDialog(), "Ad");
        awaitToast("75 points added, balance 75");
        assertEquals("[math_bonus_claim.php token=7 added=75]", server.claims().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aClaimThatTheServerRefusesTellsTheUser() throws Exception {
        MatchQuizActivity activity = open(0);
        answer(activity, rightAnswer(activity));
        tap(latestDialog(), "Claim");
        awaitToast("Claim Failed! - Try Again");
        assertEquals("[]", server.claims().toString());
    }
}
