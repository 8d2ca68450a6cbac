/*
 * Reserves space around each item in getItemOffsets and paints the divider into that space in
 * onDraw. Both methods apply the same rule: a divider below every item except the last, unless
 * mShowLastDivider is set, and one above position 0 when mShowFirstDivider is set. The divider's
 * thickness is the drawable's intrinsic height.
 */
package com.garmin.android.apps.virb.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider between the items of a vertical list, and optionally above the first item and
 * below the last one.
 */
public class ListDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final boolean mShowFirstDivider;
    private final boolean mShowLastDivider;

    public ListDividerItemDecoration(Drawable divider, boolean showFirstDivider, boolean showLastDivider) {
        mDivider = divider;
        mShowFirstDivider = showFirstDivider;
        mShowLastDivider = showLastDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position returns with outRect untouched, so it gets no divider
        // space from this pass.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // This value is the size of the gap, so the drawable must report a positive intrinsic
        // height.
        int height = mDivider.getIntrinsicHeight();
        outRect.top = (position == 0 && mShowFirstDivider) ? height : 0;
        // With 5 items, position 4 is the last. It gets a bottom gap only when mShowLastDivider is
        // set, and every other position gets one.
        boolean isLast = position == state.getItemCount() - 1;
        outRect.bottom = (!isLast || mShowLastDivider) ? height : 0;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The divider spans the list's width between its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int height = mDivider.getIntrinsicHeight();
        // Only attached children are visited, so dividers are drawn only for items laid out on
        // screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The top divider is drawn only while the item at position 0 is attached.
            if (position == 0 && mShowFirstDivider) {
                // It ends at the child's top margin, filling the top gap that getItemOffsets
                // reserved.
                int bottom = child.getTop() - params.topMargin;
                mDivider.setBounds(left, bottom - height, right, bottom);
                mDivider.draw(canvas);
            }
            boolean isLast = position == state.getItemCount() - 1;
            if (!isLast || mShowLastDivider) {
                // It starts just below the child's bottom margin, which is the same gap that
                // getItemOffsets reserved under the item.
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(left, top, right, top + height);
                mDivider.draw(canvas);
            }
        }
    }
}
