package com.garmin.android.lib.wizard.model;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * One page of a wizard: its model and the fragment that shows it. A page moves the wizard with
 * performAction or unwindToPage; the data it hands over reaches the page shown next, in
 * onPageShown. A page may branch: the list returned by getCurrentBranch follows it.
 */
public abstract class WizardPage {

    protected final FragmentActivity mActivity;
    /**
     * True from just before onPageShown until onPageHidden.
     */
    protected boolean mIsCurrentPage = false;

    private final WizardCallbacks mCallbacks;
    private final String mKey;

    public WizardPage(FragmentActivity activity, WizardCallbacks callbacks, String key) {
        mActivity = activity;
        mCallbacks = callbacks;
        mKey = key;
    }

    /**
     * The fragment that shows this page. It finds the page again through the key.
     */
    public abstract Fragment createFragment();

    public String getKey() {
        return mKey;
    }

    public Context getContext() {
        return mActivity;
    }

    public FragmentManager getFragmentManager() {
        return mActivity.getSupportFragmentManager();
    }

    /**
     * The list of pages that follows this page now, or null when none does.
     */
    public WizardPageList getCurrentBranch() {
        return null;
    }

    /**
     * Every list this page may branch to.
     */
    public List<WizardPageList> getAllBranches() {
        return null;
    }

    /**
     * The text of the next button; null hides the button.
     */
    public String getNextText() {
        return null;
    }

    /**
     * The text of the previous button; null hides the button.
     */
    public String getPrevText() {
        return null;
    }

    public boolean getNextEnabled() {
        return true;
    }

    public boolean getPrevEnabled() {
        return true;
    }

    public void onNextButtonPressed() {
        performAction(WizardPageAction.CONTINUE, saveState());
    }

    public void onPrevButtonPressed() {
        performAction(WizardPageAction.BACK, saveState());
    }

    /**
     * The page became the current page.
     *
     * @param restoredState the data handed over by the action that led here; may be null.
     */
    public void onPageShown(Bundle restoredState) {
    }

    /**
     * The page stopped being the current page, or the wizard ended.
     */
    public void onPageHidden() {
    }

    /**
     * The wizard's activity paused while this page was current.
     */
    public void onActivityPause() {
    }

    /**
     * The wizard's activity resumed after a pause while this page was current.
     */
    public void onActivityResume() {
    }

    /**
     * The page's state, as handed to the next page and kept across activity re-creation.
     */
    public Bundle saveState() {
        return new Bundle();
    }

    /**
     * Restores what saveState returned, when the wizard's activity is re-created.
     */
    public void restoreState(Bundle savedState) {
    }

    public void performAction(WizardPageAction action, Bundle data) {
        mCallbacks.onPageAction(this, action, data);
    }

    public void unwindToPage(String key, Bundle data) {
        mCallbacks.onUnwindToPage(this, key, data);
    }

    public void notifyDataChanged() {
        mCallbacks.onPageDataChanged(this);
    }

    public void notifySequenceChanged() {
        mCallbacks.onPageSequenceChanged(this);
    }

    void setCurrentPage(boolean isCurrentPage) {
        mIsCurrentPage = isCurrentPage;
    }
}
