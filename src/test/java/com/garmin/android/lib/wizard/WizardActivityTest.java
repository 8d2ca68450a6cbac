/*
 * Drives a WizardActivityBase subclass whose views are built in code. TestWizardActivity supplies
 * a pager, next and previous buttons and a title background, and its root page lists two Page
 * instances. The tests check that the buttons and pager follow the current page. Page exposes its
 * button texts and enabled flag as fields and counts lifecycle calls. PageFragment stores in a
 * static field the page it resolved, which the tests compare with assertSame. onCreate sets the
 * content first and calls afterCreate last.
 */
package com.garmin.android.lib.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.garmin.android.lib.wizard.model.RootWizardPage;
import com.garmin.android.lib.wizard.model.WizardCallbacks;
import com.garmin.android.lib.wizard.model.WizardPage;
import com.garmin.android.lib.wizard.model.WizardPageAction;
import com.garmin.android.lib.wizard.model.WizardPageList;
import com.garmin.android.lib.wizard.ui.WizardActivityBase;
import com.garmin.android.lib.wizard.ui.WizardPageFragmentBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The wizard screen: the pager follows the current page, the buttons show the current page's
 * texts and call its handlers, each page's fragment finds its page, and the activity finishes
 * with the wizard's end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WizardActivityTest {

    /**
     * Public and static so the fragment manager can re-create it by reflection through its
     * no-argument constructor.
     */
    public static class PageFragment extends WizardPageFragmentBase {
        /**
         * Holds the page seen by the most recent onCreateView. It is static and is not reset
         * between tests.
         */
        static WizardPage sLastPage;

        @Override
        public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
            // getPage is called while the view is created, after the fragment has been attached
            // with its arguments.
            sLastPage = getPage();
            return new View(getContext());
        }
    }

    /**
     * Test page whose next text and enabled flag are plain fields the test controls, and whose
     * lifecycle hooks only count calls.
     */
    static class Page extends WizardPage {
        final String mNextText;
        boolean mNextEnabled = true;
        int mResumes;
        int mHides;

        Page(FragmentActivity activity, WizardCallbacks callbacks, String key, String nextText) {
            super(activity, callbacks, key);
            mNextText = nextText;
        }

        @Override
        public Fragment createFragment() {
            // Each call creates a fresh PageFragment and stores the page key in its arguments
            // under "key".
            Fragment fragment = new PageFragment();
            Bundle args = new Bundle();
            args.putString("key", getKey());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public String getNextText() {
            // The second page is built with null here, and the test expects its next button to be
            // GONE.
            return mNextText;
        }

        @Override
        public boolean getNextEnabled() {
            // The test flips this flag and calls notifyDataChanged, then checks the next button's
            // enabled state.
            return mNextEnabled;
        }

        @Override
        public String getPrevText() {
            return "Back";
        }

        @Override
        public void onActivityResume() {
            mResumes++;
        }

        @Override
        public void onPageHidden() {
            mHides++;
        }
    }

    /**
     * Public and static so Robolectric can instantiate the activity reflectively.
     */
    public static class TestWizardActivity extends WizardActivityBase {
        ViewPager mPager;
        Button mNext;
        Button mPrev;
        View mTitleBackground;
        String mTitle;
        Page mFirst;
        Page mSecond;
        String mResult;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            mTitleBackground = new View(this);
            mPager = new ViewPager(this);
            // The pager needs an id because fragments shown in a ViewPager are attached to its
            // container id.
            mPager.setId(View.generateViewId());
            mNext = new Button(this);
            mPrev = new Button(this);
            root.addView(mTitleBackground);
            root.addView(mPager);
            root.addView(mNext);
            root.addView(mPrev);
            setContentView(root);
            // Called only after setContentView, so every getter below already returns a created
            // view.
            afterCreate(savedInstanceState);
        }

        @Override
        protected RootWizardPage getRootPage() {
            // createRootPageList runs inside this anonymous root page, so mFirst and mSecond are
            // set only once the base asks for the list. Both pages are given this root page as
            // their callbacks.
            return new RootWizardPage(this) {
                @Override
                protected WizardPageList createRootPageList() {
                    mFirst = new Page(getActivity(), this, "first", "Connect");
                    mSecond = new Page(getActivity(), this, "second", null);
                    return new WizardPageList(mFirst, mSecond);
                }
            };
        }

        @Override
        protected ViewPager getViewPager() {
            return mPager;
        }

        @Override
        protected Button getNextButton() {
            return mNext;
        }

        @Override
        protected Button getPrevButton() {
            return mPrev;
        }

        @Override
        protected View getTitleBackgroundView() {
            return mTitleBackground;
        }

        @Override
        protected void setTitle(String newPageTitle) {
            mTitle = newPageTitle;
        }

        /**
         * Records "done" before finishing so the test can tell completion from cancellation.
         */
        @Override
        protected void finishWithResult() {
            mResult = "done";
            finish();
        }

        @Override
        protected void finishCancelled() {
            mResult = "cancelled";
            finish();
        }
    }

    @Test
    public void theButtonsAndPagerFollowTheCurrentPage() {
        ActivityController<TestWizardActivity> controller = Robolectric.buildActivity(TestWizardActivity.class).setup();
        TestWizardActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        // After the first idle, the first page's fragment has created its view.
        assertSame(activity.mFirst, PageFragment.sLastPage);
        assertEquals(0, activity.mPager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.mNext.getVisibility());
        assertEquals("Connect", activity.mNext.getText().toString());
        assertEquals("Back", activity.mPrev.getText().toString());

        activity.mFirst.mNextEnabled = false;
        activity.mFirst.notifyDataChanged();
        assertFalse(activity.mNext.isEnabled());
        // The flag is restored and refreshed, so the next click below is not blocked by a disabled
        // button.
        activity.mFirst.mNextEnabled = true;
        activity.mFirst.notifyDataChanged();

        activity.mNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.mPager.getCurrentItem());
        assertSame(activity.mSecond, PageFragment.sLastPage);
        assertEquals(View.GONE, activity.mNext.getVisibility());

        // Only a resume after a pause reaches the page.
        assertEquals(0, activity.mSecond.mResumes);
        // Pausing and then resuming delivers one onActivityResume to the current, second page; the
        // resume during setup did not count.
        controller.pause().resume();
        assertEquals(1, activity.mSecond.mResumes);

        // Back from the second page only moves the pager to 0 and sets no result; Back again on
        // the first page cancels the wizard.
        activity.mPrev.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.mPager.getCurrentItem());
        assertNull(activity.mResult);
        activity.mPrev.performClick();
        assertEquals("cancelled", activity.mResult);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theShownPageIsHiddenWhenTheScreenGoesAway() {
        ActivityController<TestWizardActivity> controller = Robolectric.buildActivity(TestWizardActivity.class).setup();
        TestWizardActivity activity = controller.get();
        assertEquals(0, activity.mFirst.mHides);
        // Tearing the screen down without navigating calls onPageHidden once on the shown first
        // page, and neither finish method runs.
        controller.pause().stop().destroy();
        assertEquals(1, activity.mFirst.mHides);
        assertNull(activity.mResult);
    }

    @Test
    public void closeFromTheActivityFinishesWithResult() {
        TestWizardActivity activity = Robolectric.buildActivity(TestWizardActivity.class).setup().get();
        // CLOSE with a null argument ends through finishWithResult.
        activity.performAction(WizardPageAction.CLOSE, null);
        assertEquals("done", activity.mResult);
        assertTrue(activity.isFinishing());
    }
}
