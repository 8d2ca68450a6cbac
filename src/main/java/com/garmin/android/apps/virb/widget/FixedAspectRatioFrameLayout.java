package com.garmin.android.apps.virb.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.garmin.android.apps.virb.R;

/**
 * A FrameLayout that stays at a given aspect ratio. This is done by adjusting its
 * height to match the width. So the width of this view basically needs to be controlled
 * using the layout XML.
 */
public class FixedAspectRatioFrameLayout extends FrameLayout {

    private int mAspectRatioWidth;
    private int mAspectRatioHeight;

    public FixedAspectRatioFrameLayout(Context context) {
        super(context);
        init(context, null);
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FixedAspectRatioFrameLayout(Context context,
            AttributeSet attrs,
            int defaultStyle) {
        super(context, attrs, defaultStyle);
        init(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division truncates. With the 16:9 defaults, width 1920 gives 1080 and width 100
        // gives 56. mAspectRatioWidth must be nonzero.
        int height = width * mAspectRatioHeight / mAspectRatioWidth;

        // The incoming height spec is ignored, and both dimensions are forced EXACTLY.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        );
    }


    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.FixedAspectRatioFrameLayout);

        // With no attributes, the ratio falls back to 16:9.
        mAspectRatioWidth = a.getInt(1, 16);
        mAspectRatioHeight = a.getInt(0, 9);

        a.recycle();
    }
}
