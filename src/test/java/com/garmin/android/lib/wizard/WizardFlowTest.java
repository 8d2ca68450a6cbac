/*
 * Drives a RootWizardPage built from five test pages through page actions and checks where the
 * wizard stands after each. Root's createRootPageList puts only the searching page in the root
 * list, and found on that page picks one of its three branches, announces the sequence change and
 * continues with the page's own saved state. Each page logs its shown and hidden calls into the
 * shared mEvents, and the listener set in setUp stores how the wizard ended in mFinishedCompleted.
 */
package com.garmin.android.lib.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garmin.android.lib.wizard.model.RootWizardPage;
import com.garmin.android.lib.wizard.model.WizardCallbacks;
import com.garmin.android.lib.wizard.model.WizardPage;
import com.garmin.android.lib.wizard.model.WizardPageAction;
import com.garmin.android.lib.wizard.model.WizardPageList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The wizard's page flow, on a root shaped like the camera connection wizard: a searching page
 * whose found state picks the branch that follows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WizardFlowTest {

    /**
     * Shown and hidden calls of all pages in order; tests compare it with exact lists, so any
     * extra show or hide breaks them.
     */
    private final List<String> mEvents = new ArrayList<>();
    /**
     * Boxed so that null means the listener was never told the wizard finished; TRUE and FALSE
     * tell completion from cancellation.
     */
    private Boolean mFinishedCompleted;
    private Page mSearching;
    private Page mEnable;
    private Page mConnecting;
    private Page mPassword;
    private Page mPicker;
    private Root mRoot;

    private class Page extends WizardPage {
        /**
         * What getCurrentBranch answers; null until found or restoreState sets it, which leaves
         * the page with nothing after it.
         */
        WizardPageList mBranch;
        List<WizardPageList> mBranches;
        Bundle mShownWith;
        String mSaved = "";

        Page(WizardCallbacks callbacks, String key) {
            super(null, callbacks, key);
        }

        @Override
        public Fragment createFragment() {
            return new Fragment();
        }

        @Override
        public WizardPageList getCurrentBranch() {
            return mBranch;
        }

        @Override
        public List<WizardPageList> getAllBranches() {
            return mBranches;
        }

        @Override
        public void onPageShown(Bundle restoredState) {
            mShownWith = restoredState;
            // mIsCurrentPage is inherited; a page shown while not current gets the suffix, so the
            // expected lists in the tests also check that each shown page was current then.
            mEvents.add("shown " + getKey() + (mIsCurrentPage ? "" : " (not current)"));
        }

        @Override
        public void onPageHidden() {
            mEvents.add("hidden " + getKey());
        }

        @Override
        public Bundle saveState() {
            Bundle state = new Bundle();
            state.putString("saved", mSaved);
            // The found state is saved, as the searching page saves it, so the branch comes back.
            state.putInt("branch", mBranches == null ? -1 : mBranches.indexOf(mBranch));
            return state;
        }

        @Override
        public void restoreState(Bundle savedState) {
            mSaved = savedState.getString("saved");
            // The default -1 covers a bundle without the key; a stored -1 means no branch. A
            // stored index of 0 or more needs mBranches, which only the searching page has, e.g. 1
            // gives the connecting and password branch.
            int branch = savedState.getInt("branch", -1);
            mBranch = branch < 0 ? null : mBranches.get(branch);
        }

        /** Picks a branch and moves on, as the searching page does when its scan completes. */
        void found(WizardPageList branch) {
            mBranch = branch;
            // The sequence change is announced before CONTINUE so the wizard already knows the new
            // branch when it moves; this page's saved state becomes the next page's shown bundle,
            // as the first test checks with "one camera".
            notifySequenceChanged();
            performAction(WizardPageAction.CONTINUE, saveState());
        }
    }

    private class Root extends RootWizardPage {
        Root() {
            super(null);
        }

        @Override
        protected WizardPageList createRootPageList() {
            mSearching = new Page(this, "searching");
            mEnable = new Page(this, "enable");
            mConnecting = new Page(this, "connecting");
            mPassword = new Page(this, "password");
            mPicker = new Page(this, "picker");
            // Branch 0 is enable alone, 1 is connecting then password, 2 is picker then connecting
            // then password; connecting and password are the same objects in two branches.
            mSearching.mBranches = Arrays.asList(new WizardPageList(mEnable),
                    new WizardPageList(mConnecting, mPassword),
                    new WizardPageList(mPicker, mConnecting, mPassword));
            return new WizardPageList(mSearching);
        }
    }

    @Before
    public void setUp() {
        mRoot = new Root();
        mRoot.setListener(new RootWizardPage.Listener() {
            @Override
            public void onPagesChanged() {
            }

            @Override
            public void onPageDataChanged() {
            }

            @Override
            public void onWizardFinished(boolean completed) {
                mFinishedCompleted = completed;
            }
        });
        // No saved state, so the searching page is shown with a null bundle.
        mRoot.start(null);
    }

    @Test
    public void continueFollowsTheBranchTheCurrentPagePicked() {
        assertSame(mSearching, mRoot.getCurrentPage());
        assertNull(mSearching.mShownWith);

        mSearching.mSaved = "one camera";
        mSearching.found(mSearching.mBranches.get(1));

        assertSame(mConnecting, mRoot.getCurrentPage());
        assertEquals("one camera", mConnecting.mShownWith.getString("saved"));
        // The sequence is the root list followed by the chosen branch: searching, then branch 1's
        // two pages.
        assertEquals(Arrays.<WizardPage>asList(mSearching, mConnecting, mPassword), mRoot.getSequence());

        mConnecting.performAction(WizardPageAction.CONTINUE, null);
        assertSame(mPassword, mRoot.getCurrentPage());
        assertEquals(Arrays.asList("shown searching", "hidden searching", "shown connecting",
                "hidden connecting", "shown password"), mEvents);

        // Continuing past the last page completes the wizard and hides the page.
        mPassword.performAction(WizardPageAction.CONTINUE, null);
        assertEquals(Boolean.TRUE, mFinishedCompleted);
        assertEquals("hidden password", mEvents.get(mEvents.size() - 1));
    }

    @Test
    public void backHandsTheDataToThePreviousPageAndCancelsFromTheFirst() {
        // Branch 2 puts the picker first, so three continues reach the password page.
        mSearching.found(mSearching.mBranches.get(2));
        mPicker.performAction(WizardPageAction.CONTINUE, null);
        mConnecting.performAction(WizardPageAction.CONTINUE, null);

        Bundle password = new Bundle();
        password.putString("user_entered_password", "abc12345");
        // BACK hands this very bundle to the previous page, not a copy, which assertSame checks.
        mPassword.performAction(WizardPageAction.BACK, password);
        assertSame(mConnecting, mRoot.getCurrentPage());
        assertSame(password, mConnecting.mShownWith);

        // Unwinding by key from a later page goes back without finishing the wizard.
        mConnecting.unwindToPage("searching", null);
        assertSame(mSearching, mRoot.getCurrentPage());
        assertNull(mFinishedCompleted);

        // BACK on the first page ends the wizard as not completed.
        mSearching.performAction(WizardPageAction.BACK, null);
        assertEquals(Boolean.FALSE, mFinishedCompleted);
    }

    @Test
    public void onlyTheCurrentPageMovesTheWizardButAnyPageCloses() {
        mSearching.found(mSearching.mBranches.get(0));
        assertSame(mEnable, mRoot.getCurrentPage());

        // A late callback of a hidden page does not move the wizard.
        mSearching.performAction(WizardPageAction.CONTINUE, null);
        // An unwind asked for by a page that is not current is ignored as well.
        mSearching.unwindToPage("searching", null);
        assertSame(mEnable, mRoot.getCurrentPage());

        // CLOSE ends the wizard as completed even from a hidden page, and the current page stays
        // set.
        mSearching.performAction(WizardPageAction.CLOSE, null);
        assertEquals(Boolean.TRUE, mFinishedCompleted);
        assertFalse(mRoot.getCurrentPage() == null);
        // After the end nothing moves any more.
        mEnable.performAction(WizardPageAction.BACK, null);
        assertSame(mEnable, mRoot.getCurrentPage());
        assertTrue(mRoot.isFinished());
    }

    @Test
    public void savedStateRestoresEveryPageAndTheCurrentOne() {
        mSearching.found(mSearching.mBranches.get(1));
        mConnecting.mSaved = "MyCam";
        // The root's state carries each page's saveState, so the connecting page's "MyCam" and the
        // searching page's chosen branch travel with it.
        Bundle saved = mRoot.saveState();

        Root restored = new Root();
        restored.start(saved);

        // The restored wizard holds new page objects, so the check goes by key and by the cast
        // page's own field.
        assertEquals("connecting", restored.getCurrentPage().getKey());
        assertEquals("MyCam", ((Page) restored.getCurrentPage()).mSaved);
    }
}
