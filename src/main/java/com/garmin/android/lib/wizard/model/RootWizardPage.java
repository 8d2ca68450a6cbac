package com.garmin.android.lib.wizard.model;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds a wizard's pages and runs its flow. The pages of the root list, each followed by its
 * current branch, make the sequence; CONTINUE moves one page on in it, BACK one page back, an
 * unwind back to the page with the given key, and CLOSE ends the wizard. Leaving the first page
 * backwards cancels the wizard; leaving the last one forwards completes it.
 */
public abstract class RootWizardPage implements WizardCallbacks {

    /**
     * Told what the wizard's screen must show.
     */
    public interface Listener {
        /**
         * The sequence or the current page changed.
         */
        void onPagesChanged();

        /**
         * The current page's buttons may have changed.
         */
        void onPageDataChanged();

        /**
         * The wizard ended: completed (continued past its last page or closed) or cancelled.
         */
        void onWizardFinished(boolean completed);
    }

    private static final String STATE_CURRENT_KEY = "wizard_current_page_key";
    private static final String STATE_PAGES = "wizard_page_states";

    private final FragmentActivity mActivity;
    private WizardPageList mRootPageList;
    private final List<WizardPage> mSequence = new ArrayList<>();
    private WizardPage mCurrentPage;
    private Listener mListener;
    private boolean mFinished = false;

    public RootWizardPage(FragmentActivity activity) {
        mActivity = activity;
    }

    protected abstract WizardPageList createRootPageList();

    public FragmentActivity getActivity() {
        return mActivity;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Builds the pages and shows the first one, or, with the state saveState returned, restores
     * every page and shows the page that was current.
     */
    public void start(Bundle savedState) {
        mRootPageList = createRootPageList();
        mFinished = false;
        mCurrentPage = null;
        WizardPage startPage = null;
        Bundle startData = null;
        if (savedState != null) {
            Bundle pageStates = savedState.getBundle(STATE_PAGES);
            if (pageStates != null) {
                for (WizardPage page : getAllPages()) {
                    Bundle pageState = pageStates.getBundle(page.getKey());
                    if (pageState != null) {
                        page.restoreState(pageState);
                    }
                }
            }
            rebuildSequence();
            startPage = findPage(savedState.getString(STATE_CURRENT_KEY));
            if (startPage != null && pageStates != null) {
                startData = pageStates.getBundle(startPage.getKey());
            }
        } else {
            rebuildSequence();
        }
        if (startPage == null || !mSequence.contains(startPage)) {
            startPage = mSequence.isEmpty() ? null : mSequence.get(0);
        }
        if (startPage == null) {
            finish(true);
        } else {
            showPage(startPage, startData);
        }
    }

    /**
     * The state of every page and which one is current, for start after re-creation.
     */
    public Bundle saveState() {
        Bundle state = new Bundle();
        Bundle pageStates = new Bundle();
        for (WizardPage page : getAllPages()) {
            pageStates.putBundle(page.getKey(), page.saveState());
        }
        state.putBundle(STATE_PAGES, pageStates);
        if (mCurrentPage != null) {
            state.putString(STATE_CURRENT_KEY, mCurrentPage.getKey());
        }
        return state;
    }

    /**
     * The pages as they follow one another now.
     */
    public List<WizardPage> getSequence() {
        return Collections.unmodifiableList(mSequence);
    }

    public WizardPage getCurrentPage() {
        return mCurrentPage;
    }

    public int getCurrentIndex() {
        return mSequence.indexOf(mCurrentPage);
    }

    public boolean isFinished() {
        return mFinished;
    }

    /**
     * The page with this key among all pages of all branches, or null.
     */
    public WizardPage findPage(String key) {
        if (key == null || mRootPageList == null) {
            return null;
        }
        for (WizardPage page : getAllPages()) {
            if (key.equals(page.getKey())) {
                return page;
            }
        }
        return null;
    }

    /**
     * An action asked for from outside the pages (for example by the wizard's activity) acts as if
     * the current page asked for it.
     */
    public void performAction(WizardPageAction action, Bundle data) {
        if (mCurrentPage == null) {
            if (!mFinished && action != WizardPageAction.CONTINUE) {
                finish(action == WizardPageAction.CLOSE);
            }
            return;
        }
        onPageAction(mCurrentPage, action, data);
    }

    @Override
    public void onPageAction(WizardPage page, WizardPageAction action, Bundle data) {
        if (mFinished) {
            return;
        }
        if (action == WizardPageAction.CLOSE) {
            finish(true);
            return;
        }
        // Only the current page moves the wizard on or back; a page that is no longer shown may
        // still have a late callback running.
        if (page != mCurrentPage) {
            return;
        }
        int index = mSequence.indexOf(page);
        if (action == WizardPageAction.CONTINUE) {
            if (index + 1 < mSequence.size()) {
                showPage(mSequence.get(index + 1), data);
            } else {
                finish(true);
            }
        } else if (action == WizardPageAction.BACK) {
            if (index > 0) {
                showPage(mSequence.get(index - 1), data);
            } else {
                finish(false);
            }
        }
    }

    @Override
    public void onUnwindToPage(WizardPage page, String key, Bundle data) {
        if (mFinished || page != mCurrentPage) {
            return;
        }
        int index = mSequence.indexOf(page);
        for (int i = index - 1; i >= 0; i--) {
            WizardPage target = mSequence.get(i);
            if (target.getKey() != null && target.getKey().equals(key)) {
                showPage(target, data);
                return;
            }
        }
    }

    @Override
    public void onPageDataChanged(WizardPage page) {
        if (page == mCurrentPage && mListener != null) {
            mListener.onPageDataChanged();
        }
    }

    @Override
    public void onPageSequenceChanged(WizardPage page) {
        if (mFinished) {
            return;
        }
        rebuildSequence();
        if (mListener != null) {
            mListener.onPagesChanged();
        }
    }

    /**
     * Hides the current page without ending the wizard, for when its screen goes away (the state
     * from saveState can start it again).
     */
    public void stop() {
        WizardPage current = mCurrentPage;
        if (!mFinished && current != null) {
            current.setCurrentPage(false);
            current.onPageHidden();
        }
        mFinished = true;
    }

    private void showPage(WizardPage page, Bundle data) {
        WizardPage previous = mCurrentPage;
        if (previous != null) {
            previous.setCurrentPage(false);
            previous.onPageHidden();
        }
        mCurrentPage = page;
        page.setCurrentPage(true);
        // The screen follows before the page is told, since a page may move on again at once.
        if (mListener != null) {
            mListener.onPagesChanged();
        }
        page.onPageShown(data);
    }

    private void finish(boolean completed) {
        mFinished = true;
        WizardPage current = mCurrentPage;
        if (current != null) {
            current.setCurrentPage(false);
            current.onPageHidden();
        }
        if (mListener != null) {
            mListener.onWizardFinished(completed);
        }
    }

    private void rebuildSequence() {
        mSequence.clear();
        if (mRootPageList != null) {
            mRootPageList.flatten(mSequence);
        }
    }

    private List<WizardPage> getAllPages() {
        List<WizardPage> pages = new ArrayList<>();
        if (mRootPageList != null) {
            mRootPageList.collectAll(pages);
        }
        return pages;
    }
}
