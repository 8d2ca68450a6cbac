package com.garmin.android.lib.wizard.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.garmin.android.lib.wizard.model.RootWizardPage;
import com.garmin.android.lib.wizard.model.WizardPage;
import com.garmin.android.lib.wizard.model.WizardPageAction;
import com.garmin.android.lib.wizard.views.ObjectFragmentStatePagerAdapter;

/**
 * Base of a wizard's activity. Subclasses supply the pager, the buttons, the title and the root
 * page; this class runs the root page's flow on them: the pager shows the pages up to the current
 * one, the buttons show the current page's texts and call its handlers, and the activity finishes
 * when the wizard ends.
 *
 * Subclasses call afterCreate at the end of onCreate, once their views exist. The wizard starts in
 * onStart unless shouldInitializeOnStart says the subclass calls initialize itself.
 */
public abstract class WizardActivityBase extends FragmentActivity implements RootWizardPage.Listener {

    private static final String STATE_WIZARD = "wizard_state";

    private RootWizardPage mRootPage;
    private Bundle mSavedWizardState;
    private WizardPagerAdapter mAdapter;
    private boolean mPaused = false;
    private boolean mResumingFragments = false;

    protected abstract RootWizardPage getRootPage();

    protected abstract ViewPager getViewPager();

    protected abstract Button getNextButton();

    protected abstract Button getPrevButton();

    protected abstract View getTitleBackgroundView();

    protected abstract void setTitle(String newPageTitle);

    protected abstract void finishWithResult();

    protected abstract void finishCancelled();

    protected boolean shouldInitializeOnStart() {
        return true;
    }

    protected void afterCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mSavedWizardState = savedInstanceState.getBundle(STATE_WIZARD);
        }
        getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WizardPage page = getCurrentPage();
                if (page != null) {
                    page.onNextButtonPressed();
                }
            }
        });
        getPrevButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WizardPage page = getCurrentPage();
                if (page != null) {
                    page.onPrevButtonPressed();
                }
            }
        });
    }

    /**
     * Starts the wizard: builds the root page and shows its first page. Later calls do nothing.
     */
    @SuppressLint("ClickableViewAccessibility")
    protected void initialize() {
        if (mRootPage != null) {
            return;
        }
        CharSequence title = getTitle();
        setTitle(title != null ? title.toString() : null);
        View titleBackground = getTitleBackgroundView();
        if (titleBackground != null) {
            titleBackground.setVisibility(title != null ? View.VISIBLE : View.GONE);
        }

        mAdapter = new WizardPagerAdapter();
        ViewPager pager = getViewPager();
        pager.setAdapter(mAdapter);
        // Pages change only through the wizard's actions, never by swiping.
        pager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        mRootPage = getRootPage();
        mRootPage.setListener(this);
        Bundle savedState = mSavedWizardState;
        mSavedWizardState = null;
        mRootPage.start(savedState);
    }

    /**
     * Acts as if the current page asked for the action; before the wizard started, CLOSE and BACK
     * end the activity.
     */
    public void performAction(WizardPageAction action, Bundle data) {
        if (mRootPage != null) {
            mRootPage.performAction(action, data);
        } else if (action == WizardPageAction.CLOSE) {
            finishWithResult();
        } else if (action == WizardPageAction.BACK) {
            finishCancelled();
        }
    }

    /**
     * The page with this key in the running wizard, or null.
     */
    public WizardPage getPage(String key) {
        return mRootPage == null ? null : mRootPage.findPage(key);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (shouldInitializeOnStart()) {
            initialize();
        }
    }

    @Override
    protected void onPause() {
        WizardPage page = getCurrentPage();
        if (page != null) {
            page.onActivityPause();
        }
        mPaused = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a resume after a pause is passed on; the first one follows onPageShown.
        if (mPaused) {
            mPaused = false;
            WizardPage page = getCurrentPage();
            if (page != null) {
                page.onActivityResume();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mRootPage != null && !mRootPage.isFinished()) {
            outState.putBundle(STATE_WIZARD, mRootPage.saveState());
        }
    }

    @Override
    protected void onDestroy() {
        // A page still shown must drop its receivers and timers with the screen.
        if (mRootPage != null) {
            mRootPage.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onResumeFragments() {
        mResumingFragments = true;
        super.onResumeFragments();
        mResumingFragments = false;
    }

    @Override
    public void onPagesChanged() {
        // Pages may change while the fragments are resumed (a page's onResume), inside the fragment
        // manager's transaction, where the pager can't run its own: it follows after it. Otherwise
        // the pager follows at once, before the page is told.
        if (mResumingFragments) {
            new Handler(Looper.getMainLooper()).post(this::showPages);
        } else {
            showPages();
        }
    }

    private void showPages() {
        if (mAdapter == null || isDestroyed()) {
            return;
        }
        mAdapter.notifyDataSetChanged();
        int index = mRootPage.getCurrentIndex();
        if (index >= 0) {
            getViewPager().setCurrentItem(index, false);
        }
        updateButtons();
    }

    @Override
    public void onPageDataChanged() {
        updateButtons();
    }

    @Override
    public void onWizardFinished(boolean completed) {
        if (completed) {
            finishWithResult();
        } else {
            finishCancelled();
        }
    }

    private WizardPage getCurrentPage() {
        if (mRootPage == null || mRootPage.isFinished()) {
            return null;
        }
        return mRootPage.getCurrentPage();
    }

    private void updateButtons() {
        WizardPage page = getCurrentPage();
        updateButton(getNextButton(), page == null ? null : page.getNextText(), page != null && page.getNextEnabled());
        updateButton(getPrevButton(), page == null ? null : page.getPrevText(), page != null && page.getPrevEnabled());
    }

    private static void updateButton(Button button, String text, boolean enabled) {
        if (button == null) {
            return;
        }
        if (text == null) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setText(text);
            button.setEnabled(enabled);
        }
    }

    /**
     * Shows the sequence's pages up to the current one.
     */
    private class WizardPagerAdapter extends ObjectFragmentStatePagerAdapter {
        WizardPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mRootPage.getSequence().get(position).createFragment();
        }

        @Override
        public int getCount() {
            return mRootPage == null ? 0 : mRootPage.getCurrentIndex() + 1;
        }
    }
}
