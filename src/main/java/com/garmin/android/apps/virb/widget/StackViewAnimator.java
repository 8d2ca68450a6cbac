package com.garmin.android.apps.virb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewAnimator;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A ViewAnimator that keeps the children it showed before on a back stack: showing a child by id
 * pushes the current one, popDisplayedChild() goes back to it.
 */
public class StackViewAnimator extends ViewAnimator {

    public interface Listener {
        void onDisplayedChildChanged(int index);
    }

    private final Deque<Integer> mBackStack = new ArrayDeque<>();
    private Listener mListener;

    public StackViewAnimator(Context context) {
        super(context);
    }

    public StackViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * @return true when there is no earlier child to go back to
     */
    public boolean isEmpty() {
        return mBackStack.isEmpty();
    }

    /**
     * Shows the child with the view id, keeping the current one on the back stack. An unknown id
     * or the child already shown changes nothing.
     */
    public void setDisplayedChildById(int viewId) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getId() == viewId) {
                if (i != getDisplayedChild()) {
                    mBackStack.push(getDisplayedChild());
                    showChild(i);
                }
                return;
            }
        }
    }

    /**
     * Goes back to the child shown before the current one; does nothing when the stack is empty.
     */
    public void popDisplayedChild() {
        if (!mBackStack.isEmpty()) {
            showChild(mBackStack.pop());
        }
    }

    private void showChild(int index) {
        setDisplayedChild(index);
        if (mListener != null) {
            mListener.onDisplayedChildChanged(index);
        }
    }
}
