package com.torrerex.officialdou.activity.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.torrerex.officialdou.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.common.core.model.SpinType;

public class SpinActivityTest extends ScreenTestBase {
    /** The wheel's points, sector 1 to 12. */
    private static final int[] SECTOR_POINTS = {12, 7, 5, 11, 20, 15, 30, 24, 8, 13, 18, 10};

    private SpinActivity open(SpinType type) {
        return open(SpinActivity.class, "TARGET", 3, "BONUS_CPC", 50, "TOKEN", TOKEN, "SPIN_TYPE", type);
    }

    /** Plays one spin and returns the points that the wheel's rotation gives, checked in the win dialog. */
    private int spin(SpinActivity activity) {
        activity.findViewById(R.id.button).performClick();
        idle();
        int sector = 12 - (int) (activity.currentRotation / 30);
        int points = SECTOR_POINTS[sector - 1];
        assertEquals("Congratulation You Got " + points + " Points", text(latestDialog(), R.id.txtModal));
        return points;
    }

    @Test
    public void spinClaimsTheSectorsPointsThenCountsTheSpinAfterTheWait() throws Exception {
        SpinActivity activity = open(SpinType.DAILY);
        int points = spin(activity);

        tap(latestDialog(), "Claim");
        awaitToast(points + " points added, balance " + points);
        assertEquals("[spin_instant_claim.php token=7 added=" + points + "]", server.claims().toString());

        tap(latestDialog(), "Close");
        waitSeconds(6);
        assertEquals("1", ((TextView) activity.findViewById(R.id.dailypixel)).getText().toString());
        assertEquals("1", savedCount("dribble001s"));
        assertEquals("Play", ((TextView) activity.findViewById(R.id.button)).getText().toString());
    }

    @Test
    public void videoSpinClaimsWhenWatchedAndClosesWhenSkipped() throws Exception {
        SpinActivity activity = open(SpinType.VIDEO);
        int points = spin(activity);
        tap(latestDialog(), "Claim");
        tap(latestDialog(), "Close");
        awaitToast(points + " points added, balance " + points);
        assertEquals("[spin_instant_claim.php token=7 added=" + points + "]", server.claims().toString());
        waitSeconds(6);
        assertEquals("1", savedCount("dribble001daad"));

        spin(activity);
        tap(latestDialog(), "Claim");
        tap(latestDialog(), "Skip");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void spinBonusAtTargetIsClaimedWhenTheAdIsTapped() throws Exception {
        saveCount("dribble001s", 3);
        SpinActivity activity = open(SpinType.DAILY);
        assertEquals("Claim", ((TextView) activity.findViewById(R.id.button)).getText().toString());

        activity.findViewById(R.id.button).performClick();
        Dialog bonus = latestDialog();
        assertEquals("Congratulation You Got 50 Points", text(bonus, R.id.txtModal));
        tap(bonus, "Claim");
        tap(latestDialog(), "Ad");
        awaitToast("75 points added, balance 75");
        assertEquals("[spin_bonus_claim.php token=7 added=75]", server.claims().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineSpinTellsTheUserAndDoesNotTurn() {
        SpinActivity activity = open(SpinType.DAILY);
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);

        activity.findViewById(R.id.button).performClick();
        idle();
        assertEquals("No Internet Connection! - Try Again", ShadowToast.getTextOfLatestToast());
        assertNull(activity.findViewById(R.id.iv_wheel).getAnimation());
    }
}
