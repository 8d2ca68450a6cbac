package com.garmin.android.lib.wizard.model;

/**
 * What a page asks the wizard to do.
 */
public enum WizardPageAction {
    /**
     * Show the next page in the current sequence, or finish the wizard after the last one.
     */
    CONTINUE,

    /**
     * Show the previous page, or cancel the wizard from the first one.
     */
    BACK,

    /**
     * Close the wizard.
     */
    CLOSE
}
