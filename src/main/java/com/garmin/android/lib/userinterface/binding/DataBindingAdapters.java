/*
 * Static helpers that change a view's layout parameters: four toggle a RelativeLayout
 * parent-alignment rule, one sets a LinearLayout weight, and two set a margin from a float. Each
 * fetches the current params, edits them in place and hands them back through setLayoutParams,
 * which makes the view lay out again.
 */
package com.garmin.android.lib.userinterface.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class DataBindingAdapters {

    public static void setAlignParentTop(View view, boolean alignParentTop) {
        // The cast assumes the view sits in a RelativeLayout, as do the three alignment helpers
        // below; other params types throw ClassCastException. True adds the rule and false removes
        // it, so repeating a call with the same value leaves the same state.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (alignParentTop) {
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else {
            params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
        }
        view.setLayoutParams(params);
    }

    public static void setAlignParentBottom(View view, boolean alignParentBottom) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (alignParentBottom) {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else {
            params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        view.setLayoutParams(params);
    }

    public static void setAlignParentStart(View view, boolean isAlignParentStart) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (isAlignParentStart) {
            params.addRule(RelativeLayout.ALIGN_PARENT_START);
        } else {
            params.removeRule(RelativeLayout.ALIGN_PARENT_START);
        }
        view.setLayoutParams(params);
    }

    public static void setAlignParentEnd(View view, boolean isAlignParentEnd) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (isAlignParentEnd) {
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else {
            params.removeRule(RelativeLayout.ALIGN_PARENT_END);
        }
        view.setLayoutParams(params);
    }

    public static void setLayoutWeight(View view, float layoutWeight) {
        // The parent check guards the cast; outside a LinearLayout the weight is ignored without
        // error.
        if(view.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.weight = layoutWeight;
            view.setLayoutParams(params);

        }
    }

    public static void setLayoutMarginStart(View view, float layoutMarginStart) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The value goes into the left margin, rounded to the nearest int with halves going up, so
        // 12.5 becomes 13 and 12.4 becomes 12; top, right and bottom are kept.
        lp.setMargins(Math.round(layoutMarginStart), lp.topMargin, lp.rightMargin, lp.bottomMargin);
        view.setLayoutParams(lp);
    }

    public static void setLayoutMarginEnd(View view, float layoutMarginEnd) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Mirrors the start helper but writes the rounded value into the right margin, leaving
        // left, top and bottom untouched.
        lp.setMargins(lp.leftMargin, lp.topMargin, Math.round(layoutMarginEnd), lp.bottomMargin);
        view.setLayoutParams(lp);
    }
}
