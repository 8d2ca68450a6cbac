package com.garmin.android.apps.virb.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A SeekBar that can be drawn turned by 90 degrees (bottom to top). Subclasses that draw their own
 * bar call onDrawNoRotate() to draw the plain SeekBar on a canvas they turned themselves.
 */
public class RotatableSeekBar extends AppCompatSeekBar {

    /** true when the bar is drawn vertically */
    protected boolean mIsRotated = false;

    public RotatableSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (mIsRotated) {
            canvas.rotate(-90.0f);
            canvas.translate(-getHeight(), 0);
        }
        onDrawNoRotate(canvas);
    }

    protected synchronized void onDrawNoRotate(Canvas canvas) {
        super.onDraw(canvas);
    }
}
