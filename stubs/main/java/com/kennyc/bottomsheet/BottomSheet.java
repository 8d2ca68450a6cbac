/*
 * Stand-in for com.kennyc.bottomsheet.BottomSheet of the BottomSheet library, which no registry
 * serves (JitPack only): a dialog that shows the view it is given at the bottom of the screen.
 */
package com.kennyc.bottomsheet;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class BottomSheet extends Dialog {

    BottomSheet(Activity activity, View view) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (view != null) {
            setContentView(view);
        }
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class Builder {
        private final Activity mActivity;
        private View mView;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public BottomSheet create() {
            return new BottomSheet(mActivity, mView);
        }
    }
}
