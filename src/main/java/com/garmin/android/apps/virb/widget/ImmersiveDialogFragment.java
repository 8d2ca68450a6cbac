package com.garmin.android.apps.virb.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

/**
 * A DialogFragment that keeps the host activity in immersive mode: the dialog's window takes the
 * activity's system UI flags and is shown without taking focus, so the system bars stay hidden.
 */
public class ImmersiveDialogFragment extends DialogFragment {

    @Override
    public void onStart() {
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        Activity activity = getActivity();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            if (activity != null) {
                window.getDecorView().setSystemUiVisibility(
                        activity.getWindow().getDecorView().getSystemUiVisibility());
            }
        }
        super.onStart();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }
}
