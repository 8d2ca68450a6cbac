/*
 * Turns raw touches on a RecyclerView into item tap and long-press callbacks by passing each
 * intercepted event to a GestureDetector. onInterceptTouchEvent records the RecyclerView, and
 * onDown then finds the child under the finger. The later gesture callbacks set or clear that
 * child's pressed state and report it with its adapter position. The RecyclerView and child are
 * fields shared between these steps, so they only describe the gesture in progress.
 */
package com.garmin.android.apps.virb.util;

import android.content.Context;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds the ability to handle click and long-press events for a RecyclerView.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    /**
     * The boolean from onItemClick becomes the result of onInterceptTouchEvent for the tap, so
     * returning true makes the RecyclerView intercept that touch.
     */
    public interface OnItemClickListener {
        /**
         * Called when a child view is tapped, after its pressed state has been cleared.
         *
         * @param childView The child view that was clicked or pressed.
         * @param position The adapter position of the child view.
         */
        public boolean onItemClick(View childView, int position);

        public void onItemLongPress(View childView, int position);
    }

    private OnItemClickListener mListener;
    private GestureDetector mGestureDetector;

    /**
     * Child under the latest down event, or null if the touch missed every child; it is not
     * cleared after a gesture ends.
     */
    private View mActiveChildView;
    /**
     * Set on every intercepted event; nulled after a long press, or after a tap that hit no child.
     */
    private RecyclerView mActiveRecyclerView;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (mActiveRecyclerView != null){
                    mActiveChildView = mActiveRecyclerView.findChildViewUnder(e.getX(), e.getY());
                }
                // Returning false on the down event keeps the RecyclerView from intercepting it,
                // so scrolling and the child's own touch handling still work.
                return false;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mActiveChildView != null){
                    mActiveChildView.setPressed(false);
                    // The position can be RecyclerView.NO_POSITION (-1) if the child is no longer
                    // bound to an adapter item.
                    return mListener != null
                            && mListener.onItemClick(mActiveChildView, mActiveRecyclerView.getChildAdapterPosition(mActiveChildView));
                }
                // Reached only when the tap hit no child.
                mActiveRecyclerView = null;
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mActiveChildView != null) {
                    mActiveChildView.setPressed(false);
                    if(mListener != null)
                        mListener.onItemLongPress(mActiveChildView, mActiveRecyclerView.getChildAdapterPosition(mActiveChildView));
                }
                mActiveRecyclerView = null;
                super.onLongPress(e);
            }

            @Override
            public void onShowPress(MotionEvent e) {
                if(mActiveChildView != null){
                    mActiveChildView.setPressed(true);
                    // drawableHotspotChanged exists from API 21 and moves the ripple origin to the
                    // touch point.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mActiveChildView.drawableHotspotChanged(e.getX(), e.getY());
                    }
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A scroll clears the pressed look so the item is not left highlighted while the
                // list moves.
                if (mActiveChildView != null){
                    mActiveChildView.setPressed(false);
                }
                return false;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Stored before the detector runs, because onDown reads it to find the touched child.
        mActiveRecyclerView = rv;
        return mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // do nothing
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // do nothing
    }
}
