package com.torrerex.officialdou.activity.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.torrerex.officialdou.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ScratchActivityTest extends ScreenTestBase {
    private ScratchActivity open() {
        return open(ScratchActivity.class, "TARGET", 3, "BONUS_CPC", 50, "CPC", 20, "TOKEN", TOKEN);
    }

    private static void touch(ScratchActivity activity, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** Drags a finger across the card, row by row, over the given part of its height. */
    private static void scratch(ScratchActivity activity, float part) {
        View card = activity.findViewById(R.id.scratchView);
        int[] at = new int[2];
        card.getLocationInWindow(at);
        touch(activity, MotionEvent.ACTION_DOWN, at[0], at[1]);
        for (float y = 0; y <= card.getHeight() * part; y += card.getHeight() / 10f) {
            for (float x = 0; x <= card.getWidth(); x += card.getWidth() / 20f) {
                touch(activity, MotionEvent.ACTION_MOVE, at[0] + x, at[1] + y);
            }
        }
        touch(activity, MotionEvent.ACTION_UP, at[0], at[1]);
        idle();
    }

    @Test
    public void scratchingHalfTheCardClaimsItsPointsThenCoversItAgainAfterTheWait() throws Exception {
        ScratchActivity activity = open();
        Dialog openingAd = ShadowDialog.getLatestDialog();
        scratch(activity, 0.1f);
        assertEquals("too little scratched opens nothing", openingAd, ShadowDialog.getLatestDialog());

        scratch(activity, 0.6f);
        Dialog reward = latestDialog();
        assertEquals("Congratulation You Got 20 Points", text(reward, R.id.points_text));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scratchCover).getVisibility());
        tap(reward, "Claim");
        tap(latestDialog(), "Close");
        awaitToast("20 points added, balance 20");
        assertEquals("[scratch_instant_claim.php token=7 added=20]", server.claims().toString());

        waitSeconds(6);
        assertEquals("1", ((TextView) activity.findViewById(R.id.solvedCount)).getText().toString());
        assertEquals("1", savedCount("dribble00562"));
        assertEquals(View.GONE, activity.findViewById(R.id.scratchCover).getVisibility());
        assertEquals(0f, ((ScratchView) activity.findViewById(R.id.scratchView)).mRevealPercent, 0f);
    }

    @Test
    public void scratchBonusAtTargetIsClaimedWhenTheVideoIsWatched() throws Exception {
        saveCount("dribble00562", 3);
        ScratchActivity activity = open();
        scratch(activity, 0.6f);
        Dialog bonus = latestDialog();
        assertEquals("Congratulation You Got 50 Points", text(bonus, R.id.points_text));
        tap(bonus, "Claim");
        tap(latestDialog(), "Close");
        awaitToast("75 points added, balance 75");
        assertEquals("[scratch_bonus_claim.php token=7 added=75]", server.claims().toString());
        assertTrue(activity.isFinishing());
    }
}
