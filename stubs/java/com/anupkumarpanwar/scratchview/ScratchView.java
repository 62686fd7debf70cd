// Stand-in for the ScratchView library's scratch card (not served here): a cover of one solid colour
// that touch erases under the finger. What is scratched is counted on a grid of cells from the touch
// points, not from pixels; once about half of the cells are scratched the reveal listener is told,
// once, until a() resets the card.
package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

public class ScratchView extends View {
    private static final int GRID = 10;
    private static final float REVEAL_FRACTION = 0.5f;
    private static final float BRUSH_DP = 24f;

    /** The Canvas of the cover layer. */
    public Canvas f;
    /** The cover bitmap, one solid colour, as large as the view. */
    public Bitmap p;
    /** The Paint that draws p. */
    public Paint i = new Paint();
    /** The revealed fraction. */
    public float n;

    private Bitmap layer;
    private final Paint eraser = new Paint();
    private final boolean[] scratched = new boolean[GRID * GRID];
    private boolean revealed;
    private b listener;

    /** Told when the card has been revealed. */
    public interface b {
        void onRevealed(ScratchView scratchView);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        resize(1, 1);
    }

    public void setRevealListener(b listener) {
        this.listener = listener;
    }

    /** The view's own area as {left, top, right, bottom}. */
    public int[] getViewBounds() {
        return new int[]{0, 0, getWidth(), getHeight()};
    }

    /** Resets the scratch state. */
    public void a() {
        Arrays.fill(scratched, false);
        revealed = false;
        n = 0f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            resize(w, h);
        }
    }

    private void resize(int w, int h) {
        p = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        p.eraseColor(Color.GRAY);
        layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        f = new Canvas(layer);
        f.drawBitmap(p, 0f, 0f, i);
        a();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(layer, 0f, 0f, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float radius = BRUSH_DP * getResources().getDisplayMetrics().density;
        f.drawCircle(x, y, radius, eraser);

        float cellWidth = (float) getWidth() / GRID;
        float cellHeight = (float) getHeight() / GRID;
        int count = 0;
        for (int cell = 0; cell < scratched.length; cell++) {
            float dx = (cell % GRID + 0.5f) * cellWidth - x;
            float dy = (cell / GRID + 0.5f) * cellHeight - y;
            if (dx * dx + dy * dy <= radius * radius) {
                scratched[cell] = true;
            }
            if (scratched[cell]) {
                count++;
            }
        }
        n = (float) count / scratched.length;
        invalidate();

        if (!revealed && n >= REVEAL_FRACTION) {
            revealed = true;
            if (listener != null) {
                listener.onRevealed(this);
            }
        }
        return true;
    }
}
