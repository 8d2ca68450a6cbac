package com.garmin.android.apps.virb.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.garmin.android.apps.virb.R;

/**
 * SeekBar that draws a rounded background bar with customizable colors and height.
 * <p/>
 * The progress is filled between the middle of the bar and the progress position.
 */
public class CustomSeekBar extends RotatableSeekBar {

    /**
     * Color to draw the background bar
     */
    int mBarColor = Color.TRANSPARENT;

    /**
     * Color to draw the progress
     */
    int mProgressColor = Color.GREEN;

    /**
     * Height the bar should be, which may be different from the height of the
     * thumb
     */
    int mBarHeight = 30;

    /**
     * The thumb drawable, used to center the bar vertically against the thumb
     */
    Drawable mThumb;


    /**
     * Construct our custom seekbar view
     * @param context
     */
    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // These accent colours are used only when the attributes are absent. Bar and progress fall
        // back to the dark and light accent respectively.
        int color = context.getResources().getColor(R.color.dk_accent);
        int lightColor = context.getResources().getColor(R.color.lt_accent);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomSeekBar, 0, 0);
        try {
            // mThumb is dereferenced in onDraw, so this attribute must be supplied.
            mThumb = a.getDrawable(1);
            mBarColor = a.getColor(2, color);
            mProgressColor = a.getColor(3, lightColor);
            mBarHeight = a.getDimensionPixelSize(0, 30);
        } finally {
            a.recycle();
        }
    }


    @Override
    protected void onDraw(Canvas c) {
        // Rotation required to draw properly
        if(mIsRotated) {
            // Rotating by -90 and shifting by the view height brings the bar back into the visible
            // area. This happens before save(), so the rotation outlives the restore() below.
            c.rotate(-90.0f);
            c.translate(-getHeight(), 0);
        }

        // Work out sizes
        int w = getWidth();
        w -= getPaddingLeft() + getPaddingRight();
        if(mIsRotated) {
            // When rotated, the bar runs along the view's height, so that length replaces the
            // width.
            w = getHeight();
            w -= getPaddingLeft() + getPaddingRight();
        }

        // Getting the color
        Paint progressPaint = new Paint();
        progressPaint.setColor(mProgressColor);

        // Work out split point of bar (if rotated, on the wrong side)
        float progressProportional = getProgress() / (float)getMax();
        // Example: w = 200, max 100, progress 25 gives midPoint 100 and progressPos 50. The fill
        // then spans 50 to 100.
        int midPoint = (int) (.5 * (w));
        int progressPos = (int) (progressProportional * w) ;

        // Center the bar on the thumb if the thumb is taller than the bar
        int centerBarOffset = 0;
        if (mThumb.getIntrinsicHeight() > mBarHeight) {
            // Example: a 50px thumb with a 30px bar gives a 10px offset.
            centerBarOffset = (mThumb.getIntrinsicHeight() - mBarHeight) / 2;
        }
        // Does 0 offset, or an offset if the thumb is a different height than
        // the bar height
        c.save();
        c.translate((float) this.getPaddingLeft(), (float) this.getPaddingTop() + centerBarOffset);
        drawBackground(c, w);

        // Draw our progress into the bar, between the midpoint and the progress position
        int left, right;
        // The fill always runs from the smaller to the larger position, so the rectangle never has
        // a negative width.
        if (progressPos > midPoint) {
            left = midPoint;
            right = progressPos;
        } else {
            left = progressPos;
            right = midPoint;
        }
        RectF rProgressA = new RectF();
        rProgressA.set(left, 0, right, mBarHeight);
        c.drawRect(rProgressA, progressPaint);
        c.restore();
        // Draws our thumb off the super class, since it's this class that
        // defines the thumb, and not angle
        super.onDrawNoRotate(c);
    }

    /**
     * Draws just the background
     */
    private void drawBackground(Canvas canvas, int width) {
        Paint bgPaint = new Paint();
        bgPaint.setColor(mBarColor);

        RectF rBackground = new RectF();
        rBackground.set(0, 0, width, mBarHeight);
        // TODO: Get this number from the xml
        canvas.drawRoundRect(rBackground, 25, 25, bgPaint);
    }
}
