package com.garmin.android.apps.virb.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;

/**
 * Draws a pause sign (two bars) or a play sign (a triangle) in the middle of its bounds, and morphs
 * between them. The morph animator from getPausePlayAnimator() flips the state when it ends.
 */
class PlayPauseDrawable extends Drawable {

    private static final Property<PlayPauseDrawable, Float> PROGRESS = new Property<PlayPauseDrawable, Float>(Float.class, "progress") {
        @Override
        public Float get(PlayPauseDrawable d) {
            return d.mProgress;
        }

        @Override
        public void set(PlayPauseDrawable d, Float value) {
            d.mProgress = value;
            d.invalidateSelf();
        }
    };

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mLeft = new Path();
    private final Path mRight = new Path();
    /** 0 shows the current state's sign, 1 the other one. */
    private float mProgress;
    private boolean mIsPlay;

    PlayPauseDrawable() {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
    }

    public boolean isPlay() {
        return mIsPlay;
    }

    public Animator getPausePlayAnimator() {
        Animator anim = ObjectAnimator.ofFloat(this, PROGRESS, 0f, 1f);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mIsPlay = !mIsPlay;
                mProgress = 0f;
                invalidateSelf();
            }
        });
        return anim;
    }

    private static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float size = Math.min(b.width(), b.height()) / 3f;
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        // t = 0 is the pause sign, t = 1 the play sign.
        float t = mIsPlay ? 1f - mProgress : mProgress;
        float barWidth = lerp(size / 3f, size / 2f, t);
        float gap = lerp(size / 3f, 0f, t);
        float left = cx - size / 2f;
        float top = cy - size / 2f;
        float bottom = cy + size / 2f;

        // Left half: a bar that becomes the back part of the triangle.
        mLeft.rewind();
        mLeft.moveTo(left, top);
        mLeft.lineTo(left + barWidth, lerp(top, top + size / 4f, t));
        mLeft.lineTo(left + barWidth, lerp(bottom, bottom - size / 4f, t));
        mLeft.lineTo(left, bottom);
        mLeft.close();

        // Right half: a bar that becomes the tip of the triangle.
        float rightStart = left + barWidth + gap;
        mRight.rewind();
        mRight.moveTo(rightStart, lerp(top, top + size / 4f, t));
        mRight.lineTo(rightStart + barWidth, lerp(top, cy, t));
        mRight.lineTo(rightStart + barWidth, lerp(bottom, cy, t));
        mRight.lineTo(rightStart, lerp(bottom, bottom - size / 4f, t));
        mRight.close();

        canvas.drawPath(mLeft, mPaint);
        canvas.drawPath(mRight, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mPaint.setColorFilter(cf);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
