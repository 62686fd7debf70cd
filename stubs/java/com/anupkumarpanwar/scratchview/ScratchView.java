// Stand-in for the ScratchView library's scratch card (not served here): a cover of one solid colour
// that touch erases under the finger. What is scratched is counted on a grid of cells from the touch
// points, not from pixels; once about half of the cells are scratched the reveal listener is told,
// once, until mRevealPercent is set back to 0 for a new cover.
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
    public Canvas mCanvas;
    /** The cover bitmap, one solid colour, as large as the view. */
    public Bitmap scratchBitmap;
    /** The Paint that draws scratchBitmap. */
    public Paint mBitmapPaint = new Paint();
    /** The revealed fraction; 0 starts the count of scratched cells over. */
    public float mRevealPercent;

    private Bitmap layer;
    private final Paint eraser = new Paint();
    private final boolean[] scratched = new boolean[GRID * GRID];
    private IRevealListener mRevealListener;

    /** Told when the card has been revealed. */
    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        resize(1, 1);
    }

    public void setRevealListener(IRevealListener listener) {
        this.mRevealListener = listener;
    }

    /** The view's own area as {left, top, right, bottom}. */
    public int[] getViewBounds() {
        return new int[]{0, 0, getWidth(), getHeight()};
    }

    /**
     * Unless the card is revealed already, counts the scratched cells into mRevealPercent and tells
     * the listener once they reach the reveal fraction.
     */
    public void checkRevealed() {
        if (mRevealPercent >= REVEAL_FRACTION) {
            return;
        }
        int count = 0;
        for (boolean cell : scratched) {
            if (cell) {
                count++;
            }
        }
        mRevealPercent = (float) count / scratched.length;
        if (mRevealPercent >= REVEAL_FRACTION && mRevealListener != null) {
            mRevealListener.onRevealed(this);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            resize(w, h);
        }
    }

    private void resize(int w, int h) {
        scratchBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        scratchBitmap.eraseColor(Color.GRAY);
        layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(layer);
        mCanvas.drawBitmap(scratchBitmap, 0f, 0f, mBitmapPaint);
        mRevealPercent = 0f;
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
        mCanvas.drawCircle(x, y, radius, eraser);

        if (mRevealPercent == 0f) {
            Arrays.fill(scratched, false);
        }
        float cellWidth = (float) getWidth() / GRID;
        float cellHeight = (float) getHeight() / GRID;
        for (int cell = 0; cell < scratched.length; cell++) {
            float dx = (cell % GRID + 0.5f) * cellWidth - x;
            float dy = (cell / GRID + 0.5f) * cellHeight - y;
            if (dx * dx + dy * dy <= radius * radius) {
                scratched[cell] = true;
            }
        }
        invalidate();
        checkRevealed();
        return true;
    }
}
