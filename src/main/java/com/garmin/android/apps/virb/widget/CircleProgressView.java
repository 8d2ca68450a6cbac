package com.garmin.android.apps.virb.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.garmin.android.apps.virb.R;

/**
 * A simple view to display a circular progress gauge. Child views are laid out inside
 * the square inscribed in the circle.
 * <p/>
 * Customization:
 * <ul>
 *     <li>fill color - The color of the background circle (default: white)</li>
 *     <li>progress color - The color of the circular progress gauge (default: green)</li>
 *     <li>progress thickness - The thickness of the circular progress gauge, in pixels (default: 30)</li>
 *     <li>progress - The progress value to draw (default: 50)</li>
 *     <li>max value - The maximum integer value the progress can take (default: 100)</li>
 *     <li>scaleX - The horizontal scale applied to the inner square the children are laid out in.</li>
 *     <li>scaleY - The vertical scale applied to the inner square the children are laid out in.</li>
 * </ul>
 */
public class CircleProgressView extends FrameLayout {

    /**
     * Kept in step with the measured size in onMeasure and onSizeChanged; setupBounds reads these
     * to centre the circle.
     */
    private int mLayoutWidth, mLayoutHeight;

    // Customization values
    private int mFillColor = Color.WHITE;
    private int mProgressColor = Color.GREEN;
    private int mThickness = 30;
    private int mProgress = 50;
    private int mMaxValue = 100;

    private float mScaleX = 1.0f;
    private float mScaleY = 1.0f;

    private Paint mFillCirclePaint;
    private Paint mProgressCirclePaint;
    private Paint mInnerCircleRectPaint;

    private RectF mCircleBounds;

    private RectF mInnerCircleRect;

    private ValueAnimator mProgressAnimation;

    public CircleProgressView(Context context) {
        super(context);
        init(null, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.CircleProgressView, defStyle, 0);

        // The integer indices are positions within R.styleable.CircleProgressView. Each read falls
        // back to the field's current value when the attribute is absent.
        mFillColor = a.getColor(
                0,
                mFillColor);
        mProgressColor = a.getColor(
                3,
                mProgressColor);
        mThickness = a.getDimensionPixelSize(
                4,
                mThickness);
        mProgress = a.getInteger(
                2,
                mProgress);
        mMaxValue = a.getInteger(
                1,
                mMaxValue);
        mScaleX = a.getFloat(
                5,
                mScaleX);
        mScaleY = a.getFloat(
                6,
                mScaleY);

        // The TypedArray must be recycled once, after every read above.
        a.recycle();

        // Ensure view is redrawn whenever invalidate() is called
        setWillNotDraw(false);
    }

    /**
     * Every child gets the same inner square, so children overlap as in a FrameLayout. This relies
     * on onMeasure having already set mInnerCircleRect.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout all children based on the inner circle rect
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            childAt.layout((int) mInnerCircleRect.left, (int) mInnerCircleRect.top,
                    (int) mInnerCircleRect.right, (int) mInnerCircleRect.bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measurement comes first; the smaller padded side then decides the square.
        // For example, 300x200 with 10px padding on every side gives content 280x180, so 180, and
        // a measured size of 200x200.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        int hpadding = getPaddingLeft() + getPaddingRight();
        int vpadding = getPaddingTop() + getPaddingBottom();
        w -= hpadding;
        h -= vpadding;

        int desiredSize = w > h ? h : w;

        // Adjust measured size incorporating the expected view padding, to incorporate all
        // view restrictions (desiredSize + padding)
        setMeasuredDimension(getPaddingLeft() + desiredSize + getPaddingRight(),
                getPaddingTop() + desiredSize + getPaddingBottom());

        // Setup bounds shortcuts
        mLayoutWidth = getMeasuredWidth();
        mLayoutHeight = getMeasuredHeight();
        // Bounds must be recomputed here because children are measured against mInnerCircleRect
        // just below.
        setupBounds();

        // Measure(not layout) all children based on the inner circle rect
        int childWidth = MeasureSpec.makeMeasureSpec((int) mInnerCircleRect.width(),
                MeasureSpec.EXACTLY);
        // EXACTLY forces each child to fill the inner square, whatever its own layout params ask
        // for.
        int childHeight = MeasureSpec.makeMeasureSpec((int) mInnerCircleRect.height(),
                MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            childAt.measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mLayoutWidth = w;
        mLayoutHeight = h;
        // The paints are only built here, so onDraw depends on a size change having happened at
        // least once.
        setupPaints();
        setupBounds();
    }

    /**
     * Calculates the square inscribed in the inner edge of the circle, scaled by
     * {@link #mScaleX} and {@link #mScaleY}.
     *
     * @param circleBounds The bounds of the circle.
     * @return The inner square the children are laid out in.
     */
    private RectF calcInnerCircleRect(RectF circleBounds) {
        // Calculate inner circle rect with max dimensions possible
        double actualRadius = (circleBounds.width() - (mThickness * 2)) / 2;
        // The side of a square inscribed in a circle of radius r is r times the square root of 2.
        // For a 200px bounds width and thickness 30: r = 70, side ≈ 99, sizeDiff ≈ 101, offset ≈
        // 50.5.
        double innerRectSize = actualRadius * Math.sqrt(2.0);
        float sizeDiff = circleBounds.width() - (float) innerRectSize;
        float offset = sizeDiff / 2;
        // Dividing the offset by the scale enlarges the square for scale values above 1. A scale
        // of 2 halves the offset on that axis.
        RectF innerCircleRect = new RectF(circleBounds.left + offset * (1f / mScaleX),
                circleBounds.top + offset * (1f / mScaleY),
                circleBounds.right - offset * (1f / mScaleX),
                circleBounds.bottom - offset * (1f / mScaleY));
        return innerCircleRect;
    }

    /**
     * Setup our base circle bounds, excluding any of the view padding and centering
     * within the available area specified by the padding (and measure)
     */
    private void setupBounds() {
        // Available dimensions of the view for the resizable circle bounds
        int hpadding = getPaddingLeft() + getPaddingRight();
        int vpadding = getPaddingTop() + getPaddingBottom();
        int minDimensions = Math.min(mLayoutWidth - hpadding, mLayoutHeight - vpadding);
        int horizontalDiff = mLayoutWidth - hpadding - minDimensions;
        int verticalDiff = mLayoutHeight - vpadding - minDimensions;

        // Boundary sides of the circle bounds
        int top = getPaddingTop() + verticalDiff / 2;
        int bottom = getPaddingBottom() + verticalDiff / 2;
        int left = getPaddingLeft() + horizontalDiff / 2;
        int right = getPaddingRight() + horizontalDiff / 2;

        // Context view base dimensions
        int width = mLayoutWidth;
        int height = mLayoutHeight;

        // A stroke is centred on its path, so insetting by the full thickness leaves half a
        // thickness of margin outside the ring.
        mCircleBounds = new RectF(
                left + mThickness, top + mThickness,
                width - right - mThickness, height - bottom - mThickness);

        // Calculate the boundary of the inner circle we are going to display the children in
        mInnerCircleRect = calcInnerCircleRect(mCircleBounds);
    }

    /**
     * Setup base paints used by this view
     */
    private void setupPaints() {
        // Fill circle
        mFillCirclePaint = new Paint();
        mFillCirclePaint.setColor(mFillColor);
        mFillCirclePaint.setAntiAlias(true);
        mFillCirclePaint.setStrokeWidth(mThickness);
        mFillCirclePaint.setStyle(Paint.Style.STROKE);

        // Progress circle
        mProgressCirclePaint = new Paint();
        mProgressCirclePaint.setColor(mProgressColor);
        mProgressCirclePaint.setAntiAlias(true);
        mProgressCirclePaint.setStrokeWidth(mThickness);
        mProgressCirclePaint.setStyle(Paint.Style.STROKE);

        // Inner circle rect
        mInnerCircleRectPaint = new Paint();
        mInnerCircleRectPaint.setColor(0xFFFF00FF);
        mInnerCircleRectPaint.setAntiAlias(true);
        mInnerCircleRectPaint.setStrokeWidth(15);
        mInnerCircleRectPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Background fill circle
        canvas.drawArc(mCircleBounds, 0, 360, false, mFillCirclePaint);

        // Progress fill circle
        canvas.save();
        // Android measures arc angles from 3 o'clock. Rotating by -90 makes progress start at 12
        // o'clock and grow clockwise.
        canvas.rotate(-90, mCircleBounds.centerX(), mCircleBounds.centerY());
        // Equation for sweep angle: (degrees in a circle) / (maximum progress value) * (progress value)
        float sweepAngle = (360f / (float) mMaxValue) * (float) mProgress;
        canvas.drawArc(mCircleBounds, 0, sweepAngle, false, mProgressCirclePaint);
        canvas.restore();
    }

    /**
     * Get the progress displayed by this view
     */
    public int getProgress() {
        return mProgress;
    }

    /**
     * Set the progress displayed by this view and optionally animate it.
     *
     * @param progress The progress value to display
     * @param animate Specify true to animate the progress fill (over 1 second)
     */
    public void setProgress(int progress, boolean animate) {
        if (animate) {
            // Only one animator writes mProgress at a time. A running one is stopped before the
            // replacement is built.
            if (mProgressAnimation != null && mProgressAnimation.isRunning()) {
                mProgressAnimation.cancel();
            }
            // Starting from the current mProgress, which may be a mid-animation value, keeps the
            // gauge from jumping back.
            mProgressAnimation = ValueAnimator.ofInt(mProgress, progress);
            mProgressAnimation.setDuration(1000L);
            mProgressAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    mProgress = (Integer) valueAnimator.getAnimatedValue();
                    invalidate();
                }
            });
            // Start is deferred to the view's message queue. The runnable reads the field when it
            // runs, so it starts whichever animator is stored at that moment.
            post(new Runnable() {
                @Override
                public void run() {
                    mProgressAnimation.start();
                }
            });
        } else {
            mProgress = progress;
            invalidate();
        }
    }

    /**
     * Get the maximum progress value accepted by this view
     */
    public int getMaxValue() {
        return mMaxValue;
    }

    /**
     * Set the maximum progress value accepted by this view. Note that we default
     * the max value to 100 percent.
     *
     * @param maxValue The maximum progress value to use
     */
    public void setMaxValue(int maxValue) {
        // mProgress is not clamped to the new maximum.
        mMaxValue = maxValue;
        invalidate();
    }
}
