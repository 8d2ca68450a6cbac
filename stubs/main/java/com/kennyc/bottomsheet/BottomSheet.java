// Stand-in for com.kennyc:bottomsheet (Kenny Campagna's BottomSheet), which no registry serves:
// a dialog that shows a view from the bottom edge of the screen. Only the members the app calls.
package com.kennyc.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class BottomSheet extends Dialog {

    BottomSheet(Context context, View view) {
        super(context);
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
        private final Context mContext;
        private View mView;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public BottomSheet create() {
            return new BottomSheet(mContext, mView);
        }
    }
}
