/*
 * Lets the layout weight of a view inside a LinearLayout be read and written through a plain
 * getter and setter.
 */
package com.garmin.android.apps.virb.widget;

import android.view.View;
import android.widget.LinearLayout;

public class ViewWrapper {

    private View mView;

    public ViewWrapper(View view) {
        mView = view;
    }

    public void setWeight(float weight) {
        // This also throws when the view has no layout params yet, since instanceof is false for
        // null.
        if (!(mView.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view must be a child of a LinearLayout.");
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)mView.getLayoutParams();
        params.weight = weight;
        // The params are set again so the view requests a new layout; changing the weight field
        // alone would not trigger one.
        mView.setLayoutParams(params);
    }

    public float getWeight() {
        if (!(mView.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view must be a child of a LinearLayout.");
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)mView.getLayoutParams();
        return params.weight;
    }
}
