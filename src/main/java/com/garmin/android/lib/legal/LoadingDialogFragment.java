/*
 * DialogFragment showing an indeterminate progress dialog with the localized loading text; the
 * user can dismiss it with back or by tapping outside.
 */
package com.garmin.android.lib.legal;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class LoadingDialogFragment extends DialogFragment {
    //**********************************************************************************************
    // FACTORY METHODS
    //**********************************************************************************************

    public static LoadingDialogFragment newInstance() {
        // The fragment takes no arguments, so the factory only calls the public no-argument
        // constructor the framework also uses when recreating it.
        return new LoadingDialogFragment();
    }

    //**********************************************************************************************
    // PUBLIC
    //**********************************************************************************************

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog progress = new ProgressDialog(getActivity());
        progress.setTitle("");
        progress.setMessage(getString(R.string.txt_loading));
        // Both cancel settings are on, so the dialog never blocks the user until the load ends.
        progress.setCancelable(true);
        progress.setCanceledOnTouchOutside(true);
        progress.setIndeterminate(true);

        return progress;
    }
}
