/*
 * Draws a circular play/pause button: a filled circle in an animated background color, with a
 * PlayPauseDrawable painted over it. onMeasure forces a square size, and onSizeChanged records
 * that size for onDraw and sizes the drawable to match. setPlay with a new state runs one
 * AnimatorSet that fades the background color through the COLOR property while the drawable's own
 * animator plays alongside it. Styled attributes read in the constructor can replace the default
 * colors and duration.
 */
package com.garmin.android.apps.virb.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.DecelerateInterpolator;

import com.garmin.android.apps.virb.R;

/**
 * Play pause view.
 */
public class PlayPauseView extends View {

    private static final int PLAY_PAUSE_ANIMATION_DURATION = 200;
    /**
     * Exposes the background color to ObjectAnimator, routing each animated value through setColor
     * so every frame repaints.
     */
    private static final Property<PlayPauseView,Integer> COLOR = new Property<PlayPauseView,Integer>(Integer.class, "color") {
        @Override
        public Integer get(PlayPauseView object) {
            return object.getColor();
        }

        @Override
        public void set(PlayPauseView object, Integer value) {
            object.setColor(value);
        }
    };

    private final Paint mPaint;
    private final PlayPauseDrawable mDrawable;

    private int mPauseBackgroundColor;
    private int mPlayBackgroundColor;

    private int mBackgroundColor;
    private int mWidth;
    private int mHeight;
    private int mAnimationDuration;
    /**
     * Last state requested through setPlay, used only to skip repeated requests; isPlay reports
     * the drawable's own state instead.
     */
    private boolean mIsPlay;
    private AnimatorSet mAnimatorSet;

    public PlayPauseView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mPlayBackgroundColor = Color.argb(255, 21, 101, 192);
        mPauseBackgroundColor = Color.argb(255, 106, 27, 154);
        // Starts in the pause color, and processAttrs updates this too if it overrides that color.
        mBackgroundColor = mPauseBackgroundColor;
        mAnimationDuration = PLAY_PAUSE_ANIMATION_DURATION;
        mIsPlay = false;

        setWillNotDraw(false);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mDrawable = new PlayPauseDrawable();
        // With this view as callback, verifyDrawable accepts the drawable's invalidations, so they
        // repaint the view.
        mDrawable.setCallback(this);

        processAttrs(attrs);
    }

    private void processAttrs(AttributeSet attrs) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PlayPauseView);

        try {
            int count = a.getIndexCount();
            for (int i = 0; i < count; ++i) {
                int attr = a.getIndex(i);

                // Styleable indices: 0 = duration, 1 = pause color, 2 = play color
                if (attr == 1) {
                    mPauseBackgroundColor = a.getColor(attr, mPauseBackgroundColor);
                    mBackgroundColor = mPauseBackgroundColor;
                } else if (attr == 2) {
                    mPlayBackgroundColor = a.getColor(attr, mPlayBackgroundColor);
                } else if (attr == 0) {
                    // If the attribute is not defined, the 200 ms default is kept.
                    mAnimationDuration = a.getInt(attr, PLAY_PAUSE_ANIMATION_DURATION);
                }
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The smaller side wins, so a 300x200 measurement becomes 200x200.
        int size = Math.min(width, height);

        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mDrawable.setBounds(0, 0, w, h);
        mWidth = w;
        mHeight = h;

        // On API 21 and later the oval outline clips the view's drawing to a circle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setOutlineProvider(new ViewOutlineProvider() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setOval(0, 0, view.getWidth(), view.getHeight());
                }
            });
            setClipToOutline(true);
        }
    }

    private void setColor(int color) {
        mBackgroundColor = color;
        invalidate();
    }
    
    private int getColor() {
        return mBackgroundColor;
    }

    public boolean isPlay() {
        return mDrawable.isPlay();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == mDrawable || super.verifyDrawable(who);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setColor(mBackgroundColor);
        // For a 200x200 view this draws a circle centered at 100,100 with radius 100, underneath
        // the drawable.
        float radius = Math.min(mWidth, mHeight) / 2f;
        canvas.drawCircle(mWidth / 2f, mHeight / 2f, radius, mPaint);

        mDrawable.draw(canvas);
    }

    public void setPlay(boolean isPlay) {
        if (isPlay == mIsPlay) {
            return;
        }

        if (mAnimatorSet != null) {
            // Cancelling first keeps an unfinished transition from fighting the new one.
            mAnimatorSet.cancel();
        }

        mAnimatorSet = new AnimatorSet();

        boolean wasPlay = mDrawable.isPlay();
        // Given a single value, the animator starts from getColor, so a reversal mid-fade
        // continues from the color on screen. The target color follows the drawable's current
        // state rather than the isPlay argument.
        ObjectAnimator colorAnimator = ObjectAnimator.ofInt(this, COLOR, new int[]{wasPlay ? mPauseBackgroundColor : mPlayBackgroundColor});
        // ArgbEvaluator blends each color channel separately, whereas plain int interpolation
        // would pass through unrelated colors.
        colorAnimator.setEvaluator(new ArgbEvaluator());

        Animator pauseAnimator = mDrawable.getPausePlayAnimator();

        mAnimatorSet.setInterpolator(new DecelerateInterpolator());
        // The duration and interpolator set here apply to both child animators.
        mAnimatorSet.setDuration(mAnimationDuration);
        mAnimatorSet.playTogether(colorAnimator, pauseAnimator);
        mAnimatorSet.start();

        mIsPlay = isPlay;
    }
}
