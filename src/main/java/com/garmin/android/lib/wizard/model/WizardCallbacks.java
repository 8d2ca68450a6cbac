package com.garmin.android.lib.wizard.model;

import android.os.Bundle;

/**
 * How pages report to the wizard that holds them.
 */
public interface WizardCallbacks {
    /**
     * The page asks for an action. The data is handed to the page shown next.
     */
    void onPageAction(WizardPage page, WizardPageAction action, Bundle data);

    /**
     * The page asks to go back to the earlier page with the given key, handing it the data.
     */
    void onUnwindToPage(WizardPage page, String key, Bundle data);

    /**
     * The page's buttons (enabled state or text) may have changed.
     */
    void onPageDataChanged(WizardPage page);

    /**
     * The page's current branch changed, so the pages that follow it changed.
     */
    void onPageSequenceChanged(WizardPage page);
}
