/*
 * RecyclerView that tints its scrollbars with one color and shifts them inward by an offset before
 * drawing. Both values come from application resources when the view is created and can be
 * replaced through the setters. Each draw override applies the color filter, moves the bounds and
 * draws the drawable itself.
 */
package com.garmin.android.lib.userinterface.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.userinterface.R;

/**
 * A RecyclerView with custom scrollbar color
 */
public class ColoredScrollbarRecyclerView extends RecyclerView {

    /**
     * Initialized after the superclass constructor returns, from application resources rather than
     * the Context passed in.
     */
    private int mScrollbarColor = BaseContext.getContext().getApplicationContext().getResources()
                .getColor(R.color.custom_scrollbar_color);
    private int mScrollbarOffset = (int) BaseContext.getContext().getApplicationContext()
                .getResources().getDimension(R.dimen.scrollbar_offset);

    public ColoredScrollbarRecyclerView(Context context) {
        super(context);
    }

    public ColoredScrollbarRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColoredScrollbarRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The new color is used the next time a scrollbar is drawn; the setter does not redraw.
     */
    public void setAndroidScrollbarColor(int aColor) {
        mScrollbarColor = aColor;
    }

    public void setScrollbarOffset(int anOffset) {
        mScrollbarOffset = anOffset;
    }

    @Override
    protected void onDrawHorizontalScrollBar(Canvas canvas, Drawable scrollBar,
                                             int l, int t, int r, int b) {
        // SRC_ATOP paints the color only where the drawable is opaque, keeping its shape.
        scrollBar.setColorFilter(mScrollbarColor, PorterDuff.Mode.SRC_ATOP);
        // Shifts the bar up: with offset 4, bounds t=100, b=106 become 96 to 102.
        scrollBar.setBounds(l, t - mScrollbarOffset, r, b - mScrollbarOffset);
        scrollBar.draw(canvas);
    }

    @Override
    protected void onDrawVerticalScrollBar(Canvas canvas, Drawable scrollBar,
                                           int l, int t, int r, int b) {
        scrollBar.setColorFilter(mScrollbarColor, PorterDuff.Mode.SRC_ATOP);
        // Shifts the bar left by the offset, leaving top and bottom unchanged.
        scrollBar.setBounds(l - mScrollbarOffset, t, r - mScrollbarOffset, b);
        scrollBar.draw(canvas);
    }
}
