package com.garmin.android.apps.virb.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;

import java.util.HashMap;

/**
 * The QuickReturnListViewController enables any {@link AbsListView} (e.g. {@link ListView}
 * or {@link GridView}) to be wrapped in a view in which another view can be automatically hidden
 * or revealed depending upon the scrolling of the underlying list view.
 * <br/>
 * <br/>
 * This can be useful, for example, if a control panel of some kind may need to be temporarily
 * hidden when a user scrolls down to make room for extra list view space but displayed again
 * when the user returns to the top of the list view.
 * <br/>
 * <br/>
 * To use the {@link QuickReturnListViewController}, {@link #addListView(AbsListView, boolean)}
 * must be called at a minimum. This class manages all scrolling interactions automatically upon
 * being attached to list views using this method (to detach a list view, call
 * {@link #removeListView(AbsListView)}).
 * <br/>
 * <br/>
 * Please note that the {@link QuickReturnListViewController} cannot currently detect scroll events
 * that have occurred prior to being initialized, and a list view's adapter must be set before
 * the list view is added.
 */
public class QuickReturnListViewController {

    /**
     * This lets animation or scrolling be used to return the
     * view to the screen once it's off screen.
     */
    public enum ReturnStyle {
        ANIMATING,
        SCROLLING
    }

    /**
     * Enum class to keep track of the current state of the
     * hidden view.
     */
    private enum State {
        RETURNING,
        VISIBLE,
        HIDING,
        HIDDEN
    }

    private static final long ANIM_DURATION_MILLIS = 250;

    /**
     * All four maps are keyed by list view, so one controller can follow several lists at once.
     */
    private final HashMap<AbsListView, ListViewDataSetObserver> mObserverMap = new HashMap<>();
    private final HashMap<AbsListView, Integer> mScrollHeightMap = new HashMap<>();
    private final HashMap<AbsListView, Integer[]> mScrollOffsetMap = new HashMap<>();
    private final HashMap<AbsListView, Boolean> mItemsSameHeight = new HashMap<>();

    private ObjectAnimator mHideAnimator;
    private ObjectAnimator mShowAnimator;

    private View mReturnView;
    private boolean mIsInitialized = false;
    /**
     * The listeners below are the only writers of this state once animations run.
     */
    private State mState = State.VISIBLE; // assume it's visible initially
    private final ReturnStyle mReturnStyle;

    private final Animator.AnimatorListener mHideAnimListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            mState = State.HIDING;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            mState = State.HIDDEN;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // Cancelling a hide happens just before a show starts, and that start then sets
            // RETURNING.
            mState = State.VISIBLE;
        }

        @Override
        public void onAnimationRepeat(Animator animation) { /* Not used */ }
    };

    private final Animator.AnimatorListener mShowAnimListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            mState = State.RETURNING;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            mState = State.HIDDEN;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            mState = State.VISIBLE;
        }

        @Override
        public void onAnimationRepeat(Animator animation) { /* Not used */ }

    };

    /**
     * Create a new {@link QuickReturnListViewController} that controls
     * the given {@link View}
     *
     * @param aControlledView the view to hide and reveal
     * @param aReturnStyle how the view is brought back on screen
     */
    public QuickReturnListViewController(View aControlledView, ReturnStyle aReturnStyle) {
        mReturnView = aControlledView;
        mReturnStyle = aReturnStyle;
        initialize();
    }

    private void initialize() {

        // The height read here may be 0 before layout; animateToOffScreen resets the end value on
        // each start, so that value is not relied on.
        mHideAnimator = ObjectAnimator.ofFloat(mReturnView, "translationY", -mReturnView.getHeight());
        mHideAnimator.setDuration(ANIM_DURATION_MILLIS);
        mHideAnimator.addListener(mHideAnimListener);

        mShowAnimator = ObjectAnimator.ofFloat(mReturnView, "translationY", 0);
        mShowAnimator.setDuration(ANIM_DURATION_MILLIS);
        mShowAnimator.addListener(mShowAnimListener);

        mIsInitialized = true;
    }

    private boolean isShowAnimationRunning() {
        return mShowAnimator != null && (mShowAnimator.isStarted() || mShowAnimator.isRunning());
    }

    private boolean isHideAnimationRunning() {
        return mHideAnimator != null && (mHideAnimator.isStarted() || mHideAnimator.isRunning());
    }

    /**
     * Begin listening to this list and managing scrolling events
     *
     * @param aListView the list view to listen to
     * @param aItemHeightsSame true if all items in the list have the same height, false otherwise (e.g. for a {@link GridView})
     */
    public void addListView(final AbsListView aListView, boolean aItemHeightsSame) {

        if (aListView == null) {
            throw new IllegalArgumentException("Cannot add null ListView to QuickReturnListViewScroller");
        }

        // Must be stored before any height calculation, which unboxes this value.
        mItemsSameHeight.put(aListView, aItemHeightsSame);
        // Replaces any scroll listener already set on this list.
        aListView.setOnScrollListener(mScrollListener);

        // One-shot listener: measures item heights after the first layout, then removes itself.
        aListView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                if (mReturnStyle == ReturnStyle.SCROLLING) {
                    calculateHeight(aListView);
                }
                aListView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        ListViewDataSetObserver dso = new ListViewDataSetObserver(aListView);
        mObserverMap.put(aListView, dso);
        // The adapter must already be set, or this call throws.
        aListView.getAdapter().registerDataSetObserver(dso);
    }

    /**
     * Stop listening to this view for scrolling events.
     *
     * @param aListView the list view to stop listening to
     */
    public void removeListView(AbsListView aListView) {
        aListView.setOnScrollListener(null);

        if (mObserverMap.containsKey(aListView)) {
            aListView.getAdapter().unregisterDataSetObserver(mObserverMap.remove(aListView));
        }
        if (mScrollHeightMap.containsKey(aListView)) {
            mScrollHeightMap.remove(aListView);
        }
        if (mScrollOffsetMap.containsKey(aListView)) {
            mScrollOffsetMap.remove(aListView);
        }
        if (mItemsSameHeight.containsKey(aListView)) {
            mItemsSameHeight.remove(aListView);
        }
    }

    private class ListViewDataSetObserver extends DataSetObserver {
        AbsListView mListView;

        public ListViewDataSetObserver(AbsListView aListView) {
            mListView = aListView;
        }

        @Override
        public void onChanged() {
            if (mReturnStyle == ReturnStyle.SCROLLING) {
                calculateHeight(mListView);
            }
        }
    }

    // Attempt to calculate the children heights, and the offset at which
    // each child begins for use in the scroll calculations
    private void calculateHeight(AbsListView aListView) {

        // Old entries are dropped first so a failed measure leaves no stale offsets behind.
        mScrollHeightMap.remove(aListView);
        mScrollOffsetMap.remove(aListView);

        int count = aListView.getAdapter().getCount();

        int totalHeight = 0;
        Integer[] scrollOffsets = new Integer[count];

        boolean isItemHeightSame = mItemsSameHeight.get(aListView);

        // Only the first item is measured and its height repeated, e.g. three items of 120 give
        // offsets 0, 120, 240 and a total of 360.
        if (isItemHeightSame) {
            int measuredHeight;
            if (count > 0) {
                View view = aListView.getAdapter().getView(0, null, aListView);
                // Unspecified specs measure each item at its natural height, unconstrained by the
                // list.
                view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                measuredHeight = view.getMeasuredHeight();
            } else {
                measuredHeight = 0;
            }

            for (int i = 0; i < count; i++) {
                scrollOffsets[i] = totalHeight;
                totalHeight += measuredHeight;
            }
        } else {
            for (int i = 0; i < count; i++) {
                View view = aListView.getAdapter().getView(i, null, aListView);
                view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                scrollOffsets[i] = totalHeight;
                totalHeight += view.getMeasuredHeight();
            }
        }
        mScrollHeightMap.put(aListView, totalHeight);
        mScrollOffsetMap.put(aListView, scrollOffsets);
    }

    /**
     *  Get the scroll distance for the current known list data. Note that this method
     *  relies on {@link #calculateHeight(AbsListView)} being called whenever new list
     *  data arrives or is removed, and will return incorrect results when it is not.
     *
     * @return - Distance the list has been scrolled down, or 0 if unknown
     */
    private int getCurrentScrollY(AbsListView aListView) {
        if (aListView.getChildCount() == 0) {
            return 0;
        } else if (!mScrollHeightMap.containsKey(aListView) || !mScrollOffsetMap.containsKey(aListView)) {
            return 0;
        }
        int pos = aListView.getFirstVisiblePosition();
        int top = aListView.getChildAt(0).getTop();
        // Offset of the first visible item minus how far it has scrolled above the top, e.g.
        // offsets [0, 120, 240], position 2, top -30 gives 270.
        return mScrollOffsetMap.get(aListView)[pos] - top;
    }

    /**
     *  The primary scrolling listener that determines when to show
     *  or hide the hidden view.
     */
    AbsListView.OnScrollListener mScrollListener = new AbsListView.OnScrollListener() {

        private AbsListView mPrevView;
        private int mPrevFirstChild;
        private int mPrevY;
        private int mPreviousScrollY;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) { /* Unused */ }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            if (!mIsInitialized) {
                return;
            }

            if (totalItemCount == 0) {
                return; // no items!
            }

            // Nothing to do while the first item is fully at the top (or not laid out yet)
            if (firstVisibleItem == 0) {
                View topChild = view.getChildAt(0);
                if (topChild == null || topChild.getTop() >= 0) {
                    return;
                }
            }

            if (mReturnStyle == ReturnStyle.ANIMATING) {
                checkIfNeedAnimate(view, firstVisibleItem);
            } else {
                checkIfNeedScroll(view);
            }
        }

        private void checkIfNeedScroll(AbsListView aView) {
            int scrollY = getCurrentScrollY(aView);
            if (aView != mPrevView) {
                mPrevView = aView;
                mPreviousScrollY = scrollY;
            }
            try {
                // While an animation owns the translation, scroll movement is not applied; the
                // finally block still records the position so it is not replayed later.
                if (isShowAnimationRunning() || isHideAnimationRunning())
                    return;

                int scrollYDiff = scrollY - mPreviousScrollY;
                final float maxTranslation = 0;
                // The view follows the scroll one to one and is clamped between 0 (fully shown)
                // and minus its height (fully hidden), e.g. -10 after scrolling 25 down becomes
                // -35.
                float newTranslation = mReturnView.getTranslationY() - scrollYDiff;
                if (newTranslation > maxTranslation) {
                    newTranslation = maxTranslation;
                }
                if (newTranslation < -mReturnView.getHeight()) {
                    newTranslation = -mReturnView.getHeight();
                }
                if (newTranslation != mReturnView.getTranslationY()) {
                    mReturnView.setTranslationY(newTranslation);
                }
            } finally {
                mPreviousScrollY = scrollY;
            }
        }

        private void checkIfNeedAnimate(AbsListView view, int firstVisibleItem) {

            int currentY = 0;
            View topChild = view.getChildAt(0);
            if (topChild != null) {
                currentY = topChild.getTop();
            }
            if (view != mPrevView) {
                mPrevView = view;
                mPrevFirstChild = firstVisibleItem;
                mPrevY = currentY;
            }
            try {
                switch (mState) {
                    case HIDDEN:
                    case HIDING: // reveal the hidden view

                        // The same first item moving down, or an earlier item becoming first,
                        // means scrolling toward the top, so the view is brought back.
                        if ((firstVisibleItem == mPrevFirstChild && currentY > mPrevY) || (firstVisibleItem < mPrevFirstChild)) {
                            QuickReturnListViewController.this.animateToOnScreen();
                        }
                        break;

                    case RETURNING:
                    case VISIBLE: // hide the hidden view

                        // The same first item moving up, or a later item becoming first, means
                        // scrolling down, so the view is hidden.
                        if ((firstVisibleItem == mPrevFirstChild && currentY < mPrevY) || (firstVisibleItem > mPrevFirstChild)) {
                            QuickReturnListViewController.this.animateToOffScreen();
                        }
                        break;
                }
            } finally {
                // Recorded even when nothing animates, so each scroll event is compared only with
                // the previous one.
                mPrevFirstChild = firstVisibleItem;
                mPrevY = currentY;
            }
        }
    };

    public void animateToOnScreen() {
        if (!mIsInitialized) {
            return;
        }
        if (!isShowAnimationRunning()) {
            mHideAnimator.cancel();
            // Starts from the current translation so an interrupted hide reverses without a jump.
            mShowAnimator.setFloatValues(mReturnView.getTranslationY(), 0);
            mShowAnimator.start();
        }
    }

    public void animateToOffScreen() {
        if (!mIsInitialized) {
            return;
        }
        if (!isHideAnimationRunning()) {
            mShowAnimator.cancel();
            // The end value is read now, so the view's current height is used rather than the one
            // at construction.
            mHideAnimator.setFloatValues(mReturnView.getTranslationY(), -mReturnView.getHeight());
            mHideAnimator.start();
        }
    }

    /**
     * @param aReturnView the new view to hide and reveal
     */
    public void setReturnView(View aReturnView) {
        // Shut it down for a moment
        mIsInitialized = false;

        mReturnView = aReturnView;

        // Re-initialize
        initialize();
    }
}
