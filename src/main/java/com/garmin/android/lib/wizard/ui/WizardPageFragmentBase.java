package com.garmin.android.lib.wizard.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garmin.android.lib.wizard.model.WizardPage;

/**
 * Base of the fragments that show wizard pages. The fragment's arguments name its page under
 * "key"; the page is looked up in the wizard of the hosting WizardActivityBase.
 */
public abstract class WizardPageFragmentBase extends Fragment {

    public static final String ARG_KEY = "key";

    /**
     * The page this fragment shows, or null when the fragment is not hosted by a started wizard.
     */
    public WizardPage getPage() {
        Bundle args = getArguments();
        FragmentActivity activity = getActivity();
        if (args == null || !(activity instanceof WizardActivityBase)) {
            return null;
        }
        return ((WizardActivityBase) activity).getPage(args.getString(ARG_KEY));
    }
}
